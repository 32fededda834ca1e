/*
 * Holds one string value restricted to a schema enumeration. Both constructors pass the schema
 * type to the enumeration holder, the public one with false.
 */
package edu.melnerix.extreme.lead.types.impl;

public class DataStoreCompareTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements edu.melnerix.extreme.lead.types.DataStoreCompareType
{
    
    public DataStoreCompareTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected DataStoreCompareTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
