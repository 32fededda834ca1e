/*
 * Binds an XML document whose root is one longArray element. Through the nested LongArrayImpl, it
 * exposes that element's repeated l children as Java long values or as XmlLong objects. Both
 * classes read and write through the XMLBeans store from get_store(), finding children by
 * qualified name and zero-based position. Every method except setLongArray1 holds the monitor()
 * lock and calls check_orphaned() before touching the store. A caller reaches the array through
 * getLongArray1 or addNewLongArray1, then reads, sets, inserts, appends or removes l values by
 * index.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one longArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class LongArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LongArrayDocument
{
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type describing this document to the base class unchanged; no other state
     * is set up here.
     */
    public LongArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; the namespace and the local part must both match for the
     * store lookups below to see the element.
     */
    private static final javax.xml.namespace.QName LONGARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "longArray");
    
    /**
     * Gets the "longArray" element
     */
    public edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray getLongArray1()
    {
        synchronized (monitor())
        {
            // Throws before any store access when this object has been detached from its document,
            // so a stale reference fails instead of touching the store.
            check_orphaned();
            edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray target = null;
            // Index 0 picks the first longArray child; the cast relies on the store creating that
            // child with the element's schema type, the LongArray implementation.
            target = (edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray)get_store().find_element_user(LONGARRAY1$0, 0);
            // A missing child is reported as null rather than as an exception, unlike the indexed
            // l getters in LongArrayImpl.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "longArray" element
     */
    public void setLongArray1(edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray longArray1)
    {
        // Passes the work to the base-class helper without taking the lock here; the singleton
        // kind aims at the child at index 0 rather than appending a new one.
        generatedSetterHelperImpl(longArray1, LONGARRAY1$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "longArray" element
     */
    public edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray addNewLongArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray target = null;
            // add_element_user appends, so calling this while a longArray child exists leaves two
            // of them, and getLongArray1 keeps returning the first.
            target = (edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray)get_store().add_element_user(LONGARRAY1$0);
            return target;
        }
    }
    /**
     * An XML longArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class LongArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LongArrayDocument.LongArray
    {
        private static final long serialVersionUID = 1L;
        
        public LongArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name shared by every l accessor; lookups count only children with this exact name, so
         * other children never shift the indices.
         */
        private static final javax.xml.namespace.QName L$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "l");
        
        /**
         * Gets array of all "l" elements
         */
        public long[] getLArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Takes a snapshot of all l children in document order; with none, the method
                // returns an empty array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(L$0, targetList);
                long[] result = new long[targetList.size()];
                // Each element's text is read as a long in turn, so children holding 5 and 7 give
                // the array {5, 7}.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getLongValue();
                return result;
            }
        }
        
        /**
         * Gets ith "l" element
         */
        public long getLArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The store returns null when fewer than i + 1 l children exist, and that becomes
                // IndexOutOfBoundsException below; with three children, i = 3 throws.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(L$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "l" elements
         */
        public org.apache.xmlbeans.XmlLong[] xgetLArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Uses the same lookup as getLArray, but returns the XmlLong children themselves
                // instead of converting them, so changes made through them alter the document.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(L$0, targetList);
                org.apache.xmlbeans.XmlLong[] result = new org.apache.xmlbeans.XmlLong[targetList.size()];
                // The array was sized from the list, so toArray fills it in place and returns that
                // same array.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "l" element
         */
        public org.apache.xmlbeans.XmlLong xgetLArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                // Returns the live ith child itself; a missing index throws just as the long
                // getter does.
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(L$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "l" element
         */
        public int sizeOfLArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only l children; valid indices for the indexed getters and setters run
                // from 0 to this count minus one.
                return get_store().count_elements(L$0);
            }
        }
        
        /**
         * Sets array of all "l" element
         */
        public void setLArray(long[] lArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The helper makes the l children match the given values, one child per entry, in
                // array order.
                arraySetterHelper(lArray, L$0);
            }
        }
        
        /**
         * Sets ith "l" element
         */
        public void setLArray(int i, long l)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Setting by index never grows the list: a missing ith child throws instead of
                // being created, so growing goes through addL or insertL.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(L$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setLongValue(l);
            }
        }
        
        /**
         * Sets (as xml) array of all "l" element
         */
        public void xsetLArray(org.apache.xmlbeans.XmlLong[]lArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same as setLArray with long values, except that each entry is an XmlLong.
                arraySetterHelper(lArray, L$0);
            }
        }
        
        /**
         * Sets (as xml) ith "l" element
         */
        public void xsetLArray(int i, org.apache.xmlbeans.XmlLong l)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                // Uses the same index check as setLArray(int, long); set then writes l's value
                // into the existing child, which keeps its position.
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(L$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(l);
            }
        }
        
        /**
         * Inserts the value as the ith "l" element
         */
        public void insertL(int i, long l)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A new empty l is created at position i, with later children shifted up, and then
                // filled; inserting 6 at index 1 into {5, 7} gives {5, 6, 7}.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(L$0, i);
                target.setLongValue(l);
            }
        }
        
        /**
         * Appends the value as the last "l" element
         */
        public void addL(long l)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last l child, so the new value's index equals sizeOfLArray()
                // before the call.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(L$0);
                target.setLongValue(l);
            }
        }
        
        /**
         * Removes the ith "l" element
         */
        public void removeL(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later l children move down one index, so indices computed before the removal may
                // now point at different values.
                get_store().remove_element(L$0, i);
            }
        }
    }
}
