package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * A document containing one longArray element.
 *
 * This is a complex type.
 */
public interface LongArrayDocument extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("longarray97fbdoctype");
    
    /**
     * Gets the "longArray" element
     */
    edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray getLongArray1();
    
    /**
     * Sets the "longArray" element
     */
    void setLongArray1(edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray longArray);
    
    /**
     * Appends and returns a new empty "longArray" element
     */
    edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray addNewLongArray1();
    
    /**
     * An XML longArray.
     *
     * This is a complex type.
     */
    public interface LongArray extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("longarray5f24elemtype");
        
        /**
         * Gets array of all "l" elements
         */
        long[] getLArray();
        
        /**
         * Gets ith "l" element
         */
        long getLArray(int i);
        
        /**
         * Gets (as xml) array of all "l" elements
         */
        org.apache.xmlbeans.XmlLong[] xgetLArray();
        
        /**
         * Gets (as xml) ith "l" element
         */
        org.apache.xmlbeans.XmlLong xgetLArray(int i);
        
        /**
         * Returns number of "l" element
         */
        int sizeOfLArray();
        
        /**
         * Sets array of all "l" element
         */
        void setLArray(long[] lArray);
        
        /**
         * Sets ith "l" element
         */
        void setLArray(int i, long lArray);
        
        /**
         * Sets (as xml) array of all "l" element
         */
        void xsetLArray(org.apache.xmlbeans.XmlLong[] lArray);
        
        /**
         * Sets (as xml) ith "l" element
         */
        void xsetLArray(int i, org.apache.xmlbeans.XmlLong lArray);
        
        /**
         * Inserts the value as the ith "l" element
         */
        void insertL(int i, long lArray);
        
        /**
         * Appends the value as the last "l" element
         */
        void addL(long lArray);
        
        /**
         * Removes the ith "l" element
         */
        void removeL(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray newInstance() {
              return (edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray.type, null );
            }
            
            public static edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray.type, options );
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
        public static edu.melnerix.extreme.lead.types.LongArrayDocument newInstance() {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param node the Node object to parse the XML object from */
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        /** @param xis the XMLInputSteam from which to load an XML document to parse*/
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.LongArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.LongArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LongArrayDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.LongArrayDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
