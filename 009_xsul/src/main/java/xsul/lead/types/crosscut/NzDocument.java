/*
 * Binds an XML document whose root "nz" element holds an int, giving callers a Java int view
 * through getNz and setNz and an XmlInt view through xgetNz and xsetNz. Its SchemaType, held in
 * type, is found once through NzDocumentTypeHolder and this interface's class loader. The type
 * system name it looks up is the one NyDocument and SclfctDocument also use; only the handle
 * differs. Factory methods pass that SchemaType with their input to the XmlBeans context type
 * loader and cast the result back to NzDocument.
 */
package xsul.lead.types.crosscut;

/**
 * An XML document.
 * <p/>
 * This a document type.
 * <p/>
 * This is a complex type.
 */
public interface NzDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Implicitly public in an interface, and computed once during interface initialisation. The
     * holder's cached Class is reused if set; otherwise loadClass fetches this interface by name
     * and the result is stored for next time. That class's loader yields the type system, and
     * resolveHandle selects this document's SchemaType from it. A failure here fails the
     * interface's initialisation, and later uses then raise NoClassDefFoundError.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((NzDocumentTypeHolder.nzDocumentClass != null ? NzDocumentTypeHolder.nzDocumentClass : (NzDocumentTypeHolder.nzDocumentClass = NzDocumentTypeHolder.loadClass("xsul.lead.types.crosscut.NzDocument"))).getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("nz825ddoctype");

    /**
     * Groups the static ways to get an NzDocument: parsing one from a source, validating a stream
     * against it, or creating a new one.
     */
    public static final class Factory {
        /**
         * Private, so no code outside Factory can create an instance; callers use only its static
         * methods.
         */
        private
        Factory() {
        } // no instance

        /**
         * Parses the string as a single XML document of this SchemaType, reporting text that is
         * not well-formed XML as XmlException.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        /**
         * As in every two-argument overload of this Factory, the caller's options replace the null
         * that the one-argument form passes to the loader.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Reads the file before parsing; a read failure is an IOException, while bad content is an
         * XmlException.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Retrieves the document from the URL first, so failures to reach or read it surface as
         * IOException.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Reads bytes from the stream; read errors arrive as IOException.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Takes already-decoded characters from the Reader, so no byte decoding happens at this
         * level.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader and declares only XmlException, with no IOException.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Binds an existing DOM Node rather than reading serialized text.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream; its own read errors come back as
         * XMLStreamException.
         */
        public static xsul.lead.types.crosscut.NzDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Wraps xis in a stream that checks its events against this SchemaType as they are read;
         * no NzDocument is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, xsul.lead.types.crosscut.NzDocument.type, options);
        }

        /**
         * Builds a new NzDocument with default options instead of parsing one; set its value
         * afterwards with setNz or xsetNz.
         */
        public static xsul.lead.types.crosscut.NzDocument newInstance() {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(xsul.lead.types.crosscut.NzDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NzDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (xsul.lead.types.crosscut.NzDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(xsul.lead.types.crosscut.NzDocument.type, options);
        }
    }

    /**
     * Sets (as xml) the "nz" element
     */
    public void xsetNz(org.apache.xmlbeans.XmlInt nz);

    /**
     * Sets the "nz" element
     */
    public void setNz(int nz);

    /**
     * Gets (as xml) the "nz" element
     */
    public org.apache.xmlbeans.XmlInt xgetNz();

    /**
     * Gets the "nz" element
     */
    public int getNz();
}
