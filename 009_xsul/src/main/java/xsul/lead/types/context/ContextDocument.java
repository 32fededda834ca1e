package xsul.lead.types.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one "context" element.
 *
 * This is a complex type.
 */
public interface ContextDocument extends org.apache.xmlbeans.XmlObject {
  SchemaType type =
      (SchemaType)
          XmlBeans.typeSystemForClassLoader((ContextDocumentClassLookup.contextDocumentClass != null
              ? ContextDocumentClassLookup.contextDocumentClass
              : (ContextDocumentClassLookup.contextDocumentClass = ContextDocumentClassLookup
                  .classForName("xsul.lead.types.context.ContextDocument"))).getClassLoader(),
              "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
              .resolveHandle("contextfceadoctype");

  /**
   * Gets the "context" element
   */
  xsul.lead.types.context.ContextDocument.Context getContext();

  /**
   * Sets the "context" element
   */
  void setContext(xsul.lead.types.context.ContextDocument.Context context);

  /**
   * Appends and returns a new empty "context" element
   */
  xsul.lead.types.context.ContextDocument.Context addNewContext();

  /**
   * An XML "context" element.
   *
   * This is a complex type.
   */
  public interface Context extends org.apache.xmlbeans.XmlObject {
    SchemaType type =
        (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                (ContextDocumentClassLookup.contextClass != null
                    ? ContextDocumentClassLookup.contextClass
                    : (ContextDocumentClassLookup.contextClass = ContextDocumentClassLookup
                        .classForName("xsul.lead.types.context.ContextDocument$Context"))).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED")
                .resolveHandle("context9c2felemtype");

    /**
     * Gets the "experimentId" element
     */
    java.lang.String getExperimentId();

    /**
     * Gets (as xml) the "experimentId" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetExperimentId();

    /**
     * Sets the "experimentId" element
     */
    void setExperimentId(java.lang.String experimentId);

    /**
     * Sets (as xml) the "experimentId" element
     */
    void xsetExperimentId(org.apache.xmlbeans.XmlAnyURI experimentId);

    /**
     * Gets the "workflowInstanceId" element
     */
    java.lang.String getWorkflowInstanceId();

    /**
     * Gets (as xml) the "workflowInstanceId" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetWorkflowInstanceId();

    /**
     * True if has "workflowInstanceId" element
     */
    boolean isSetWorkflowInstanceId();

    /**
     * Sets the "workflowInstanceId" element
     */
    void setWorkflowInstanceId(java.lang.String workflowInstanceId);

    /**
     * Sets (as xml) the "workflowInstanceId" element
     */
    void xsetWorkflowInstanceId(org.apache.xmlbeans.XmlAnyURI workflowInstanceId);

    /**
     * Unsets the "workflowInstanceId" element
     */
    void unsetWorkflowInstanceId();

    /**
     * Gets the "workflowNodeId" element
     */
    String getWorkflowNodeId();

    /**
     * Gets (as xml) the "workflowNodeId" element
     */
    XmlString xgetWorkflowNodeId();

    /**
     * True if has "workflowNodeId" element
     */
    boolean isSetWorkflowNodeId();

    /**
     * Sets the "workflowNodeId" element
     */
    void setWorkflowNodeId(java.lang.String workflowNodeId);

    /**
     * Sets (as xml) the "workflowNodeId" element
     */
    void xsetWorkflowNodeId(XmlString workflowNodeId);

    /**
     * Unsets the "workflowNodeId" element
     */
    void unsetWorkflowNodeId();

    /**
     * Gets the "workflowTimeStep" element
     */
    int getWorkflowTimeStep();

    /**
     * Gets (as xml) the "workflowTimeStep" element
     */
    XmlInt xgetWorkflowTimeStep();

    /**
     * True if has "workflowTimeStep" element
     */
    boolean isSetWorkflowTimeStep();

    /**
     * Sets the "workflowTimeStep" element
     */
    void setWorkflowTimeStep(int workflowTimeStep);

    /**
     * Sets (as xml) the "workflowTimeStep" element
     */
    void xsetWorkflowTimeStep(XmlInt workflowTimeStep);

    /**
     * Unsets the "workflowTimeStep" element
     */
    void unsetWorkflowTimeStep();

    /**
     * Gets the "serviceInstanceId" element
     */
    java.lang.String getServiceInstanceId();

    /**
     * Gets (as xml) the "serviceInstanceId" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetServiceInstanceId();

    /**
     * True if has "serviceInstanceId" element
     */
    boolean isSetServiceInstanceId();

    /**
     * Sets the "serviceInstanceId" element
     */
    void setServiceInstanceId(java.lang.String serviceInstanceId);

    /**
     * Sets (as xml) the "serviceInstanceId" element
     */
    void xsetServiceInstanceId(org.apache.xmlbeans.XmlAnyURI serviceInstanceId);

    /**
     * Unsets the "serviceInstanceId" element
     */
    void unsetServiceInstanceId();

    /**
     * Gets the "gfacUrl" element
     */
    java.lang.String getGfacUrl();

    /**
     * Gets (as xml) the "gfacUrl" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetGfacUrl();

    /**
     * True if has "gfacUrl" element
     */
    boolean isSetGfacUrl();

    /**
     * Sets the "gfacUrl" element
     */
    void setGfacUrl(java.lang.String gfacUrl);

    /**
     * Sets (as xml) the "gfacUrl" element
     */
    void xsetGfacUrl(org.apache.xmlbeans.XmlAnyURI gfacUrl);

    /**
     * Unsets the "gfacUrl" element
     */
    void unsetGfacUrl();

    /**
     * Gets the "dscUrl" element
     */
    java.lang.String getDscUrl();

    /**
     * Gets (as xml) the "dscUrl" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetDscUrl();

    /**
     * True if has "dscUrl" element
     */
    boolean isSetDscUrl();

    /**
     * Sets the "dscUrl" element
     */
    void setDscUrl(java.lang.String dscUrl);

    /**
     * Sets (as xml) the "dscUrl" element
     */
    void xsetDscUrl(org.apache.xmlbeans.XmlAnyURI dscUrl);

    /**
     * Unsets the "dscUrl" element
     */
    void unsetDscUrl();

    /**
     * Gets the "resourceCatalogUrl" element
     */
    java.lang.String getResourceCatalogUrl();

    /**
     * Gets (as xml) the "resourceCatalogUrl" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetResourceCatalogUrl();

    /**
     * True if has "resourceCatalogUrl" element
     */
    boolean isSetResourceCatalogUrl();

    /**
     * Sets the "resourceCatalogUrl" element
     */
    void setResourceCatalogUrl(java.lang.String resourceCatalogUrl);

    /**
     * Sets (as xml) the "resourceCatalogUrl" element
     */
    void xsetResourceCatalogUrl(org.apache.xmlbeans.XmlAnyURI resourceCatalogUrl);

    /**
     * Unsets the "resourceCatalogUrl" element
     */
    void unsetResourceCatalogUrl();

    /**
     * Gets the "eventSinkEpr" element
     */
    xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr getEventSinkEpr();

    /**
     * True if has "eventSinkEpr" element
     */
    boolean isSetEventSinkEpr();

    /**
     * Sets the "eventSinkEpr" element
     */
    void setEventSinkEpr(xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr eventSinkEpr);

    /**
     * Appends and returns a new empty "eventSinkEpr" element
     */
    xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr addNewEventSinkEpr();

    /**
     * Unsets the "eventSinkEpr" element
     */
    void unsetEventSinkEpr();

    /**
     * Gets the "errorSinkEpr" element
     */
    xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr getErrorSinkEpr();

    /**
     * True if has "errorSinkEpr" element
     */
    boolean isSetErrorSinkEpr();

    /**
     * Sets the "errorSinkEpr" element
     */
    void setErrorSinkEpr(xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr errorSinkEpr);

    /**
     * Appends and returns a new empty "errorSinkEpr" element
     */
    xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr addNewErrorSinkEpr();

    /**
     * Unsets the "errorSinkEpr" element
     */
    void unsetErrorSinkEpr();

    /**
     * Gets the "userDn" element
     */
    java.lang.String getUserDn();

    /**
     * Gets (as xml) the "userDn" element
     */
    org.apache.xmlbeans.XmlString xgetUserDn();

    /**
     * Sets the "userDn" element
     */
    void setUserDn(java.lang.String userDn);

    /**
     * Sets (as xml) the "userDn" element
     */
    void xsetUserDn(org.apache.xmlbeans.XmlString userDn);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
      public static xsul.lead.types.context.ContextDocument.Context newInstance() {
        return (xsul.lead.types.context.ContextDocument.Context) XmlBeans.getContextTypeLoader()
            .newInstance(xsul.lead.types.context.ContextDocument.Context.type, null);
      }

      public static xsul.lead.types.context.ContextDocument.Context newInstance(
          org.apache.xmlbeans.XmlOptions options) {
        return (xsul.lead.types.context.ContextDocument.Context) XmlBeans.getContextTypeLoader()
            .newInstance(xsul.lead.types.context.ContextDocument.Context.type, options);
      }

      private Factory() {
      } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  final class Factory {
    public static xsul.lead.types.context.ContextDocument newInstance() {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .newInstance(xsul.lead.types.context.ContextDocument.type, null);
    }

    public static xsul.lead.types.context.ContextDocument newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .newInstance(xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static xsul.lead.types.context.ContextDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static xsul.lead.types.context.ContextDocument parse(java.lang.String xmlAsString,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param file the file to parse
     */
    public static xsul.lead.types.context.ContextDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(file, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param file the file to parse
     */
    public static xsul.lead.types.context.ContextDocument parse(java.io.File file,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(file, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param u the URL to parse
     */
    public static xsul.lead.types.context.ContextDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(u, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param u the URL to parse
     */
    public static xsul.lead.types.context.ContextDocument parse(java.net.URL u,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(u, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param is a InputStream with the XML
     */
    public static xsul.lead.types.context.ContextDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(is, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param is a InputStream with the XML
     */
    public static xsul.lead.types.context.ContextDocument parse(java.io.InputStream is,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(is, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param r a Reader with the XML
     */
    public static xsul.lead.types.context.ContextDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(r, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param r a Reader with the XML
     */
    public static xsul.lead.types.context.ContextDocument parse(java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            java.io.IOException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(r, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param sr a XMLStreamReader to
     * pull from.
     */
    public static xsul.lead.types.context.ContextDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(sr, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param sr a XMLStreamReader to
     * pull from.
     */
    public static xsul.lead.types.context.ContextDocument parse(javax.xml.stream.XMLStreamReader sr,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(sr, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param node the Node to use as a source
     */
    public static xsul.lead.types.context.ContextDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(node, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param node the Node to use as a source
     */
    public static xsul.lead.types.context.ContextDocument parse(org.w3c.dom.Node node,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(node, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param xis a XMLInputStream
     * to use
     */
    public static xsul.lead.types.context.ContextDocument parse(XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(xis, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param xis a XMLInputStream
     * to use
     */
    public static xsul.lead.types.context.ContextDocument parse(XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return (xsul.lead.types.context.ContextDocument) XmlBeans.getContextTypeLoader()
          .parse(xis, xsul.lead.types.context.ContextDocument.type, options);
    }

    /**
     * @param xis the XMLInputStream to use
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, xsul.lead.types.context.ContextDocument.type, null);
    }

    /**
     * @param xis the XMLInputStream to use
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, xsul.lead.types.context.ContextDocument.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
