/*
 * Gives typed access to the one propertiesFileUrl element of the lead-context namespace held in an
 * XMLBeans store. Each method runs inside the monitor() lock and begins with check_orphaned(), so
 * a call on an object removed from its document fails before any lookup. Lookups always use index
 * 0 of the element named below, so setters update the first match and never add a second while one
 * exists. String accessors convert through the text value, and x accessors exchange the anyURI
 * schema object.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one propertiesFileUrl(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class PropertiesFileUrlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.PropertiesFileUrlDocument
{
    private static final long serialVersionUID = 1L;
    
    public PropertiesFileUrlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every lookup and append below.
     */
    private static final javax.xml.namespace.QName PROPERTIESFILEURL$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "propertiesFileUrl");
    
    
    /**
     * Gets the "propertiesFileUrl" element
     */
    public java.lang.String getPropertiesFileUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTIESFILEURL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "propertiesFileUrl" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetPropertiesFileUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PROPERTIESFILEURL$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "propertiesFileUrl" element
     */
    public void setPropertiesFileUrl(java.lang.String propertiesFileUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTIESFILEURL$0, 0);
            // When no propertiesFileUrl exists yet, add_element_user appends one, so the string
            // write below always has a target. A second call then finds that element and
            // overwrites it rather than adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTIESFILEURL$0);
            }
            target.setStringValue(propertiesFileUrl);
        }
    }
    
    /**
     * Sets (as xml) the "propertiesFileUrl" element
     */
    public void xsetPropertiesFileUrl(org.apache.xmlbeans.XmlAnyURI propertiesFileUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PROPERTIESFILEURL$0, 0);
            // Same find-or-append step as setPropertiesFileUrl, but the new value is applied as an
            // anyURI object through set.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(PROPERTIESFILEURL$0);
            }
            target.set(propertiesFileUrl);
        }
    }
}
