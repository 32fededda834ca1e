/*
 * Static helper that publishes events for the local process. At class load it takes the run.id
 * property as the container id (unregistered when absent) and tries once to create a producer
 * through NCSANotificationFactory. publish fills in a missing source and creation timestamp, then
 * sends the event through that producer, or logs it when there is none.
 */
package ncsa.notification.impl;

import ncsa.common.NCSAException;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

public class NCSAStaticProducer {

    protected static String localContainerId = null;

    private static NCSANotificationProducer publisher = null;
    private static Logger logger = null;

    static {
        logger = Logger.getLogger(NCSAStaticProducer.class);
        localContainerId =
            System.getProperty("run.id", "unregistered");

        try {
            // A null or failing producer leaves publisher null for the life of the class, since
            // the static block runs only once; publish then logs events.
            publisher = NCSANotificationFactory.createProducer();
        } catch (NCSAException le) {
            logger.error("could not create publisher", le);
        }
    }

    private NCSAStaticProducer() {
        // do nothing
    }

    public static void publish(NCSAEvent e, boolean isError)
        throws NCSAException {

        // A source already set on the event is kept; only a missing one gets the local container
        // id.
        if (e.getProperty("source") == null) {
            e.addProperty("source", localContainerId);
        }

        // A creation timestamp of -1 means unset and is replaced by the current time.
        if (e.getCreationTimestamp() == -1) {
            e.setCreationTimestamp(System.currentTimeMillis());
        }

        // isError only chooses the log level when no publisher exists; a sent event ignores it.
        if (publisher == null) {
            if (isError) {
                logger.error(e);
            } else {
                logger.info(e);
            }
        } else {
            publisher.sendEvent(e);
        }
    }

    public static void publish(String type,
                               String message,
                               boolean isError)
        throws NCSAException {

        NCSAEvent e = new NCSAEvent();
        e.addProperty("type", type);
        e.setMessage(message);

        publish(e, isError);
    }

    public static NCSANotificationProducer getPublisher() {
        return publisher;
    }

    public static String getLocalContainerId() {
        return localContainerId;
    }
}
