/*
 * Holds a document with one errorSinkEpr element in the lead-context namespace, whose content is
 * the nested ErrorSinkEprImpl type. The getter and addNew run under the store's monitor after an
 * orphan check, and both work on the child found by the ERRORSINKEPR$0 name. The setter hands the
 * work to the base helper in singleton mode, which targets index 0. addNewErrorSinkEpr always
 * appends, so callers that need a single element should use it only when the getter returns null.
 */
package xsul.lead.types.context.impl;
/**
 * A document containing one errorSinkEpr(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/) element.
 *
 * This is a complex type.
 */
public class ErrorSinkEprDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ErrorSinkEprDocument
{
    private static final long serialVersionUID = 1L;
    
    public ErrorSinkEprDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the qualified name used for every store lookup and insert of the child element.
     */
    private static final javax.xml.namespace.QName ERRORSINKEPR$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/", "errorSinkEpr");
    
    
    /**
     * Gets the "errorSinkEpr" element
     */
    public xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr getErrorSinkEpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr target = null;
            target = (xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr)get_store().find_element_user(ERRORSINKEPR$0, 0);
            if (target == null)
            {
                // Returns null when the document has no errorSinkEpr child yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "errorSinkEpr" element
     */
    public void setErrorSinkEpr(xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr errorSinkEpr)
    {
        // Singleton mode targets the first errorSinkEpr (index 0) and creates it when it is
        // absent, so repeated calls keep a single element.
        generatedSetterHelperImpl(errorSinkEpr, ERRORSINKEPR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "errorSinkEpr" element
     */
    public xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr addNewErrorSinkEpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr target = null;
            // Appends a new element even if one already exists, and the getter only ever returns
            // the first one.
            target = (xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr)get_store().add_element_user(ERRORSINKEPR$0);
            return target;
        }
    }
    /**
     * An XML errorSinkEpr(@http://lead.extreme.melnerix.edu/namespaces/2006/lead-context/).
     *
     * This is a complex type.
     */
    public static class ErrorSinkEprImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements xsul.lead.types.context.ErrorSinkEprDocument.ErrorSinkEpr
    {
        /**
         * The nested type declares no accessors of its own, so its content is reached through the
         * generic XmlObject interface.
         */
        private static final long serialVersionUID = 1L;
        
        public ErrorSinkEprImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        
    }
}
