package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface KnownDataSourceTypes extends org.apache.xmlbeans.XmlToken
{
  /** 
   * A type handle for this type
   */
  SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("knowndatasourcetypes6a51type");

  final Enum HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_DATA_SET_TYPE = Enum.forString("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead/DataSource/DataSetType");
  final Enum HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_THREDDS_CONTENT_TYPE = Enum.forString("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead/DataSource/ThreddsContentType");

  int INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_DATA_SET_TYPE = Enum.INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_DATA_SET_TYPE;
  int INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_THREDDS_CONTENT_TYPE = Enum.INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_THREDDS_CONTENT_TYPE;

  /**
   * Enumeration value class for edu.melnerix.extreme.lead.types.KnownDataSourceTypes.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_DATA_SET_TYPE
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constants defined within this
   * class for all the valid values.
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

    private Enum(java.lang.String s, int i)
      { super(s, i); }

    static final int INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_DATA_SET_TYPE = 1;
    static final int INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_THREDDS_CONTENT_TYPE = 2;

    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead/DataSource/DataSetType", INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_DATA_SET_TYPE),
        new Enum("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead/DataSource/ThreddsContentType", INT_HTTP_LEAD_EXTREME_INDIANA_EDU_NAMESPACES_2004_10_LEAD_DATA_SOURCE_THREDDS_CONTENT_TYPE),
      }
    );
    private static final long serialVersionUID = 1L;
    private java.lang.Object readResolve() { return forInt(intValue()); } 
  }

  /**
   * Gets the enum value
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  /**
   * Sets the enum value
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes newValue(Object o) {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) type.newValue( o ); }

    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes newInstance() {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }

    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes newInstance(XmlOptions options) {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param xmlAsString the string value to parse */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }
    /** @param xmlAsString the string value to parse */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param file the file from which to load an xml document */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }
    /** @param file file from which to load an xml document */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param u a URL to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }
    /** @param u url from which to load an xml document */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param is a InputStream to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }
    /** @param is a InputStream to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param r a Reader to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }
    /** @param r a Reader to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param node the Node to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }
    /** @param node the Node to load an xml document from */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    /** @param xis an XMLInputStream that is pointing to the start (i.e., the START_DOCUMENT event) of the document to load */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, XMLStreamException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }

    /** @param xis an XMLInputStream that is pointing to the start (i.e., the START_DOCUMENT event) of the document to load */
    public static edu.melnerix.extreme.lead.types.KnownDataSourceTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, XMLStreamException {
      return (edu.melnerix.extreme.lead.types.KnownDataSourceTypes) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, XMLStreamException { 
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, null ); }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, XMLStreamException { 
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.KnownDataSourceTypes.type, options ); }

    private Factory() { } // No instance of this class allowed
  }
}
