/*
 * Wraps a document whose root is the leadDataStore element, giving get, replace-or-create and
 * append access to that root. Each method synchronizes on the document monitor and checks that the
 * node is still attached before it uses the store. The getter and the setter work only on the
 * first such element, while the append method adds a new one every time it is called.
 */
package edu.melnerix.extreme.lead.types.impl;

public class LeadDataStoreDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadDataStoreDocument
{
    
    public LeadDataStoreDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name that keys every store lookup in this class.
     */
    private static final javax.xml.namespace.QName LEADDATASTORE$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataStore");
    
    
    /**
     * Gets the "leadDataStore" element
     */
    public edu.melnerix.extreme.lead.types.LeadDataStoreType getLeadDataStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadDataStoreType target = null;
            target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
            // Returns null when the document has no root element yet, for example a freshly
            // created empty document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "leadDataStore" element
     */
    public void setLeadDataStore(edu.melnerix.extreme.lead.types.LeadDataStoreType leadDataStore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadDataStoreType target = null;
            target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().add_element_user(LEADDATASTORE$0);
            }
            // Copies the passed element's content into the existing root, or into a newly added
            // one, so the caller's object stays separate from the document.
            target.set(leadDataStore);
        }
    }
    
    /**
     * Appends and returns a new empty "leadDataStore" element
     */
    public edu.melnerix.extreme.lead.types.LeadDataStoreType addNewLeadDataStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadDataStoreType target = null;
            // Appends without checking for an existing root. A document that already has one ends
            // up holding two, whereas setLeadDataStore reuses the first.
            target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().add_element_user(LEADDATASTORE$0);
            return target;
        }
    }
}
