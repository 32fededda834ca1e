/*
 * Gives typed access to an XML document whose root child is a "leadContent" element, and to the
 * three optional children of that element: "leadDataStore", "leadWorkflow" and "leadDataSource".
 * Every accessor locks the object's monitor, checks that the object is still attached, and then
 * finds, appends or removes child elements in the backing store by name, so the store is the only
 * state. The outer class manages the single root child. LeadContentImpl gives each optional child
 * the same five operations: get, isSet, set, addNew and unset. All of them work on the first
 * matching child only.
 */
package edu.melnerix.extreme.lead.types.impl;

/**
 * An XML document.
 */
public class LeadContentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadContentDocument
{
    
    /**
     * The schema type is handed to the superclass, which binds this object to it.
     */
    public LeadContentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; it is matched on namespace and local name together.
     */
    private static final javax.xml.namespace.QName LEADCONTENT$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadContent");
    
    
    /**
     * Gets the "leadContent" element
     */
    public edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent getLeadContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent target = null;
            // Only the first matching child is looked up, so null comes back when the document has
            // no "leadContent" element.
            target = (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent)get_store().find_element_user(LEADCONTENT$0, 0);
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
    public void setLeadContent(edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent leadContent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent target = null;
            target = (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent)get_store().find_element_user(LEADCONTENT$0, 0);
            // The existing first child is reused and a new one is appended only when none is
            // present, so the setter never adds a second root element; the argument's content is
            // then written in with set().
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
            }
            target.set(leadContent);
        }
    }
    
    /**
     * Appends and returns a new empty "leadContent" element
     */
    public edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent addNewLeadContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent target = null;
            // This appends a new element every time; if one already exists, the document ends up
            // with two, and the getter and setter keep using the first.
            target = (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
            return target;
        }
    }
    /**
     * An XML leadContent(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class LeadContentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent
    {
        
        public LeadContentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each of these three names selects one optional child. Any of them can be present or
         * absent independently of the others.
         */
        private static final javax.xml.namespace.QName LEADDATASTORE$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataStore");
        private static final javax.xml.namespace.QName LEADWORKFLOW$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadWorkflow");
        private static final javax.xml.namespace.QName LEADDATASOURCE$4 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadDataSource");
        
        
        /**
         * Gets the "leadDataStore" element
         */
        public edu.melnerix.extreme.lead.types.LeadDataStoreType getLeadDataStore()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadDataStoreType target = null;
                // A missing "leadDataStore" child gives null, not an exception, so callers that
                // need to tell absent from present can use isSetLeadDataStore instead of checking
                // for null.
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
                // The child counts as set when at least one "leadDataStore" element exists. If
                // addNewLeadDataStore has been called twice, this is still true after one unset.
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
                target = (edu.melnerix.extreme.lead.types.LeadDataStoreType)get_store().find_element_user(LEADDATASTORE$0, 0);
                // A new child is created only when none exists, which is why calling set on an
                // absent element also makes isSetLeadDataStore return true afterwards.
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
                // This appends without checking for an existing child, unlike setLeadDataStore.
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
                // Only the first "leadDataStore" element is removed. After removing the only one,
                // isSetLeadDataStore returns false and getLeadDataStore returns null.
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
                // Like the other getters, this returns null when no "leadWorkflow" child exists,
                // and it only sees the first one.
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
                // A count above zero means the workflow child is present; the count itself is not
                // exposed here.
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
                target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().find_element_user(LEADWORKFLOW$2, 0);
                // An existing workflow child is overwritten in place; otherwise one is appended
                // before set() writes the given content into it.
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
                // This always adds a further "leadWorkflow" child, even when one is already there.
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
                // Position 0 is removed, so with two workflow children the second becomes the
                // first, and isSetLeadWorkflow stays true.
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
                // This returns null when there is no "leadDataSource" child, and it reads only the
                // first one found.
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
                // This is true whenever at least one "leadDataSource" child exists.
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
                target = (edu.melnerix.extreme.lead.types.LeadDataSourceType)get_store().find_element_user(LEADDATASOURCE$4, 0);
                // The setter creates the child only when it is missing, so calling it repeatedly
                // updates one element rather than adding more.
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
                // This appends a new data source child unconditionally and returns it for the
                // caller to fill in.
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
                // Only the first "leadDataSource" element is removed; later ones, if any, move
                // forward to position 0.
                get_store().remove_element(LEADDATASOURCE$4, 0);
            }
        }
    }
}
