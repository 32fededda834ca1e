package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document whose root element is IntegerArray1.
 */
public interface IntegerArrayDocument extends XmlObject {

  /** 
   * A type handle for this type
   */
  SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("integerarray41cbdoctype");

   /**
    * Gets the "IntegerArray1" element
    */
  IntegerArray getIntegerArray1();

   /**
    * Sets the "IntegerArray1" element
    */
  void setIntegerArray1(IntegerArray integerArray1);

   /**
    * Appends and returns a new empty "IntegerArray1" element
    */
  IntegerArray addNewIntegerArray1();

  /**
   * The IntegerArray1 element, holding a sequence of "i" int elements.
   */
  public interface IntegerArray extends XmlObject
  {

    /** 
     * A type handle for this type
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("integerarray3d94elemtype");

    /**
     * Gets all "i" elements
     */
    int[] getIArray();

    /**
     * Gets the ith "i" element
     */
    int getIArray(int i);
    /**
     * Gets (as xml) all "i" elements
     */
    org.apache.xmlbeans.XmlInt[] xgetIArray();

    /**
     * Gets (as xml) the ith "i" element
     */
    org.apache.xmlbeans.XmlInt xgetIArray(int i);

    /**
     * Returns number of "i" elements
     */
    int sizeOfIArray();

    /**
     * Sets array of all "i" elements
     */
    void setIArray(int[] iarray);

    /**
     * Sets ith "i" element
     */
    void setIArray(int i, int iarray);

    /**
     * Sets (as xml) array of all "i" elements
     */
    void xsetIArray(org.apache.xmlbeans.XmlInt[] iarray);

    /**
     * Sets (as xml) ith "i" element
     */
    void xsetIArray(int i, org.apache.xmlbeans.XmlInt iarray);

    /**
     * Inserts the value as the ith "i" element
     */
    void insertI(int i, int iarray);

    /**
     * Appends the value as the last "i" element
     */
    void addI(int iarray);

    /**
     * Removes the ith "i" element
     */
    void removeI(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
      public static IntegerArrayDocument.IntegerArray newInstance() {
        return (IntegerArrayDocument.IntegerArray) XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.IntegerArray.type, null );
      }

      public static IntegerArrayDocument.IntegerArray newInstance(XmlOptions options) {
        return (IntegerArrayDocument.IntegerArray) XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.IntegerArray.type, options );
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
    public static IntegerArrayDocument newInstance() {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.type, null );
    }
      
    public static IntegerArrayDocument newInstance(XmlOptions options) {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.type, options );
    }
      
    /** @param xmlAsString the string value to parse */
    public static IntegerArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IntegerArrayDocument.type, null);
    }

    /** @param xmlAsString the string value to parse */
    public static IntegerArrayDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IntegerArrayDocument.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static IntegerArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( file, IntegerArrayDocument.type, null);
    }

    /** @param file file from which to load an xml document */
    public static IntegerArrayDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( file, IntegerArrayDocument.type, options );
    }

    /** @param u a URL to load an xml document from */
    public static IntegerArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( u, IntegerArrayDocument.type, null );
    }

    /** @param u url from which to load an xml document */
    public static IntegerArrayDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( u, IntegerArrayDocument.type, options );
    }

    /** @param is a InputStream to load an xml document from */
    public static IntegerArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( is, IntegerArrayDocument.type, null );
    }

    /** @param is a InputStream to load an xml document from */
    public static IntegerArrayDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( is, IntegerArrayDocument.type, options );
    }

    /** @param r a Reader to load an xml document from */
    public static IntegerArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( r, IntegerArrayDocument.type, null );
    }

    /** @param r a Reader to load an xml document from */
    public static IntegerArrayDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( r, IntegerArrayDocument.type, options );
    }

    /** @param node the Node to load an xml document from */
    public static IntegerArrayDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( node, IntegerArrayDocument.type, null );
    }

    /** @param node the Node to load an xml document from */
    public static IntegerArrayDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( node, IntegerArrayDocument.type, options  );
    }

    /** @param xis an XMLInputStream that is pointing to the start (i.e., the START_DOCUMENT event) of the document to load */
    public static IntegerArrayDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, XMLStreamException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( xis, IntegerArrayDocument.type, null );
    }

    /** @param xis an XMLInputStream that is pointing to the start (i.e., the START_DOCUMENT event) of the document to load */
    public static IntegerArrayDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, XMLStreamException {
      return (IntegerArrayDocument) XmlBeans.getContextTypeLoader().parse( xis, IntegerArrayDocument.type, options  );
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, XMLStreamException { 
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IntegerArrayDocument.type, null ); 
    }

    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, XMLStreamException { 
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IntegerArrayDocument.type, options ); 
    }

    private Factory() { } // No instance of this class allowed
  }
}
