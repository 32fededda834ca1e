/*
 * Binds a document whose root is one leadContent element, and gives that element typed access to
 * three optional children: leadDataStore, leadWorkflow and leadDataSource. Each child follows the
 * same cycle: a getter reads the first occurrence or null, an isSet test counts occurrences, a
 * setter reuses or creates the child before filling it, an addNew appends an empty one, and an
 * unset removes the first. Every call takes the lock from monitor() and runs check_orphaned()
 * before touching the store, so edits made through these accessors on one document do not
 * interleave.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadContentDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document containing one "leadContent" element.
 *
 * This is a complex type.
 */
public class LeadContentDocumentImpl extends XmlComplexContentImpl implements LeadContentDocument
{
    
    public LeadContentDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the root element, used for every root lookup and append in the outer
     * class.
     */
    private static final QName LEADCONTENT$0 = 
        new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadContent");
    
    
    /**
     * Gets the "leadContent" element
     */
    public LeadContentDocument.LeadContent getLeadContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadContentDocument.LeadContent target = null;
            // Reads only index 0; a document with no leadContent root gives null.
            target = (LeadContentDocument.LeadContent)get_store().find_element_user(LEADCONTENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "leadContent" element
     */
    public void setLeadContent(LeadContentDocument.LeadContent leadContent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadContentDocument.LeadContent target = null;
            // Reuses an existing root before creating one, so calling this setter never adds a
            // second leadContent element.
            target = (LeadContentDocument.LeadContent)get_store().find_element_user(LEADCONTENT$0, 0);
            if (target == null)
            {
                target = (LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
            }
            // The stored root takes on the argument's content; the argument object is not attached
            // to the document.
            target.set(leadContent);
        }
    }
    
    /**
     * Appends and returns a new empty "leadContent" element
     */
    public LeadContentDocument.LeadContent addNewLeadContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadContentDocument.LeadContent target = null;
            // Appends unconditionally; if a root already existed, getLeadContent still returns
            // that earlier one at index 0.
            target = (LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
            return target;
        }
    }
    /**
     * An XML leadContent element.
     *
     * This is a complex type.
     */
    public static class LeadContentImpl extends XmlComplexContentImpl implements LeadContentDocument.LeadContent
    {
        
        public LeadContentImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names of the three optional children, each used by its own group of five
         * accessors below.
         */
        private static final QName LEADDATASTORE$0 = 
            new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataStore");
        private static final QName LEADWORKFLOW$2 = 
            new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadWorkflow");
        private static final QName LEADDATASOURCE$4 = 
            new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataSource");
        
        
        /**
         * Gets the "leadDataStore" element
         */
        public edu.melnerix.extreme.lead.types.LeadDataStoreType getLeadDataStore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadDataStoreType target = null;
                // Only the first leadDataStore child counts; null means it is absent, the same
                // answer isSetLeadDataStore gives as false.
                target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "leadDataStore" element
         */
        public boolean isSetLeadDataStore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by counting: any number of leadDataStore children above zero
                // counts as set.
                return get_store().count_elements(LEADDATASTORE$0) != 0;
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
                // Find-or-create keeps one leadDataStore child: an existing one is overwritten,
                // and only when none exists is a new one appended before being filled.
                target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
                if (target == null)
                {
                    target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().add_element_user(LEADDATASTORE$0);
                }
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
                // Adds a new empty leadDataStore on every call, without checking
                // isSetLeadDataStore first; fill the returned object to give it content.
                target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().add_element_user(LEADDATASTORE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "leadDataStore" element
         */
        public void unsetLeadDataStore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at index 0 only; if more than one was added with
                // addNewLeadDataStore, the rest remain and isSet stays true.
                get_store().remove_element(LEADDATASTORE$0, 0);
            }
        }
        
        /**
         * Gets the "leadWorkflow" element
         */
        public edu.melnerix.extreme.lead.types.LeadWorkflowType getLeadWorkflow()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadWorkflowType target = null;
                // Same lookup pattern as the data store: first leadWorkflow child, or null when
                // there is none.
                target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().find_element_user(LEADWORKFLOW$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "leadWorkflow" element
         */
        public boolean isSetLeadWorkflow()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one leadWorkflow child exists.
                return get_store().count_elements(LEADWORKFLOW$2) != 0;
            }
        }
        
        /**
         * Sets the "leadWorkflow" element
         */
        public void setLeadWorkflow(edu.melnerix.extreme.lead.types.LeadWorkflowType leadWorkflow)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadWorkflowType target = null;
                // Overwrites the first leadWorkflow child if present, otherwise appends one and
                // fills it from the argument.
                target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().find_element_user(LEADWORKFLOW$2, 0);
                if (target == null)
                {
                    target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().add_element_user(LEADWORKFLOW$2);
                }
                target.set(leadWorkflow);
            }
        }
        
        /**
         * Appends and returns a new empty "leadWorkflow" element
         */
        public edu.melnerix.extreme.lead.types.LeadWorkflowType addNewLeadWorkflow()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadWorkflowType target = null;
                // Appends whether or not a leadWorkflow child exists, so this can create a second
                // one that the getter will not return.
                target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().add_element_user(LEADWORKFLOW$2);
                return target;
            }
        }
        
        /**
         * Unsets the "leadWorkflow" element
         */
        public void unsetLeadWorkflow()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the leadWorkflow child at index 0, leaving the other children
                // untouched.
                get_store().remove_element(LEADWORKFLOW$2, 0);
            }
        }
        
        /**
         * Gets the "leadDataSource" element
         */
        public edu.melnerix.extreme.lead.types.LeadDataSourceType getLeadDataSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadDataSourceType target = null;
                // First leadDataSource child, or null when absent.
                target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "leadDataSource" element
         */
        public boolean isSetLeadDataSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts leadDataSource children; zero means unset.
                return get_store().count_elements(LEADDATASOURCE$4) != 0;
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
                // Reuses the first leadDataSource child when one exists and appends a new one only
                // otherwise, then copies the argument's content into it.
                target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$4, 0);
                if (target == null)
                {
                    target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().add_element_user(LEADDATASOURCE$4);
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
                // Appends a fresh empty leadDataSource even if one is already present.
                target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().add_element_user(LEADDATASOURCE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "leadDataSource" element
         */
        public void unsetLeadDataSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first leadDataSource child; a call after it has been removed only
                // succeeds if another occurrence remains at index 0.
                get_store().remove_element(LEADDATASOURCE$4, 0);
            }
        }
    }
}
