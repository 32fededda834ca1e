/*
 * Gives access to the one filenamePatterns child of an XMLBeans document as text, through a String
 * getter and setter and an XmlString pair that works on the stored node. Every method locks the
 * document's monitor and verifies that the object has not been detached before it touches the
 * store. A missing child reads as null, and a setter creates the child only on first use, so these
 * setters never add a second copy.
 */
package xsul.lead.types.metadata.impl;
/**
 * A document containing one filenamePatterns(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-metadata/) element.
 *
 * This is a complex type.
 */
public class FilenamePatternsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.metadata.FilenamePatternsDocument
{
    private static final long serialVersionUID = 1L;
    
    public FilenamePatternsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName FILENAMEPATTERNS$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-metadata/", "filenamePatterns");
    
    
    /**
     * Gets the "filenamePatterns" element
     */
    public java.lang.String getFilenamePatterns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first matching child, index 0, is consulted; if the child is absent the
            // method returns null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILENAMEPATTERNS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "filenamePatterns" element
     */
    public org.apache.xmlbeans.XmlString xgetFilenamePatterns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILENAMEPATTERNS$0, 0);
            // Returns the stored node itself, or null when absent, so edits made through it change
            // the document directly.
            return target;
        }
    }
    
    /**
     * Sets the "filenamePatterns" element
     */
    public void setFilenamePatterns(java.lang.String filenamePatterns)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILENAMEPATTERNS$0, 0);
            if (target == null)
            {
                // Reached only when no filenamePatterns child exists yet; the new element is
                // appended and then given the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILENAMEPATTERNS$0);
            }
            target.setStringValue(filenamePatterns);
        }
    }
    
    /**
     * Sets (as xml) the "filenamePatterns" element
     */
    public void xsetFilenamePatterns(org.apache.xmlbeans.XmlString filenamePatterns)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILENAMEPATTERNS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILENAMEPATTERNS$0);
            }
            target.set(filenamePatterns);
        }
    }
}
