/*
 * Holds one float under the fcstTime element name, in the namespace held by FCSTTIME$0, inside the
 * XmlBeans store behind this object. Each accessor locks the object's monitor and checks that the
 * object is still attached, then finds the first fcstTime element. When that element is missing,
 * getFcstTime returns 0.0f and xgetFcstTime returns null. Both setters insert the element when it
 * is absent, so a value can be set on an empty document.
 */
package xsul.lead.types.crosscut.impl;
/**
 * A document containing one fcstTime(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/) element.
 *
 * This is a complex type.
 */
public class FcstTimeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.FcstTimeDocument
{
    private static final long serialVersionUID = 1L;
    
    public FcstTimeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used for every find and add; both the namespace and the local name fcstTime must match.
     */
    private static final javax.xml.namespace.QName FCSTTIME$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/", "fcstTime");
    
    
    /**
     * Gets the "fcstTime" element
     */
    public float getFcstTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTTIME$0, 0);
            if (target == null)
            {
                // Absence reads as 0.0f, so a stored 0.0 and a missing element look the same here;
                // xgetFcstTime returns null only for the missing case.
                return 0.0f;
            }
            // getFloatValue converts the element's text, for example 1.5 becomes 1.5f.
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "fcstTime" element
     */
    public org.apache.xmlbeans.XmlFloat xgetFcstTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(FCSTTIME$0, 0);
            // The XmlFloat returned is the element in the store, so editing it edits the document.
            return target;
        }
    }
    
    /**
     * Sets the "fcstTime" element
     */
    public void setFcstTime(float fcstTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTTIME$0, 0);
            if (target == null)
            {
                // Only index 0 is used, so any later fcstTime duplicates stay untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FCSTTIME$0);
            }
            target.setFloatValue(fcstTime);
        }
    }
    
    /**
     * Sets (as xml) the "fcstTime" element
     */
    public void xsetFcstTime(org.apache.xmlbeans.XmlFloat fcstTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(FCSTTIME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(FCSTTIME$0);
            }
            target.set(fcstTime);
        }
    }
}
