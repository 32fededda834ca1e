/*
 * Stores the trulat2 document's single float child element in the XmlBeans store and exposes it
 * both as a primitive float and as a typed XmlFloat. Each accessor locks the shared store monitor
 * and calls check_orphaned first, so reads and writes are serialised and a detached object is
 * detected before any lookup. Getters only read index 0; setters reuse that first trulat2 child or
 * add one when it is absent, so repeated sets overwrite instead of appending.
 */
package xsul.lead.types.crosscut.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xsul.lead.types.crosscut.Trulat2Document;

public class Trulat2DocumentImpl extends XmlComplexContentImpl implements Trulat2Document
{
    
    public Trulat2DocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Static and therefore ready before any instance exists; the accessors depend on this exact
     * name and namespace to locate the element.
     */
    private static final QName TRULAT2_QNAME = new QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/","trulat2");
    
    /**
     * Gets the "trulat2" element
     */
    public float getTrulat2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRULAT2_QNAME, 0);
            if (target == null)
            {
                // With no element present the caller gets 0.0f, which cannot be told from a stored
                // zero; use xgetTrulat2, which returns null here.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "trulat2" element
     */
    public org.apache.xmlbeans.XmlFloat xgetTrulat2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(TRULAT2_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "trulat2" element
     */
    public void setTrulat2(float trulat2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRULAT2_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRULAT2_QNAME);
            }
            target.setFloatValue(trulat2);
        }
    }
    
    /**
     * Sets (as xml) the "trulat2" element
     */
    public void xsetTrulat2(org.apache.xmlbeans.XmlFloat trulat2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(TRULAT2_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(TRULAT2_QNAME);
            }
            target.set(trulat2);
        }
    }
}
