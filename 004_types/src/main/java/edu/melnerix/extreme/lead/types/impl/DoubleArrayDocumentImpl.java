/*
 * Binds an XML document whose root is a single doubleArray element to a typed Java view, and binds
 * that element's repeated d children to a double array. Every accessor takes the lock from
 * monitor(), calls check_orphaned() so that a detached object fails before any work, and then
 * reads or edits the XMLBeans store from get_store(). The outer class only finds, creates or
 * replaces the root element. The nested DoubleArrayImpl handles the d children by index, as a
 * whole primitive array, or as XmlDouble objects.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.DoubleArrayDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document containing one "doubleArray" element.
 *
 * This is a complex type.
 */
public class DoubleArrayDocumentImpl extends XmlComplexContentImpl implements DoubleArrayDocument
{
    
    public DoubleArrayDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup of the root element; the namespace and local name
     * must match the schema exactly, or lookups find nothing.
     */
    private static final QName DOUBLEARRAY1$0 = 
        new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "doubleArray");
    
    
    /**
     * Gets the "doubleArray" element
     */
    public DoubleArrayDocument.DoubleArray getDoubleArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DoubleArrayDocument.DoubleArray target = null;
            // Asks for the first doubleArray child (index 0); the store yields null when the
            // document has no root yet, and that null is passed on to the caller.
            target = (DoubleArrayDocument.DoubleArray)get_store().find_element_user(DOUBLEARRAY1$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "doubleArray" element
     */
    public void setDoubleArray1(DoubleArrayDocument.DoubleArray doubleArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DoubleArrayDocument.DoubleArray target = null;
            // Reuses the existing root when there is one, so the document keeps a single
            // doubleArray element; only an empty document gets a new one appended.
            target = (DoubleArrayDocument.DoubleArray)get_store().find_element_user(DOUBLEARRAY1$0, 0);
            if (target == null)
            {
                target = (DoubleArrayDocument.DoubleArray)get_store().add_element_user(DOUBLEARRAY1$0);
            }
            // Replaces the stored element's content with that of the argument rather than storing
            // the argument object itself.
            target.set(doubleArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "doubleArray" element
     */
    public DoubleArrayDocument.DoubleArray addNewDoubleArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DoubleArrayDocument.DoubleArray target = null;
            // Appends without checking for an existing root; getDoubleArray1 still reads index 0,
            // so after a second call the element returned here is not the one the getter returns.
            target = (DoubleArrayDocument.DoubleArray)get_store().add_element_user(DOUBLEARRAY1$0);
            return target;
        }
    }
    /**
     * An XML doubleArray element.
     *
     * This is a complex type.
     */
    public static class DoubleArrayImpl extends XmlComplexContentImpl implements DoubleArrayDocument.DoubleArray
    {
        
        public DoubleArrayImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name shared by all d children; every method below addresses them through it.
         */
        private static final QName D$0 = 
            new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "d");
        
        
        /**
         * Gets array of all "d" elements
         */
        public double[] getDArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers the d children in document order; when there are none the list stays
                // empty and a zero-length array is returned.
                get_store().find_all_element_users(D$0, targetList);
                double[] result = new double[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] =
                        ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getDoubleValue();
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
                // The store returns null when no d child sits at position i, for example i = 3
                // with three children, and that case becomes an IndexOutOfBoundsException.
                if (target == null)
                {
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
                // Unlike getDArray, this hands back the XmlDouble objects from the store instead
                // of converted primitives; toArray fills the presized array in list order.
                org.apache.xmlbeans.XmlDouble[] result = new org.apache.xmlbeans.XmlDouble[targetList.size()];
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
                // Counts only d children, and that count bounds the valid indexes 0..n-1 for the
                // indexed methods.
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
                // arraySetterHelper makes the d children match the array: afterwards their number
                // equals dArray.length and their values follow its order.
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
                // Only updates a child that already exists and never appends, so i must already be
                // below sizeOfDArray().
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setDoubleValue(d);
            }
        }
        
        /**
         * Sets (as xml) array of all "d" element
         */
        public void xsetDArray(org.apache.xmlbeans.XmlDouble[]dArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same whole-sequence replacement as setDArray, but it takes XmlDouble values.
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
                // A missing position fails here rather than growing the list, just as in the
                // primitive setter.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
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
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(D$0);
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
                // Later children move down one index, so removing index 0 from {1, 9, 2} leaves
                // {9, 2}.
                get_store().remove_element(D$0, i);
            }
        }
    }
}
