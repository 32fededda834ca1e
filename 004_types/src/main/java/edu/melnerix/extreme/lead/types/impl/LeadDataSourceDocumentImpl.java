/*
 * Wraps an XML document whose root is a single leadDataSource element in the lead namespace, and
 * reads and writes that element through the XMLBeans store inherited from XmlComplexContentImpl.
 * Each accessor locks on monitor() and calls check_orphaned() before it touches the store, then
 * finds the child by its qualified name.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadDataSourceDocument;
import edu.melnerix.extreme.lead.types.LeadDataSourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class LeadDataSourceDocumentImpl extends XmlComplexContentImpl implements LeadDataSourceDocument
{
    
    /**
     * XMLBeans passes in the schema type when it creates an instance, and the constructor hands it
     * to the base class unchanged.
     */
    public LeadDataSourceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup uses this qualified name, so the namespace and the local name must both match
     * the XML exactly, or the getter finds nothing.
     */
    private static final QName LEADDATASOURCE$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataSource");
    
    
    /**
     * Gets the "leadDataSource" element
     */
    public LeadDataSourceType getLeadDataSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadDataSourceType target = null;
            // Index 0 selects the first leadDataSource child, and the store returns null when
            // there is none.
            target = (LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$0, 0);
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
    public void setLeadDataSource(LeadDataSourceType leadDataSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadDataSourceType target = null;
            // Reuses the first existing child and adds one only when it is missing, so repeated
            // calls replace the content rather than add more elements.
            target = (LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$0, 0);
            if (target == null)
            {
                target = (LeadDataSourceType)get_store().add_element_user(LEADDATASOURCE$0);
            }
            // set copies the argument's contents into the element held by the store, so later
            // changes to the caller's object are not reflected here.
            target.set(leadDataSource);
        }
    }
    
    /**
     * Appends and returns a new empty "leadDataSource" element
     */
    public LeadDataSourceType addNewLeadDataSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadDataSourceType target = null;
            // Appends whether or not one already exists, so a second call leaves two elements; the
            // getter and setter keep working on the first one.
            target = (LeadDataSourceType)get_store().add_element_user(LEADDATASOURCE$0);
            return target;
        }
    }
}
