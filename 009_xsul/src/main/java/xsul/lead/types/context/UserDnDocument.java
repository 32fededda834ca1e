/*
 * Binds an XML document whose single root element holds a userDn value to a Java interface backed
 * by XmlBeans. The static type field resolves the schema type once, and each method of the nested
 * Factory hands that type to the context type loader, so creation, parsing and stream validation
 * all use one schema type. The accessors expose the element either as a plain String or as an
 * XmlString that keeps its XML form. Each Factory operation comes as a pair: one overload takes
 * XmlOptions, and the other passes null so the loader falls back to its defaults.
 */
package xsul.lead.types.context;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one userDn element.
 */
public interface UserDnDocument extends XmlObject
{
    /**
     * Initialized along with the interface, which first happens when this field is read, directly
     * or through any Factory method. The named type system is found through the class loader that
     * loaded this interface, and the handle string selects this document type within it. If either
     * call throws, the interface fails to initialize. The Factory methods themselves go through
     * the context type loader, not this class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(UserDnDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("userdnfe2ddoctype");
    
    /**
     * Gets the "userDn" element
     */
    java.lang.String getUserDn();
    
    /**
     * Gets (as xml) the "userDn" element
     */
    org.apache.xmlbeans.XmlString xgetUserDn();
    
    /**
     * Sets the "userDn" element
     */
    void setUserDn(java.lang.String userDn);
    
    /**
     * Sets (as xml) the "userDn" element
     */
    void xsetUserDn(org.apache.xmlbeans.XmlString userDn);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty document of this type with default options. The cast depends on the
         * loader producing an instance of the type it was asked for.
         */
        public static xsul.lead.types.context.UserDnDocument newInstance() {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.UserDnDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but with the caller's options. A null argument reproduces
         * newInstance() exactly.
         */
        public static xsul.lead.types.context.UserDnDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.context.UserDnDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as a document of this type. Input that doesn't parse as one
          // raises XmlException. This overload is parse(s, null).
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are passed to the loader untouched, so any load settings the caller sets
          // take effect for this parse.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.context.UserDnDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file. An unreadable file raises IOException, and bad content
          // raises XmlException.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static xsul.lead.types.context.UserDnDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content from the URL before parsing, so access or connection failures
          // surface as IOException, apart from XmlException for invalid content.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static xsul.lead.types.context.UserDnDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes bytes and leaves character decoding to the parser. The Reader overload is the
          // one for text that is already decoded.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static xsul.lead.types.context.UserDnDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes decoded characters instead of bytes.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static xsul.lead.types.context.UserDnDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader's events. Only XmlException is declared here.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static xsul.lead.types.context.UserDnDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node that is already in memory, so there is no I/O and only
          // XmlException is declared.
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /**
         * Uses the XmlBeans XMLInputStream event API. Failures while reading that stream are
         * declared as XMLStreamException.
         */
        public static xsul.lead.types.context.UserDnDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static xsul.lead.types.context.UserDnDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.UserDnDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this document type as they are
         * read, without building a document. No cast is needed, because a stream is returned
         * directly.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.UserDnDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.UserDnDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
