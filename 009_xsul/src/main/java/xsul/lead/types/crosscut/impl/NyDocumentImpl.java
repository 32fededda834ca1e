/*
 * Holds one int under the ny element name, in the namespace held by NY$0, inside the XmlBeans
 * store behind this object. Each accessor takes the object's monitor, checks that the object is
 * still attached, and then looks up the first ny element. A missing element reads as 0 through
 * getNy and as null through xgetNy. The setters create the element when it is absent, so a value
 * can be set on an empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one ny(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class NyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.NyDocument
{
    private static final long serialVersionUID = 1L;
    
    public NyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for every find and add; both the namespace and the local name ny must match.
     */
    private static final javax.xml.namespace.QName NY$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "ny");
    
    
    /**
     * Gets the "ny" element
     */
    public int getNy()
    {
        synchronized (monitor())
        {
            // Rejects an object that has been detached from its document before the store is read.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NY$0, 0);
            if (target == null)
            {
                // A missing ny and a stored 0 both return 0 here; xgetNy returns null only in the
                // missing case.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "ny" element
     */
    public org.apache.xmlbeans.XmlInt xgetNy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ny" element
     */
    public void setNy(int ny)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NY$0, 0);
            if (target == null)
            {
                // Lookup and insertion share index 0, so repeated setNy calls update one element
                // instead of appending.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NY$0);
            }
            target.setIntValue(ny);
        }
    }
    
    /**
     * Sets (as xml) the "ny" element
     */
    public void xsetNy(org.apache.xmlbeans.XmlInt ny)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(NY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(NY$0);
            }
            target.set(ny);
        }
    }
}
