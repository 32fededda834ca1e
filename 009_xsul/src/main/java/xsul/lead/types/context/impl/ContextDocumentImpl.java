/*
 * Gives typed access, through XmlBeans, to a document whose root is one lead-context "context"
 * element and to that element's children. Each accessor locks the store's monitor, checks that the
 * object is still attached, then finds, adds or removes a child in the backing store by qualified
 * name. Getters read the first matching child and report absence as null, or 0 for the time step.
 * Setters reuse that child or append one first, so a set never adds a second copy.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one context(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class ContextDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ContextDocument
{
    /**
     * Fixes the serialization version id, so serialized forms stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up unchanged; this class keeps no state beyond its static element
     * names.
     */
    public ContextDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store call in the outer class keys on this namespace plus local name, so a context
     * element in any other namespace is not found.
     */
    private static final javax.xml.namespace.QName CONTEXT$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "context");
    
    
    /**
     * Gets the "context" element
     */
    public xsul.lead.types.context.ContextDocument.Context getContext()
    {
        // Locking the store's monitor, shared by the objects of one document, keeps another thread
        // from changing the tree between the find and the cast.
        synchronized (monitor())
        {
            // check_orphaned throws XmlValueDisconnectedException when this object is no longer
            // attached to its store, before any store access is tried.
            check_orphaned();
            xsul.lead.types.context.ContextDocument.Context target = null;
            // Index 0 selects the first context child; find_element_user gives null, not an
            // exception, when there is none.
            target = (xsul.lead.types.context.ContextDocument.Context)get_store().find_element_user(CONTEXT$0, 0);
            // Absence reaches the caller as null, so callers must test the result; addNewContext
            // or setContext creates the element.
            if (target == null)
            {
                return null;
            }
            // This is the live element in the store, so changes made through it show up in this
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "context" element
     */
    public void setContext(xsul.lead.types.context.ContextDocument.Context context)
    {
        // The singleton setter kind writes into the first context child and appends one only when
        // none exists, so repeated calls leave a single context element.
        generatedSetterHelperImpl(context, CONTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "context" element
     */
    public xsul.lead.types.context.ContextDocument.Context addNewContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.lead.types.context.ContextDocument.Context target = null;
            // add_element_user always appends, so calling this when a context already exists
            // yields two of them, and getContext still returns only the first.
            target = (xsul.lead.types.context.ContextDocument.Context)get_store().add_element_user(CONTEXT$0);
            return target;
        }
    }
    /**
     * An XML context(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/).
     *
     * This is a complex type.
     */
    public static class ContextImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ContextDocument.Context
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The nested element type is built the same way as the document: the schema type goes up
         * unchanged.
         */
        public ContextImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each accessor below uses exactly one of these names, and all of them share the
         * lead-context namespace.
         */
        private static final javax.xml.namespace.QName EXPERIMENTID$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "experimentId");
        private static final javax.xml.namespace.QName WORKFLOWINSTANCEID$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "workflowInstanceId");
        private static final javax.xml.namespace.QName WORKFLOWNODEID$4 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "workflowNodeId");
        private static final javax.xml.namespace.QName WORKFLOWTIMESTEP$6 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "workflowTimeStep");
        private static final javax.xml.namespace.QName SERVICEINSTANCEID$8 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "serviceInstanceId");
        private static final javax.xml.namespace.QName GFACURL$10 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "gfacUrl");
        private static final javax.xml.namespace.QName DSCURL$12 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "dscUrl");
        private static final javax.xml.namespace.QName RESOURCECATALOGURL$14 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "resourceCatalogUrl");
        private static final javax.xml.namespace.QName EVENTSINKEPR$16 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "eventSinkEpr");
        private static final javax.xml.namespace.QName ERRORSINKEPR$18 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "errorSinkEpr");
        private static final javax.xml.namespace.QName USERDN$20 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "userDn");
        
        
        /**
         * Gets the "experimentId" element
         */
        public java.lang.String getExperimentId()
        {
            // experimentId has no isSet or unset accessor here; its absence shows only as null
            // from the getters.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child is read through SimpleValue so that its text can be taken without
                // caring for its exact XmlBeans type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPERIMENTID$0, 0);
                if (target == null)
                {
                    return null;
                }
                // A present but empty element gives an empty string, which differs from the null
                // returned for a missing one.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "experimentId" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetExperimentId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Unlike the string getter, the typed view is handed back as found, null when
                // missing, and as the live XmlAnyURI node it can be checked or changed in place.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(EXPERIMENTID$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "experimentId" element
         */
        public void setExperimentId(java.lang.String experimentId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find before add keeps at most one experimentId child: an existing first child is
                // overwritten, and one is appended only when none is found.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPERIMENTID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPERIMENTID$0);
                }
                target.setStringValue(experimentId);
            }
        }
        
        /**
         * Sets (as xml) the "experimentId" element
         */
        public void xsetExperimentId(org.apache.xmlbeans.XmlAnyURI experimentId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // xset takes an XmlAnyURI, so a value already typed elsewhere can be stored
                // without going through its string form; the same find-or-append rule keeps a
                // single child.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(EXPERIMENTID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(EXPERIMENTID$0);
                }
                target.set(experimentId);
            }
        }
        
        /**
         * Gets the "workflowInstanceId" element
         */
        public java.lang.String getWorkflowInstanceId()
        {
            // The same lock and attachment check guard every accessor of this nested type.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first workflowInstanceId child is read; any further ones added straight
                // through the store are ignored.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWINSTANCEID$2, 0);
                if (target == null)
                {
                    // A missing workflowInstanceId reads as null here and as false from
                    // isSetWorkflowInstanceId.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "workflowInstanceId" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetWorkflowInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(WORKFLOWINSTANCEID$2, 0);
                // The typed view is null when the element is missing, because no element is
                // created on read.
                return target;
            }
        }
        
        /**
         * True if has "workflowInstanceId" element
         */
        public boolean isSetWorkflowInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every child of this name, so the test is true as soon as
                // one exists, whatever its text.
                return get_store().count_elements(WORKFLOWINSTANCEID$2) != 0;
            }
        }
        
        /**
         * Sets the "workflowInstanceId" element
         */
        public void setWorkflowInstanceId(java.lang.String workflowInstanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first existing child is reused, so setting twice replaces the text rather
                // than adding a second element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWINSTANCEID$2, 0);
                if (target == null)
                {
                    // An element is appended only on the first set, or after
                    // unsetWorkflowInstanceId removed the last one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORKFLOWINSTANCEID$2);
                }
                target.setStringValue(workflowInstanceId);
            }
        }
        
        /**
         * Sets (as xml) the "workflowInstanceId" element
         */
        public void xsetWorkflowInstanceId(org.apache.xmlbeans.XmlAnyURI workflowInstanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Same find-or-append rule as the string setter, but the value given is an
                // XmlAnyURI object rather than text.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(WORKFLOWINSTANCEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(WORKFLOWINSTANCEID$2);
                }
                target.set(workflowInstanceId);
            }
        }
        
        /**
         * Unsets the "workflowInstanceId" element
         */
        public void unsetWorkflowInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the child at index 0 is removed; nothing here checks that one exists, so
                // test isSetWorkflowInstanceId first.
                get_store().remove_element(WORKFLOWINSTANCEID$2, 0);
            }
        }
        
        /**
         * Gets the "workflowNodeId" element
         */
        public java.lang.String getWorkflowNodeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first workflowNodeId child only; null means there is none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWNODEID$4, 0);
                if (target == null)
                {
                    return null;
                }
                // The node id comes back as stored text, with no conversion.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "workflowNodeId" element
         */
        public org.apache.xmlbeans.XmlString xgetWorkflowNodeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed as XmlString, not XmlAnyURI like the id fields above, so its typed view is
                // plain string content.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORKFLOWNODEID$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "workflowNodeId" element
         */
        public boolean isSetWorkflowNodeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any workflowNodeId child exists, even one holding empty text.
                return get_store().count_elements(WORKFLOWNODEID$4) != 0;
            }
        }
        
        /**
         * Sets the "workflowNodeId" element
         */
        public void setWorkflowNodeId(java.lang.String workflowNodeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The find comes first so an existing node id is overwritten in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWNODEID$4, 0);
                if (target == null)
                {
                    // A new workflowNodeId child is appended only when the find above came back
                    // empty.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORKFLOWNODEID$4);
                }
                target.setStringValue(workflowNodeId);
            }
        }
        
        /**
         * Sets (as xml) the "workflowNodeId" element
         */
        public void xsetWorkflowNodeId(org.apache.xmlbeans.XmlString workflowNodeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString form goes through the same find-or-append rule as
                // setWorkflowNodeId.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORKFLOWNODEID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WORKFLOWNODEID$4);
                }
                target.set(workflowNodeId);
            }
        }
        
        /**
         * Unsets the "workflowNodeId" element
         */
        public void unsetWorkflowNodeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first workflowNodeId child; afterwards getWorkflowNodeId returns
                // null if that was the only one.
                get_store().remove_element(WORKFLOWNODEID$4, 0);
            }
        }
        
        /**
         * Gets the "workflowTimeStep" element
         */
        public int getWorkflowTimeStep()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The time step child is read through SimpleValue so its value can be taken as an
                // int.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWTIMESTEP$6, 0);
                if (target == null)
                {
                    // A missing time step reads as 0, the same as a stored 0; use
                    // isSetWorkflowTimeStep to tell the two apart.
                    return 0;
                }
                // getIntValue reads the element's value as an int, so the text must hold a valid
                // integer.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "workflowTimeStep" element
         */
        public org.apache.xmlbeans.XmlInt xgetWorkflowTimeStep()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(WORKFLOWTIMESTEP$6, 0);
                // Returns null, not 0, when the element is missing, so this typed getter shows the
                // absence that getWorkflowTimeStep hides.
                return target;
            }
        }
        
        /**
         * True if has "workflowTimeStep" element
         */
        public boolean isSetWorkflowTimeStep()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is the only accessor that tells an unset time step from one set to 0.
                return get_store().count_elements(WORKFLOWTIMESTEP$6) != 0;
            }
        }
        
        /**
         * Sets the "workflowTimeStep" element
         */
        public void setWorkflowTimeStep(int workflowTimeStep)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reusing the first child keeps a single time step however often it is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWTIMESTEP$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORKFLOWTIMESTEP$6);
                }
                // setIntValue stores the number as text, so 12 is kept as the text 12 and -3 as
                // -3.
                target.setIntValue(workflowTimeStep);
            }
        }
        
        /**
         * Sets (as xml) the "workflowTimeStep" element
         */
        public void xsetWorkflowTimeStep(org.apache.xmlbeans.XmlInt workflowTimeStep)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Same find-or-append path, taking an XmlInt so a value already typed as int can
                // be stored directly.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(WORKFLOWTIMESTEP$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(WORKFLOWTIMESTEP$6);
                }
                target.set(workflowTimeStep);
            }
        }
        
        /**
         * Unsets the "workflowTimeStep" element
         */
        public void unsetWorkflowTimeStep()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the int getter falls back to 0 while the typed getter returns
                // null.
                get_store().remove_element(WORKFLOWTIMESTEP$6, 0);
            }
        }
        
        /**
         * Gets the "serviceInstanceId" element
         */
        public java.lang.String getServiceInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first serviceInstanceId child is consulted.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEINSTANCEID$8, 0);
                if (target == null)
                {
                    // null marks a missing serviceInstanceId; isSetServiceInstanceId gives the
                    // same answer as a boolean.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "serviceInstanceId" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetServiceInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEINSTANCEID$8, 0);
                // The live XmlAnyURI node, or null; nothing is created by this read.
                return target;
            }
        }
        
        /**
         * True if has "serviceInstanceId" element
         */
        public boolean isSetServiceInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for serviceInstanceId that reads no value.
                return get_store().count_elements(SERVICEINSTANCEID$8) != 0;
            }
        }
        
        /**
         * Sets the "serviceInstanceId" element
         */
        public void setServiceInstanceId(java.lang.String serviceInstanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looking the child up first is what stops a second serviceInstanceId from being
                // added.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEINSTANCEID$8, 0);
                if (target == null)
                {
                    // Appended only when absent, as for the other simple children.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEINSTANCEID$8);
                }
                target.setStringValue(serviceInstanceId);
            }
        }
        
        /**
         * Sets (as xml) the "serviceInstanceId" element
         */
        public void xsetServiceInstanceId(org.apache.xmlbeans.XmlAnyURI serviceInstanceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Typed set through XmlAnyURI, under the same rule of one child per name.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEINSTANCEID$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SERVICEINSTANCEID$8);
                }
                target.set(serviceInstanceId);
            }
        }
        
        /**
         * Unsets the "serviceInstanceId" element
         */
        public void unsetServiceInstanceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first serviceInstanceId child; call isSetServiceInstanceId first, as
                // this does no check of its own.
                get_store().remove_element(SERVICEINSTANCEID$8, 0);
            }
        }
        
        /**
         * Gets the "gfacUrl" element
         */
        public java.lang.String getGfacUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // gfacUrl is read from its first child only, as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GFACURL$10, 0);
                if (target == null)
                {
                    // A missing gfacUrl gives null rather than an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "gfacUrl" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetGfacUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // The typed XmlAnyURI view of gfacUrl, null when absent.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(GFACURL$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "gfacUrl" element
         */
        public boolean isSetGfacUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one gfacUrl child exists.
                return get_store().count_elements(GFACURL$10) != 0;
            }
        }
        
        /**
         * Sets the "gfacUrl" element
         */
        public void setGfacUrl(java.lang.String gfacUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An existing gfacUrl is updated in place rather than duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GFACURL$10, 0);
                if (target == null)
                {
                    // Appended here only when no gfacUrl child exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GFACURL$10);
                }
                target.setStringValue(gfacUrl);
            }
        }
        
        /**
         * Sets (as xml) the "gfacUrl" element
         */
        public void xsetGfacUrl(org.apache.xmlbeans.XmlAnyURI gfacUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Same single-child rule for the XmlAnyURI form of gfacUrl.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(GFACURL$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(GFACURL$10);
                }
                target.set(gfacUrl);
            }
        }
        
        /**
         * Unsets the "gfacUrl" element
         */
        public void unsetGfacUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first gfacUrl; test isSetGfacUrl before calling.
                get_store().remove_element(GFACURL$10, 0);
            }
        }
        
        /**
         * Gets the "dscUrl" element
         */
        public java.lang.String getDscUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // dscUrl is read from its first child only, as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DSCURL$12, 0);
                if (target == null)
                {
                    // A missing dscUrl reads as null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "dscUrl" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetDscUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // The typed XmlAnyURI view of dscUrl, or null; nothing is created on read.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(DSCURL$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "dscUrl" element
         */
        public boolean isSetDscUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any dscUrl child exists.
                return get_store().count_elements(DSCURL$12) != 0;
            }
        }
        
        /**
         * Sets the "dscUrl" element
         */
        public void setDscUrl(java.lang.String dscUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find first so that a second set replaces the dscUrl value rather than adding an
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DSCURL$12, 0);
                if (target == null)
                {
                    // Appended only on the first set or after an unset.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DSCURL$12);
                }
                target.setStringValue(dscUrl);
            }
        }
        
        /**
         * Sets (as xml) the "dscUrl" element
         */
        public void xsetDscUrl(org.apache.xmlbeans.XmlAnyURI dscUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // The XmlAnyURI form of the dscUrl setter, with the same find-or-append rule.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(DSCURL$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(DSCURL$12);
                }
                target.set(dscUrl);
            }
        }
        
        /**
         * Unsets the "dscUrl" element
         */
        public void unsetDscUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first dscUrl child; check isSetDscUrl first.
                get_store().remove_element(DSCURL$12, 0);
            }
        }
        
        /**
         * Gets the "resourceCatalogUrl" element
         */
        public java.lang.String getResourceCatalogUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // resourceCatalogUrl is read from its first child only, as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCECATALOGURL$14, 0);
                if (target == null)
                {
                    // A missing resourceCatalogUrl reads as null.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "resourceCatalogUrl" element
         */
        public org.apache.xmlbeans.XmlAnyURI xgetResourceCatalogUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // The typed view of resourceCatalogUrl, null when absent.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(RESOURCECATALOGURL$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "resourceCatalogUrl" element
         */
        public boolean isSetResourceCatalogUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when a resourceCatalogUrl child exists.
                return get_store().count_elements(RESOURCECATALOGURL$14) != 0;
            }
        }
        
        /**
         * Sets the "resourceCatalogUrl" element
         */
        public void setResourceCatalogUrl(java.lang.String resourceCatalogUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An existing resourceCatalogUrl is overwritten in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCECATALOGURL$14, 0);
                if (target == null)
                {
                    // Appended only when the find above found nothing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESOURCECATALOGURL$14);
                }
                target.setStringValue(resourceCatalogUrl);
            }
        }
        
        /**
         * Sets (as xml) the "resourceCatalogUrl" element
         */
        public void xsetResourceCatalogUrl(org.apache.xmlbeans.XmlAnyURI resourceCatalogUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Same single-child rule for the typed resourceCatalogUrl.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(RESOURCECATALOGURL$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(RESOURCECATALOGURL$14);
                }
                target.set(resourceCatalogUrl);
            }
        }
        
        /**
         * Unsets the "resourceCatalogUrl" element
         */
        public void unsetResourceCatalogUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first resourceCatalogUrl; check isSetResourceCatalogUrl before
                // calling.
                get_store().remove_element(RESOURCECATALOGURL$14, 0);
            }
        }
        
        /**
         * Gets the "eventSinkEpr" element
         */
        public xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr getEventSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr target = null;
                // eventSinkEpr is a nested complex element, not a simple value, so it has no
                // string getter or xget/xset pair; edit it through the live object returned here.
                target = (xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr)get_store().find_element_user(EVENTSINKEPR$16, 0);
                if (target == null)
                {
                    // null when the context has no eventSinkEpr; addNewEventSinkEpr creates one.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "eventSinkEpr" element
         */
        public boolean isSetEventSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the eventSinkEpr child.
                return get_store().count_elements(EVENTSINKEPR$16) != 0;
            }
        }
        
        /**
         * Sets the "eventSinkEpr" element
         */
        public void setEventSinkEpr(xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr eventSinkEpr)
        {
            // The singleton setter kind writes the given EPR into the first eventSinkEpr child,
            // appending one when none exists, so there is never more than one after a set.
            generatedSetterHelperImpl(eventSinkEpr, EVENTSINKEPR$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "eventSinkEpr" element
         */
        public xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr addNewEventSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr target = null;
                // Appends unconditionally: a second call adds another eventSinkEpr, while
                // getEventSinkEpr keeps returning the first.
                target = (xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr)get_store().add_element_user(EVENTSINKEPR$16);
                return target;
            }
        }
        
        /**
         * Unsets the "eventSinkEpr" element
         */
        public void unsetEventSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first eventSinkEpr; check isSetEventSinkEpr first.
                get_store().remove_element(EVENTSINKEPR$16, 0);
            }
        }
        
        /**
         * Gets the "errorSinkEpr" element
         */
        public xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr getErrorSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr target = null;
                // errorSinkEpr follows the eventSinkEpr pattern: a complex child read as a live
                // object from index 0.
                target = (xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr)get_store().find_element_user(ERRORSINKEPR$18, 0);
                if (target == null)
                {
                    // A missing errorSinkEpr reads as null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "errorSinkEpr" element
         */
        public boolean isSetErrorSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any errorSinkEpr child exists.
                return get_store().count_elements(ERRORSINKEPR$18) != 0;
            }
        }
        
        /**
         * Sets the "errorSinkEpr" element
         */
        public void setErrorSinkEpr(xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr errorSinkEpr)
        {
            // Writes into the first errorSinkEpr child or appends one, keeping a single element.
            generatedSetterHelperImpl(errorSinkEpr, ERRORSINKEPR$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "errorSinkEpr" element
         */
        public xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr addNewErrorSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr target = null;
                // Always appends a new empty errorSinkEpr, even when one is already present.
                target = (xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr)get_store().add_element_user(ERRORSINKEPR$18);
                return target;
            }
        }
        
        /**
         * Unsets the "errorSinkEpr" element
         */
        public void unsetErrorSinkEpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first errorSinkEpr; check isSetErrorSinkEpr before calling.
                get_store().remove_element(ERRORSINKEPR$18, 0);
            }
        }
        
        /**
         * Gets the "userDn" element
         */
        public java.lang.String getUserDn()
        {
            // Like experimentId, userDn has no isSet or unset accessor, so absence shows only as
            // null.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first userDn child as text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERDN$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "userDn" element
         */
        public org.apache.xmlbeans.XmlString xgetUserDn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed as XmlString; returns the live node, or null when userDn is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERDN$20, 0);
                return target;
            }
        }
        
        /**
         * Sets the "userDn" element
         */
        public void setUserDn(java.lang.String userDn)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An existing userDn is overwritten in place rather than duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERDN$20, 0);
                if (target == null)
                {
                    // Appended only when no userDn child exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERDN$20);
                }
                target.setStringValue(userDn);
            }
        }
        
        /**
         * Sets (as xml) the "userDn" element
         */
        public void xsetUserDn(org.apache.xmlbeans.XmlString userDn)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The XmlString form of the userDn setter, with the same find-or-append rule.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERDN$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERDN$20);
                }
                target.set(userDn);
            }
        }
    }
}
