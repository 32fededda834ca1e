/*
 * Holds one float under the sclfct element name, in the namespace held by SCLFCT$0, inside the
 * XmlBeans store behind this object. Each accessor holds the object's monitor, checks that the
 * object is still attached, and then finds the first sclfct element. A missing element reads as
 * 0.0f through getSclfct and as null through xgetSclfct. Both setters add the element when it is
 * absent, so a value can be set on a newly created empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one sclfct(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class SclfctDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.SclfctDocument
{
    private static final long serialVersionUID = 1L;
    
    public SclfctDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every find and add; both the namespace and the local name sclfct
     * must match.
     */
    private static final javax.xml.namespace.QName SCLFCT$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "sclfct");
    
    
    /**
     * Gets the "sclfct" element
     */
    public float getSclfct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCLFCT$0, 0);
            if (target == null)
            {
                // A missing element reads as 0.0f, the same as a stored 0.0; xgetSclfct returns
                // null only in the missing case.
                return 0.0f;
            }
            // getFloatValue converts the element's text, for example 0.25 becomes 0.25f.
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "sclfct" element
     */
    public org.apache.xmlbeans.XmlFloat xgetSclfct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(SCLFCT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "sclfct" element
     */
    public void setSclfct(float sclfct)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCLFCT$0, 0);
            if (target == null)
            {
                // The find and the add both use SCLFCT$0 at index 0, so repeated setSclfct calls
                // rewrite one element rather than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCLFCT$0);
            }
            target.setFloatValue(sclfct);
        }
    }
    
    /**
     * Sets (as xml) the "sclfct" element
     */
    public void xsetSclfct(org.apache.xmlbeans.XmlFloat sclfct)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(SCLFCT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(SCLFCT$0);
            }
            // set copies the given XmlFloat's value into the element already in the store.
            target.set(sclfct);
        }
    }
}
