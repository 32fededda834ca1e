/*
 * Defines the schema-backed string enumeration that BasicDataStoreType uses for its access-service
 * list, as an XmlBeans simple type limited to the names GridFTP, DODS, HTTP, SCP and Other. Each
 * name exists in two forms: as a singleton Enum object for identity comparison and set(), and as
 * an int code for switch statements. The Factory creates or parses values against the shared
 * SchemaType held in type, and every path goes through the thread's context type loader. The
 * nested Enum class owns the lookup table, and the outer constants are read from it, so they need
 * Enum to be initialized first, which the JVM does on first access.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.StringEnumAbstractBase;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface AccessServiceType extends org.apache.xmlbeans.XmlNCName {
    /**
     * Resolved once, when the interface is first initialized, by looking the handle up in
     * TypeSystemHolder's compiled type system. Every Factory method passes this object on, so all
     * of them depend on this lookup.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("accessservicetyped559type");

    /**
     * Returns the current value as one of the shared singletons from Enum.table, so callers can
     * compare it with == against GRID_FTP and the others, or switch on its intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the value with the given constant; pass one of the Enum constants declared below.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Looked up by name in Enum.table rather than constructed, so each constant is the same object
     * that forString and forInt return. The strings must match the table entries exactly,
     * including case, or the lookup finds nothing.
     */
    public static final Enum GRID_FTP = Enum.forString("GridFTP");
    public static final Enum DODS = Enum.forString("DODS");
    public static final Enum HTTP = Enum.forString("HTTP");
    public static final Enum SCP = Enum.forString("SCP");
    public static final Enum OTHER = Enum.forString("Other");
    /**
     * Copies of Enum's compile-time int codes, so the compiler inlines them and they can serve as
     * case labels. They start at 1 and follow the table order, from GridFTP as 1 to Other as 5.
     */
    public static final int INT_GRID_FTP = Enum.INT_GRID_FTP;
    public static final int INT_DODS = Enum.INT_DODS;
    public static final int INT_HTTP = Enum.INT_HTTP;
    public static final int INT_SCP = Enum.INT_SCP;
    public static final int INT_OTHER = Enum.INT_OTHER;

    /**
     * Static entry points for making values of this type; each method only forwards to the context
     * type loader with type and the given options.
     */
    public static final class Factory {
        /**
         * Builds a value of this type from an arbitrary object through SchemaType.newValue, which
         * converts it to this simple type; the cast relies on the type system mapping this
         * SchemaType to this interface.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType newValue(
                Object obj) {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) type
                    .newValue(obj);
        }

        /**
         * Creates an instance through the thread's context type loader, with default options
         * because null is passed.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType newInstance() {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                    edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        /**
         * Behaves exactly like newInstance() when options is null, since that overload passes null
         * here.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                    edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        /**
         * Parses a whole XML text as this type; an XmlException signals malformed XML or content
         * the loader will not read as this type.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, edu.melnerix.extreme.lead.types.AccessServiceType.type,
                    null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.lang.String xmlAsString,
                                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, edu.melnerix.extreme.lead.types.AccessServiceType.type,
                    options);
        }

        /**
         * The File, URL, InputStream and Reader overloads read the source themselves, which is why
         * they add IOException to XmlException.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    file, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.io.File file,
                                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    file, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    u, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.net.URL u,
                                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    u, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        /**
         * Byte input leaves character-encoding detection to the parser, whereas the Reader
         * overload receives characters the caller has already decoded.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    is, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.io.InputStream is,
                                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    is, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    r, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(java.io.Reader r,
                                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    r, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        /**
         * Reads from an existing DOM node rather than a character source, so only XmlException is
         * declared.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    node, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(org.w3c.dom.Node node,
                                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    node, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        /**
         * Reads from an org.apache.xmlbeans.xml.stream XMLInputStream, whose own read failures surface as
         * XMLStreamException alongside XmlException.
         */
        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xis, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.AccessServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.AccessServiceType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(
                    xis, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        /**
         * Builds no object; it returns a stream that passes along the events of xis while checking
         * them against this type, so errors appear as the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(
                    xis, edu.melnerix.extreme.lead.types.AccessServiceType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(
                    xis, edu.melnerix.extreme.lead.types.AccessServiceType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Singleton values of this type. The private constructor means the five entries in table are
     * the only instances created here; readResolve replaces any deserialized copies with these
     * entries.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Enum constructor
         */
        private Enum(java.lang.String s, int i) {
            // Hands the name and int code to StringEnumAbstractBase, which backs toString() and
            // intValue().
            super(s, i);
        }

        /**
         * The codes start at 1, not 0, and must stay distinct and match the entries in table,
         * because forInt finds instances by this number. For example, forInt(3) yields the HTTP
         * entry.
         */
        static final int INT_GRID_FTP = 1;
        static final int INT_DODS = 2;
        static final int INT_HTTP = 3;
        static final int INT_SCP = 4;
        static final int INT_OTHER = 5;

        /**
         * The single registry of instances. It is built during Enum's class initialization, before
         * the outer constants read from it, and is indexed by both name and int code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]{
                        new Enum("GridFTP", INT_GRID_FTP),
                        new Enum("DODS", INT_DODS),
                        new Enum("HTTP", INT_HTTP),
                        new Enum("SCP", INT_SCP),
                        new Enum("Other", INT_OTHER),
                }
        );
        private static final long serialVersionUID = 1L;

        /**
         * The name lookup is exact and case-sensitive, so "http" or any unknown name returns null
         * instead of throwing; callers must check the result before using it.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Returns the instance whose code equals i; for example, 5 gives Other. Codes outside 1 to
         * 5, including 0, return null.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Serialization hook that swaps a deserialized copy for the table's instance with the same
         * code, so == comparisons against GRID_FTP and the others still hold after a round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
