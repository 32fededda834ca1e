/*
 * Gives typed access to an XML comparison predicate. The predicate has three parts: a field from
 * the DataStoreFieldType enumeration, a comparison operator from DataStoreCompareType, and a value
 * kept as an xs:token string. Each part has a get/set pair that works on plain Java values and an
 * xget/xset pair that works on the schema-typed XmlObject. The nested Factory creates or parses
 * instances. Each of its methods passes the schema type in the type field to the context class
 * loader's type loader and casts what comes back to this interface.
 */
package edu.melnerix.extreme.lead.types;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The compare property takes one of the five DataStoreCompareType.Enum singletons, EQUALS, LIKE,
 * CONTAINS_ANY, CONTAINS_ALL or NOT, so getCompare results can be compared with ==. The value
 * property is an xs:token, which is broader than an NMTOKEN. It may hold single spaces between
 * words, as in "high wind", but its normalized form has no leading, trailing or doubled spaces,
 * tabs or line breaks.
 */
public interface DataStoreComparePredicateType extends XmlObject
{
    /**
     * Looked up once by its handle string from TypeSystemHolder's shared type system when the
     * interface is initialised. Every Factory method passes it to the loader, so every instance is
     * built against this predicate type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datastorecomparepredicatetype8dd1type");
    
    
    /**
     * Gets the "field" value
     */
    DataStoreFieldType.Enum getField();
    
    /**
     * Gets (as xml) the "field" value
     */
    DataStoreFieldType xgetField();
    
    /**
     * Sets the "field" value
     */
    void setField(DataStoreFieldType.Enum field);
    
    /**
     * Sets (as xml) the "field" value
     */
    void xsetField(DataStoreFieldType field);
    
    /**
     * Gets the "compare" value
     */
    DataStoreCompareType.Enum getCompare();
    
    /**
     * Gets (as xml) the "compare" value
     */
    DataStoreCompareType xgetCompare();
    
    /**
     * Sets the "compare" value
     */
    void setCompare(DataStoreCompareType.Enum compare);
    
    /**
     * Sets (as xml) the "compare" value
     */
    void xsetCompare(DataStoreCompareType compare);
    
    /**
     * Gets the "value" value
     */
    String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlToken xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlToken value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an instance in which no field, compare or value is set yet. The loader's default
         * options apply because null is passed.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType newInstance() {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        /**
         * Creates the same empty instance as the no-argument form, but under the options the
         * caller supplies.
         */
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType newInstance(XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the full string as XML for this schema type. Malformed text raises
          // XmlException, and the loader's result is cast to this interface.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it. A failure to read raises IOException, and content that
          // is not valid XML raises XmlException.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.net.URL u) throws XmlException, IOException {
          // Opens the URL and parses what it returns, so network or read errors appear as
          // IOException.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes raw bytes, so the XML parser determines the character encoding from the document
          // itself.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, so any encoding named in the XML
          // declaration is not used to read the text.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from a DOM node already in memory. No I/O happens, so only
          // XmlException is declared.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads events from an XMLInputStream. Stream faults are reported as XMLStreamException,
          // and bad XML content is reported as XmlException.
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataStoreComparePredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream instead of an instance. Events passing through it are
          // checked against this predicate type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as the form above, with caller-supplied options controlling how the validating
          // stream is set up.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
