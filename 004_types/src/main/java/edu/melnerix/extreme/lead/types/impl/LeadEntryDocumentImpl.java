/*
 * Wraps a document whose root is a single leadEntry element, and models that element as one
 * optional leadContent child plus a repeated list of anyURI leadReference children. The outer
 * class gets, sets or appends the root child. The nested class handles the content element with
 * get, set and append, and handles the references both as strings and as typed XmlAnyURI values
 * with whole-array and indexed operations. Every method locks on monitor() and calls
 * check_orphaned() before it uses the store, so a read or write of one document cannot interleave
 * with another on the same monitor.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadContentDocument;
import edu.melnerix.extreme.lead.types.LeadEntryDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class LeadEntryDocumentImpl extends XmlComplexContentImpl implements LeadEntryDocument
{
    
    /**
     * Receives the schema type from XMLBeans and passes it to the base class.
     */
    public LeadEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The qualified name of the root child. It is the same name that LeadEntryArrayDocumentImpl
     * uses for its repeated children.
     */
    private static final QName LEADENTRY$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadEntry");
    
    
    /**
     * Gets the "leadEntry" element
     */
    public LeadEntryDocument.LeadEntry getLeadEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadEntryDocument.LeadEntry target = null;
            // Reads the first leadEntry child, and returns null when there is none.
            target = (LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, 0);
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
    public void setLeadEntry(LeadEntryDocument.LeadEntry leadEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadEntryDocument.LeadEntry target = null;
            // Find-or-add keeps a single root child across repeated calls, and set then copies the
            // argument's content into that child.
            target = (LeadEntryDocument.LeadEntry)get_store().find_element_user(LEADENTRY$0, 0);
            if (target == null)
            {
                target = (LeadEntryDocument.LeadEntry)get_store().add_element_user(LEADENTRY$0);
            }
            target.set(leadEntry);
        }
    }
    
    /**
     * Appends and returns a new empty "leadEntry" element
     */
    public LeadEntryDocument.LeadEntry addNewLeadEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LeadEntryDocument.LeadEntry target = null;
            // Appends even when a leadEntry already exists, and the getter and setter above see
            // only the first one.
            target = (LeadEntryDocument.LeadEntry)get_store().add_element_user(LEADENTRY$0);
            return target;
        }
    }
    /**
     * An XML leadEntry element.
     */
    public static class LeadEntryImpl extends XmlComplexContentImpl implements LeadEntryDocument.LeadEntry
    {
        
        /**
         * Receives the schema type for the leadEntry element and passes it to the base class.
         */
        public LeadEntryImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * leadContent is accessed as a single element at index 0, while leadReference is accessed
         * as a list; indexes in the reference methods count only leadReference children.
         */
        private static final QName LEADCONTENT$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadContent");
        private static final QName LEADREFERENCE$2 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadReference");
        
        
        /**
         * Gets the "leadContent" element
         */
        public LeadContentDocument.LeadContent getLeadContent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                LeadContentDocument.LeadContent target = null;
                // Only the first leadContent child is read, and the method returns null when none
                // has been added.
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
                // Reuses the existing leadContent if there is one, so the entry keeps a single
                // content element when this setter is used.
                target = (LeadContentDocument.LeadContent)get_store().find_element_user(LEADCONTENT$0, 0);
                if (target == null)
                {
                    target = (LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
                }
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
                // Appends a new content element even when one exists, so after this call
                // getLeadContent can return an older element.
                target = (LeadContentDocument.LeadContent)get_store().add_element_user(LEADCONTENT$0);
                return target;
            }
        }
        
        /**
         * Gets array of all "leadReference" elements
         */
        public String[] getLeadReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // The children are gathered in document order, and then each one is converted from
                // a typed value to its string text.
                get_store().find_all_element_users(LEADREFERENCE$2, targetList);
                String[] result = new String[targetList.size()];
                // With, for example, two references, this builds a two-element array in which
                // index 0 holds the first reference's text; with no references it returns an empty
                // array.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "leadReference" element
         */
        public String getLeadReferenceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A null result means there is no leadReference at index i, which is reported as
                // IndexOutOfBoundsException rather than as a null string.
                target = (SimpleValue)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "leadReference" elements
         */
        public XmlAnyURI[] xgetLeadReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Same order as the string array, but it returns the typed XmlAnyURI objects from
                // the store without converting them to text.
                get_store().find_all_element_users(LEADREFERENCE$2, targetList);
                XmlAnyURI[] result = new XmlAnyURI[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "leadReference" element
         */
        public XmlAnyURI xgetLeadReferenceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                // Returns the stored typed object at index i, and throws when i is past the last
                // reference.
                target = (XmlAnyURI)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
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
                // The count limits the valid indexes for the indexed getters and setters, which
                // accept indexes from zero to one less than this count.
                return get_store().count_elements(LEADREFERENCE$2);
            }
        }
        
        /**
         * Sets array of all "leadReference" element
         */
        public void setLeadReferenceArray(String[] leadReferenceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces all leadReference children with one element for each string in the
                // array, in order.
                arraySetterHelper(leadReferenceArray, LEADREFERENCE$2);
            }
        }
        
        /**
         * Sets ith "leadReference" element
         */
        public void setLeadReferenceArray(int i, String leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The indexed setter only overwrites: it throws rather than adding an element when
                // index i does not exist.
                target = (SimpleValue)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(leadReference);
            }
        }
        
        /**
         * Sets (as xml) array of all "leadReference" element
         */
        public void xsetLeadReferenceArray(XmlAnyURI[] leadReferenceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The typed variant replaces all leadReference children with the given XmlAnyURI
                // values.
                arraySetterHelper(leadReferenceArray, LEADREFERENCE$2);
            }
        }
        
        /**
         * Sets (as xml) ith "leadReference" element
         */
        public void xsetLeadReferenceArray(int i, XmlAnyURI leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                // Overwrites only an existing reference and copies the typed value into it, and
                // throws when index i is past the end.
                target = (XmlAnyURI)get_store().find_element_user(LEADREFERENCE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(leadReference);
            }
        }
        
        /**
         * Inserts the value as the ith "leadReference" element
         */
        public void insertLeadReference(int i, String leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Creates the new element at index i first and then writes its text; references at
                // i or later each move up one index.
                SimpleValue target = 
                    (SimpleValue)get_store().insert_element_user(LEADREFERENCE$2, i);
                target.setStringValue(leadReference);
            }
        }
        
        /**
         * Appends the value as the last "leadReference" element
         */
        public void addLeadReference(String leadReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Appends after every existing reference, so the new value's index equals the
                // count before the call.
                SimpleValue target = 
                    (SimpleValue)get_store().add_element_user(LEADREFERENCE$2);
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
                // Removes the reference at index i, and references after it move down one index,
                // so indexes held by callers become stale.
                get_store().remove_element(LEADREFERENCE$2, i);
            }
        }
    }
}
