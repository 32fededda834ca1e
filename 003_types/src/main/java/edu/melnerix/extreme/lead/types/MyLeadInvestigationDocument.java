/*
 * Declares the typed XmlBeans view of a document whose root is one myLeadInvestigation element,
 * and of that element's content: a name, a description and a creationTime. The same
 * MyLeadInvestigation interface is the item type of the repeating list in
 * MyLeadInvestigationArrayDocument, so entries reached through that list expose these same
 * accessors. Each field has plain get and set methods that work with a Java String or Calendar,
 * and xget and xset methods that work with the matching XmlBeans typed value. Documents are
 * created or parsed through the outer Factory, and every Factory method passes the static type
 * handle to the context type loader.
 */
package edu.melnerix.extreme.lead.types;

/**
 * A document containing one "myLeadInvestigation" element.
 * (edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument)
 *
 * This is a complex type.
 */
public interface MyLeadInvestigationDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once from the shared TypeSystemHolder when the interface is first initialized. The
     * outer Factory methods hand this handle to the loader, which uses it both to build new
     * documents and to check the root element of parsed ones.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem
                    .resolveHandle("myleadinvestigation77b8doctype");

    /**
     * Gets the "myLeadInvestigation" element
     */
    MyLeadInvestigationDocument.MyLeadInvestigation getMyLeadInvestigation();

    /**
     * Sets the "myLeadInvestigation" element
     */
    void setMyLeadInvestigation(MyLeadInvestigationDocument.MyLeadInvestigation myLeadInvestigation);

    /**
     * Appends and returns a new empty "myLeadInvestigation" element
     */
    MyLeadInvestigationDocument.MyLeadInvestigation addNewMyLeadInvestigation();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns a document with no root element yet. Call addNewMyLeadInvestigation or
         * setMyLeadInvestigation before reading fields, or getMyLeadInvestigation has nothing to
         * return.
         */
        public static MyLeadInvestigationDocument newInstance() {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigationDocument.type,
                            null);
        }

        /**
         * Same as the form above, but forwards the caller's options to the loader instead of null.
         */
        public static MyLeadInvestigationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigationDocument.type,
                            options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static MyLeadInvestigationDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the text as this document type. Malformed XML, or a root element other than
            // the one this type describes, is reported as an XmlException. The cast holds because
            // the loader builds the requested type.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                            MyLeadInvestigationDocument.type, null);
        }

        public static MyLeadInvestigationDocument parse(java.lang.String xmlAsString,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Differs from the one-argument form only in forwarding options, so a null here gives
            // the same result.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                            MyLeadInvestigationDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static MyLeadInvestigationDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file before parsing it. Read failures surface as an IOException, and
            // content problems surface as an XmlException.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MyLeadInvestigationDocument.type,
                            null);
        }

        public static MyLeadInvestigationDocument parse(java.io.File file,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MyLeadInvestigationDocument.type,
                            options);
        }

        public static MyLeadInvestigationDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads the content from the URL first, so access or network failures arrive as an
            // IOException.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MyLeadInvestigationDocument.type, null);
        }

        public static MyLeadInvestigationDocument parse(java.net.URL u,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MyLeadInvestigationDocument.type,
                            options);
        }

        public static MyLeadInvestigationDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes let the parser take the encoding from the XML declaration.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MyLeadInvestigationDocument.type,
                            null);
        }

        public static MyLeadInvestigationDocument parse(java.io.InputStream is,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MyLeadInvestigationDocument.type,
                            options);
        }

        public static MyLeadInvestigationDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from a Reader are already decoded, so an encoding named in the
            // declaration does not change how the input is read.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MyLeadInvestigationDocument.type,
                            null);
        }

        public static MyLeadInvestigationDocument parse(java.io.Reader r,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MyLeadInvestigationDocument.type,
                            options);
        }

        public static MyLeadInvestigationDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Converts an existing DOM node into the typed view without any IO, which is why only
            // an XmlException is declared.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MyLeadInvestigationDocument.type,
                            null);
        }

        public static MyLeadInvestigationDocument parse(org.w3c.dom.Node node,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MyLeadInvestigationDocument.type,
                            options);
        }

        public static MyLeadInvestigationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Consumes XmlBeans stream events. Errors in reading them arrive as an
            // XMLStreamException.
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MyLeadInvestigationDocument.type,
                            null);
        }

        public static MyLeadInvestigationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MyLeadInvestigationDocument)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MyLeadInvestigationDocument.type,
                            options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks passing events against this document type instead of
            // building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    MyLeadInvestigationDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    MyLeadInvestigationDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML myLeadInvestigation element.
     * <p/>
     * This is a complex type.
     */
    public interface MyLeadInvestigation extends org.apache.xmlbeans.XmlObject {
        /**
         * Handle for the element's content type. getCreationTime turns the stored xs:dateTime into
         * a Calendar, while xgetCreationTime returns the XmlDateTime object itself, which still
         * offers XmlBeans operations such as validation. The name and description pairs split the
         * same way, between a String and an XmlString.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder.typeSystem
                        .resolveHandle("myleadinvestigation565eelemtype");

        /**
         * Gets the "name" element
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" element
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "name" element
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();

        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();

        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);

        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);

        /**
         * Gets the "creationTime" element
         */
        java.util.Calendar getCreationTime();

        /**
         * Gets (as xml) the "creationTime" element
         */
        org.apache.xmlbeans.XmlDateTime xgetCreationTime();

        /**
         * Sets the "creationTime" element
         */
        void setCreationTime(java.util.Calendar creationTime);

        /**
         * Sets (as xml) the "creationTime" element
         */
        void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a detached myLeadInvestigation with no fields set. It can be filled through
             * setName, setDescription and setCreationTime, then placed with setMyLeadInvestigation
             * or with setMyLeadInvestigationArray on the list type.
             */
            public static MyLeadInvestigation newInstance() {
                return (MyLeadInvestigation)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigation.type, null);
            }

            /**
             * Same as the form above, with the caller's options forwarded.
             */
            public static MyLeadInvestigation newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (MyLeadInvestigation)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MyLeadInvestigation.type,
                                options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
