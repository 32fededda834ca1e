/*
 * Exercises NCSANotificationBroker with three event types. Each type index pairs one generator
 * thread that publishes through NCSAStaticProducer with one BrokerTestListener filtered on that
 * type and on creation time. testRestart lets every generator end with a STOP event and collects
 * the map the broker returns when each listener is removed. The swapping tests stop listeners 1
 * and 0 mid-run and subscribe replacements with the maps returned for the old ones. They then
 * publish one STOP per type and collect all three listeners. suite() chooses the tests from the
 * test.number and fallthrough properties.
 */
package ncsa.notification.tests;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.common.util.SystemUtils;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.impl.NCSANotificationBroker;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

public class NotificationBrokerTest extends TestCase {

    // message types to be published and listened for
    private static final String[] types = { "TYPE_A", "TYPE_B", "TYPE_C" };

    // usual testing parameters
    private static int TESTNO = -1;
    /**
     * When true, the switch in suite() runs on past the selected case into the later ones.
     */
    private static boolean fallthrough = false;
    /**
     * Seeded from the clock, so event counts and pauses differ between runs.
     */
    private static Random random = new Random(System.currentTimeMillis());

    // event generator threads and listeners of the current test
    private Thread[] generators = null;
    /**
     * runSwappingTest later shadows this field with a local array for the replacement listeners.
     */
    private BrokerTestListener[] listeners = null;

    // get logging for this class
    private static Logger l = Logger.getLogger(NotificationBrokerTest.testClass == null ? (NotificationBrokerTest.testClass = classForName("ncsa.notification.tests.NotificationBrokerTest")) : NotificationBrokerTest.testClass);

    public NotificationBrokerTest(String name) {
        super(name);
    }

    public void setUp() {

        System.setProperty("ncsa.notification.factory.class", System.getProperty("ncsa.notification.factory.class",
                        "ncsa.notification.clients.wsnt.factory.WsntNotificationFactory"));

        System.setProperty("ncsa.notification.source.url", System.getProperty("ncsa.notification.source.url", "http://127.0.0.1:8080/ogre-services/services/Channel"));

        System.setProperty("ncsa.notification.sink.url", System.getProperty("ncsa.notification.sink.url", "http://127.0.0.1:8080/ogre-services/services/Channel"));

        System.setProperty("ncsa.notification.exitwait", System.getProperty("ncsa.notification.exitwait", "0"));

        System.setProperty("xevents.log.dir", System.getProperty("xevents.log.dir", "etc/logs"));

    }

    public void tearDown() {
    }

    public void testRestart() {

        final long started = System.currentTimeMillis();
        final Map[] storage = getEmptyMaps();

        try {

            // generate messages for the given message types
            generators = getGenerators(true, 5);

            // provide the BrokerTestListeners with filters
            listeners = getListeners(storage, started);

            // let's get some logging
            l.info("STARTING ... ");

            // start the event generators
            for (int i = 0; i < generators.length; i++)
                generators[i].start();

            // subscribe to the broker
            for (int i = 0; i < listeners.length; i++)
                listeners[i].subscribe();

            // wait 'til all the events have been published
            for (int i = 0; i < generators.length; i++)
                SystemUtils.join(generators[i]);

            // unsubscribe them and let's see what we got in, received
            l.info("UNSUBSCRIBING ... ");
            // getReceived blocks until its listener has handled a STOP event, then removes it from
            // the broker and returns the broker's map, which overwrites storage[i].
            for (int i = 0; i < listeners.length; i++)
                storage[i] = listeners[i].getReceived();

        } catch (Throwable t) {
            // Failures are printed, not rethrown, so the method returns normally.
            t.printStackTrace();
        }

    }

    public void testSwapping() {

        runSwappingTest(false);

    }

    public void testSwappingNoDuplicates() {

        runSwappingTest(true);

    }

