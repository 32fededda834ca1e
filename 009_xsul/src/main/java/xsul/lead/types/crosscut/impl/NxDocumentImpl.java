/*
 * Keeps one int under the nx element name, in the namespace held by NX$0, inside the XmlBeans
 * store behind this object. Every accessor locks the object's monitor, checks that the object is
 * still attached, and finds the first nx element. When that element is missing, getNx returns 0
 * and xgetNx returns null. Both setters add the element first when it is missing, so setting works
 * on an empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one nx(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class NxDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.NxDocument
{
    private static final long serialVersionUID = 1L;
    
    public NxDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used for both lookup and insertion; an nx element in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName NX$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "nx");
    
    
    /**
     * Gets the "nx" element
     */
    public int getNx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NX$0, 0);
            if (target == null)
            {
                // Absence yields 0, the same as a stored 0; only xgetNx, which returns null,
                // distinguishes the two.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "nx" element
     */
    public org.apache.xmlbeans.XmlInt xgetNx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NX$0, 0);
            // The XmlInt returned is the element held in the store, so changes to it show up in
            // the document.
            return target;
        }
    }
    
    /**
     * Sets the "nx" element
     */
    public void setNx(int nx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NX$0, 0);
            if (target == null)
            {
                // Only index 0 is read or written, so any later nx duplicates remain as they are.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NX$0);
            }
            target.setIntValue(nx);
        }
    }
    
    /**
     * Sets (as xml) the "nx" element
     */
    public void xsetNx(org.apache.xmlbeans.XmlInt nx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NX$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(NX$0);
            }
            target.set(nx);
        }
    }
}
