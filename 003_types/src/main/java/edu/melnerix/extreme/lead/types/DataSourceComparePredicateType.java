/*
 * Declares the XmlBeans interface for a single comparison condition made of three parts: a field
 * taken from DataSourceFieldType, an operator taken from DataSourceCompareType, and a value held
 * as an XML token. Each part has a plain accessor pair that works with Java values (the two Enum
 * types and a String) and an x-prefixed pair that works with schema-typed XmlBeans objects. The
 * Factory creates instances or parses them from text, files, URLs, streams, readers, DOM nodes or
 * weblogic XMLInputStreams, always against the shared type through the thread's context type
 * loader.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface DataSourceComparePredicateType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized, from TypeSystemHolder's type system. Every
     * Factory method passes it, so the results carry this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("datasourcecomparepredicatetype7291type");

    /**
     * Gives the field part as a DataSourceFieldType.Enum value; the x-prefixed accessors work with
     * the DataSourceFieldType object itself, which carries schema typing.
     */
    edu.melnerix.extreme.lead.types.DataSourceFieldType.Enum getField();

    edu.melnerix.extreme.lead.types.DataSourceFieldType xgetField();

    
    /**
     * Sets the field part from a DataSourceFieldType.Enum value, the same form that getField
     * returns.
     */
    void setField(edu.melnerix.extreme.lead.types.DataSourceFieldType.Enum field);

    
    /**
     * Sets the field from a schema-typed DataSourceFieldType object rather than an Enum value.
     */
    void xsetField(edu.melnerix.extreme.lead.types.DataSourceFieldType field);

    /**
     * The operator part, typed separately from the field so that each takes values only from its
     * own enumeration type.
     */
    edu.melnerix.extreme.lead.types.DataSourceCompareType.Enum getCompare();

    edu.melnerix.extreme.lead.types.DataSourceCompareType xgetCompare();

    
    /**
     * Sets the operator from a DataSourceCompareType.Enum value; xsetCompare takes the
     * schema-typed object instead.
     */
    void setCompare(edu.melnerix.extreme.lead.types.DataSourceCompareType.Enum compare);

    
    void xsetCompare(edu.melnerix.extreme.lead.types.DataSourceCompareType compare);

    /**
     * Returns the compared value as text. Because the value is an XML Schema token rather than a
     * free string, leading and trailing spaces are dropped and inner runs of whitespace collapse
     * to one space; for example, "  a   b " reads as "a b".
     */
    java.lang.String getValue();

    /**
     * XmlToken view of the value, for callers that need the schema-typed object.
     */
    org.apache.xmlbeans.XmlToken xgetValue();

    /**
     * Sets the value from a plain String, the counterpart of getValue; xsetValue takes an XmlToken
     * instead.
     */
    void setValue(java.lang.String value);

    void xsetValue(org.apache.xmlbeans.XmlToken value);

    /**
     * Static creation and parsing methods; each is a single call to the context type loader with
     * type and the given options.
     */
    public static final class Factory {
        /**
         * Creates an instance through the context type loader with default options; set the field,
         * operator and value through the setters.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType newInstance() {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        /**
         * Behaves exactly like newInstance() when options is null, since that overload passes null
         * here.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type,
                            options);
        }

        /**
         * Parses a whole XML text as this type; XmlException covers malformed XML and content the
         * loader will not read as this type.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type,
                            null);
        }

        /**
         * Same as the single-argument version, with caller-supplied XmlOptions controlling how the
         * loader parses; null gives the same behavior as that version.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.lang.String xmlAsString,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type,
                            options);
        }

        /**
         * The File and URL variants open and read the source themselves, which is why they add
         * IOException to XmlException.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.io.File file,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.net.URL u,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        /**
         * Byte input leaves encoding detection to the parser; the Reader variants take characters
         * the caller has already decoded.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.io.InputStream is,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(java.io.Reader r,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        /**
         * Reads an existing DOM node rather than a character source, so no IOException is
         * declared.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(org.w3c.dom.Node node,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        /**
         * Reads from an org.apache.xmlbeans.xml.stream XMLInputStream; faults in that stream surface as
         * XMLStreamException.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.DataSourceComparePredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                          org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.DataSourceComparePredicateType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        /**
         * Returns a stream that checks the events of xis against this type as they are consumed,
         * instead of building an object, so errors show up while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, null);
        }

        /**
         * Same validating wrapper, with caller-supplied XmlOptions; a null argument matches the
         * single-argument version.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            edu.melnerix.extreme.lead.types.DataSourceComparePredicateType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
