package edu.melnerix.extreme.lead.types;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import schema.system.edu.indiana.extreme.lead.types.schema.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ThreddsCatalogContentType extends edu.melnerix.extreme.lead.types.LeadDataSourceType
{
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("threddscatalogcontenttype4734type");
    
    /**
     * Gets the "ThreddsCatalogContent" element
     */
    ThreddsCatalogContentType.ThreddsCatalogContent getThreddsCatalogContent();
    
    /**
     * Sets the "ThreddsCatalogContent" element
     */
    void setThreddsCatalogContent(ThreddsCatalogContentType.ThreddsCatalogContent threddsCatalogContent);
    
    /**
     * Appends and returns a new empty "ThreddsCatalogContent" element
     */
    ThreddsCatalogContentType.ThreddsCatalogContent addNewThreddsCatalogContent();
    
    /**
     * An XML ThreddsCatalogContent element.
     *
     * This is a complex type.
     */
    public interface ThreddsCatalogContent extends XmlObject
    {
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("threddscatalogcontentddccelemtype");
        
        /**
         * Gets the "EnableIndex" element
         */
        boolean getEnableIndex();
        
        /**
         * Gets (as xml) the "EnableIndex" element
         */
        org.apache.xmlbeans.XmlBoolean xgetEnableIndex();
        
        /**
         * Sets the "EnableIndex" element
         */
        void setEnableIndex(boolean enableIndex);
        
        /**
         * Sets (as xml) the "EnableIndex" element
         */
        void xsetEnableIndex(org.apache.xmlbeans.XmlBoolean enableIndex);
        
        /**
         * Gets the "IndexFrequencyMins" element
         */
        java.math.BigInteger getIndexFrequencyMins();
        
        /**
         * Gets (as xml) the "IndexFrequencyMins" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetIndexFrequencyMins();
        
        /**
         * Sets the "IndexFrequencyMins" element
         */
        void setIndexFrequencyMins(java.math.BigInteger indexFrequencyMins);
        
        /**
         * Sets (as xml) the "IndexFrequencyMins" element
         */
        void xsetIndexFrequencyMins(org.apache.xmlbeans.XmlNonNegativeInteger indexFrequencyMins);
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        org.apache.xmlbeans.XmlToken xgetName();
        
        /**
         * Sets the "Name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName(org.apache.xmlbeans.XmlToken name);
        
        /**
         * Gets the "Location" element
         */
        java.lang.String getLocation();
        
        /**
         * Gets (as xml) the "Location" element
         */
        org.apache.xmlbeans.XmlToken xgetLocation();
        
        /**
         * Sets the "Location" element
         */
        void setLocation(java.lang.String location);
        
        /**
         * Sets (as xml) the "Location" element
         */
        void xsetLocation(org.apache.xmlbeans.XmlToken location);
        
        /**
         * Gets the "Description" element
         */
        java.lang.String getDescription();
        
        /**
         * Gets (as xml) the "Description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();
        
        /**
         * Sets the "Description" element
         */
        void setDescription(java.lang.String description);
        
        /**
         * Sets (as xml) the "Description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent newInstance() {
              return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent.type, null );
            }
            
            public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent newInstance( org.apache.xmlbeans.XmlOptions xmlOptions ) {
              return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent.type, xmlOptions );
            }
            
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType newInstance() {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType newInstance( org.apache.xmlbeans.XmlOptions xmlOptions ) {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        /** @param xmlAsString
          *        the string value to parse
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        /** @param xmlAsString
          *        the string value to parse
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        /** @param file
          *        the file from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        /** @param file
          *        the file from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.io.File file, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        /** @param u
          *        the URL from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        /** @param u
          *        the URL from which to load an xml document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        /** @param is
          *        InputStream with the contents of a document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        /** @param is
          *        InputStream with the contents of a document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        /** @param r
          *        Reader of the input stream that contains a document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        /** @param r
          *        Reader of the input stream that contains a document
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        /** @param node
          *        Data source
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        /** @param node
          *        Data source
          */
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        public static edu.melnerix.extreme.lead.types.ThreddsCatalogContentType parse( XMLInputStream xis, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, org.apache.xmlbeans.XmlOptions xmlOptions )
            throws org.apache.xmlbeans.XmlException, XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.type, xmlOptions );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
