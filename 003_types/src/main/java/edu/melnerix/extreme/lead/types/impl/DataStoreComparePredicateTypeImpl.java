/*
 * Reads and writes three attributes on one XML element: field and compare, each an enumeration,
 * and value, a token string. Each attribute has a Java-valued get/set pair and an x-prefixed pair
 * that passes the typed XML objects, all working on the store returned by get_store(). Every
 * method locks the document monitor and checks the object is still attached before it touches the
 * store. Unset attributes read as null, and the setters add an attribute the first time it is
 * written, so no call order is required.
 */
package edu.melnerix.extreme.lead.types.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataStoreComparePredicateTypeImpl extends XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.DataStoreComparePredicateType
{
    /**
     * Keys for the field, compare and value attributes. Every accessor for an attribute must use
     * the same constant, or its reads and writes would diverge.
     */
    private static final javax.xml.namespace.QName FIELD$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "field");
    private static final javax.xml.namespace.QName COMPARE$2 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "compare");
    private static final javax.xml.namespace.QName VALUE$4 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "value");
    
    
    /**
     * The schema type goes to the superclass. The casts to DataStoreFieldType,
     * DataStoreCompareType and XmlToken below depend on the store building attribute objects of
     * those declared types.
     */
    public DataStoreComparePredicateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "field" attribute
     */
    public edu.melnerix.extreme.lead.types.DataStoreFieldType.Enum getField()
    {
        // The monitor is shared by the whole document, so the find and the read happen as one step
        // with respect to other threads.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FIELD$0);
            if (target == null)
            {
                // No default applies: a missing field attribute is reported as null.
                return null;
            }
            // The enumeration value held by the store is cast to DataStoreFieldType.Enum.
            return (edu.melnerix.extreme.lead.types.DataStoreFieldType.Enum)target.getEnumValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "field" attribute
     */
    public edu.melnerix.extreme.lead.types.DataStoreFieldType xgetField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreFieldType target = null;
            target = (edu.melnerix.extreme.lead.types.DataStoreFieldType)get_store().find_attribute_user(FIELD$0);
            // Null when field is absent. Otherwise this is the typed attribute object from the
            // store.
            return target;
        }
    }
    
    
    /**
     * Sets the "field" attribute
     */
    public void setField(edu.melnerix.extreme.lead.types.DataStoreFieldType.Enum field)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FIELD$0);
            if (target == null)
            {
                // Adds the attribute only when none exists yet. Afterwards the same attribute is
                // reused and overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FIELD$0);
            }
            target.setEnumValue(field);
        }
    }
    
    
    /**
     * Sets (as xml) the "field" attribute
     */
    public void xsetField(edu.melnerix.extreme.lead.types.DataStoreFieldType field)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreFieldType target = null;
            target = (edu.melnerix.extreme.lead.types.DataStoreFieldType)get_store().find_attribute_user(FIELD$0);
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.DataStoreFieldType)get_store().add_attribute_user(FIELD$0);
            }
            // Copies the content of the XML argument into the stored field attribute.
            target.set(field);
        }
    }
    
    
    /**
     * Gets the "compare" attribute
     */
    public edu.melnerix.extreme.lead.types.DataStoreCompareType.Enum getCompare()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COMPARE$2);
            if (target == null)
            {
                // A missing compare attribute reads as null, just as field does.
                return null;
            }
            return (edu.melnerix.extreme.lead.types.DataStoreCompareType.Enum)target.getEnumValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "compare" attribute
     */
    public edu.melnerix.extreme.lead.types.DataStoreCompareType xgetCompare()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreCompareType target = null;
            target = (edu.melnerix.extreme.lead.types.DataStoreCompareType)get_store().find_attribute_user(COMPARE$2);
            // Null when compare is absent. Otherwise this is the stored DataStoreCompareType
            // object.
            return target;
        }
    }
    
    
    /**
     * Sets the "compare" attribute
     */
    public void setCompare(edu.melnerix.extreme.lead.types.DataStoreCompareType.Enum compare)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COMPARE$2);
            if (target == null)
            {
                // Creates compare on the first write. Later writes replace its enumeration value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COMPARE$2);
            }
            target.setEnumValue(compare);
        }
    }
    
    
    /**
     * Sets (as xml) the "compare" attribute
     */
    public void xsetCompare(edu.melnerix.extreme.lead.types.DataStoreCompareType compare)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreCompareType target = null;
            target = (edu.melnerix.extreme.lead.types.DataStoreCompareType)get_store().find_attribute_user(COMPARE$2);
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.DataStoreCompareType)get_store().add_attribute_user(COMPARE$2);
            }
            // Copies the content of the given DataStoreCompareType into the stored attribute.
            target.set(compare);
        }
    }
    
    
    /**
     * Gets the "value" attribute
     */
    public java.lang.String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$4);
            if (target == null)
            {
                // A missing value attribute gives null. The text is returned as stored, with no
                // conversion against the field type.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "value" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(VALUE$4);
            // Null when value is absent. Otherwise this is the XmlToken held in the store.
            return target;
        }
    }
    
    
    /**
     * Sets the "value" attribute
     */
    public void setValue(java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$4);
            if (target == null)
            {
                // Creates value on the first write. Later writes replace its text in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$4);
            }
            target.setStringValue(value);
        }
    }
    
    
    /**
     * Sets (as xml) the "value" attribute
     */
    public void xsetValue(org.apache.xmlbeans.XmlToken value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(VALUE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(VALUE$4);
            }
            // Copies the content of the XmlToken argument into the stored value attribute.
            target.set(value);
        }
    }
}
