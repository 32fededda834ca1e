package ncsa.notification.clients.xevents.factory;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.notification.NCSANotificationConsumer;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.NotificationFactory;
import ncsa.notification.clients.xevents.adapters.XEventsConsumer;
import ncsa.notification.clients.xevents.adapters.XEventsProducer;

import org.apache.log4j.Logger;

public class XEventsNotificationFactory implements NotificationFactory {

    private static Logger logger = Logger.getLogger(ncsa.notification.clients.xevents.factory.XEventsNotificationFactory.class);

    /**
     * @see NotificationFactory#createProducer()
     */
    public NCSANotificationProducer createProducer() throws NCSAException {
        return createProducer(null);
    }

    /**
     * @see NotificationFactory#createConsumer()
     */
    public NCSANotificationConsumer createConsumer() throws NCSAException {
        return createConsumer(null);
    }

    /**
     * @see NotificationFactory#createProducer(Map)
     */
    public NCSANotificationProducer createProducer(Map params) throws NCSAException {
        NCSANotificationProducer producer = new XEventsProducer();
        if (null == params) {
            params = new HashMap();
        }
        // if system property defined for sink URL, set it in params (overriding what is already set)
        String sinkURL = System.getProperty("ncsa.notification.sink.url");
        if (sinkURL != null) {
            params.put("url", sinkURL);
        }
        try {
            producer.initialize(params);
        } catch (NCSAException e) {
            // a missing channel URL yields no producer instead of an error
            if (StringUtils.checkException(e, "no channel url") == true) {
                producer = null;
            } else {
                throw e;
            }
        }
        return producer;
    }

    /**
     * @see NotificationFactory#createConsumer(Map)
     */
    public NCSANotificationConsumer createConsumer(Map params) throws NCSAException {
        NCSANotificationConsumer consumer = new XEventsConsumer();
        if (null == params) {
            params = new HashMap();
        }
        // if system property defined for source URL, set it in params (overriding what is already set)
        String sourceURL = System.getProperty("ncsa.notification.source.url");
        if (sourceURL != null) {
            params.put("url", sourceURL);
        }
        consumer.initialize(params);
        return consumer;
    }
}
