/*
 * Models a query request as a complex schema type: two repeatable lists of predicates
 * (compareQuery entries and rangeQuery entries), an isCollection flag element, and a dialect
 * attribute. Each list has the same accessor family: whole-array get and set, indexed get and set,
 * size, insert at an index, append, and remove. Each scalar has a plain Java getter and setter,
 * beside an x-prefixed pair that works on the XmlBoolean or XmlAnyURI view. Unlike the enum types,
 * its Factory has no newValue, and it builds empty queries or parses existing ones through the
 * XMLBeans context type loader.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 *  This type holds a query made of range comparisons and
 *  comparison operations (equals, like, not)
 */
public interface DataSourceQueryType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at initialization, from the shared type system. Every Factory method passes
     * it, so parsed documents and new instances are typed as this complex query type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem
                .resolveHandle("datasourcequerytype372btype");

    /**
     *  Get an array of DataSourceComparePredicateType objects
     *
     * @return array
     */
    edu.melnerix.extreme.lead.types.DataSourceComparePredicateType[] getCompareQueryArray();

    /**
     *  Get a DataSourceComparePredicateType object at a particular index
     *
     * @param i index
     * @return DataSourceComparePredicateType
     */
    edu.melnerix.extreme.lead.types.DataSourceComparePredicateType getCompareQueryArray(int i);

    /**
     *  Returns number of "compareQuery" elements
     *
     * @return size
     */
    int sizeOfCompareQueryArray();

    /**
     * Sets array of all "compareQuery" elements
     */
    void setCompareQueryArray(edu.melnerix.extreme.lead.types.DataSourceComparePredicateType[] array);

    /**
     *  Set an object at a particular index
     * @param value the object to set
     * @param i index
     */
    void setCompareQueryArray(int i, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith
     * "compareQuery" element
     */
    edu.melnerix.extreme.lead.types.DataSourceComparePredicateType insertNewCompareQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last
     * "compareQuery" element
     */
    edu.melnerix.extreme.lead.types.DataSourceComparePredicateType addNewCompareQuery();

    /**
     * Removes the ith "compareQuery" element
     */
    void removeCompareQuery(int i);

    /**
     * Gets array of all "rangeQuery" elements
     */
    edu.melnerix.extreme.lead.types.DataSourceRangePredicateType[] getRangeQueryArray();

    /**
     * Gets ith "rangeQuery" element
     */
    edu.melnerix.extreme.lead.types.DataSourceRangePredicateType getRangeQueryArray(int i);

    /**
     * Returns number of "rangeQuery" element
     */
    int sizeOfRangeQueryArray();

    /**
     * Sets array of all "rangeQuery" elements
     */
    void setRangeQueryArray(edu.melnerix.extreme.lead.types.DataSourceRangePredicateType[] array);

    /**
     * Sets ith "rangeQuery" element
     */
    void setRangeQueryArray(int i, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "rangeQuery"
     * element
     */
    edu.melnerix.extreme.lead.types.DataSourceRangePredicateType insertNewRangeQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "rangeQuery"
     * element
     */
    edu.melnerix.extreme.lead.types.DataSourceRangePredicateType addNewRangeQuery();

    /**
     * Removes the ith "rangeQuery" element
     */
    void removeRangeQuery(int i);

    /**
     * Gets the "isCollection" element
     * 
     * @return whether collections are requested
     */
    boolean getIsCollection();

    /**
     * Gets (as xml) the "isCollection" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsCollection();

    /**
     * Sets the "isCollection" element
     * 
     * @param isCollection
     *            whether collections are requested
     */
    void setIsCollection(boolean isCollection);

    /**
     * Sets (as xml) the "isCollection" element
     * 
     * @param isCollection
     *            whether collections are requested
     */
    void xsetIsCollection(org.apache.xmlbeans.XmlBoolean isCollection);

    /**
     * Gets the "dialect" attribute
     */
    java.lang.String getDialect();

    /**
     * Gets (as xml) the "dialect" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetDialect();

    /**
     * Sets the "dialect" attribute
     */
    void setDialect(java.lang.String dialect);

    /**
     * Sets (as xml) the "dialect" attribute
     */
    void xsetDialect(org.apache.xmlbeans.XmlAnyURI dialect);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a query with no predicates. Callers fill it with addNewCompareQuery or
         * addNewRangeQuery, which append a predicate and return it for editing, so a two-predicate
         * query takes two add calls, each followed by setting the returned object.
         * insertNewCompareQuery(0) on a list of two places the new entry first and makes the size
         * three.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceQueryType newInstance() {
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        /**
         * Same as the form above, with options given to the loader; the null in the other overload
         * means loader defaults.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceQueryType newInstance(XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        /**
         * Parses an XML document from a string.
         * throws XmlException if the string doesn't contain a valid XML
         */
        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a full query from text and casts the loader's result to this interface;
          // malformed XML raises XmlException. Afterwards, sizeOfCompareQueryArray and
          // sizeOfRangeQueryArray report how many predicates of each kind were read.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The string parse with caller options passed through unchanged.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        /** Parses an XML document from a file.
         * throws XmlException if the file doesn't contain a valid XML
         * throws IOException if the file is inaccessible
         */
        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it: an unreadable file gives IOException and malformed
          // content gives XmlException.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file parse with caller options passed through.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        /** Parses an XML document from a URL.
         * throws XmlException if the resource doesn't contain a valid XML
         * throws IOException if the resource is inaccessible
         */
        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL and parses it, with the same failure types as the file
          // form.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL parse with caller options passed through.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving character-encoding detection to the XML parser.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte-stream parse with caller options passed through.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters from the Reader are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader parse with caller options passed through.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the query from an existing DOM node instead of text, which fits when the
          // request already sits inside a larger DOM tree.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM parse with caller options passed through.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from a WebLogic streaming XMLInputStream; its XMLStreamException is passed on to
          // the caller together with XmlException.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The streaming parse with caller options passed through.
          return (edu.melnerix.extreme.lead.types.DataSourceQueryType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this query type while they are
          // read, instead of producing a parsed query object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper with caller options passed through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataSourceQueryType.type, options );
        }

        /**
         * Private and empty, so Factory is never instantiated and serves only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
