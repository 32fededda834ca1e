/*
 * Models an XML document whose single root element holds an indexed list of experiment entries,
 * each of the MyLeadExperiment type defined in MyLeadExperimentDocument. The outer interface
 * reaches that root through get, set and addNew. The nested MyLeadExperimentArray interface reads,
 * replaces, inserts, appends and removes entries by position and reports how many there are. Each
 * interface carries a SchemaType resolved from TypeSystemHolder, and its Factory passes that type
 * to the XmlBeans context type loader to create instances or to parse XML from strings, files,
 * URLs, byte streams, readers, DOM nodes or XMLInputStreams. A caller usually parses or creates
 * the document first, then works through the root element's accessors.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * A document containing one myLeadExperimentArray element.
 *
 * This is a complex type.
 */
public interface MyLeadExperimentArrayDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in
     * TypeSystemHolder.typeSystem. Every method of the outer Factory passes this field to the
     * loader, so it decides which schema type new and parsed documents are built as.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("myleadexperimentarray2f52doctype");
    
    /**
     * Gets the "myLeadExperimentArray" element
     */
    edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray getMyLeadExperimentArray1();
    
    /**
     * Sets the "myLeadExperimentArray" element
     */
    void setMyLeadExperimentArray1(edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray myLeadExperimentArray);
    
    /**
     * Appends and returns a new empty "myLeadExperimentArray" element
     */
    edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray addNewMyLeadExperimentArray1();
    
    /**
     * An XML myLeadExperimentArray.
     *
     * This is a complex type.
     */
    public interface MyLeadExperimentArray extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the root element's content, separate from the document type above. Only
         * the nested Factory passes it to the loader, and the accessors of this interface take and
         * return MyLeadExperiment objects whose type is defined in MyLeadExperimentDocument.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("myleadexperimentarray29d2elemtype");
        
        /**
         * Gets array of all "myLeadExperiment" elements
         */
        edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment[] getMyLeadExperimentArray();
        
        /**
         * Gets ith "myLeadExperiment" element
         */
        edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment getMyLeadExperimentArray(int i);
        
        /**
         * Returns number of "myLeadExperiment" element
         */
        int sizeOfMyLeadExperimentArray();
        
        /**
         * Sets array of all "myLeadExperiment" element
         */
        void setMyLeadExperimentArray(edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment[] myLeadExperimentArray);
        
        /**
         * Sets ith "myLeadExperiment" element
         */
        void setMyLeadExperimentArray(int i, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment myLeadExperiment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "myLeadExperiment" element
         */
        edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment insertNewMyLeadExperiment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "myLeadExperiment" element
         */
        edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment addNewMyLeadExperiment();
        
        /**
         * Removes the ith "myLeadExperiment" element
         */
        void removeMyLeadExperiment(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds a standalone root-element object rather than a whole document, which lets a
             * caller fill the list before handing it to setMyLeadExperimentArray1.
             */
            public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray newInstance() {
              // getContextTypeLoader uses the loader of the current thread's context class loader,
              // so the schema type must be visible from there; null options mean the loader's
              // defaults.
              return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray.type, null );
            }
            
            /**
             * Same as the no-argument form, except that the given options go straight to the
             * loader.
             */
            public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray.type, options );
            }
            
            /**
             * The private constructor and final class leave these static methods as the only entry
             * points, and nothing here holds state.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * A new document starts without its root element; addNewMyLeadExperimentArray1 appends one
         * and returns it for filling.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument newInstance() {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        /**
         * Like the no-argument form, but the given options reach the loader instead of null.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses against this document type, so the returned object can be cast to
          // MyLeadExperimentArrayDocument; malformed XML, or a root element the type does not
          // accept, surfaces as XmlException.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        /**
         * The options are handed to the loader unchanged; the one-argument form passes null, which
         * leaves the loader's defaults in place.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so IOException reports trouble reaching or
          // reading it, apart from XmlException for problems in the content.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        /**
         * Same file parsing as above, with caller-supplied options forwarded to the loader.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the content from the URL, so access or transfer failures come back
          // as IOException rather than XmlException.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, leaving character decoding to the XML parser, unlike the Reader form
          // below.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters the Reader has already decoded, unlike the byte-stream form above.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param node the Node object to parse the XML object from */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node; no IOException is declared
          // because there is no source to open or read.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /** @param xis the XMLInputSteam from which to load an XML document to parse*/
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XmlBeans XMLInputStream, whose read errors surface as XMLStreamException
          // instead of IOException.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /**
         * Returns a wrapper stream for the caller to read, with validation against this document
         * type applied as events pass through, instead of building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the given options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.type, options );
        }
        
        /**
         * Keeps this Factory static-only, like the nested one above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
