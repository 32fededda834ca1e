/*
 * Models an XML document whose single root element holds one experiment entry made of a name and a
 * description. The outer interface reaches that entry through get, set and addNew. The nested
 * MyLeadExperiment interface reads and writes each field either as a plain String or as an
 * XmlString, the XML-typed view of the same element. Each interface carries a SchemaType resolved
 * from TypeSystemHolder, and its Factory hands that type to the XmlBeans context type loader to
 * create instances or parse XML from several kinds of source. The same nested type is what
 * MyLeadExperimentArrayDocument keeps in its list.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * A document containing one myLeadExperiment element.
 *
 * This is a complex type.
 */
public interface MyLeadExperimentDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from a handle in
     * TypeSystemHolder.typeSystem; every method of the outer Factory passes this field to the
     * loader, so it fixes the schema type of new and parsed documents.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("myleadexperimentb0d5doctype");
    
    /**
     * Gets the "myLeadExperiment" element
     */
    edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment getMyLeadExperiment();
    
    /**
     * Sets the "myLeadExperiment" element
     */
    void setMyLeadExperiment(edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment myLeadExperiment);
    
    /**
     * Appends and returns a new empty "myLeadExperiment" element
     */
    edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment addNewMyLeadExperiment();
    
    /**
     * An XML myLeadExperiment.
     *
     * This is a complex type.
     */
    public interface MyLeadExperiment extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Content type of one experiment entry. The nested Factory uses it, and the list accessors
         * of MyLeadExperimentArrayDocument take and return objects of this type, so a change here
         * reaches both documents.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("myleadexperimentc854elemtype");
        
        /**
         * Gets the "name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone entry whose fields can then be filled with setName and
             * setDescription; addNewMyLeadExperiment in MyLeadExperimentArrayDocument instead
             * appends a new empty entry straight into a list.
             */
            public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment newInstance() {
              // getContextTypeLoader uses the current thread's context class loader, so the schema
              // type must be visible from there; null options mean defaults.
              return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment.type, null );
            }
            
            /**
             * Same as the no-argument form, with the given options handed to the loader.
             */
            public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment.type, options );
            }
            
            /**
             * The private constructor and final class leave only these static methods, and no
             * state is held here.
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
         * A new document starts without its root element; addNewMyLeadExperiment appends one and
         * returns it for filling.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument newInstance() {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        /**
         * Like the no-argument form, but the caller's options reach the loader instead of null.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses against this document type, so the result can be cast to
          // MyLeadExperimentDocument; malformed XML, or a root element the type does not accept,
          // surfaces as XmlException.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        /**
         * Options go to the loader unchanged; the one-argument form passes null and so keeps the
         * loader's defaults.
         */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so IOException reports trouble reaching or
          // reading it, apart from XmlException for bad content.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL by the loader, so access or transfer failures come
          // back as IOException.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves character decoding to the XML parser, unlike the Reader
          // form below.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters the Reader has already decoded, unlike the byte-stream form above.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param node the Node object to parse the XML object from */
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node; no IOException is declared
          // because nothing has to be opened or read.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /** @param xis the XMLInputSteam from which to load an XML document to parse*/
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XmlBeans XMLInputStream, whose read errors surface as XMLStreamException
          // rather than IOException.
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.MyLeadExperimentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /**
         * Returns a wrapper stream that the caller reads, with validation against this document
         * type applied as events pass through; no document object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.type, options );
        }
        
        /**
         * Keeps this Factory static-only, matching the nested Factory above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
