/*
 * Implements the takeMessagesResponse document and its element, which carries a repeated list of
 * messageAsString string elements. The document wraps one response element at index 0, in the same
 * way the other message documents do. The element offers the list in two forms: plain Java
 * strings, read and written through SimpleValue text, and live XmlString objects, the x-prefixed
 * methods. Index-based methods work on the position among messageAsString children in document
 * order. Every operation runs under the object's monitor after check_orphaned.
 */
package xsul.msg_box.types.impl;
/**
 * A document containing one takeMessagesResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/) element.
 *
 * This is a complex type.
 */
public class TakeMessagesResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.msg_box.types.TakeMessagesResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public TakeMessagesResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName TAKEMESSAGESRESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/", "takeMessagesResponse");
    
    
    /**
     * Gets the "takeMessagesResponse" element
     */
    public xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse getTakeMessagesResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse target = null;
            // Gives null when the response element is absent, and the caller must check for that
            // before reading messages.
            target = (xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse)get_store().find_element_user(TAKEMESSAGESRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "takeMessagesResponse" element
     */
    public void setTakeMessagesResponse(xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse takeMessagesResponse)
    {
        // Creates the response element if it is missing, otherwise overwrites it, in both cases by
        // copying the argument in.
        generatedSetterHelperImpl(takeMessagesResponse, TAKEMESSAGESRESPONSE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "takeMessagesResponse" element
     */
    public xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse addNewTakeMessagesResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse target = null;
            // Appends without checking for an existing response element, so the document can end
            // up with more than one.
            target = (xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse)get_store().add_element_user(TAKEMESSAGESRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML takeMessagesResponse(@http://www.extreme.melnerix.edu/xgws/msgbox/2004/).
     *
     * This is a complex type.
     */
    public static class TakeMessagesResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.msg_box.types.TakeMessagesResponseDocument.TakeMessagesResponse
    {
        private static final long serialVersionUID = 1L;
        
        public TakeMessagesResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Every list method matches children by this qualified name. Elements with any other name
         * are skipped, and their order is left alone.
         */
        private static final javax.xml.namespace.QName MESSAGEASSTRING$0 = 
            new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/xgws/msgbox/2004/", "messageAsString");
        
        
        /**
         * Gets array of all "messageAsString" elements
         */
        public java.lang.String[] getMessageAsStringArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects all matching children in document order into the list. The array size
                // follows the list, so with no messages the result is an empty array, not null.
                get_store().find_all_element_users(MESSAGEASSTRING$0, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "messageAsString" element
         */
        public java.lang.String getMessageAsStringArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index i counts only messageAsString children. For a list [a, b], i = 2 finds
                // nothing and leads to the exception below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEASSTRING$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "messageAsString" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetMessageAsStringArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(MESSAGEASSTRING$0, targetList);
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                // Unlike the string form, these XmlString objects are the store's own elements, so
                // changes made through them change the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "messageAsString" element
         */
        public org.apache.xmlbeans.XmlString xgetMessageAsStringArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEASSTRING$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "messageAsString" element
         */
        public int sizeOfMessageAsStringArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Asks the store for the count directly instead of building a list. Use it to
                // bound index-based calls.
                return get_store().count_elements(MESSAGEASSTRING$0);
            }
        }
        
        /**
         * Sets array of all "messageAsString" element
         */
        public void setMessageAsStringArray(java.lang.String[] messageAsStringArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the messageAsString list match the array. For example, three existing
                // messages set from a two-element array leave two, with the new values.
                arraySetterHelper(messageAsStringArray, MESSAGEASSTRING$0);
            }
        }
        
        /**
         * Sets ith "messageAsString" element
         */
        public void setMessageAsStringArray(int i, java.lang.String messageAsString)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites the text of an element that already exists. It does not extend the
                // list, which is why a missing index throws.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEASSTRING$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(messageAsString);
            }
        }
        
        /**
         * Sets (as xml) array of all "messageAsString" element
         */
        public void xsetMessageAsStringArray(org.apache.xmlbeans.XmlString[]messageAsStringArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same as the string form, but works from XmlString values instead of plain text.
                arraySetterHelper(messageAsStringArray, MESSAGEASSTRING$0);
            }
        }
        
        /**
         * Sets (as xml) ith "messageAsString" element
         */
        public void xsetMessageAsStringArray(int i, org.apache.xmlbeans.XmlString messageAsString)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEASSTRING$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given XmlString's value into the existing element. The argument
                // itself is not put into the document.
                target.set(messageAsString);
            }
        }
        
        /**
         * Inserts the value as the ith "messageAsString" element
         */
        public void insertMessageAsString(int i, java.lang.String messageAsString)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts a new element at position i, and later elements move up by one. For
                // example, [a, b] with "x" inserted at 1 becomes [a, x, b].
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(MESSAGEASSTRING$0, i);
                target.setStringValue(messageAsString);
            }
        }
        
        /**
         * Appends the value as the last "messageAsString" element
         */
        public void addMessageAsString(java.lang.String messageAsString)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the new element after the last messageAsString child and then sets its
                // text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEASSTRING$0);
                target.setStringValue(messageAsString);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "messageAsString" element
         */
        public org.apache.xmlbeans.XmlString insertNewMessageAsString(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the inserted empty element, which is live, so the caller fills it in
                // directly.
                target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(MESSAGEASSTRING$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "messageAsString" element
         */
        public org.apache.xmlbeans.XmlString addNewMessageAsString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Like insertNewMessageAsString, but appends at the end of the list.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGEASSTRING$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "messageAsString" element
         */
        public void removeMessageAsString(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements move down by one. For example, removing index 0 from [a, x, b]
                // gives [x, b], so indices saved before the call become stale.
                get_store().remove_element(MESSAGEASSTRING$0, i);
            }
        }
    }
}
