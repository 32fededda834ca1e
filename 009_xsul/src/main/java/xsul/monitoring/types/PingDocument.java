/*
 * Defines the XMLBeans binding for a document whose root is the ping element, so a ping message
 * can be built or read as typed objects instead of raw XML. The document type and the nested Ping
 * element type each resolve their SchemaType from the same schema type system when the interface
 * is initialized. Every Factory method passes that SchemaType to the context type loader, which
 * creates, parses or validates the XML and returns it cast to the interface. To build a ping, call
 * Factory.newInstance and then addNewPing; to read one, call a parse overload and then getPing.
 * Ping declares no accessors of its own.
 */
package xsul.monitoring.types;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type bean.
 */
public interface PingDocument extends XmlObject {
    /**
     * Looked up through this interface's own class loader, so the schema type system resource must
     * be on that loader's path, or interface initialization fails. The handle string has to match
     * an entry in that type system. Every Factory method below passes this value, and that is how
     * the loader knows which type to create or check against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(PingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("ping3310doctype");
    
    /**
     * Gets the "ping" element
     */
    xsul.monitoring.types.PingDocument.Ping getPing();
    
    /**
     * Sets the "ping" element
     */
    void setPing(xsul.monitoring.types.PingDocument.Ping ping);
    
    /**
     * Appends and returns a new empty "ping" element
     */
    xsul.monitoring.types.PingDocument.Ping addNewPing();
    
    /**
     * The type of the "ping" element.
     */
    public interface Ping extends org.apache.xmlbeans.XmlObject {
        /**
         * Resolved from the same type system as the document type, but with its own handle. This
         * SchemaType describes the ping element's content rather than a whole document. Only the
         * nested Factory uses it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(Ping.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("pingf6a2elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            /**
             * Creates a detached Ping fragment rather than a full document. Passing null options
             * makes the context type loader use its defaults. The loader works from the current
             * thread's context class loader, so that loader must also see the schema types.
             */
            public static xsul.monitoring.types.PingDocument.Ping newInstance() {
                return (xsul.monitoring.types.PingDocument.Ping) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingDocument.Ping.type, null);
            }
            
            /**
             * Same as the no-argument form, but the given options control how the loader builds
             * the new instance.
             */
            public static xsul.monitoring.types.PingDocument.Ping newInstance(XmlOptions options) {
                return (xsul.monitoring.types.PingDocument.Ping) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingDocument.Ping.type, options);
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
         * Creates an empty document of this type through the context type loader, with default
         * options. It has no ping element yet; addNewPing adds one.
         */
        public static xsul.monitoring.types.PingDocument newInstance() {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingDocument.type, null);
        }
        
        /**
         * Same as newInstance(), but with caller-supplied options passed straight to the loader.
         */
        public static xsul.monitoring.types.PingDocument newInstance(XmlOptions options) {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().newInstance(xsul.monitoring.types.PingDocument.type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.monitoring.types.PingDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text against this document's SchemaType. Malformed XML is reported as
            // XmlException. The result is cast to PingDocument, so the parsed content is expected
            // to be a ping document.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.monitoring.types.PingDocument.type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.monitoring.types.PingDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.monitoring.types.PingDocument.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static xsul.monitoring.types.PingDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the whole file. Failures reading the file surface as IOException,
            // and XML problems surface as XmlException.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(file, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File variant that passes options, for example parser or validation settings, on to
            // the loader.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(file, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the content from the URL and then parses it, so both network or read
            // failures (IOException) and XML errors (XmlException) can occur.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(u, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(u, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from the stream's current position. The stream belongs to the caller, and
            // this method does not close it.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(is, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(is, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-based variant of the stream parse. Any character decoding has already been
            // done by the Reader.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(r, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(r, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the document from the events the StAX reader delivers, starting at its
            // current position.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(sr, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(sr, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds a PingDocument from an existing DOM node rather than from serialized text.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(node, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(node, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static xsul.monitoring.types.PingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream type rather than from the StAX reader used
            // by the overloads above.
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(xis, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static xsul.monitoring.types.PingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.monitoring.types.PingDocument) XmlBeans.getContextTypeLoader().parse(xis, xsul.monitoring.types.PingDocument.type, options);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that yields the same events as the given one while checking them
            // against this document's SchemaType. No document object is built, so a caller can
            // validate while it streams.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.monitoring.types.PingDocument.type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating variant that passes options to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.monitoring.types.PingDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
