/*
 * Backs LeadWorkflowType values; it adds no accessors, so content is handled through inherited
 * XmlObject methods such as cursors.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * An XML LeadWorkflowType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is a complex type.
 */
public class LeadWorkflowTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.LeadWorkflowType
{
    private static final long serialVersionUID = 1L;
    
    public LeadWorkflowTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
