/*
 * Defines an NCName-based simple type for notification status, with seven allowed values, each
 * available as a singleton Enum object and as an int code. The nested Enum class owns one Table
 * that maps each status string and each int code to its object, and the interface's constants are
 * looked up from that Table when the interface is first initialized. An instance of the type holds
 * one such value, which is read with enumValue and changed with set. The Factory creates, converts
 * or parses instances through the static type handle. The codes run from 1 for CREATED to 7 for
 * FINISHED_FAILED, so a switch on intValue() can use the INT_ constants.
 */
package edu.melnerix.extreme.lead.types;

/**
 * An XML NotificationStatusType.
 * <p/>
 * This is an atomic type that is a restriction of NCName.
 */
public interface NotificationStatusType extends org.apache.xmlbeans.XmlNCName {
    /**
     * Resolved from the shared TypeSystemHolder when the interface is initialized. The Factory
     * passes it to the loader, and newValue calls it directly.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem
                    .resolveHandle("notificationstatustype6657type");

    /**
     * Each constant is fetched by string from the Enum table, so it is the very object that
     * forString and forInt return later. Reading Enum.forString initializes Enum first, which
     * builds the table before the lookup. A string that differs from a table entry, even only in
     * letter case, would leave the constant null.
     */
    static final Enum CREATED = Enum.forString("CREATED");
    static final Enum STARTED = Enum.forString("STARTED");
    static final Enum INFORMATION = Enum.forString("INFORMATION");
    static final Enum WARNING = Enum.forString("WARNING");
    static final Enum EXCEPTION = Enum.forString("EXCEPTION");
    static final Enum FINISHED_SUCCESS = Enum.forString("FINISHED_SUCCESS");
    static final Enum FINISHED_FAILED = Enum.forString("FINISHED_FAILED");

    /**
     * These copies of the Enum codes let callers write case NotificationStatusType.INT_WARNING
     * when switching on enumValue().intValue(). They are compile-time constants, so code that uses
     * them must be recompiled when a code changes.
     */
    static final int INT_CREATED = Enum.INT_CREATED;
    static final int INT_STARTED = Enum.INT_STARTED;
    static final int INT_INFORMATION = Enum.INT_INFORMATION;
    static final int INT_WARNING = Enum.INT_WARNING;
    static final int INT_EXCEPTION = Enum.INT_EXCEPTION;
    static final int INT_FINISHED_SUCCESS = Enum.INT_FINISHED_SUCCESS;
    static final int INT_FINISHED_FAILED = Enum.INT_FINISHED_FAILED;

    /**
     * Enumeration value class for types.NotificationStatusType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX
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
        public static Enum forString(java.lang.String s) {
            // Looks the string up in the shared table. For example, forString("WARNING") returns
            // the object whose intValue is 4, the same object as WARNING, while
            // forString("warning") finds nothing and returns null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Looks the code up in the same table. forInt(6) returns FINISHED_SUCCESS. forInt(0)
            // and forInt(8) return null, because no value carries those codes.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so only the seven objects built for the table exist. This is
         * what makes == comparison between status values hold.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * The codes are unique, start at 1 and rise by one. Each must stay unique, because the
         * table maps every code back to exactly one object.
         */
        static final int INT_CREATED = 1;
        static final int INT_STARTED = 2;
        static final int INT_INFORMATION = 3;
        static final int INT_WARNING = 4;
        static final int INT_EXCEPTION = 5;
        static final int INT_FINISHED_SUCCESS = 6;
        static final int INT_FINISHED_FAILED = 7;

        /**
         * The table takes each object's string and code from its constructor arguments, not from
         * its place in the array. Editing a pair here therefore changes what both forString and
         * forInt return.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
                        (
                                new Enum[]
                                        {
                                                new Enum("CREATED", INT_CREATED),
                                                new Enum("STARTED", INT_STARTED),
                                                new Enum("INFORMATION", INT_INFORMATION),
                                                new Enum("WARNING", INT_WARNING),
                                                new Enum("EXCEPTION", INT_EXCEPTION),
                                                new Enum("FINISHED_SUCCESS", INT_FINISHED_SUCCESS),
                                                new Enum("FINISHED_FAILED", INT_FINISHED_FAILED),
                                        }
                        );
        /**
         * Fixes the serial form, so serialized status values stay readable as long as the class is
         * not changed incompatibly.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization produces a new object. Returning forInt(intValue()) swaps it for the
         * table's singleton, so == checks against the constants keep working after a serialization
         * round trip.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Returns the held value as the shared Enum object, which can be compared with the constants
     * above using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the given enum object as this instance's value. For example,
     * set(NotificationStatusType.STARTED) makes a later enumValue() return STARTED.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Unlike the other Factory methods, this one asks the schema type itself, rather than the
         * context type loader, to build an instance holding obj.
         */
        public static edu.melnerix.extreme.lead.types.NotificationStatusType newValue(java.lang.Object obj) {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) type.newValue(obj);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType newInstance() {
            // Builds an empty instance of this type with default options. Use set to give it a
            // value.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Same as the form above, with the caller's options forwarded to the loader.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text as this simple type. The cast holds because the loader builds an
            // instance of the requested type.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Differs from the one-argument form only by forwarding options instead of null.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file first, so a read failure arrives as an IOException and bad content
            // arrives as an XmlException.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the content from the URL before parsing it, so access failures surface as an
            // IOException.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes let the parser take the encoding from the XML declaration.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies decoded characters, so the declaration's encoding does not change
            // how the input is read.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Converts an existing DOM node without IO, which is why only an XmlException is
            // declared.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XmlBeans stream events. Errors in reading them arrive as an
            // XMLStreamException.
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static edu.melnerix.extreme.lead.types.NotificationStatusType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (edu.melnerix.extreme.lead.types.NotificationStatusType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks passing events against this type instead of building an
            // instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, edu.melnerix.extreme.lead.types.NotificationStatusType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the form above, with the caller's options forwarded to the loader.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, edu.melnerix.extreme.lead.types.NotificationStatusType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

}
