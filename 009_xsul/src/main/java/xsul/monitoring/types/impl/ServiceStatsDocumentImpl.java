/*
 * Models a document holding one service-stats element and, in nested classes, that element's
 * children: service name and optional description, a repeatable service-wsdl list, an optional
 * toolkit name, a float start time and three long counters. ServiceWsdlImpl holds each
 * service-wsdl child as a URI value with an optional name attribute. Every accessor works on the
 * XMLBeans store behind its own object while holding the document's shared monitor, after checking
 * that the object is still attached, so objects returned by getters and adders read and write the
 * same tree as the parent. Scalar getters answer null or zero for absent elements, and setters
 * create missing elements on demand.
 */
package xsul.monitoring.types.impl;
/**
 * A document containing one service-stats(@http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/) element.
 *
 * This is a complex type.
 */
public class ServiceStatsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.monitoring.types.ServiceStatsDocument
{
    private static final long serialVersionUID = 1L;
    
    public ServiceStatsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the top-level service-stats element; every lookup, append and helper call in the
     * outer class goes through it.
     */
    private static final javax.xml.namespace.QName SERVICESTATS$0 = 
        new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "service-stats");
    
    
    /**
     * Gets the "service-stats" element
     */
    public xsul.monitoring.types.ServiceStatsDocument.ServiceStats getServiceStats()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.ServiceStatsDocument.ServiceStats target = null;
            // The stored node is returned as is, so its nested setters write straight into this
            // document; null means the document has no service-stats element yet.
            target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats)get_store().find_element_user(SERVICESTATS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "service-stats" element
     */
    public void setServiceStats(xsul.monitoring.types.ServiceStatsDocument.ServiceStats serviceStats)
    {
        // Singleton kind: the value of the given ServiceStats is copied into the first
        // service-stats element, which is created if missing, rather than adding another one.
        generatedSetterHelperImpl(serviceStats, SERVICESTATS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service-stats" element
     */
    public xsul.monitoring.types.ServiceStatsDocument.ServiceStats addNewServiceStats()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.monitoring.types.ServiceStatsDocument.ServiceStats target = null;
            // Appends without looking for an existing element, unlike setServiceStats; on a
            // document that already has one it leaves two, and getServiceStats still returns the
            // first.
            target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats)get_store().add_element_user(SERVICESTATS$0);
            return target;
        }
    }
    /**
     * An XML service-stats(@http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/).
     *
     * This is a complex type.
     */
    public static class ServiceStatsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.monitoring.types.ServiceStatsDocument.ServiceStats
    {
        private static final long serialVersionUID = 1L;
        
        public ServiceStatsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the children of one service-stats element, each keying all store calls for its
         * child; the single-valued children use index 0, while SERVICEWSDL$4 also serves the
         * indexed list methods.
         */
        private static final javax.xml.namespace.QName SERVICENAME$0 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "service-name");
        private static final javax.xml.namespace.QName SERVICEDESCRIPTION$2 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "service-description");
        private static final javax.xml.namespace.QName SERVICEWSDL$4 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "service-wsdl");
        private static final javax.xml.namespace.QName TOOLKITNAME$6 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "toolkit-name");
        /**
         * starttime-seconds is read and written as a float, and the three counts after it as
         * longs.
         */
        private static final javax.xml.namespace.QName STARTTIMESECONDS$8 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "starttime-seconds");
        private static final javax.xml.namespace.QName CONNECTIONSCOUNT$10 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "connections-count");
        private static final javax.xml.namespace.QName XMLSENTCOUNT$12 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "xml-sent-count");
        private static final javax.xml.namespace.QName XMLREQUESTSCOUNT$14 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/", "xml-requests-count");
        
        
        /**
         * Gets the "service-name" element
         */
        public java.lang.String getServiceName()
        {
            // Every accessor below follows this pattern: the document-wide monitor stops other
            // threads from interleaving with the find-then-append in a setter.
            synchronized (monitor())
            {
                // Throws when this object has been removed from its document, before any store
                // access is tried.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICENAME$0, 0);
                // An absent service-name reads as null; one that is present but empty reads as an
                // empty string.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "service-name" element
         */
        public org.apache.xmlbeans.XmlString xgetServiceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICENAME$0, 0);
                // Null when absent; otherwise the live node, so changes made through it alter the
                // document.
                return target;
            }
        }
        
        /**
         * Sets the "service-name" element
         */
        public void setServiceName(java.lang.String serviceName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICENAME$0, 0);
                if (target == null)
                {
                    // Runs only when no service-name exists; after that, repeated sets overwrite
                    // the same element, so two calls leave one element holding the second name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICENAME$0);
                }
                target.setStringValue(serviceName);
            }
        }
        
        /**
         * Sets (as xml) the "service-name" element
         */
        public void xsetServiceName(org.apache.xmlbeans.XmlString serviceName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICENAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICENAME$0);
                }
                // Copies the argument's value into the element rather than inserting the argument
                // node.
                target.set(serviceName);
            }
        }
        
        /**
         * Gets the "service-description" element
         */
        public java.lang.String getServiceDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEDESCRIPTION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "service-description" element
         */
        public org.apache.xmlbeans.XmlString xgetServiceDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEDESCRIPTION$2, 0);
                // Gives schema-typed access to the description; null signals that this optional
                // element is absent.
                return target;
            }
        }
        
        /**
         * True if has "service-description" element
         */
        public boolean isSetServiceDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero counts as set, so a document carrying two descriptions also
                // answers true.
                return get_store().count_elements(SERVICEDESCRIPTION$2) != 0;
            }
        }
        
        /**
         * Sets the "service-description" element
         */
        public void setServiceDescription(java.lang.String serviceDescription)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEDESCRIPTION$2, 0);
                if (target == null)
                {
                    // Appended only on first write; since the description is optional,
                    // unsetServiceDescription can remove it again.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEDESCRIPTION$2);
                }
                target.setStringValue(serviceDescription);
            }
        }
        
        /**
         * Sets (as xml) the "service-description" element
         */
        public void xsetServiceDescription(org.apache.xmlbeans.XmlString serviceDescription)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVICEDESCRIPTION$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVICEDESCRIPTION$2);
                }
                // The passed node's value is copied in, so the caller keeps its own separate
                // XmlString.
                target.set(serviceDescription);
            }
        }
        
        /**
         * Unsets the "service-description" element
         */
        public void unsetServiceDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first service-description; if there was just one, the getter
                // then returns null and isSetServiceDescription returns false.
                get_store().remove_element(SERVICEDESCRIPTION$2, 0);
            }
        }
        
        /**
         * Gets array of all "service-wsdl" elements
         */
        public xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl[] getServiceWsdlArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Gathers every service-wsdl child in document order into a temporary list before
                // the typed array is sized from it.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(SERVICEWSDL$4, targetList);
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl[] result = new xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl[targetList.size()];
                // Fills the exactly sized typed array: three children give length 3, and none
                // gives an empty array rather than null. Later inserts do not update the array,
                // but its entries are the live nodes.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "service-wsdl" element
         */
        public xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl getServiceWsdlArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl target = null;
                // Valid i runs from 0 to sizeOfServiceWsdlArray() - 1; with two children, i = 2
                // finds nothing and raises IndexOutOfBoundsException instead of returning null.
                target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl)get_store().find_element_user(SERVICEWSDL$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "service-wsdl" element
         */
        public int sizeOfServiceWsdlArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the children on each call, so the result reflects inserts and removals
                // made since the last call.
                return get_store().count_elements(SERVICEWSDL$4);
            }
        }
        
        /**
         * Sets array of all "service-wsdl" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setServiceWsdlArray(xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl[] serviceWsdlArray)
        {
            check_orphaned();
            // Reshapes the service-wsdl list to match the array in length and order, copying each
            // entry's value; a two-item array applied to five children leaves two.
            arraySetterHelper(serviceWsdlArray, SERVICEWSDL$4);
        }
        
        /**
         * Sets ith "service-wsdl" element
         */
        public void setServiceWsdlArray(int i, xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl serviceWsdl)
        {
            // Array-item kind: the value is copied into the existing child at index i; unlike the
            // singleton case, that position must already exist and is not created.
            generatedSetterHelperImpl(serviceWsdl, SERVICEWSDL$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "service-wsdl" element
         */
        public xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl insertNewServiceWsdl(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl target = null;
                // Shifts the child at i and every later one back by one, so inserting at 1 into
                // [a, b] gives [a, new, b]; the new element stays empty until the caller sets its
                // URI and name.
                target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl)get_store().insert_element_user(SERVICEWSDL$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "service-wsdl" element
         */
        public xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl addNewServiceWsdl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl target = null;
                // The new element lands at index sizeOfServiceWsdlArray() - 1 and starts empty.
                target = (xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl)get_store().add_element_user(SERVICEWSDL$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "service-wsdl" element
         */
        public void removeServiceWsdl(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children move up one place: removing index 0 from [a, b, c] leaves b at 0
                // and c at 1, so a loop removing several entries should run from the highest index
                // down.
                get_store().remove_element(SERVICEWSDL$4, i);
            }
        }
        
        /**
         * Gets the "toolkit-name" element
         */
        public java.lang.String getToolkitName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOOLKITNAME$6, 0);
                if (target == null)
                {
                    // Toolkit name is optional, so null is the normal answer here whenever
                    // isSetToolkitName would be false.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "toolkit-name" element
         */
        public org.apache.xmlbeans.XmlString xgetToolkitName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOOLKITNAME$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "toolkit-name" element
         */
        public boolean isSetToolkitName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is judged by counting toolkit-name children rather than by reading a
                // value, so an empty element still counts as set.
                return get_store().count_elements(TOOLKITNAME$6) != 0;
            }
        }
        
        /**
         * Sets the "toolkit-name" element
         */
        public void setToolkitName(java.lang.String toolkitName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOOLKITNAME$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOOLKITNAME$6);
                }
                target.setStringValue(toolkitName);
            }
        }
        
        /**
         * Sets (as xml) the "toolkit-name" element
         */
        public void xsetToolkitName(org.apache.xmlbeans.XmlString toolkitName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOOLKITNAME$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOOLKITNAME$6);
                }
                target.set(toolkitName);
            }
        }
        
        /**
         * Unsets the "toolkit-name" element
         */
        public void unsetToolkitName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first toolkit-name child; after that, getToolkitName gives null
                // unless another copy remains.
                get_store().remove_element(TOOLKITNAME$6, 0);
            }
        }
        
        /**
         * Gets the "starttime-seconds" element
         */
        public float getStarttimeSeconds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTTIMESECONDS$8, 0);
                if (target == null)
                {
                    // starttime-seconds has no isSet method, so an absent element and a stored 0.0
                    // both read as 0.0f; only xgetStarttimeSeconds returning null tells them
                    // apart.
                    return 0.0f;
                }
                return target.getFloatValue();
            }
        }
        
        /**
         * Gets (as xml) the "starttime-seconds" element
         */
        public org.apache.xmlbeans.XmlFloat xgetStarttimeSeconds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlFloat target = null;
                target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(STARTTIMESECONDS$8, 0);
                return target;
            }
        }
        
        /**
         * Sets the "starttime-seconds" element
         */
        public void setStarttimeSeconds(float starttimeSeconds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTTIMESECONDS$8, 0);
                if (target == null)
                {
                    // Appended on first write, so a fresh document gains the element; later writes
                    // overwrite the same element's number.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STARTTIMESECONDS$8);
                }
                target.setFloatValue(starttimeSeconds);
            }
        }
        
        /**
         * Sets (as xml) the "starttime-seconds" element
         */
        public void xsetStarttimeSeconds(org.apache.xmlbeans.XmlFloat starttimeSeconds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlFloat target = null;
                target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(STARTTIMESECONDS$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(STARTTIMESECONDS$8);
                }
                // Copies the value of the given XmlFloat into the found or created element.
                target.set(starttimeSeconds);
            }
        }
        
        /**
         * Gets the "connections-count" element
         */
        public long getConnectionsCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTIONSCOUNT$10, 0);
                if (target == null)
                {
                    // A missing count reads as 0; isSetConnectionsCount separates that case from a
                    // stored zero.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "connections-count" element
         */
        public org.apache.xmlbeans.XmlLong xgetConnectionsCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CONNECTIONSCOUNT$10, 0);
                // Live node or null; reading its long value after a set shows the new count.
                return target;
            }
        }
        
        /**
         * True if has "connections-count" element
         */
        public boolean isSetConnectionsCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more connections-count children.
                return get_store().count_elements(CONNECTIONSCOUNT$10) != 0;
            }
        }
        
        /**
         * Sets the "connections-count" element
         */
        public void setConnectionsCount(long connectionsCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTIONSCOUNT$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECTIONSCOUNT$10);
                }
                // Stores the long as element text, so 42 becomes the text 42.
                target.setLongValue(connectionsCount);
            }
        }
        
        /**
         * Sets (as xml) the "connections-count" element
         */
        public void xsetConnectionsCount(org.apache.xmlbeans.XmlLong connectionsCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CONNECTIONSCOUNT$10, 0);
                if (target == null)
                {
                    // Typed counterpart of setConnectionsCount: it creates the element if needed,
                    // then copies the XmlLong's value into it.
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(CONNECTIONSCOUNT$10);
                }
                target.set(connectionsCount);
            }
        }
        
        /**
         * Unsets the "connections-count" element
         */
        public void unsetConnectionsCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first connections-count child; a later getConnectionsCount then
                // reads 0 unless another copy remains.
                get_store().remove_element(CONNECTIONSCOUNT$10, 0);
            }
        }
        
        /**
         * Gets the "xml-sent-count" element
         */
        public long getXmlSentCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XMLSENTCOUNT$12, 0);
                if (target == null)
                {
                    // xml-sent-count has no isSet or unset method, so an absent element reads as
                    // 0, the same as a stored zero.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "xml-sent-count" element
         */
        public org.apache.xmlbeans.XmlLong xgetXmlSentCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(XMLSENTCOUNT$12, 0);
                // Returns the stored node or null; this null is the only sign that xml-sent-count
                // is absent.
                return target;
            }
        }
        
        /**
         * Sets the "xml-sent-count" element
         */
        public void setXmlSentCount(long xmlSentCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XMLSENTCOUNT$12, 0);
                if (target == null)
                {
                    // Created on first write; later writes replace the number in the same element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XMLSENTCOUNT$12);
                }
                target.setLongValue(xmlSentCount);
            }
        }
        
        /**
         * Sets (as xml) the "xml-sent-count" element
         */
        public void xsetXmlSentCount(org.apache.xmlbeans.XmlLong xmlSentCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(XMLSENTCOUNT$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(XMLSENTCOUNT$12);
                }
                // Copies the given XmlLong's value into the element.
                target.set(xmlSentCount);
            }
        }
        
        /**
         * Gets the "xml-requests-count" element
         */
        public long getXmlRequestsCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XMLREQUESTSCOUNT$14, 0);
                if (target == null)
                {
                    // Same defaults as xml-sent-count: absent reads as 0, with no isSet method to
                    // tell it from a stored zero.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "xml-requests-count" element
         */
        public org.apache.xmlbeans.XmlLong xgetXmlRequestsCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(XMLREQUESTSCOUNT$14, 0);
                // Stored node or null, the only way to see whether xml-requests-count is present.
                return target;
            }
        }
        
        /**
         * Sets the "xml-requests-count" element
         */
        public void setXmlRequestsCount(long xmlRequestsCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XMLREQUESTSCOUNT$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XMLREQUESTSCOUNT$14);
                }
                // Find-or-create as with the other counts, so setting 5 and then 7 leaves one
                // element holding 7.
                target.setLongValue(xmlRequestsCount);
            }
        }
        
        /**
         * Sets (as xml) the "xml-requests-count" element
         */
        public void xsetXmlRequestsCount(org.apache.xmlbeans.XmlLong xmlRequestsCount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(XMLREQUESTSCOUNT$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(XMLREQUESTSCOUNT$14);
                }
                // Copies the XmlLong's value; the argument itself stays out of this document.
                target.set(xmlRequestsCount);
            }
        }
        /**
         * An XML service-wsdl(@http://www.extreme.melnerix.edu/xgws/xsul/monitoring/2006/).
         *
         * This is an atomic type that is a restriction of xsul.monitoring.types.ServiceStatsDocument$ServiceStats$ServiceWsdl.
         */
        public static class ServiceWsdlImpl extends org.apache.xmlbeans.impl.values.JavaUriHolderEx implements xsul.monitoring.types.ServiceStatsDocument.ServiceStats.ServiceWsdl
        {
            /**
             * Each service-wsdl child is a URI value held through JavaUriHolderEx, plus an
             * optional unqualified name attribute stored on the same node.
             */
            private static final long serialVersionUID = 1L;
            
            public ServiceWsdlImpl(org.apache.xmlbeans.SchemaType sType)
            {
                // The public constructor always passes true; the protected overload lets a
                // subclass supply the flag itself.
                super(sType, true);
            }
            
            protected ServiceWsdlImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * The empty namespace makes name an unqualified attribute, so it is matched without
             * the element's namespace.
             */
            private static final javax.xml.namespace.QName NAME$0 = 
                new javax.xml.namespace.QName("", "name");
            
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, since an element
                    // carries at most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "name" attribute
             */
            public org.apache.xmlbeans.XmlString xgetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    // Null when no name attribute exists; otherwise the live attribute node.
                    return target;
                }
            }
            
            /**
             * True if has "name" attribute
             */
            public boolean isSetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Tests for the attribute by lookup rather than by counting, which is the
                    // attribute counterpart of the element isSet methods.
                    return get_store().find_attribute_user(NAME$0) != null;
                }
            }
            
            /**
             * Sets the "name" attribute
             */
            public void setName(java.lang.String name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      // Added only when the lookup failed, so repeated calls replace the value of
                      // the one attribute.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }
            
            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(org.apache.xmlbeans.XmlString name)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                    }
                    // Copies the value of the given XmlString into the attribute.
                    target.set(name);
                }
            }
            
            /**
             * Unsets the "name" attribute
             */
            public void unsetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the name attribute; isSetName then answers false and getName returns
                    // null.
                    get_store().remove_attribute(NAME$0);
                }
            }
        }
    }
}
