package xsul.monitoring.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one service-stats element.
 *
 * This is a complex type.
 */
public interface ServiceStatsDocument extends XmlObject
{
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ServiceStatsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("servicestatsdf73doctype");
    
    /**
     * Gets the "service-stats" element
     */
    xsul.monitoring.types.ServiceStatsDocument.ServiceStats getServiceStats();
    
    /**
     * Sets the "service-stats" element
     */
    void setServiceStats(xsul.monitoring.types.ServiceStatsDocument.ServiceStats serviceStats);
    
    /**
     * Appends and returns a new empty "service-stats" element
     */
    xsul.monitoring.types.ServiceStatsDocument.ServiceStats addNewServiceStats();
    
    /**
     * An XML service-stats.
     *
     * This is a complex type.
     */
    public interface ServiceStats extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ServiceStats.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("servicestatse5a6elemtype");
        
        /**
         * Gets the "service-name" element
         */
        java.lang.String getServiceName();
        
        /**
         * Gets (as xml) the "service-name" element
         */
        org.apache.xmlbeans.XmlString xgetServiceName();
        
        /**
         * Sets the "service-name" element
         */
        void setServiceName(java.lang.String serviceName);
        
        /**
         * Sets (as xml) the "service-name" element
         */
        void xsetServiceName(org.apache.xmlbeans.XmlString serviceName);
        
        /**
         * Gets the "service-description" element
         */
        java.lang.String getServiceDescription();
        
        /**
         * Gets (as xml) the "service-description" element
         */
        org.apache.xmlbeans.XmlString xgetServiceDescription();
        
        /**
         * True if has "service-description" element
         */
        boolean isSetServiceDescription();
        
        /**
         * Sets the "service-description" element
         */
        void setServiceDescription(java.lang.String serviceDescription);
        
        /**
         * Sets (as xml) the "service-description" element
         */
        void xsetServiceDescription(org.apache.xmlbeans.XmlString serviceDescription);
        
        /**
         * Unsets the "service-description" element
         */
        void unsetServiceDescription();
        
        /**
         * Gets array of all "service-wsdl" elements
         */
        xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl[] getServiceWsdlArray();
        
        /**
         * Gets ith "service-wsdl" element
         */
        xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl getServiceWsdlArray(int i);
        
        /**
         * Returns number of "service-wsdl" element
         */
        int sizeOfServiceWsdlArray();
        
        /**
         * Sets array of all "service-wsdl" element
         */
        void setServiceWsdlArray(xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl[] serviceWsdlArray);
        
