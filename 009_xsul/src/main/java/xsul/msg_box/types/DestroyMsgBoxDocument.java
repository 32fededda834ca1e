/*
 * Gives typed XMLBeans access to an XML document whose single root element is destroyMsgBox, which
 * carries one msgBoxAddr child held as a plain XmlObject. The document interface and its nested
 * element interface each resolve their SchemaType once into a static type field, looked up by
 * handle in a named type system through this interface's class loader. Their Factory classes
 * create empty instances or parse XML from the usual XmlBeans sources. Every factory method
 * forwards its fixed type and any options to the context type loader and casts what it returns. To
 * reach msgBoxAddr, a caller first gets or adds the destroyMsgBox element on the document.
 */
package xsul.msg_box.types;

/**
 * A document containing one destroyMsgBox element.
 *
 * This is a complex type.
 */
public interface DestroyMsgBoxDocument extends org.apache.xmlbeans.XmlObject {

  /**
   * Looked up when the interface is first initialized. The system name must match the compiled
   * schema classes reachable from this interface's class loader, and the handle selects the
   * document type within that system. The outer Factory passes this value on every call.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
          .typeSystemForClassLoader(
                  xsul.msg_box.types.DestroyMsgBoxDocument.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
          .resolveHandle("destroymsgbox7b59doctype");

  /**
   * Gets the "destroyMsgBox" element
   */
  xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox getDestroyMsgBox();

  /**
   * Sets the "destroyMsgBox" element
   */
  void setDestroyMsgBox(DestroyMsgBox destroyMsgBox);

  /**
   * Appends and returns a new empty "destroyMsgBox" element
   */
  xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox addNewDestroyMsgBox();

  /**
   * An XML destroyMsgBox.
   *
   * This is a complex type.
   */
  public interface DestroyMsgBox extends org.apache.xmlbeans.XmlObject {

    /**
     * A separate handle for the content type of the destroyMsgBox element itself, resolved from
     * the same type system as the document type. The inner Factory uses it to build bare elements.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
            .resolveHandle("destroymsgboxb3c9elemtype");

    /**
     * Gets the "msgBoxAddr" element
     */
    org.apache.xmlbeans.XmlObject getMsgBoxAddr();

    /**
     * Sets the "msgBoxAddr" element
     */
    void setMsgBoxAddr(org.apache.xmlbeans.XmlObject msgBoxAddr);

    /**
     * Appends and returns a new empty "msgBoxAddr" element
     */
    org.apache.xmlbeans.XmlObject addNewMsgBoxAddr();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * Builds a destroyMsgBox element with no enclosing document. Null options leave the loader
       * on its defaults.
       */
      public static xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox newInstance() {
        // The loader is looked up on each call. The cast matches the type passed in.
        return (xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                        xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox.type, null);
      }

      /**
       * Same as the no-argument form, but hands the caller's options straight to the loader.
       */
      public static xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox newInstance(
              org.apache.xmlbeans.XmlOptions options) {
        return (xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader().newInstance(
                        xsul.msg_box.types.DestroyMsgBoxDocument.DestroyMsgBox.type, options);
      }

      /**
       * Private, so this static-only holder has no instances.
       */
      private Factory() {
      } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Returns an empty document without a root element. Use addNewDestroyMsgBox to create the root
     * before filling msgBoxAddr.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument newInstance() {
      // Null here and in the later single-argument overloads means default loader options.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().newInstance(
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * Options variant, with nothing changed before forwarding.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument newInstance(
            org.apache.xmlbeans.XmlOptions options) {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().newInstance(
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a string.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
      // Parses the complete string as this document type. Unparsable text raises XmlException
      // instead of returning a partial tree.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(xmlAsString,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * String parse with options passed through.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(xmlAsString,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a file.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the named file. Trouble opening or reading it surfaces as IOException, and bad XML
      // surfaces as XmlException.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(file,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * File parse with options.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(file,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a URL.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Retrieves the resource behind the URL, so network or file access errors surface as
      // IOException.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(u,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * URL parse with options.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(u,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a InputStream.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Byte input, which leaves character decoding to the parser.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(is,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * InputStream parse with options.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(is,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a Reader.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input that has already been decoded by the Reader.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(r,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * Reader parse with options.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(r,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a XMLStreamReader.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Pulls events from a StAX reader. Only XmlException is declared, since no IOException can
      // escape this method.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(sr,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * StAX parse with options.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(sr,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a org.w3c.dom.Node.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into the typed tree rather than parsing text.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(node,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * DOM parse with options.
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(node,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Parses the XML text given as a XMLInputStream
     * @param xis the XMLInputStream to parse
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Consumes XmlBeans' own XMLInputStream events. Stream faults arrive as XMLStreamException.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(xis,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    /**
     * @param xis XMLInputStream to be parsed
     * @param options the XmlOptions for parsing
     */
    public static xsul.msg_box.types.DestroyMsgBoxDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // XMLInputStream parse with options forwarded.
      return (xsul.msg_box.types.DestroyMsgBoxDocument) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader().parse(xis,
                      xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Creates a new validating XMLInputStream from the given XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapper that checks each event against the destroyMsgBox document type while it
      // is read. Read through the wrapper instead of the original stream.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              xsul.msg_box.types.DestroyMsgBoxDocument.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Validating wrapper variant that takes options.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              xsul.msg_box.types.DestroyMsgBoxDocument.type, options);
    }

    /**
     * Keeps the factory static-only.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
