/*
 * Holds one string value restricted to a schema enumeration. Both constructors forward the schema
 * type, and the public one always passes false.
 */
package edu.melnerix.extreme.lead.types.impl;

public class DataStoreFieldTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements edu.melnerix.extreme.lead.types.DataStoreFieldType
{
    
    public DataStoreFieldTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected DataStoreFieldTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
