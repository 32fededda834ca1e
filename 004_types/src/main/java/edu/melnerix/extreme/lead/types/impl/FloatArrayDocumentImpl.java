/*
 * Binds an XML document whose root is one floatArray element, and exposes that element's repeated
 * f children as a float array. All methods share one pattern: lock on monitor(), call
 * check_orphaned() so that a detached object fails first, then work on the XMLBeans store from
 * get_store(). The outer class finds, creates or replaces the root. FloatArrayImpl reads and edits
 * the f children by position, as a whole float array, or as XmlFloat objects.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.FloatArrayDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document containing one "floatArray" element.
 *
 * This is a complex type.
 */
public class FloatArrayDocumentImpl extends XmlComplexContentImpl implements FloatArrayDocument
{
    
    public FloatArrayDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the root element; every lookup of the root in the store depends on it
     * matching the schema.
     */
    private static final QName FLOATARRAY1$0 = 
        new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "floatArray");
    
    
    /**
     * Gets the "floatArray" element
     */
    public FloatArrayDocument.FloatArray getFloatArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FloatArrayDocument.FloatArray target = null;
            // Reads index 0 only; an empty document yields null from the store, and that null is
            // returned unchanged.
            target = (FloatArrayDocument.FloatArray)get_store().find_element_user(FLOATARRAY1$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "floatArray" element
     */
    public void setFloatArray1(FloatArrayDocument.FloatArray floatArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FloatArrayDocument.FloatArray target = null;
            // Looks for an existing root before creating one, so repeated calls keep a single
            // floatArray element instead of adding more.
            target = (FloatArrayDocument.FloatArray)get_store().find_element_user(FLOATARRAY1$0, 0);
            if (target == null)
            {
                target = (FloatArrayDocument.FloatArray)get_store().add_element_user(FLOATARRAY1$0);
            }
            // Overwrites the target's content with the argument's content; the argument itself is
            // not put into the document.
            target.set(floatArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "floatArray" element
     */
    public FloatArrayDocument.FloatArray addNewFloatArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FloatArrayDocument.FloatArray target = null;
            // Appends even if a root already exists; the getter keeps reading index 0, so it would
            // not see a second element added here.
            target = (FloatArrayDocument.FloatArray)get_store().add_element_user(FLOATARRAY1$0);
            return target;
        }
    }
    /**
     * An XML floatArray element.
     *
     * This is a complex type.
     */
    public static class FloatArrayImpl extends XmlComplexContentImpl implements FloatArrayDocument.FloatArray
    {
        
        public FloatArrayImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name of the repeated f child elements, used by every method of the nested
         * class.
         */
        private static final QName F$0 = 
            new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "f");
        
        
        /**
         * Gets array of all "f" elements
         */
        public float[] getFArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list with all f children in document order; no children give a
                // zero-length array.
                get_store().find_all_element_users(F$0, targetList);
                float[] result = new float[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] =
                        ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getFloatValue();
                return result;
            }
        }
        
        /**
         * Gets ith "f" element
         */
        public float getFArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(F$0, i);
                // A null from the store means there is no f child at index i, which is reported as
                // IndexOutOfBoundsException instead of returning a default.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getFloatValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "f" elements
         */
        public org.apache.xmlbeans.XmlFloat[] xgetFArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(F$0, targetList);
                // Returns the XmlFloat objects themselves, in document order, so callers can work
                // with XML values instead of primitives.
                org.apache.xmlbeans.XmlFloat[] result = new org.apache.xmlbeans.XmlFloat[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "f" element
         */
        public org.apache.xmlbeans.XmlFloat xgetFArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlFloat target = null;
                target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(F$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "f" element
         */
        public int sizeOfFArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of f children; the indexed getters and setters accept 0 up to this count
                // minus one.
                return get_store().count_elements(F$0);
            }
        }
        
        /**
         * Sets array of all "f" element
         */
        public void setFArray(float[] fArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole sequence: the f children end up matching fArray in count and
                // order.
                arraySetterHelper(fArray, F$0);
            }
        }
        
        /**
         * Sets ith "f" element
         */
        public void setFArray(int i, float f)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(F$0, i);
                // Updates an existing child only; to grow the sequence, use addF or insertF
                // instead.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setFloatValue(f);
            }
        }
        
        /**
         * Sets (as xml) array of all "f" element
         */
        public void xsetFArray(org.apache.xmlbeans.XmlFloat[]fArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // XmlFloat variant of the whole-sequence replacement done by setFArray.
                arraySetterHelper(fArray, F$0);
            }
        }
        
        /**
         * Sets (as xml) ith "f" element
         */
        public void xsetFArray(int i, org.apache.xmlbeans.XmlFloat f)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlFloat target = null;
                target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(F$0, i);
                // As in setFArray(int, float), an index with no existing child fails instead of
                // appending.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(f);
            }
        }
        
        /**
         * Inserts the value as the ith "f" element
         */
        public void insertF(int i, float f)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(F$0, i);
                target.setFloatValue(f);
            }
        }
        
        /**
         * Appends the value as the last "f" element
         */
        public void addF(float f)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(F$0);
                target.setFloatValue(f);
            }
        }
        
        /**
         * Removes the ith "f" element
         */
        public void removeF(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Children after i move down by one, so indexes held by the caller beyond i no
                // longer refer to the same values.
                get_store().remove_element(F$0, i);
            }
        }
    }
}
