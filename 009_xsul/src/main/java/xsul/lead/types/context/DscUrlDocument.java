package xsul.lead.types.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one "dscUrl" element.
 *
 * This is a complex type.
 */
public interface DscUrlDocument extends org.apache.xmlbeans.XmlObject {
  SchemaType type =
      (SchemaType)
          XmlBeans.typeSystemForClassLoader((DscUrlDocumentClassLookup.dscUrlDocumentClass != null
              ? DscUrlDocumentClassLookup.dscUrlDocumentClass
              : (DscUrlDocumentClassLookup.dscUrlDocumentClass = DscUrlDocumentClassLookup
                  .classForName("xsul.lead.types.context.DscUrlDocument"))).getClassLoader(),
              "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
              .resolveHandle("dscurlfae3doctype");

  /**
   * Gets the "dscUrl" element
   */
  java.lang.String getDscUrl();

  /**
   * Gets (as xml) the "dscUrl" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetDscUrl();

  /**
   * Sets the "dscUrl" element
   */
  void setDscUrl(java.lang.String dscUrl);

  /**
   * Sets (as xml) the "dscUrl" element
   */
  void xsetDscUrl(org.apache.xmlbeans.XmlAnyURI dscUrl);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  final class Factory {
    public static xsul.lead.types.context.DscUrlDocument newInstance() {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .newInstance(DscUrlDocument.type, null);
    }

    public static xsul.lead.types.context.DscUrlDocument newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .newInstance(DscUrlDocument.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, DscUrlDocument.type, null);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.lang.String xmlAsString,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, DscUrlDocument.type, options);
    }

    /**
     * @param file the file to parse
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(file, DscUrlDocument.type, null);
    }

    /**
     * @param file the file to parse
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.io.File file,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(file, DscUrlDocument.type, options);
    }

    /**
     * @param u the URL to parse
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(u, DscUrlDocument.type, null);
    }

    /**
     * @param u the URL to parse
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.net.URL u,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(u, DscUrlDocument.type, options);
    }

    /**
     * @param is a InputStream with the XML
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(is, DscUrlDocument.type, null);
    }

    /**
     * @param is a InputStream with the XML
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.io.InputStream is,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(is, DscUrlDocument.type, options);
    }

    /**
     * @param r a Reader with the XML
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(r, DscUrlDocument.type, null);
    }

    /**
     * @param r a Reader with the XML
     */
    public static xsul.lead.types.context.DscUrlDocument parse(java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(r, DscUrlDocument.type, options);
    }

    /**
     * @param sr a XMLStreamReader to
     * pull from.
     */
    public static xsul.lead.types.context.DscUrlDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(sr, DscUrlDocument.type, null);
    }

    /**
     * @param sr a XMLStreamReader to
     * pull from.
     */
    public static xsul.lead.types.context.DscUrlDocument parse(javax.xml.stream.XMLStreamReader sr,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(sr, DscUrlDocument.type, options);
    }

    /**
     * @param node the Node to use as a source
     */
    public static xsul.lead.types.context.DscUrlDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(node, DscUrlDocument.type, null);
    }

    /**
     * @param node the Node to use as a source
     */
    public static xsul.lead.types.context.DscUrlDocument parse(org.w3c.dom.Node node,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(node, DscUrlDocument.type, options);
    }

    /**
     * @param xis a XMLInputStream
     * to use
     */
    public static xsul.lead.types.context.DscUrlDocument parse(XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(xis, DscUrlDocument.type, null);
    }

    /**
     * @param xis a XMLInputStream
     * to use
     */
    public static xsul.lead.types.context.DscUrlDocument parse(XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return (xsul.lead.types.context.DscUrlDocument) XmlBeans.getContextTypeLoader()
          .parse(xis, DscUrlDocument.type, options);
    }

    /**
     * @param xis the XMLInputStream to use
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, DscUrlDocument.type, null);
    }

    /**
     * @param xis the XMLInputStream to use
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, DscUrlDocument.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
