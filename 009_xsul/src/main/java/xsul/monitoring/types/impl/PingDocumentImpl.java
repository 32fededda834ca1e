/*
 * Backs a Ping document with an XmlBeans store that holds a Ping child element, found by its
 * qualified name. Each accessor takes the shared monitor and checks that the object is still
 * attached to its store. It then reads that child, reuses it or appends a new one. Setting reuses
 * the first Ping found, while adding always appends another.
 */
package xsul.monitoring.types.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Ping
 * Java type: xsul.monitoring.types.PingDocument
 */
public class PingDocumentImpl extends XmlComplexContentImpl implements xsul.monitoring.types.PingDocument
{
    
    /**
     * Receives the schema type that the XmlBeans type loader resolves for this document.
     */
    public PingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert in this class matches on this namespace and local name; if either
     * string changes, getPing returns null for documents that use the old name.
     */
    private static final QName PING$0 = new QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/",
                                                  "Ping");
    
    
    /**
     * Gets the "Ping" element
     */
    public xsul.monitoring.types.PingDocument.Ping getPing()
    {
        // The lock is the store's monitor, so reads and writes on the same document tree happen
        // one at a time.
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.PingDocument.Ping target = null;
            target = (xsul.monitoring.types.PingDocument.Ping) get_store()
                    .find_element_user(PING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Ping" element
     */
    public void setPing(xsul.monitoring.types.PingDocument.Ping ping)
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.PingDocument.Ping target = null;
            target = (xsul.monitoring.types.PingDocument.Ping) get_store()
                    .find_element_user(PING$0, 0);
            // If there is no Ping yet, one is appended first so that set always has a target; an
            // existing Ping is overwritten in place and never duplicated.
            if (target == null)
            {
                target = (xsul.monitoring.types.PingDocument.Ping) get_store().add_element_user(PING$0);
            }
            target.set(ping);
        }
    }
    
    /**
     * Appends and returns a new empty "Ping" element
     */
    public xsul.monitoring.types.PingDocument.Ping addNewPing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.PingDocument.Ping target = null;
            // Appends every time, so after two calls the document holds two Ping elements and
            // getPing still returns the first.
            target = (xsul.monitoring.types.PingDocument.Ping) get_store().add_element_user(PING$0);
            return target;
        }
    }
    /**
     * An XML Ping.
     *
     * This is a complex type.
     */
    public static class PingImpl extends XmlComplexContentImpl implements xsul.monitoring.types.PingDocument.Ping
    {
        
        public PingImpl(SchemaType sType)
        {
            super(sType);
        }
    }
}
