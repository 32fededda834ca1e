/*
 * Binds the single workflowNodeId element of the lead-context namespace to Java accessors over an
 * XMLBeans store. Its schema value is an XmlString, so the x methods exchange XmlString objects
 * rather than anyURI. Every accessor holds the monitor() lock and runs check_orphaned() first,
 * then looks up the child at index 0 by the name below. Getters return null when the element is
 * absent. Setters append the element once and overwrite it on later calls.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one workflowNodeId(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class WorkflowNodeIdDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.WorkflowNodeIdDocument
{
    private static final long serialVersionUID = 1L;
    
    public WorkflowNodeIdDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Shared qualified name used by every lookup and append in this class.
     */
    private static final javax.xml.namespace.QName WORKFLOWNODEID$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "workflowNodeId");
    
    
    /**
     * Gets the "workflowNodeId" element
     */
    public java.lang.String getWorkflowNodeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWNODEID$0, 0);
            if (target == null)
            {
                return null;
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORKFLOWNODEID$0, 0);
            // Returns null when workflowNodeId is absent, and otherwise the XmlString the store
            // holds for that element.
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWNODEID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORKFLOWNODEID$0);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORKFLOWNODEID$0, 0);
            // The find-or-append step keeps a single workflowNodeId, and set then writes the given
            // XmlString's value into it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WORKFLOWNODEID$0);
            }
            target.set(workflowNodeId);
        }
    }
}
