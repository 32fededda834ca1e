/*
 * Declares the typed form of a document whose root is a single format element with string content,
 * exposed as a plain String and, through the x-prefixed pair, as an XmlString for the same
 * element. The static type field ties the interface to one schema type resolved at initialisation,
 * and the nested Factory forwards every creation, parse and validating-stream request to the
 * XmlBeans context type loader together with that type. Code gets instances only from Factory and
 * then works through the accessors. Each Factory overload with XmlOptions passes them straight on,
 * and each without passes null for default behaviour.
 */
package xsul.lead.types.metadata;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one format element.
 */
public interface FormatDocument extends XmlObject
{
    /**
     * Resolved once when the interface is initialised, through the class loader that loaded this
     * interface instead of the thread context loader; every Factory method refers to this one
     * field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FormatDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("formataf23doctype");
    
    /**
     * Gets the "format" element
     */
    java.lang.String getFormat();
    
    /**
     * Gets (as xml) the "format" element
     */
    org.apache.xmlbeans.XmlString xgetFormat();
    
    /**
     * Sets the "format" element
     */
    void setFormat(java.lang.String format);
    
    /**
     * Sets (as xml) the "format" element
     */
    void xsetFormat(org.apache.xmlbeans.XmlString format);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty document of this type holding no format element yet; the context
         * type loader decides which implementing class to instantiate.
         */
        public static xsul.lead.types.metadata.FormatDocument newInstance() {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        /**
         * As the no-argument form, except that the caller's options rather than null are given to
         * the loader.
         */
        public static xsul.lead.types.metadata.FormatDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.metadata.FormatDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against this type; malformed text raises XmlException, and the result
          // is cast to this interface, so a different returned type would throw
          // ClassCastException.
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.metadata.FormatDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /**
         * The loader opens and reads the URL, so any network or access failure is reported as
         * IOException.
         */
        public static xsul.lead.types.metadata.FormatDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /**
         * Takes bytes, so the parser derives the character encoding from the XML itself.
         */
        public static xsul.lead.types.metadata.FormatDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /**
         * Characters are already decoded, so the document's own encoding declaration does not
         * affect reading.
         */
        public static xsul.lead.types.metadata.FormatDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /**
         * Builds the document from StAX events, declaring only XmlException since no raw I/O
         * happens here.
         */
        public static xsul.lead.types.metadata.FormatDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /**
         * Builds the document from existing DOM content instead of parsing text.
         */
        public static xsul.lead.types.metadata.FormatDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FormatDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.metadata.FormatDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XmlBeans stream type; failures of that stream are reported as
          // XMLStreamException.
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.metadata.FormatDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.metadata.FormatDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a document, validating events against this type
          // as they are read through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.metadata.FormatDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the one-argument form but passes the caller's options into the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.metadata.FormatDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
