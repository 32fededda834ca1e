/*
 * Defines a typed XmlBeans view of an XML document whose root is one WorkflowNodeId element
 * holding a string, and a Factory that creates or parses such documents. The static type field
 * resolves the compiled schema type through this interface's own class loader. Every Factory
 * method hands that type, plus the caller's options or null, to the type loader of the current
 * thread's context class loader. The plain accessors exchange a Java String, while the x-prefixed
 * pair exchanges the XmlString node itself. Each Factory method reads type, so a failure while
 * resolving it stops all of them from working.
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
 *   WorkflowNodeId
 */
public interface WorkflowNodeIdDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. If the Literals cache is still null, the
     * conditional loads this interface by name and stores it in that same expression; if the cache
     * already holds a Class, that one is reused. The class loader of that Class then locates the
     * named compiled type system, and resolveHandle looks up the document type by its handle
     * string. If the class cannot be found, classForName throws NoClassDefFoundError, and
     * initialization of this interface fails.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (WorkflowNodeIdDocumentLiterals.workflowNodeIdDocumentClass == null
                    ? (WorkflowNodeIdDocumentLiterals.workflowNodeIdDocumentClass =
                    WorkflowNodeIdDocumentLiterals.classForName("xsul.lead.types.context.WorkflowNodeIdDocument"))
                    : WorkflowNodeIdDocumentLiterals.workflowNodeIdDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle(
            "workflownodeidc06fdoctype");

    /**
     * Gets the "WorkflowNodeId" element
     */
    java.lang.String getWorkflowNodeId();

    /**
     * Gets (as xml) the "WorkflowNodeId" element
     */
    org.apache.xmlbeans.XmlString xgetWorkflowNodeId();

    /**
     * Sets the "WorkflowNodeId" element
     */
    void setWorkflowNodeId(java.lang.String workflowNodeId);

    /**
     * Sets (as xml) the "WorkflowNodeId" element
     */
    void xsetWorkflowNodeId(org.apache.xmlbeans.XmlString workflowNodeId);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Builds an empty document of this type with default behaviour; here, and in every
         * overload without an options argument, null stands for no options.
         */
        public static WorkflowNodeIdDocument newInstance() {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .newInstance(WorkflowNodeIdDocument.type, null);
        }

        /**
         * Same as the empty-document variant, except that the caller's options reach the loader
         * and steer how the new document is created.
         */
        public static WorkflowNodeIdDocument newInstance(XmlOptions options) {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .newInstance(WorkflowNodeIdDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static WorkflowNodeIdDocument parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text held in the string itself, not a path or URL to it; malformed text
            // is reported as XmlException.
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, WorkflowNodeIdDocument.type, null);
        }

        /**
         * Identical to the one-argument string parse, except that the options are passed to the
         * loader unchanged.
         */
        public static WorkflowNodeIdDocument parse(String xmlAsString,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, WorkflowNodeIdDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static WorkflowNodeIdDocument parse(File file)
                throws org.apache.xmlbeans.XmlException, IOException {
            // Reads the document from a file on disk; failures to open or read it are reported as
            // IOException, separately from XML errors.
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(file, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(file, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Fetches the document from the URL, so failures while retrieving the resource come back
         * as IOException.
         */
        public static WorkflowNodeIdDocument parse(URL u)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(u, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(u, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Reads raw bytes, so the parser must work out the character encoding from the bytes
         * themselves.
         */
        public static WorkflowNodeIdDocument parse(InputStream is)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(is, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(InputStream is,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(is, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Reads characters that are already decoded, so the Reader, not the XML encoding
         * declaration, fixes how the text was decoded.
         */
        public static WorkflowNodeIdDocument parse(Reader r)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(r, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(r, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Builds the document from the events that a StAX XMLStreamReader delivers, rather than
         * from raw text.
         */
        public static WorkflowNodeIdDocument parse(XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(sr, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(XMLStreamReader sr,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(sr, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node, so no serialized text is parsed.
         */
        public static WorkflowNodeIdDocument parse(Node node)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(node, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(node, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Accepts the XmlBeans XMLInputStream event stream, whose own stream errors arrive as its
         * XMLStreamException.
         */
        public static WorkflowNodeIdDocument parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(xis, WorkflowNodeIdDocument.type, null);
        }

        public static WorkflowNodeIdDocument parse(XMLInputStream xis,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (WorkflowNodeIdDocument) XmlBeans.getContextTypeLoader()
                .parse(xis, WorkflowNodeIdDocument.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this document type as they are
         * read, instead of building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(xis,
                    WorkflowNodeIdDocument.type, null);
        }

        /**
         * Same validating wrapper, with the caller's options applied.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                       org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                .newValidatingXMLInputStream(xis,
                    WorkflowNodeIdDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
