/*
 * Represents a document rooted at one leadEntry element, where each entry holds at most one
 * leadContent child and an ordered list of URI-valued leadReference children. The outer class
 * reads, replaces or appends the root. The nested class reads the content child with null on
 * absence and creates it on set. It manages the references by position: the string forms convert
 * each node's text, and the x-forms return the typed XmlAnyURI nodes. Every method synchronizes on
 * the shared document monitor and checks that the node is still attached before it touches the
 * store. Per-index reads and writes throw IndexOutOfBoundsException when no reference sits at that
 * position.
 */
package edu.melnerix.extreme.lead.types.impl;

public class LeadEntryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadEntryDocument
{
    
    public LeadEntryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name shared by every lookup in the outer class.
     */
    private static final javax.xml.namespace.QName LEADENTRY$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadEntry");
    
    
    /**
     * Gets the "leadEntry" element
     */
    public edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry getLeadEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
            target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, 0);
            // Returns null when the document has no root entry yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "leadEntry" element
     */
    public void setLeadEntry(edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry leadEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
            target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, 0);
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().add_element_user(LEADENTRY$0);
            }
            // Copies the given entry's content into the existing or new root, keeping the caller's
            // object separate.
            target.set(leadEntry);
        }
    }
    
    /**
     * Appends and returns a new empty "leadEntry" element
     */
    public edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry addNewLeadEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry target = null;
            // Appends whether or not a root exists. getLeadEntry keeps returning the first root.
            target = (edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry)get_store().add_element_user(LEADENTRY$0);
            return target;
        }
    }
    /**
     * An XML leadEntry(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class LeadEntryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadEntryDocument.LeadEntry
    {
        
        public LeadEntryImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the optional content child; only the first child with this name is read or
         * replaced.
         */
        private static final javax.xml.namespace.QName LEADCONTENT$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadContent");
        /**
         * Name of the repeated reference child. Indexes in the methods below count only siblings
         * with this name, in document order.
         */
        private static final javax.xml.namespace.QName LEADREFERENCE$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadReference");
        
        
        /**
         * Gets the "leadContent" element
         */
        public edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent getLeadContent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent target = null;
                target = (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent)get_store().find_element_user(LEADCONTENT$0, 0);
                // Returns null when the entry has no content child.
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
                // Creates the content child only when it is missing, so repeated sets reuse one
                // child.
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
                // Appends unconditionally. Calling it when content already exists adds a second
                // child, and getLeadContent keeps returning the first.
                target = (edu.melnerix.extreme.lead.types.LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
                return target;
            }
        }
        
        /**
         * Gets array of all "leadReference" elements
         */
        @SuppressWarnings("unchecked")
        public java.lang.String[] getLeadReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every reference node in document order. With no references, the result
                // is an empty array.
                get_store().find_all_element_users(LEADREFERENCE$2, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size(); i < len; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "leadReference" element
         */
        public java.lang.String getLeadReferenceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    // For example, with one reference, i = 1 throws here instead of returning
                    // null.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "leadReference" elements
         */
        public org.apache.xmlbeans.XmlAnyURI[] xgetLeadReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(LEADREFERENCE$2, targetList);
                org.apache.xmlbeans.XmlAnyURI[] result = new org.apache.xmlbeans.XmlAnyURI[targetList.size()];
                // Unlike getLeadReferenceArray, these are the live nodes, so setting a value on
                // one of them changes the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "leadReference" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetLeadReferenceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    // Uses the same bound as the string form, but the node returned on success is
                    // live.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "leadReference" element
         */
        public int sizeOfLeadReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Gives the index range of 0 to count minus one used by the per-index methods.
                return get_store().count_elements(LEADREFERENCE$2);
            }
        }
        
        /**
         * Sets array of all "leadReference" element
         */
        public void setLeadReferenceArray(java.lang.String[] leadReferenceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Rewrites the reference list to match the array's length and order, adding or
                // removing children as needed. For example, a two-element array over three
                // references leaves two.
                arraySetterHelper(leadReferenceArray, LEADREFERENCE$2);
            }
        }
        
        /**
         * Sets ith "leadReference" element
         */
        public void setLeadReferenceArray(int i, java.lang.String leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    // Only existing positions are overwritten; to grow the list, use
                    // insertLeadReference or addLeadReference.
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(leadReference);
            }
        }
        
        /**
         * Sets (as xml) array of all "leadReference" element
         */
        public void xsetLeadReferenceArray(org.apache.xmlbeans.XmlAnyURI[] leadReferenceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Performs the same list replacement as the string form, but takes each value from
                // a typed node.
                arraySetterHelper(leadReferenceArray, LEADREFERENCE$2);
            }
        }
        
        /**
         * Sets (as xml) ith "leadReference" element
         */
        public void xsetLeadReferenceArray(int i, org.apache.xmlbeans.XmlAnyURI leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's value into the stored node at that position.
                target.set(leadReference);
            }
        }
        
        /**
         * Inserts the value as the ith "leadReference" element
         */
        public void insertLeadReference(int i, java.lang.String leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The new child is created first and then filled. With references A, B, inserting
                // X at 1 gives A, X, B.
                target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(LEADREFERENCE$2, i);
                target.setStringValue(leadReference);
            }
        }
        
        /**
         * Appends the value as the last "leadReference" element
         */
        public void addLeadReference(java.lang.String leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last reference, so its index is the old size.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEADREFERENCE$2);
                target.setStringValue(leadReference);
            }
        }
        
        /**
         * Removes the ith "leadReference" element
         */
        public void removeLeadReference(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later references shift down by one, so removing several of them by index should
                // run from the highest index to the lowest.
                get_store().remove_element(LEADREFERENCE$2, i);
            }
        }
    }
}
