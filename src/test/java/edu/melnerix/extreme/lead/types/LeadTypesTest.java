/*
 * Exercises the XMLBeans-generated LEAD schema types. Each test builds a document through the
 * generated factories and add or set methods, serializes it with xmlText and parses the text back.
 * It then checks values, enumeration constants and schema validation. The tests share no state.
 */
package edu.melnerix.extreme.lead.types;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class LeadTypesTest extends TestCase {

    public void testEntryRoundTrip() throws Exception {
        LeadEntryArrayDocument doc = LeadEntryArrayDocument.Factory.newInstance();
        LeadEntryDocument.LeadEntry entry = doc.addNewLeadEntryArray1().addNewLeadEntry();
        // changeType gives the new element the type BasicDataStoreType so that its own setters can
        // be used; the cast after parsing works only because the written XML carries that subtype.
        BasicDataStoreType store = (BasicDataStoreType)
            entry.addNewLeadContent().addNewLeadDataStore().changeType(BasicDataStoreType.type);
        store.setDataStoreType("http://example.org/store");
        store.setName("archive");
        store.addAccessService(AccessServiceType.GRID_FTP);
        store.addAccessService(AccessServiceType.HTTP);
        entry.addLeadReference("http://example.org/ref/1");

        String xml = doc.xmlText();
        // Checks the raw text as well as the round trip: the element comes out qualified with the
        // lead prefix.
        assertTrue(xml, xml.contains("<lead:name>archive</lead:name>"));
        LeadEntryArrayDocument back = LeadEntryArrayDocument.Factory.parse(xml);
        LeadEntryDocument.LeadEntry e = back.getLeadEntryArray1().getLeadEntryArray(0);
        BasicDataStoreType s = (BasicDataStoreType) e.getLeadContent().getLeadDataStore();
        assertEquals("archive", s.getName());
        assertEquals("http://example.org/store", s.getDataStoreType());
        AccessServiceType.Enum[] services = s.getAccessServiceArray();
        assertEquals(2, services.length);
        // Repeated access services keep their insertion order, so HTTP, added second, is at index
        // 1; enumeration values come back as the shared constant, hence assertSame.
        assertSame(AccessServiceType.HTTP, services[1]);
        assertEquals("http://example.org/ref/1", e.getLeadReferenceArray(0));
        // An optional element that was never added reads as unset after parsing.
        assertFalse(e.getLeadContent().isSetLeadDataSource());
        assertTrue(back.validate());
    }

    /** The query types carry the GSX dialect attribute. */
    public void testQueryRoundTrip() throws Exception {
        DataStoreQueryType query = DataStoreQueryType.Factory.newInstance();
        // The dialect attribute is optional, so a fresh query has none and the getter returns
        // null.
        assertNull(query.getDialect());
        query.setDialect("http://example.org/dialect");
        DataStoreComparePredicateType p = query.addNewCompareQuery();
        p.setField(DataStoreFieldType.ACCESS_SERVICE_TYPE);
        p.setCompare(DataStoreCompareType.CONTAINS_ANY);
        p.setValue("GridFTP");

        DataStoreQueryType back = DataStoreQueryType.Factory.parse(query.xmlText());
        assertEquals("http://example.org/dialect", back.getDialect());
        assertSame(DataStoreCompareType.CONTAINS_ANY, back.getCompareQueryArray(0).getCompare());
        assertSame(DataStoreFieldType.ACCESS_SERVICE_TYPE, back.getCompareQueryArray(0).getField());
        assertTrue(back.validate());
    }

    /** Every schema enumeration value maps to the Java constant of the same spelling. */
    public void testEnumerationValues() {
        SchemaType[] types = { AccessServiceType.type, DataSourceCompareType.type, DataSourceFieldType.type,
            DataStoreCompareType.type, DataStoreFieldType.type, NotificationStatusType.type,
            KnownDataSourceTypes.type };
        for (SchemaType t : types) {
            XmlAnySimpleType[] values = t.getEnumerationValues();
            // More than one value per type, so the ordering check below has something to compare.
            assertTrue(t.toString(), values.length > 1);
            // Enumeration constants are numbered from 1 in schema order: the value at index i
            // parses to a constant with intValue i + 1 whose toString is the value's own text.
            for (int i = 0; i < values.length; i++) {
                SimpleValue v = (SimpleValue) t.newValue(values[i].getStringValue());
                assertEquals(values[i].getStringValue(), v.getEnumValue().toString());
                assertEquals(i + 1, v.getEnumValue().intValue());
            }
        }
        // Text parsed through the factory maps to the same number as the generated INT_ constant.
        assertEquals(NotificationStatusType.INT_FINISHED_FAILED,
            NotificationStatusType.Factory.newValue("FINISHED_FAILED").enumValue().intValue());
    }

    public void testInvalidDocumentFailsValidation() throws Exception {
        // Parsing does not validate, so a document with a status outside the enumeration and no
        // topic still loads; validation then fails, and the collected messages mention both DONE
        // and topic.
        WorkflowNotificationDocument doc = WorkflowNotificationDocument.Factory.parse(
            "<lead:workflowNotification xmlns:lead='http://lead.extreme.melnerix.edu/namespaces/2004/10/lead'>"
            + "<lead:status>DONE</lead:status><lead:timestamp>2006-01-02T03:04:05Z</lead:timestamp>"
            + "</lead:workflowNotification>");
        List<Object> errors = new ArrayList<Object>();
        assertFalse(doc.validate(new XmlOptions().setErrorListener(errors)));
        String text = errors.toString();
        assertTrue(text, text.contains("DONE"));
        assertTrue(text, text.contains("topic"));
        // Even an invalid document is typed from its root element when parsed through the generic
        // factory.
        assertTrue(XmlObject.Factory.parse(doc.xmlText()) instanceof WorkflowNotificationDocument);
    }
}
