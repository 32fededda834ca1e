/*
 * Holds a document with one eventSinkEpr element in the lead-context namespace, which mirrors the
 * errorSinkEpr document but has its own name constant and nested EventSinkEprImpl type. Reads and
 * appends hold the store monitor and first confirm the object is not orphaned, then find or add
 * the child by EVENTSINKEPR$0. Setting goes through the base setter helper in singleton mode on
 * index 0. Appending does not check for an existing element, so mixing addNew and set can leave
 * several eventSinkEpr children.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one eventSinkEpr(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class EventSinkEprDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.EventSinkEprDocument
{
    private static final long serialVersionUID = 1L;
    
    public EventSinkEprDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups and inserts of the eventSinkEpr child use only this name, so a mismatch with the
     * schema would make the getter return null.
     */
    private static final javax.xml.namespace.QName EVENTSINKEPR$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "eventSinkEpr");
    
    
    /**
     * Gets the "eventSinkEpr" element
     */
    public xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr getEventSinkEpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr target = null;
            target = (xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr)get_store().find_element_user(EVENTSINKEPR$0, 0);
            if (target == null)
            {
                // A missing element yields null here rather than an empty placeholder.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "eventSinkEpr" element
     */
    public void setEventSinkEpr(xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr eventSinkEpr)
    {
        // Writes into the first eventSinkEpr child, adding one only when the store has none, and
        // leaves any later duplicates unchanged.
        generatedSetterHelperImpl(eventSinkEpr, EVENTSINKEPR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "eventSinkEpr" element
     */
    public xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr addNewEventSinkEpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr target = null;
            // The new element is appended after any existing ones and is returned empty, so the
            // caller has to fill it.
            target = (xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr)get_store().add_element_user(EVENTSINKEPR$0);
            return target;
        }
    }
    /**
     * An XML eventSinkEpr(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/).
     *
     * This is a complex type.
     */
    public static class EventSinkEprImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.EventSinkEprDocument.EventSinkEpr
    {
        /**
         * The nested type adds no members beyond the base constructor.
         */
        private static final long serialVersionUID = 1L;
        
        public EventSinkEprImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        
    }
}
