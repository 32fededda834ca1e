/*
 * Runs SimpleNotificationPrinter.main three times against a live channel and collects what it logs
 * through NCSAEventPrinter's log4j logger. Two events are published for a fresh run id, and only
 * the second carries an "id" property. The test then checks three modes in turn: the history mode,
 * the mode filtered to events with an id in one run, and the history-plus-live mode. The live mode
 * must also print an event published later for the same run and skip another run's event. The
 * appender and the broker's thread are released in finally, whatever fails.
 */
package ncsa.notification.impl;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import junit.framework.TestCase;

import ncsa.notification.ChannelFixture;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Job N3: the printer prints the history (-H), the events carrying an id
 * (-S), those of one run (-Id), and with -L goes on with the live ones;
 * without -L the program ends.
 */
public class SimpleNotificationPrinterTest extends TestCase {

    /**
     * A synchronized list, because with -L events are printed on another thread while the test
     * thread polls the size.
     */
    private final List printed = new Vector();

    private AppenderSkeleton appender = new AppenderSkeleton() {
        protected void append(LoggingEvent e) {
            // Casts every logged message to NCSAEvent, so anything else logged to this logger
            // would throw ClassCastException inside the appender.
            printed.add(((NCSAEvent) e.getMessage()).getMessage());
        }
        public void close() {
        }
        public boolean requiresLayout() {
            return false;
        }
    };

    public void testHistoryStateRunAndLive() throws Throwable {
        ChannelFixture.url();
        Logger log = Logger.getLogger(NCSAEventPrinter.class);
        log.setLevel(Level.INFO);
        log.addAppender(appender);
        try {
            String run = "N3-" + System.nanoTime();
            publish(run, "a", null);
            publish(run, "b", "node");

            NCSANotificationBroker before = NCSANotificationBroker.getInstance();
            SimpleNotificationPrinter.main(new String[] {"-H"});
            assertFalse(printed.isEmpty());
            // After a -H run, the broker instance must be a different one from the instance seen
            // before.
            assertNotSame(before, NCSANotificationBroker.getInstance());

            printed.clear();
            SimpleNotificationPrinter.main(new String[] {"-S", "-Id", run});
            // Only "b" carries an id, so -S with -Id keeps it and drops "a".
            assertEquals(Arrays.asList(new String[] {"b"}), printed);

            printed.clear();
            SimpleNotificationPrinter.main(new String[] {"-H", "-L", "-Id", run});
            publish("other-run", "d", null);
            publish(run, "c", null);
            // Polls at most 200 times at 100 ms, about 20 seconds, and stops as soon as three
            // messages have arrived.
            for (int i = 0; i < 200 && printed.size() < 3; i++) {
                Thread.sleep(100);
            }
            // "d" belongs to another run, so the -Id filter must have dropped it; the order a, b,
            // c means the history came first and the live event followed.
            assertEquals(Arrays.asList(new String[] {"a", "b", "c"}), printed);
        } finally {
            log.removeAppender(appender);
            NCSANotificationBroker.getInstance().stopThread();
        }
    }

    private static void publish(String run, String message, String id) throws Exception {
        NCSAEvent e = ChannelFixture.event("N3", run, message);
        e.addProperty("source", run); // as a run's events carry it: the channel knows runs by source
        if (id != null) {
            e.addProperty("id", id);
        }
        NCSAStaticProducer.publish(e, false);
    }
}
