/*
 * Declares the typed XmlBeans view of a document whose one root element is
 * myLeadInvestigationArray, and of that element's content, which is a list of repeated
 * myLeadInvestigation children. Callers create or parse the outer document through its Factory,
 * reach the root through getMyLeadInvestigationArray1 or addNewMyLeadInvestigationArray1, and then
 * read or edit the list of MyLeadInvestigationDocument.MyLeadInvestigation entries by position.
 * Every Factory method hands a static type handle to the XmlBeans context type loader, so that
 * handle must resolve before any instance can be built or parsed. The inner element type has no
 * parse methods of its own, so XML text can enter only through the document Factory.
 */
package edu.melnerix.extreme.lead.types;

/**
 * A document containing one "myLeadInvestigationArray" element.
 * (edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument)
 *
 * This is a complex type.
 */
public interface MyLeadInvestigationArrayDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by looking the handle up in the
     * shared TypeSystemHolder type system. Every Factory method below passes this object, so the
     * loader knows which schema type to build or to check the parsed root against.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem
                    .resolveHandle("myleadinvestigationarray3e4fdoctype");

    /**
     * Gets the "myLeadInvestigationArray" element
     */
    MyLeadInvestigationArray getMyLeadInvestigationArray1();

    /**
     * Sets the "myLeadInvestigationArray" element
     */
    void setMyLeadInvestigationArray1(
            MyLeadInvestigationArray myLeadInvestigationArray1);

    /**
     * Appends and returns a new empty "myLeadInvestigationArray" element
     */
    MyLeadInvestigationArray addNewMyLeadInvestigationArray1();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty document of this type with default options, because null is passed. The
         * root element is absent until addNewMyLeadInvestigationArray1 creates it or
         * setMyLeadInvestigationArray1 supplies it.
         */
        public static MyLeadInvestigationArrayDocument newInstance() {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigationArrayDocument.type,
                            null);
        }

        /**
         * Works like the no-argument form, but forwards the caller's options to the loader instead
         * of null.
         */
        public static MyLeadInvestigationArrayDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigationArrayDocument.type,
                            options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static MyLeadInvestigationArrayDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the text against this document type. The loader reports malformed XML, or a
            // root element that does not match this type, as an XmlException. The cast holds
            // because the loader builds an instance of the requested type.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(java.lang.String xmlAsString,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Each overload that takes options differs from its sibling only by forwarding them
            // instead of null, so passing null here behaves like the one-argument form.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static MyLeadInvestigationArrayDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and then parses it. A failure to read arrives as an IOException,
            // which is kept apart from the XmlException raised for bad content.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.File file,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        public static MyLeadInvestigationArrayDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the content from the URL before parsing it, so network or access failures
            // arrive as an IOException rather than an XmlException.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(java.net.URL u,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Because a byte stream is given, the parser can take the character encoding from the
            // XML declaration.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.InputStream is,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so the bytes are not decoded
            // again according to any encoding in the XML declaration.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(java.io.Reader r,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        public static MyLeadInvestigationArrayDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the typed object from an existing DOM node instead of from text. No Java IO
            // is involved, so only an XmlException is declared.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(org.w3c.dom.Node node,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        public static MyLeadInvestigationArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from an XmlBeans event stream. Errors in reading the stream arrive as an
            // XMLStreamException.
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                            MyLeadInvestigationArrayDocument.type, null);
        }

        public static MyLeadInvestigationArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MyLeadInvestigationArrayDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                            MyLeadInvestigationArrayDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no object. It returns a wrapper stream that checks the events passing through
            // it against this document type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    MyLeadInvestigationArrayDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    MyLeadInvestigationArrayDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML myLeadInvestigationArray element.
     * <p/>
     * This is a complex type.
     */
    public interface MyLeadInvestigationArray extends org.apache.xmlbeans.XmlObject {
        /**
         * Handle for the element's content type, which is separate from the document handle above.
         * The list accessors of this type address children by zero-based position. For example,
         * with three entries, insertNewMyLeadInvestigation(1) places a new empty entry at index 1,
         * the former entries 1 and 2 become 2 and 3, and sizeOfMyLeadInvestigationArray then
         * returns 4. removeMyLeadInvestigation(0) afterwards moves every remaining entry down by
         * one.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem
                        .resolveHandle("myleadinvestigationarray2c14elemtype");

        /**
         * Gets array of all "myLeadInvestigation" elements
         */
        MyLeadInvestigationDocument.MyLeadInvestigation[] getMyLeadInvestigationArray();

        /**
         * Gets ith "myLeadInvestigation" element
         */
        MyLeadInvestigationDocument.MyLeadInvestigation getMyLeadInvestigationArray(int i);

        /**
         * Returns number of "myLeadInvestigation" element
         */
        int sizeOfMyLeadInvestigationArray();

        /**
         * Sets array of all "myLeadInvestigation" element
         */
        void setMyLeadInvestigationArray(
                MyLeadInvestigationDocument.MyLeadInvestigation[] myLeadInvestigationArray);

        /**
         * Sets ith "myLeadInvestigation" element
         */
        void setMyLeadInvestigationArray(int i,
                                         MyLeadInvestigationDocument.MyLeadInvestigation myLeadInvestigation);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "myLeadInvestigation" element
         */
        MyLeadInvestigationDocument.MyLeadInvestigation insertNewMyLeadInvestigation(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "myLeadInvestigation" element
         */
        MyLeadInvestigationDocument.MyLeadInvestigation addNewMyLeadInvestigation();

        /**
         * Removes the ith "myLeadInvestigation" element
         */
        void removeMyLeadInvestigation(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a standalone myLeadInvestigationArray value that is not attached to any
             * document. To put it into a document, pass it to setMyLeadInvestigationArray1.
             */
            public static MyLeadInvestigationArray newInstance() {
                return (MyLeadInvestigationArray)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigationArray.type,
                                null);
            }

            /**
             * Same as the form above, with the caller's options forwarded to the loader.
             */
            public static MyLeadInvestigationArray newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (MyLeadInvestigationArray)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigationArray.type,
                                options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
