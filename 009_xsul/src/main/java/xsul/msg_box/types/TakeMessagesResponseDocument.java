package xsul.msg_box.types;

/**
 * An XML document type.
 * Localname: takeMessagesResponse
 * Namespace: http://www.extreme.melnerix.edu/xgws/msgbox/2004/
 * Java type: xsul.msg_box.types.TakeMessagesResponseDocument
 */
public interface TakeMessagesResponseDocument extends org.apache.xmlbeans.XmlObject {
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans
      .XmlBeans
      .typeSystemForClassLoader(TakeMessagesResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
      .resolveHandle("takemessagesresponse2c97doctype");

  /**
   * Gets the "takeMessagesResponse" element
   */
  xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse getTakeMessagesResponse();

  /**
   * Sets the "takeMessagesResponse" element
   */
  void setTakeMessagesResponse(xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse takeMessagesResponse);

  /**
   * Appends and returns a new empty "takeMessagesResponse" element
   */
  xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse addNewTakeMessagesResponse();

  /**
   * An XML takeMessagesResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
   *
   * This is a complex type.
   */
  public static interface TakeMessagesResponse extends org.apache.xmlbeans.XmlObject {
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans
        .XmlBeans
        .typeSystemForClassLoader(TakeMessagesResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
        .resolveHandle("takemessagesresponse8187elemtype");

    /**
     * Gets array of all "messageAsString" elements
     */
    java.lang.String[] getMessageAsStringArray();

    /**
     * Gets ith "messageAsString" element
     */
    java.lang.String getMessageAsStringArray(int i);

    /**
     * Gets (as xml) array of all "messageAsString" elements
     */
    org.apache.xmlbeans.XmlString[] xgetMessageAsStringArray();

    /**
     * Gets (as xml) ith "messageAsString" element
     */
    org.apache.xmlbeans.XmlString xgetMessageAsStringArray(int i);

    /**
     * Returns number of "messageAsString" element
     */
    int sizeOfMessageAsStringArray();

    /**
     * Sets array of all "messageAsString" element
     */
    void setMessageAsStringArray(java.lang.String[] messageAsStringArray);

    /**
     * Sets ith "messageAsString" element
     */
    void setMessageAsStringArray(int i, java.lang.String messageAsString);

    /**
     * Sets (as xml) array of all "messageAsString" element
     */
    void xsetMessageAsStringArray(org.apache.xmlbeans.XmlString[] messageAsStringArray);

    /**
     * Sets (as xml) ith "messageAsString" element
     */
    void xsetMessageAsStringArray(int i, org.apache.xmlbeans.XmlString messageAsString);

    /**
     * Inserts the value as the ith "messageAsString" element
     */
    void insertMessageAsString(int i, java.lang.String messageAsString);

    /**
     * Appends the value as the last "messageAsString" element
     */
    void addMessageAsString(java.lang.String messageAsString);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "messageAsString" element
     */
    org.apache.xmlbeans.XmlString insertNewMessageAsString(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "messageAsString" element
     */
    org.apache.xmlbeans.XmlString addNewMessageAsString();

    /**
     * Removes the ith "messageAsString" element
     */
    void removeMessageAsString(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      public static xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse newInstance() {
        return (xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse) org.apache.xmlbeans
            .XmlBeans
            .getContextTypeLoader()
            .newInstance(xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse.type,
                null);
      }

      public static xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse) org.apache.xmlbeans
            .XmlBeans.getContextTypeLoader().newInstance(xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse.type,
                options);
      }

      private Factory() { // No instance of this class allowed
      }
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    public static xsul.msg_box.types.TakeMessagesResponseDocument newInstance() {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .newInstance(xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }

    public static xsul.msg_box.types.TakeMessagesResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .newInstance(xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }

    /**
     * Parses the XML text in the given string and returns the corresponding typed XmlObject.
     * @param xmlAsString the string value to parse
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(xmlAsString, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML text in the given string and returns the corresponding typed XmlObject.
     * @param xmlAsString the string value to parse
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.lang.String xmlAsString,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(xmlAsString, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the XML text in the file and returns the corresponding typed XmlObject.
     * @param file the file with the xml document
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(file, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML text in the file and returns the corresponding typed XmlObject.
     * @param file the file with the xml document
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.io.File file,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(file, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the XML text at the URL and returns the corresponding typed XmlObject.
     * @param u the url reference for parsing
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(u, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML text at the URL and returns the corresponding typed XmlObject.
     * @param u the url reference for parsing
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.net.URL u,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(u, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the XML text from the InputStream and returns the corresponding typed XmlObject.
     * @param is the InputStream with the XML document
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(is, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML text from the InputStream and returns the corresponding typed XmlObject.
     * @param is the InputStream with the XML document
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.io.InputStream is,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(is, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the XML text from the Reader and returns the corresponding typed XmlObject.
     * @param r the Reader with the XML document
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(r, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML text from the Reader and returns the corresponding typed XmlObject.
     * @param r the Reader with the XML document
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final java.io.Reader r,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(r, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the XML from the XMLStreamReader and returns the corresponding typed XmlObject.
     * @param sr the XMLStreamReader for the parse
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(sr, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML from the XMLStreamReader and returns the corresponding typed XmlObject.
     * @param sr the XMLStreamReader for the parse
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final javax.xml.stream.XMLStreamReader sr,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(sr, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the DOM node and returns the corresponding typed XmlObject.
     * @param node the DOM Node for the parse
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(node, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the DOM node and returns the corresponding typed XmlObject.
     * @param node the DOM Node for the parse
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final org.w3c.dom.Node node,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(node, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Parses the XML from the XMLInputStream and returns the corresponding typed XmlObject.
     * @param xis the XMLInputStream for the parse
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(xis, xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }


    /**
     * Parses the XML from the XMLInputStream and returns the corresponding typed XmlObject.
     * @param xis the XMLInputStream for the parse
     * @param options the XmlOptions for the parse call
     */
    public static xsul.msg_box.types.TakeMessagesResponseDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                        final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (xsul.msg_box.types.TakeMessagesResponseDocument) org.apache.xmlbeans
          .XmlBeans
          .getContextTypeLoader()
          .parse(xis, xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }


    /**
     * Returns an XMLInputStream that validates the given stream against this type.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          xsul.msg_box.types.TakeMessagesResponseDocument.type, null);
    }

    /**
     * Returns an XMLInputStream that validates the given stream against this type.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                            final org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          xsul.msg_box.types.TakeMessagesResponseDocument.type, options);
    }

    private Factory() { // No instance of this class allowed
    }
  }
}
