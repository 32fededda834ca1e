/*
 * JUnit 3 tests that exercise the XEvents types by printing them rather than asserting on them.
 * Before each test, setUp loads sample MatchFilter objects from FilterTest. testQueries turns each
 * filter into a Query and prints the two side by side. testMarshalling fills in an Event, Batch,
 * Request and Token, marshals each to XML with Castor, unmarshals each back and prints every
 * result, so a reader checks the output by eye.
 */
package ncsa.notification.clients.xevents.tests;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.tests.FilterTest;
import ncsa.common.types.MatchFilter;
import ncsa.common.util.XmlUtils;
import ncsa.notification.clients.xevents.types.Batch;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.Query;
import ncsa.notification.clients.xevents.types.Request;
import ncsa.notification.clients.xevents.types.Token;

public class TypesTest extends TestCase {

    /**
     * Sample filters, reloaded by setUp before each test method runs.
     */
    private MatchFilter[] filters = null;

    public TypesTest(String name) {
        super(name);
    }

    public void setUp() {

        // The Token built in testMarshalling uses filters[0], so this must return at least one
        // filter or that test fails at the index.
        filters = FilterTest.getFilters();

    }

    public void tearDown() {
    }

    /**
     * Tests Query creation.
     */
    public void testQueries() {
		System.out.println("Test Queries:");
		// Each line pair shows a filter and the Query that the Query(MatchFilter) constructor
		// builds from it, which makes the filter-to-query translation visible on the console.
		for (int i = 0; i < filters.length; i++) {
			System.out.println("filter[" + i + "]: " + filters[i]);
			System.out.println("query[" + i + "]:  " + new Query(filters[i]));
		}
		System.out.println("///////////////////////////////////////////////////////////////////");
	}

    /**
     * Verify marshalling across all data types.
     */
    public void testMarshalling() {
        // Any throwable from building, marshalling or unmarshalling is caught and its stack trace
        // printed, so a failure shows on the console rather than as a JUnit failure.
        try {

            // first instantiate all data types
            Event e = new Event();
            e.setArriveTimestamp(1);
            e.setTimestamp(2);
            e.setSource("this");
            e.setEventType("that");
            // The Batch holds the Event built above, so marshalling it also covers a nested Event.
            Batch b = new Batch();
            b.addEvent(e);
            Request r = new Request();
            r.setMaxNumberOfEventsToReturn(1);
            r.setRequestedLeaseDuration(10);
            r.setTimeToWaitForMatchInMs(10);
            Token t = new Token();
            t.setId("4");
            t.setLastEventId(3L);
            // Setting a Query on the Token brings the whole query tree into the marshalled output.
            t.setQuery(new Query(filters[0]));
            t.setEndTimestamp(500L);

            // marshal-ize types
            String xe = XmlUtils.marshalWithCastor(e);
            String xbatch = XmlUtils.marshalWithCastor(b);
            String xt = XmlUtils.marshalWithCastor(t);
            String xrequest = XmlUtils.marshalWithCastor(r);

            // print everything
            System.out.println("marshalled EVENT");
            System.out.println(xe);
            System.out.println("marshalled TOKEN");
            System.out.println(xt);
            System.out.println("marshalled BATCH");
            System.out.println(xbatch);
            System.out.println("marshalled REQUEST");
            System.out.println(xrequest);

            // Each string marshalled above is read back as its own class, giving a round trip that
            // can be compared with the marshalled output printed before it.
            System.out.println("unmarshalled EVENT");
            System.out.println((Object) XmlUtils.unmarshalWithCastor(xe, Event.class.getName()));
            System.out.println("unmarshalled TOKEN");
            System.out.println((Object) XmlUtils.unmarshalWithCastor(xt, Token.class.getName()));
            System.out.println("unmarshalled BATCH");
            System.out.println((Object) XmlUtils.unmarshalWithCastor(xbatch, Batch.class.getName()));
            System.out.println("nmarshalled REQUEST");
            System.out.println((Object) XmlUtils.unmarshalWithCastor(xrequest, Request.class.getName()));

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Builds a suite from every public test method of this class, for JUnit 3 runners.
     */
    public static Test suite() {
        return new TestSuite(TypesTest.class);
    }
}
