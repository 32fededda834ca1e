/*
 * Describes, through Apache XMLBeans, an XML document whose single root element holds a repeated
 * list of D values exposed as Java doubles, together with static factories that create or parse
 * such documents. The outer document interface and the nested DoubleArray element interface each
 * hold a schema type looked up once from the shared TypeSystemHolder. Every factory call passes
 * that type to the context type loader, which supplies the concrete object behind the interface. A
 * typical path is to parse or create a document, reach the element with getDoubleArray1 or
 * addNewDoubleArray1, then read or edit D values through the plain or xget/xset accessors, with
 * sizeOfDArray giving the count.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 * It is a wrapper around a model and that specifies the element name.
 */
public interface DoubleArrayDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up by an opaque handle in the shared type system when this interface is first
     * initialized, so the handle must name an entry in that system; all outer Factory methods pass
     * this value so the loader knows which root element and content to build or check against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("doublearray0506doctype");
    
    /**
     * Gets the "DoubleArray" element
     */
    DoubleArrayDocument.DoubleArray getDoubleArray1();
    
    /**
     * Sets the "DoubleArray" element
     */
    void setDoubleArray1(DoubleArrayDocument.DoubleArray doubleArray1);
    
    /**
     * Appends and returns a new empty "DoubleArray" element
     */
    DoubleArrayDocument.DoubleArray addNewDoubleArray1();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options, passed as null; it starts with no
         * DoubleArray root, so the element is absent until addNewDoubleArray1 or setDoubleArray1
         * is called.
         */
        public static DoubleArrayDocument newInstance() {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DoubleArrayDocument.type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the caller's options reach the loader
         * instead of null.
         */
        public static DoubleArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DoubleArrayDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DoubleArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML against this document type; malformed text raises
          // XmlException, and the cast relies on the loader returning an object of the requested
          // type.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, DoubleArrayDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static DoubleArrayDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          // The options replace the null defaults for this one parse only.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, DoubleArrayDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static DoubleArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk; I/O failures surface as IOException, kept apart from
          // XmlException for XML problems.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, DoubleArrayDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static DoubleArrayDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, DoubleArrayDocument.type, options );
        }
        
        public static DoubleArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the resource the URL points to, with the same split between
          // IOException for fetching and XmlException for the content.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, DoubleArrayDocument.type, null );
        }
        
        public static DoubleArrayDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, DoubleArrayDocument.type, options );
        }
        
        public static DoubleArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the character encoding is worked out from the XML content rather
          // than given by the caller.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, DoubleArrayDocument.type, null );
        }
        
        public static DoubleArrayDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, DoubleArrayDocument.type, options );
        }
        
        public static DoubleArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, DoubleArrayDocument.type, null );
        }
        
        public static DoubleArrayDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, DoubleArrayDocument.type, options );
        }
        
        public static DoubleArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of text, which is why only
          // XmlException is declared and no IOException.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, DoubleArrayDocument.type, null );
        }
        
        public static DoubleArrayDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, DoubleArrayDocument.type, options );
        }
        
        public static DoubleArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from a WebLogic XML event stream; failures of the stream itself surface as
          // XMLStreamException rather than IOException.
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, DoubleArrayDocument.type, null );
        }
        
        public static DoubleArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (DoubleArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, DoubleArrayDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a document: the loader wraps the given event stream so that
          // events read from the result are checked against this document type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DoubleArrayDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper, forwarding the caller's settings instead of
          // null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DoubleArrayDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML DoubleArray.
     * 
     * This is a complex type.
     */
    public interface DoubleArray extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the DoubleArray element's content, looked up separately from the document type;
         * the inner Factory hands it to the loader, and the D list with its indexed get, set,
         * insert, add and remove operations belongs to this type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("doublearray677aelemtype");
        
        /**
         * Gets array of all "D" elements
         */
        double[] getDArray();
        
        /**
         * Gets ith "D" element
         */
        double getDArray(int i);
        
        /**
         * Gets (as xml) array of all "D" elements
         */
        org.apache.xmlbeans.XmlDouble[] xgetDArray();
        
        /**
         * Gets (as xml) ith "D" element
         */
        org.apache.xmlbeans.XmlDouble xgetDArray(int i);
        
        /**
         * Returns number of "D" element
         */
        int sizeOfDArray();
        
        /**
         * Sets array of all "D" element
         */
        void setDArray(double[] dArray);
        
        /**
         * Sets ith "D" element
         */
        void setDArray(int i, double d);
        
        /**
         * Sets (as xml) array of all "D" element
         */
        void xsetDArray(org.apache.xmlbeans.XmlDouble[] dArray);
        
        /**
         * Sets (as xml) ith "D" element
         */
        void xsetDArray(int i, org.apache.xmlbeans.XmlDouble d);
        
        /**
         * Inserts the value as the ith "D" element
         */
        void insertD(int i, double d);
        
        /**
         * Appends the value as the last "D" element
         */
        void addD(double d);
        
        /**
         * Removes the ith "D" element
         */
        void removeD(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static DoubleArrayDocument.DoubleArray newInstance() {
              // Creates a DoubleArray element on its own, outside any document; this factory
              // offers no parse methods, so reading one from XML goes through the outer Factory
              // and getDoubleArray1.
              return (DoubleArrayDocument.DoubleArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DoubleArrayDocument.DoubleArray.type, null );
            }
            
            public static DoubleArrayDocument.DoubleArray newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Same as above, but forwards the caller's options to the loader.
              return (DoubleArrayDocument.DoubleArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DoubleArrayDocument.DoubleArray.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