        /**
         * Sets ith "service-wsdl" element
         */
        void setServiceWsdlArray(int i, xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl serviceWsdl);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-wsdl" element
         */
        xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl insertNewServiceWsdl(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-wsdl" element
         */
        xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl addNewServiceWsdl();
        
        /**
         * Removes the ith "service-wsdl" element
         */
        void removeServiceWsdl(int i);
        
        /**
         * Gets the "toolkit-name" element
         */
        java.lang.String getToolkitName();
        
        /**
         * Gets (as xml) the "toolkit-name" element
         */
        org.apache.xmlbeans.XmlString xgetToolkitName();
        
        /**
         * True if has "toolkit-name" element
         */
        boolean isSetToolkitName();
        
        /**
         * Sets the "toolkit-name" element
         */
        void setToolkitName(java.lang.String toolkitName);
        
        /**
         * Sets (as xml) the "toolkit-name" element
         */
        void xsetToolkitName(org.apache.xmlbeans.XmlString toolkitName);
        
        /**
         * Unsets the "toolkit-name" element
         */
        void unsetToolkitName();
        
        /**
         * Gets the "starttime-seconds" element
         */
        float getStarttimeSeconds();
        
        /**
         * Gets (as xml) the "starttime-seconds" element
         */
        org.apache.xmlbeans.XmlFloat xgetStarttimeSeconds();
        
        /**
         * Sets the "starttime-seconds" element
         */
        void setStarttimeSeconds(float starttimeSeconds);
        
        /**
         * Sets (as xml) the "starttime-seconds" element
         */
        void xsetStarttimeSeconds(org.apache.xmlbeans.XmlFloat starttimeSeconds);
        
        /**
         * Gets the "connections-count" element
         */
        long getConnectionsCount();
        
        /**
         * Gets (as xml) the "connections-count" element
         */
        org.apache.xmlbeans.XmlLong xgetConnectionsCount();
        
        /**
         * True if has "connections-count" element
         */
        boolean isSetConnectionsCount();
        
        /**
         * Sets the "connections-count" element
         */
        void setConnectionsCount(long connectionsCount);
        
        /**
         * Sets (as xml) the "connections-count" element
         */
        void xsetConnectionsCount(org.apache.xmlbeans.XmlLong connectionsCount);
        
        /**
         * Unsets the "connections-count" element
         */
        void unsetConnectionsCount();
        
        /**
         * Gets the "xml-sent-count" element
         */
        long getXmlSentCount();
        
        /**
         * Gets (as xml) the "xml-sent-count" element
         */
        org.apache.xmlbeans.XmlLong xgetXmlSentCount();
        
        /**
         * Sets the "xml-sent-count" element
         */
        void setXmlSentCount(long xmlSentCount);
        
        /**
         * Sets (as xml) the "xml-sent-count" element
         */
        void xsetXmlSentCount(org.apache.xmlbeans.XmlLong xmlSentCount);
        
        /**
         * Gets the "xml-requests-count" element
         */
        long getXmlRequestsCount();
        
        /**
         * Gets (as xml) the "xml-requests-count" element
         */
        org.apache.xmlbeans.XmlLong xgetXmlRequestsCount();
        
        /**
         * Sets the "xml-requests-count" element
         */
        void setXmlRequestsCount(long xmlRequestsCount);
        
        /**
         * Sets (as xml) the "xml-requests-count" element
         */
        void xsetXmlRequestsCount(org.apache.xmlbeans.XmlLong xmlRequestsCount);
        
        /**
         * An XML service-wsdl.
         *
         * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI.
         */
        public interface ServiceWsdl extends org.apache.xmlbeans.XmlAnyURI
        {
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ServiceWsdl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("servicewsdl02aeelemtype");
            
            /**
             * Gets the "name" attribute
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "name" attribute
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * True if has "name" attribute
             */
            boolean isSetName();
            
            /**
             * Sets the "name" attribute
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "name" attribute
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Unsets the "name" attribute
             */
            void unsetName();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl newInstance() {
                  return (xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl) XmlBeans.getContextTypeLoader().newInstance( xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl.type, null );
                }
                
                public static xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl newInstance(XmlOptions options) {
                  return (xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl) XmlBeans.getContextTypeLoader().newInstance( xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl.type, options );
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
            public static xsul.monitoring.types.ServiceStatsDocument.ServiceStats newInstance() {
              return (xsul.monitoring.types.ServiceStatsDocument.ServiceStats) XmlBeans.getContextTypeLoader().newInstance( xsul.monitoring.types.ServiceStatsDocument.ServiceStats.type, null );
            }
            
            public static xsul.monitoring.types.ServiceStatsDocument.ServiceStats newInstance(XmlOptions options) {
              return (xsul.monitoring.types.ServiceStatsDocument.ServiceStats) XmlBeans.getContextTypeLoader().newInstance( xsul.monitoring.types.ServiceStatsDocument.ServiceStats.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this document type.
     */
    
    public static final class Factory
    {
        public static xsul.monitoring.types.ServiceStatsDocument newInstance() {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument newInstance(XmlOptions options) {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.lang.String xmlAsString) throws XmlException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        public static xsul.monitoring.types.ServiceStatsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.monitoring.types.ServiceStatsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static xsul.monitoring.types.ServiceStatsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.monitoring.types.ServiceStatsDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.monitoring.types.ServiceStatsDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.monitoring.types.ServiceStatsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
