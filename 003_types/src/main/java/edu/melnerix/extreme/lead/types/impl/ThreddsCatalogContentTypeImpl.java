/*
 * Extends LeadDataSourceTypeImpl with one child element, threddsCatalogContent, whose nested type
 * holds five settings: enableIndex as a boolean, indexFrequencyMins as a non-negative integer,
 * name and location as XML tokens and description as a string. The outer class gets, replaces or
 * appends that child, and the nested class exposes each setting both in plain Java form and,
 * through the x-prefixed methods, as its XmlBeans typed node. Every accessor that uses the store
 * locks monitor(), calls check_orphaned() and looks the element up in get_store() by qualified
 * name. Getters report an absent setting as null, or as false for enableIndex; setters create the
 * element on first write and overwrite it afterwards.
 */
package edu.melnerix.extreme.lead.types.impl;
/**
 * An XML ThreddsCatalogContentType(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
 *
 * This is a complex type.
 */
public class ThreddsCatalogContentTypeImpl extends edu.melnerix.extreme.lead.types.impl.LeadDataSourceTypeImpl implements edu.melnerix.extreme.lead.types.ThreddsCatalogContentType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while this class keeps
     * its present form.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to LeadDataSourceTypeImpl; this class itself adds only the
     * threddsCatalogContent accessors and its lookup key.
     */
    public ThreddsCatalogContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the threddsCatalogContent child, in the same namespace as the other keys
     * here.
     */
    private static final javax.xml.namespace.QName THREDDSCATALOGCONTENT$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "threddsCatalogContent");
    
    
    /**
     * Gets the "threddsCatalogContent" element
     */
    public edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent getThreddsCatalogContent()
    {
        // Locking monitor() keeps this lookup consistent with other threads working on the same
        // store.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so a
            // stale reference fails before the store is read.
            check_orphaned();
            edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent target = null;
            // Index 0 picks the first matching child; find_element_user yields null when there is
            // none.
            target = (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent)get_store().find_element_user(THREDDSCATALOGCONTENT$0, 0);
            if (target == null)
            {
                // An absent child gives null; callers must test for it or create one with
                // addNewThreddsCatalogContent.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "threddsCatalogContent" element
     */
    public void setThreddsCatalogContent(edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent threddsCatalogContent)
    {
        // Singleton mode targets index 0, writing the given value into that child and creating it
        // when none exists.
        generatedSetterHelperImpl(threddsCatalogContent, THREDDSCATALOGCONTENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "threddsCatalogContent" element
     */
    public edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent addNewThreddsCatalogContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent target = null;
            // Appends a fresh empty child without checking for an existing one, so calling this
            // when one is present adds another; the returned object is live and its setters edit
            // the document.
            target = (edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent)get_store().add_element_user(THREDDSCATALOGCONTENT$0);
            return target;
        }
    }
    /**
     * An XML threddsCatalogContent(@http://lead.extreme.melnerix.edu/namespaces/2004/10/lead).
     *
     * This is a complex type.
     */
    public static class ThreddsCatalogContentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.ThreddsCatalogContentType.ThreddsCatalogContent
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Keeps no state of its own; the schema type is passed to the base class.
         */
        public ThreddsCatalogContentImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One lookup key per setting; all five share the namespace of the outer type.
         */
        private static final javax.xml.namespace.QName ENABLEINDEX$0 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "enableIndex");
        private static final javax.xml.namespace.QName INDEXFREQUENCYMINS$2 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "indexFrequencyMins");
        private static final javax.xml.namespace.QName NAME$4 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "name");
        private static final javax.xml.namespace.QName LOCATION$6 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "location");
        private static final javax.xml.namespace.QName DESCRIPTION$8 = 
            new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "description");
        
        
        /**
         * Gets the "enableIndex" element
         */
        public boolean getEnableIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First "enableIndex" child, or null when the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEINDEX$0, 0);
                if (target == null)
                {
                    // A missing enableIndex reads as false, the same as an explicit false;
                    // xgetEnableIndex returns null when it is absent, so it can tell the two
                    // apart.
                    return false;
                }
                // getBooleanValue maps the xs:boolean lexical forms, true or 1 and false or 0, to
                // a Java boolean.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "enableIndex" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetEnableIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLEINDEX$0, 0);
                // Typed node or null; changes made through it alter the document.
                return target;
            }
        }
        
        /**
         * Sets the "enableIndex" element
         */
        public void setEnableIndex(boolean enableIndex)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first existing child is reused and one is appended only when
                // none exists, so repeated calls overwrite instead of adding duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEINDEX$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLEINDEX$0);
                }
                // The primitive parameter means a value is always written; this setter cannot
                // remove the element.
                target.setBooleanValue(enableIndex);
            }
        }
        
        /**
         * Sets (as xml) the "enableIndex" element
         */
        public void xsetEnableIndex(org.apache.xmlbeans.XmlBoolean enableIndex)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-create step, typed as XmlBoolean so set can take over a whole typed
                // value.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLEINDEX$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLEINDEX$0);
                }
                // set takes the argument's value into the node already in the tree rather than
                // attaching the argument itself.
                target.set(enableIndex);
            }
        }
        
        /**
         * Gets the "indexFrequencyMins" element
         */
        public java.math.BigInteger getIndexFrequencyMins()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First "indexFrequencyMins" child or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INDEXFREQUENCYMINS$2, 0);
                if (target == null)
                {
                    // Absence gives null rather than zero, so callers must handle null before
                    // unboxing or doing arithmetic.
                    return null;
                }
                // BigInteger keeps the full value of the xs:nonNegativeInteger text, so large
                // minute counts do not overflow here; narrowing to int or long is left to callers.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "indexFrequencyMins" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetIndexFrequencyMins()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(INDEXFREQUENCYMINS$2, 0);
                // Returned as XmlNonNegativeInteger, the schema type of this setting, or null when
                // absent.
                return target;
            }
        }
        
        /**
         * Sets the "indexFrequencyMins" element
         */
        public void setIndexFrequencyMins(java.math.BigInteger indexFrequencyMins)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so the first call adds the element and later calls overwrite its
                // value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INDEXFREQUENCYMINS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INDEXFREQUENCYMINS$2);
                }
                // No sign check happens in this method; the non-negative rule belongs to the
                // schema type of the stored node.
                target.setBigIntegerValue(indexFrequencyMins);
            }
        }
        
        /**
         * Sets (as xml) the "indexFrequencyMins" element
         */
        public void xsetIndexFrequencyMins(org.apache.xmlbeans.XmlNonNegativeInteger indexFrequencyMins)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Find-or-create as in setIndexFrequencyMins, typed as XmlNonNegativeInteger.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(INDEXFREQUENCYMINS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(INDEXFREQUENCYMINS$2);
                }
                target.set(indexFrequencyMins);
            }
        }
        
        /**
         * Gets the "name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First "name" child of this element, or null when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$4, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text as a detached Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" element
         */
        public org.apache.xmlbeans.XmlToken xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlToken target = null;
                // Typed as XmlToken, the xs:token schema type, whose value space has no leading or
                // trailing spaces and no runs of whitespace.
                target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(NAME$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "name" element
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so repeated calls replace the text of one "name" element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$4);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" element
         */
        public void xsetName(org.apache.xmlbeans.XmlToken name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlToken target = null;
                // Find-or-create as in setName, typed as XmlToken.
                target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(NAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(NAME$4);
                }
                target.set(name);
            }
        }
        
        /**
         * Gets the "location" element
         */
        public java.lang.String getLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-null pattern as getName, keyed by LOCATION$6.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "location" element
         */
        public org.apache.xmlbeans.XmlToken xgetLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlToken target = null;
                // Typed XmlToken node for location, or null when absent.
                target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(LOCATION$6, 0);
                return target;
            }
        }
        
        /**
         * Sets the "location" element
         */
        public void setLocation(java.lang.String location)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first "location" child or appends one before writing the text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCATION$6);
                }
                target.setStringValue(location);
            }
        }
        
        /**
         * Sets (as xml) the "location" element
         */
        public void xsetLocation(org.apache.xmlbeans.XmlToken location)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlToken target = null;
                // Find-or-create as in setLocation, typed as XmlToken.
                target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(LOCATION$6);
                }
                target.set(location);
            }
        }
        
        /**
         * Gets the "description" element
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-null pattern, keyed by DESCRIPTION$8.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "description" element
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Description is typed XmlString, unlike the XmlToken of name and location, so its
                // x-prefixed accessors take and return a different type.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$8, 0);
                return target;
            }
        }
        
        /**
         * Sets the "description" element
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first "description" child or appends one, so this setting never holds
                // more than one element through this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$8);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" element
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create as in setDescription, typed as XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$8);
                }
                // set takes the value of the given XmlString into the stored node; the argument is
                // not attached to the tree.
                target.set(description);
            }
        }
    }
}
