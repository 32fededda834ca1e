/*
 * Stores one int under the mapproj element name, in the namespace held by MAPPROJ$0, inside the
 * XmlBeans store behind this object. Each accessor holds the object's monitor, checks that the
 * object is still attached, and then finds the first mapproj element. A missing element reads as 0
 * through getMapproj and as null through xgetMapproj. The setters insert the element when it is
 * absent, so they work on a freshly created empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one mapproj(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class MapprojDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.MapprojDocument
{
    private static final long serialVersionUID = 1L;
    
    public MapprojDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name matched on both namespace and local name for every find and add below.
     */
    private static final javax.xml.namespace.QName MAPPROJ$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "mapproj");
    
    
    /**
     * Gets the "mapproj" element
     */
    public int getMapproj()
    {
        // Locking keeps the find and the read atomic against other threads sharing this store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPPROJ$0, 0);
            if (target == null)
            {
                // A missing element and a stored 0 both give 0; use xgetMapproj, which returns
                // null only when absent, to tell them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "mapproj" element
     */
    public org.apache.xmlbeans.XmlInt xgetMapproj()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAPPROJ$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "mapproj" element
     */
    public void setMapproj(int mapproj)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPPROJ$0, 0);
            if (target == null)
            {
                // Both the find and the add use MAPPROJ$0 at index 0, so repeated setMapproj calls
                // rewrite one element rather than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAPPROJ$0);
            }
            target.setIntValue(mapproj);
        }
    }
    
    /**
     * Sets (as xml) the "mapproj" element
     */
    public void xsetMapproj(org.apache.xmlbeans.XmlInt mapproj)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAPPROJ$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAPPROJ$0);
            }
            target.set(mapproj);
        }
    }
}
