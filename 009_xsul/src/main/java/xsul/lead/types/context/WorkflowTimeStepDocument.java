/*
 * Defines a typed XmlBeans view of an XML document whose root is one WorkflowTimeStep element
 * carrying an int, and a nested Factory that creates or parses such documents. The static type
 * field looks up the compiled schema type through the class loader that loaded this interface.
 * Each Factory method passes that type, together with the caller's options or null, to the type
 * loader of the current thread's context class loader. getWorkflowTimeStep and setWorkflowTimeStep
 * work with a primitive int, while the x-prefixed pair reads and writes the XmlInt node. Every
 * Factory call depends on type having resolved.
 */
package xsul.lead.types.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document root.
 *
 * This is a document type whose content model is the following:
 *   WorkflowTimeStep
 */
public interface WorkflowTimeStepDocument extends XmlObject {
    /**
     * Computed during interface initialization. A null cache in the Literals class makes the
     * conditional load this interface by name and assign it in place; a non-null cache is used as
     * it stands. That Class supplies the class loader used to find the named compiled type system,
     * whose resolveHandle returns the document type for the given handle string. A class that
     * cannot be loaded turns into NoClassDefFoundError from classForName, and the interface then
     * fails to initialize.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (WorkflowTimeStepDocumentLiterals.workflowTimeStepDocumentClass == null
                    ? (WorkflowTimeStepDocumentLiterals.workflowTimeStepDocumentClass =
                    WorkflowTimeStepDocumentLiterals.classForName("xsul.lead.types.context.WorkflowTimeStepDocument"))
                    : WorkflowTimeStepDocumentLiterals.workflowTimeStepDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle(
            "workflowtimestep0769doctype");

    /**
     * Gets the "WorkflowTimeStep" element
     */
    int getWorkflowTimeStep();

    /**
     * Gets (as xml) the "WorkflowTimeStep" element
     */
    org.apache.xmlbeans.XmlInt xgetWorkflowTimeStep();

    /**
     * Sets the "WorkflowTimeStep" element
     */
    void setWorkflowTimeStep(int workflowTimeStep);

    /**
     * Sets (as xml) the "WorkflowTimeStep" element
     */
    void xsetWorkflowTimeStep(org.apache.xmlbeans.XmlInt workflowTimeStep);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates a new empty document of this type; the null argument means no options, as in
         * every overload that takes no options argument.
         */
        public static WorkflowTimeStepDocument newInstance() {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .newInstance(WorkflowTimeStepDocument.type, null);
        }

        /**
         * As the no-argument version, but the supplied options govern how the empty document is
         * created.
         */
        public static WorkflowTimeStepDocument newInstance(XmlOptions options) {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .newInstance(WorkflowTimeStepDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static WorkflowTimeStepDocument parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Treats the argument as XML markup itself, not as a file name; text that does not
            // parse raises XmlException.
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, WorkflowTimeStepDocument.type, null);
        }

        /**
         * Same parse of XML text, with the options forwarded to the loader unchanged.
         */
        public static WorkflowTimeStepDocument parse(String xmlAsString,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, WorkflowTimeStepDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static WorkflowTimeStepDocument parse(File file)
                throws org.apache.xmlbeans.XmlException, IOException {
            // Loads from a local file; problems opening or reading it raise IOException, apart
            // from XmlException for bad XML.
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(file, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(File file,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(file, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Retrieves the document from the URL; a resource that cannot be fetched raises
         * IOException.
         */
        public static WorkflowTimeStepDocument parse(URL u)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(u, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(u, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Consumes raw bytes, so the parser has to detect the character encoding from the content.
         */
        public static WorkflowTimeStepDocument parse(InputStream is)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(is, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(InputStream is,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(is, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Consumes characters the Reader has already decoded, so the XML encoding declaration does
         * not decide the decoding.
         */
        public static WorkflowTimeStepDocument parse(Reader r)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(r, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(Reader r,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(r, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Builds the document from the event sequence of a StAX XMLStreamReader instead of raw
         * text.
         */
        public static WorkflowTimeStepDocument parse(XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(sr, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(XMLStreamReader sr,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(sr, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Builds the document from a DOM node already in memory, so no serialized text is parsed.
         */
        public static WorkflowTimeStepDocument parse(Node node)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(node, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(Node node,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(node, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Takes an XmlBeans XMLInputStream; errors from that stream surface as its own
         * XMLStreamException type.
         */
        public static WorkflowTimeStepDocument parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(xis, WorkflowTimeStepDocument.type, null);
        }

        public static WorkflowTimeStepDocument parse(XMLInputStream xis,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (WorkflowTimeStepDocument) XmlBeans.getContextTypeLoader()
                .parse(xis, WorkflowTimeStepDocument.type, options);
        }

        /**
         * Wraps the stream so that its events are validated against this document type while being
         * read; no document object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(xis,
                    WorkflowTimeStepDocument.type, null);
        }

        /**
         * Validating wrapper as above, with the caller's options applied.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(xis,
                    WorkflowTimeStepDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
