/*
 * Wraps an XML document whose single root is the workflowNotificationArray element, plus a nested
 * element type that holds an ordered list of workflowNotification children, on top of the Apache
 * XMLBeans store. Every accessor finds children by a fixed qualified name in the store from
 * get_store(), after check_orphaned() confirms the object is still attached to its tree. Most
 * accessors run under the lock from monitor(), which the whole tree shares, so they serialize
 * against each other. The outer class reaches the array element, and the nested class reads,
 * counts, inserts, replaces and removes notifications by position.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one workflowNotificationArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class WorkflowNotificationArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument
{
    private static final long serialVersionUID = 1L;
    
    public WorkflowNotificationArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; the outer accessors match children on both namespace and
     * local name, so an element with another namespace is not found.
     */
    private static final javax.xml.namespace.QName WORKFLOWNOTIFICATIONARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "workflowNotificationArray");
    
    
    /**
     * Gets the "workflowNotificationArray" element
     */
    public edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray getWorkflowNotificationArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray target = null;
            // Only index 0 is looked at; a document with no root element yet gives null, and one
            // filled by addNewWorkflowNotificationArray1 gives that element.
            target = (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray)get_store().find_element_user(WORKFLOWNOTIFICATIONARRAY1$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "workflowNotificationArray" element
     */
    public void setWorkflowNotificationArray1(edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray workflowNotificationArray1)
    {
        // Singleton mode replaces the child at index 0 if present and adds it otherwise, copying
        // the argument's contents into the tree instead of keeping the caller's object.
        generatedSetterHelperImpl(workflowNotificationArray1, WORKFLOWNOTIFICATIONARRAY1$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "workflowNotificationArray" element
     */
    public edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray addNewWorkflowNotificationArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray target = null;
            // Appends without checking for an existing root, so use the setter to replace one; the
            // returned object is live, and edits to it change this document.
            target = (edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray)get_store().add_element_user(WORKFLOWNOTIFICATIONARRAY1$0);
            return target;
        }
    }
    /**
     * An XML workflowNotificationArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class WorkflowNotificationArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.WorkflowNotificationArrayDocument.WorkflowNotificationArray
    {
        private static final long serialVersionUID = 1L;
        
        public WorkflowNotificationArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name matched by every accessor in the nested class; only children with exactly this
         * namespace and local name are counted, indexed or removed.
         */
        private static final javax.xml.namespace.QName WORKFLOWNOTIFICATION$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "workflowNotification");
        
        
        /**
         * Gets array of all "workflowNotification" elements
         */
        public edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification[] getWorkflowNotificationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // The store fills the list in document order; the array is sized to the list so
                // toArray writes into it, and with no children the result is an empty array, not
                // null.
                get_store().find_all_element_users(WORKFLOWNOTIFICATION$0, targetList);
                edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification[] result = new edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "workflowNotification" element
         */
        public edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification getWorkflowNotificationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification target = null;
                // Index i counts only workflowNotification children: with three of them, i from 0
                // to 2 finds one and i of 3 gets null, turned into IndexOutOfBoundsException
                // below, so this getter never returns null.
                target = (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification)get_store().find_element_user(WORKFLOWNOTIFICATION$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "workflowNotification" element
         */
        public int sizeOfWorkflowNotificationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(WORKFLOWNOTIFICATION$0);
            }
        }
        
        /**
         * Sets array of all "workflowNotification" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setWorkflowNotificationArray(edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification[] workflowNotificationArray)
        {
            check_orphaned();
            // Replaces the whole run of workflowNotification children with copies of the array
            // entries, so afterwards the count equals the array length.
            arraySetterHelper(workflowNotificationArray, WORKFLOWNOTIFICATION$0);
        }
        
        /**
         * Sets ith "workflowNotification" element
         */
        public void setWorkflowNotificationArray(int i, edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification workflowNotification)
        {
            // Array-item mode overwrites the existing child at index i with a copy of the argument
            // rather than appending, so i must already be below sizeOfWorkflowNotificationArray().
            generatedSetterHelperImpl(workflowNotification, WORKFLOWNOTIFICATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "workflowNotification" element
         */
        public edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification insertNewWorkflowNotification(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification target = null;
                // The new empty element takes position i and later ones shift up: inserting at 1
                // among three children moves the former indexes 1 and 2 to 2 and 3.
                target = (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification)get_store().insert_element_user(WORKFLOWNOTIFICATION$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "workflowNotification" element
         */
        public edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification addNewWorkflowNotification()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification target = null;
                target = (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification)get_store().add_element_user(WORKFLOWNOTIFICATION$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "workflowNotification" element
         */
        public void removeWorkflowNotification(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down by one, so removing several by ascending index skips
                // elements; remove from the highest index first.
                get_store().remove_element(WORKFLOWNOTIFICATION$0, i);
            }
        }
    }
}
