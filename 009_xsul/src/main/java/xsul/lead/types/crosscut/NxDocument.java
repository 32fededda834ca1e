/*
 * Maps an XML document holding a single "nx" element with an integer value onto a Java interface
 * through XMLBeans, read either as a plain int or as an XmlInt and written either way. Its type
 * field comes from the same type system holder as the two files above, resolved through this
 * interface's class loader. Each Factory method passes that type, the caller's source and optional
 * XmlOptions to the context type loader and casts the result to this interface. Creation and
 * parsing therefore depend on that single static lookup having succeeded.
 */
package xsul.lead.types.crosscut;

/**
 * Beyond the XmlObject operations, only the four "nx" accessors are added, so plain-int and
 * schema-typed access sit side by side.
 */
public interface NxDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Initialized once per loading of the interface: the type system is located through this
     * interface's class loader, and the handle selects this document type. Every Factory call
     * passes this field, so a failed lookup affects them all.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NxDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("nx2cdbdoctype");
    
    /**
     * Gets the "nx" element
     */
    int getNx();
    
    /**
     * Gets (as xml) the "nx" element
     */
    org.apache.xmlbeans.XmlInt xgetNx();
    
    /**
     * Sets the "nx" element
     */
    void setNx(int nx);
    
    /**
     * Sets (as xml) the "nx" element
     */
    void xsetNx(org.apache.xmlbeans.XmlInt nx);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document whose "nx" value is to be filled by setNx or xsetNx; null
         * options mean loader defaults.
         */
        public static xsul.lead.types.crosscut.NxDocument newInstance() {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards caller options to the context type loader, which is tied to the thread's
          // context class loader rather than to the class loader used for type.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.crosscut.NxDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text is parsed as a complete document; malformed XML or content the loader rejects
          // for this type raises XmlException, and the cast relies on the loader honoring the
          // requested type.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are applied to this call alone.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.crosscut.NxDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access errors appear as IOException, separate from XmlException for bad content.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static xsul.lead.types.crosscut.NxDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read first, so retrieval problems surface as IOException.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static xsul.lead.types.crosscut.NxDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // From bytes, the XML parser can determine the encoding from the document; the Reader
          // overloads instead receive characters that are already decoded.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static xsul.lead.types.crosscut.NxDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded from the Reader, so an encoding named in the XML
          // declaration does not alter how the text is read.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static xsul.lead.types.crosscut.NxDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes events from a StAX reader; with no java.io source opened, only XmlException is
          // declared.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static xsul.lead.types.crosscut.NxDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads content from an existing DOM node instead of parsing text, so no IOException can
          // arise.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts XMLBeans' own event stream, whose failures surface as XMLStreamException.
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static xsul.lead.types.crosscut.NxDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.crosscut.NxDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read through it are checked against type; no document
          // is built, and checking happens only as the caller reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.crosscut.NxDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with caller options forwarded to the checking step.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.crosscut.NxDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
