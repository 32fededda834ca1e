/*
 * Declares the typed view of a document whose root is a single endTime element with string
 * content, offered both as a plain String and as an XmlString for the same element. The static
 * type field binds the interface to a schema type resolved once, and the nested Factory sends
 * every creation, parse and validating stream through the XmlBeans context type loader with that
 * type. Callers get instances only from Factory, then read or change the element through the
 * accessors. Overloads that take XmlOptions hand them on unchanged, while the others pass null so
 * the library defaults apply.
 */
package xsul.lead.types.metadata;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one endTime element.
 */
public interface EndTimeDocument extends XmlObject
{
    /**
     * Evaluated once when the interface is initialised, using the class loader that loaded this
     * interface rather than the thread's context loader; every Factory method below refers to this
     * single field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EndTimeDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("endtime536bdoctype");
    
    /**
     * Gets the "endTime" element
     */
    java.lang.String getEndTime();
    
    /**
     * Gets (as xml) the "endTime" element
     */
    org.apache.xmlbeans.XmlString xgetEndTime();
    
    /**
     * Sets the "endTime" element
     */
    void setEndTime(java.lang.String endTime);
    
    /**
     * Sets (as xml) the "endTime" element
     */
    void xsetEndTime(org.apache.xmlbeans.XmlString endTime);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty document of this type with no endTime element yet; the context type
         * loader chooses the implementing class registered for the type.
         */
        public static xsul.lead.types.metadata.EndTimeDocument newInstance() {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        /**
         * Same as the no-argument form except that the caller's options reach the loader instead
         * of null.
         */
        public static xsul.lead.types.metadata.EndTimeDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text against this type; malformed input raises XmlException, and the
          // result is cast to this interface, so a loader returning another type would fail with
          // ClassCastException.
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; file access problems come back as IOException, kept apart from
          // XmlException for bad XML.
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /**
         * The loader opens and reads the URL itself, so network or access failures surface as
         * IOException.
         */
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /**
         * Takes raw bytes, so the parser works out the character encoding from the XML content.
         */
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /**
         * Characters arrive already decoded, so any encoding declared inside the XML does not
         * change how they are read.
         */
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /**
         * Builds the document from StAX events; only XmlException is declared because no raw I/O
         * happens at this level.
         */
        public static xsul.lead.types.metadata.EndTimeDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM node rather than text, so no character parsing
         * takes place.
         */
        public static xsul.lead.types.metadata.EndTimeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        public static xsul.lead.types.metadata.EndTimeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.metadata.EndTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XmlBeans stream type; failures of that stream arrive as
          // XMLStreamException.
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.metadata.EndTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.metadata.EndTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a document: it wraps the given stream so that events read
          // through it are checked against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.metadata.EndTimeDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Identical to the one-argument form but forwards the caller's options to the
          // validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.metadata.EndTimeDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
