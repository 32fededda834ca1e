/*
 * Binds the one experimentId element of the lead-context namespace to Java accessors over the
 * XMLBeans store that holds this object's content. Every accessor takes the lock from monitor()
 * and calls check_orphaned(), so a detached object fails before the store is touched. It then
 * looks up the first experimentId child. Getters return that child or its text, and setters reuse
 * it or append a new one when it is absent. The plain pair works through Java strings, while the x
 * pair hands over the schema anyURI value itself.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one experimentId(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class ExperimentIdDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ExperimentIdDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans base class keeps the schema type given here, and that type governs what content
     * this object may hold.
     */
    public ExperimentIdDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor looks up this qualified name, so all four read and write the same child
     * element.
     */
    private static final javax.xml.namespace.QName EXPERIMENTID$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "experimentId");
    
    
    /**
     * Gets the "experimentId" element
     */
    public java.lang.String getExperimentId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPERIMENTID$0, 0);
            // A missing element yields null, so callers can tell a missing experimentId from an
            // empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "experimentId" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetExperimentId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(EXPERIMENTID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "experimentId" element
     */
    public void setExperimentId(java.lang.String experimentId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPERIMENTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPERIMENTID$0);
            }
            target.setStringValue(experimentId);
        }
    }
    
    /**
     * Sets (as xml) the "experimentId" element
     */
    public void xsetExperimentId(org.apache.xmlbeans.XmlAnyURI experimentId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(EXPERIMENTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(EXPERIMENTID$0);
            }
            target.set(experimentId);
        }
    }
}
