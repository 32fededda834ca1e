/*
 * Exposes the one serviceInstanceId element in the lead-context namespace through four accessors
 * over an XMLBeans store. Every call locks on monitor(), runs check_orphaned() so a detached
 * object fails at once, and finds the child at index 0 by the qualified name below.
 * getServiceInstanceId and xgetServiceInstanceId only read, and they return null when the element
 * is absent. The two setters share a find-then-append step, so the element exists after either
 * one. The x form works with the anyURI schema value and the plain form with text.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one serviceInstanceId(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class ServiceInstanceIdDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ServiceInstanceIdDocument
{
    private static final long serialVersionUID = 1L;
    
    public ServiceInstanceIdDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace and local name together identify the child element for all four accessors.
     */
    private static final javax.xml.namespace.QName SERVICEINSTANCEID$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "serviceInstanceId");
    
    
    /**
     * Gets the "serviceInstanceId" element
     */
    public java.lang.String getServiceInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEINSTANCEID$0, 0);
            // Null here means the element is absent, not that it holds empty text.
            if (target == null)
            {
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
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEINSTANCEID$0, 0);
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEINSTANCEID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEINSTANCEID$0);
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
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SERVICEINSTANCEID$0, 0);
            // The element is appended only when absent, so the set call below always writes into
            // exactly one target.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SERVICEINSTANCEID$0);
            }
            target.set(serviceInstanceId);
        }
    }
}
