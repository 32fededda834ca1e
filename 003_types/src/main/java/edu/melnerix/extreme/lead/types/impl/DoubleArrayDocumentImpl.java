/*
 * Wraps a document whose root child is a doubleArray element, and whose nested class stores that
 * element's values as a repeating list of d children, one double each. The outer class reaches the
 * root child at index 0 only: it reads it, overwrites or creates it, or appends another. The
 * nested class converts between Java doubles and XmlDouble objects. It offers whole-array and
 * per-index reads and writes, plus insert, append and remove by position. Indexed reads and writes
 * throw IndexOutOfBoundsException when no d child exists at the given position.
 */
package edu.melnerix.extreme.lead.types.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one doubleArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class DoubleArrayDocumentImpl extends XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.DoubleArrayDocument
{
    /**
     * Key for the doubleArray root child. Every accessor looks it up at index 0.
     */
    private static final javax.xml.namespace.QName DOUBLEARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "doubleArray");
    
    
    public DoubleArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets a the "doubleArray" element
     */
    public edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray getDoubleArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray target = null;
            // Only the first doubleArray child is ever returned, even if addNewDoubleArray1 has
            // added more.
            target = (edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray)get_store().find_element_user(DOUBLEARRAY1$0, 0);
            if (target == null)
            {
                // A document without the root child gives null.
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "doubleArray" element
     */
    public void setDoubleArray1(edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray doubleArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray target = null;
            target = (edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray)get_store().find_element_user(DOUBLEARRAY1$0, 0);
            if (target == null)
            {
                // Creates the root child only if it is missing, so repeated calls overwrite the
                // same element.
                target = (edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray)get_store().add_element_user(DOUBLEARRAY1$0);
            }
            // Copies the argument's content into the stored element. The argument is not inserted
            // into this document.
            target.set(doubleArray);
        }
    }
    
    
    /**
     * Appends and returns a new empty "doubleArray" element
     */
    public edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray addNewDoubleArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray target = null;
            // Appends without checking for an existing child. If one is already present, this adds
            // a second, and getDoubleArray1 still returns the first.
            target = (edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray)get_store().add_element_user(DOUBLEARRAY1$0);
            return target;
        }
    }
    /**
     * An XML doubleArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class DoubleArrayImpl extends XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.DoubleArrayDocument.DoubleArray
    {
        /**
         * Key for the repeated d children that hold the individual numbers.
         */
        private static final javax.xml.namespace.QName D$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "d");
        
        
        /**
         * The schema type goes to the superclass. The casts to SimpleValue and XmlDouble below
         * rely on the store creating d children of that type.
         */
        public DoubleArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        
        /**
         * Gets array of all "d" elements
         */
        public double[] getDArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store collects the d children in document order, so the result keeps the
                // order in which they appear.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(D$0, targetList);
                double[] result = new double[targetList.size()];
                int _index = targetList.size();
                // Example: children holding 1.5 and 2.0 give {1.5, 2.0}. With no children the loop
                // does not run, and an empty array is returned.
                for (int i = 0 ; i < _index ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getDoubleValue();
                return result;
            }
        }
        
        
        /**
         * Gets ith "d" element
         */
        public double getDArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(D$0, i);
                if (target == null)
                {
                    // Example: with three d children, i = 3 throws here. There is no default of
                    // 0.0.
                    throw new IndexOutOfBoundsException();
                }
                return target.getDoubleValue();
            }
        }
        
        
        /**
         * Gets (as xml) array of all "d" elements
         */
        public org.apache.xmlbeans.XmlDouble[] xgetDArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(D$0, targetList);
                org.apache.xmlbeans.XmlDouble[] result = new org.apache.xmlbeans.XmlDouble[targetList.size()];
                // Unlike getDArray, this returns the XmlDouble objects themselves, not converted
                // numbers.
                targetList.toArray(result);
                return result;
            }
        }
        
        
        /**
         * Gets (as xml) ith "d" element
         */
        public org.apache.xmlbeans.XmlDouble xgetDArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(D$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        
        /**
         * Returns number of "d" element
         */
        public int sizeOfDArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the d children in the store, which matches the length getDArray would
                // return.
                return get_store().count_elements(D$0);
            }
        }
        
        
        /**
         * Sets array of all "d" element
         */
        public void setDArray(double[] dArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the d children match the given doubles, replacing the
                // whole list. An empty array leaves no d children.
                arraySetterHelper(dArray, D$0);
            }
        }
        
        
        /**
         * Sets ith "d" element
         */
        public void setDArray(int i, double d)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(D$0, i);
                if (target == null)
                {
                    // The indexed setter only overwrites an existing child. To grow the list, use
                    // addD or insertD.
                    throw new IndexOutOfBoundsException();
                }
                // Replaces the number in the existing child at i. The other children keep their
                // positions.
                target.setDoubleValue(d);
            }
        }
        
        
        /**
         * Sets (as xml) array of all "d" element
         */
        public void xsetDArray(org.apache.xmlbeans.XmlDouble[] dArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The same whole-list replacement as setDArray, but it takes XmlDouble objects.
                arraySetterHelper(dArray, D$0);
            }
        }
        
        
        /**
         * Sets (as xml) ith "d" element
         */
        public void xsetDArray(int i, org.apache.xmlbeans.XmlDouble d)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDouble target = null;
                target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(D$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the content of the XmlDouble argument into the d child at position i.
                target.set(d);
            }
        }
        
        
        /**
         * Inserts the value as the ith "d" element
         */
        public void insertD(int i, double d)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Example: insertD(0, 3.0) on {1.5, 2.0} gives {3.0, 1.5, 2.0}. The new child is
                // created first and its number is written right after.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(D$0, i);
                target.setDoubleValue(d);
            }
        }
        
        
        /**
         * Appends the value as the last "d" element
         */
        public void addD(double d)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Always appends after the last d child. Example: addD(4.0) on {1.5} gives {1.5,
                // 4.0}.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(D$0);
                target.setDoubleValue(d);
            }
        }
        
        
        /**
         * Removes the ith "d" element
         */
        public void removeD(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Children after position i shift down by one. Example: removeD(0) on {1.5, 2.0}
                // leaves {2.0}.
                get_store().remove_element(D$0, i);
            }
        }
    }
}
