/*
 * Maps the single gfacUrl element of the lead-context namespace onto get and set methods backed by
 * the XMLBeans store. All four methods lock on monitor() and call check_orphaned() first, then
 * fetch the child at index 0 by the qualified name below. Reads give null when the element is
 * missing. Writes create it on first use, so a document has no gfacUrl until a setter runs.
 * getGfacUrl and setGfacUrl pass text, while the x methods use the anyURI schema object.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one gfacUrl(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class GfacUrlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.GfacUrlDocument
{
    private static final long serialVersionUID = 1L;
    
    public GfacUrlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All four accessors share this lookup key, and the store finds the element only when both
     * namespace and local name match.
     */
    private static final javax.xml.namespace.QName GFACURL$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "gfacUrl");
    
    
    /**
     * Gets the "gfacUrl" element
     */
    public java.lang.String getGfacUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GFACURL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "gfacUrl" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetGfacUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(GFACURL$0, 0);
            // Returns the store's own anyURI object for the element without converting it to text,
            // or null when the element is missing.
            return target;
        }
    }
    
    /**
     * Sets the "gfacUrl" element
     */
    public void setGfacUrl(java.lang.String gfacUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GFACURL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GFACURL$0);
            }
            target.setStringValue(gfacUrl);
        }
    }
    
    /**
     * Sets (as xml) the "gfacUrl" element
     */
    public void xsetGfacUrl(org.apache.xmlbeans.XmlAnyURI gfacUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(GFACURL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(GFACURL$0);
            }
            target.set(gfacUrl);
        }
    }
}
