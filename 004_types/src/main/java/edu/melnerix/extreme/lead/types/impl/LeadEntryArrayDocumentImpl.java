/*
 * Wraps a document whose root is a leadEntryArray element, and gives access to the ordered list of
 * leadEntry children that it contains. The outer class reads, sets or appends the root through the
 * XMLBeans store; the nested class provides indexed list operations over the leadEntry children.
 * Every method locks on monitor() and calls check_orphaned() before it touches the store, so reads
 * and edits on one document do not interleave with each other.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadEntryArrayDocument;
import edu.melnerix.extreme.lead.types.LeadEntryDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class LeadEntryArrayDocumentImpl extends XmlComplexContentImpl implements LeadEntryArrayDocument
{
    
    /**
     * Receives the schema type from XMLBeans and passes it straight to the base class.
     */
    public LeadEntryArrayDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName LEADENTRYARRAY$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadEntryArray");
    
    
    /**
     * Gets the "leadEntryArray" element
     */
    public LeadEntryArrayDocument.LeadEntryArray getLeadEntryArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadEntryArrayDocument.LeadEntryArray target = null;
            // Reads the first leadEntryArray child, or returns null when the document does not
            // have one.
            target = (LeadEntryArrayDocument.LeadEntryArray)get_store().find_element_user(LEADENTRYARRAY$0, 0);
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
    public void setLeadEntryArray1(LeadEntryArrayDocument.LeadEntryArray leadEntryArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadEntryArrayDocument.LeadEntryArray target = null;
            // Creates the root child only when it is missing, then copies the given value over it.
            // Because of this, repeated calls replace the content rather than add elements.
            target = (LeadEntryArrayDocument.LeadEntryArray)get_store().find_element_user(LEADENTRYARRAY$0, 0);
            if (target == null)
            {
                target = (LeadEntryArrayDocument.LeadEntryArray)get_store().add_element_user(LEADENTRYARRAY$0);
            }
            target.set(leadEntryArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "leadEntryArray" element
     */
    public LeadEntryArrayDocument.LeadEntryArray addNewLeadEntryArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadEntryArrayDocument.LeadEntryArray target = null;
            // Appends whether or not a root child already exists, so the accessors above see only
            // the first one.
            target = (LeadEntryArrayDocument.LeadEntryArray)get_store().add_element_user(LEADENTRYARRAY$0);
            return target;
        }
    }
    /**
     * An XML leadEntryArray element.
     */
    public static class LeadEntryArrayImpl extends XmlComplexContentImpl implements LeadEntryArrayDocument.LeadEntryArray
    {
        
        /**
         * Receives the schema type for the leadEntryArray element and passes it to the base class.
         */
        public LeadEntryArrayImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The qualified name of the repeated child element; indexes in every method below count
         * only children with this name.
         */
        private static final QName LEADENTRY$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadEntry");
        
        
        /**
         * Gets array of all "leadEntry" elements
         */
        public LeadEntryDocument.LeadEntry[] getLeadEntryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects the leadEntry children in document order, so the array's indexes match
                // the indexes taken by the int-argument methods.
                get_store().find_all_element_users(LEADENTRY$0, targetList);
                // The array is sized from the list, so an element with no children yields an empty
                // array rather than null.
                LeadEntryDocument.LeadEntry[] result = new LeadEntryDocument.LeadEntry[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "leadEntry" element
         */
        public LeadEntryDocument.LeadEntry getLeadEntryArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                LeadEntryDocument.LeadEntry target = null;
                // The store returns null when no leadEntry exists at index i. For example, with
                // two entries, i equal to 2 reaches the exception below.
                target = (LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, i);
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
                // Counts only leadEntry children, and the valid indexes for the indexed methods
                // run from zero to one less than this count.
                return get_store().count_elements(LEADENTRY$0);
            }
        }
        
        /**
         * Sets array of all "leadEntry" element
         */
        public void setLeadEntryArray(LeadEntryDocument.LeadEntry[] leadEntryArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper replaces the whole set of leadEntry children with the contents
                // of the array, in array order.
                arraySetterHelper(leadEntryArray, LEADENTRY$0);
            }
        }
        
        /**
         * Sets ith "leadEntry" element
         */
        public void setLeadEntryArray(int i, LeadEntryDocument.LeadEntry leadEntry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                LeadEntryDocument.LeadEntry target = null;
                // Unlike the single-element setters, this one never adds an element: index i must
                // already exist.
                target = (LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given entry's content into the existing ith element.
                target.set(leadEntry);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "leadEntry" element
         */
        public LeadEntryDocument.LeadEntry insertNewLeadEntry(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                LeadEntryDocument.LeadEntry target = null;
                // The new empty entry takes index i, and existing entries from i onward move up by
                // one. For example, inserting at 1 among three entries pushes the old second and
                // third entries to indexes 2 and 3.
                target = (LeadEntryDocument.LeadEntry)get_store().insert_element_user(LEADENTRY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "leadEntry" element
         */
        public LeadEntryDocument.LeadEntry addNewLeadEntry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                LeadEntryDocument.LeadEntry target = null;
                // The new empty entry goes after all existing leadEntry children, at the index
                // that sizeOfLeadEntryArray returned before this call.
                target = (LeadEntryDocument.LeadEntry)get_store().add_element_user(LEADENTRY$0);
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
                // Later entries shift down by one, so indexes taken before the removal are off by
                // one for any position after i.
                get_store().remove_element(LEADENTRY$0, i);
            }
        }
    }
}
