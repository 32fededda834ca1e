/*
 * Gives typed access to an XML document whose root child is a "floatArray" element, and to that
 * element's repeated "f" children, read and written as floats. Every accessor takes the object's
 * monitor, checks that the object is still attached, and then reads or changes the backing store
 * by element name, so the store holds all the data and no Java field does. The outer class only
 * finds, creates or replaces the single root child. FloatArrayImpl handles the list of "f" values
 * by index, as a whole array, or as XmlFloat objects.
 */
package edu.melnerix.extreme.lead.types.impl;

/**
 * An XML document.
 */
public class FloatArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.FloatArrayDocument
{
    
    /**
     * The schema type is passed straight to the superclass, which binds this object to it; nothing
     * else is set up here.
     */
    public FloatArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three accessors use this name to find the root element in the store, so the namespace
     * and local name must match the document exactly or every lookup finds nothing.
     */
    private static final javax.xml.namespace.QName FLOATARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "floatArray");
    
    
    /**
     * Gets the "floatArray" element
     */
    public edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray getFloatArray1()
    {
        // Locking the shared monitor keeps this read from interleaving with other changes to the
        // same store, and check_orphaned runs before any store call so a detached object fails at
        // once.
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray target = null;
            target = (edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray)get_store().find_element_user(FLOATARRAY1$0, 0);
            // Only the first matching child is looked up, so this returns null on an empty
            // document and ignores any later "floatArray" siblings.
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
    public void setFloatArray1(edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray floatArray1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray target = null;
            target = (edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray)get_store().find_element_user(FLOATARRAY1$0, 0);
            // An existing first child is reused, and a new one is appended only when none exists,
            // so repeated calls keep a single root element; the given value's content is then
            // written into it through set().
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray)get_store().add_element_user(FLOATARRAY1$0);
            }
            target.set(floatArray1);
        }
    }
    
    /**
     * Appends and returns a new empty "floatArray" element
     */
    public edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray addNewFloatArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray target = null;
            // This appends every time without checking for an existing element, so calling it when
            // one is present leaves two children, and the getter and setter keep working on the
            // first one.
            target = (edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray)get_store().add_element_user(FLOATARRAY1$0);
            return target;
        }
    }
    /**
     * An XML floatArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class FloatArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.FloatArrayDocument.FloatArray
    {
        
        public FloatArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Every list operation below counts and indexes only children with this name, so siblings
         * with other names do not shift the positions.
         */
        private static final javax.xml.namespace.QName F$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "f");
        
        
        /**
         * Gets array of all "f" elements
         */
        public float[] getFArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every "f" child in document order; with none the list stays empty and a
                // zero-length array is returned. For children holding 1.5, 2 and 3 the loop gives
                // {1.5f, 2.0f, 3.0f}.
                get_store().find_all_element_users(F$0, targetList);
                float[] result = new float[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getFloatValue();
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
                // The store returns null when there is no "f" child at position i, so with two
                // children a call with i = 2 throws IndexOutOfBoundsException rather than
                // returning a default value.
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
                org.apache.xmlbeans.XmlFloat[] result = new org.apache.xmlbeans.XmlFloat[targetList.size()];
                // Unlike getFArray, which copies out primitive floats, this array holds the same
                // XmlFloat objects the store found.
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
                // Only "f" children are counted, which matches the positions used by the indexed
                // accessors.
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
                // The superclass helper arraySetterHelper brings the set of "f" children in line
                // with the given array, one entry at a time and in order.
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
                // Indexed setters only overwrite an existing child and never create one, so
                // setting past the end throws instead of growing the list; use addF or insertF to
                // add a value.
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
        public void xsetFArray(org.apache.xmlbeans.XmlFloat[] fArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This uses the same helper as setFArray, but takes XmlFloat values instead of
                // primitives.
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
                // A new "f" child is placed at position i and later ones move up by one. For
                // example, inserting 9 at 1 into {1, 2, 3} gives {1, 9, 2, 3}.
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
                // The new child goes after the last one, so its value reads back at index
                // sizeOfFArray() - 1.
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
                // Removing a child shifts the later "f" children down by one, so any index taken
                // before the call may now point at a different value.
                get_store().remove_element(F$0, i);
            }
        }
    }
}
