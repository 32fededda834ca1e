/*
 * Describes, through Apache XMLBeans, an XML document whose single root element carries a repeated
 * list of F values exposed as Java floats, plus static factories that create or parse it. The
 * document interface and its nested FloatArray element interface each keep a schema type resolved
 * once from the shared TypeSystemHolder. Every factory method passes that type to the thread's
 * context type loader, which supplies the concrete object behind the interface. Callers usually
 * parse or create a document, reach the element through getFloatArray1 or addNewFloatArray1, then
 * work with F values either as plain floats or as XmlFloat objects through the xget/xset pairs,
 * with sizeOfFArray giving how many exist.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 * It is a wrapper around a model and that specifies the element name.
 */
public interface FloatArrayDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the shared type system by an opaque handle when the interface is first
     * initialized; the handle has to name an entry there, and every outer Factory method passes
     * this type so the loader builds or parses the right document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("floatarrayffaddoctype");
    
    /**
     * Gets the "FloatArray" element
     */
    FloatArrayDocument.FloatArray getFloatArray1();
    
    /**
     * Sets the "FloatArray" element
     */
    void setFloatArray1(FloatArrayDocument.FloatArray floatArray1);
    
    /**
     * Appends and returns a new empty "FloatArray" element
     */
    FloatArrayDocument.FloatArray addNewFloatArray1();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static FloatArrayDocument newInstance() {
          // Makes an empty document with default options, passed as null; no FloatArray root
          // exists until addNewFloatArray1 or setFloatArray1 supplies one.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( FloatArrayDocument.type, null );
        }
        
        public static FloatArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Like the no-argument form, but the caller's options go to the loader in place of null.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( FloatArrayDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FloatArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the whole string as XML of this document type; badly formed text raises
          // XmlException, and the cast depends on the loader returning the type it was asked for.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, FloatArrayDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FloatArrayDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          // The given options apply to this parse alone, replacing the null defaults.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, FloatArrayDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FloatArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file; trouble opening or reading it surfaces as IOException, while XML
          // problems surface as XmlException.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, FloatArrayDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static FloatArrayDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, FloatArrayDocument.type, options );
        }
        
        public static FloatArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads whatever the URL resolves to and parses it, keeping the same IOException and
          // XmlException split.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, FloatArrayDocument.type, null );
        }
        
        public static FloatArrayDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, FloatArrayDocument.type, options );
        }
        
        public static FloatArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on raw bytes, so the character encoding comes from the XML content itself.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, FloatArrayDocument.type, null );
        }
        
        public static FloatArrayDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, FloatArrayDocument.type, options );
        }
        
        public static FloatArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on characters the Reader has already decoded, so the encoding in any XML
          // declaration plays no part in reading the text.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, FloatArrayDocument.type, null );
        }
        
        public static FloatArrayDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, FloatArrayDocument.type, options );
        }
        
        public static FloatArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source, so no IOException can arise and only
          // XmlException is declared.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, FloatArrayDocument.type, null );
        }
        
        public static FloatArrayDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, FloatArrayDocument.type, options );
        }
        
        public static FloatArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from a WebLogic XML event stream; errors in the stream itself come back as
          // XMLStreamException.
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, FloatArrayDocument.type, null );
        }
        
        public static FloatArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (FloatArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, FloatArrayDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream, not a document: events pulled from the returned stream are checked by
          // the loader against this document type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FloatArrayDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options forwarded instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FloatArrayDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML FloatArray.
     * 
     * This is a complex type.
     */
    public interface FloatArray extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Content type of the FloatArray element itself, resolved separately from the document
         * type; it is the type the inner Factory passes to the loader, and it owns the F list with
         * its indexed get, set, insert, add and remove operations.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("floatarray3754elemtype");
        
        /**
         * Gets array of all "F" elements
         */
        float[] getFArray();
        
        /**
         * Gets ith "F" element
         */
        float getFArray(int i);
        
        /**
         * Gets (as xml) array of all "F" elements
         */
        org.apache.xmlbeans.XmlFloat[] xgetFArray();
        
        /**
         * Gets (as xml) ith "F" element
         */
        org.apache.xmlbeans.XmlFloat xgetFArray(int i);
        
        /**
         * Returns number of "F" element
         */
        int sizeOfFArray();
        
        /**
         * Sets array of all "F" element
         */
        void setFArray(float[] fArray);
        
        /**
         * Sets ith "F" element
         */
        void setFArray(int i, float f);
        
        /**
         * Sets (as xml) array of all "F" element
         */
        void xsetFArray(org.apache.xmlbeans.XmlFloat[] fArray);
        
        /**
         * Sets (as xml) ith "F" element
         */
        void xsetFArray(int i, org.apache.xmlbeans.XmlFloat f);
        
        /**
         * Inserts the value as the ith "F" element
         */
        void insertF(int i, float f);
        
        /**
         * Appends the value as the last "F" element
         */
        void addF(float f);
        
        /**
         * Removes the ith "F" element
         */
        void removeF(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static FloatArrayDocument.FloatArray newInstance() {
              // Produces a standalone FloatArray element not attached to any document; there are
              // no parse methods here, so reading one from XML means parsing a FloatArrayDocument
              // and calling getFloatArray1.
              return (FloatArrayDocument.FloatArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( FloatArrayDocument.FloatArray.type, null );
            }
            
            public static FloatArrayDocument.FloatArray newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Same as above, passing the caller's options to the loader.
              return (FloatArrayDocument.FloatArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( FloatArrayDocument.FloatArray.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
