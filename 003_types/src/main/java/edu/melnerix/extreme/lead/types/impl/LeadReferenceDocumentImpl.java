/*
 * Wraps a document whose root is a single URI-valued leadReference element and exposes it both as
 * text and as a typed XmlAnyURI node. Every method locks the document monitor and checks that the
 * node is still attached first. Reads return null when the root is missing. Writes reuse the first
 * root element, or add one if none exists.
 */
package edu.melnerix.extreme.lead.types.impl;

public class LeadReferenceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadReferenceDocument
{
    
    public LeadReferenceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name that keys every find and add in this class.
     */
    private static final javax.xml.namespace.QName LEADREFERENCE$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadReference");
    
    
    /**
     * Gets the "leadReference" element
     */
    public java.lang.String getLeadReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEADREFERENCE$0, 0);
            if (target == null)
            {
                // Null here means the root is missing, which is separate from whatever text the
                // element may hold.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "leadReference" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetLeadReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(LEADREFERENCE$0, 0);
            // Returns the live node, or null when there is no root. Changes made through the
            // returned node alter the document.
            return target;
        }
    }
    
    /**
     * Sets the "leadReference" element
     */
    public void setLeadReference(java.lang.String leadReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEADREFERENCE$0, 0);
            if (target == null)
            {
                // Adds the root only on the first set, so later sets replace its text instead of
                // adding elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEADREFERENCE$0);
            }
            target.setStringValue(leadReference);
        }
    }
    
    /**
     * Sets (as xml) the "leadReference" element
     */
    public void xsetLeadReference(org.apache.xmlbeans.XmlAnyURI leadReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(LEADREFERENCE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(LEADREFERENCE$0);
            }
            // Copies the argument's value into the stored root, so the caller's object is not
            // linked into this document.
            target.set(leadReference);
        }
    }
}
