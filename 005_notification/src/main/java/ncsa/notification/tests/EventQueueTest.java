/*
 * Tests a SharedNCSAEventQueue shared by several consumer threads. setUp fills in default
 * notification system properties and builds the queue with a filter on "type" equal to TEST_EVENT.
 * testOrderedQueueing subscribes ten listener threads, starts them, feeds the queue 100 test
 * events followed by one stop event per thread, and joins every thread. tearDown stops the queue's
 * thread, and suite() picks the tests to run from system properties.
 */
package ncsa.notification.tests;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.common.util.StringUtils;
import ncsa.common.util.SystemUtils;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.types.NCSAEvent;
import ncsa.notification.types.SharedNCSAEventQueue;

public class EventQueueTest extends TestCase {

    /**
     * Test index read from the test.number property by suite(); -1 means run every test method of
     * the class.
     */
    private static int TESTNO = -1;
    /**
     * When true, the switch in suite() continues into the following cases instead of stopping at
     * the selected one.
     */
    private static boolean fallthrough = false;

    private int numThreads = 10;

    SharedNCSAEventQueue queue = null;

    public EventQueueTest(String name) {
        super(name);
    }

    public void setUp() {

        // default properties unless others specified
        System.setProperty("ncsa.notification.factory.class", System.getProperty("ncsa.notification.factory.class",
                        "ncsa.notification.clients.wsnt.factory.WsntNotificationFactory"));

        System.setProperty("ncsa.notification.source.url", System.getProperty("ncsa.notification.source.url", "http://127.0.0.1:8080/ogre-services/services/Channel"));

        System.setProperty("ncsa.notification.sink.url", System.getProperty("ncsa.notification.sink.url", "http://127.0.0.1:8080/ogre-services/services/Channel"));

        System.setProperty("ncsa.notification.exitwait", System.getProperty("ncsa.notification.exitwait", "0"));

        System.setProperty("xevents.log.dir", System.getProperty("xevents.log.dir", "etc/logs"));

        MatchStatement subject = new MatchStatement();
        NCSAPredicate predicate = new NCSAPredicate();
        MatchClause clause = new MatchClause();
        MatchFilter filter = new MatchFilter();

        try {

            // A rejected comparator is ignored here, so the filter is still built.
            predicate.setComparator("EQUALS");

        } catch (NCSAException ignore) {
        }

        predicate.setString("TEST_EVENT");

        subject.setSubject("type");
        subject.addPredicate(predicate);

        clause.addStatement(subject);

        filter.addClause(clause);

        try {

            // If construction fails, the trace is printed and queue stays null.
            queue = new SharedNCSAEventQueue(filter);

        } catch (NCSAException e) {

            System.err.println(StringUtils.getStackTrace(e));

        }

    }

    public void tearDown() {

        queue.stopThread();

    }

    public void testOrderedQueueing() {

        Thread[] listeners = new Thread[numThreads];

        // Every listener is subscribed before any thread starts or any event is published. A
        // failed subscription prints its trace and returns early, with no thread started.
        for (int i = 0; i < numThreads; i++) {

            listeners[i] = listener();

            try {

                queue.subscribe(listeners[i]);

            } catch (NCSAException e) {

                System.err.println(StringUtils.getStackTrace(e));

                return;

            }

        }

        for (int i = 0; i < numThreads; i++) {

            listeners[i].start();

        }

        for (int i = 0; i < 100; i++) {

            NCSAEvent e = new NCSAEvent();

            e.addProperty("type", "TEST_EVENT");
            e.setMessage("TEST EVENT " + i);

            queue.handleEvent(e);

        }

        // Each listener leaves its loop after the first event carrying a "stop" property;
        // numThreads such events are published, one per thread.
        for (int i = 0; i < numThreads; i++) {

            NCSAEvent e = new NCSAEvent();

            e.addProperty("type", "TEST_EVENT");
            e.addProperty("stop", "true");

            e.setMessage("STOP EVENT " + i);

            queue.handleEvent(e);

        }

        for (int i = 0; i < numThreads; i++) {

            // The test returns only after every listener thread has ended.
            SystemUtils.join(listeners[i]);

        }

    }

    private Thread listener() {

        return new TestListener() {

            public void run() {

                NCSAEvent e;

                while (true) {

                    try {

                        // An NCSAException from taking or handling an event is printed below, and
                        // the loop goes on to the next event.
                        e = queue.getNextEvent();

                        handleEvent(e);

                        if (e.getProperty("stop") != null) {

                            // After handling its stop event, the thread unsubscribes itself from
                            // the queue before leaving the loop.
                            queue.unsubscribe(this);

                            break;

                        }

                    } catch (NCSAException ex) {

                        System.err.println(StringUtils.getStackTrace(ex));

                    }

                }

            }

        };

    }

    /**
     * A thread that is also an NCSAEventListener, so the same object is subscribed to the queue
     * and runs as a consumer of it.
     */
    static class TestListener extends Thread implements NCSAEventListener {

        public void handleEvent(NCSAEvent e) {

            System.out.println(this.getName() + ": " + e.getMessage());

        }

    }

    public static Test suite() {

        String testno = null;
        String fallstr = null;
        TestSuite suite = null;

        testno = System.getProperty("test.number");

        if (null != testno) {

            try {

                // An unparsable value is ignored, leaving TESTNO at -1 and so running the whole
                // class.
                TESTNO = Integer.parseInt(testno);

            } catch (NumberFormatException nfe) {

                // ignore it

            }

        }

        fallstr = System.getProperty("fallthrough");

        if (null != fallstr) {

            // Boolean(String) is true only for "true" in any letter case; any other value makes
            // fallthrough false.
            Boolean b = new Boolean(fallstr);
            fallthrough = b.booleanValue();

        }

        if (TESTNO < 0) {

            // The Class object is looked up once and cached in testClass.
            suite = new TestSuite(testClass == null ? (testClass = classForName("ncsa.notification.tests.EventQueueTest")) : testClass);

        } else {

            suite = new TestSuite("EventQueue Tests");

            switch (TESTNO) {

            case 0:

                suite.addTest(new EventQueueTest("testOrderedQueueing"));

                if (!fallthrough) {

                    break;

                }

            }

        }

        return suite;

    }

    static Class classForName(String name) {

        try {

            return Class.forName(name);

        } catch (ClassNotFoundException e) {

            // A missing class becomes an unchecked NoClassDefFoundError, so callers need not
            // handle ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());

        }

    }

    static Class testClass = null;

}
