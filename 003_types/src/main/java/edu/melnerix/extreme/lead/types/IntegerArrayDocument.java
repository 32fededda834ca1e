package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 * It is a wrapper around a model and that specifies the element name.
 */
public interface IntegerArrayDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved by an opaque handle from the shared type system when this interface is first
     * initialized; the handle must exist there, and every outer Factory method passes this type so
     * the loader knows what root element to build or expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("integerarray41cbdoctype");
    
    /**
     * Gets the "IntegerArray" element
     */
    IntegerArrayDocument.IntegerArray getIntegerArray1();
    
    /**
     * Sets the "IntegerArray" element
     */
    void setIntegerArray1(IntegerArrayDocument.IntegerArray integerArray1);
    
    /**
     * Appends and returns a new empty "IntegerArray" element
     */
    IntegerArrayDocument.IntegerArray addNewIntegerArray1();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static IntegerArrayDocument newInstance() {
          // Creates an empty document with default options, passed as null; the IntegerArray root
          // is absent until addNewIntegerArray1 or setIntegerArray1 adds it.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.type, null );
        }
        
        public static IntegerArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Matches the no-argument form, but the caller's options reach the loader instead of
          // null.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static IntegerArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as XML of this document type; text that is not well-formed
          // raises XmlException, and the cast trusts the loader to return the requested type.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, IntegerArrayDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static IntegerArrayDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          // These options govern this parse only, in place of the null defaults.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, IntegerArrayDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static IntegerArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file; failures to read it appear as IOException, separate from
          // XmlException for XML problems.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, IntegerArrayDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static IntegerArrayDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, IntegerArrayDocument.type, options );
        }
        
        public static IntegerArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves and parses the resource behind the URL, with the same IOException versus
          // XmlException split.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, IntegerArrayDocument.type, null );
        }
        
        public static IntegerArrayDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, IntegerArrayDocument.type, options );
        }
        
        public static IntegerArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the character encoding to be determined from the XML
          // content.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, IntegerArrayDocument.type, null );
        }
        
        public static IntegerArrayDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, IntegerArrayDocument.type, options );
        }
        
        public static IntegerArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses text the Reader has already decoded, so any encoding declared in the XML does
          // not affect how characters are read.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, IntegerArrayDocument.type, null );
        }
        
        public static IntegerArrayDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, IntegerArrayDocument.type, options );
        }
        
        public static IntegerArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses an existing DOM node as input, which is why only XmlException is declared and no
          // IOException.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, IntegerArrayDocument.type, null );
        }
        
        public static IntegerArrayDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, IntegerArrayDocument.type, options );
        }
        
        public static IntegerArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses a WebLogic XML event stream; problems with the stream itself come back as
          // XMLStreamException.
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, IntegerArrayDocument.type, null );
        }
        
        public static IntegerArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (IntegerArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, IntegerArrayDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a document, and events read from it are checked
          // against this document type by the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IntegerArrayDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper again, with the caller's options forwarded instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IntegerArrayDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML IntegerArray.
     * 
     * This is a complex type.
     */
    public interface IntegerArray extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("integerarray3d94elemtype");
        
        /**
         * Gets array of all "I" elements
         */
        int[] getIArray();
        
        /**
         * Gets ith "I" element
         */
        int getIArray(int i);
        
        /**
         * Gets (as xml) array of all "I" elements
         */
        org.apache.xmlbeans.XmlInt[] xgetIArray();
        
        /**
         * Gets (as xml) ith "I" element
         */
        org.apache.xmlbeans.XmlInt xgetIArray(int i);
        
        /**
         * Returns number of "I" element
         */
        int sizeOfIArray();
        
        /**
         * Sets array of all "I" element
         */
        void setIArray(int[] iArray);
        
        /**
         * Sets ith "I" element
         */
        void setIArray(int i, int i2);
        
        /**
         * Sets (as xml) array of all "I" element
         */
        void xsetIArray(org.apache.xmlbeans.XmlInt[] iArray);
        
        /**
         * Sets (as xml) ith "I" element
         */
        void xsetIArray(int i, org.apache.xmlbeans.XmlInt i2);
        
        /**
         * Inserts the value as the ith "I" element
         */
        void insertI(int i, int i2);
        
        /**
         * Appends the value as the last "I" element
         */
        void addI(int i);
        
        /**
         * Removes the ith "I" element
         */
        void removeI(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static IntegerArrayDocument.IntegerArray newInstance() {
              // Creates a detached IntegerArray element outside any document; since this factory
              // has no parse methods, reading one from XML goes through
              // IntegerArrayDocument.Factory and getIntegerArray1.
              return (IntegerArrayDocument.IntegerArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.IntegerArray.type, null );
            }
            
            public static IntegerArrayDocument.IntegerArray newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Same as above, handing the caller's options to the loader.
              return (IntegerArrayDocument.IntegerArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( IntegerArrayDocument.IntegerArray.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
