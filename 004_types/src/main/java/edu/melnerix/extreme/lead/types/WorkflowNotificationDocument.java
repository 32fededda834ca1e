/*
 * Declares the typed XmlBeans view of a document whose root element is one workflow notification,
 * made of a status, a timestamp, a topic, and optional message and source text. Each field has a
 * getter/setter pair over a Java value and an x-prefixed pair over the schema-typed XML object.
 * The optional fields also have isSet and unset, so a missing element can be told apart from an
 * empty string. WorkflowNotificationArrayDocument holds a list of entries of this same
 * WorkflowNotification type. Both Factory classes send creation and parsing through the thread's
 * context type loader, using the static SchemaType fields resolved from TypeSystemHolder.
 */
package edu.melnerix.extreme.lead.types;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface WorkflowNotificationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level schema type, used by the outer Factory to create and parse whole documents.
     * Keep it distinct from the element type below: passing the wrong one makes the loader build
     * or expect a different shape.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("workflownotification365adoctype");
    
    /**
     * Gets the "WorkflowNotification" element
     */
    edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification getWorkflowNotification();
    
    /**
     * Sets the "WorkflowNotification" element
     */
    void setWorkflowNotification(edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification workflowNotification);
    
    /**
     * Appends and returns a new empty "WorkflowNotification" element
     */
    edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification addNewWorkflowNotification();
    
    /**
     * An XML WorkflowNotification.
     *
     * This is a complex type.
     */
    public interface WorkflowNotification extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element content type for a single notification. The array document's entries are typed
         * by this interface, so a value made by the nested Factory can be passed to
         * setWorkflowNotificationArray(i, ...) on that list.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("workflownotificationa2b4elemtype");
        
        /**
         * Gets the "status" element
         */
        edu.melnerix.extreme.lead.types.NotificationStatusType.Enum getStatus();
        
        /**
         * Gets (as xml) the "status" element
         */
        edu.melnerix.extreme.lead.types.NotificationStatusType xgetStatus();
        
        /**
         * Sets the "status" element
         */
        void setStatus(edu.melnerix.extreme.lead.types.NotificationStatusType.Enum status);
        
        /**
         * Sets (as xml) the "status" element
         */
        void xsetStatus(edu.melnerix.extreme.lead.types.NotificationStatusType status);
        
        /**
         * Gets the "message" element
         */
        java.lang.String getMessage();
        
        /**
         * Gets (as xml) the "message" element
         */
        org.apache.xmlbeans.XmlString xgetMessage();
        
        /**
         * True if has "message" element
         */
        boolean isSetMessage();
        
        /**
         * Sets the "message" element
         */
        void setMessage(java.lang.String message);
        
        /**
         * Sets (as xml) the "message" element
         */
        void xsetMessage(org.apache.xmlbeans.XmlString message);
        
        /**
         * Unsets the "message" element
         */
        void unsetMessage();
        
        /**
         * Gets the "source" element
         */
        java.lang.String getSource();
        
        /**
         * Gets (as xml) the "source" element
         */
        org.apache.xmlbeans.XmlString xgetSource();
        
        /**
         * True if has "source" element
         */
        boolean isSetSource();
        
        /**
         * Sets the "source" element
         */
        void setSource(java.lang.String source);
        
        /**
         * Sets (as xml) the "source" element
         */
        void xsetSource(org.apache.xmlbeans.XmlString source);
        
        /**
         * Unsets the "source" element
         */
        void unsetSource();
        
        /**
         * Gets the "timestamp" element
         */
        java.util.Calendar getTimestamp();
        
        /**
         * Gets (as xml) the "timestamp" element
         */
        org.apache.xmlbeans.XmlDateTime xgetTimestamp();
        
        /**
         * Sets the "timestamp" element
         */
        void setTimestamp(java.util.Calendar timestamp);
        
        /**
         * Sets (as xml) the "timestamp" element
         */
        void xsetTimestamp(org.apache.xmlbeans.XmlDateTime timestamp);
        
        /**
         * Gets the "topic" element
         */
        java.lang.String getTopic();
        
        /**
         * Gets (as xml) the "topic" element
         */
        org.apache.xmlbeans.XmlString xgetTopic();
        
        /**
         * Sets the "topic" element
         */
        void setTopic(java.lang.String topic);
        
        /**
         * Sets (as xml) the "topic" element
         */
        void xsetTopic(org.apache.xmlbeans.XmlString topic);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty notification with none of its fields present. Only message
             * and source can later be removed again, through unsetMessage and unsetSource. Status,
             * timestamp and topic can only be replaced once set.
             */
            public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification newInstance() {
              // Null options selects the loader's defaults. The cast matches because the loader is
              // asked for exactly this element type.
              return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification.type, null ); }
            
            /**
             * Same as above, but the caller's XmlOptions reach the loader in place of null.
             */
            public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Only the options argument differs from the no-argument form.
              return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification.type, options ); }
            
            /**
             * The nested Factory makes single notification values only; wrapping one in a document
             * or parsing one from text goes through the outer Factory below.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root notification. Call addNewWorkflowNotification
         * first to get the root, and only then can status, message, source, timestamp and topic be
         * set on it.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument newInstance() {
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        /**
         * Creates an empty document like the method above, with the given options passed to the
         * loader.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options are forwarded untouched; the document type passed is the same one every method
          // in this Factory uses.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against the document type; malformed input raises
          // XmlException.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        /**
         * String parse that also forwards the caller's options to the loader.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the options straight to the loader; this method does nothing else.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. I/O failures come back as IOException and
          // XML errors as XmlException.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        /**
         * File overload that also forwards options.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the options straight to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from whatever the URL resolves to; failure to fetch it is reported
          // as IOException.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the encoding is detected from the XML content, as the XML standard
          // describes; use the Reader overload for text that is already decoded.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters, so an encoding named in the XML declaration has no
          // effect on decoding.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Wraps an existing DOM node as a typed notification document without a round trip
          // through text.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM-node parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans XMLInputStream of events; errors in that stream arrive as
          // XMLStreamException, separate from XmlException for schema or content problems.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with options forwarded to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against the notification document type as the
          // caller reads them, instead of building a typed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream overload that also forwards options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.type, options ); }
        
        /**
         * This outer Factory is the only place in this file that offers parsing and validating
         * streams; the nested one only creates empty values.
         */
        private Factory() { } // No instance of this class allowed
    }
}
