/*
 * Declares the typed XMLBeans view of a document whose root is one myLeadInvestigation element
 * carrying a name, a description and a creation time. Each field has a plain Java getter and
 * setter, plus an x-prefixed pair that works with the schema's XmlString or XmlDateTime value.
 * MyLeadInvestigationArrayDocument repeats this same content type in its list, so items taken from
 * that list use these accessors too. The outer Factory creates or parses documents and the inner
 * one creates bare elements, both through the XmlBeans context type loader with a SchemaType
 * resolved once from the shared TypeSystemHolder.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface MyLeadInvestigationDocument extends XmlObject
{

    // A document bean, wrapping a global XML element.

    // This certainly looks like a document bean, since it has only one
    // property which is the global element.

    MyLeadInvestigationDocument.MyLeadInvestigation getMyLeadInvestigation();
    /**
     * Setter paired with getMyLeadInvestigation just above; both address the single root element.
     */
    void setMyLeadInvestigation(MyLeadInvestigationDocument.MyLeadInvestigation myLeadInvestigation);

    /**
     * Call this on a document from Factory.newInstance to create the root, then fill in name,
     * description and creation time on the returned object.
     */
    MyLeadInvestigationDocument.MyLeadInvestigation addNewMyLeadInvestigation();

    /**
     * Content type of the myLeadInvestigation element.
     */
    public static interface MyLeadInvestigation extends org.apache.xmlbeans.XmlObject
    {

        /**
         * Name as a Java String; xgetName and xsetName below carry the same value as an XmlString.
         */
        java.lang.String getName();

        org.apache.xmlbeans.XmlString xgetName();

        void setName(java.lang.String name);

        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Description follows the same pattern as the name: String accessors plus XmlString
         * accessors.
         */
        java.lang.String getDescription();

        org.apache.xmlbeans.XmlString xgetDescription();

        void setDescription(java.lang.String description);

        void xsetDescription(org.apache.xmlbeans.XmlString description);

        /**
         * Creation time as a java.util.Calendar; the x-prefixed pair below carries it as
         * XmlDateTime, the schema's own date-time value.
         */
        java.util.Calendar getCreationTime();

        org.apache.xmlbeans.XmlDateTime xgetCreationTime();

        void setCreationTime(java.util.Calendar creationTime);

        void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime);

        /**
         * Factory class to create a new Java type referring to an XML type,
         * via handle to that XML schema type.
         */
        public static final class Factory
        {
            /**
             * Creates a bare investigation element outside any document, for example to fill in
             * before placing it in a list of the array document.
             */
            public static MyLeadInvestigationDocument.MyLeadInvestigation newInstance()
            {
                return (MyLeadInvestigationDocument.MyLeadInvestigation) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationDocument.MyLeadInvestigation.type, null );
            }

            /**
             * Options variant of the bare-element factory; the options reach the loader unchanged.
             */
            public static MyLeadInvestigationDocument.MyLeadInvestigation newInstance(XmlOptions options)
            {
                return (MyLeadInvestigationDocument.MyLeadInvestigation) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationDocument.MyLeadInvestigation.type, options );
            }

            private Factory() // no instance
            {
            }
        }

        /**
         * Schema type of the investigation content, resolved by handle when the interface is
         * initialized; the inner factory depends on it.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("myleadinvestigation565eelemtype");
    }

    /**
     * Factory class to create a new Java type referring to an XML type,
     * via handle to that XML schema type.
     */
    public static final class Factory
    {
        /**
         * Empty document; its root element is created with addNewMyLeadInvestigation.
         */
        public static MyLeadInvestigationDocument newInstance()
        {
            // The loader is asked for MyLeadInvestigationDocument.type, which is what lets the
            // cast succeed; null means no caller options.
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument newInstance(XmlOptions options)
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MyLeadInvestigationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as this document type; malformed XML raises XmlException.
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MyLeadInvestigationDocument.type, null );
        }

        /**
         * The parse overloads that follow come in pairs, one with null options and one that passes
         * the caller's XmlOptions through.
         */
        public static MyLeadInvestigationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MyLeadInvestigationDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MyLeadInvestigationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File-based parse; read problems add IOException on top of XmlException.
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( file, MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( file, MyLeadInvestigationDocument.type, options );
        }

        /**
         * URL-based parse; failures to open or read the URL arrive as IOException.
         */
        public static MyLeadInvestigationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( u, MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( u, MyLeadInvestigationDocument.type, options );
        }

        /**
         * Byte stream input, so the character encoding is worked out from the XML itself.
         */
        public static MyLeadInvestigationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( is, MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( is, MyLeadInvestigationDocument.type, options );
        }

        /**
         * Character input that is already decoded, so an encoding declaration in the text does not
         * decide how it is read.
         */
        public static MyLeadInvestigationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( r, MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( r, MyLeadInvestigationDocument.type, options );
        }

        /**
         * Wraps an existing DOM node as the typed bean without reserializing it to text first.
         */
        public static MyLeadInvestigationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( node, MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( node, MyLeadInvestigationDocument.type, options );
        }

        /**
         * XMLBeans stream input, whose read errors are reported as XMLStreamException.
         */
        public static MyLeadInvestigationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( xis, MyLeadInvestigationDocument.type, null );
        }

        public static MyLeadInvestigationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (MyLeadInvestigationDocument) XmlBeans.getContextTypeLoader().parse( xis, MyLeadInvestigationDocument.type, options );
        }

        /**
         * Gives back a stream that validates events against the document type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MyLeadInvestigationDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MyLeadInvestigationDocument.type, options );
        }

        /**
         * Private constructor, since Factory only groups static methods.
         */
        private Factory()
        {
        } // No instance
    }

    /**
     * Document-level schema type shared by all outer Factory methods, resolved from
     * TypeSystemHolder by handle.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("myleadinvestigation77b8doctype");
}
