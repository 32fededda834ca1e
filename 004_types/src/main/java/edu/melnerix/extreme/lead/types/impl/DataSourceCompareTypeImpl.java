/*
 * Holds a compare string enumeration value, with all parsing and checking of the allowed constants
 * inherited from JavaStringEnumerationHolderEx.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.DataSourceCompareType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML compare(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is an atomic string enumeration type.
 */
public class DataSourceCompareTypeImpl extends JavaStringEnumerationHolderEx
		implements DataSourceCompareType {
    /**
     * Passes false as the inherited flag, while the protected overload lets a subclass choose it.
     */
    public DataSourceCompareTypeImpl(SchemaType sType)
    {
		super(sType, false);
	}
    
    protected DataSourceCompareTypeImpl(SchemaType sType, boolean b)
    {
		super(sType, b);
	}
}
