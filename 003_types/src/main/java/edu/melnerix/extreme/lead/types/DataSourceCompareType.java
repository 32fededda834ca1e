/*
 * Defines an XML schema simple type whose value is one of five comparison operator names, each
 * tied to a fixed integer code. The nested Enum builds one canonical instance per name inside a
 * lookup table. The interface constants fetch those instances by string, and the INT_ constants
 * expose their codes so callers can switch on enumValue().intValue(). Factory ties every creation
 * and parse call to the resolved schema type, so instances come from the XMLBeans context type
 * loader and never from a constructor.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 *  This type contains the possible comparison operations. Currently simple types like EQUALS (equivalence),
 *  LIKE (string pattern matching), CONTAINS_ANY / CONTAINS_ALL (contains elements), NOT (negation) can be used.
 */
public interface DataSourceCompareType extends org.apache.xmlbeans.XmlNCName
{
    /**
     * Resolved once, when the interface is initialized, from the shared schema type system. Every
     * Factory method below passes this object, so the loader creates, parses and validates values
     * against this one simple type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datasourcecomparetypea568type");

    /**
     *  Enumerated values of this type
     */
    public static final class Enum extends
        org.apache.xmlbeans.StringEnumAbstractBase
    {
        /** Convenience method to return the enum value from a string value
         * @param s the string value
         * @return the enum value or null
         */
        public static Enum forString(String s) {
            // Looks up the exact, case-sensitive name in the table built below. "EQUALS" yields
            // the EQUALS instance, while "equals" or an unknown name yields null, so callers must
            // check the result before using it.
            return (Enum)table.forString(s);
        }

        /** Convenience method to get the enum value from a int value
         * @param i the enum value
         * @return the enum value or null
         */
        public static Enum forInt(int i) {
            // Maps an integer code back to its instance, so 3 gives CONTAINS_ANY. Codes outside 1
            // to 5, such as 0, give null.
            return (Enum)table.forInt(i);
        }

        /**
         * Private, so the only instances are the five created in the table. That is what lets code
         * compare values with == and what readResolve below relies on.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow the order of the table entries. They are what intValue()
         * returns and what forInt accepts, so changing one changes the meaning of any stored or
         * switched-on code.
         */
        static final int INT_EQUALS = 1;
        static final int INT_LIKE = 2;
        static final int INT_CONTAINS_ANY = 3;
        static final int INT_CONTAINS_ALL = 4;
        static final int INT_NOT   = 5;

        /**
         * Every name and every code here must be unique, because lookups go both by string and by
         * integer. The interface constants below fetch these exact strings, so renaming an entry
         * without updating its constant leaves that constant null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[] {
                new Enum("EQUALS", INT_EQUALS),
                new Enum("LIKE", INT_LIKE),
                new Enum("CONTAINS_ANY", INT_CONTAINS_ANY),
                new Enum("CONTAINS_ALL", INT_CONTAINS_ALL),
                new Enum("NOT", INT_NOT),
            });
        /**
         * Fixed so that serialized instances keep a stable class version identifier.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the freshly read copy with the table's canonical instance
         * for the same code. This keeps == comparisons against EQUALS and the other constants true
         * afterwards.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
    /** EQUALS operation **/
    public static final Enum EQUALS = Enum.forString( "EQUALS" );

    /** LIKE operator  **/
    public static final Enum LIKE = Enum.forString( "LIKE" );

    /** CONTAINS ANY operator **/
    public static final Enum CONTAINS_ANY = Enum.forString( "CONTAINS_ANY" );

    /** CONTAINS ALL operator **/
    public static final Enum CONTAINS_ALL = Enum.forString( "CONTAINS_ALL" );

    /** NOT operator **/
    public static final Enum NOT   = Enum.forString( "NOT" );

    /**
     * Public copies of the package-private codes in Enum, so callers outside the package can write
     * switch cases such as case INT_LIKE against enumValue().intValue(), which gives 2 for LIKE.
     */
    public static final int INT_EQUALS = Enum.INT_EQUALS;
    public static final int INT_LIKE = Enum.INT_LIKE;
    public static final int INT_CONTAINS_ANY = Enum.INT_CONTAINS_ANY;
    public static final int INT_CONTAINS_ALL = Enum.INT_CONTAINS_ALL;
    public static final int INT_NOT   = Enum.INT_NOT;


    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set( org.apache.xmlbeans.StringEnumAbstractBase effectiveValue );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a value of this simple type directly from a Java object through the schema type,
         * for example from one of the Enum constants, without parsing a document.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceCompareType newValue(Object obj ) { return (edu.melnerix.extreme.lead.types.DataSourceCompareType) type.newValue( obj ); }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType newInstance() {
          // Creates a new instance through the context type loader; it carries no operator until
          // set(...) is called with one of the constants.
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType newInstance(XmlOptions options) {
          // Same as the form above, but with options handed to the loader; the null in the other
          // overload means loader defaults.
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        /**
         * Parses an XML document from a string.
         * throws XmlException if the string doesn't contain a valid XML
         */
        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and casts the loader's result to this interface. Malformed XML
          // surfaces as XmlException, and the cast relies on the loader returning an object of
          // this type.
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        /** Parses an XML document from a file.
         * throws XmlException if the file doesn't contain a valid XML
         * throws IOException if the file is inaccessible
         */
        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it: an unreadable file gives IOException and malformed
          // content gives XmlException.
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        /** Parses an XML document from a URL.
         * throws XmlException if the resource doesn't contain a valid XML
         * throws IOException if the resource is inaccessible
         */
        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL and parses it, with the same two failure types as the
          // file form.
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static edu.melnerix.extreme.lead.types.DataSourceCompareType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataSourceCompareType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this type as they are
          // read, instead of producing a parsed value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataSourceCompareType.type, options );
        }

        /**
         * Private and empty, so the class serves only as a holder for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
