/*
 * Wraps XmlBeans complex content for the given schema type and adds no accessors, so reading and
 * writing go through inherited XmlObject methods.
 */
package xsul.lead.types.crosscut.impl;
/**
 * An XML LeadCrosscutParameters(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/).
 *
 * This is a complex type.
 */
public class LeadCrosscutParametersImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.crosscut.LeadCrosscutParameters
{
    private static final long serialVersionUID = 1L;
    
    public LeadCrosscutParametersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
