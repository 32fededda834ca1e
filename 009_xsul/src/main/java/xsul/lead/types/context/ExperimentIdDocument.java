/*
 * Maps the XML document whose root experimentId element carries an xs:anyURI value onto a Java
 * interface backed by XmlBeans. The content can be read or written as a plain String or, through
 * the x-prefixed accessors, as an XmlAnyURI that keeps its schema type. The static type field
 * resolves this document's schema type once, through the class loader of a class cached in
 * ExperimentIdDocumentClassHolder. Every Factory method hands its input and that type to
 * XmlBeans.getContextTypeLoader() and casts the result. There is no nested element type here,
 * because the element's content is a simple value.
 */
package xsul.lead.types.context;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Java type: xsul.lead.types.context.ExperimentIdDocument
 *
 * Automatically generated - do not modify.
 */
public interface ExperimentIdDocument extends XmlObject
{
    /**
     * Document schema type, resolved when the interface initialises. The cached class is loaded by
     * name only while the holder field is null, and its class loader finds the named type system.
     * resolveHandle then selects this document type. A missing class turns into a
     * NoClassDefFoundError thrown by classForName.
     */
    public static final org.apache.xmlbeans.SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (ExperimentIdDocumentClassHolder.cachedExperimentIdDocument == null ?
        (ExperimentIdDocumentClassHolder.cachedExperimentIdDocument = ExperimentIdDocumentClassHolder.classForName("xsul.lead.types.context.ExperimentIdDocument")) :
            ExperimentIdDocumentClassHolder.cachedExperimentIdDocument).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("experimentid8b6edoctype");

    /**
     * Gets the "experimentId" element
     */
    java.lang.String getExperimentId();

    /**
     * Gets (as xml) the "experimentId" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetExperimentId();

    /**
     * Sets the "experimentId" element
     */
    void setExperimentId(java.lang.String experimentId);

    /**
     * Sets (as xml) the "experimentId" element
     */
    void xsetExperimentId(org.apache.xmlbeans.XmlAnyURI experimentId);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Makes an empty document with default options (null), holding no experimentId element.
         * setExperimentId or xsetExperimentId fills it in.
         */
        public static xsul.lead.types.context.ExperimentIdDocument newInstance() {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        /**
         * Empty document created with the given XmlOptions.
         */
        public static xsul.lead.types.context.ExperimentIdDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.context.ExperimentIdDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against this document type. The loader throws XmlException if the text
          // is malformed or its root is not experimentId.
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }
          
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.context.ExperimentIdDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file's contents against the document type. IOException covers reading,
          // XmlException covers content.
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * Reads the document from a URL and parses it, with the same exception split as the File
         * form.
         */
        public static xsul.lead.types.context.ExperimentIdDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * Byte-stream input, with the encoding taken from the XML itself.
         */
        public static xsul.lead.types.context.ExperimentIdDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * Character-stream input that has already been decoded by the Reader.
         */
        public static xsul.lead.types.context.ExperimentIdDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * StAX input; only XmlException is declared because the reader owns its I/O.
         */
        public static xsul.lead.types.context.ExperimentIdDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * Wraps an existing DOM node as this document type, which must match or XmlException
         * results.
         */
        public static xsul.lead.types.context.ExperimentIdDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * XmlBeans XMLInputStream input, where stream faults arrive as XMLStreamException.
         */
        public static xsul.lead.types.context.ExperimentIdDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        public static xsul.lead.types.context.ExperimentIdDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (xsul.lead.types.context.ExperimentIdDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * Returns a validating wrapper around the stream, checked against the document type,
         * instead of a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.ExperimentIdDocument.type, null );
        }

        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.context.ExperimentIdDocument.type, options );
        }

        /**
         * Private constructor, so this Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
