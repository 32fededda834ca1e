/*
 * Reads and writes the single endTime child of an XMLBeans document, either as a plain string or
 * as a live XmlString node. Each accessor holds the document's shared monitor, checks that this
 * object is still attached, then asks the store for the first child matching ENDTIME$0. Getters
 * answer null when the child is missing, and setters look first and append only when nothing is
 * found.
 */
package xsul.lead.types.metadata.impl;
/**
 * A document containing one endTime(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-metadata/) element.
 *
 * This is a complex type.
 */
public class EndTimeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.metadata.EndTimeDocument
{
    private static final long serialVersionUID = 1L;
    
    public EndTimeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every lookup and insert below; if the namespace or local name differs from the
     * document's, the getters report absence and the setters add an element under the wrong name.
     */
    private static final javax.xml.namespace.QName ENDTIME$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-metadata/", "endTime");
    
    
    /**
     * Gets the "endTime" element
     */
    public java.lang.String getEndTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTIME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "endTime" element
     */
    public org.apache.xmlbeans.XmlString xgetEndTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENDTIME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "endTime" element
     */
    public void setEndTime(java.lang.String endTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTIME$0, 0);
            // Find-or-create: the first call appends the element, and a later call, say with a new
            // end time, rewrites that same element instead of adding a second.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDTIME$0);
            }
            target.setStringValue(endTime);
        }
    }
    
    /**
     * Sets (as xml) the "endTime" element
     */
    public void xsetEndTime(org.apache.xmlbeans.XmlString endTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENDTIME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENDTIME$0);
            }
            // Copies the given node's value into the found or created element; the argument itself
            // is not placed in the document.
            target.set(endTime);
        }
    }
}
