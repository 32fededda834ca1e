/*
 * Stores one int under the nz element name, in the namespace held by NZ$0, within the XmlBeans
 * store behind this object. Every accessor locks the object's monitor, checks that the object is
 * still attached, and finds the first nz element. When that element is missing, getNz returns 0
 * and xgetNz returns null. Both setters insert the element when it is absent, so setting works on
 * an empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one nz(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class NzDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.NzDocument
{
    private static final long serialVersionUID = 1L;
    
    public NzDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name matched on namespace and local name by every lookup and insertion here.
     */
    private static final javax.xml.namespace.QName NZ$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "nz");
    
    
    /**
     * Gets the "nz" element
     */
    public int getNz()
    {
        // The monitor keeps the find and the read together against other threads on the same
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NZ$0, 0);
            if (target == null)
            {
                // Absence gives 0, the same as a stored 0; xgetNz, which returns null, is the way
                // to tell them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "nz" element
     */
    public org.apache.xmlbeans.XmlInt xgetNz()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NZ$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "nz" element
     */
    public void setNz(int nz)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NZ$0, 0);
            if (target == null)
            {
                // Only index 0 is ever used, so any later nz duplicates are left untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NZ$0);
            }
            target.setIntValue(nz);
        }
    }
    
    /**
     * Sets (as xml) the "nz" element
     */
    public void xsetNz(org.apache.xmlbeans.XmlInt nz)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NZ$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(NZ$0);
            }
            target.set(nz);
        }
    }
}
