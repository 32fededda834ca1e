/*
 * Holds a KnownDataSourceTypes value, a string restricted to a schema enumeration, with all
 * behaviour inherited from the XMLBeans enumeration holder.
 */
package edu.melnerix.extreme.lead.types.impl;

/**
 * An XML KnownDataSourceTypes value.
 *
 * This is an atomic string enumeration type.
 */
public class KnownDataSourceTypesImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements edu.melnerix.extreme.lead.types.KnownDataSourceTypes
{
    
    public KnownDataSourceTypesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false for the superclass flag; the protected one
        // lets subclasses choose it.
        super(sType, false);
    }
    
    protected KnownDataSourceTypesImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
