/*
 * Implements the takeMessages document and its nested element as objects backed by an XMLBeans
 * store. The document reaches its takeMessages child by qualified name, always at index 0, and the
 * element does the same for its MsgBoxAddr child, which is typed only as a plain XmlObject. Each
 * get and addNew method locks the object's monitor and calls check_orphaned before touching the
 * store. Each setter hands its work to the base class's singleton setter helper.
 */
package xsul.msg_box.types.impl;
/**
 * A document containing one takeMessages(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public class TakeMessagesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.msg_box.types.TakeMessagesDocument
{
    private static final long serialVersionUID = 1L;
    
    public TakeMessagesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace and local name must match the schema exactly. Store lookups match on this
     * QName, so a different name would find no child.
     */
    private static final javax.xml.namespace.QName TAKEMESSAGES$0 = 
        new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/", "takeMessages");
    
    
    /**
     * Gets the "takeMessages" element
     */
    public xsul.msg_box.types.TakeMessagesDocument.TakeMessages getTakeMessages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.msg_box.types.TakeMessagesDocument.TakeMessages target = null;
            // Looks for the first takeMessages child. The store gives null when there is none, so
            // callers get null until a child has been set or added.
            target = (xsul.msg_box.types.TakeMessagesDocument.TakeMessages)get_store().find_element_user(TAKEMESSAGES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "takeMessages" element
     */
    public void setTakeMessages(xsul.msg_box.types.TakeMessagesDocument.TakeMessages takeMessages)
    {
        // In singleton mode the helper finds the child at index 0, creates it if it is missing,
        // and then copies the argument's content into it.
        generatedSetterHelperImpl(takeMessages, TAKEMESSAGES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "takeMessages" element
     */
    public xsul.msg_box.types.TakeMessagesDocument.TakeMessages addNewTakeMessages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.msg_box.types.TakeMessagesDocument.TakeMessages target = null;
            // Appends a new child even if one is already there. After two calls the document holds
            // two takeMessages children, and getTakeMessages returns only the first.
            target = (xsul.msg_box.types.TakeMessagesDocument.TakeMessages)get_store().add_element_user(TAKEMESSAGES$0);
            return target;
        }
    }
    /**
     * An XML takeMessages(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
     *
     * This is a complex type.
     */
    public static class TakeMessagesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.msg_box.types.TakeMessagesDocument.TakeMessages
    {
        private static final long serialVersionUID = 1L;
        
        public TakeMessagesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same namespace as the parent element. The store matches MsgBoxAddr children on this
         * qualified name.
         */
        private static final javax.xml.namespace.QName MSGBOXADDR$0 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/", "MsgBoxAddr");
        
        
        /**
         * Gets the "MsgBoxAddr" element
         */
        public org.apache.xmlbeans.XmlObject getMsgBoxAddr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlObject target = null;
                // The child is untyped, so callers get a generic XmlObject and must interpret its
                // content themselves. The result is null when there is no MsgBoxAddr child.
                target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(MSGBOXADDR$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "MsgBoxAddr" element
         */
        public void setMsgBoxAddr(org.apache.xmlbeans.XmlObject msgBoxAddr)
        {
            // Replaces the first MsgBoxAddr child, or creates it, by copying the argument's
            // content in.
            generatedSetterHelperImpl(msgBoxAddr, MSGBOXADDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "MsgBoxAddr" element
         */
        public org.apache.xmlbeans.XmlObject addNewMsgBoxAddr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlObject target = null;
                // Always appends, so calling this after setMsgBoxAddr leaves two MsgBoxAddr
                // children.
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(MSGBOXADDR$0);
                return target;
            }
        }
    }
}