    private void runSwappingTest(boolean noDuplicates) {

        final long started = System.currentTimeMillis();
        // This is the only difference between the two swapping tests: with noDuplicates each
        // listener subscribes with a map holding an "events-received" entry, otherwise with null.
        final Map[] storage = (noDuplicates) ? getEmptyMaps() : new Map[types.length];

        try {

            // Indices 0, 1 and 2 are used directly below, so at least three types are needed.
            if (types.length < 3) {

                throw new NCSAException("cannot run testSwapping with less than 3 listeners");

            }

            // generate messages for the given message types
            generators = getGenerators(false, 10);

            // provide the BrokerTestListeners with filters
            listeners = getListeners(storage, started);

            // start the event generators
            for (int i = 0; i < generators.length; i++) {

                generators[i].start();

            }

            // subscribe to the broker
            l.info("SUBSCRIBING ... ");
            for (int i = 0; i < listeners.length; i++) {

                listeners[i].subscribe();

            }

            Thread.sleep(1000);

            // stop listener[1]
            l.info("STOPPING 1 ... ");
            // stop() sets the flag without any STOP event, so getReceived returns at once and
            // removes listener 1 while its generator keeps publishing.
            listeners[1].stop();
            storage[1] = listeners[1].getReceived();
            l.info("RECEIVED MAP FOR LISTENER 1:" + NCSAConstants.LINE_SEP + storage[1]);

            Thread.sleep(1000);

            // stop listener[0]
            l.info("STOPPING 0 ... ");
            listeners[0].stop();
            storage[0] = listeners[0].getReceived();
            l.info("RECEIVED MAP FOR LISTENER 0:" + NCSAConstants.LINE_SEP + storage[0]);

            Thread.sleep(1000);

            // subscribe new listeners 1 and 0; the original listener 2 keeps running
            l.info("RESUBSCRIBING 1 and 2 ... ");
            // Listener 2 is not replaced; its slot only gets a fresh map so the new array can be
            // built.
            storage[2] = new HashMap();
            // The new listeners 0 and 1 are built from storage, so they subscribe with the maps
            // the broker returned when the old listeners 0 and 1 were removed. This local shadows
            // the field, which still holds the original listener 2.
            final BrokerTestListener[] listeners = getListeners(storage, started);
            listeners[1].subscribe();
            listeners[0].subscribe();

            // wait 'til all the events have been published
            l.info("STOPPING ALL ... ");
            for (int i = 0; i < generators.length; i++) {

                SystemUtils.join(generators[i]);

            }

            // publish a stop event for every type
            generators = getGenerators(true, -1);
            // These generators were made with maxNumEvents -1, so N is 0 and each publishes only
            // its STOP event, letting the listener of that type stop.
            for (int i = 0; i < generators.length; i++) {

                generators[i].start();

            }

            for (int i = 0; i < generators.length; i++) {

                SystemUtils.join(generators[i]);

            }

            // unsubscribe them and let's see what we got in, received
            storage[0] = listeners[0].getReceived();
            storage[1] = listeners[1].getReceived();
            // this.listeners reaches the original listener 2, which was never stopped or removed
            // before this point.
            storage[2] = this.listeners[2].getReceived();

            for (int i = 0; i < 3; i++) {

                l.info("RECEIVED MAP FOR LISTENER " + i + ":" + NCSAConstants.LINE_SEP + storage[i]);

            }

        } catch (Throwable t) {

            t.printStackTrace();

        }

    }

    /**
     * Builds one clause with two statements: type EQUALS the given type, and creation-timestamp >=
     * time. A rejected comparator is ignored.
     */
    private MatchFilter getFilter(String type, long time) {

        final NCSAPredicate predicate = new NCSAPredicate();

        predicate.setString(type);
        
        try {
            
            predicate.setComparator("EQUALS");
            
        } catch (NCSAException ignore) { }

        final MatchStatement typeStatement = new MatchStatement();

        typeStatement.setSubject("type");
        typeStatement.addPredicate(predicate);

        final MatchClause typeClause = new MatchClause();

        typeClause.addStatement(typeStatement);

        final NCSAPredicate timePredicate = new NCSAPredicate();

        timePredicate.setLong(time);
        
        try {
            
            timePredicate.setComparator(">=");
            
        } catch (NCSAException ignore) { }

        final MatchStatement timeStatement = new MatchStatement();

        timeStatement.setSubject("creation-timestamp");
        timeStatement.addPredicate(timePredicate);

        typeClause.addStatement(timeStatement);

        final MatchFilter typeFilter = new MatchFilter();

        typeFilter.addClause(typeClause);

        return typeFilter;

    }

    private Map[] getEmptyMaps() {

        Map[] emptied = new Map[types.length];

        for (int i = 0; i < types.length; i++) {

            emptied[i] = new HashMap();
            // Each map starts with the "events-received" key present but mapped to null.
            emptied[i].put("events-received", null);

        }

        return emptied;

    }

    private Thread[] getGenerators(boolean stopEvent, int maxNumEvents) {

        Thread[] gens = new Thread[types.length];

        for (int j = 0; j < types.length; j++) {

            gens[j] = new Thread(new BrokerTestEventGenerator(types[j], stopEvent, maxNumEvents));

        }

        return gens;

    }

    private BrokerTestListener[] getListeners(Map[] containers, long time) {

        BrokerTestListener[] listeners = new BrokerTestListener[types.length];

        for (int i = 0; i < types.length; i++) {

            // A null containers array gives every listener a null map.
            Map container = (containers == null) ? null : containers[i];

            listeners[i] = new BrokerTestListener("Listener " + i, getFilter(types[i], time), container);

        }

        return listeners;

    }

    static class BrokerTestListener implements NCSAEventListener {

