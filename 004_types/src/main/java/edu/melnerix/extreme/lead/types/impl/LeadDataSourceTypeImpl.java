/*
 * Backs the leadDataSourceType complex type, which has two attributes: dataSourceType, held as an
 * anyURI, and collection, held as a boolean. Each attribute has a plain accessor pair that
 * converts through SimpleValue and an x-prefixed pair that exposes the typed XMLBeans value. Every
 * call locks on monitor() and calls check_orphaned() before it reads or writes the attribute in
 * the store. Setters create the attribute on first use, and unset removes it, so isSet reports
 * whether the attribute is present in the XML.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadDataSourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML leadDataSourceType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is a complex type.
 */
public class LeadDataSourceTypeImpl extends XmlComplexContentImpl implements LeadDataSourceType
{
    
    public LeadDataSourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attribute names carry the lead namespace, so an unqualified attribute of the same local
     * name does not match either name.
     */
    private static final QName DATASOURCETYPE$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "dataSourceType");
    private static final QName COLLECTION$2 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "collection");
    
    
    /**
     * Gets the "dataSourceType" attribute
     */
    public String getDataSourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The store returns null when the attribute is absent, and that null is passed through
            // so that absent can be told apart from an empty string.
            target = (SimpleValue)get_store().find_attribute_user(DATASOURCETYPE$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dataSourceType" attribute
     */
    public XmlAnyURI xgetDataSourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns the typed attribute object itself rather than a copy, or null when the
            // attribute is missing.
            target = (XmlAnyURI)get_store().find_attribute_user(DATASOURCETYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "dataSourceType" attribute
     */
    public boolean isSetDataSourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the only way to tell whether collection was written, because getCollection
            // returns false both when the attribute is missing and when it is false.
            return get_store().find_attribute_user(DATASOURCETYPE$0) != null;
        }
    }
    
    /**
     * Sets the "dataSourceType" attribute
     */
    public void setDataSourceType(String dataSourceType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up first, so the attribute is created once and later calls overwrite its text.
            target = (SimpleValue)get_store().find_attribute_user(DATASOURCETYPE$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DATASOURCETYPE$0);
            }
            target.setStringValue(dataSourceType);
        }
    }
    
    /**
     * Sets (as xml) the "dataSourceType" attribute
     */
    public void xsetDataSourceType(XmlAnyURI dataSourceType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // The typed variant follows the same find-or-add order as the string setter, then
            // copies the given XmlAnyURI's value into the attribute.
            target = (XmlAnyURI)get_store().find_attribute_user(DATASOURCETYPE$0);
            if (target == null)
            {
                target = (XmlAnyURI)get_store().add_attribute_user(DATASOURCETYPE$0);
            }
            target.set(dataSourceType);
        }
    }
    
    /**
     * Unsets the "dataSourceType" attribute
     */
    public void unsetDataSourceType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDataSourceType and xgetDataSourceType both return null.
            get_store().remove_attribute(DATASOURCETYPE$0);
        }
    }
    
    /**
     * Gets the "collection" attribute
     */
    public boolean getCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // When the attribute is absent, the getter falls back to false without adding it. For
            // example, a freshly created element reads false here while isSetCollection reports
            // false.
            target = (SimpleValue)get_store().find_attribute_user(COLLECTION$2);
            if (target == null)
            {
                return false;
            }
            // getBooleanValue parses the attribute's lexical form, so the XML text "true" or "1"
            // yields true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "collection" attribute
     */
    public XmlBoolean xgetCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(COLLECTION$2);
            return target;
        }
    }
    
    /**
     * True if has "collection" attribute
     */
    public boolean isSetCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(COLLECTION$2) != null;
        }
    }
    
    /**
     * Sets the "collection" attribute
     */
    public void setCollection(boolean collection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLLECTION$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(COLLECTION$2);
            }
            // Writing false still creates the attribute, so afterwards isSetCollection is true
            // even though getCollection reads the same as before.
            target.setBooleanValue(collection);
        }
    }
    
    /**
     * Sets (as xml) the "collection" attribute
     */
    public void xsetCollection(XmlBoolean collection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(COLLECTION$2);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(COLLECTION$2);
            }
            // Copies the value of the XmlBoolean that was passed in; the caller's object is not
            // linked into this element.
            target.set(collection);
        }
    }
    
    /**
     * Unsets the "collection" attribute
     */
    public void unsetCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCollection falls back to false and xgetCollection returns null.
            get_store().remove_attribute(COLLECTION$2);
        }
    }
}
