/*
 * Provides get and set access to the one workflowInstanceId element of the lead-context namespace
 * kept in an XMLBeans store. All four accessors lock on monitor() and call check_orphaned() before
 * touching the store, then work on the first child matching the qualified name below. Reading
 * never creates the element and yields null when it is missing. Writing creates it when missing
 * and otherwise overwrites it. Plain accessors convert through text, and the x accessors pass the
 * anyURI schema object.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one workflowInstanceId(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class WorkflowInstanceIdDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.WorkflowInstanceIdDocument
{
    private static final long serialVersionUID = 1L;
    
    public WorkflowInstanceIdDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The lookup and the append in the setters both use this name, so the element found and the
     * element created are of the same kind.
     */
    private static final javax.xml.namespace.QName WORKFLOWINSTANCEID$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "workflowInstanceId");
    
    
    /**
     * Gets the "workflowInstanceId" element
     */
    public java.lang.String getWorkflowInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWINSTANCEID$0, 0);
            // With no workflowInstanceId child, this returns null so that absence stays distinct
            // from empty text.
            if (target == null)
            {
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
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(WORKFLOWINSTANCEID$0, 0);
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWINSTANCEID$0, 0);
            // The element is appended only when missing, so repeated calls keep a single element
            // and just update its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORKFLOWINSTANCEID$0);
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
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(WORKFLOWINSTANCEID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(WORKFLOWINSTANCEID$0);
            }
            target.set(workflowInstanceId);
        }
    }
}
