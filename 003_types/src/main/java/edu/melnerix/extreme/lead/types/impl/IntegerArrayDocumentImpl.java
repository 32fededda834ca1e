/*
 * Gives typed access to an XML document whose root child is an "integerArray" element, and to that
 * element's repeated "i" children, read and written as ints. Each accessor locks the object's
 * monitor, checks that the object is still attached to its store, and then works on the store by
 * element name, so no copy of the values is kept in Java fields. The outer class manages the
 * single root child. IntegerArrayImpl offers indexed, whole-array and XmlInt-based access to the
 * "i" list, and the count, insert, append and remove operations all share the same positions.
 */
package edu.melnerix.extreme.lead.types.impl;

/**
 * An XML document.
 */
public class IntegerArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.IntegerArrayDocument
{
    
    /**
     * The schema type goes to the superclass, which ties this instance to it.
     */
    public IntegerArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name is shared by the getter, setter and appender below, and the store matches it on
     * both namespace and local name.
     */
    private static final javax.xml.namespace.QName INTEGERARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "integerArray");
    
    
    /**
     * Gets the "integerArray" element
     */
    public edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray getIntegerArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray target = null;
            // Only position 0 is examined, so a document without the element yields null, and any
            // second "integerArray" sibling is never seen.
            target = (edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray)get_store().find_element_user(INTEGERARRAY1$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "integerArray" element
     */
    public void setIntegerArray1(edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray integerArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray target = null;
            target = (edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray)get_store().find_element_user(INTEGERARRAY1$0, 0);
            // The first existing child is updated in place and a new one is appended only when
            // there is none, so this never creates a duplicate; the argument's content is then
            // written in with set().
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray)get_store().add_element_user(INTEGERARRAY1$0);
            }
            target.set(integerArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "integerArray" element
     */
    public edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray addNewIntegerArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray target = null;
            // This always appends a fresh element, even when one already exists; the getter and
            // setter keep acting on the first.
            target = (edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray)get_store().add_element_user(INTEGERARRAY1$0);
            return target;
        }
    }
    /**
     * An XML integerArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class IntegerArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.IntegerArrayDocument.IntegerArray
    {
        
        public IntegerArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Lookups, counts and removals below are restricted to children with exactly this name.
         */
        private static final javax.xml.namespace.QName I$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "i");
        
        
        /**
         * Gets array of all "i" elements
         */
        public int[] getIArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Children are gathered in document order and each one is converted with
                // getIntValue. Three children holding 4, 0 and -7 give {4, 0, -7}, and no children
                // give an empty array.
                get_store().find_all_element_users(I$0, targetList);
                int[] result = new int[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getIntValue();
                return result;
            }
        }
        
        /**
         * Gets ith "i" element
         */
        public int getIArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(I$0, i);
                // A null from the store means there is no "i" child at that position, which is
                // reported as IndexOutOfBoundsException. For example, with one child, index 1
                // throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "i" elements
         */
        public org.apache.xmlbeans.XmlInt[] xgetIArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(I$0, targetList);
                org.apache.xmlbeans.XmlInt[] result = new org.apache.xmlbeans.XmlInt[targetList.size()];
                // The array holds the XmlInt objects found in the store themselves, not int values
                // taken from them.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "i" element
         */
        public org.apache.xmlbeans.XmlInt xgetIArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(I$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "i" element
         */
        public int sizeOfIArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The result is the number of "i" children only, and it is the upper bound
                // (exclusive) for the indexed accessors.
                return get_store().count_elements(I$0);
            }
        }
        
        /**
         * Sets array of all "i" element
         */
        public void setIArray(int[] iArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The superclass helper arraySetterHelper makes the "i" children follow the given
                // array, entry by entry and in order.
                arraySetterHelper(iArray, I$0);
            }
        }
        
        /**
         * Sets ith "i" element
         */
        public void setIArray(int i, int val)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(I$0, i);
                // This writes only into an existing child; an index at or beyond sizeOfIArray()
                // throws rather than extending the list.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setIntValue(val);
            }
        }
        
        /**
         * Sets (as xml) array of all "i" element
         */
        public void xsetIArray(org.apache.xmlbeans.XmlInt[] iArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The same helper as setIArray, fed XmlInt values instead of ints.
                arraySetterHelper(iArray, I$0);
            }
        }
        
        /**
         * Sets (as xml) ith "i" element
         */
        public void xsetIArray(int i, org.apache.xmlbeans.XmlInt i2)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(I$0, i);
                // Here the position is i and the new value is i2; the found child takes i2's
                // content through set().
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(i2);
            }
        }
        
        /**
         * Inserts the value as the ith "i" element
         */
        public void insertI(int i, int val)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The new child is placed at position i and later children move up. Inserting 5 at
                // 0 into {1, 2} gives {5, 1, 2}.
                org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(I$0, i);
                target.setIntValue(val);
            }
        }
        
        /**
         * Appends the value as the last "i" element
         */
        public void addI(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Here the parameter i is the value to append, not a position. It always becomes
                // the last "i" child.
                org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(I$0);
                target.setIntValue(i);
            }
        }
        
        /**
         * Removes the ith "i" element
         */
        public void removeI(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later "i" children shift down by one after the removal, so stored indices may
                // then refer to different values.
                get_store().remove_element(I$0, i);
            }
        }
    }
}
