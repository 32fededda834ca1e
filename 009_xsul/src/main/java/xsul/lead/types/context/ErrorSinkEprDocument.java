/*
 * Binds the XML document whose root is the errorSinkEpr element to a typed Java view backed by the
 * XmlBeans runtime. The static type handles for the document and for the nested element are looked
 * up once, when each interface is initialised. They are found through the class loader of a class
 * cached in ErrorSinkEprDocumentClassHolder. Each Factory method passes its input and the matching
 * handle to XmlBeans.getContextTypeLoader() and casts the result back to the interface. The
 * document-level Factory creates, parses or validates whole documents. The element-level Factory
 * can only create empty elements, which a caller fills in and attaches through setErrorSinkEpr or
 * addNewErrorSinkEpr.
 */
package xsul.lead.types.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Java type: xsul.lead.types.context.ErrorSinkEprDocument
 *
 * Automatically generated - do not modify.
 */
public interface ErrorSinkEprDocument extends XmlObject
{
    /**
     * Holds the schema type of the whole document, computed when the interface is initialised. The
     * cached class is loaded by name only if the holder field is still null, and the result is
     * stored for reuse. That class's loader is then asked for the named type system, and
     * resolveHandle picks this document type out of it. If the class cannot be found, classForName
     * rethrows the ClassNotFoundException as a NoClassDefFoundError, so interface initialisation
     * fails rather than yielding a null type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (ErrorSinkEprDocumentClassHolder.cachedErrorSinkEprDocument == null ?
        (ErrorSinkEprDocumentClassHolder.cachedErrorSinkEprDocument = ErrorSinkEprDocumentClassHolder.classForName("xsul.lead.types.context.ErrorSinkEprDocument")) :
            ErrorSinkEprDocumentClassHolder.cachedErrorSinkEprDocument).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("errorsinkeprec95doctype");

    /**
     * Gets the "errorSinkEpr" element
     */
    xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr getErrorSinkEpr();

    /**
     * Sets the "errorSinkEpr" element
     */
    void setErrorSinkEpr(xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr errorSinkEpr);

    /**
     * Appends and returns a new empty "errorSinkEpr" element
     */
    xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr addNewErrorSinkEpr();

    /**
     * An XML errorSinkEpr element.
     */
    public interface ErrorSinkEpr extends XmlObject
    {
        /**
         * Holds the schema type of the errorSinkEpr element itself, separate from the document
         * type above. It uses its own cache slot, cachedErrorSinkEpr. The name passed to
         * Class.forName uses the binary name with '$' because a nested interface cannot be loaded
         * by its dotted source name.
         */
        public static final org.apache.xmlbeans.SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ErrorSinkEprDocumentClassHolder.cachedErrorSinkEpr == null ?
            (ErrorSinkEprDocumentClassHolder.cachedErrorSinkEpr = ErrorSinkEprDocumentClassHolder.classForName("xsul.lead.types.context.ErrorSinkEprDocument$ErrorSinkEpr")) :
                ErrorSinkEprDocumentClassHolder.cachedErrorSinkEpr).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("errorsinkeprc643elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a detached, empty errorSinkEpr element with default options, because a null
             * options argument means defaults to XmlBeans. The element has no parse methods of its
             * own, so this is the only way to build one outside a document.
             */
            public static xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr newInstance() {
              return (xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr.type, null );
            }

            /**
             * Same as the no-argument form, but the caller's XmlOptions control how the new
             * element's store is set up.
             */
            public static xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr newInstance(XmlOptions options) {
              return (xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr.type, options );
            }
            
            /**
             * The private constructor stops anyone from creating a Factory, so its static methods
             * are the only way in.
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
         * Creates an empty document of this type, with no root element yet. Callers add one with
         * addNewErrorSinkEpr or setErrorSinkEpr before the document holds any content.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument newInstance() {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        /**
         * Like the default newInstance, with caller-supplied XmlOptions passed through unchanged.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and checks the root against the document type. If the root element is
          // not errorSinkEpr, or the text is not well-formed, XmlException is thrown instead of a
          // wrongly typed result being returned.
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }
          
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file against the document type. I/O failures surface as
          // IOException and content problems as XmlException.
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Fetches the document from the URL and parses it against the document type, with the same
         * two exception paths as the File form.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Parses from a byte stream. The XML declaration or the parser's defaults decide the
         * character encoding, not the platform charset.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Parses from a character stream, so the encoding has already been decided by whoever
         * built the Reader.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Parses from a StAX reader positioned at or before the root element. No IOException is
         * declared because the reader handles its own input.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Builds the typed view from an existing DOM node, such as a Document or the errorSinkEpr
         * Element. The node must match the document type, or XmlException results.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Parses from the XmlBeans XMLInputStream API. Stream errors come out as
         * XMLStreamException rather than IOException.
         */
        public static xsul.lead.types.context.ErrorSinkEprDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        public static xsul.lead.types.context.ErrorSinkEprDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.ErrorSinkEprDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * Wraps the given XMLInputStream so that events read through the returned stream are
         * validated against the document type. This adds no parsing of its own and returns an
         * XMLInputStream, not a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.ErrorSinkEprDocument.type, null );
        }

        /**
         * Validating wrapper as above, with caller options such as error listeners passed to the
         * type loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.ErrorSinkEprDocument.type, options );
        }

        /**
         * This constructor is private for the same reason as the element Factory's: no instances
         * of this holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
