/*
 * Binds an XML document whose root is one myLeadExperiment element. Through the nested
 * MyLeadExperimentImpl, it exposes that element's name and description children either as Java
 * strings or as XmlString objects. MyLeadExperimentImpl implements the same MyLeadExperiment type
 * that the experiment array holds as repeated children. Each accessor in the nested class holds
 * the monitor() lock, calls check_orphaned(), and looks up its child in the XMLBeans store by
 * qualified name at index 0, so only the first name or description child is ever read or written.
 * Getters report a missing child as null, while setters create the child on first use.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one myLeadExperiment(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class MyLeadExperimentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadExperimentDocument
{
    /**
     * Fixed serialization stream version; changing it breaks deserialization of instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    public MyLeadExperimentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; it is the same namespace and local name that the
     * experiment array uses for its repeated children.
     */
    private static final javax.xml.namespace.QName MYLEADEXPERIMENT$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "myLeadExperiment");
    
    
    /**
     * Gets the "myLeadExperiment" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment getMyLeadExperiment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment target = null;
            // Index 0 picks the first myLeadExperiment child; a missing one yields null below
            // rather than an exception.
            target = (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment)get_store().find_element_user(MYLEADEXPERIMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "myLeadExperiment" element
     */
    public void setMyLeadExperiment(edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment myLeadExperiment)
    {
        // The singleton helper kind targets index 0, so this replaces the one root child rather
        // than appending.
        generatedSetterHelperImpl(myLeadExperiment, MYLEADEXPERIMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "myLeadExperiment" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment addNewMyLeadExperiment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment target = null;
            // Appends even when a root child already exists; the getter then still returns the
            // first of the two.
            target = (edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment)get_store().add_element_user(MYLEADEXPERIMENT$0);
            return target;
        }
    }
    /**
     * An XML myLeadExperiment(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class MyLeadExperimentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadExperimentDocument.MyLeadExperiment
    {
        private static final long serialVersionUID = 1L;
        
        public MyLeadExperimentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the name child; each name accessor reads or writes index 0 under this name.
         */
        private static final javax.xml.namespace.QName NAME$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "name");
        /**
         * Name of the description child, used the same way by the description accessors.
         */
        private static final javax.xml.namespace.QName DESCRIPTION$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "description");
        
        
        /**
         * Gets the "name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index 0 only: any second name child is neither read nor written by this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                // An absent name child yields null, which lets callers tell a name that was never
                // set apart from one that holds text.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" element
         */
        public org.apache.xmlbeans.XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Has no null check: returns the live XmlString, or null when the child is absent;
                // changes made through it alter the document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "name" element
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: a child is appended only when none exists, so repeated calls
                // update one element instead of adding duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" element
         */
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as setName, so the XmlString form never adds a second
                // name child either.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
                }
                // Writes the value of name into the existing child, which keeps its place in the
                // document.
                target.set(name);
            }
        }
        
        /**
         * Gets the "description" element
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Mirrors getName for the description child: an absent child gives null, and a
                // present one gives its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "description" element
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString for the description, or null when it is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "description" element
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create as in setName; the child is appended only when missing, so
                // repeated calls leave one description element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$2);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same lookup-and-create step as setDescription, so only the first description
                // child is ever touched.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
                }
                // Writes the value of description into that child in place.
                target.set(description);
            }
        }
    }
}
