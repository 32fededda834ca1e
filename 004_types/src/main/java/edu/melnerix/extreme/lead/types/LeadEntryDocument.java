/*
 * Maps a LeadEntry XML document to Java objects through Apache XMLBeans. The document holds one
 * LeadEntry element. That element in turn holds one LeadContent child, taken from
 * LeadContentDocument, and an ordered list of lead references typed as XML Schema anyURI. Each
 * reference can be read or written either as a plain Java String or as an XmlAnyURI object, which
 * keeps its schema type. The SchemaType handles resolve through the shared TypeSystemHolder, and
 * the Factory classes pass those types to the context type loader to create or parse typed
 * instances. LeadEntryArrayDocument builds its list from the LeadEntry objects defined here.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface LeadEntryDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, resolved from its handle when the interface is
     * initialised. It is the type the outer Factory gives the loader, which the cast on each
     * Factory result depends on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("leadentrye234doctype");
    
    /**
     * Returns the root LeadEntry element of this document, the same type that
     * LeadEntryArrayDocument collects in its list.
     */
    edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry getLeadEntry();
    
    void setLeadEntry(edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry leadEntry);
    
    /**
     * Creates an empty LeadEntry as the document's root content and returns it, so it can be
     * filled in through its own setters.
     */
    edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry addNewLeadEntry();
    
    /**
     * Content of one entry: a single LeadContent child plus an ordered, index-addressed list of
     * references. Valid indexes for get, set, xget, xset and remove run from 0 to
     * sizeOfLeadReferenceArray() minus 1.
     */
    public interface LeadEntry extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the entry content rather than of a document. The inner Factory uses it
         * for bare LeadEntry objects, such as ones placed into a LeadEntryArray.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("leadentry6616elemtype");
        
        /**
         * Reads the single LeadContent child. Writing it goes through setLeadContent, or through
         * addNewLeadContent when starting from an empty entry.
         */
        edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent getLeadContent();
        
        void setLeadContent(edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent leadContent);
        
        /**
         * Creates an empty LeadContent under this entry and returns it for filling in.
         */
        edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent addNewLeadContent();
        
        /**
         * Returns every reference as a Java String, in document order. Its length equals
         * sizeOfLeadReferenceArray().
         */
        java.lang.String[] getLeadReferenceArray();
        
        /**
         * String value of the reference at position i. For the typed XmlAnyURI object at the same
         * position, use xgetLeadReferenceArray(i).
         */
        java.lang.String getLeadReferenceArray(int i);
        
        /**
         * Typed view of the same list. Each XmlAnyURI is an XmlObject, so its value can be checked
         * against the anyURI schema type with validate(), which the String getters cannot do.
         */
        org.apache.xmlbeans.XmlAnyURI[] xgetLeadReferenceArray();
        
        org.apache.xmlbeans.XmlAnyURI xgetLeadReferenceArray(int i);
        
        /**
         * Number of references. Index-based calls must stay below it.
         */
        int sizeOfLeadReferenceArray();
        
        /**
         * Replaces the whole reference list with the given strings. References not in the array
         * are dropped.
         */
        void setLeadReferenceArray(java.lang.String[] leadReferenceArray);
        
        void setLeadReferenceArray(int i, java.lang.String leadReference);
        
        /**
         * Replaces the whole list from typed XmlAnyURI values instead of Strings.
         */
        void xsetLeadReferenceArray(org.apache.xmlbeans.XmlAnyURI[] leadReferenceArray);
        
        void xsetLeadReferenceArray(int i, org.apache.xmlbeans.XmlAnyURI leadReference);
        
        /**
         * Inserts a reference at position i, and later references move up one. For example, with
         * references at 0 and 1, inserting at 1 moves the old index 1 to index 2.
         */
        void insertLeadReference(int i, java.lang.String leadReference);
        
        /**
         * Appends a reference after the last one, so with n references before the call it lands at
         * index n.
         */
        void addLeadReference(java.lang.String leadReference);
        
        /**
         * Removes the reference at i and moves later ones down by one. Removing in a loop is
         * therefore done from the highest index down.
         */
        void removeLeadReference(int i);
        
        /**
         * Creates standalone LeadEntry content without a document root. The no-argument overload
         * passes null options, which means loader defaults.
         */
        public static final class Factory
        {
            public static edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry newInstance() {
              return (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry.type, null ); }
            
            public static edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Static entry points that create or parse a LeadEntryDocument. Each overload without options
     * forwards null to the context type loader, and each overload with options forwards them as
     * given.
     */
    public static final class Factory
    {
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument newInstance() {
          // Returns a document with no root LeadEntry until addNewLeadEntry or setLeadEntry is
          // called.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this document type. XmlException covers input the loader cannot
          // read as a LeadEntry document.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file. Failures to open or read it are reported as IOException, apart from
          // XmlException for bad content.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the resource the URL names, with the same two exception types as the file
          // overload.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving character decoding to the XML parser.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so the caller's Reader has fixed the
          // encoding before parsing starts.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node. No IOException is declared, since
          // nothing is opened.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream. Read failures come back as XMLStreamException.
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static edu.melnerix.extreme.lead.types.LeadEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.LeadEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events read through it are checked against the
          // LeadEntryDocument type. It yields a stream, not a document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadEntryDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
