/*
 * Reads and writes four attributes on one XML element: field (an enumeration), valueMin and
 * valueMax (NMTOKEN strings) and inclusive (a boolean). Each attribute has two pairs of accessors.
 * The plain get/set pair converts to and from Java values, and the x-prefixed pair passes the
 * typed XML objects themselves. Every accessor goes through the shared store returned by
 * get_store(), keyed by the QName constants below. The setters create an attribute on first use,
 * so the methods can be called in any order, and an unset attribute reads as null, or as false for
 * inclusive.
 */
package edu.melnerix.extreme.lead.types.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataSourceRangePredicateTypeImpl extends XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.DataSourceRangePredicateType
{
    /**
     * Store lookup keys for the four attributes. All of them share one namespace and differ only
     * in local name. The get, xget, set and xset methods for an attribute must all use the same
     * constant, otherwise they would read and write different attributes.
     */
    private static final javax.xml.namespace.QName FIELD$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "field");
    private static final javax.xml.namespace.QName VALUEMIN$2 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "valueMin");
    private static final javax.xml.namespace.QName VALUEMAX$4 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "valueMax");
    private static final javax.xml.namespace.QName INCLUSIVE$6 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "inclusive");
    
    
    /**
     * The schema type is handed to the superclass. The casts in the accessors depend on the store
     * creating attribute objects of the types this schema type declares for each attribute.
     */
    public DataSourceRangePredicateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "field" attribute
     */
    public edu.melnerix.extreme.lead.types.DataSourceFieldType.Enum getField()
    {
        // Holding the document's monitor for the whole method keeps the lookup and the read
        // together, so another thread sharing the document cannot change the attribute between
        // them.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails at once instead of reading a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FIELD$0);
            // An absent field attribute gives null, not a default enum constant, so callers must
            // null-check before switching on the result.
            if (target == null)
            {
                return null;
            }
            // The stored enumeration value is cast to DataSourceFieldType.Enum, the type the
            // accessor declares.
            return (edu.melnerix.extreme.lead.types.DataSourceFieldType.Enum)target.getEnumValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "field" attribute
     */
    public edu.melnerix.extreme.lead.types.DataSourceFieldType xgetField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataSourceFieldType target = null;
            // Returns the attribute object found in the store unchanged, or null when the
            // attribute is absent. No default is substituted.
            target = (edu.melnerix.extreme.lead.types.DataSourceFieldType)get_store().find_attribute_user(FIELD$0);
            return target;
        }
    }
    
    
    /**
     * Sets the "field" attribute
     */
    public void setField(edu.melnerix.extreme.lead.types.DataSourceFieldType.Enum field)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FIELD$0);
            // Find-then-add: a new attribute is created only when none exists yet, and later calls
            // reuse the one already in the store and overwrite its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FIELD$0);
            }
            target.setEnumValue(field);
        }
    }
    
    
    /**
     * Sets (as xml) the "field" attribute
     */
    public void xsetField(edu.melnerix.extreme.lead.types.DataSourceFieldType field)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataSourceFieldType target = null;
            target = (edu.melnerix.extreme.lead.types.DataSourceFieldType)get_store().find_attribute_user(FIELD$0);
            if (target == null)
            {
                target = (edu.melnerix.extreme.lead.types.DataSourceFieldType)get_store().add_attribute_user(FIELD$0);
            }
            // set copies the content of the given XML value into the stored attribute. The
            // argument is not itself inserted into this document.
            target.set(field);
        }
    }
    
    
    /**
     * Gets the "valueMin" attribute
     */
    public java.lang.String getValueMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEMIN$2);
            if (target == null)
            {
                // As with field, a missing valueMin gives null. There is no empty-string fallback.
                return null;
            }
            // Returns the attribute's text as a Java string. No numeric parsing happens here, so
            // comparing against valueMax is left to the caller.
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "valueMin" attribute
     */
    public org.apache.xmlbeans.XmlNMTOKEN xgetValueMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(VALUEMIN$2);
            // Null when valueMin is absent. Otherwise this is the XmlNMTOKEN object held by the
            // store.
            return target;
        }
    }
    
    
    /**
     * Sets the "valueMin" attribute
     */
    public void setValueMin(java.lang.String valueMin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEMIN$2);
            if (target == null)
            {
                // Creates valueMin on the first set. A call on an element that already has it only
                // replaces the text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUEMIN$2);
            }
            target.setStringValue(valueMin);
        }
    }
    
    
    /**
     * Sets (as xml) the "valueMin" attribute
     */
    public void xsetValueMin(org.apache.xmlbeans.XmlNMTOKEN valueMin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(VALUEMIN$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().add_attribute_user(VALUEMIN$2);
            }
            // Copies the content of the XmlNMTOKEN argument into the stored attribute.
            target.set(valueMin);
        }
    }
    
    
    /**
     * Gets the "valueMax" attribute
     */
    public java.lang.String getValueMax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEMAX$4);
            if (target == null)
            {
                // A missing valueMax gives null. The two bounds are looked up independently, so
                // one can be present without the other.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "valueMax" attribute
     */
    public org.apache.xmlbeans.XmlNMTOKEN xgetValueMax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(VALUEMAX$4);
            return target;
        }
    }
    
    
    /**
     * Sets the "valueMax" attribute
     */
    public void setValueMax(java.lang.String valueMax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEMAX$4);
            if (target == null)
            {
                // Creates valueMax on the first set. Later calls overwrite it in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUEMAX$4);
            }
            target.setStringValue(valueMax);
        }
    }
    
    
    /**
     * Sets (as xml) the "valueMax" attribute
     */
    public void xsetValueMax(org.apache.xmlbeans.XmlNMTOKEN valueMax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKEN target = null;
            target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().find_attribute_user(VALUEMAX$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNMTOKEN)get_store().add_attribute_user(VALUEMAX$4);
            }
            target.set(valueMax);
        }
    }
    
    
    /**
     * Gets the "inclusive" attribute
     */
    public boolean getInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INCLUSIVE$6);
            if (target == null)
            {
                // An absent inclusive attribute reads as false, the same as an explicit false. Use
                // xgetInclusive, which returns null when the attribute is absent, to tell the two
                // cases apart.
                return false;
            }
            // Converts the stored text to a Java boolean through SimpleValue.
            return target.getBooleanValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "inclusive" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetInclusive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INCLUSIVE$6);
            // The only way to learn whether inclusive is actually present: null means absent.
            return target;
        }
    }
    
    
    /**
     * Sets the "inclusive" attribute
     */
    public void setInclusive(boolean inclusive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INCLUSIVE$6);
            if (target == null)
            {
                // Creates the inclusive attribute on the first set. After that,
                // setInclusive(false) writes an explicit false instead of removing the attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INCLUSIVE$6);
            }
            target.setBooleanValue(inclusive);
        }
    }
    
    
    /**
     * Sets (as xml) the "inclusive" attribute
     */
    public void xsetInclusive(org.apache.xmlbeans.XmlBoolean inclusive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INCLUSIVE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(INCLUSIVE$6);
            }
            // Copies the content of the XmlBoolean argument into the stored inclusive attribute.
            target.set(inclusive);
        }
    }
}
