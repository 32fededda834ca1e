/*
 * Holds a field string enumeration value, with all checking of the allowed constants inherited
 * from JavaStringEnumerationHolderEx.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.DataSourceFieldType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML field(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is an atomic string enumeration type.
 */
public class DataSourceFieldTypeImpl extends JavaStringEnumerationHolderEx implements DataSourceFieldType {
    /**
     * Passes false as the inherited flag, while the protected overload lets a subclass choose it.
     */
    public DataSourceFieldTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected DataSourceFieldTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
