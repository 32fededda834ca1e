/*
 * Holds the value of an accessService string enumeration, with all parsing and checking of the
 * allowed constants inherited from JavaStringEnumerationHolderEx.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.AccessServiceType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML accessService(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is an atomic string enumeration type.
 */
public class AccessServiceTypeImpl extends JavaStringEnumerationHolderEx implements AccessServiceType
{
    
    /**
     * Passes false as the inherited flag, while the protected overload lets a subclass pass its
     * own.
     */
    public AccessServiceTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected AccessServiceTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
