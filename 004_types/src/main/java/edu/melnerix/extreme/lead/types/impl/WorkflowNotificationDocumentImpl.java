/*
 * Wraps an XML document whose root is a workflowNotification element and, in the nested class, the
 * notification itself with five child elements: status, message, source, timestamp and topic. Each
 * field has a plain getter and setter that convert between a Java value (an enum, String or
 * Calendar) and the element text, and an x-prefixed pair that works on the XMLBeans schema-typed
 * object instead. Getters return null when the element is absent. Setters reuse the first matching
 * child and add one only when none exists, so repeated sets overwrite instead of appending. Only
 * message and source can be tested for and removed, and every accessor first checks that the
 * object is still attached.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one workflowNotification(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class WorkflowNotificationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.WorkflowNotificationDocument
{
    private static final long serialVersionUID = 1L;
    
    public WorkflowNotificationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the document root; the outer accessors match only this namespace and local
     * name.
     */
    private static final javax.xml.namespace.QName WORKFLOWNOTIFICATION$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "workflowNotification");
    
    
    /**
     * Gets the "workflowNotification" element
     */
    public edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification getWorkflowNotification()
    {
        // Holding the tree-wide monitor keeps the lookup and the return consistent while another
        // thread edits the same document.
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification target = null;
            // Looks at index 0 only; a document that has no root element yet gives null.
            target = (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification)get_store().find_element_user(WORKFLOWNOTIFICATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "workflowNotification" element
     */
    public void setWorkflowNotification(edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification workflowNotification)
    {
        // Replaces or adds the root by copying the argument's contents into this tree, so the
        // caller's object stays separate from the document.
        generatedSetterHelperImpl(workflowNotification, WORKFLOWNOTIFICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "workflowNotification" element
     */
    public edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification addNewWorkflowNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification target = null;
            // Appends without checking for an existing root; the returned object is live, so
            // filling it in fills in this document.
            target = (edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification)get_store().add_element_user(WORKFLOWNOTIFICATION$0);
            return target;
        }
    }
    /**
     * An XML workflowNotification(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class WorkflowNotificationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.WorkflowNotificationDocument.WorkflowNotification
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Takes the schema type supplied by the XMLBeans loader when it builds a notification, as
         * in parsing or addNewWorkflowNotification.
         */
        public WorkflowNotificationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names used by the nested accessors; all five share one namespace, and lookups
         * match namespace and local name together.
         */
        private static final javax.xml.namespace.QName STATUS$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "status");
        private static final javax.xml.namespace.QName MESSAGE$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "message");
        private static final javax.xml.namespace.QName SOURCE$4 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "source");
        private static final javax.xml.namespace.QName TIMESTAMP$6 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "timestamp");
        private static final javax.xml.namespace.QName TOPIC$8 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "topic");
        
        
        /**
         * Gets the "status" element
         */
        public edu.melnerix.extreme.lead.types.NotificationStatusType.Enum getStatus()
        {
            synchronized (monitor())
            {
                // check_orphaned runs before any store access, so an object that has been removed
                // from its tree fails at once with an exception instead of reading a detached
                // store.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first status child is read as a SimpleValue so that its text can be mapped
                // to an enum constant; getEnumValue returns a constant of the element's declared
                // enumeration, which the cast narrows to NotificationStatusType.Enum.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATUS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return (edu.melnerix.extreme.lead.types.NotificationStatusType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "status" element
         */
        public edu.melnerix.extreme.lead.types.NotificationStatusType xgetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.NotificationStatusType target = null;
                // Returns the schema-typed element itself rather than its value, so the caller can
                // inspect the raw text; a missing element gives null straight from the store.
                target = (edu.melnerix.extreme.lead.types.NotificationStatusType)get_store().find_element_user(STATUS$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "status" element
         */
        public void setStatus(edu.melnerix.extreme.lead.types.NotificationStatusType.Enum status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first status child when there is one and appends a new child only
                // when none exists, so calling the setter twice leaves one element holding the
                // second value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATUS$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STATUS$0);
                }
                // setEnumValue writes the enum constant's string form as the element text.
                target.setEnumValue(status);
            }
        }
        
        /**
         * Sets (as xml) the "status" element
         */
        public void xsetStatus(edu.melnerix.extreme.lead.types.NotificationStatusType status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                edu.melnerix.extreme.lead.types.NotificationStatusType target = null;
                // The typed setter finds the same first status child as setStatus, so the plain
                // and typed setters write to one element.
                target = (edu.melnerix.extreme.lead.types.NotificationStatusType)get_store().find_element_user(STATUS$0, 0);
                if (target == null)
                {
                    target = (edu.melnerix.extreme.lead.types.NotificationStatusType)get_store().add_element_user(STATUS$0);
                }
                // set copies the value of the given typed object into the stored element; the
                // argument itself is not inserted into this tree.
                target.set(status);
            }
        }
        
        /**
         * Gets the "message" element
         */
        public java.lang.String getMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null)
                {
                    return null;
                }
                // The null above means the element is missing, so callers can tell absence from
                // content by the null alone.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "message" element
         */
        public org.apache.xmlbeans.XmlString xgetMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "message" element
         */
        public boolean isSetMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by counting message children; any count above zero counts as set,
                // whatever the element's text.
                return get_store().count_elements(MESSAGE$2) != 0;
            }
        }
        
        /**
         * Sets the "message" element
         */
        public void setMessage(java.lang.String message)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGE$2);
                }
                // Same find-or-add as setStatus, storing the string as the element's text.
                target.setStringValue(message);
            }
        }
        
        /**
         * Sets (as xml) the "message" element
         */
        public void xsetMessage(org.apache.xmlbeans.XmlString message)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGE$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGE$2);
                }
                // Copies the typed string's value into the stored message element.
                target.set(message);
            }
        }
        
        /**
         * Unsets the "message" element
         */
        public void unsetMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first message child, at index 0; afterwards isSetMessage is
                // false when that was the only one.
                get_store().remove_element(MESSAGE$2, 0);
            }
        }
        
        /**
         * Gets the "source" element
         */
        public java.lang.String getSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCE$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Source follows the same pattern as message: it is optional, so absence gives
                // null here, and isSetSource and unsetSource manage presence.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "source" element
         */
        public org.apache.xmlbeans.XmlString xgetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "source" element
         */
        public boolean isSetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SOURCE$4) != 0;
            }
        }
        
        /**
         * Sets the "source" element
         */
        public void setSource(java.lang.String source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOURCE$4);
                }
                target.setStringValue(source);
            }
        }
        
        /**
         * Sets (as xml) the "source" element
         */
        public void xsetSource(org.apache.xmlbeans.XmlString source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SOURCE$4);
                }
                target.set(source);
            }
        }
        
        /**
         * Unsets the "source" element
         */
        public void unsetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first source child; a later getSource returns null when that was the
                // only one.
                get_store().remove_element(SOURCE$4, 0);
            }
        }
        
        /**
         * Gets the "timestamp" element
         */
        public java.util.Calendar getTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$6, 0);
                if (target == null)
                {
                    return null;
                }
                // getCalendarValue converts the element's date-time text into a
                // java.util.Calendar; timestamp has no isSet or unset accessor, so null here is
                // the only sign that the document lacks the element.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "timestamp" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetTimestamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TIMESTAMP$6, 0);
                // Returns the XmlDateTime element itself, which keeps the date-time in its schema
                // form, or null when it is absent.
                return target;
            }
        }
        
        /**
         * Sets the "timestamp" element
         */
        public void setTimestamp(java.util.Calendar timestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESTAMP$6);
                }
                // Writes the Calendar as the element's date-time text after the same find-or-add
                // step the other setters use.
                target.setCalendarValue(timestamp);
            }
        }
        
        /**
         * Sets (as xml) the "timestamp" element
         */
        public void xsetTimestamp(org.apache.xmlbeans.XmlDateTime timestamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TIMESTAMP$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TIMESTAMP$6);
                }
                // Copies the typed date-time value into the stored element.
                target.set(timestamp);
            }
        }
        
        /**
         * Gets the "topic" element
         */
        public java.lang.String getTopic()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOPIC$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Topic, like status and timestamp, has no isSet or unset accessor, so this class
                // offers no way to remove it once added.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "topic" element
         */
        public org.apache.xmlbeans.XmlString xgetTopic()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOPIC$8, 0);
                // Gives the typed element for topic, or null when it is missing, without
                // converting the text.
                return target;
            }
        }
        
        /**
         * Sets the "topic" element
         */
        public void setTopic(java.lang.String topic)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOPIC$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOPIC$8);
                }
                // Overwrites the first topic child's text, adding the element first when the
                // notification has none.
                target.setStringValue(topic);
            }
        }
        
        /**
         * Sets (as xml) the "topic" element
         */
        public void xsetTopic(org.apache.xmlbeans.XmlString topic)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOPIC$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOPIC$8);
                }
                // Copies the typed string's value into the stored topic element; the argument
                // itself is not inserted.
                target.set(topic);
            }
        }
    }
}
