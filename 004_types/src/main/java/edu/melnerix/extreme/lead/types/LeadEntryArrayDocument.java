/*
 * Maps an XML document to Java objects through Apache XMLBeans, where the document's single root
 * element holds an ordered list of LeadEntry elements defined in LeadEntryDocument. The outer
 * interface gives access to that root element. The nested LeadEntryArray interface gives indexed
 * access to its children. Both carry a SchemaType looked up by handle in the shared
 * TypeSystemHolder. Every Factory method passes the matching type to the context type loader, so
 * objects are created and parsed as that schema type rather than as untyped XML. A caller usually
 * parses or creates a document, then reads or builds the list through getLeadEntryArray1 or
 * addNewLeadEntryArray1.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface LeadEntryArrayDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, resolved from its handle once, when the interface is
     * initialised. Every Factory method below hands it to the type loader, which is what makes the
     * cast on each result match the object that comes back.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leadentryarray0153doctype");
    
    /**
     * Note the trailing 1. This returns the root LeadEntryArray element, whereas
     * LeadEntryArray.getLeadEntryArray returns that element's LeadEntry children.
     */
    edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray getLeadEntryArray1();
    
    /**
     * Replaces the root element's content with the given value. When starting from an empty
     * document made by Factory.newInstance, addNewLeadEntryArray1 gives an attached object to fill
     * in instead.
     */
    void setLeadEntryArray1(edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray leadEntryArray1);
    
    /**
     * Creates an empty LeadEntryArray under the document and returns it, so entries can then be
     * added to it with addNewLeadEntry.
     */
    edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray addNewLeadEntryArray1();
    
    /**
     * Content of the root element: an ordered list of LeadEntry children addressed by position.
     * Valid indexes for get, set and remove run from 0 to sizeOfLeadEntryArray() minus 1.
     */
    public interface LeadEntryArray extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the element content, which is separate from the document type above. The
         * inner Factory uses it to create bare content with no document root.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("leadentryarray2414elemtype");
        
        /**
         * Returns all LeadEntry children in document order, as an array whose length equals
         * sizeOfLeadEntryArray().
         */
        edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry[] getLeadEntryArray();
        
        edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry getLeadEntryArray(int i);
        
        int sizeOfLeadEntryArray();
        
        /**
         * Replaces the whole list with the given array, so entries not in it are dropped. The
         * overload below changes only position i.
         */
        void setLeadEntryArray(edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry[] leadEntryArray);
        
        void setLeadEntryArray(int i, edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry leadEntry);
        
        /**
         * Inserts a new empty LeadEntry at position i and returns it for filling in. For example,
         * with three entries, insertNewLeadEntry(1) puts the new one at index 1, and the entry
         * that was at index 1 moves to index 2.
         */
        edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry insertNewLeadEntry(int i);
        
        /**
         * Appends a new empty LeadEntry after the last one and returns it. With n entries before
         * the call, the new entry sits at index n.
         */
        edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry addNewLeadEntry();
        
        /**
         * Removing the entry at i moves later entries down by one. A loop that removes while
         * counting up from 0 therefore skips the entry after each removal; counting down from size
         * minus 1 avoids that.
         */
        void removeLeadEntry(int i);
        
        /**
         * Creates standalone LeadEntryArray content without a document around it. The overload
         * with no options passes null, which means the loader defaults.
         */
        public static final class Factory
        {
            public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray newInstance() {
              return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray.type, null ); }
            
            public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Static entry points that create or parse a LeadEntryArrayDocument. Each overload without
     * options forwards null to the context type loader, and each one with options forwards them
     * unchanged.
     */
    public static final class Factory
    {
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument newInstance() {
          // Yields a document with no root content until addNewLeadEntryArray1 or
          // setLeadEntryArray1 is called.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this document type. XmlException reports input that the loader
          // cannot read as that type.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. Failures to open or read it surface as IOException,
          // kept apart from XmlException for bad content.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the resource the URL points to, with the same split between
          // IOException and XmlException as the file overload.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from the stream, so the character encoding is worked out by the XML parser
          // rather than by the caller.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that have already been decoded, so any encoding declared inside the
          // XML text is not what turns bytes into text here.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node. Only XmlException is declared,
          // because no stream or file is opened.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, whose read errors surface as
          // XMLStreamException.
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events read through it are checked against the document
          // SchemaType. It returns a stream, not a parsed document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
