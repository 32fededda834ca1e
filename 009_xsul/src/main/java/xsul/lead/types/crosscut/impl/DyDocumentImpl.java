/*
 * Stores one int under the dy element name, in the namespace held by DY$0, inside the XmlBeans
 * store behind this object. Each accessor first takes the object's monitor and checks that the
 * object is still attached, then looks up the first dy element. When that element is absent, the
 * getters return 0 or null. The setters create the element when it is missing, so a value can be
 * set on an empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one dy(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class DyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.DyDocument
{
    private static final long serialVersionUID = 1L;
    
    public DyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup and insertion; find_element_user sees an element only
     * when both namespace and local name match.
     */
    private static final javax.xml.namespace.QName DY$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "dy");
    
    
    /**
     * Gets the "dy" element
     */
    public int getDy()
    {
        synchronized (monitor())
        {
            // Rejects use of an object that no longer belongs to a document tree before touching
            // the store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DY$0, 0);
            if (target == null)
            {
                // An absent element and an explicit 0 both give 0 here; xgetDy tells them apart by
                // returning null when absent.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "dy" element
     */
    public org.apache.xmlbeans.XmlInt xgetDy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DY$0, 0);
            // The returned XmlInt is the element in the store, so changing it changes the
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "dy" element
     */
    public void setDy(int dy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DY$0, 0);
            if (target == null)
            {
                // Only index 0 is ever read or written, so any later dy duplicates are left
                // untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DY$0);
            }
            target.setIntValue(dy);
        }
    }
    
    /**
     * Sets (as xml) the "dy" element
     */
    public void xsetDy(org.apache.xmlbeans.XmlInt dy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(DY$0);
            }
            target.set(dy);
        }
    }
}
