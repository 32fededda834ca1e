/*
 * Reads and writes the single resourceCatalogUrl element of the lead-context namespace inside an
 * XMLBeans store. Each accessor serializes on the monitor() lock and checks with check_orphaned()
 * that the object is still attached. It then resolves the first child whose qualified name matches
 * the constant below. Getters create nothing and report absence as null. Setters append the
 * element when it is missing and otherwise overwrite the first match. Text accessors go through
 * SimpleValue, and the x accessors through the schema anyURI type.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one resourceCatalogUrl(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class ResourceCatalogUrlDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ResourceCatalogUrlDocument
{
    private static final long serialVersionUID = 1L;
    
    public ResourceCatalogUrlDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The getters and setters share this lookup key, and it decides which child element the store
     * matches.
     */
    private static final javax.xml.namespace.QName RESOURCECATALOGURL$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "resourceCatalogUrl");
    
    
    /**
     * Gets the "resourceCatalogUrl" element
     */
    public java.lang.String getResourceCatalogUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCECATALOGURL$0, 0);
            // A missing resourceCatalogUrl returns null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "resourceCatalogUrl" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetResourceCatalogUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(RESOURCECATALOGURL$0, 0);
            // The result may be null, so a caller that needs the element to exist must set it
            // first.
            return target;
        }
    }
    
    /**
     * Sets the "resourceCatalogUrl" element
     */
    public void setResourceCatalogUrl(java.lang.String resourceCatalogUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCECATALOGURL$0, 0);
            // Because the index is 0, only the first matching child is ever updated, so repeated
            // calls replace the value instead of growing the document.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESOURCECATALOGURL$0);
            }
            target.setStringValue(resourceCatalogUrl);
        }
    }
    
    /**
     * Sets (as xml) the "resourceCatalogUrl" element
     */
    public void xsetResourceCatalogUrl(org.apache.xmlbeans.XmlAnyURI resourceCatalogUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(RESOURCECATALOGURL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(RESOURCECATALOGURL$0);
            }
            target.set(resourceCatalogUrl);
        }
    }
}
