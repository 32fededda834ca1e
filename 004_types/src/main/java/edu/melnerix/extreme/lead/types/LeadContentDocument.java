package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document whose root element is LeadContent.
 */
public interface LeadContentDocument extends XmlObject {

  /** 
   * A type handle for this type
   */
  SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("leadcontentce7bdoctype");

   /**
    * Gets the "LeadContent" element
    */
  LeadContent getLeadContent();

   /**
    * Sets the "LeadContent" element
    */
  void setLeadContent(LeadContent leadContent);

   /**
    * Appends and returns a new empty "LeadContent" element
    */
  LeadContent addNewLeadContent();

  /**
   * The LeadContent element, holding an optional data store, workflow and data source.
   */
  public interface LeadContent extends XmlObject
  {

    /** 
     * A type handle for this type
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("leadcontentc9a4elemtype");

    /**
     * Gets the "LeadDataStore" element
     */
    LeadDataStoreType getLeadDataStore();

    /**
     *True if has "LeadDataStore" element
     */
    boolean isSetLeadDataStore();

    /**
     * Sets the "LeadDataStore" element
     */
    void setLeadDataStore(LeadDataStoreType leadDataStore);

    /**
     * Appends and returns a new empty "LeadDataStore" element
     */
    LeadDataStoreType addNewLeadDataStore();

    /**
     * Unsets the "LeadDataStore" element
     */
    void unsetLeadDataStore();

    /**
     * Gets the "LeadWorkflow" element
     */
    LeadWorkflowType getLeadWorkflow();

    /**
     *True if has "LeadWorkflow" element
     */
    boolean isSetLeadWorkflow();

    /**
     * Sets the "LeadWorkflow" element
     */
    void setLeadWorkflow(LeadWorkflowType leadWorkflow);

    /**
     * Appends and returns a new empty "LeadWorkflow" element
     */
    LeadWorkflowType addNewLeadWorkflow();

    /**
     * Unsets the "LeadWorkflow" element
     */
    void unsetLeadWorkflow();

    /**
     * Gets the "LeadDataSource" element
     */
    LeadDataSourceType getLeadDataSource();

    /**
     *True if has "LeadDataSource" element
     */
    boolean isSetLeadDataSource();

    /**
     * Sets the "LeadDataSource" element
     */
    void setLeadDataSource(LeadDataSourceType leadDataSource);

    /**
     * Appends and returns a new empty "LeadDataSource" element
     */
    LeadDataSourceType addNewLeadDataSource();

    /**
     * Unsets the "LeadDataSource" element
     */
    void unsetLeadDataSource();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
      public static edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent newInstance() {
        return (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent.type, null );
      }

      public static edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent newInstance(XmlOptions options) {
        return (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent.type, options );
      }
      
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    public static edu.melnerix.extreme.lead.types.LeadContentDocument newInstance() {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadContentDocument.type, null );
    }
      
    public static edu.melnerix.extreme.lead.types.LeadContentDocument newInstance(XmlOptions options) {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LeadContentDocument.type, options );
    }
      
    /** @param xmlAsString the string value to parse */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null);
    }

    /** @param xmlAsString the string value to parse */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null);
    }

    /** @param file file from which to load an xml document */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options );
    }

    /** @param u a URL to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null );
    }

    /** @param u url from which to load an xml document */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options );
    }

    /** @param is a InputStream to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null );
    }

    /** @param is a InputStream to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options );
    }

    /** @param r a Reader to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null );
    }

    /** @param r a Reader to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options );
    }

    /** @param node the Node to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null );
    }

    /** @param node the Node to load an xml document from */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options  );
    }

    /** @param xis an XMLInputStream that is pointing to the start (i.e., the START_DOCUMENT event) of the document to load */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, XMLStreamException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null );
    }

    /** @param xis an XMLInputStream that is pointing to the start (i.e., the START_DOCUMENT event) of the document to load */
    public static edu.melnerix.extreme.lead.types.LeadContentDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, XMLStreamException {
      return (edu.melnerix.extreme.lead.types.LeadContentDocument) XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options  );
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, XMLStreamException { 
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadContentDocument.type, null ); 
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, XMLStreamException { 
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LeadContentDocument.type, options ); 
    }

    private Factory() { } // No instance of this class allowed
  }
}
