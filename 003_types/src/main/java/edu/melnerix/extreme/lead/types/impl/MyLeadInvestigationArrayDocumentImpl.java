/*
 * Binds an XML document whose root is one myLeadInvestigationArray element. Through the nested
 * MyLeadInvestigationArrayImpl, it offers indexed and whole-array access to that element's
 * repeated myLeadInvestigation children, each a complex MyLeadInvestigation object. Every read and
 * write goes through the XMLBeans store from get_store(), finding children by qualified name and
 * zero-based position. Most methods hold the monitor() lock and call check_orphaned() before the
 * store call. The single and indexed setters pass the work to base-class helpers, and the
 * whole-array setter takes no lock itself. Returned children are the objects held in the store,
 * not detached values.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one myLeadInvestigationArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class MyLeadInvestigationArrayDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument
{
    /**
     * Fixed serialization stream version; changing it breaks deserialization of instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    public MyLeadInvestigationArrayDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; lookups need both the namespace and the local part to
     * match.
     */
    private static final javax.xml.namespace.QName MYLEADINVESTIGATIONARRAY1$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "myLeadInvestigationArray");
    
    
    /**
     * Gets the "myLeadInvestigationArray" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray getMyLeadInvestigationArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray target = null;
            // Index 0 picks the first root child, cast to the MyLeadInvestigationArray type the
            // store builds for that element.
            target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray)get_store().find_element_user(MYLEADINVESTIGATIONARRAY1$0, 0);
            // A missing root child yields null; addNewMyLeadInvestigationArray1 creates one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "myLeadInvestigationArray" element
     */
    public void setMyLeadInvestigationArray1(edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray myLeadInvestigationArray1)
    {
        // The singleton helper kind works on the child at index 0 rather than adding another root
        // child.
        generatedSetterHelperImpl(myLeadInvestigationArray1, MYLEADINVESTIGATIONARRAY1$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "myLeadInvestigationArray" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray addNewMyLeadInvestigationArray1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray target = null;
            // The store appends, so calling this twice leaves two root children, and the getter
            // keeps returning the first.
            target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray)get_store().add_element_user(MYLEADINVESTIGATIONARRAY1$0);
            return target;
        }
    }
    /**
     * An XML myLeadInvestigationArray(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class MyLeadInvestigationArrayImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadInvestigationArrayDocument.MyLeadInvestigationArray
    {
        private static final long serialVersionUID = 1L;
        
        public MyLeadInvestigationArrayImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name matched by every accessor here; children with another name or namespace never
         * affect counts or indices.
         */
        private static final javax.xml.namespace.QName MYLEADINVESTIGATION$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "myLeadInvestigation");
        
        
        /**
         * Gets array of all "myLeadInvestigation" elements
         */
        public edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation[] getMyLeadInvestigationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Gathers the children in document order into a list, then copies the references
                // into a new typed array. The array does not track later adds or removes, while
                // its elements remain part of the document.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(MYLEADINVESTIGATION$0, targetList);
                edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation[] result = new edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "myLeadInvestigation" element
         */
        public edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation getMyLeadInvestigationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation target = null;
                // A null from the store means fewer than i + 1 children exist, and that turns into
                // IndexOutOfBoundsException; with one child, i = 1 throws.
                target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation)get_store().find_element_user(MYLEADINVESTIGATION$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "myLeadInvestigation" element
         */
        public int sizeOfMyLeadInvestigationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count sets the valid index range, 0 to count minus one, for the indexed
                // getter, setter and remover.
                return get_store().count_elements(MYLEADINVESTIGATION$0);
            }
        }
        
        /**
         * Sets array of all "myLeadInvestigation" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setMyLeadInvestigationArray(edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation[] myLeadInvestigationArray)
        {
            check_orphaned();
            // The helper makes the children match the array, one element per entry, keeping the
            // array's order.
            arraySetterHelper(myLeadInvestigationArray, MYLEADINVESTIGATION$0);
        }
        
        /**
         * Sets ith "myLeadInvestigation" element
         */
        public void setMyLeadInvestigationArray(int i, edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation myLeadInvestigation)
        {
            // The array-item helper kind aims at the existing ith child, so this replaces an entry
            // rather than adding one; insertNewMyLeadInvestigation and addNewMyLeadInvestigation
            // are the ways to grow the list.
            generatedSetterHelperImpl(myLeadInvestigation, MYLEADINVESTIGATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "myLeadInvestigation" element
         */
        public edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation insertNewMyLeadInvestigation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation target = null;
                // The new child starts empty at index i, and the children previously at i and
                // above move up one index.
                target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation)get_store().insert_element_user(MYLEADINVESTIGATION$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "myLeadInvestigation" element
         */
        public edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation addNewMyLeadInvestigation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation target = null;
                // The new empty child goes last, so its index equals
                // sizeOfMyLeadInvestigationArray() before the call.
                target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation)get_store().add_element_user(MYLEADINVESTIGATION$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "myLeadInvestigation" element
         */
        public void removeMyLeadInvestigation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Children after i move down one index, so indices computed before the removal may
                // now name a different investigation.
                get_store().remove_element(MYLEADINVESTIGATION$0, i);
            }
        }
    }
}
