/*
 * Describes a document whose root is one filenamePatterns element carrying string content,
 * readable and writable either as a java String or as an XmlString over the same element. Its
 * static type field is resolved a single time from a compiled schema type system, and every method
 * of the nested Factory passes that type to the XmlBeans context type loader to create, parse or
 * validate. Instances are obtained only through Factory; after that the four accessors are the way
 * to read or replace the element. Factory overloads without an XmlOptions argument pass null,
 * leaving all parse and creation settings at their defaults.
 */
package xsul.lead.types.metadata;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one filenamePatterns element.
 */
public interface FilenamePatternsDocument extends XmlObject
{
    /**
     * Computed once during interface initialisation through this interface's own class loader, not
     * the thread's context loader; shared by all instances and by every Factory method.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FilenamePatternsDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("filenamepatterns27b6doctype");
    
    /**
     * Gets the "filenamePatterns" element
     */
    java.lang.String getFilenamePatterns();
    
    /**
     * Gets (as xml) the "filenamePatterns" element
     */
    org.apache.xmlbeans.XmlString xgetFilenamePatterns();
    
    /**
     * Sets the "filenamePatterns" element
     */
    void setFilenamePatterns(java.lang.String filenamePatterns);
    
    /**
     * Sets (as xml) the "filenamePatterns" element
     */
    void xsetFilenamePatterns(org.apache.xmlbeans.XmlString filenamePatterns);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a fresh empty document of this type, with no filenamePatterns element until a
         * setter adds one; the implementing class is whichever one the context type loader holds
         * for the type.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument newInstance() {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        /**
         * Behaves like the no-argument form but hands the caller's options to the loader in place
         * of null.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this document type; badly formed text raises XmlException, and the
          // returned object is cast to this interface, so any other result type fails with
          // ClassCastException.
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /**
         * The URL is opened and read inside the loader, so connection or permission problems
         * surface as IOException.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /**
         * Supplies undecoded bytes, leaving the parser to detect the character encoding from the
         * document.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /**
         * Supplies characters that are already decoded, so an encoding declaration in the XML has
         * no effect on reading.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /**
         * Parses from a StAX reader; only XmlException is declared because the reader has already
         * handled the raw input.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /**
         * Wraps existing DOM content as this type without reparsing any text.
         */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the older XmlBeans stream type; errors from that stream appear as
          // XMLStreamException beside XmlException.
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.lead.types.metadata.FilenamePatternsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the one-argument form with the caller's options passed on.
          return (xsul.lead.types.metadata.FilenamePatternsDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream rather than a document: events read from the returned wrapper are
          // validated against this type as they pass.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.metadata.FilenamePatternsDocument.type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like the one-argument form, but the caller's options steer the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.metadata.FilenamePatternsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
