/*
 * Gives int access to the single workflowTimeStep element of the lead-context namespace held in an
 * XMLBeans store. Each accessor locks on monitor() and checks with check_orphaned() that the
 * object is still attached. It then resolves the first child with the qualified name below. The
 * plain pair converts between a Java int and the element text, while the x pair passes XmlInt
 * schema objects. Setters append the element when it is missing and overwrite it otherwise.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one workflowTimeStep(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class WorkflowTimeStepDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.WorkflowTimeStepDocument
{
    private static final long serialVersionUID = 1L;
    
    public WorkflowTimeStepDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key used by all four accessors.
     */
    private static final javax.xml.namespace.QName WORKFLOWTIMESTEP$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "workflowTimeStep");
    
    
    /**
     * Gets the "workflowTimeStep" element
     */
    public int getWorkflowTimeStep()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWTIMESTEP$0, 0);
            // An absent element reads as 0, so through this getter a missing workflowTimeStep
            // looks the same as one holding 0. xgetWorkflowTimeStep returns null in that case and
            // can be used to check presence.
            if (target == null)
            {
                return 0;
            }
            // For example, an element with text 7 yields 7 here.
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
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(WORKFLOWTIMESTEP$0, 0);
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORKFLOWTIMESTEP$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORKFLOWTIMESTEP$0);
            }
            // setIntValue stores the number as element text, so setting 12 over an existing 7
            // leaves one element reading 12.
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
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(WORKFLOWTIMESTEP$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(WORKFLOWTIMESTEP$0);
            }
            target.set(workflowTimeStep);
        }
    }
}
