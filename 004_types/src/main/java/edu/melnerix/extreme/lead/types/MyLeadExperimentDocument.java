/*
 * Declares the typed XMLBeans view of a document whose root is a single myLeadExperiment element,
 * whose content holds a name and a description, each readable as a plain Java String or as an
 * XmlString. The outer Factory builds or parses whole documents and the inner Factory builds a
 * bare element. Every factory method hands its work to the XmlBeans context type loader together
 * with one of the two SchemaType fields. Those fields are resolved from the shared
 * TypeSystemHolder when the interfaces are first initialized, so each factory call needs that
 * compiled type system to be loadable. Callers parse or create a document, then reach the element
 * through getMyLeadExperiment.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface MyLeadExperimentDocument extends XmlObject
{

    // A document bean, wrapping a global XML element.

    // This certainly looks like a document bean, since it has only one
    // property which is the global element.

    MyLeadExperimentDocument.MyLeadExperiment getMyLeadExperiment();
    /**
     * Setter paired with getMyLeadExperiment just above; both address the one root element that
     * the document wraps.
     */
    void setMyLeadExperiment(MyLeadExperimentDocument.MyLeadExperiment myLeadExperiment);

    /**
     * Use this to build a document from scratch: call it on a document from Factory.newInstance,
     * then set the name and description on the returned element.
     */
    MyLeadExperimentDocument.MyLeadExperiment addNewMyLeadExperiment();

    /**
     * Content type of the myLeadExperiment element.
     */
    public static interface MyLeadExperiment extends org.apache.xmlbeans.XmlObject
    {

        /**
         * Name as a Java String; the x-prefixed pair below reads and writes the same value as the
         * schema's XmlString type instead.
         */
        java.lang.String getName();

        org.apache.xmlbeans.XmlString xgetName();

        void setName(java.lang.String name);

        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Description follows the same four-method pattern as the name: plain String accessors
         * plus x-prefixed XmlString accessors.
         */
        java.lang.String getDescription();

        org.apache.xmlbeans.XmlString xgetDescription();

        void setDescription(java.lang.String description);

        void xsetDescription(org.apache.xmlbeans.XmlString description);

        /**
         * Factory class to create a new Java type referring to an XML type,
         * via handle to that XML schema type.
         */
        public static final class Factory
        {
            /**
             * Creates a free-standing element of the content type that sits outside any document;
             * use the outer Factory when a document wrapper is needed.
             */
            public static MyLeadExperimentDocument.MyLeadExperiment newInstance()
            {
                return (MyLeadExperimentDocument.MyLeadExperiment) XmlBeans.getContextTypeLoader().newInstance( MyLeadExperimentDocument.MyLeadExperiment.type, null );
            }

            /**
             * Same as the no-argument form, except that the caller's options reach the loader
             * instead of null.
             */
            public static MyLeadExperimentDocument.MyLeadExperiment newInstance(XmlOptions options)
            {
                return (MyLeadExperimentDocument.MyLeadExperiment) XmlBeans.getContextTypeLoader().newInstance( MyLeadExperimentDocument.MyLeadExperiment.type, options );
            }

            private Factory() // no instance
            {
            }
        }

        /**
         * Schema type of the element content, looked up by handle in the shared type system when
         * the interface is initialized. Both inner factory methods pass it to the loader, so the
         * handle must exist in the compiled TypeSystemHolder.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("myleadexperimentc854elemtype");
    }

    /**
     * Factory class to create a new Java type referring to an XML type,
     * via handle to that XML schema type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type; follow it with addNewMyLeadExperiment to create
         * the root element.
         */
        public static MyLeadExperimentDocument newInstance()
        {
            // The loader is asked for MyLeadExperimentDocument.type, which is why the cast to this
            // interface holds; null means no caller options.
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().newInstance( MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument newInstance(XmlOptions options)
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().newInstance( MyLeadExperimentDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MyLeadExperimentDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the text against the document type, and malformed XML comes back as
            // XmlException.
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MyLeadExperimentDocument.type, null );
        }

        /**
         * Each parse overload below comes as a pair: one passes null options and the other passes
         * the caller's XmlOptions to the loader unchanged.
         */
        public static MyLeadExperimentDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MyLeadExperimentDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MyLeadExperimentDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File input can also fail while reading, which surfaces as IOException alongside the
            // XmlException for bad XML.
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( file, MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( file, MyLeadExperimentDocument.type, options );
        }

        /**
         * Loads the document from a URL, so failures to open or read it arrive as IOException.
         */
        public static MyLeadExperimentDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( u, MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( u, MyLeadExperimentDocument.type, options );
        }

        /**
         * Byte input, so the parser must work out the character encoding from the XML text itself.
         */
        public static MyLeadExperimentDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( is, MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( is, MyLeadExperimentDocument.type, options );
        }

        /**
         * Character input is already decoded, so an encoding declaration in the text does not
         * control how it is read.
         */
        public static MyLeadExperimentDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( r, MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( r, MyLeadExperimentDocument.type, options );
        }

        /**
         * Builds the bean from an existing DOM node rather than from serialized text.
         */
        public static MyLeadExperimentDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( node, MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( node, MyLeadExperimentDocument.type, options );
        }

        /**
         * Reads from the XMLBeans stream API, whose read errors add XMLStreamException.
         */
        public static MyLeadExperimentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( xis, MyLeadExperimentDocument.type, null );
        }

        public static MyLeadExperimentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (MyLeadExperimentDocument) XmlBeans.getContextTypeLoader().parse( xis, MyLeadExperimentDocument.type, options );
        }

        /**
         * Wraps the given stream so that its events are checked against the document type as they
         * are read, instead of parsing into a bean.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MyLeadExperimentDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MyLeadExperimentDocument.type, options );
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory()
        {
        } // No instance
    }

    /**
     * Schema type of the whole document, resolved the same way as the inner type field; every
     * outer Factory method depends on it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("myleadexperimentb0d5doctype");
}
