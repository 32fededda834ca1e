package ncsa.notification;

import junit.framework.TestCase;

import ncsa.notification.types.NCSAEvent;

/**
 * Job N1: an event sent by the producer of each factory reaches the channel,
 * gets an id there and comes back whole to the factory's consumer.
 */
public class NotificationFactoryTest extends TestCase {

    public void testPublishThroughEachFactory() throws Exception {
        ChannelFixture.url();
        String[] factories = {
            "ncsa.notification.clients.xevents.factory.XEventsNotificationFactory",
            "ncsa.notification.clients.wse.factory.WseNotificationFactory",
            "ncsa.notification.clients.wsnt.factory.WsntNotificationFactory"};
        for (int i = 0; i < factories.length; i++) {
            NotificationFactory factory = (NotificationFactory) Class.forName(factories[i]).newInstance();
            String type = "N1-" + i + "-" + System.nanoTime();
            NCSAEvent sent = ChannelFixture.event(type, "n1", factories[i]);
            factory.createProducer().sendEvent(sent);

            // a pull lease each time: the shared pull handler must not be started twice
            NCSAEvent[] got = factory.createConsumer().pullEvents(ChannelFixture.filter("type", type), 1, 20000L);
            assertEquals(factories[i], 1, got.length);
            assertEquals(sent.getIdAtOrigin(), got[0].getIdAtOrigin());
            assertEquals(factories[i], got[0].getMessage());
            assertEquals("n1", got[0].getProperty("run-id"));
            assertTrue(got[0].getIdAtSink() > 0);
        }
    }
}
