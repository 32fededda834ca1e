/*
 * Gives typed access to an XML document whose only managed child is a "leadDataSource" element.
 * Each method locks the object's monitor, checks that the object is still attached, and then finds
 * or appends that child in the backing store by name. The setter reuses the first existing child,
 * while addNewLeadDataSource always appends one.
 */
package edu.melnerix.extreme.lead.types.impl;

/**
 * An XML document.
 */
public class LeadDataSourceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadDataSourceDocument
{
    
    public LeadDataSourceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name is matched on namespace and local name together when searching the store.
     */
    private static final javax.xml.namespace.QName LEADDATASOURCE$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataSource");
    
    
    /**
     * Gets the "leadDataSource" element
     */
    public edu.melnerix.extreme.lead.types.LeadDataSourceType getLeadDataSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadDataSourceType target = null;
            target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$0, 0);
            // With no "leadDataSource" child present, this returns null instead of creating one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "leadDataSource" element
     */
    public void setLeadDataSource(edu.melnerix.extreme.lead.types.LeadDataSourceType leadDataSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadDataSourceType target = null;
            target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$0, 0);
            // Appending happens only when no child exists yet, so repeated set calls keep one
            // element and write the argument's content into it with set().
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().add_element_user(LEADDATASOURCE$0);
            }
            target.set(leadDataSource);
        }
    }
    
    /**
     * Appends and returns a new empty "leadDataSource" element
     */
    public edu.melnerix.extreme.lead.types.LeadDataSourceType addNewLeadDataSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadDataSourceType target = null;
            // This appends even when a child already exists; the getter and setter keep working on
            // the first.
            target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().add_element_user(LEADDATASOURCE$0);
            return target;
        }
    }
}
