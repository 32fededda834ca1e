/*
 * Backs the trulat1 document with one float child element held in the XmlBeans store, read and
 * written either as a primitive float or as an XmlFloat object. Every accessor takes the store's
 * monitor lock and calls check_orphaned before touching the store, so concurrent callers share one
 * lock and a detached object is caught before use. Both setters look up the first trulat1 child
 * and add one only when none exists, so they never create a second copy.
 */
package xsul.lead.types.crosscut.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import xsul.lead.types.crosscut.Trulat1Document;

public class Trulat1DocumentImpl extends XmlComplexContentImpl implements Trulat1Document
{
    
    public Trulat1DocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Being static, this is built at class load even though it is declared after the constructor;
     * all four accessors find the element by this name and namespace.
     */
    private static final QName TRULAT1_QNAME = new QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-crosscut-parameters/","trulat1");
    
    /**
     * Gets the "trulat1" element
     */
    public float getTrulat1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRULAT1_QNAME, 0);
            if (target == null)
            {
                // A missing element reads as 0.0f, the same as an explicit zero; xgetTrulat1
                // returns null in that case, which tells the two apart.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "trulat1" element
     */
    public org.apache.xmlbeans.XmlFloat xgetTrulat1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(TRULAT1_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "trulat1" element
     */
    public void setTrulat1(float trulat1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRULAT1_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRULAT1_QNAME);
            }
            target.setFloatValue(trulat1);
        }
    }
    
    /**
     * Sets (as xml) the "trulat1" element
     */
    public void xsetTrulat1(org.apache.xmlbeans.XmlFloat trulat1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(TRULAT1_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(TRULAT1_QNAME);
            }
            target.set(trulat1);
        }
    }
}
