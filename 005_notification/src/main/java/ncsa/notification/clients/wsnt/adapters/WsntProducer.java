/*
 * Publishes notification events through a WsntClientAPI. initialize has to come first: it resolves
 * the producer url, reads the sink url and topic from system properties, and creates the
 * publisher. sendEvent marshals each event to XML with Castor, pretty-prints it, and publishes it
 * with the sink url, producer url and topic.
 */
package ncsa.notification.clients.wsnt.adapters;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.XmlUtils;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

import wsnt.WsntClientAPI;

/**
 * Client for the WSNT producer.
 */

public class WsntProducer implements NCSANotificationProducer {

    /**
     * cached class used to create the logger
     */
    static Class loggerClass;

    /**
     * logger
     */
    private static Logger logger =
            Logger.getLogger(loggerClass == null ?
                    loggerClass = classForName("ncsa.notification.clients.wsnt.adapters.WsntProducer") :
                    loggerClass);

    /**
     * Stays null until initialize creates it, so calling sendEvent before initialize cannot
     * publish.
     */
    WsntClientAPI publisher = null;

    String topic = null;

    String producerUrl = null;

    String consumerUrl = null;

    /**
     * Reads the producer url, sink url and topic from the system properties
     * and creates the publisher.
     *
     * @throws NCSAException
     */
    public void initialize(Map properties) throws NCSAException {
        String addrStr = System.getProperty("ncsa.notification.source.url");
        // An empty property string is treated like a missing one, sending control to the local
        // host lookup.
        if (addrStr != null && addrStr.length() != 0) {
            producerUrl = addrStr;
        } else {

            //use address
            InetAddress addr = null;
            try {
                addr = InetAddress.getLocalHost();
            } catch (UnknownHostException uhe) {
                System.out.println("Error - unable to resolve localhost");
                // This placeholder survives only when the lookup throws, because addr is still
                // null and the next branch does not overwrite it.
                producerUrl = "unknownHost:8080";
            }
            if (addr != null) {
                // The host address alone is used here, with no port appended.
                producerUrl = addr.getHostAddress();
            }
        }

        // Unset means null, and that null is handed straight to publish as the sink.
        consumerUrl = System.getProperty("ncsa.notification.sink.url");

        System.out.println("Publisher=" + producerUrl);

        topic = System.getProperty("ncsa.notification.topic");

        publisher = new WsntClientAPI();
    }


    public void sendEvent(NCSAEvent event) throws NCSAException {
        System.out.println("***********Sending Event...");

        String xml = XmlUtils.marshalWithCastor(event);
        xml = XmlUtils.prettyPrint(xml);
        // The producer url is sent along with the sink url, so its fallback value from initialize
        // reaches the remote side.
        publisher.publish(consumerUrl, producerUrl, topic, xml);
    }

    public void waitForExit(long maxWaitTime) {
    }

    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
