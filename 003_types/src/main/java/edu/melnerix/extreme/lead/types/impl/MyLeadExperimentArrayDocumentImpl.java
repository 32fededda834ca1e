/*
 * Binds an XML document whose root is one myLeadExperimentArray element. Through the nested
 * MyLeadExperimentArrayImpl, it gives list-style access to that element's repeated
 * myLeadExperiment children, each a complex MyLeadExperiment object rather than a simple value.
 * All reads and writes go through the XMLBeans store from get_store(), addressing children by
 * qualified name and zero-based position. Most methods hold the monitor() lock and call
 * check_orphaned() first. The single and indexed setters hand off to base-class helpers, and the
 * whole-array setter takes no lock itself. Getters return the child objects held in the store, so
 * editing them edits the document.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one myLeadExperimentArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class MyLeadExperimentArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument
{
    /**
     * Fixed serialization stream version; changing it breaks deserialization of instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    public MyLeadExperimentArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; lookups match on both the namespace and the local part.
     */
    private static final javax.xml.namespace.QName MYLEADEXPERIMENTARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "myLeadExperimentArray");
    
    
    /**
     * Gets the "myLeadExperimentArray" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray getMyLeadExperimentArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray target = null;
            // Index 0 picks the first root child, cast to the MyLeadExperimentArray type the store
            // creates for that element.
            target = (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray)get_store().find_element_user(MYLEADEXPERIMENTARRAY1$0, 0);
            // With no root child yet, this returns null; a caller then builds one with
            // addNewMyLeadExperimentArray1.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "myLeadExperimentArray" element
     */
    public void setMyLeadExperimentArray1(edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray myLeadExperimentArray1)
    {
        // The singleton helper kind works on the child at index 0 instead of appending another.
        generatedSetterHelperImpl(myLeadExperimentArray1, MYLEADEXPERIMENTARRAY1$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "myLeadExperimentArray" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray addNewMyLeadExperimentArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray target = null;
            // The store appends, so a second call leaves two root children, while the getter keeps
            // returning the first.
            target = (edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray)get_store().add_element_user(MYLEADEXPERIMENTARRAY1$0);
            return target;
        }
    }
    /**
     * An XML myLeadExperimentArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class MyLeadExperimentArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadExperimentArrayDocument.MyLeadExperimentArray
    {
        private static final long serialVersionUID = 1L;
        
        public MyLeadExperimentArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name matched by every accessor in this class; myLeadExperiment elements in another
         * namespace are neither counted nor returned.
         */
        private static final javax.xml.namespace.QName MYLEADEXPERIMENT$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "myLeadExperiment");
        
        
        /**
         * Gets array of all "myLeadExperiment" elements
         */
        public edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment[] getMyLeadExperimentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects the children in document order and copies the references into a new
                // typed array. Later adds or removes don't change the returned array, while the
                // elements in it stay tied to the document.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(MYLEADEXPERIMENT$0, targetList);
                edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment[] result = new edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "myLeadExperiment" element
         */
        public edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment getMyLeadExperimentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment target = null;
                // A null from the store means fewer than i + 1 children exist, and that becomes
                // IndexOutOfBoundsException; with two children, i = 2 throws.
                target = (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment)get_store().find_element_user(MYLEADEXPERIMENT$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "myLeadExperiment" element
         */
        public int sizeOfMyLeadExperimentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This count bounds the valid indices, 0 to count minus one, for the indexed
                // getter, setter and remover.
                return get_store().count_elements(MYLEADEXPERIMENT$0);
            }
        }
        
        /**
         * Sets array of all "myLeadExperiment" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setMyLeadExperimentArray(edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment[] myLeadExperimentArray)
        {
            check_orphaned();
            // The helper brings the children in line with the array, one element per entry, in the
            // given order.
            arraySetterHelper(myLeadExperimentArray, MYLEADEXPERIMENT$0);
        }
        
        /**
         * Sets ith "myLeadExperiment" element
         */
        public void setMyLeadExperimentArray(int i, edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment myLeadExperiment)
        {
            // The array-item helper kind aims at the existing ith child, so this replaces an entry
            // rather than adding a position; growing goes through insertNewMyLeadExperiment or
            // addNewMyLeadExperiment.
            generatedSetterHelperImpl(myLeadExperiment, MYLEADEXPERIMENT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "myLeadExperiment" element
         */
        public edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment insertNewMyLeadExperiment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment target = null;
                // The new child is empty and sits at index i, with later children shifted up one;
                // the caller fills it, for instance through setName and setDescription.
                target = (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment)get_store().insert_element_user(MYLEADEXPERIMENT$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "myLeadExperiment" element
         */
        public edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment addNewMyLeadExperiment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment target = null;
                // The new empty child is placed last, so its index equals
                // sizeOfMyLeadExperimentArray() before the call.
                target = (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment)get_store().add_element_user(MYLEADEXPERIMENT$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "myLeadExperiment" element
         */
        public void removeMyLeadExperiment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children move down one index, so indices computed earlier may now refer to
                // different experiments.
                get_store().remove_element(MYLEADEXPERIMENT$0, i);
            }
        }
    }
}
