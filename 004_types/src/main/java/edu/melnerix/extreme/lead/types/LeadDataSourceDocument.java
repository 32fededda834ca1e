/*
 * Models an XML document whose root element holds a LeadDataSourceType value, and gives static
 * entry points for building or reading such documents. Each Factory method passes the schema type
 * in the type constant to the XmlBeans context type loader, which creates or parses the content,
 * and then casts the result to this interface. Once a document exists, getLeadDataSource,
 * setLeadDataSource and addNewLeadDataSource read, replace or create its root content. Every
 * Factory call depends on the type constant, so it must resolve before any instance can be made.
 */
package edu.melnerix.extreme.lead.types;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one LeadDataSource element.
 *
 * This is a complex type.
 */
public interface LeadDataSourceDocument extends XmlObject
{
    /**
     * Looked up once by handle in the TypeSystemHolder type system when the interface is
     * initialized; every Factory method hands this value to the loader, so a handle that fails to
     * resolve leaves no way to create or parse this document.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leaddatasourcebab1doctype");

    /**
     * Gets the "LeadDataSource" element
     */
    edu.melnerix.extreme.lead.types.LeadDataSourceType getLeadDataSource();

    /**
     * Sets the "LeadDataSource" element
     */
    void setLeadDataSource( edu.melnerix.extreme.lead.types.LeadDataSourceType leadDataSource );

    /**
     * Appends and returns a new empty "LeadDataSource" element
     */
    edu.melnerix.extreme.lead.types.LeadDataSourceType addNewLeadDataSource();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Produces an empty document; its root content is filled in afterwards through
         * addNewLeadDataSource or setLeadDataSource.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument newInstance() {
          // XmlBeans ties the context type loader to the current thread's context class loader, so
          // the type system must be reachable from it; passing null options leaves the loader's
          // defaults in force.
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions go to the loader unchanged.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument newInstance( XmlOptions options ) {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML for this document type; malformed input surfaces as
          // XmlException, and the cast throws ClassCastException if the loader returns an object
          // that does not implement this interface.
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        /**
         * Options-taking variant of the string parse; every other overload below pairs the same
         * way, with the one-argument form passing null.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( File file )
            throws XmlException, IOException
        {
          // Reads the document from a file, so besides XmlException an unreadable or missing file
          // surfaces as IOException.
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * Loads the document from the resource the URL points to; failures while opening or
         * reading it come back as IOException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( URL u )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * Takes raw bytes rather than characters, so decoding is left to the parser.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( InputStream is )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * Takes characters that the Reader has already decoded, unlike the InputStream form.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( Reader r )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node instead of text, so no IOException can
         * arise here, only XmlException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( Node node )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * Reads from an XmlBeans XMLInputStream; errors in the stream itself surface as
         * XMLStreamException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataSourceDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataSourceDocument) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * Builds no object; it returns a stream wrapping the given one, whose events are validated
         * against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataSourceDocument.type, options );
        }

        /**
         * A private constructor keeps Factory a holder of static methods only; code outside this
         * class cannot instantiate it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
