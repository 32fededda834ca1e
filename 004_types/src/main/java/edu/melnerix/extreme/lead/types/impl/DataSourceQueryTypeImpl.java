/*
 * Models a data source query made of two repeated child element lists (compareQuery and rangeQuery
 * predicates), a single isCollection boolean element and a dialect attribute in a separate
 * namespace. Each list offers get-all, indexed get and set, size, replace-all, insert, add and
 * remove, all keyed by its QName against the store. Every method locks monitor() and calls
 * check_orphaned() before reaching get_store(). Absent values resolve differently: isCollection
 * reads as false, dialect falls back to the schema's default attribute value, and indexed list
 * access throws IndexOutOfBoundsException.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.DataSourceComparePredicateType;
import edu.melnerix.extreme.lead.types.DataSourceQueryType;
import edu.melnerix.extreme.lead.types.DataSourceRangePredicateType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class DataSourceQueryTypeImpl extends XmlComplexContentImpl
		implements DataSourceQueryType {
    public DataSourceQueryTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * compareQuery, rangeQuery and isCollection are elements in the lead namespace.
     */
    private static final QName COMPAREQUERY$0 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead",
			"compareQuery");
	private static final QName RANGEQUERY$2 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead",
			"rangeQuery");
	private static final QName ISCOLLECTION$4 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead",
			"isCollection");
	/**
	 * dialect lives in the GSX namespace, not the lead one, so an attribute written under the lead
	 * namespace would not be found here.
	 */
	private static final QName DIALECT$6 = new QName(
			"http://www.extreme.melnerix.edu/namespaces/2003/11/GSX",
			"dialect");

    /**
     * Builds a new array on each call, so later adds or removes do not change it, though each
     * entry is the store's own predicate node.
     */
    public DataSourceComparePredicateType[] getCompareQueryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(COMPAREQUERY$0, targetList);
			DataSourceComparePredicateType[] result = new DataSourceComparePredicateType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

    /**
     * Throws IndexOutOfBoundsException when nothing sits at i, for example i = 3 with three
     * predicates present.
     */
    public DataSourceComparePredicateType getCompareQueryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceComparePredicateType target = null;
			target = (DataSourceComparePredicateType) get_store()
					.find_element_user(COMPAREQUERY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

    public int sizeOfCompareQueryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COMPAREQUERY$0);
		}
	}

    /**
     * Replaces the full compareQuery list with the array's contents through arraySetterHelper,
     * leaving rangeQuery elements untouched.
     */
    public  void setCompareQueryArray(DataSourceComparePredicateType[] compareQueryArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(compareQueryArray, COMPAREQUERY$0);
		}
	}

    /**
     * Copies compareQuery into the existing node at i with set; it never inserts, so position i
     * must already exist.
     */
    public void setCompareQueryArray(int i,
			DataSourceComparePredicateType compareQuery) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceComparePredicateType target = null;
			target = (DataSourceComparePredicateType) get_store()
					.find_element_user(COMPAREQUERY$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(compareQuery);
		}
	}

    /**
     * Returns the newly inserted empty predicate at position i, whose attributes stay unset until
     * the caller fills them in.
     */
    public  DataSourceComparePredicateType insertNewCompareQuery(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceComparePredicateType target = null;
			target = (DataSourceComparePredicateType) get_store()
					.insert_element_user(COMPAREQUERY$0, i);
			return target;
		}
	}

    /**
     * Appends an empty predicate after the last compareQuery and returns it for filling.
     */
    public DataSourceComparePredicateType addNewCompareQuery() {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceComparePredicateType target = null;
			target = (DataSourceComparePredicateType) get_store()
					.add_element_user(COMPAREQUERY$0);
			return target;
		}
	}

    public void removeCompareQuery(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COMPAREQUERY$0, i);
		}
	}

    /**
     * Range predicates follow the same pattern as compareQuery, keyed by RANGEQUERY$2 instead.
     */
    public DataSourceRangePredicateType[] getRangeQueryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(RANGEQUERY$2, targetList);
			DataSourceRangePredicateType[] result = new DataSourceRangePredicateType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

    /**
     * Throws IndexOutOfBoundsException when no rangeQuery exists at i.
     */
    public DataSourceRangePredicateType getRangeQueryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceRangePredicateType target = null;
			target = (DataSourceRangePredicateType) get_store()
					.find_element_user(RANGEQUERY$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

    public int sizeOfRangeQueryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RANGEQUERY$2);
		}
	}

    public void setRangeQueryArray(DataSourceRangePredicateType[] rangeQueryArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(rangeQueryArray, RANGEQUERY$2);
		}
	}

    /**
     * Overwrites the node at i in place and never adds one.
     */
    public void setRangeQueryArray(int i,
			DataSourceRangePredicateType rangeQuery) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceRangePredicateType target = null;
			target = (DataSourceRangePredicateType) get_store()
					.find_element_user(RANGEQUERY$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(rangeQuery);
		}
	}

    public DataSourceRangePredicateType insertNewRangeQuery(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceRangePredicateType target = null;
			target = (DataSourceRangePredicateType) get_store()
					.insert_element_user(RANGEQUERY$2, i);
			return target;
		}
	}

    public DataSourceRangePredicateType addNewRangeQuery() {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceRangePredicateType target = null;
			target = (DataSourceRangePredicateType) get_store()
					.add_element_user(RANGEQUERY$2);
			return target;
		}
	}

    /**
     * Removes the rangeQuery at i, and later ones move down one place.
     */
    public void removeRangeQuery(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RANGEQUERY$2, i);
		}
	}

    /**
     * A missing isCollection element reads as false, so this cannot tell an absent element from an
     * explicit false; xgetIsCollection returns null in that case.
     */
    public boolean getIsCollection() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ISCOLLECTION$4,
					0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

    public XmlBoolean xgetIsCollection() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ISCOLLECTION$4,
					0);
			return target;
		}
	}

    /**
     * Creates the element when missing and otherwise overwrites the first one, so at most one
     * isCollection element is kept.
     */
    public void setIsCollection(boolean isCollection) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ISCOLLECTION$4,
					0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						ISCOLLECTION$4);
			}
			target.setBooleanValue(isCollection);
		}
	}

    public void xsetIsCollection(XmlBoolean isCollection) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(ISCOLLECTION$4,
					0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(ISCOLLECTION$4);
			}
			target.set(isCollection);
		}
	}

    /**
     * Looks first for an explicit dialect attribute, then for the schema's default value, and
     * returns null only when neither exists.
     */
    public String getDialect() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DIALECT$6);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(DIALECT$6);
			}
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

    /**
     * Falls back to the default value the same way as getDialect, giving null only when neither an
     * attribute nor a default exists.
     */
    public XmlAnyURI xgetDialect() {
		synchronized (monitor()) {
			check_orphaned();
			XmlAnyURI target = null;
			target = (XmlAnyURI) get_store().find_attribute_user(DIALECT$6);
			if (target == null) {
				target = (XmlAnyURI) get_default_attribute_value(DIALECT$6);
			}
			return target;
		}
	}

    /**
     * Writing adds an explicit attribute, after which reads return it instead of the schema
     * default.
     */
    public void setDialect(String dialect) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(DIALECT$6);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(DIALECT$6);
			}
			target.setStringValue(dialect);
		}
	}

    public void xsetDialect(XmlAnyURI dialect) {
		synchronized (monitor()) {
			check_orphaned();
			XmlAnyURI target = null;
			target = (XmlAnyURI) get_store().find_attribute_user(DIALECT$6);
			if (target == null) {
				target = (XmlAnyURI) get_store().add_attribute_user(DIALECT$6);
			}
			target.set(dialect);
		}
	}

}
