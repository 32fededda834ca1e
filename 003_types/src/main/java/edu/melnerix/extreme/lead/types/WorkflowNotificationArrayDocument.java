/*
 * Gives typed access to an XML document whose root element holds an ordered list of
 * WorkflowNotification child elements, each typed as
 * WorkflowNotificationDocument.WorkflowNotification. The interfaces are implemented by the
 * XmlBeans runtime, so callers get instances only through the Factory classes, which ask the
 * thread's context type loader to create or parse objects against the static SchemaType fields.
 * Those fields are resolved once, when each interface is initialized, from TypeSystemHolder's
 * shared type system. A typical path is Factory.parse or Factory.newInstance on the document, then
 * getWorkflowNotificationArray1 or addNewWorkflowNotificationArray1 to reach the root element,
 * then the index-based accessors on that element to read or edit its children.
 */
package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Document-level wrapper whose content is the single WorkflowNotificationArray root element; the
 * get, set and addNew methods work on that one element, not on a list.
 */
public interface WorkflowNotificationArrayDocument extends XmlObject
{
    /**
     * Schema type of the whole document, looked up by handle from the shared type system; each
     * document Factory method passes it so the loader knows what to build or what the parsed root
     * must be, and the cast assumes the handle names a SchemaType.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("workflownotificationarray54eddoctype");
    
    /**
     * Gets the "WorkflowNotificationArray" element
     */
    WorkflowNotificationArrayDocument.WorkflowNotificationArray getWorkflowNotificationArray1();
    
    /**
     * Sets the "WorkflowNotificationArray" element
     */
    void setWorkflowNotificationArray1(WorkflowNotificationArrayDocument.WorkflowNotificationArray workflowNotificationArray);
    
    /**
     * Appends and returns a new empty "WorkflowNotificationArray" element
     */
    WorkflowNotificationArrayDocument.WorkflowNotificationArray addNewWorkflowNotificationArray1();
    
    /**
     * An XML WorkflowNotificationArray element.
     *
     * This is a complex type.
     */
    public interface WorkflowNotificationArray extends XmlObject
    {
        /**
         * Schema type of the inner element alone, separate from the document type above, so
         * instances built from it have no enclosing document; the inner Factory passes this one.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("workflownotificationarrayc608elemtype");
        
        /**
         * Gets array of all "WorkflowNotification" elements
         */
        edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification[] getWorkflowNotificationArray();
        
        /**
         * Gets ith "WorkflowNotification" element
         */
        edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification getWorkflowNotificationArray(int i);
        
        /**
         * Returns number of "WorkflowNotification" element
         */
        int sizeOfWorkflowNotificationArray();
        
        /**
         * Sets array of all "WorkflowNotification" element
         */
        void setWorkflowNotificationArray(edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification[] workflowNotificationArray);
        
        /**
         * Sets ith "WorkflowNotification" element
         */
        void setWorkflowNotificationArray(int i, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification workflowNotification);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "WorkflowNotification" element
         */
        edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification insertNewWorkflowNotification(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "WorkflowNotification" element
         */
        edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification addNewWorkflowNotification();
        
        /**
         * Removes the ith "WorkflowNotification" element
         */
        void removeWorkflowNotification(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty WorkflowNotificationArray element with no children, not wrapped in a
             * document.
             */
            public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray newInstance() {
              // Null options means the loader's defaults apply, the same as calling the overload
              // below with null.
              return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray.type, null );
            }
            
            /**
             * Same as the no-argument form, with the given options passed on to the loader.
             */
            public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray newInstance( org.apache.xmlbeans.XmlOptions xmlOptions ) {
              return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray.type, xmlOptions );
            }
            
            
            /**
             * Private constructor: the class serves only as a holder for static creation methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this document.
     */
    public static final class Factory
    {
        /**
         * Produces an empty document with no root element yet, so a caller must call
         * addNewWorkflowNotificationArray1 before adding notifications.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument newInstance() {
          // The context type loader finds the type system through the current thread's context
          // class loader, so the result can differ between threads with different loaders.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /**
         * Options variant of the empty-document factory; passing null behaves like the overload
         * above.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument newInstance( org.apache.xmlbeans.XmlOptions xmlOptions ) {
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /** @param xmlAsString
          *        the string value to parse
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string as a whole document of this type; the loader raises XmlException
          // when the text is not well-formed XML or its root does not match this document type,
          // and parsing alone does not check the content against the schema, which validate() on
          // the result does.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /** @param xmlAsString
          *        the string value to parse
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException
        {
          // Same as the plain string parse, with load options such as entity or whitespace
          // handling passed through to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /** @param file
          *        the file from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the named file; failures to open or read it surface as IOException,
          // bad content as XmlException.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /** @param file
          *        the file from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File parse with options; a null options argument gives the same result as the overload
          // above.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /** @param u
          *        the URL from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens the URL and parses what it returns, so network or access failures appear as
          // IOException.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /** @param u
          *        the URL from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL parse with options passed unchanged to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /** @param is
          *        InputStream with the contents of a document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses bytes from the stream as a document of this type; the loader works out the
          // character encoding from the bytes.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /** @param is
          *        InputStream with the contents of a document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Stream parse with options passed through to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /** @param r
          *        Reader of the input stream that contains a document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration is not used for decoding here.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /** @param r
          *        Reader of the input stream that contains a document
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader parse with options passed through to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /** @param node
          *        Data source
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed view from an existing DOM node, which should be a document or the
          // matching root element for the type check to pass.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /** @param node
          *        Data source
          */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException
        {
          // DOM parse with options passed through to the loader.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream; stream-level failures surface as
         * XMLStreamException, type mismatches as XmlException.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          // The cast holds only because the loader was given this document type as the expected
          // type.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /**
         * Event-stream parse with options passed through to the loader.
         */
        public static edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument parse( XMLInputStream xis, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          // Null is not passed here; the caller's options object reaches the loader as given.
          return (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /**
         * Returns a wrapper over the given stream that checks events against the document type as
         * they are read, rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          // Validation errors come out while the returned stream is being read, so a caller must
          // consume it fully to have the whole document checked.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, null );
        }
        
        /**
         * Validating wrapper with options, for example an error listener to collect problems.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          // Uses the document type, not the inner element type, so the stream must begin at the
          // document root.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.type, xmlOptions );
        }
        
        /**
         * Private constructor: all the parse and creation entry points are static and the class
         * has no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
