/*
 * Exposes the field, compare and value attributes of a comparison predicate stored on an XMLBeans
 * node. Each attribute has a plain getter and setter that work with enum constants or strings, and
 * an x-prefixed pair that works with the typed schema value. All of them lock monitor() and call
 * check_orphaned() first. Getters return null when the attribute is missing, and setters add it
 * when missing and overwrite it otherwise.
 */
package edu.melnerix.extreme.lead.types.impl;

import edu.melnerix.extreme.lead.types.DataSourceComparePredicateType;
import edu.melnerix.extreme.lead.types.DataSourceCompareType;
import edu.melnerix.extreme.lead.types.DataSourceFieldType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class DataSourceComparePredicateTypeImpl extends XmlComplexContentImpl implements DataSourceComparePredicateType {
    public DataSourceComparePredicateTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These names are looked up with find_attribute_user, so they match attributes of this node,
     * not child elements.
     */
    private static final QName FIELD$0 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "field");
	private static final QName COMPARE$2 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead",
			"compare");
	private static final QName VALUE$4 = new QName(
			"http://lead.extreme.melnerix.edu/namespaces/2004/10/lead", "value");

    /**
     * Converts the stored text to a DataSourceFieldType.Enum; null when the attribute is absent.
     */
    public DataSourceFieldType.Enum getField() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(FIELD$0);
			if (target == null) {
				return null;
			}
			return (DataSourceFieldType.Enum) target.getEnumValue();
		}
	}

    /**
     * Returns the stored attribute node itself, or null when absent, with no default value put in
     * its place.
     */
    public DataSourceFieldType xgetField() {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceFieldType target = null;
			target = (DataSourceFieldType) get_store().find_attribute_user(
					FIELD$0);
			return target;
		}
	}

    /**
     * Adds the attribute the first time and overwrites it afterwards, so the node holds at most
     * one field attribute.
     */
    public void setField(DataSourceFieldType.Enum field) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(FIELD$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(FIELD$0);
			}
			target.setEnumValue(field);
		}
	}

    /**
     * Copies the given typed value into the stored attribute with set, rather than keeping the
     * passed object.
     */
    public void xsetField(DataSourceFieldType field) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceFieldType target = null;
			target = (DataSourceFieldType) get_store().find_attribute_user(
					FIELD$0);
			if (target == null) {
				target = (DataSourceFieldType) get_store().add_attribute_user(
						FIELD$0);
			}
			target.set(field);
		}
	}

    /**
     * Same null-when-absent rule as getField, here for the compare enum.
     */
    public DataSourceCompareType.Enum getCompare() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(COMPARE$2);
			if (target == null) {
				return null;
			}
			return (DataSourceCompareType.Enum) target.getEnumValue();
		}
	}

    public DataSourceCompareType xgetCompare() {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceCompareType target = null;
			target = (DataSourceCompareType) get_store().find_attribute_user(
					COMPARE$2);
			return target;
		}
	}

    /**
     * Creates compare on first call and overwrites the same attribute on later ones.
     */
    public void setCompare(DataSourceCompareType.Enum compare) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(COMPARE$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(COMPARE$2);
			}
			target.setEnumValue(compare);
		}
	}

    public void xsetCompare(DataSourceCompareType compare) {
		synchronized (monitor()) {
			check_orphaned();
			DataSourceCompareType target = null;
			target = (DataSourceCompareType) get_store().find_attribute_user(
					COMPARE$2);
			if (target == null) {
				target = (DataSourceCompareType) get_store()
						.add_attribute_user(COMPARE$2);
			}
			target.set(compare);
		}
	}

    /**
     * The value attribute is typed as XmlToken; this returns its text, or null if it has not been
     * set.
     */
    public String getValue() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(VALUE$4);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

    public XmlToken xgetValue() {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_attribute_user(VALUE$4);
			return target;
		}
	}

    /**
     * Creates the value attribute on the first call; later calls overwrite the same attribute.
     */
    public void setValue(String value) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(VALUE$4);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(VALUE$4);
			}
			target.setStringValue(value);
		}
	}

    /**
     * Copies the token's content into the stored attribute with set instead of keeping the passed
     * object.
     */
    public void xsetValue(XmlToken value) {
		synchronized (monitor()) {
			check_orphaned();
			XmlToken target = null;
			target = (XmlToken) get_store().find_attribute_user(VALUE$4);
			if (target == null) {
				target = (XmlToken) get_store().add_attribute_user(VALUE$4);
			}
			target.set(value);
		}
	}

}
