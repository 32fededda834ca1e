/*
 * Declares the typed XMLBeans view of a document whose root myLeadInvestigationArray element holds
 * an ordered, repeating list of MyLeadInvestigation items, the content type declared in
 * MyLeadInvestigationDocument. The document reaches its root through accessors ending in 1. The
 * element itself offers whole-array, indexed, insert, append and remove operations on the list.
 * Both Factory classes delegate to the XmlBeans context type loader with a SchemaType resolved
 * from the shared TypeSystemHolder: the outer one works on whole documents and the inner one on a
 * bare element.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

public interface MyLeadInvestigationArrayDocument extends XmlObject
{

    // A document bean, wrapping a global XML element.

    // This certainly looks like a document bean, since it has only one
    // property which is the global element.

    MyLeadInvestigationArrayDocument.MyLeadInvestigationArray getMyLeadInvestigationArray1();
    /**
     * Setter for the root element, paired with getMyLeadInvestigationArray1 just above.
     */
    void setMyLeadInvestigationArray1(MyLeadInvestigationArrayDocument.MyLeadInvestigationArray myLeadInvestigationArray1);

    /**
     * Starting point when building from scratch: call it on a document from Factory.newInstance,
     * then append investigations to the returned element.
     */
    MyLeadInvestigationArrayDocument.MyLeadInvestigationArray addNewMyLeadInvestigationArray1();

    /**
     * Content type of the myLeadInvestigationArray element.
     */
    public static interface MyLeadInvestigationArray extends org.apache.xmlbeans.XmlObject
    {

        /**
         * Returns every investigation in document order as a Java array. The indexed getter and
         * the size method below let a caller walk the list item by item instead.
         */
        edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation[] getMyLeadInvestigationArray();
        edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation getMyLeadInvestigationArray(int i);
        /**
         * Count of investigation children, which bounds the valid indexes: with three children,
         * the valid indexes are 0, 1 and 2.
         */
        int sizeOfMyLeadInvestigationArray();

        /**
         * Array form replaces the whole list, so the element ends up with as many investigations
         * as the array has entries.
         */
        void setMyLeadInvestigationArray(edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation[] myLeadInvestigationArray);
        /**
         * Indexed form replaces only the child at position i, leaving the count unchanged.
         */
        void setMyLeadInvestigationArray(int i, edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation myLeadInvestigation);
        /**
         * Inserts a new investigation at position i and returns it for filling in. Later items
         * shift up by one, so inserting at 1 into a list of two makes the old item 1 become item
         * 2.
         */
        edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation insertNewMyLeadInvestigation(int i);
        /**
         * Appends a new investigation at the end, so its index equals the size reported just
         * before the call.
         */
        edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation addNewMyLeadInvestigation();
        /**
         * Removes the child at index i, and the items after it move down by one.
         */
        void removeMyLeadInvestigation(int i);

        /**
         * Factory class to create a new Java type referring to an XML type,
         * via handle to that XML schema type.
         */
        public static final class Factory
        {
            /**
             * Builds a bare array element that has no investigations and is not wrapped in a
             * document.
             */
            public static MyLeadInvestigationArrayDocument.MyLeadInvestigationArray newInstance()
            {
                return (MyLeadInvestigationArrayDocument.MyLeadInvestigationArray) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationArrayDocument.MyLeadInvestigationArray.type, null );
            }

            /**
             * Options variant of the bare-element factory; the caller's options are passed to the
             * loader unchanged.
             */
            public static MyLeadInvestigationArrayDocument.MyLeadInvestigationArray newInstance(XmlOptions options)
            {
                return (MyLeadInvestigationArrayDocument.MyLeadInvestigationArray) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationArrayDocument.MyLeadInvestigationArray.type, options );
            }

            private Factory() // no instance
            {
            }
        }

        /**
         * Schema type of the array element content, found by handle in the shared type system;
         * both inner factory methods rely on this lookup succeeding.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("myleadinvestigationarray2c14elemtype");
    }

    /**
     * Factory class to create a new Java type referring to an XML type,
     * via handle to that XML schema type.
     */
    public static final class Factory
    {
        /**
         * Empty document; add the root element with addNewMyLeadInvestigationArray1 before
         * appending items.
         */
        public static MyLeadInvestigationArrayDocument newInstance()
        {
            // The cast holds because the loader is asked for
            // MyLeadInvestigationArrayDocument.type; null means no caller options.
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument newInstance(XmlOptions options)
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().newInstance( MyLeadInvestigationArrayDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MyLeadInvestigationArrayDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the text as this document type and returns the typed root; malformed XML
            // raises XmlException.
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MyLeadInvestigationArrayDocument.type, null );
        }

        /**
         * Every parse below has an overload that passes the caller's XmlOptions instead of null,
         * so loader behaviour can be changed per call.
         */
        public static MyLeadInvestigationArrayDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MyLeadInvestigationArrayDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MyLeadInvestigationArrayDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads from a file, so I/O failures appear as IOException in addition to
            // XmlException.
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( file, MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( file, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * Fetches the XML from a URL; failures to open or read it are reported as IOException.
         */
        public static MyLeadInvestigationArrayDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( u, MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( u, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * Raw bytes: the parser works out the character encoding from the XML content.
         */
        public static MyLeadInvestigationArrayDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( is, MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( is, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * Already-decoded characters, so an encoding declaration in the text does not decide how
         * they are read.
         */
        public static MyLeadInvestigationArrayDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( r, MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( r, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * Converts an existing DOM node into the typed bean instead of parsing serialized text.
         */
        public static MyLeadInvestigationArrayDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( node, MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( node, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * Parses from the XMLBeans stream API, where read errors add XMLStreamException.
         */
        public static MyLeadInvestigationArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( xis, MyLeadInvestigationArrayDocument.type, null );
        }

        public static MyLeadInvestigationArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (MyLeadInvestigationArrayDocument) XmlBeans.getContextTypeLoader().parse( xis, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * Returns a stream that checks events against the document type as they pass, rather than
         * building a bean.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MyLeadInvestigationArrayDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MyLeadInvestigationArrayDocument.type, options );
        }

        /**
         * No instances are needed because every Factory method is static.
         */
        private Factory()
        {
        } // No instance
    }

    /**
     * Document-level schema type used by every outer Factory method, resolved once from
     * TypeSystemHolder.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("myleadinvestigationarray3e4fdoctype");
}
