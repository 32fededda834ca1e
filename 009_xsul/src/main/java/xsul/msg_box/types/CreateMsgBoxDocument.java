/*
 * Declares the XML binding for a document that holds one createMsgBox element, plus a nested
 * interface for that element. Each interface resolves its own SchemaType once, when the class is
 * initialised, from a named schema type system loaded through its own class loader. Every Factory
 * method passes that type to the context type loader and casts the result to the interface, so the
 * objects it returns are bound to the schema type. The document Factory can create an empty
 * document or parse one from text, files, URLs, byte and character streams, StAX readers, DOM
 * nodes and XMLBeans input streams; the element Factory can only create one. A caller usually
 * creates or parses the document and then reaches the element through getCreateMsgBox or
 * addNewCreateMsgBox.
 */
package xsul.msg_box.types;


/**
 * A document containing one createMsgBox(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public interface CreateMsgBoxDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the schema type system by name through this interface's class loader and resolves
     * the document type from a handle in it. Every document Factory method depends on this value,
     * so the type system must be reachable from the same class loader before any document can be
     * made or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CreateMsgBoxDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("createmsgbox9b25doctype");
    
    /**
     * Gets the "createMsgBox" element
     */
    xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox getCreateMsgBox();
    
    /**
     * Sets the "createMsgBox" element
     */
    void setCreateMsgBox(xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox createMsgBox);
    
    /**
     * Appends and returns a new empty "createMsgBox" element
     */
    xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox addNewCreateMsgBox();
    
    /**
     * An XML createMsgBox(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
     *
     * This is a complex type.
     */
    public interface CreateMsgBox extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system as the document type but through a different handle,
         * so the element and the document that wraps it stay separate schema types.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CreateMsgBox.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("createmsgbox2c23elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Passing null options makes the loader use its defaults. The result is an empty
             * createMsgBox element of the element type resolved above.
             */
            public static xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox newInstance() {
              return (xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but hands the caller's options to the loader.
             */
            public static xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (xsul.msg_box.types.CreateMsgBoxDocument.CreateMsgBox) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Gives an empty document. The caller then fills it through addNewCreateMsgBox or
         * setCreateMsgBox.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument newInstance() {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with caller-supplied options passed to the loader.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document and binds it to the document type. Text
          // that cannot be parsed is reported as XmlException. Each parse overload without options
          // passes null, which means default options.
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as the previous method, but uses the caller's options, for example for error
         * collection or load settings.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. A failure to read the file is reported as
          // IOException and bad XML as XmlException, so callers must handle both.
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content from the URL before parsing, so any network or access failure
         * arrives as IOException.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads from the byte stream, and the XML declaration or parser decides the character
         * encoding. The method does not close the caller's stream.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded, so no encoding is detected from the bytes.
         * Closing the reader is left to the caller.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from the events of a StAX reader. Only XmlException is declared,
         * because reading is done through the reader's own interface.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds to an existing DOM node instead of reading text, so no I/O exception can occur.
         */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's older XMLInputStream type, which the existing comment marks as
          // deprecated. Stream errors come back as that package's XMLStreamException.
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.msg_box.types.CreateMsgBoxDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.msg_box.types.CreateMsgBoxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input stream so that its events are checked against this document type while
          // they are read, instead of building a document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
