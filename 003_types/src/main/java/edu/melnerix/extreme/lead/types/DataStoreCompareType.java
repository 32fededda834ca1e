/*
 * Models a simple XML value whose content is one of the five names in the Enum table, EQUALS,
 * LIKE, CONTAINS_ANY, CONTAINS_ALL or NOT. Each name maps to one singleton Enum object and one int
 * code from 1 to 5. Enum.forString and Enum.forInt look names and codes up in that table, and the
 * interface-level constants are fetched from it when the interface initialises. Instances read and
 * replace their content through enumValue and set. The Factory creates, converts or parses values
 * by passing the schema type in the type field to the type loader or to that schema type itself.
 */
package edu.melnerix.extreme.lead.types;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends XmlNCName, so each value is a name without a colon. All five names in the table fit that
 * form, because underscores are allowed in it.
 */
public interface DataStoreCompareType extends org.apache.xmlbeans.XmlNCName
{
    /**
     * Resolved once by handle from TypeSystemHolder's shared type system. Every Factory method
     * relies on it to tie values to this enumeration.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datastorecomparetypebde8type");
    
    /**
     * Returns the current content as one of the Enum singletons, so the result can be compared
     * with == against EQUALS, LIKE and the rest.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the current content with the given enumeration value. The parameter is declared as
     * the base class, so Enum constants are passed in directly.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is the singleton held in Enum.table, which makes forString("LIKE") == LIKE
     * hold. Referring to Enum here starts its class initialisation, and that builds table before
     * forString runs.
     */
    static final Enum EQUALS = Enum.forString("EQUALS");
    static final Enum LIKE = Enum.forString("LIKE");
    static final Enum CONTAINS_ANY = Enum.forString("CONTAINS_ANY");
    static final Enum CONTAINS_ALL = Enum.forString("CONTAINS_ALL");
    static final Enum NOT = Enum.forString("NOT");
    
    /**
     * These are compile-time copies of Enum's codes, so they can serve as case labels in a switch
     * over intValue(). For example, content set to CONTAINS_ANY gives intValue() 3, which matches
     * case INT_CONTAINS_ANY.
     */
    static final int INT_EQUALS = Enum.INT_EQUALS;
    static final int INT_LIKE = Enum.INT_LIKE;
    static final int INT_CONTAINS_ANY = Enum.INT_CONTAINS_ANY;
    static final int INT_CONTAINS_ALL = Enum.INT_CONTAINS_ALL;
    static final int INT_NOT = Enum.INT_NOT;
    
    
    /**
     * Enumeration value class for edu.melnerix.extreme.lead.types.DataStoreCompareType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EQUALS
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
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
         * The constructor is private, so the five objects created in table are the only instances
         * that can exist. super keeps the string and the code that toString() and intValue()
         * return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run from 1 to 5 in the same order as the table. forInt(0), forInt(6) or any
         * other number outside that range finds no entry and returns null.
         */
        static final int INT_EQUALS = 1;
        static final int INT_LIKE = 2;
        static final int INT_CONTAINS_ANY = 3;
        static final int INT_CONTAINS_ALL = 4;
        static final int INT_NOT = 5;
        
        /**
         * Holds the five singletons and indexes them by both string and int for forString and
         * forInt. The comma after the last entry is legal in a Java array initialiser and adds no
         * sixth element.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("EQUALS", INT_EQUALS),
                new Enum("LIKE", INT_LIKE),
                new Enum("CONTAINS_ANY", INT_CONTAINS_ANY),
                new Enum("CONTAINS_ALL", INT_CONTAINS_ALL),
                new Enum("NOT", INT_NOT),
            }
        );
        /**
         * Fixes the serialized form's version number, so an Enum written out by one build of this
         * class reads back under another build without a version mismatch.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, so this method swaps it for the table's
         * singleton with the same code. For example, a deserialized NOT carries intValue() 5,
         * forInt(5) returns the NOT in the table, and == comparisons against NOT still hold.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a value of this simple type from obj by calling newValue on the SchemaType in
         * type, rather than going through the context type loader as the other Factory methods do.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType newValue(java.lang.Object obj) {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) type.newValue( obj ); }
        
        /**
         * Creates an instance whose content has not been set yet, using the loader's default
         * options because null is passed.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType newInstance() {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType newInstance(XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML for this enumeration type. Malformed text raises
          // XmlException, and the loader's result is cast to this interface.
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. A failure to read raises IOException, and bad XML raises
          // XmlException.
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.net.URL u) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes raw bytes, so the XML parser works out the encoding from the document itself.
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.io.Reader r) throws XmlException, IOException {
          // The Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration is not used to read the text.
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an in-memory DOM node. No I/O happens, so only XmlException can
          // be thrown.
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads events from the XMLInputStream. Stream faults are reported as
          // XMLStreamException, and XML faults as XmlException.
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreCompareType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataStoreCompareType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream rather than a value. Events passing through it are checked against
          // this enumeration type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as the form above, with caller options controlling how the validating stream is
          // set up.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataStoreCompareType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
