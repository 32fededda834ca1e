/*
 * Maps an XML document whose root element is the int-valued dz element to a Java object through
 * XMLBeans. The class's static type field looks up the document's SchemaType once. The nested
 * Factory passes that type, with null or caller-supplied options, to the context type loader to
 * make a new empty instance or to parse one from text, files, URLs, streams, readers, StAX, DOM or
 * XMLInputStream input. The value is then read or changed as a Java int, or as an XmlInt when its
 * XML form matters.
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
public interface DzDocument extends XmlObject
{
    /**
     * Evaluated on first use of the interface: the type system is found by name through this
     * interface's class loader, and the handle picks out the dz document type. This is the same
     * type system name that DyDocument and FcstTimeDocument use. All Factory methods pass this
     * object on, so it must resolve before any of them can work.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DzDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s72F176814CC3309D3D1E78F7EFEC6FED").resolveHandle("dzbca7doctype");
    
    /**
     * Gets the "dz" element
     */
    int getDz();
    
    /**
     * Gets (as xml) the "dz" element
     */
    org.apache.xmlbeans.XmlInt xgetDz();
    
    /**
     * Sets the "dz" element
     */
    void setDz(int dz);
    
    /**
     * Sets (as xml) the "dz" element
     */
    void xsetDz(org.apache.xmlbeans.XmlInt dz);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new empty dz document. Null options leave the loader's defaults in force, and
         * the cast turns the loader's XmlObject result into this interface.
         */
        public static xsul.lead.types.crosscut.DzDocument newInstance() {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        /**
         * The same as the no-argument form, except that the given options control how the instance
         * is created.
         */
        public static xsul.lead.types.crosscut.DzDocument newInstance(XmlOptions options) {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().newInstance( xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static xsul.lead.types.crosscut.DzDocument parse(String xmlAsString) throws XmlException {
          // Parses the full string as XML with this document type as the expected type. Malformed
          // markup or a root element other than the dz document ends in XmlException.
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static xsul.lead.types.crosscut.DzDocument parse(File file) throws XmlException, IOException {
          // Loads the file's contents first. IOException covers read failures, and XmlException
          // covers content that is not a valid dz document.
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( file, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Fetches the URL's content and parses it, with I/O and XML failures reported separately
         * as in the File form.
         */
        public static xsul.lead.types.crosscut.DzDocument parse(URL u) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( u, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Parses bytes, so the encoding is found from the XML itself rather than supplied by the
         * caller.
         */
        public static xsul.lead.types.crosscut.DzDocument parse(InputStream is) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( is, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Parses characters the Reader has already decoded.
         */
        public static xsul.lead.types.crosscut.DzDocument parse(Reader r) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( r, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Takes the document from the events of a StAX reader.
         */
        public static xsul.lead.types.crosscut.DzDocument parse(XMLStreamReader sr) throws XmlException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( sr, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Takes the document from a DOM node that is already in memory.
         */
        public static xsul.lead.types.crosscut.DzDocument parse(Node node) throws XmlException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(Node node, XmlOptions options) throws XmlException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( node, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Consumes the XMLBeans event stream, which can fail with XMLStreamException as well as
         * XmlException.
         */
        public static xsul.lead.types.crosscut.DzDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        public static xsul.lead.types.crosscut.DzDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (xsul.lead.types.crosscut.DzDocument) XmlBeans.getContextTypeLoader().parse( xis, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        /**
         * Returns a wrapped stream and builds no object: events read through it are validated
         * against this dz document type while they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.crosscut.DzDocument.type, null );
        }
        
        /**
         * Validates in the same way, with the given options in place of the defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, xsul.lead.types.crosscut.DzDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
