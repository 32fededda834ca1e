/*
 * Backs the leadDataStoreType complex type, which has a single anyURI attribute, dataStoreType.
 * The string accessors convert through SimpleValue, and the x-prefixed ones return or copy the
 * typed XmlAnyURI. Every call locks on monitor() and checks for orphaning before it reaches the
 * store. Setting the attribute creates it when it is missing, and unsetting removes it.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.LeadDataStoreType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML leadDataStoreType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is a complex type.
 */
public class LeadDataStoreTypeImpl extends XmlComplexContentImpl implements LeadDataStoreType
{
    
    public LeadDataStoreTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The qualified attribute name that all accessors use. It includes the lead namespace, so an
     * unprefixed dataStoreType attribute does not match it.
     */
    private static final QName DATASTORETYPE$0 = new QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "dataStoreType");
    
    
    /**
     * Gets the "dataStoreType" attribute
     */
    public String getDataStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The getter returns null for an absent attribute rather than an empty string, so
            // callers can tell the two cases apart.
            target = (SimpleValue)get_store().find_attribute_user(DATASTORETYPE$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dataStoreType" attribute
     */
    public XmlAnyURI xgetDataStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Hands back the live typed attribute held in the store, or null when the attribute
            // has not been set.
            target = (XmlAnyURI)get_store().find_attribute_user(DATASTORETYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "dataStoreType" attribute
     */
    public boolean isSetDataStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while the attribute is present; unsetDataStoreType makes this false again.
            return get_store().find_attribute_user(DATASTORETYPE$0) != null;
        }
    }
    
    /**
     * Sets the "dataStoreType" attribute
     */
    public void setDataStoreType(String dataStoreType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find before add, so the attribute is added once and then overwritten by later calls.
            target = (SimpleValue)get_store().find_attribute_user(DATASTORETYPE$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DATASTORETYPE$0);
            }
            target.setStringValue(dataStoreType);
        }
    }
    
    /**
     * Sets (as xml) the "dataStoreType" attribute
     */
    public void xsetDataStoreType(XmlAnyURI dataStoreType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_attribute_user(DATASTORETYPE$0);
            if (target == null)
            {
                // Creates the attribute on first use, and then set copies the XmlAnyURI value into
                // it.
                target = (XmlAnyURI)get_store().add_attribute_user(DATASTORETYPE$0);
            }
            target.set(dataStoreType);
        }
    }
    
    /**
     * Unsets the "dataStoreType" attribute
     */
    public void unsetDataStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, both getters return null and isSetDataStoreType returns false.
            get_store().remove_attribute(DATASTORETYPE$0);
        }
    }
}
