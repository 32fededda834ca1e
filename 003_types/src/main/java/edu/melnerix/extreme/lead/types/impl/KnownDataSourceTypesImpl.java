/*
 * Holds a string value limited to the known data source types, kept by the library's string
 * enumeration holder; the public constructor passes false as the second superclass argument, and
 * the protected one lets subclasses choose it.
 */
package edu.melnerix.extreme.lead.types.impl;

/**
 * An XML knownDataSourceTypes(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 */
public class KnownDataSourceTypesImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements edu.melnerix.extreme.lead.types.KnownDataSourceTypes
{
    
    public KnownDataSourceTypesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected KnownDataSourceTypesImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
