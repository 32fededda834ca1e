/*
 * Declares the typed XmlBeans view of a document whose single root element, trulat2, holds a
 * float, together with a Factory that creates, parses or validates such documents. The static type
 * field is resolved once, when the interface is initialised. Every Factory method hands that type
 * to the context type loader, so the result is built or parsed as this document type before it is
 * cast to the interface. The float accessors read or write the plain value. The x-prefixed pair
 * exchanges the XmlFloat wrapper instead.
 */
package xsul.lead.types.crosscut;


/**
 * A document containing one trulat2(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public interface Trulat2Document extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type shared by every Factory method below. It is looked up in a compiled type system
     * found through the class loader that loaded this interface, and resolveHandle turns the
     * handle string into the document type. The Factory methods themselves go through the context
     * type loader instead. As a static final interface field it is computed once and then reused
     * by every call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Trulat2Document.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("trulat2f937doctype");
    
    /**
     * Gets the "trulat2" element
     */
    float getTrulat2();
    
    /**
     * Gets (as xml) the "trulat2" element
     */
    org.apache.xmlbeans.XmlFloat xgetTrulat2();
    
    /**
     * Sets the "trulat2" element
     */
    void setTrulat2(float trulat2);
    
    /**
     * Sets (as xml) the "trulat2" element
     */
    void xsetTrulat2(org.apache.xmlbeans.XmlFloat trulat2);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; it holds no content until a
         * setter adds some.
         */
        public static xsul.lead.types.crosscut.Trulat2Document newInstance() {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given XmlOptions steer creation; the form above
         * passes null here to get the defaults.
         */
        public static xsul.lead.types.crosscut.Trulat2Document newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text as this document type; malformed input is reported as
          // XmlException, and the null third argument means default parse options.
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parser; the options shape how the text is read.
         */
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file; read failures surface as IOException and XML errors as
          // XmlException, the same split used by the URL, InputStream and Reader forms below.
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the content behind the URL and parses it as this document type.
         */
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes from the stream; no character set is passed here, so decoding is left
         * to the parser.
         */
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that the Reader has already decoded.
         */
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static xsul.lead.types.crosscut.Trulat2Document parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from the events of a StAX reader; this form declares only
         * XmlException, with no IOException.
         */
        public static xsul.lead.types.crosscut.Trulat2Document parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static xsul.lead.types.crosscut.Trulat2Document parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from a DOM node, such as a Document or Element obtained from another
         * XML API.
         */
        public static xsul.lead.types.crosscut.Trulat2Document parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static xsul.lead.types.crosscut.Trulat2Document parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.crosscut.Trulat2Document parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming form for XmlBeans' own XMLInputStream API; it declares that API's
          // XMLStreamException in place of IOException.
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.crosscut.Trulat2Document parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.crosscut.Trulat2Document) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that carries the events of xis while validating them against this
          // document type; no Trulat2Document is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream, passing the options through instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
