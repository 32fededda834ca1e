/*
 * Manages an element made of a repeating list of compareQuery child elements plus a dialect
 * attribute in a second namespace. The list methods address children by zero-based position in
 * document order. The indexed get and set methods throw IndexOutOfBoundsException when no child
 * exists at that position, while insertNewCompareQuery and addNewCompareQuery create an empty
 * predicate for the caller to fill in. Reads of dialect fall back to the schema's default value
 * when the attribute is absent. All work goes through the shared store under the document monitor.
 */
package edu.melnerix.extreme.lead.types.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataStoreQueryTypeImpl extends XmlComplexContentImpl implements edu.melnerix.extreme.lead.types.DataStoreQueryType
{
    /**
     * Key for the repeating child elements. dialect lives in a different namespace from
     * compareQuery, so the two constants cannot share a namespace string.
     */
    private static final javax.xml.namespace.QName COMPAREQUERY$0 = 
        new javax.xml.namespace.QName("http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "compareQuery");
    private static final javax.xml.namespace.QName DIALECT$2 = 
        new javax.xml.namespace.QName("http://www.extreme.melnerix.edu/namespaces/2003/11/GSX", "dialect");
    
    
    public DataStoreQueryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "compareQuery" elements
     */
    public edu.melnerix.extreme.lead.types.DataStoreComparePredicateType[] getCompareQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order, and it is then copied into a typed
            // array of the same size. An element with no compareQuery children therefore yields a
            // zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COMPAREQUERY$0, targetList);
            edu.melnerix.extreme.lead.types.DataStoreComparePredicateType[] result = new edu.melnerix.extreme.lead.types.DataStoreComparePredicateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    
    /**
     * Gets ith "compareQuery" element
     */
    public edu.melnerix.extreme.lead.types.DataStoreComparePredicateType getCompareQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreComparePredicateType target = null;
            target = (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType)get_store().find_element_user(COMPAREQUERY$0, i);
            if (target == null)
            {
                // Example: with two compareQuery children, i = 2 finds nothing and throws here
                // instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    
    /**
     * Returns number of "compareQuery" element
     */
    public int sizeOfCompareQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only compareQuery children. Use this to bound loops over the indexed
            // accessors.
            return get_store().count_elements(COMPAREQUERY$0);
        }
    }
    
    
    /**
     * Sets array of all "compareQuery" element
     */
    public void setCompareQueryArray(edu.melnerix.extreme.lead.types.DataStoreComparePredicateType[] compareQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the compareQuery children match the given array, replacing
            // the existing list as a whole.
            arraySetterHelper(compareQueryArray, COMPAREQUERY$0);
        }
    }
    
    
    /**
     * Sets ith "compareQuery" element
     */
    public void setCompareQueryArray(int i, edu.melnerix.extreme.lead.types.DataStoreComparePredicateType compareQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreComparePredicateType target = null;
            target = (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType)get_store().find_element_user(COMPAREQUERY$0, i);
            if (target == null)
            {
                // The indexed setter never appends. Writing at position size() throws, so use
                // addNewCompareQuery to extend the list.
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing child at i. The count and the
            // positions of the other children stay the same.
            target.set(compareQuery);
        }
    }
    
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "compareQuery" element
     */
    public edu.melnerix.extreme.lead.types.DataStoreComparePredicateType insertNewCompareQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreComparePredicateType target = null;
            // Example: inserting at 0 into children [a, b] gives [new, a, b]. The returned
            // predicate has no attributes set until the caller fills them in.
            target = (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType)get_store().insert_element_user(COMPAREQUERY$0, i);
            return target;
        }
    }
    
    
    /**
     * Appends and returns a new empty value (as xml) as the last "compareQuery" element
     */
    public edu.melnerix.extreme.lead.types.DataStoreComparePredicateType addNewCompareQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            edu.melnerix.extreme.lead.types.DataStoreComparePredicateType target = null;
            // Always appends after the last compareQuery child and returns it empty, ready for
            // setField, setCompare and setValue.
            target = (edu.melnerix.extreme.lead.types.DataStoreComparePredicateType)get_store().add_element_user(COMPAREQUERY$0);
            return target;
        }
    }
    
    
    /**
     * Removes the ith "compareQuery" element
     */
    public void removeCompareQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after position i move down by one, so indexes taken before the removal no
            // longer point to the same elements.
            get_store().remove_element(COMPAREQUERY$0, i);
        }
    }
    
    
    /**
     * Gets the "dialect" attribute
     */
    public java.lang.String getDialect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DIALECT$2);
            if (target == null)
            {
                // When the attribute is absent, the schema's declared default for dialect is used
                // instead.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DIALECT$2);
            }
            if (target == null)
            {
                // Null only when the attribute is absent and the schema gives no default.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    
    /**
     * Gets (as xml) the "dialect" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetDialect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(DIALECT$2);
            if (target == null)
            {
                // Same default fallback as getDialect, so a non-null result does not prove the
                // attribute is actually written in the document.
                target = (org.apache.xmlbeans.XmlAnyURI)get_default_attribute_value(DIALECT$2);
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "dialect" attribute
     */
    public void setDialect(java.lang.String dialect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DIALECT$2);
            if (target == null)
            {
                // Writing dialect always creates an explicit attribute, even when the value equals
                // the schema default.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DIALECT$2);
            }
            target.setStringValue(dialect);
        }
    }
    
    
    /**
     * Sets (as xml) the "dialect" attribute
     */
    public void xsetDialect(org.apache.xmlbeans.XmlAnyURI dialect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(DIALECT$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(DIALECT$2);
            }
            // Copies the content of the XmlAnyURI argument into the stored dialect attribute.
            target.set(dialect);
        }
    }
}
