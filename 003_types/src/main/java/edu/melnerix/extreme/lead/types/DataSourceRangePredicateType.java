/*
 * Gives typed access to an XML range predicate. The predicate has four parts: a field taken from
 * the DataSourceFieldType enumeration, a lower bound and an upper bound held as NMTOKEN strings,
 * and an inclusive flag. Each part can be read and written in two ways, as a plain Java value
 * through get/set or as its schema-typed XmlObject through xget/xset. The nested Factory creates
 * new instances or parses them from several kinds of input. Each of its methods passes the schema
 * type held in the type field to the type loader of the current thread's context class loader,
 * then casts the result to this interface.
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
 * Both bounds are schema NMTOKENs, which cannot contain whitespace. So "10" or "12.5" fit valueMin
 * and valueMax, but "1 2" is not a valid value. The inclusive flag follows xs:boolean, so the
 * lexical forms "true" and "1" both make getInclusive return true, and "false" and "0" both make
 * it return false. The xget methods return the typed XmlObject itself, which can be inspected or
 * validated on its own. The get methods return only the converted Java value.
 */
public interface DataSourceRangePredicateType extends XmlObject
{
    /**
     * Resolved once by its handle string from TypeSystemHolder's shared type system when the
     * interface is first initialised. Every Factory method hands this object to the loader, and
     * that is what ties a new or parsed instance to the rules of this type rather than to a
     * generic XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datasourcerangepredicatetype88b9type");
    
    
    /**
     * Gets the "field" value
     */
    DataSourceFieldType.Enum getField();
    
    /**
     * Gets (as xml) the "field" value
     */
    DataSourceFieldType xgetField();
    
    /**
     * Sets the "field" value
     */
    void setField(DataSourceFieldType.Enum field);
    
    /**
     * Sets (as xml) the "field" value
     */
    void xsetField(DataSourceFieldType field);
    
    /**
     * Gets the "valueMin" value
     */
    String getValueMin();
    
    /**
     * Gets (as xml) the "valueMin" value
     */
    org.apache.xmlbeans.XmlNMTOKEN xgetValueMin();
    
    /**
     * Sets the "valueMin" value
     */
    void setValueMin(String valueMin);
    
    /**
     * Sets (as xml) the "valueMin" value
     */
    void xsetValueMin(org.apache.xmlbeans.XmlNMTOKEN valueMin);
    
    /**
     * Gets the "valueMax" value
     */
    String getValueMax();
    
    /**
     * Gets (as xml) the "valueMax" value
     */
    org.apache.xmlbeans.XmlNMTOKEN xgetValueMax();
    
    /**
     * Sets the "valueMax" value
     */
    void setValueMax(String valueMax);
    
    /**
     * Sets (as xml) the "valueMax" value
     */
    void xsetValueMax(org.apache.xmlbeans.XmlNMTOKEN valueMax);
    
    /**
     * Gets the "inclusive" value
     */
    boolean getInclusive();
    
    /**
     * Gets (as xml) the "inclusive" value
     */
    org.apache.xmlbeans.XmlBoolean xgetInclusive();
    
    /**
     * Sets the "inclusive" value
     */
    void setInclusive(boolean inclusive);
    
    /**
     * Sets (as xml) the "inclusive" value
     */
    void xsetInclusive(org.apache.xmlbeans.XmlBoolean inclusive);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance in which none of the four values is set yet. The null argument
         * tells the loader to use its default options.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType newInstance() {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options control how the new
         * instance is created.
         */
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType newInstance(XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML for this schema type and casts the loader's result to
          // this interface. Text that is not well-formed XML raises XmlException, and nothing is
          // returned.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the named file. A failure to read it surfaces as IOException, and bad
          // XML content surfaces as XmlException.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the document from the URL before parsing it, so a failure to connect or read
          // is reported as IOException.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.io.InputStream is) throws XmlException, IOException {
          // The input here is raw bytes, so the XML parser works out the character encoding from
          // the document itself, for example from its XML declaration.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.io.Reader r) throws XmlException, IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // document's XML declaration plays no part in decoding the text.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds an instance from an existing DOM node instead of from serialized text. Only
          // XmlException is declared, since no I/O takes place.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          // Consumes events from the given XMLInputStream. A fault in the stream is reported as
          // XMLStreamException, and a fault in the XML is reported as XmlException.
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.DataSourceRangePredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (edu.melnerix.extreme.lead.types.DataSourceRangePredicateType) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Builds no object. It wraps xis in a stream that checks the events it passes on against
          // this schema type as they are read, which is why this method needs no cast.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.DataSourceRangePredicateType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
