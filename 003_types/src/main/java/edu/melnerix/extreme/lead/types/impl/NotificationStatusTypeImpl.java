package edu.melnerix.extreme.lead.types.impl;
/**
 * An XML NotificationStatusType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is an atomic type that is a restriction of edu.melnerix.extreme.lead.types.NotificationStatusType.
 */
public class NotificationStatusTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements edu.melnerix.extreme.lead.types.NotificationStatusType
{
    private static final long serialVersionUID = 1L;
    
    public NotificationStatusTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected NotificationStatusTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
