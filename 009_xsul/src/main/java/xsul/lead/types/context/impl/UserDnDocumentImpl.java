/*
 * Maps the single userDn element of the lead-context namespace onto Java accessors over an
 * XMLBeans store. Unlike the URI-valued context elements, its schema value is a plain XmlString,
 * so the x methods pass XmlString objects. Each accessor holds the monitor() lock and calls
 * check_orphaned() before asking the store for the first userDn child. Getters return null when
 * none exists. Setters add the element on first use and overwrite it afterwards.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one userDn(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class UserDnDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.UserDnDocument
{
    private static final long serialVersionUID = 1L;
    
    public UserDnDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by every lookup and append in this class.
     */
    private static final javax.xml.namespace.QName USERDN$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "userDn");
    
    
    /**
     * Gets the "userDn" element
     */
    public java.lang.String getUserDn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERDN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "userDn" element
     */
    public org.apache.xmlbeans.XmlString xgetUserDn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERDN$0, 0);
            // Returns the store's XmlString for the element, or null when no userDn is present.
            return target;
        }
    }
    
    /**
     * Sets the "userDn" element
     */
    public void setUserDn(java.lang.String userDn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERDN$0, 0);
            // The first write appends the element, and later writes find it at index 0 and replace
            // its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERDN$0);
            }
            target.setStringValue(userDn);
        }
    }
    
    /**
     * Sets (as xml) the "userDn" element
     */
    public void xsetUserDn(org.apache.xmlbeans.XmlString userDn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERDN$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERDN$0);
            }
            target.set(userDn);
        }
    }
}
