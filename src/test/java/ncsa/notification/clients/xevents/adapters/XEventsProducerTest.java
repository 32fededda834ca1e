/*
 * Reserves a free port by opening and closing a ServerSocket, then aims an XEventsProducer at it
 * before anything listens. After the send, a ChannelServer starts on that port, and an
 * XEventsConsumer with the same map must receive the event. stderr is silenced during the test,
 * and the finally block restores it and stops the channel.
 */
package ncsa.notification.clients.xevents.adapters;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import ncsa.notification.ChannelFixture;
import ncsa.notification.types.NCSAEvent;
import xevents.channel.ChannelServer;

/**
 * With max-time-to-try-sending set, a batch that cannot reach the channel
 * is sent again until the channel is up.
 */
public class XEventsProducerTest extends TestCase {

    public void testRetriesUntilTheChannelIsUp() throws Exception {
        ChannelFixture.url(); // the file store directory
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        Map map = new HashMap();
        map.put("url", "http://127.0.0.1:" + port + "/Channel");
        // The producer keeps retrying the failed send within this limit.
        map.put("max-time-to-try-sending", "20000");

        PrintStream err = System.err;
        ChannelServer channel = null;
        try {
            // each failed try prints its stack trace
            System.setErr(new PrintStream(OutputStream.nullOutputStream()));
            XEventsProducer producer = new XEventsProducer();
            producer.initialize(map);
            // sendEvent returns while the channel is down, so the event can only arrive through a
            // later retry.
            producer.sendEvent(ChannelFixture.event("RETRY", "r", "late"));
            // The pause lets at least one send attempt fail before the channel exists.
            Thread.sleep(500);
            channel = new ChannelServer(port);

            XEventsConsumer consumer = new XEventsConsumer();
            consumer.initialize(map);
            // A null filter with a maximum of 1 takes the first event on the channel.
            NCSAEvent[] got = consumer.pullEvents(null, 1, 20000L);
            assertEquals(1, got.length);
            assertEquals("late", got[0].getMessage());
        } finally {
            System.setErr(err);
            if (channel != null) {
                channel.stop();
            }
        }
    }
}
