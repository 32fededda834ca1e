/*
 * Holds one XML schema string value that may only be "Name" or "AccessServiceType". Each allowed
 * value has a single Enum object and an int code that a switch statement can use. The schema type
 * is resolved once, into `type`. Every Factory method hands that same `type` to the context type
 * loader, so whatever is built or parsed is an instance of this value type and is then cast to the
 * interface. Enum's table is built when Enum is initialised, and the interface constants NAME and
 * ACCESS_SERVICE_TYPE are filled by looking names up in that table.
 */
package edu.melnerix.extreme.lead.types;

/**
 * A type safe enumeration on the simple type 'DataStoreFieldType'.
 */
public interface DataStoreFieldType extends org.apache.xmlbeans.XmlNCName {
    /**
     * Schema type descriptor shared by every Factory method. It is resolved from the type system
     * holder once, when the interface is initialised, and is not looked up again on each call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem.resolveHandle("datastorefieldtypea8fdtype");

    /**
     * Returns the current value as the library's base enum class. Callers cast it to
     * DataStoreFieldType.Enum and may compare it with NAME or ACCESS_SERVICE_TYPE using ==,
     * because each allowed value has exactly one instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the given enum object. Passing NAME or ACCESS_SERVICE_TYPE
     * keeps the value within the two spellings held by Enum.table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Filled by string lookup in Enum.table, so each spelling here must match a table entry
     * exactly. A spelling missing from the table would leave the constant null.
     */
    static final Enum NAME = Enum.forString("Name");
    static final Enum ACCESS_SERVICE_TYPE = Enum.forString("AccessServiceType");

    /**
     * Mirror Enum's int codes, 1 and 2, at interface level, so code switching on
     * enumValue().intValue() can write case DataStoreFieldType.INT_NAME. They are compile-time
     * constants copied from Enum.
     */
    static final int INT_NAME = Enum.INT_NAME;
    static final int INT_ACCESS_SERVICE_TYPE = Enum.INT_ACCESS_SERVICE_TYPE;

    /**
     * Enumeration value class for edu.melnerix.extreme.lead.types.DataStoreFieldType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NAME
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the only instances are the two built in the table initialiser. That is what
         * makes == a correct way to compare values.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes start at 1. forInt(0) or forInt(3) finds no entry and returns null, so an int read
         * from elsewhere must be checked before use.
         */
        static final int INT_NAME = 1;
        static final int INT_ACCESS_SERVICE_TYPE = 2;

        /**
         * Indexes the two singletons by both string and int: forString("AccessServiceType") and
         * forInt(2) return the same object. Adding a value needs an entry here, a matching INT_
         * constant in Enum, and the matching constants at interface level.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Name", INT_NAME),
                new Enum("AccessServiceType", INT_ACCESS_SERVICE_TYPE),
            }
        );
        /**
         * Fixes the serialization stream identifier for Enum objects, so it stays stable instead
         * of depending on the class's computed default.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a new Enum object separate from the singleton.
         * Replacing it with forInt(intValue()) returns the table's own instance. For example, a
         * stream holding code 1 yields NAME itself, so == comparisons still hold after a round
         * trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds a value from a plain Java object through the schema type itself rather than
         * through the type loader, for example newValue("Name"). This simple type offers this
         * path; the complex types' factories do not.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType newValue(java.lang.Object obj) {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) type.newValue( obj ); }

        /**
         * Asks the context type loader for a new instance on each call. The null options argument
         * selects defaults, and the result is cast to this interface.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType newInstance() {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static edu.melnerix.extreme.lead.types.DataStoreFieldType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // All parse overloads follow this shape: the context type loader reads the source
          // against `type`, and the result is cast back. Input that cannot be parsed raises
          // XmlException instead of returning a value. Overloads without options pass null.
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads can also fail with IOException while
          // the source is read.
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static edu.melnerix.extreme.lead.types.DataStoreFieldType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataStoreFieldType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps an XMLInputStream so the events read from it are checked against `type`. Unlike
         * parse, this builds no DataStoreFieldType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
