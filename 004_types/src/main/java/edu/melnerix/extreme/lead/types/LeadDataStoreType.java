/*
 * Models the content of a LeadDataStore element, which has one child element, DataStoreType,
 * holding a URI that may be absent. The child has a get and set pair using String, an xget and
 * xset pair using XmlAnyURI, and isSetDataStoreType and unsetDataStoreType to test for or remove
 * the element. A Factory creates or parses values of this type by handing the type constant to the
 * XmlBeans context type loader and casting the result. LeadDataStoreDocument uses this type for
 * its root content.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML LeadDataStore.
 *
 * This is a complex type.
 */
public interface LeadDataStoreType extends XmlObject
{
    /**
     * Looked up by handle in the TypeSystemHolder type system when the interface is initialized;
     * the Factory methods below all depend on it resolving.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leaddatastoretype54e3type");

    /**
     * Gets the "DataStoreType" element
     */
    java.lang.String getDataStoreType();

    /**
     * Gets (as xml) the "DataStoreType" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetDataStoreType();

    /**
     * True if has "DataStoreType" element
     */
    boolean isSetDataStoreType();

    /**
     * Sets the "DataStoreType" element
     */
    void setDataStoreType( java.lang.String dataStoreType );

    /**
     * Sets (as xml) the "DataStoreType" element
     */
    void xsetDataStoreType( org.apache.xmlbeans.XmlAnyURI dataStoreType );

    /**
     * Unsets the "DataStoreType" element
     */
    void unsetDataStoreType();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a new value without a DataStoreType element, so isSetDataStoreType reports false
         * until the value is set.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType newInstance() {
          // Goes through the loader for the current thread's context class loader, which must see
          // the type system; null options select the defaults.
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }

        /**
         * Same creation path, with the caller's XmlOptions handed to the loader.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType newInstance( XmlOptions options ) {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( String xmlAsString )
            throws XmlException
        {
          // Parses the string as content of this type; malformed XML gives XmlException, and the
          // cast gives ClassCastException if the loader's result does not implement this
          // interface.
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        /**
         * Options overload; each input kind below likewise has a null-options form and one that
         * forwards options.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( File file )
            throws XmlException, IOException
        {
          // Reading from a file adds IOException to what can go wrong.
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * Opens and reads the URL's resource first, so access failures come back as IOException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( URL u )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * Takes bytes; character decoding happens inside the parser.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( InputStream is )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * Takes a Reader whose characters are already decoded.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( Reader r )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * Uses an existing DOM node, so only XmlException is declared.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( Node node )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * Reads an XmlBeans XMLInputStream, with stream errors reported as XMLStreamException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * Creates no value; it wraps the stream so that reading from it also validates the events
         * against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataStoreType.type, options );
        }

        /**
         * A private constructor means Factory cannot be instantiated outside this class and is
         * used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
