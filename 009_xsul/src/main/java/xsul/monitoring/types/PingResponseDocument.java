/*
 * Defines the XMLBeans binding for a document whose root is the pingResponse element, which is the
 * reply counterpart to PingDocument. The pingResponse element holds a single serviceStats child,
 * whose type comes from ServiceStatsDocument, so a response is really a wrapper that carries
 * service statistics. The document type and the PingResponse element type each resolve their
 * SchemaType from the same type system as the ping types. Every Factory method hands that
 * SchemaType to the context type loader. To build a reply, call Factory.newInstance, then
 * addNewPingResponse, then addNewServiceStats and fill in the stats object. To read one, call a
 * parse overload, then getPingResponse and getServiceStats.
 */
package xsul.monitoring.types;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type bean.
 */
public interface PingResponseDocument extends XmlObject {
    /**
     * Looked up through this interface's class loader, under a handle that must exist in the type
     * system resource. If the resource or the handle is missing, this interface cannot be
     * initialized. All Factory methods below pass this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(PingResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("pingresponse4531doctype");
    
    /**
     * Gets the "pingResponse" element
     */
    xsul.monitoring.types.PingResponseDocument.PingResponse getPingResponse();
    
    /**
     * Sets the "pingResponse" element
     */
    void setPingResponse(xsul.monitoring.types.PingResponseDocument.PingResponse pingResponse);
    
    /**
     * Appends and returns a new empty "pingResponse" element
     */
    xsul.monitoring.types.PingResponseDocument.PingResponse addNewPingResponse();
    
    /**
     * The type of the "pingResponse" element.
     */
    public interface PingResponse extends org.apache.xmlbeans.XmlObject {
        /**
         * The SchemaType for the pingResponse element's content, drawn from the same type system
         * as the document type. Both the serviceStats accessors and the nested Factory depend on
         * it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(PingResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("pingresponsecd82elemtype");
        
        /**
         * Gets the "serviceStats" element
         */
        xsul.monitoring.types.ServiceStatsDocument.ServiceStats getServiceStats();
        
        /**
         * Sets the "serviceStats" element
         */
        void setServiceStats(xsul.monitoring.types.ServiceStatsDocument.ServiceStats serviceStats);
        
        /**
         * Appends and returns a new empty "serviceStats" element
         */
        xsul.monitoring.types.ServiceStatsDocument.ServiceStats addNewServiceStats();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            /**
             * Creates a detached PingResponse fragment with default options through the context
             * type loader. Its serviceStats child can be filled with addNewServiceStats, or
             * attached with setServiceStats.
             */
            public static xsul.monitoring.types.PingResponseDocument.PingResponse newInstance() {
                return (xsul.monitoring.types.PingResponseDocument.PingResponse) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingResponseDocument.PingResponse.type, null);
            }
            
            /**
             * Same as newInstance(), but the given options shape how the loader creates the
             * fragment.
             */
            public static xsul.monitoring.types.PingResponseDocument.PingResponse newInstance(XmlOptions options) {
                return (xsul.monitoring.types.PingResponseDocument.PingResponse) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingResponseDocument.PingResponse.type, options);
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty response document with no pingResponse element yet. addNewPingResponse
         * must be called before there is anywhere to put serviceStats.
         */
        public static xsul.monitoring.types.PingResponseDocument newInstance() {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        /**
         * newInstance with caller-chosen options passed straight to the loader.
         */
        public static xsul.monitoring.types.PingResponseDocument newInstance(XmlOptions options) {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.monitoring.types.PingResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text against the response document's SchemaType and casts the result.
            // Syntax errors surface as XmlException. The content is expected to have pingResponse
            // as its root.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.monitoring.types.PingResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static xsul.monitoring.types.PingResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file fully and parses it. I/O failures are thrown as IOException,
            // separately from XML errors.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(file, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same file parse, with options passed to the loader.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(file, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Retrieves the resource at the URL before parsing, so connection or read problems
            // show up as IOException.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(u, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(u, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from the stream's current position. The caller keeps ownership of the stream,
            // and this method does not close it.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(is, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(is, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader variant, so character decoding is left to the supplied Reader.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(r, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(r, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the response from the events of an already positioned StAX reader.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Converts an existing DOM node into a typed PingResponseDocument.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(node, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(node, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream type rather than from a StAX reader.
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.monitoring.types.PingResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that the events passing through are validated against the
            // response document's SchemaType. This allows checking without first building a
            // PingResponseDocument.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.monitoring.types.PingResponseDocument.type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options passed to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.monitoring.types.PingResponseDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
