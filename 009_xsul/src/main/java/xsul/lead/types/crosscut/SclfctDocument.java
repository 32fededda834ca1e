/*
 * Binds an XML document whose root "sclfct" element holds a float, read and written as a Java
 * float through getSclfct and setSclfct, or as an XmlFloat through xgetSclfct and xsetSclfct. The
 * type field looks up the shared type system name also used by NyDocument and NzDocument, through
 * SclfctDocumentTypeHolder and this interface's class loader, and resolves this document's own
 * handle in it. Each Factory method then gives that SchemaType and the caller's input to the
 * XmlBeans context type loader and casts the returned object to SclfctDocument. The first Factory
 * call reads type and so triggers the lookup.
 */
package xsul.lead.types.crosscut;

/**
 * An XML document.
 * <p/>
 * This a document type.
 * <p/>
 * This is a complex type.
 */
public interface SclfctDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Evaluated once, while the interface initialises. The cached Class in
     * SclfctDocumentTypeHolder is used if present; otherwise loadClass loads this interface by
     * name and the Class is cached. Its class loader provides the type system, and resolveHandle
     * returns this document's SchemaType. An exception here stops initialisation, so later uses of
     * the interface raise NoClassDefFoundError.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((SclfctDocumentTypeHolder.sclfctDocumentClass != null ? SclfctDocumentTypeHolder.sclfctDocumentClass : (SclfctDocumentTypeHolder.sclfctDocumentClass = SclfctDocumentTypeHolder.loadClass("xsul.lead.types.crosscut.SclfctDocument"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("sclfct830cdoctype");

    /**
     * Holds the static methods that create, parse or validate SclfctDocument content; every one of
     * them delegates to the context type loader with type.
     */
    public static final class Factory {
        /**
         * Private, so nothing outside Factory can instantiate it.
         */
        private
        Factory() {
        } // no instance

        /**
         * Parses the string as one XML document bound to this SchemaType; input that is not
         * well-formed XML raises XmlException.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        /**
         * Every two-argument overload in this Factory passes the caller's options to the loader
         * where the one-argument form passes null.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Reads the file, then parses it; read problems are IOException and content problems
         * XmlException.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Loads the document from the URL before parsing; failures in reaching or reading it
         * surface as IOException.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Parses bytes taken from the stream; read errors surface as IOException.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Parses characters from the Reader, which are already decoded, so no byte encoding is
         * handled here.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader; only XmlException is declared, with no IOException.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Binds an existing DOM Node to this document type instead of reading text.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream, whose read errors appear as XMLStreamException.
         */
        public static xsul.lead.types.crosscut.SclfctDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Returns a stream that validates the events of xis against this SchemaType as they are
         * read; it builds no SclfctDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.lead.types.crosscut.SclfctDocument.type, options);
        }

        /**
         * Creates a new SclfctDocument with default options rather than parsing one; its float
         * value is then set with setSclfct or xsetSclfct.
         */
        public static xsul.lead.types.crosscut.SclfctDocument newInstance() {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(xsul.lead.types.crosscut.SclfctDocument.type, null);
        }

        public static xsul.lead.types.crosscut.SclfctDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (xsul.lead.types.crosscut.SclfctDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(xsul.lead.types.crosscut.SclfctDocument.type, options);
        }
    }

    /**
     * Sets (as xml) the "sclfct" element
     */
    public void xsetSclfct(org.apache.xmlbeans.XmlFloat sclfct);

    /**
     * Sets the "sclfct" element
     */
    public void setSclfct(float sclfct);

    /**
     * Gets (as xml) the "sclfct" element
     */
    public org.apache.xmlbeans.XmlFloat xgetSclfct();

    /**
     * Gets the "sclfct" element
     */
    public float getSclfct();
}
