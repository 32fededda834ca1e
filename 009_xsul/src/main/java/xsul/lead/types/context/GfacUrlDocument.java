/*
 * Gives typed access to an XML document whose root element carries a single anyURI value, and
 * creates or parses such documents. The static type handle is resolved once, from a compiled
 * schema type system found through this interface's own class loader. Every Factory method passes
 * that same handle to the thread's context type loader, which builds or parses the document, and
 * then casts the result to this interface. Callers read or write the URI as a plain String through
 * get and set, or as an XmlAnyURI value through the x-prefixed pair.
 */
package xsul.lead.types.context;

/**
 * Because it extends XmlObject, an instance also supports the general XMLBeans operations such as
 * saving, copying and validation, beside the element accessors declared below.
 */
public interface GfacUrlDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is initialized. The first string names the compiled type system
     * to load, and the second names the handle of this document type within it. Both must match
     * the schema resources visible to this class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GfacUrlDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("gfacurle6e4doctype");
    
    /**
     * Gets the "gfacUrl" element
     */
    java.lang.String getGfacUrl();
    
    /**
     * Gets (as xml) the "gfacUrl" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetGfacUrl();
    
    /**
     * Sets the "gfacUrl" element
     */
    void setGfacUrl(java.lang.String gfacUrl);
    
    /**
     * Sets (as xml) the "gfacUrl" element
     */
    void xsetGfacUrl(org.apache.xmlbeans.XmlAnyURI gfacUrl);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static xsul.lead.types.context.GfacUrlDocument newInstance() {
          // Builds a new, empty document of this type; passing null options means the loader's
          // defaults apply.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as above, but the given options steer how the instance is created.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.context.GfacUrlDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The type argument fixes which document type the parsed root must be. Text that is not
          // well-formed, or whose root element does not fit this type, ends in XmlException rather
          // than a wrongly typed object.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options passed here, for example to keep line numbers or change parser behaviour,
          // apply to this one parse only.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.context.GfacUrlDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. Failure to open or read it is an IOException, kept
          // apart from XmlException for bad content.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so an unreachable or unreadable
          // location surfaces as IOException.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on raw bytes, so the parser detects the character encoding from the content,
          // such as the XML declaration.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies decoded characters, so any encoding named in the XML
          // declaration does not affect decoding here.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the events delivered by the StAX reader instead of from text
          // or bytes.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node, which lets code that already holds a DOM tree obtain
          // the typed view of this document.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans-specific stream type. Its read errors come as XMLStreamException
          // alongside XmlException for invalid content.
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static xsul.lead.types.context.GfacUrlDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.GfacUrlDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no document. It wraps the given stream so that events read through the
          // returned stream are checked against this document type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.GfacUrlDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like the method above, with options that govern the validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.GfacUrlDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
