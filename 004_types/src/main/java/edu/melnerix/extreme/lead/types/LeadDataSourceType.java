/*
 * Models the content of a LeadDataSource element, which has two child elements that may be absent:
 * DataSourceType, read as a URI string, and Collection, read as a boolean. Each child has a plain
 * get and set pair, an xget and xset pair working with XmlAnyURI or XmlBoolean objects, and isSet
 * and unset methods that test for or remove the element. Because getCollection returns a primitive
 * boolean, isSetCollection is the way to tell a missing Collection element from one that is
 * present. Factory methods hand the type constant to the XmlBeans context type loader and cast
 * whatever it creates or parses to this interface.
 */
package edu.melnerix.extreme.lead.types;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML LeadDataSource.
 *
 * This is a complex type.
 */
public interface LeadDataSourceType extends XmlObject
{
    /**
     * Resolved by handle from the TypeSystemHolder type system when this interface is first
     * initialized; all Factory overloads below rely on it, and LeadDataSourceDocument holds its
     * content as this type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leaddatasourcetype3d1btype");

    /**
     * Gets the "DataSourceType" element
     */
    java.lang.String getDataSourceType();

    /**
     * Gets (as xml) the "DataSourceType" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetDataSourceType();

    /**
     * True if has "DataSourceType" element
     */
    boolean isSetDataSourceType();

    /**
     * Sets the "DataSourceType" element
     */
    void setDataSourceType( java.lang.String dataSourceType );

    /**
     * Sets (as xml) the "DataSourceType" element
     */
    void xsetDataSourceType( org.apache.xmlbeans.XmlAnyURI dataSourceType );

    /**
     * Unsets the "DataSourceType" element
     */
    void unsetDataSourceType();

    /**
     * Gets the "Collection" element
     */
    boolean getCollection();

    /**
     * Gets (as xml) the "Collection" element
     */
    org.apache.xmlbeans.XmlBoolean xgetCollection();

    /**
     * True if has "Collection" element
     */
    boolean isSetCollection();

    /**
     * Sets the "Collection" element
     */
    void setCollection( boolean collection );

    /**
     * Sets (as xml) the "Collection" element
     */
    void xsetCollection( org.apache.xmlbeans.XmlBoolean collection );

    /**
     * Unsets the "Collection" element
     */
    void unsetCollection();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a fresh value with neither DataSourceType nor Collection present, so both isSet
         * methods report false until a setter runs.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType newInstance() {
          // The loader comes from the thread's context class loader, which must be able to see the
          // TypeSystemHolder type system; null options mean the defaults.
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }

        /**
         * Same as above, but the given XmlOptions are forwarded to the loader as they are.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType newInstance( XmlOptions options ) {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( String xmlAsString )
            throws XmlException
        {
          // Parses the string as a fragment of this complex type; bad XML raises XmlException, and
          // the cast raises ClassCastException if the returned object does not implement this
          // interface.
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        /**
         * Each overload that follows has this pair shape: the one-argument form passes null
         * options, the two-argument form forwards the caller's options.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( File file )
            throws XmlException, IOException
        {
          // Adds IOException to the possible failures because the content has to be read from the
          // file system first.
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * Fetches content from the URL before parsing; connection or read failures surface as
         * IOException rather than XmlException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( URL u )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * Byte-stream input; the parser decodes the bytes itself.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( InputStream is )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * Character input that the Reader has already decoded before the parser sees it.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( Reader r )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * Starts from a DOM node already in memory, so the only checked failure left is
         * XmlException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( Node node )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * Consumes an XmlBeans XMLInputStream; faults in the stream are reported as
         * XMLStreamException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * Wraps the stream instead of building a value, so that reading from the returned stream
         * also checks the events against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataSourceType.type, options );
        }

        /**
         * A private constructor makes Factory uninstantiable from outside, leaving only its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
