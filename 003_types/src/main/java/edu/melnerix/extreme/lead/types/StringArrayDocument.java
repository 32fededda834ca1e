package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface StringArrayDocument extends XmlObject
{
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("stringarray88c6doctype");
    
    /**
     * Gets the "StringArray" element
     */
    StringArrayDocument.StringArray getStringArray1();
    
    /**
     * Sets the "StringArray" element
     */
    void setStringArray1(StringArrayDocument.StringArray stringArray);
    
    /**
     * Appends and returns a new empty "StringArray" element
     */
    StringArrayDocument.StringArray addNewStringArray1();
    
    /**
     * An XML StringArray element.
     *
     * This is a complex type.
     */
    public interface StringArray extends XmlObject
    {
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("stringarraydefaelemtype");
        
        /**
         * Gets array of all "s" elements
         */
        java.lang.String[] getSArray();
        
        /**
         * Gets ith "s" element
         */
        java.lang.String getSArray(int i);
        
        /**
         * Gets (as xml) array of all "s" elements
         */
        org.apache.xmlbeans.XmlString[] xgetSArray();
        
        /**
         * Gets (as xml) ith "s" element
         */
        org.apache.xmlbeans.XmlString xgetSArray(int i);
        
        /**
         * Returns number of "s" element
         */
        int sizeOfSArray();
        
        /**
         * Sets array of all "s" element
         */
        void setSArray(java.lang.String[] sArray);
        
        /**
         * Sets ith "s" element
         */
        void setSArray(int i, java.lang.String s);
        
        /**
         * Sets (as xml) array of all "s" element
         */
        void xsetSArray(org.apache.xmlbeans.XmlString[] sArray);
        
        /**
         * Sets (as xml) ith "s" element
         */
        void xsetSArray(int i, org.apache.xmlbeans.XmlString s);
        
        /**
         * Inserts the value as the ith "s" element
         */
        void insertS(int i, java.lang.String s);
        
        /**
         * Appends the value as the last "s" element
         */
        void addS(java.lang.String s);
        
        /**
         * Removes the ith "s" element
         */
        void removeS(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray newInstance() {
              return (edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray.type, null );
            }
            
            public static edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray newInstance( org.apache.xmlbeans.XmlOptions xmlOptions ) {
              return (edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray.type, xmlOptions );
            }
            
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this document.
     */
    public static final class Factory
    {
        public static edu.melnerix.extreme.lead.types.StringArrayDocument newInstance() {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.StringArrayDocument newInstance( org.apache.xmlbeans.XmlOptions xmlOptions ) {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        /** @param xmlAsString
          *        the string value to parse
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        /** @param xmlAsString
          *        the string value to parse
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        /** @param file
          *        the file from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        /** @param file
          *        the file from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        /** @param u
          *        the URL from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        /** @param u
          *        the URL from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        /** @param is
          *        InputStream with the contents of a document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        /** @param is
          *        InputStream with the contents of a document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        /** @param r
          *        Reader of the input stream that contains a document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        /** @param r
          *        Reader of the input stream that contains a document
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        /** @param node
          *        Data source
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        /** @param node
          *        Data source
          */
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.StringArrayDocument parse( XMLInputStream xis, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.StringArrayDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.StringArrayDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.StringArrayDocument.type, xmlOptions );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
