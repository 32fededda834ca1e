/*
 * Declares the typed XmlBeans view of a workflow record type that extends LeadWorkflowType and
 * adds a name, description, creation date, template, parameter metadata, script and parameter
 * bindings. Every field has a getter/setter pair over Java strings or Calendar and an x-prefixed
 * pair over the schema-typed XML value. Only parameterBindings also has isSet and unset, so it
 * alone can be absent or removed. This complex type has no document wrapper, so its Factory
 * creates and parses values of the type itself through the thread's context type loader, keyed by
 * the static SchemaType resolved from TypeSystemHolder.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * An XML XWFContentType.
 *
 * This is a complex type.
 */
public interface XWFContentType extends edu.melnerix.extreme.lead.types.LeadWorkflowType
{
    /**
     * Resolved once from the shared TypeSystemHolder. Because this interface extends
     * LeadWorkflowType, every instance is also a LeadWorkflowType and can be used wherever that
     * parent interface is expected.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("xwfcontenttype8e6ctype");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Gets the "creationDate" element
     */
    java.util.Calendar getCreationDate();
    
    /**
     * Gets (as xml) the "creationDate" element
     */
    org.apache.xmlbeans.XmlDateTime xgetCreationDate();
    
    /**
     * Sets the "creationDate" element
     */
    void setCreationDate(java.util.Calendar creationDate);
    
    /**
     * Sets (as xml) the "creationDate" element
     */
    void xsetCreationDate(org.apache.xmlbeans.XmlDateTime creationDate);
    
    /**
     * Gets the "template" element
     */
    java.lang.String getTemplate();
    
    /**
     * Gets (as xml) the "template" element
     */
    org.apache.xmlbeans.XmlString xgetTemplate();
    
    /**
     * Sets the "template" element
     */
    void setTemplate(java.lang.String template);
    
    /**
     * Sets (as xml) the "template" element
     */
    void xsetTemplate(org.apache.xmlbeans.XmlString template);
    
    /**
     * Gets the "parameterMetadata" element
     */
    java.lang.String getParameterMetadata();
    
    /**
     * Gets (as xml) the "parameterMetadata" element
     */
    org.apache.xmlbeans.XmlString xgetParameterMetadata();
    
    /**
     * Sets the "parameterMetadata" element
     */
    void setParameterMetadata(java.lang.String parameterMetadata);
    
    /**
     * Sets (as xml) the "parameterMetadata" element
     */
    void xsetParameterMetadata(org.apache.xmlbeans.XmlString parameterMetadata);
    
    /**
     * Gets the "script" element
     */
    java.lang.String getScript();
    
    /**
     * Gets (as xml) the "script" element
     */
    org.apache.xmlbeans.XmlString xgetScript();
    
    /**
     * Sets the "script" element
     */
    void setScript(java.lang.String script);
    
    /**
     * Sets (as xml) the "script" element
     */
    void xsetScript(org.apache.xmlbeans.XmlString script);
    
    /**
     * Gets the "parameterBindings" element
     */
    java.lang.String getParameterBindings();
    
    /**
     * Gets (as xml) the "parameterBindings" element
     */
    org.apache.xmlbeans.XmlString xgetParameterBindings();
    
    /**
     * True if has "parameterBindings" element
     */
    boolean isSetParameterBindings();
    
    /**
     * Sets the "parameterBindings" element
     */
    void setParameterBindings(java.lang.String parameterBindings);
    
    /**
     * Sets (as xml) the "parameterBindings" element
     */
    void xsetParameterBindings(org.apache.xmlbeans.XmlString parameterBindings);
    
    /**
     * Unsets the "parameterBindings" element
     */
    void unsetParameterBindings();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty value of this type. Only parameterBindings has an unset method, so any
         * other field stays present once set and can only be replaced.
         */
        public static edu.melnerix.extreme.lead.types.XWFContentType newInstance() {
          // Null options selects the loader's defaults; the cast matches because the loader is
          // asked for this exact type.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's options reaching the loader.
         */
        public static edu.melnerix.extreme.lead.types.XWFContentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text as this complex type rather than as a document, because no document
          // wrapper exists for it; content errors raise XmlException.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        /**
         * String parse that also forwards options to the loader.
         */
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go to the loader unchanged.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, reporting I/O failures as IOException and
          // XML errors as XmlException.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        /**
         * File parse with options forwarded to the loader.
         */
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the value from the URL's content; failure to fetch it is reported as
          // IOException.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        /**
         * URL parse with options forwarded to the loader.
         */
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the encoding is detected from the XML content, as the XML standard
          // describes.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already-decoded characters, so an encoding named in the XML declaration has no
          // effect on decoding.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node without serialising it to text first.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM-node parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans XMLInputStream; stream failures arrive as XMLStreamException and
          // schema or content problems as XmlException.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.XWFContentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.XWFContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this complex type as the caller reads
          // them, instead of building a typed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.XWFContentType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream overload that also forwards options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.XWFContentType.type, options ); }
        
        /**
         * All creation and parsing of this type goes through the static methods above, each keyed
         * by the same type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
