/*
 * Wraps an XML document whose root is a single leadDataStore element in the lead namespace, and
 * gives get, set and append access to it through the XMLBeans store. Each call locks on monitor()
 * and runs check_orphaned() before it finds the element by its qualified name.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadDataStoreDocument;
import edu.melnerix.extreme.lead.types.LeadDataStoreType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class LeadDataStoreDocumentImpl extends XmlComplexContentImpl implements LeadDataStoreDocument
{
    
    /**
     * Takes the schema type supplied by XMLBeans and passes it to the base class unchanged.
     */
    public LeadDataStoreDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name must match in both namespace and local part, or find_element_user returns
     * null.
     */
    private static final QName LEADDATASTORE$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataStore");
    
    
    /**
     * Gets the "leadDataStore" element
     */
    public LeadDataStoreType getLeadDataStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadDataStoreType target = null;
            // Reads only the first leadDataStore child, and returns null when the document has
            // none.
            target = (LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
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
    public void setLeadDataStore(LeadDataStoreType leadDataStore)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadDataStoreType target = null;
            // Adds a child only when none exists, so a second call overwrites the first element
            // instead of adding another one.
            target = (LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
            if (target == null)
            {
                target = (LeadDataStoreType)get_store().add_element_user(LEADDATASTORE$0);
            }
            // Copies the argument's content into the stored element rather than attaching the
            // caller's object.
            target.set(leadDataStore);
        }
    }
    
    /**
     * Appends and returns a new empty "leadDataStore" element
     */
    public LeadDataStoreType addNewLeadDataStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadDataStoreType target = null;
            // Always appends, so calling this after the setter leaves two children, and
            // getLeadDataStore still returns the first.
            target = (LeadDataStoreType)get_store().add_element_user(LEADDATASTORE$0);
            return target;
        }
    }
}
