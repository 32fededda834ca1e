/*
 * Wraps a document with one stringArray root element whose content is a repeating list of "s"
 * string elements, and presents that list as an indexed Java array. The outer class reads,
 * replaces or appends the root, and the nested class offers whole-list and per-index reads and
 * writes plus count, insert, append and remove on the "s" children. Every store call runs inside
 * monitor() after check_orphaned(), and indexes count only "s" elements in document order.
 * Per-index getters and setters need an element to exist at that index and throw
 * IndexOutOfBoundsException otherwise; only the whole-list setters, insertS, addS and removeS
 * change how many there are.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one stringArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class StringArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.StringArrayDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while this class keeps
     * its present form.
     */
    private static final long serialVersionUID = 1L;
    
    public StringArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the root element in the document's namespace.
     */
    private static final javax.xml.namespace.QName STRINGARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "stringArray");
    
    /**
     * Gets the "stringArray" element
     */
    public edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray getStringArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray target = null;
            // First root element or null; an absent root is reported as null, not as an empty
            // list.
            target = (edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray)get_store().find_element_user(STRINGARRAY1$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "stringArray" element
     */
    public void setStringArray1(edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray stringArray1)
    {
        // Singleton mode targets index 0, writing the given value into the root element and
        // creating it when absent.
        generatedSetterHelperImpl(stringArray1, STRINGARRAY1$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "stringArray" element
     */
    public edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray addNewStringArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray target = null;
            // Appends a new empty root element without checking for an existing one; the returned
            // object is live and can be filled with addS.
            target = (edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray)get_store().add_element_user(STRINGARRAY1$0);
            return target;
        }
    }
    /**
     * An XML stringArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class StringArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.StringArrayDocument.StringArray
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Keeps no state of its own; the schema type is passed to the base class.
         */
        public StringArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for each item of the list; all list operations below match "s" children by this
         * name.
         */
        private static final javax.xml.namespace.QName S$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "s");
        
        /**
         * Gets array of all "s" elements
         */
        public java.lang.String[] getSArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // find_all_element_users fills the list with every "s" child in document order;
                // when there are none the result is an empty array, not null.
                get_store().find_all_element_users(S$0, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "s" element
         */
        public java.lang.String getSArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An index past the last element finds nothing and throws
                // IndexOutOfBoundsException; with two "s" elements, indexes 0 and 1 work and 2
                // throws.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(S$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "s" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetSArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(S$0, targetList);
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                // toArray fills the presized array in place; its entries are the live nodes, so
                // setting one of them edits the document, unlike the strings from getSArray.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "s" element
         */
        public org.apache.xmlbeans.XmlString xgetSArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(S$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "s" element
         */
        public int sizeOfSArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children in the store without building the array, so it is
                // cheaper than getSArray().length.
                return get_store().count_elements(S$0);
            }
        }
        
        /**
         * Sets array of all "s" element
         */
        public void setSArray(java.lang.String[] sArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the "s" children match the array: afterwards their count
                // equals the array length and they hold its values in order.
                arraySetterHelper(sArray, S$0);
            }
        }
        
        /**
         * Sets ith "s" element
         */
        public void setSArray(int i, java.lang.String s)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(S$0, i);
                // Writing by index never grows the list; an index with no element throws, so new
                // items go through insertS or addS.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(s);
            }
        }
        
        /**
         * Sets (as xml) array of all "s" element
         */
        public void xsetSArray(org.apache.xmlbeans.XmlString[]sArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Whole-list replacement as in setSArray, taking typed XmlString values instead of
                // Strings.
                arraySetterHelper(sArray, S$0);
            }
        }
        
        /**
         * Sets (as xml) ith "s" element
         */
        public void xsetSArray(int i, org.apache.xmlbeans.XmlString s)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(S$0, i);
                if (target == null)
                {
                    // Same bounds rule as setSArray(int, String): the index must name an existing
                    // element.
                    throw new IndexOutOfBoundsException();
                }
                target.set(s);
            }
        }
        
        /**
         * Inserts the value as the ith "s" element
         */
        public void insertS(int i, java.lang.String s)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(S$0, i);
                target.setStringValue(s);
            }
        }
        
        /**
         * Appends the value as the last "s" element
         */
        public void addS(java.lang.String s)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last "s" element, so the new value gets index sizeOfSArray()
                // minus one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(S$0);
                target.setStringValue(s);
            }
        }
        
        /**
         * Removes the ith "s" element
         */
        public void removeS(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements move down by one after a removal, so removing several by
                // ascending index skips items; removing from the highest index downward avoids
                // that.
                get_store().remove_element(S$0, i);
            }
        }
    }
}
