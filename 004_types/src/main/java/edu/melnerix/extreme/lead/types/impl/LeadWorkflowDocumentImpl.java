/*
 * Wraps an XML document whose root is the leadWorkflow element and gives typed access to that root
 * as a LeadWorkflowType. Each accessor finds the child by one fixed qualified name in the XMLBeans
 * store after check_orphaned() confirms the object is still in its tree, and the getter and the
 * add method hold the tree-wide monitor lock.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * A document containing one leadWorkflow(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead) element.
 *
 * This is a complex type.
 */
public class LeadWorkflowDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadWorkflowDocument
{
    private static final long serialVersionUID = 1L;
    
    public LeadWorkflowDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName LEADWORKFLOW$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "leadWorkflow");
    
    
    /**
     * Gets the "leadWorkflow" element
     */
    public edu.melnerix.extreme.lead.types.LeadWorkflowType getLeadWorkflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadWorkflowType target = null;
            // Index 0 is the root; a document with no leadWorkflow element yet gives null.
            target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().find_element_user(LEADWORKFLOW$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "leadWorkflow" element
     */
    public void setLeadWorkflow(edu.melnerix.extreme.lead.types.LeadWorkflowType leadWorkflow)
    {
        // Replaces the existing root or adds one, copying the argument's contents instead of
        // keeping the object.
        generatedSetterHelperImpl(leadWorkflow, LEADWORKFLOW$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "leadWorkflow" element
     */
    public edu.melnerix.extreme.lead.types.LeadWorkflowType addNewLeadWorkflow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.LeadWorkflowType target = null;
            // Appends a new empty root without checking for an existing one; the returned object
            // is live, so edits to it show in this document.
            target = (edu.melnerix.extreme.lead.types.LeadWorkflowType)get_store().add_element_user(LEADWORKFLOW$0);
            return target;
        }
    }
}
