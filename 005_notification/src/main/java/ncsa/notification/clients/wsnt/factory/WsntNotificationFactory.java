/*
 * Supplies the agents for the WSNT client: producers are WsntProducer instances, while consumers
 * are the same XEventsConsumer used elsewhere. Each create method takes the caller's map, or a
 * fresh HashMap when null, and records one system property in it. It then initializes the agent
 * and returns it. The no-argument create methods pass null and so always work on a fresh map.
 */
package ncsa.notification.clients.wsnt.factory;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.notification.NCSANotificationConsumer;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.NotificationFactory;
import ncsa.notification.clients.wsnt.adapters.WsntProducer;
import ncsa.notification.clients.xevents.adapters.XEventsConsumer;

import org.apache.log4j.Logger;

/**
 * The WSNT notification factory
 */

public class WsntNotificationFactory implements NotificationFactory {

    /**
     * cached class used to create the logger
     */
    static Class loggerClass;

    /**
     * logger
     */
    private static Logger logger =
            Logger.getLogger(loggerClass == null ?
                    loggerClass = classForName("ncsa.notification.clients.wsnt.factory.WsntNotificationFactory") :
                    loggerClass);


    public WsntNotificationFactory() {
    }

    /**
     * Creates a producer with default settings.
     */

    public NCSANotificationProducer createProducer() throws NCSAException {
        return createProducer(null);
    }


    public NCSANotificationConsumer createConsumer() throws NCSAException {
        return createConsumer(null);
    }

    /**
     * Creates and initializes a producer; returns null if there is no channel url.
     *
     * @param tm the producer settings.
     */

    /*producer*/

    public NCSANotificationProducer createProducer(Map tm) throws NCSAException {
        NCSANotificationProducer producer = new WsntProducer();
        // When a map is supplied, it is modified in place rather than copied.
        if (tm == null) {
            tm = new HashMap();
        }

        // The value stored under topic comes from the sink url property, not from a topic
        // property; when the property is unset, no topic entry is written.
        String topic = System.getProperty("ncsa.notification.sink.url");
        if (topic != null) {
            tm.put("topic", topic);
        }
        try {
            producer.initialize(tm);
        } catch (NCSAException ne) {
            // The failure is rethrown unless StringUtils.checkException matches the exception to
            // no channel url. In that one case the producer is dropped and the caller receives
            // null, so callers must check the result before use.
            if (!StringUtils.checkException(ne, "no channel url")) {
                throw ne;
            }
            producer = null;
        }
        return producer;
    }

    /**
     * Creates and initializes a consumer.
     *
     * @param typeMap the consumer settings.
     */

    /*consumer*/
    public NCSANotificationConsumer createConsumer(Map typeMap) throws NCSAException {
        NCSANotificationConsumer consumer = new XEventsConsumer();
        if (typeMap == null) {
            typeMap = new HashMap();
        }
        String addrStr = System.getProperty("ncsa.notification.source.url");
        // Only null is skipped here, so an empty source url property still puts an empty string
        // under url.
        if (addrStr != null) {
            typeMap.put("url", addrStr);
        }

        // Initialization errors from the consumer are not caught, so they pass directly to the
        // caller.
        consumer.initialize(typeMap);
        return consumer;
    }


    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