        String id = null;
        MatchFilter filter = null;
        /**
         * Read and set under this object's monitor in getReceived and stop; subscribe clears it so
         * the listener can be subscribed again.
         */
        boolean stopped = false;
        Map props = null;

        BrokerTestListener(String id, MatchFilter filter, Map props) {

            this.id = id;
            this.filter = filter;
            this.props = props;

            l.debug("constuctor for listener: " + id + ", " + filter + ", " + props);

        }

        void subscribe() throws NCSAException {

            stopped = false;

            NCSANotificationBroker.getInstance().addListener(this, filter, props);
            l.debug(this + " subscribed with " + filter + ", " + props);

        }

        Map getReceived() throws NCSAException {

            synchronized (this) {

                // Waiting in 5000 ms slices rechecks stopped even if a notification is missed;
                // interrupts are ignored and the wait resumes.
                while (!stopped) {

                    try {

                        this.wait(5000);

                    } catch (InterruptedException e) {
                    }

                }

            }

            l.debug("removing listener " + this);

            return NCSANotificationBroker.getInstance().removeListener(this);

        }

        public void handleEvent(NCSAEvent event) {

            System.out.println("[" + this.id + "] " + "---- " + event);

            // A message equal to "STOP" ends this listener's collection and wakes a thread waiting
            // in getReceived.
            if (event.getMessage().equals("STOP")) {

                stop();

            }

        }

        public void stop() {

            synchronized (this) {

                stopped = true;
                this.notifyAll();

            }

        }

    }

    static class BrokerTestEventGenerator implements Runnable {

        /**
         * N is the number of ordinary events to publish, and M the pause in milliseconds after
         * each one.
         */
        int N = 0;
        long M = 0;

        String type = null;
        boolean stopevent = false;

        BrokerTestEventGenerator(String type, boolean stopEvent, int maxNumEvents) {

            this.type = type;
            this.stopevent = stopEvent;

            // A zero or negative maximum means no ordinary events and no pause, leaving only the
            // optional STOP event.
            if (maxNumEvents <= 0) {

                this.N = 0;
                this.M = 0l;

            } else {

                // nextInt(max) returns 0 to max-1, so N runs from 1 to max; max 5 gives 1 to 5
                // events. M adds 100 to the absolute random long modulo 5000: 12345 gives 100 +
                // 2345 = 2445 ms.
                this.N = 1 + random.nextInt(maxNumEvents);
                this.M = 100l + (Math.abs(random.nextLong()) % 5000);

            }

        }

        public void run() {

            String msg = null;

            for (int i = 0; i < N; i++) {

                // Type "TYPE_A" and i = 2 give the message "TYPE_A_EVENT 2".
                msg = type.toUpperCase() + "_EVENT " + i;

                try {

                    NCSAStaticProducer.publish(this.type, msg, false);

                } catch (NCSAException e) {

                    // A failed publish is logged, and the loop continues with the next event.
                    l.error("event: " + msg + ": " + e);

                }

                try {

                    // The pause follows every event, including the last, so a STOP event comes at
                    // least M ms after it.
                    Thread.sleep(M);

                } catch (InterruptedException e) {
                }

            }

            if (stopevent) {

                try {

                    NCSAStaticProducer.publish(this.type, "STOP", false);

                } catch (NCSAException e) {

                    l.error("event: " + msg + ": " + e);

                }

            }

        }

    }

    public static Test suite() {

        String testno = null;
        String fallstr = null;
        TestSuite suite = null;

        testno = System.getProperty("test.number");

        if (null != testno) {

            try {

                TESTNO = Integer.parseInt(testno);

            } catch (NumberFormatException nfe) {

                // ignore it

            }

        }

        fallstr = System.getProperty("fallthrough");

        if (null != fallstr) {

            Boolean b = new Boolean(fallstr);
            fallthrough = b.booleanValue();

        }

        // -1, whether the default or left by an unparsable test.number, runs every test method
        // found in the class.
        if (TESTNO < 0) {

            suite = new TestSuite(testClass == null ? (testClass = classForName("ncsa.notification.tests.NotificationBrokerTest")) : testClass);

        } else {

            suite = new TestSuite("Broker Tests");

            // With fallthrough true the cases run on: test.number 1 adds both testSwapping and
            // testSwappingNoDuplicates. A number above 2 leaves the named suite empty.
            switch (TESTNO) {

            case 0:

                suite.addTest(new NotificationBrokerTest("testRestart"));

                if (!fallthrough) {

                    break;

                }

            case 1:

                suite.addTest(new NotificationBrokerTest("testSwapping"));

                if (!fallthrough) {

                    break;

                }

            case 2:

                suite.addTest(new NotificationBrokerTest("testSwappingNoDuplicates"));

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

            // A missing class surfaces as an unchecked NoClassDefFoundError, so static
            // initialization and suite() need not handle ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());

        }

    }

    static Class testClass;

}
