/*
 * Maps an XML document whose root element is the float-valued fcstTime element to a Java object
 * through XMLBeans. A static type field holds this document's SchemaType, found once in a named
 * type system. The Factory methods feed that type to the context type loader, which creates a
 * blank instance or parses one from a string, file, URL, byte stream, reader, StAX reader, DOM
 * node or XMLInputStream. After that, the value is read or set either as a Java float or as an
 * XmlFloat that keeps the XML form, for example the lexical text of the number.
 */
package xsul.lead.types.crosscut;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 *
 */
public interface FcstTimeDocument extends XmlObject
{
    /**
     * Computed when the interface is initialised: the type system is loaded by name through this
     * interface's class loader, and the handle chooses the fcstTime document type in it.
     * DyDocument and DzDocument draw on the same type system name. Every Factory method below
     * passes this object to the loader, so creating, parsing and validating all rely on it
     * resolving correctly.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FcstTimeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("fcsttime008ddoctype");
    
    /**
     * Gets the "fcstTime" element
     */
    float getFcstTime();
    
    /**
     * Gets (as xml) the "fcstTime" element
     */
    org.apache.xmlbeans.XmlFloat xgetFcstTime();
    
    /**
     * Sets the "fcstTime" element
     */
    void setFcstTime(float fcstTime);
    
    /**
     * Sets (as xml) the "fcstTime" element
     */
    void xsetFcstTime(org.apache.xmlbeans.XmlFloat fcstTime);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes an empty fcstTime document with the loader's default options, because null is
         * passed. The cast narrows the returned XmlObject to this interface.
         */
        public static xsul.lead.types.crosscut.FcstTimeDocument newInstance() {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions to the loader instead of null, so settings given there
         * apply to the new instance.
         */
        public static xsul.lead.types.crosscut.FcstTimeDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(String xmlAsString) throws XmlException {
          // Parses the string as a complete XML document that is expected to be of this type. Bad
          // markup, or a root element that does not fit the fcstTime document, fails with
          // XmlException.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // The same parse as above, under the caller's options.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(File file) throws XmlException, IOException {
          // Reads the file and then parses it. IOException means the read failed, while
          // XmlException means the content was wrong.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(URL u) throws XmlException, IOException {
          // Retrieves the URL's content before parsing, keeping the same two failure kinds as the
          // File form.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(InputStream is) throws XmlException, IOException {
          // Parses a byte stream, so the encoding comes from the XML rather than from the caller.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(Reader r) throws XmlException, IOException {
          // Parses characters that have already been decoded by the Reader.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(XMLStreamReader sr) throws XmlException {
          // Builds the document from StAX events read from the given reader.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(Node node) throws XmlException {
          // Builds the document from a DOM node that already exists, rather than from serialised
          // text.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(Node node, XmlOptions options) throws XmlException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses from the XMLBeans XMLInputStream, whose event errors arrive as
          // XMLStreamException.
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.FcstTimeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (xsul.lead.types.crosscut.FcstTimeDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Creates no document. Instead it wraps the stream so that each event read through the
          // result is validated against the fcstTime document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.crosscut.FcstTimeDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validates in the same way, with the given options applied.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.crosscut.FcstTimeDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
