/*
 * Binds the takeMessages document through XMLBeans: the outer interface stands for a whole
 * document whose root is a takeMessages element, and the nested interface stands for that element,
 * which carries a msgBoxAddr child. That child is typed as a plain XmlObject, so its content is
 * bound to no generated type and is reached only through the generic XmlObject operations. Each
 * interface resolves a SchemaType once, and every factory passes it to the context type loader and
 * casts what comes back. To build one, create a document with newInstance, call
 * addNewTakeMessages, then addNewMsgBoxAddr or setMsgBoxAddr on the returned element; the parse
 * methods go the other way.
 */
package xsul.msg_box.types;

/**
 * An XML document.
 * This is a document type whose element (of this type) is called "takeMessages".
 *
 * This is a complex type.
 */
public interface TakeMessagesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded from the same compiled type system resource as the destroyMsgBoxResponse document
     * type, through this interface's class loader. The handle is the document type, so objects
     * made with it hold the takeMessages element as their root child, and every method of the
     * outer Factory uses it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TakeMessagesDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("takemessages86d8doctype");

    /**
     * Gets the "takeMessages" element
     */
    xsul.msg_box.types.TakeMessagesDocument.TakeMessages getTakeMessages();

    /**
     * Sets the "takeMessages" element
     */
    void setTakeMessages(xsul.msg_box.types.TakeMessagesDocument.TakeMessages takeMessages);

    /**
     * Appends and returns a new empty "takeMessages" element
     */
    xsul.msg_box.types.TakeMessagesDocument.TakeMessages addNewTakeMessages();

    /**
     * An XML takeMessages.
     *
     * This is a complex type.
     */
    public interface TakeMessages extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the element type itself; the msgBoxAddr accessors above belong to objects of
         * this type, and the nested Factory builds them without an enclosing document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TakeMessages.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("takemessages9667elemtype");

        /**
         * Gets the "msgBoxAddr" element
         */
        org.apache.xmlbeans.XmlObject getMsgBoxAddr();

        /**
         * Sets the "msgBoxAddr" element
         */
        void setMsgBoxAddr(org.apache.xmlbeans.XmlObject msgBoxAddr);

        /**
         * Appends and returns a new empty "msgBoxAddr" element
         */
        org.apache.xmlbeans.XmlObject addNewMsgBoxAddr();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            private Factory() { } // No instance of this class allowed
            /**
             * Creates a detached takeMessages element with no msgBoxAddr yet; addNewMsgBoxAddr
             * appends an empty one, while setMsgBoxAddr takes an existing XmlObject.
             */
            public static xsul.msg_box.types.TakeMessagesDocument.TakeMessages newInstance() {
              return (xsul.msg_box.types.TakeMessagesDocument.TakeMessages) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
            }

            /**
             * Caller options pass straight to the loader; null here matches the no-argument form
             * above.
             */
            public static xsul.msg_box.types.TakeMessagesDocument.TakeMessages newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (xsul.msg_box.types.TakeMessagesDocument.TakeMessages) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        private Factory() { } // No instance of this class allowed
        /**
         * Starts an empty document with no takeMessages root, so getTakeMessages has nothing to
         * return until one is added or set.
         */
        public static xsul.msg_box.types.TakeMessagesDocument newInstance() {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * As the form above, with options forwarded unchanged to the loader.
         */
        public static xsul.msg_box.types.TakeMessagesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text must hold a single document whose root fits this document type; malformed XML
          // or a mismatched root is reported through XmlException.
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        /**
         * With null options this is identical to the one-argument string parse.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Errors reading the file come back as IOException, separate from XmlException for bad
          // XML content.
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The URL's content is fetched and parsed as one document; failures fetching it surface as
         * IOException.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Bytes are decoded by the parser using the encoding the XML itself declares or implies.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Characters arrive already decoded, so any encoding in the XML declaration is not used to
         * read them.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Consumes StAX events instead of raw text; only XmlException is declared for this source.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Converts an existing DOM tree into an object of the document type, with no text parsing
         * step.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads XMLBeans' own event stream; its errors are declared as that package's
         * XMLStreamException.
         */
        public static xsul.msg_box.types.TakeMessagesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        public static xsul.msg_box.types.TakeMessagesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.msg_box.types.TakeMessagesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that validates events against the document type as they pass, instead
         * of building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        /**
         * Same validating wrapper as the form above, with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
    }
}
