/*
 * Models an XML document whose root element carries a LeadDataStoreType value, together with
 * static ways to create or read such documents. The Factory methods all route through the XmlBeans
 * context type loader, passing the schema type in the type constant and casting the object that
 * comes back to this interface. After that, getLeadDataStore, setLeadDataStore and
 * addNewLeadDataStore work on the document's root content. The type constant is read by every
 * Factory call, so nothing here works unless its handle resolves.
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
 * A document containing one LeadDataStore element.
 *
 * This is a complex type.
 */
public interface LeadDataStoreDocument extends XmlObject
{
    /**
     * Resolved once from the TypeSystemHolder type system by handle; it is the schema type every
     * Factory method below passes to the loader.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leaddatastoreec99doctype");

    /**
     * Gets the "LeadDataStore" element
     */
    edu.melnerix.extreme.lead.types.LeadDataStoreType getLeadDataStore();

    /**
     * Sets the "LeadDataStore" element
     */
    void setLeadDataStore( edu.melnerix.extreme.lead.types.LeadDataStoreType leadDataStore );

    /**
     * Appends and returns a new empty "LeadDataStore" element
     */
    edu.melnerix.extreme.lead.types.LeadDataStoreType addNewLeadDataStore();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document, whose root content is supplied afterwards by
         * addNewLeadDataStore or setLeadDataStore.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument newInstance() {
          // Uses the loader bound to the current thread's context class loader; null options keep
          // the loader's default behavior.
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }

        /**
         * Like the no-argument form, with caller-supplied XmlOptions passed straight to the
         * loader.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument newInstance( XmlOptions options ) {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( String xmlAsString )
            throws XmlException
        {
          // Parses the string as XML of this document type; badly formed input raises
          // XmlException, and the cast raises ClassCastException if the result does not implement
          // this interface.
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        /**
         * The options variant; from here on each input kind comes as a pair, one passing null
         * options and one forwarding the caller's.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( File file )
            throws XmlException, IOException
        {
          // File input, so read failures join XmlException as IOException.
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * Reads from whatever the URL refers to; failure to open or read it surfaces as
         * IOException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( URL u )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * Accepts undecoded bytes and leaves decoding to the parser.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( InputStream is )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * Accepts characters that the Reader has already decoded.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( Reader r )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * Works from an in-memory DOM node, so no IOException is declared, only XmlException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( Node node )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * Reads an XmlBeans XMLInputStream; stream faults surface as XMLStreamException.
         */
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static edu.melnerix.extreme.lead.types.LeadDataStoreDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.LeadDataStoreDocument) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * Returns a wrapping stream rather than a document; events read through it are validated
         * against this document type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadDataStoreDocument.type, options );
        }

        /**
         * A private constructor stops anyone outside this class from instantiating Factory, which
         * exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
