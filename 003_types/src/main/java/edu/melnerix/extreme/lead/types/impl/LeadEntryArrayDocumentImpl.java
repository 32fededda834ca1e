/*
 * Models a document whose root leadEntryArray element holds an ordered, repeatable list of
 * leadEntry children. The outer class gets, replaces or appends the root, and the nested class
 * reads and edits the entries by position, where index i counts leadEntry siblings in document
 * order. Each method locks the shared document monitor and checks that the node is still attached,
 * so a full-array read or write is atomic with respect to other accessors on the same document.
 * The per-index getters and setters throw IndexOutOfBoundsException for a position that holds no
 * entry.
 */
package edu.melnerix.extreme.lead.types.impl;

public class LeadEntryArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadEntryArrayDocument
{
    
    public LeadEntryArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name used for every lookup in the outer class.
     */
    private static final javax.xml.namespace.QName LEADENTRYARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadEntryArray");
    
    
    /**
     * Gets the "leadEntryArray" element
     */
    public edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray getLeadEntryArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray target = null;
            target = (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray)get_store().find_element_user(LEADENTRYARRAY1$0, 0);
            // Returns null when the document has no root yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "leadEntryArray" element
     */
    public void setLeadEntryArray1(edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray leadEntryArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray target = null;
            target = (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray)get_store().find_element_user(LEADENTRYARRAY1$0, 0);
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray)get_store().add_element_user(LEADENTRYARRAY1$0);
            }
            // Copies the given list's content into the existing or new root, so the caller's
            // object is not linked into this document.
            target.set(leadEntryArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "leadEntryArray" element
     */
    public edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray addNewLeadEntryArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray target = null;
            // Appends whether or not a root already exists. getLeadEntryArray1 keeps returning the
            // first root.
            target = (edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray)get_store().add_element_user(LEADENTRYARRAY1$0);
            return target;
        }
    }
    /**
     * An XML leadEntryArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class LeadEntryArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadEntryArrayDocument.LeadEntryArray
    {
        
        public LeadEntryArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated child. All positions below are counted among the siblings with this
         * name only.
         */
        private static final javax.xml.namespace.QName LEADENTRY$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadEntry");
        
        
        /**
         * Gets array of all "leadEntry" elements
         */
        @SuppressWarnings("unchecked")
        public edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry[] getLeadEntryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list with every leadEntry child in document order. With no entries,
                // the result is a zero-length array, never null.
                get_store().find_all_element_users(LEADENTRY$0, targetList);
                edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry[] result = new edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry[targetList.size()];
                // The returned array is a snapshot: adding or removing entries later does not
                // resize it, although each element is still a live node.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "leadEntry" element
         */
        public edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry getLeadEntryArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
                target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, i);
                // For example, with two entries, i = 2 finds nothing and throws instead of
                // returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "leadEntry" element
         */
        public int sizeOfLeadEntryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the current leadEntry children, which gives the valid index range of 0 to
                // count minus one for the per-index methods.
                return get_store().count_elements(LEADENTRY$0);
            }
        }
        
        /**
         * Sets array of all "leadEntry" element
         */
        public void setLeadEntryArray(edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry[] leadEntryArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole list so that it matches the given array in length and order.
                // For example, three existing entries and a two-element array leave two entries.
                arraySetterHelper(leadEntryArray, LEADENTRY$0);
            }
        }
        
        /**
         * Sets ith "leadEntry" element
         */
        public void setLeadEntryArray(int i, edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry leadEntry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
                target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, i);
                // Unlike the single-element setters, a missing position is not created here; only
                // existing indexes can be overwritten.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(leadEntry);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "leadEntry" element
         */
        public edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry insertNewLeadEntry(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
                // Inserts before the current ith entry. With entries A, B, C, inserting at 1 gives
                // A, new, B, C, and the new empty node is returned so the caller can fill it in.
                target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().insert_element_user(LEADENTRY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "leadEntry" element
         */
        public edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry addNewLeadEntry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
                // Always appends after the last entry, so the new node's index equals the previous
                // size.
                target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().add_element_user(LEADENTRY$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "leadEntry" element
         */
        public void removeLeadEntry(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later entries shift down by one, so removing several entries by index should go
                // from the highest index to the lowest.
                get_store().remove_element(LEADENTRY$0, i);
            }
        }
    }
}
