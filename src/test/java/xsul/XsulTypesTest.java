/*
 * Round-trips XMLBeans documents of the monitoring, message box, context, crosscut and metadata
 * schemas. Each test builds a document with Factory.newInstance, serializes it with xmlText and
 * parses that text back with Factory.parse. It then checks the values it set, that optional parts
 * it left out stay unset, and that the parsed document passes schema validation.
 */
package xsul;

import junit.framework.TestCase;

import org.apache.xmlbeans.XmlObject;

import xsul.lead.types.context.ContextDocument;
import xsul.lead.types.crosscut.Trulat1Document;
import xsul.lead.types.metadata.StartTimeDocument;
import xsul.monitoring.types.PingResponseDocument;
import xsul.monitoring.types.ServiceStatsDocument;
import xsul.msg_box.types.CreateMsgBoxResponseDocument;
import xsul.msg_box.types.TakeMessagesResponseDocument;

public class XsulTypesTest extends TestCase {

    public void testMonitoring() throws Exception {
        PingResponseDocument doc = PingResponseDocument.Factory.newInstance();
        ServiceStatsDocument.ServiceStats stats = doc.addNewPingResponse().addNewServiceStats();
        stats.setServiceName("echo");
        // The start time and sent count are never read back; they only add to the document that
        // validate() checks.
        stats.setStarttimeSeconds(1.5f);
        stats.setXmlSentCount(3);
        stats.setXmlRequestsCount(4);
        // A service WSDL element carries the URL as its text content and the name as an attribute.
        // getServiceWsdlArray(0) reads back the first, and only, one added.
        ServiceStatsDocument.ServiceStats.ServiceWsdl wsdl = stats.addNewServiceWsdl();
        wsdl.setStringValue("http://example.org/echo?wsdl");
        wsdl.setName("main");

        PingResponseDocument back = PingResponseDocument.Factory.parse(doc.xmlText());
        ServiceStatsDocument.ServiceStats s = back.getPingResponse().getServiceStats();
        assertEquals("echo", s.getServiceName());
        assertEquals(4, s.getXmlRequestsCount());
        assertEquals("main", s.getServiceWsdlArray(0).getName());
        assertEquals("http://example.org/echo?wsdl", s.getServiceWsdlArray(0).getStringValue());
        // The toolkit name was never set, so it must stay absent after the round trip rather than
        // come back empty.
        assertFalse(s.isSetToolkitName());
        assertTrue(back.validate());
    }

    public void testMsgBox() throws Exception {
        CreateMsgBoxResponseDocument doc = CreateMsgBoxResponseDocument.Factory.newInstance();
        // The address is an arbitrary element in its own namespace. The check looks only for the
        // URL inside the serialized address, not for the element's prefix or name.
        doc.addNewCreateMsgBoxResponse().setMsgBoxAddr(
            XmlObject.Factory.parse("<a:Address xmlns:a='urn:test'>http://example.org/box/1</a:Address>"));
        CreateMsgBoxResponseDocument back = CreateMsgBoxResponseDocument.Factory.parse(doc.xmlText());
        assertTrue(back.getCreateMsgBoxResponse().getMsgBoxAddr().xmlText().contains("http://example.org/box/1"));
        assertTrue(back.validate());

        TakeMessagesResponseDocument taken = TakeMessagesResponseDocument.Factory.newInstance();
        // The markup is stored as string content and escaped when serialized, so parsing it back
        // yields the same characters as a string, not as elements.
        taken.addNewTakeMessagesResponse().addMessageAsString("<m>1</m>");
        TakeMessagesResponseDocument t = TakeMessagesResponseDocument.Factory.parse(taken.xmlText());
        assertEquals("<m>1</m>", t.getTakeMessagesResponse().getMessageAsStringArray(0));
        assertTrue(t.validate());
    }

    public void testContext() throws Exception {
        ContextDocument doc = ContextDocument.Factory.newInstance();
        ContextDocument.Context c = doc.addNewContext();
        c.setExperimentId("urn:experiment:1");
        c.setWorkflowTimeStep(3);
        c.setUserDn("/O=Test/CN=someone");
        // An empty endpoint reference is enough for isSetEventSinkEpr to report true after
        // parsing.
        c.addNewEventSinkEpr();
        ContextDocument back = ContextDocument.Factory.parse(doc.xmlText());
        assertEquals("urn:experiment:1", back.getContext().getExperimentId());
        assertEquals(3, back.getContext().getWorkflowTimeStep());
        assertTrue(back.getContext().isSetEventSinkEpr());
        assertFalse(back.getContext().isSetGfacUrl());
        assertTrue(back.validate());
    }

    public void testCrosscut() throws Exception {
        Trulat1Document doc = Trulat1Document.Factory.newInstance();
        doc.setTrulat1(30.5f);
        Trulat1Document back = Trulat1Document.Factory.parse(doc.xmlText());
        // The zero delta demands an exact match. 30.5 is exactly representable as a float (binary
        // 11110.1), so the text form parses back to the identical value.
        assertEquals(30.5f, back.getTrulat1(), 0f);
        assertTrue(back.validate());
    }

    public void testMetadata() throws Exception {
        StartTimeDocument doc = StartTimeDocument.Factory.newInstance();
        // The start time is a plain string here, so the round trip must return exactly the
        // characters that were set.
        doc.setStartTime("2006-01-02T03:04:05Z");
        StartTimeDocument back = StartTimeDocument.Factory.parse(doc.xmlText());
        assertEquals("2006-01-02T03:04:05Z", back.getStartTime());
        assertTrue(back.validate());
    }
}
