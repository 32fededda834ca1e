/*
 * Maps an XML document whose single root element has the schema type LeadWorkflowType to Java
 * objects through Apache XMLBeans. The document interface only gets, sets or creates that root
 * content; the workflow's own fields belong to LeadWorkflowType. Its SchemaType is resolved from a
 * handle in the shared TypeSystemHolder. The Factory passes that type to the context type loader,
 * so created and parsed instances come back typed as LeadWorkflowDocument.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface LeadWorkflowDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of this document, resolved from its handle when the interface is initialised.
     * Every Factory method gives it to the loader so that each result can be cast to
     * LeadWorkflowDocument.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leadworkflow694bdoctype");
    
    /**
     * Returns the root element's content, whose fields are read and written through
     * LeadWorkflowType.
     */
    edu.melnerix.extreme.lead.types.LeadWorkflowType getLeadWorkflow();
    
    /**
     * Replaces the root content with the given LeadWorkflowType value.
     */
    void setLeadWorkflow(edu.melnerix.extreme.lead.types.LeadWorkflowType leadWorkflow);
    
    /**
     * Creates an empty LeadWorkflowType as the root content and returns it for filling in. This is
     * the usual step after Factory.newInstance.
     */
    edu.melnerix.extreme.lead.types.LeadWorkflowType addNewLeadWorkflow();
    
    /**
     * Static entry points that create or parse a LeadWorkflowDocument. Each overload without
     * options forwards null to the context type loader, and each overload with options forwards
     * them unchanged.
     */
    public static final class Factory
    {
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument newInstance() {
          // Returns a document with no root content until addNewLeadWorkflow or setLeadWorkflow is
          // called.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this document type. XmlException reports input the loader cannot
          // read as a LeadWorkflowDocument.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file. IOException covers opening or reading it, and XmlException covers
          // content that does not parse as this type.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the resource the URL names, with the same two exception types as the file
          // overload.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving the choice of character encoding to the XML parser.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads text already decoded by the caller's Reader, so its charset has fixed the
          // characters before parsing starts.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node. No IOException is declared,
          // because no stream is opened.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream. Read failures come back as XMLStreamException.
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadWorkflowDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.LeadWorkflowDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read through it are checked against the
          // LeadWorkflowDocument type. It yields a stream, not a parsed document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadWorkflowDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
