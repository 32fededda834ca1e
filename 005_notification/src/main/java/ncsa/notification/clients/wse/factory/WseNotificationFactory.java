/*
 * Builds the agents for the WSE client: producers are WseProducer instances and consumers are
 * XEventsConsumer instances. Each create method starts from the caller's settings map, or from a
 * new HashMap when none is given. It adds one value read from a system property and calls
 * initialize on the new agent before returning it. The no-argument forms only delegate with a null
 * map.
 */
package ncsa.notification.clients.wse.factory;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.notification.NCSANotificationConsumer;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.NotificationFactory;
import ncsa.notification.clients.wse.adapters.WseProducer;
import ncsa.notification.clients.xevents.adapters.XEventsConsumer;

import org.apache.log4j.Logger;

/**
 * The WSE notification factory
 */

public class WseNotificationFactory implements NotificationFactory {

    /** cached class used to create the logger */
    static Class loggerClass;

    /** logger */
    private static Logger logger =
        Logger.getLogger(loggerClass == null ?
        loggerClass = classForName("ncsa.notification.clients.wse.factory.WseNotificationFactory") :
            loggerClass);


    public WseNotificationFactory(){}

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
     * @param tm the producer settings.
     */

    /*producer*/

    public NCSANotificationProducer createProducer(Map tm) throws NCSAException {
        NCSANotificationProducer producer = new WseProducer();
        // A map passed in by the caller is written to directly, so the entries added below remain
        // visible to the caller afterwards.
        if (tm == null) {
            tm = new HashMap();
        }

        // The sink url system property is stored under the key topic, whatever the local name
        // suggests, and nothing is added when the property is unset.
        String topic = System.getProperty("ncsa.notification.sink.url");
        if(topic != null){
         tm.put("topic",topic);
        }
        try {
            producer.initialize(tm);
        } catch (NCSAException ne) {
            // A failure is swallowed only when StringUtils.checkException matches it to the text
            // no channel url; the method then returns null instead of a producer, and every other
            // NCSAException propagates.
            if (!StringUtils.checkException(ne, "no channel url")) {
                throw ne;
            }
            producer = null;
        }
        return producer;
    }

    /**
     * Creates and initializes a consumer.
     * @param typeMap the consumer settings.
     */

    /*consumer*/
    public NCSANotificationConsumer createConsumer(Map typeMap) throws NCSAException {
        NCSANotificationConsumer consumer = new XEventsConsumer();
        if (typeMap == null) {
            typeMap = new HashMap();
        }
        // Unlike the producer's own lookup, an empty string here is still copied under url; only a
        // null property leaves the map unchanged.
        String addrStr =  System.getProperty("ncsa.notification.source.url");
        if(addrStr != null){
		  typeMap.put("url",addrStr);
	   }

        // Any NCSAException from the consumer's initialize reaches the caller, since this path has
        // no null-returning case.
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
