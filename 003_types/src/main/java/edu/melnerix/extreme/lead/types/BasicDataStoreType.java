/*
 * Declares the XmlBeans interface for a data store element that extends LeadDataStoreType with a
 * string name and an ordered, repeatable list of access-service values taken from
 * AccessServiceType. Each property comes in two forms: the plain accessors exchange Java values
 * (String and AccessServiceType.Enum), while the x-prefixed ones exchange XmlBeans objects that
 * keep their schema typing. The list is addressed by zero-based index, and
 * sizeOfAccessServiceArray gives the bound for every indexed call. Instances come from the nested
 * Factory, which creates or parses them against type through the thread's context type loader.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface BasicDataStoreType extends edu.melnerix.extreme.lead.types.LeadDataStoreType {
    /**
     * Looked up once, when the interface is initialized, in TypeSystemHolder's type system. All
     * Factory methods pass it so that the objects they create or parse carry this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("basicdatastoretype4f03type");

    /**
     * Returns the name as plain text; use xgetName when you need the schema-typed XmlString object
     * itself.
     */
    java.lang.String getName();

    /**
     * XmlString view of the same name, for callers that need schema typing or an XmlBeans object
     * rather than the text.
     */
    org.apache.xmlbeans.XmlString xgetName();

    
    /**
     * Sets the name from plain text; xsetName is the variant that takes an XmlString.
     */
    void setName(java.lang.String name);

    
    void xsetName(org.apache.xmlbeans.XmlString name);

    
    /**
     * Returns the access-service values in document order, one Enum singleton per entry. Compare
     * the entries with == against the AccessServiceType constants.
     */
    edu.melnerix.extreme.lead.types.AccessServiceType.Enum[] getAccessServiceArray();

    
    /**
     * Reads one entry at zero-based index i, which must be below sizeOfAccessServiceArray(). For a
     * list of three entries, the valid values of i are 0, 1 and 2.
     */
    edu.melnerix.extreme.lead.types.AccessServiceType.Enum getAccessServiceArray(int i);

    
    /**
     * Schema-typed counterpart of getAccessServiceArray, returning AccessServiceType objects in
     * the same order.
     */
    edu.melnerix.extreme.lead.types.AccessServiceType[] xgetAccessServiceArray();

    
    edu.melnerix.extreme.lead.types.AccessServiceType xgetAccessServiceArray(int i);

    /**
     * The bound for every indexed call in this interface. An empty list reports 0, so no index is
     * valid until an entry is added.
     */
    int sizeOfAccessServiceArray();

    
    /**
     * Replaces the whole list with the given values, so the array's length becomes the new size.
     * To change a single entry, use the indexed setter instead.
     */
    void setAccessServiceArray(edu.melnerix.extreme.lead.types.AccessServiceType.Enum[] accessServiceArray);

    
    /**
     * Overwrites the entry at i without changing the size; to grow the list, use
     * insertAccessService or addAccessService.
     */
    void setAccessServiceArray(int i, edu.melnerix.extreme.lead.types.AccessServiceType.Enum accessService);

    
    /**
     * Schema-typed form of the whole-list replacement, taking AccessServiceType objects.
     */
    void xsetAccessServiceArray(edu.melnerix.extreme.lead.types.AccessServiceType[] accessServiceArray);

    
    /**
     * Schema-typed form of the single-entry overwrite at index i; the index rules are the same as
     * for the Enum variant.
     */
    void xsetAccessServiceArray(int i, edu.melnerix.extreme.lead.types.AccessServiceType accessService);

    
    /**
     * Following XmlBeans list semantics, inserts at i and moves the entry that was there, and all
     * later ones, up by one. For entries [HTTP, SCP], inserting DODS at 1 gives [HTTP, DODS, SCP].
     */
    void insertAccessService(int i, edu.melnerix.extreme.lead.types.AccessServiceType.Enum accessService);

    
    /**
     * Appends after the last entry, so the new value's index equals the size before the call.
     */
    void addAccessService(edu.melnerix.extreme.lead.types.AccessServiceType.Enum accessService);

    
    /**
     * Removes the entry at i and shifts later entries down. Removing index 0 from [HTTP, SCP]
     * leaves [SCP], and the size drops to 1.
     */
    void removeAccessService(int i);

    /**
     * Static creation and parsing entry points; each one forwards to the context type loader with
     * type and the given options.
     */
    public static final class Factory {
        /**
         * Creates an instance through the context type loader with default options, then fills it
         * through the setters.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType newInstance() {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                    edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        /**
         * Behaves exactly like newInstance() when options is null, since that overload passes null
         * here.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                    edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        /**
         * Parses XML text as this type; XmlException covers malformed input and content the loader
         * will not read as this type.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, edu.melnerix.extreme.lead.types.BasicDataStoreType.type,
                    null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.lang.String xmlAsString,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, edu.melnerix.extreme.lead.types.BasicDataStoreType.type,
                    options);
        }

        /**
         * The File and URL overloads open and read the source themselves, hence the added
         * IOException.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    file, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.io.File file,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    file, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    u, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.net.URL u,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    u, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        /**
         * Stream overloads read from a source the caller supplies; with bytes the parser
         * determines the encoding, while a Reader already delivers characters.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    is, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.io.InputStream is,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    is, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    r, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(java.io.Reader r,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    r, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        /**
         * Reads from an existing DOM node, so only XmlException is declared.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    node, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(org.w3c.dom.Node node,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    node, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        /**
         * Reads from an org.apache.xmlbeans.xml.stream XMLInputStream, whose read failures arrive as
         * XMLStreamException.
         */
        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xis, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.BasicDataStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                              org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.BasicDataStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xis, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        /**
         * Returns a wrapping stream that checks the events of xis against this type while the
         * caller consumes them, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(
                    xis, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(
                    xis, edu.melnerix.extreme.lead.types.BasicDataStoreType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
