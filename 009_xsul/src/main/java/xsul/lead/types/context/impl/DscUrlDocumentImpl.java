/*
 * Holds a document with one dscUrl element in the lead-context namespace, read and written either
 * as a plain string or as an XmlAnyURI value. Each accessor locks the shared monitor, checks that
 * the object is still attached, and then finds the first dscUrl child in the backing store by its
 * qualified name. The setters create that child only when it is missing, so repeated sets
 * overwrite one element rather than appending more.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one dscUrl(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class DscUrlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.DscUrlDocument
{
    private static final long serialVersionUID = 1L;
    
    public DscUrlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor below looks up the child element by this qualified name, so it must match the
     * schema's namespace and local name exactly.
     */
    private static final javax.xml.namespace.QName DSCURL$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "dscUrl");
    
    
    /**
     * Gets the "dscUrl" element
     */
    public java.lang.String getDscUrl()
    {
        // Locks on the store's monitor so that the find and the read happen as one step against
        // concurrent changes.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DSCURL$0, 0);
            if (target == null)
            {
                // Returns null when no dscUrl element exists, which is different from an element
                // that holds an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dscUrl" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetDscUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(DSCURL$0, 0);
            // Returns null when the element is absent, since the cast of a null lookup result
            // stays null.
            return target;
        }
    }
    
    /**
     * Sets the "dscUrl" element
     */
    public void setDscUrl(java.lang.String dscUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DSCURL$0, 0);
            if (target == null)
            {
                // Creates the element only when it is missing, so a second call replaces the first
                // value instead of adding a sibling.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DSCURL$0);
            }
            target.setStringValue(dscUrl);
        }
    }
    
    /**
     * Sets (as xml) the "dscUrl" element
     */
    public void xsetDscUrl(org.apache.xmlbeans.XmlAnyURI dscUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(DSCURL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(DSCURL$0);
            }
            target.set(dscUrl);
        }
    }
}
