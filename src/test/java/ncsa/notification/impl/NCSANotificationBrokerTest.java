/*
 * Uses the singleton broker against the ChannelFixture channel. Each test makes a unique event
 * type with nanoTime, so events from other tests or runs never match its filters. Listeners are
 * called from another thread, so the tests collect into a Vector and poll up to 200 times at 100
 * ms before asserting.
 */
package ncsa.notification.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import junit.framework.TestCase;

import ncsa.notification.ChannelFixture;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.types.NCSAEvent;
import ncsa.notification.types.NCSAEventQueue;

/**
 * Job N2: events published through the static producer come from the channel
 * to a broker listener and an event queue with matching filters; events no
 * listener asked for are pulled from the channel.
 */
public class NCSANotificationBrokerTest extends TestCase {

    public void testListenerQueueAndPull() throws Exception {
        ChannelFixture.url();
        NCSANotificationBroker broker = NCSANotificationBroker.getInstance();
        String type = "N2-" + System.nanoTime();
        final List heard = new Vector();
        NCSAEventListener listener = new NCSAEventListener() {
            public void handleEvent(NCSAEvent e) {
                heard.add(e.getMessage());
            }
        };
        Map props = new HashMap();
        // The key with a null value asks for duplicate filtering; removeListener later returns
        // these properties with a Map in its place.
        props.put("events-received", null);
        broker.addListener(listener, ChannelFixture.filter("type", type), props);
        // The queue has the same filter and receives the same events independently of the
        // listener.
        NCSAEventQueue queue = new NCSAEventQueue(ChannelFixture.filter("type", type));

        NCSAStaticProducer.publish(type, "one", false);
        // This event matches no listener or queue and stays on the channel for the pull below.
        NCSAStaticProducer.publish(type + "-other", "other", false);
        NCSAStaticProducer.publish(type, "two", false);
        for (int i = 0; i < 200 && heard.size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(Arrays.asList(new String[] {"one", "two"}), heard);
        assertEquals("one", queue.getNextEvent().getMessage());
        assertEquals("two", queue.getNextEvent().getMessage());
        // Stops the queue's thread so it does not outlive the test.
        queue.stopThread();
        assertTrue(broker.removeListener(listener).get("events-received") instanceof Map);

        NCSAEvent[] pulled = broker.pullEvents(ChannelFixture.filter("type", type + "-other"), 1, 20000L);
        assertEquals(1, pulled.length);
        assertEquals("other", pulled[0].getMessage());
        // the broker holds one and two; the channel tops them up to the maximum
        NCSAStaticProducer.publish(type, "three", false);
        NCSAStaticProducer.publish(type, "four", false);
        // One and two fill the first two places, and three comes from the channel as the third, so
        // four stays behind.
        pulled = broker.pullEvents(ChannelFixture.filter("type", type), 3, 20000L);
        assertEquals(3, pulled.length);
        assertEquals("three", pulled[2].getMessage());
    }

    public void testRemoveUnknownListener() throws Exception {
        ChannelFixture.url();
        NCSANotificationBroker broker = NCSANotificationBroker.getInstance();
        String type = "N2-" + System.nanoTime();
        final List heard = new Vector();
        NCSAEventListener listener = new NCSAEventListener() {
            public void handleEvent(NCSAEvent e) {
                heard.add(e.getMessage());
            }
        };
        // Null properties are accepted.
        broker.addListener(listener, ChannelFixture.filter("type", type), null);
        // Removing an object that was never added returns null, and the real listener stays
        // registered, as the delivery of "one" shows.
        assertNull(broker.removeListener(new Object()));

        NCSAStaticProducer.publish(type, "one", false);
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The listener is removed only after the wait, so "one" had time to arrive.
        broker.removeListener(listener);
        assertEquals(Arrays.asList(new String[] {"one"}), heard);
    }
}
