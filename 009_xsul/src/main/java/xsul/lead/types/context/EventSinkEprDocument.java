/*
 * Gives a typed Java view of the XML document whose single root is the eventSinkEpr element, with
 * the XmlBeans runtime doing all parsing and storage. On first use, the two static type fields
 * find the schema type system through the class loader of a class cached in
 * EventSinkEprDocumentClassHolder. They then resolve the document type and the element type from
 * it. Both Factory classes send work to XmlBeans.getContextTypeLoader() with the matching type and
 * cast the result back. Documents can be created, parsed from many sources or validated as a
 * stream, while bare elements can only be created empty and then attached to a document.
 */
package xsul.lead.types.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Java type: xsul.lead.types.context.EventSinkEprDocument
 *
 * Automatically generated - do not modify.
 */
public interface EventSinkEprDocument extends XmlObject
{
    /**
     * Document-level schema type, set once when the interface initialises. It first ensures
     * cachedEventSinkEprDocument holds this interface's Class, loading it by name if the field is
     * null. It takes that class's loader to reach the named type system, then resolves this
     * document's handle. A failed class lookup becomes a NoClassDefFoundError from classForName,
     * which aborts initialisation.
     */
    public static final org.apache.xmlbeans.SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (EventSinkEprDocumentClassHolder.cachedEventSinkEprDocument == null ?
        (EventSinkEprDocumentClassHolder.cachedEventSinkEprDocument = EventSinkEprDocumentClassHolder.classForName("xsul.lead.types.context.EventSinkEprDocument")) :
            EventSinkEprDocumentClassHolder.cachedEventSinkEprDocument).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("eventsinkepr9927doctype");

    /**
     * Gets the "eventSinkEpr" element
     */
    xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr getEventSinkEpr();

    /**
     * Sets the "eventSinkEpr" element
     */
    void setEventSinkEpr(xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr eventSinkEpr);

    /**
     * Appends and returns a new empty "eventSinkEpr" element
     */
    xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr addNewEventSinkEpr();

    /**
     * An XML eventSinkEpr element.
     */
    public interface EventSinkEpr extends XmlObject
    {
        /**
         * Element-level schema type, kept in its own static field and class cache slot,
         * cachedEventSinkEpr. The '$' in the class name is the binary form Class.forName requires
         * for a nested interface.
         */
        public static final org.apache.xmlbeans.SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (EventSinkEprDocumentClassHolder.cachedEventSinkEpr == null ?
            (EventSinkEprDocumentClassHolder.cachedEventSinkEpr = EventSinkEprDocumentClassHolder.classForName("xsul.lead.types.context.EventSinkEprDocument$EventSinkEpr")) :
                EventSinkEprDocumentClassHolder.cachedEventSinkEpr).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("eventsinkepr3c83elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Returns a new empty eventSinkEpr element not attached to any document, using default
             * options because null is passed. There is no parse path at this level, so parsed
             * content always comes through the document Factory.
             */
            public static xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr newInstance() {
              return (xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr.type, null );
            }

            /**
             * Same element creation, but with the given XmlOptions handed to the loader.
             */
            public static xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr newInstance(XmlOptions options) {
              return (xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr.type, options );
            }
            
            /**
             * Private so the Factory cannot be instantiated; only its statics are used.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty eventSinkEpr document with no root element. Content is added with
         * addNewEventSinkEpr or setEventSinkEpr.
         */
        public static xsul.lead.types.context.EventSinkEprDocument newInstance() {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        /**
         * Empty document as above, created with caller options.
         */
        public static xsul.lead.types.context.EventSinkEprDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.context.EventSinkEprDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole document of this type. Malformed text, or a root other
          // than eventSinkEpr, makes the loader throw XmlException.
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }
          
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.context.EventSinkEprDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file's contents against the document type. Reading failures throw
          // IOException, and schema or syntax mismatches throw XmlException.
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Opens the URL, reads the document and parses it against the document type, with the same
         * exception split as the File overload.
         */
        public static xsul.lead.types.context.EventSinkEprDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Byte-stream input; the parser determines the character encoding from the XML itself.
         */
        public static xsul.lead.types.context.EventSinkEprDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Character-stream input, so decoding has already been done by the Reader.
         */
        public static xsul.lead.types.context.EventSinkEprDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Takes content from a StAX reader. Only XmlException is declared, since reading errors
         * belong to the reader.
         */
        public static xsul.lead.types.context.EventSinkEprDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Wraps existing DOM content as this document type. The node's root content must be an
         * eventSinkEpr element, or XmlException follows.
         */
        public static xsul.lead.types.context.EventSinkEprDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Parses from the XmlBeans XMLInputStream API, where stream faults arrive as
         * XMLStreamException.
         */
        public static xsul.lead.types.context.EventSinkEprDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.EventSinkEprDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.EventSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * Returns a stream that validates the events passing through it against the document type.
         * No document object is built by this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.EventSinkEprDocument.type, null );
        }

        /**
         * As above, with caller XmlOptions passed to the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.EventSinkEprDocument.type, options );
        }

        /**
         * The private constructor keeps this static-only Factory from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
