/*
 * Maps the seven child elements of an XWFContentType element, all in one namespace, to typed Java
 * accessors over the XMLBeans store that the class inherits from LeadWorkflowTypeImpl. Each
 * property has two getters and two setters. The plain pair converts to and from String or
 * Calendar, while the x-prefixed pair works with the XMLBeans value objects themselves. Every
 * accessor takes the document lock through monitor(), checks that this object is still attached,
 * then looks up the first child with the property's QName. Setters create that child when it is
 * missing, and only parameterBindings can also be tested for and removed.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * An XML XWFContentType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is a complex type.
 */
public class XWFContentTypeImpl extends edu.melnerix.extreme.lead.types.impl.LeadWorkflowTypeImpl implements edu.melnerix.extreme.lead.types.XWFContentType
{
    /**
     * Fixed serialization version, so the stream identity of this class does not rest on the
     * default that Java would compute from its members.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type of the wrapped element and passes it up unchanged; the store and lock
     * that every accessor below uses come from the base class.
     */
    public XWFContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each accessor finds its child by one of these names, so namespace and local part must match
     * the schema exactly, or finds return null and sets add children under the wrong name.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "name");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "description");
    private static final javax.xml.namespace.QName CREATIONDATE$4 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "creationDate");
    private static final javax.xml.namespace.QName TEMPLATE$6 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "template");
    private static final javax.xml.namespace.QName PARAMETERMETADATA$8 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "parameterMetadata");
    private static final javax.xml.namespace.QName SCRIPT$10 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "script");
    private static final javax.xml.namespace.QName PARAMETERBINDINGS$12 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "parameterBindings");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // monitor() is the lock shared with the rest of the document, so the lookup and the read
        // happen as one step against other threads changing the same document.
        synchronized (monitor())
        {
            // Fails fast when this object has been cut from its document, instead of reading a
            // store that no longer belongs to it.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first child called name; if the document holds two, the second
            // is never seen by these accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            // A missing element yields null rather than an empty string, so callers can tell
            // absent from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        // Returns the live child object rather than a copy, so changing it changes the document;
        // null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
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
            // Reuses the first child when there is one and adds a child only when there is none,
            // so repeated calls overwrite rather than pile up duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // The new child is added to this element's store and immediately receives the
                // value below, so the element never stays empty after a successful call.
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
        // Same find-or-add steps as setName, but the value comes from an XmlString instead of
        // plain text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            // set copies the value of the given object into the child; the argument itself is not
            // attached to this document.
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
            // Same first-child lookup as getName; returns null when there is no description child.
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
            // Live XmlString of the first description child, or null when there is none.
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
            // Find-or-add, as in setName: a second call replaces the text of the same child.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            // Copies the value of the given XmlString into the existing or newly added description
            // child.
            target.set(description);
        }
    }
    
    /**
     * Gets the "creationDate" element
     */
    public java.util.Calendar getCreationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup goes through SimpleValue so the text can be read back as a date-time below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the element's lexical date-time text into a Calendar; text
            // that does not parse raises an XMLBeans error here, not a null.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "creationDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetCreationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returned typed as XmlDateTime, which gives the caller the raw schema value,
            // including a time zone that may be absent.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONDATE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "creationDate" element
     */
    public void setCreationDate(java.util.Calendar creationDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONDATE$4, 0);
            if (target == null)
            {
                // Added only when no creationDate child exists yet, keeping a single child per
                // successful set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATIONDATE$4);
            }
            // setCalendarValue writes the Calendar back out in lexical date-time form into the
            // child.
            target.setCalendarValue(creationDate);
        }
    }
    
    /**
     * Sets (as xml) the "creationDate" element
     */
    public void xsetCreationDate(org.apache.xmlbeans.XmlDateTime creationDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONDATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREATIONDATE$4);
            }
            // Copies the date-time value of the argument rather than attaching it.
            target.set(creationDate);
        }
    }
    
    /**
     * Gets the "template" element
     */
    public java.lang.String getTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child rule; a missing template child gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPLATE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "template" element
     */
    public org.apache.xmlbeans.XmlString xgetTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live XmlString of the template child, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEMPLATE$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "template" element
     */
    public void setTemplate(java.lang.String template)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPLATE$6, 0);
            if (target == null)
            {
                // Creates the template child on first set; later sets reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEMPLATE$6);
            }
            target.setStringValue(template);
        }
    }
    
    /**
     * Sets (as xml) the "template" element
     */
    public void xsetTemplate(org.apache.xmlbeans.XmlString template)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEMPLATE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEMPLATE$6);
            }
            target.set(template);
        }
    }
    
    /**
     * Gets the "parameterMetadata" element
     */
    public java.lang.String getParameterMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the text of the first parameterMetadata child; no parsing of its contents
            // happens here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARAMETERMETADATA$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "parameterMetadata" element
     */
    public org.apache.xmlbeans.XmlString xgetParameterMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live XmlString of the parameterMetadata child, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARAMETERMETADATA$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "parameterMetadata" element
     */
    public void setParameterMetadata(java.lang.String parameterMetadata)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARAMETERMETADATA$8, 0);
            if (target == null)
            {
                // Added only when absent, so repeated sets keep one parameterMetadata child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARAMETERMETADATA$8);
            }
            target.setStringValue(parameterMetadata);
        }
    }
    
    /**
     * Sets (as xml) the "parameterMetadata" element
     */
    public void xsetParameterMetadata(org.apache.xmlbeans.XmlString parameterMetadata)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARAMETERMETADATA$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARAMETERMETADATA$8);
            }
            target.set(parameterMetadata);
        }
    }
    
    /**
     * Gets the "script" element
     */
    public java.lang.String getScript()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Script text comes back exactly as stored; null when there is no script child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCRIPT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "script" element
     */
    public org.apache.xmlbeans.XmlString xgetScript()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live XmlString of the script child, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SCRIPT$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "script" element
     */
    public void setScript(java.lang.String script)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCRIPT$10, 0);
            if (target == null)
            {
                // Creates the script child on the first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCRIPT$10);
            }
            target.setStringValue(script);
        }
    }
    
    /**
     * Sets (as xml) the "script" element
     */
    public void xsetScript(org.apache.xmlbeans.XmlString script)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SCRIPT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SCRIPT$10);
            }
            // Copies the argument's value into the script child.
            target.set(script);
        }
    }
    
    /**
     * Gets the "parameterBindings" element
     */
    public java.lang.String getParameterBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the other properties, this one can be removed again through
            // unsetParameterBindings, so null here is an expected result.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARAMETERBINDINGS$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "parameterBindings" element
     */
    public org.apache.xmlbeans.XmlString xgetParameterBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live XmlString of the first parameterBindings child, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARAMETERBINDINGS$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "parameterBindings" element
     */
    public boolean isSetParameterBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every parameterBindings child: a count of 2 still yields true, while
            // getParameterBindings reads only the first.
            return get_store().count_elements(PARAMETERBINDINGS$12) != 0;
        }
    }
    
    /**
     * Sets the "parameterBindings" element
     */
    public void setParameterBindings(java.lang.String parameterBindings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARAMETERBINDINGS$12, 0);
            if (target == null)
            {
                // After unsetParameterBindings has removed the only child, the next set adds a
                // fresh one here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARAMETERBINDINGS$12);
            }
            target.setStringValue(parameterBindings);
        }
    }
    
    /**
     * Sets (as xml) the "parameterBindings" element
     */
    public void xsetParameterBindings(org.apache.xmlbeans.XmlString parameterBindings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARAMETERBINDINGS$12, 0);
            if (target == null)
            {
                // Find-or-add as above; copying the argument's value follows.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARAMETERBINDINGS$12);
            }
            target.set(parameterBindings);
        }
    }
    
    /**
     * Unsets the "parameterBindings" element
     */
    public void unsetParameterBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first parameterBindings child, so with two present
            // isSetParameterBindings is still true after one call.
            get_store().remove_element(PARAMETERBINDINGS$12, 0);
        }
    }
}
