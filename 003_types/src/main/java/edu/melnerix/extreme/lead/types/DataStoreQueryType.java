/*
 * Represents a query element made of an ordered, repeatable list of CompareQuery predicate
 * children plus one Dialect attribute whose XML form is an anyURI. Children are managed by index,
 * so insertNewCompareQuery(i) and removeCompareQuery(i) shift the later entries. For example, with
 * three predicates, removing index 0 moves the former index 1 to 0. Dialect can be read and
 * written as a plain String, or as an XmlAnyURI through the x-prefixed pair. Instances come only
 * from Factory, which hands the shared `type` to the context type loader.
 */
package edu.melnerix.extreme.lead.types;

/**
 * An XML DataStoreQueryType.
 *
 * This is a complex type.
 */
public interface DataStoreQueryType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type descriptor resolved once from the type system holder. Every Factory method
     * passes it to the loader, so parsed input is read as this query type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem.resolveHandle("datastorequerytypea3ebtype");
    
    /**
     * Gets array of all "CompareQuery" elements
     */
    edu.melnerix.extreme.lead.types.DataStoreComparePredicateType[] getCompareQueryArray();
    
    /**
     * Gets ith "CompareQuery" element
     */
    edu.melnerix.extreme.lead.types.DataStoreComparePredicateType getCompareQueryArray(int i);
    
    /**
     * Returns number of "CompareQuery" element
     */
    int sizeOfCompareQueryArray();
    
    /**
     * Sets array of all "CompareQuery" element
     */
    void setCompareQueryArray(edu.melnerix.extreme.lead.types.DataStoreComparePredicateType[] compareQueryArray);
    
    /**
     * Sets ith "CompareQuery" element
     */
    void setCompareQueryArray(int i, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType compareQuery);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CompareQuery" element
     */
    edu.melnerix.extreme.lead.types.DataStoreComparePredicateType insertNewCompareQuery(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CompareQuery" element
     */
    edu.melnerix.extreme.lead.types.DataStoreComparePredicateType addNewCompareQuery();
    
    /**
     * Removes the ith "CompareQuery" element
     */
    void removeCompareQuery(int i);
    
    /**
     * Gets the "Dialect" attribute
     */
    java.lang.String getDialect();
    
    /**
     * Gets (as xml) the "Dialect" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetDialect();
    
    /**
     * Sets the "Dialect" attribute
     */
    void setDialect(java.lang.String dialect);
    
    /**
     * Sets (as xml) the "Dialect" attribute
     */
    void xsetDialect(org.apache.xmlbeans.XmlAnyURI dialect);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty query with no CompareQuery children, so sizeOfCompareQueryArray()
         * starts at 0 and addNewCompareQuery() fills it one predicate at a time. The loader is
         * fetched anew on every call, so it follows the calling thread's context class loader.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType newInstance() {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given XmlOptions reach the loader instead of null,
         * which selects defaults.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against `type` and casts the result to this interface. Text that
          // cannot be parsed raises XmlException.
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The supplied options are passed unchanged to the loader's parse call.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file itself. Besides XmlException, failures to open or read it surface
          // as IOException.
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches and reads the URL's content, so access or transfer errors come back as
         * IOException.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from a stream owned by the caller. Character decoding is left to the XML
         * parser here, whereas the Reader overload takes characters that are already decoded.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes already-decoded characters from a caller-owned Reader. IOException reports read
         * failures.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from an existing DOM node rather than from text. Only XmlException is
         * declared, because no stream is read.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Consumes events from an XMLInputStream. Failures of the stream itself arrive as
         * XMLStreamException, separate from XmlException.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataStoreQueryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping XMLInputStream that checks its events against `type` as they are
         * read. This gives validation without building a DataStoreQueryType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Options variant of the validating wrapper; the given options go to the loader unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
