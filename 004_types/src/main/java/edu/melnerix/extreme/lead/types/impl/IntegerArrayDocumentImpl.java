/*
 * Binds an XML document whose root is one integerArray element, and maps that element's repeated i
 * children onto an int array. Each accessor locks monitor(), runs check_orphaned() so that an
 * object detached from its document fails early, and then works through get_store(). The document
 * class manages the single root, and IntegerArrayImpl reads, replaces, inserts, appends and
 * removes i children by index, either as primitive ints or as XmlInt objects.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.IntegerArrayDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document containing one "integerArray" element.
 *
 * This is a complex type.
 */
public class IntegerArrayDocumentImpl extends XmlComplexContentImpl implements IntegerArrayDocument
{
    
    public IntegerArrayDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, which all root lookups and appends in this class go
     * through.
     */
    private static final QName INTEGERARRAY1$0 = 
        new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "integerArray");
    
    
    /**
     * Gets the "integerArray" element
     */
    public IntegerArrayDocument.IntegerArray getIntegerArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerArrayDocument.IntegerArray target = null;
            // Only the first integerArray child is considered; when the document is empty the
            // store returns null and so does this method.
            target = (IntegerArrayDocument.IntegerArray)get_store().find_element_user(INTEGERARRAY1$0, 0);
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
    public void setIntegerArray1(IntegerArrayDocument.IntegerArray integerArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerArrayDocument.IntegerArray target = null;
            // Find-or-create: an existing root is reused, so the document never gains a second one
            // through this setter.
            target = (IntegerArrayDocument.IntegerArray)get_store().find_element_user(INTEGERARRAY1$0, 0);
            if (target == null)
            {
                target = (IntegerArrayDocument.IntegerArray)get_store().add_element_user(INTEGERARRAY1$0);
            }
            // Replaces the target's content with that of integerArray1; later changes to the
            // argument are not made through this document.
            target.set(integerArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "integerArray" element
     */
    public IntegerArrayDocument.IntegerArray addNewIntegerArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntegerArrayDocument.IntegerArray target = null;
            // Adds a new root on every call, even when one exists, while getIntegerArray1 keeps
            // returning the element at index 0.
            target = (IntegerArrayDocument.IntegerArray)get_store().add_element_user(INTEGERARRAY1$0);
            return target;
        }
    }
    /**
     * An XML integerArray element.
     *
     * This is a complex type.
     */
    public static class IntegerArrayImpl extends XmlComplexContentImpl implements IntegerArrayDocument.IntegerArray
    {
        
        public IntegerArrayImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name of the repeated i child elements handled by the nested class.
         */
        private static final QName I$0 = 
            new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "i");
        
        
        /**
         * Gets array of all "i" elements
         */
        public int[] getIArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every i child in document order; with no children the result is an empty
                // int array.
                get_store().find_all_element_users(I$0, targetList);
                int[] result = new int[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] =
                        ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getIntValue();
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
                // Here i is the position among the i children; the store returns null when that
                // position does not exist, and that case throws IndexOutOfBoundsException.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(I$0, i);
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
                // Returns the XmlInt objects from the store in document order, instead of
                // converting them to primitives.
                org.apache.xmlbeans.XmlInt[] result = new org.apache.xmlbeans.XmlInt[targetList.size()];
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
                // Count of i children, which bounds the valid index range for getIArray(int),
                // setIArray(int, int) and the xml variants.
                return get_store().count_elements(I$0);
            }
        }
        
        /**
         * Sets array of all "i" element
         */
        public void setIArray(int[] iValueArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Rebuilds the child sequence from iValueArray, so afterwards the count and order
                // of i children match the array.
                arraySetterHelper(iValueArray, I$0);
            }
        }
        
        /**
         * Sets ith "i" element
         */
        public void setIArray(int i, int iValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(I$0, i);
                // Changes an existing child only; an index at or beyond sizeOfIArray() throws, and
                // the sequence is never extended.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setIntValue(iValue);
            }
        }
        
        /**
         * Sets (as xml) array of all "i" element
         */
        public void xsetIArray(org.apache.xmlbeans.XmlInt[]iValueArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // XmlInt form of setIArray(int[]), with the same replacement of the whole
                // sequence.
                arraySetterHelper(iValueArray, I$0);
            }
        }
        
        /**
         * Sets (as xml) ith "i" element
         */
        public void xsetIArray(int i, org.apache.xmlbeans.XmlInt iValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(I$0, i);
                // An absent position throws here as well; nothing is appended.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(iValue);
            }
        }
        
        /**
         * Inserts the value as the ith "i" element
         */
        public void insertI(int i, int iValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(I$0, i);
                target.setIntValue(iValue);
            }
        }
        
        /**
         * Appends the value as the last "i" element
         */
        public void addI(int iValue)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(I$0);
                target.setIntValue(iValue);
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
                // Removing shifts every later child down one index, for example removing index 1
                // from {5, 0, 6} leaves {5, 6}.
                get_store().remove_element(I$0, i);
            }
        }
    }
}
