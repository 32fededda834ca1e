/*
 * Reads and writes the name element and the repeated accessService elements of a data store node,
 * on top of what LeadDataStoreTypeImpl provides. Every accessor locks monitor() and calls
 * check_orphaned() before touching get_store(), so reads and writes on the same document do not
 * interleave. Single-value getters return null when the element is absent, while setters create it
 * on first use. Indexed access to the accessService list throws IndexOutOfBoundsException for a
 * position the store does not hold.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.AccessServiceType;
import edu.melnerix.extreme.lead.types.BasicDataStoreType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class BasicDataStoreTypeImpl extends LeadDataStoreTypeImpl implements BasicDataStoreType {
    public BasicDataStoreTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every store lookup matches on these qualified names, so a change to the namespace or local
     * name makes each lookup for that element come back empty.
     */
    private static final QName ACCESS_SERVICE$0 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead",
			"accessService");
    private static final QName NAME$2 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead",
			"name");

    /**
     * Reads only the first name element (index 0), and gives null rather than an empty string when
     * none exists.
     */
    public String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

    /**
     * Returns the store's own name node, so changes made through it land in the document; null
     * when no name element exists.
     */
    public XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NAME$2, 0);
			return target;
		}
	}

    /**
     * Reuses the first name element when present and appends one otherwise, so repeated calls
     * never add a second name.
     */
    public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(NAME$2);
			}
			target.setStringValue(name);
		}
	}

    public void xsetName(XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NAME$2, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(NAME$2);
			}
			target.set(name);
		}
	}

    /**
     * Collects every accessService element in the order the store lists them and turns each into
     * its enum constant; the array is empty, not null, when there are none.
     */
    public AccessServiceType.Enum[] getAccessServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(ACCESS_SERVICE$0, targetList);
			AccessServiceType.Enum[] result = new AccessServiceType.Enum[targetList
					.size()];
			for (int i = 0; i < result.length; i++)
				result[i] = (AccessServiceType.Enum) ((SimpleValue) targetList.get(i)).getEnumValue();
			return result;
		}
	}

    /**
     * Index i counts accessService elements only: with two present, i = 2 finds nothing and throws
     * IndexOutOfBoundsException.
     */
    public AccessServiceType.Enum getAccessServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_element_user(ACCESS_SERVICE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return (AccessServiceType.Enum) target.getEnumValue();
		}
	}

    public AccessServiceType[] xgetAccessServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(ACCESS_SERVICE$0, targetList);
			AccessServiceType[] result = new AccessServiceType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

    public AccessServiceType xgetAccessServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			AccessServiceType target = null;
			target = (AccessServiceType) get_store().find_element_user(
					ACCESS_SERVICE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

    /**
     * Counts only accessService elements, which gives the upper bound for the indexed methods.
     */
    public int sizeOfAccessServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ACCESS_SERVICE$0);
		}
	}

    /**
     * Replaces the whole accessService list with the given values through arraySetterHelper, so
     * the element count afterwards equals the array length.
     */
    public void setAccessServiceArray(AccessServiceType.Enum[] accessServiceArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(accessServiceArray, ACCESS_SERVICE$0);
		}
	}

    /**
     * Overwrites an existing position only; unlike setName, it never creates an element.
     */
    public void setAccessServiceArray(int i, AccessServiceType.Enum accessService) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_element_user(ACCESS_SERVICE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setEnumValue(accessService);
		}
	}

    public void xsetAccessServiceArray(AccessServiceType[] accessServiceArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(accessServiceArray, ACCESS_SERVICE$0);
		}
	}

    public void xsetAccessServiceArray(int i, AccessServiceType accessService) {
		synchronized (monitor()) {
			check_orphaned();
			AccessServiceType target = null;
			target = (AccessServiceType) get_store().find_element_user(
					ACCESS_SERVICE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(accessService);
		}
	}

    /**
     * Inserts a new element at position i ahead of the one already there, then gives it the enum
     * value.
     */
    public void insertAccessService(int i, AccessServiceType.Enum accessService) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) get_store()
					.insert_element_user(ACCESS_SERVICE$0, i);
			target.setEnumValue(accessService);
		}
	}

    /**
     * Appends after the last accessService element and sets its value in the same locked step.
     */
    public void addAccessService(AccessServiceType.Enum accessService) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) get_store().add_element_user(
					ACCESS_SERVICE$0);
			target.setEnumValue(accessService);
		}
	}

    /**
     * Later accessService elements move down one place, so indexes taken before the call shift.
     */
    public void removeAccessService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ACCESS_SERVICE$0, i);
		}
	}

}
