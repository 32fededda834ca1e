/*
 * Stores and retrieves the protocol child of an XMLBeans document as a string. Two getters read
 * it, one converting to java.lang.String and one handing back the stored XmlString node, and two
 * setters write it by the same find-then-append route. All four hold the document monitor and
 * check for detachment first, so for callers sharing that document a setter's lookup and insertion
 * happen as one step.
 */
package xsul.lead.types.metadata.impl;
/**
 * A document containing one protocol(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-metadata/) element.
 *
 * This is a complex type.
 */
public class ProtocolDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.metadata.ProtocolDocument
{
    private static final long serialVersionUID = 1L;
    
    public ProtocolDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName PROTOCOL$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-metadata/", "protocol");
    
    
    /**
     * Gets the "protocol" element
     */
    public java.lang.String getProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                // No protocol child exists yet; null is the signal, not an exception.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "protocol" element
     */
    public org.apache.xmlbeans.XmlString xgetProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROTOCOL$0, 0);
            // Null when the child is absent; otherwise the live node, whose changes go straight
            // into the document.
            return target;
        }
    }
    
    /**
     * Sets the "protocol" element
     */
    public void setProtocol(java.lang.String protocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROTOCOL$0, 0);
            // Appending only after a failed lookup keeps this setter from adding a second protocol
            // child when one already exists.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROTOCOL$0);
            }
            target.setStringValue(protocol);
        }
    }
    
    /**
     * Sets (as xml) the "protocol" element
     */
    public void xsetProtocol(org.apache.xmlbeans.XmlString protocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROTOCOL$0);
            }
            target.set(protocol);
        }
    }
}
