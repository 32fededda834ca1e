/*
 * Binds an XML document whose root "ny" element holds an int to a Java interface, so callers read
 * and write that value as a Java int through getNy and setNy, or as an XmlInt through xgetNy and
 * xsetNy. The type field resolves the document's SchemaType once, by loading this interface
 * through NyDocumentTypeHolder and asking its class loader for the named XmlBeans type system.
 * Every Factory method hands that SchemaType and its input to the XmlBeans context type loader,
 * then casts what comes back to NyDocument. Factory reads NyDocument.type, so the first Factory
 * call is what triggers that resolution.
 */
package xsul.lead.types.crosscut;

/**
 * An XML document.
 * <p/>
 * This a document type.
 * <p/>
 * This is a complex type.
 */
public interface NyDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new document of this SchemaType that is built rather than parsed. Null is
         * passed, so default options apply; its ny value is set afterwards through setNy or
         * xsetNy.
         */
        public static xsul.lead.types.crosscut.NyDocument newInstance() {
            // The cast relies on the context type loader returning an instance of the SchemaType
            // it was given.
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(xsul.lead.types.crosscut.NyDocument.type, null);
        }

        /**
         * Here and in every two-argument overload below, the caller's XmlOptions reach the loader
         * in place of the null that the one-argument form passes.
         */
        public static xsul.lead.types.crosscut.NyDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(xsul.lead.types.crosscut.NyDocument.type,
                            options);
        }/* loaders for whatever isn't builtin */

        /**
         * Parses the whole string as one XML document and binds it to this SchemaType; text that
         * is not well-formed XML is reported as XmlException.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Uses the type loader of the current thread's context class loader, whereas type
            // itself was resolved through this interface's own class loader.
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(xmlAsString, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(xmlAsString, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Reads the file and then parses it; failure to read it comes back as IOException, apart
         * from XmlException for bad content.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(file, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(file, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Fetches the document from the URL before parsing, so access or transfer failures appear
         * as IOException.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(u, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(u, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Parses XML read from the byte stream; read errors surface as IOException.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(is, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(is, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Parses from a Reader, whose input is already characters, so no byte decoding happens at
         * this level.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(r, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(r, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader; unlike the file, URL and stream overloads, this one
         * declares no IOException.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(sr, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(sr, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Binds an existing DOM Node to this document type instead of reading text.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(node, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(node, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream, whose read errors appear as XMLStreamException
         * rather than IOException.
         */
        public static xsul.lead.types.crosscut.NyDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(xis, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static xsul.lead.types.crosscut.NyDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (xsul.lead.types.crosscut.NyDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(xis, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Returns a stream from the context type loader that checks the events of xis against this
         * SchemaType as they are read; the caller gets a stream back, not a NyDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream(xis, xsul.lead.types.crosscut.NyDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream(xis, xsul.lead.types.crosscut.NyDocument.type, options);
        }

        /**
         * Private and empty, so no code outside Factory can create one; the class serves only as a
         * holder for the static create and parse methods.
         */
        private
        Factory() {
        } // no instance
    }

    /**
     * Computed once, when the interface is initialised. The ternary reuses the Class cached in
     * NyDocumentTypeHolder, or loads this interface by name and stores it there. That class's
     * loader locates the named type system, and resolveHandle picks this document's SchemaType
     * from it. If anything in this chain throws, the interface fails to initialise, and later uses
     * of it raise NoClassDefFoundError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (
            org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    (NyDocumentTypeHolder.nyDocumentClass != null
                    ? NyDocumentTypeHolder.nyDocumentClass
                    : (NyDocumentTypeHolder.nyDocumentClass = NyDocumentTypeHolder.loadClass("xsul.lead.types.crosscut.NyDocument"))).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").
                    resolveHandle("ny579cdoctype");/**
     * Gets the "ny" element
     */

    public int getNy();

    /**
     * Gets (as xml) the "ny" element
     */
    public org.apache.xmlbeans.XmlInt xgetNy();

    /**
     * Sets the "ny" element
     */
    public void setNy(int ny);

    /**
     * Sets (as xml) the "ny" element
     */
    public void xsetNy(org.apache.xmlbeans.XmlInt ny);
}
