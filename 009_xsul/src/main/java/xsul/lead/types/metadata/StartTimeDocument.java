/*
 * Typed XMLBeans binding for a document carrying a StartTime element whose value is handled as a
 * string, plus a Factory that builds or parses such documents. When the interface initializes, the
 * type field is resolved by loading this interface through StartTimeDocumentClasses and asking
 * XMLBeans for the named type system on its class loader. Every Factory method then passes that
 * type to the context type loader. Callers get an instance from newInstance or a parse overload,
 * then use the string or XmlString accessors. Each overload has a twin taking XmlOptions; the
 * shorter form passes null for defaults.
 */
package xsul.lead.types.metadata;

/**
 * Nothing here constructs an implementation. Objects of this type come only from the loader calls
 * in Factory, and callers reach their content through the accessors and the inherited XmlObject
 * methods.
 */
public interface StartTimeDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Computed once, during interface initialization, and reused by every Factory call afterwards.
   * The cached Class is loaded by name only while still null, its class loader locates the type
   * system given by the string, and resolveHandle returns this document type from it. If the class
   * name literal no longer matches this interface, classForName throws NoClassDefFoundError and
   * the interface cannot initialize.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((StartTimeDocumentClasses.classStartTimeDocument == null ?
          StartTimeDocumentClasses.classStartTimeDocument = StartTimeDocumentClasses.classForName("xsul.lead.types.metadata.StartTimeDocument") :
          StartTimeDocumentClasses.classStartTimeDocument).getClassLoader()
                                                , "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("starttimedb44doctype");

  /**
   * Gets the "StartTime" element
   */
  java.lang.String getStartTime();

  /**
   * Gets (as xml) the "StartTime" element
   */
  org.apache.xmlbeans.XmlString xgetStartTime();

  /**
   * Sets the "StartTime" element
   */
  void setStartTime(java.lang.String startTime);

  /**
   * Sets (as xml) the "StartTime" element
   */
  void xsetStartTime(org.apache.xmlbeans.XmlString startTime);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {

    /**
     * Creates an empty StartTime document; the null options argument lets the loader apply its
     * defaults.
     */
    public static xsul.lead.types.metadata.StartTimeDocument newInstance() {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type,
                                                                                                                                                                 null );
    }

    /**
     * Applies caller-supplied XmlOptions to the new document; every options overload below follows
     * this pattern against its null-option twin.
     */
    public static xsul.lead.types.metadata.StartTimeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type,
                                                                                                                                                                 options );
    }

        /** @param xmlAsString the string value to parse */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Parses XML text given as a string; bad markup, or a root element that does not map to this
      // type, is reported as XmlException.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type,
                                                                                                                                                           null );
    }

    /**
     * Options such as namespace substitution or line-number recording apply to this parse.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type,
                                                                                                                                                           options );
    }

        /** @param file the file from which to load an xml document */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file before parsing, so a missing or unreadable file raises IOException rather
      // than XmlException.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type,
                                                                                                                                                           null );
    }

    /**
     * Same file parse with caller options; both IOException and XmlException remain possible.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type,
                                                                                                                                                           options );
    }

    public static xsul.lead.types.metadata.StartTimeDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Retrieves the content behind the URL first, so network or access failures appear as
      // IOException.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type,
                                                                                                                                                           null );
    }

    /**
     * URL parse with caller-supplied options instead of defaults.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type,
                                                                                                                                                           options );
    }

    public static xsul.lead.types.metadata.StartTimeDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Accepts raw bytes and leaves decoding to the parser, which uses the encoding declared in
      // the XML prolog.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type,
                                                                                                                                                           null );
    }

    /**
     * Byte-stream parse with options; decoding still follows the document's own declaration.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type,
                                                                                                                                                           options );
    }

    public static xsul.lead.types.metadata.StartTimeDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads characters the caller has already decoded, so the Reader, not the XML declaration,
      // fixes the encoding.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type,
                                                                                                                                                           null );
    }

    /**
     * Character-stream parse with caller options.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type,
                                                                                                                                                           options );
    }

    public static xsul.lead.types.metadata.StartTimeDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      // Consumes a StAX reader; only XmlException is declared because input arrives through
      // XMLStreamReader rather than java.io.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type,
                                                                                                                                                           null );
    }

    /**
     * StAX parse with options replacing the null default.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type,
                                                                                                                                                           options );
    }

    public static xsul.lead.types.metadata.StartTimeDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Builds the typed document from an existing DOM node instead of serialized XML.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type,
                                                                                                                                                           null );
    }

    /**
     * DOM conversion with caller options.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type,
                                                                                                                                                           options );
    }

    public static xsul.lead.types.metadata.StartTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Consumes XMLBeans' own XMLInputStream, which is separate from StAX; stream read errors
      // come back as XMLStreamException.
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type,
                                                                                                                                                           null );
    }

    /**
     * Same XMLInputStream parse with caller-supplied options.
     */
    public static xsul.lead.types.metadata.StartTimeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (xsul.lead.types.metadata.StartTimeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type,
                                                                                                                                                           options );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps the stream so its events are validated against this type as they are read; no
      // document object is built.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type,
                                                                                                                null );
    }

    /**
     * Validating wrapper that also applies the caller's options.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type,
                                                                                                                options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
