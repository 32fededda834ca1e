/*
 * Binds an XML document whose single root element, myLeadInvestigation, holds name, description
 * and creationTime children, to Java accessors backed by an XmlBeans store. The outer class reads,
 * replaces or appends the root element, and the nested class reads and writes its three children.
 * Every accessor that works on the store locks monitor(), calls check_orphaned() and then finds
 * the child by qualified name in get_store(). The plain getters and setters convert to String or
 * Calendar, while the x-prefixed ones hand over or accept XmlBeans typed nodes. Getters return
 * null for an absent child, and setters create the child on first write.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one myLeadInvestigation(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class MyLeadInvestigationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while this class keeps
     * its present form.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps no state of its own; the schema type goes to the XmlComplexContentImpl base, which
     * holds it for this value.
     */
    public MyLeadInvestigationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name, namespace plus local part, used as the lookup key for the root element in
     * every store call below; an element with the same local name in another namespace would not
     * match.
     */
    private static final javax.xml.namespace.QName MYLEADINVESTIGATION$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "myLeadInvestigation");
    
    
    /**
     * Gets the "myLeadInvestigation" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation getMyLeadInvestigation()
    {
        // Locking monitor() serialises this read against other threads that use the same XML
        // store, so the lookup sees a consistent tree.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been disconnected from its document, so a
            // stale reference fails here instead of reading detached data.
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation target = null;
            // Index 0 asks for the first child with this name; find_element_user yields null when
            // there is none.
            target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation)get_store().find_element_user(MYLEADINVESTIGATION$0, 0);
            if (target == null)
            {
                // An absent root element gives null, not an empty object; callers must test for it
                // or create one with addNewMyLeadInvestigation.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "myLeadInvestigation" element
     */
    public void setMyLeadInvestigation(edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation myLeadInvestigation)
    {
        // Singleton mode of the base helper targets index 0: the given value is written into that
        // element, and the element is created when none exists yet.
        generatedSetterHelperImpl(myLeadInvestigation, MYLEADINVESTIGATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "myLeadInvestigation" element
     */
    public edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation addNewMyLeadInvestigation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation target = null;
            // add_element_user appends a fresh empty child and returns it without looking for an
            // existing one, so calling this while a root element is already present adds a second
            // one; the returned object is live, so filling it edits the document directly.
            target = (edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation)get_store().add_element_user(MYLEADINVESTIGATION$0);
            return target;
        }
    }
    /**
     * An XML myLeadInvestigation(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class MyLeadInvestigationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.MyLeadInvestigationDocument.MyLeadInvestigation
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Keeps no state of its own; the nested element's schema type is passed to the base class
         * like the outer constructor does.
         */
        public MyLeadInvestigationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One lookup key per child element; all three share the document's namespace.
         */
        private static final javax.xml.namespace.QName NAME$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "name");
        private static final javax.xml.namespace.QName DESCRIPTION$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "description");
        private static final javax.xml.namespace.QName CREATIONTIME$4 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "creationTime");
        
        
        /**
         * Gets the "name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First "name" child, or null when the element is missing; only a missing element
                // gives null from this getter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content as a detached Java String.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                // Returns the typed node itself, or null when absent; unlike the String from
                // getName, changes made through this node alter the document.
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
                // Find-or-create: the first existing "name" child is reused and a new one is
                // appended only when none exists, so repeated calls overwrite rather than add
                // duplicates.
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
                // Same find-or-create step as setName, but typed as XmlString so the whole value
                // of the argument can be taken over.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
                }
                // set takes the value of the given XmlString into the node already in the tree;
                // the argument itself is not attached to the document.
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
                // Same find-or-null pattern as getName, keyed by DESCRIPTION$2.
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
                // Typed node or null, same contract as xgetName.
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
                // Reuses the first "description" child if there is one; otherwise one is appended
                // before the text is written.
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
                // Find-or-create as in xsetName, for the description child.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
                }
                target.set(description);
            }
        }
        
        /**
         * Gets the "creationTime" element
         */
        public java.util.Calendar getCreationTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First "creationTime" child; a missing element gives null before any parsing
                // happens.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONTIME$4, 0);
                if (target == null)
                {
                    return null;
                }
                // getCalendarValue parses the element's xs:dateTime text into a Calendar.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "creationTime" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetCreationTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                // Returns the XmlDateTime node, or null, for callers that need the schema-typed
                // value rather than a Calendar.
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONTIME$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "creationTime" element
         */
        public void setCreationTime(java.util.Calendar creationTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so the first call adds the creationTime child and later calls
                // overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONTIME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATIONTIME$4);
                }
                // setCalendarValue writes the Calendar as the element's xs:dateTime text.
                target.setCalendarValue(creationTime);
            }
        }
        
        /**
         * Sets (as xml) the "creationTime" element
         */
        public void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                // Find-or-create as in setCreationTime, typed as XmlDateTime so set can take over
                // a whole typed value.
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONTIME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREATIONTIME$4);
                }
                target.set(creationTime);
            }
        }
    }
}
