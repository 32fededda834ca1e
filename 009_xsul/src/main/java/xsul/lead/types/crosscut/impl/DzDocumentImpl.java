/*
 * Keeps one int under the dz element name, in the namespace held by DZ$0, within the XmlBeans
 * store behind this object. Every accessor locks the object's monitor, checks that the object is
 * still attached, and finds the first dz element. A missing element reads as 0 through getDz and
 * as null through xgetDz. Both setters add the element first when it is missing, so setting works
 * on an empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one dz(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class DzDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.DzDocument
{
    private static final long serialVersionUID = 1L;
    
    public DzDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used for both lookup and insertion; an element in another namespace with the local name
     * dz is not found.
     */
    private static final javax.xml.namespace.QName DZ$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "dz");
    
    
    /**
     * Gets the "dz" element
     */
    public int getDz()
    {
        // The lock keeps the find and the read together against other threads that use the same
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DZ$0, 0);
            if (target == null)
            {
                // A missing element gives 0, so a caller cannot tell it from a stored 0 without
                // xgetDz.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "dz" element
     */
    public org.apache.xmlbeans.XmlInt xgetDz()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DZ$0, 0);
            // Null here means no dz element exists yet.
            return target;
        }
    }
    
    /**
     * Sets the "dz" element
     */
    public void setDz(int dz)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DZ$0, 0);
            if (target == null)
            {
                // Lookup and insertion both use index 0 and DZ$0, so at most one dz element is
                // added by these setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DZ$0);
            }
            target.setIntValue(dz);
        }
    }
    
    /**
     * Sets (as xml) the "dz" element
     */
    public void xsetDz(org.apache.xmlbeans.XmlInt dz)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DZ$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(DZ$0);
            }
            target.set(dz);
        }
    }
}
