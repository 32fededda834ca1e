/*
 * Builds producers and consumers through a NotificationFactory implementation whose class is named
 * by the ncsa.notification.factory.class property. Loading is lazy: the first create call reads
 * the factory class and the source and sink URL properties, and later calls reuse them once a
 * factory exists. Producers need a sink URL and consumers a source URL to be set; otherwise, or
 * when no factory could be loaded, the create methods return null instead of throwing. The URLs
 * are only checked for presence and are not passed on.
 */
package ncsa.notification.impl;

import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.notification.NCSANotificationConsumer;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.NotificationFactory;

import org.apache.log4j.Logger;

public class NCSANotificationFactory {

    private static Logger logger =
        Logger.getLogger(NCSANotificationFactory.class);

    private static NotificationFactory actualFactory = null;

    private static String sourceUrl = null;
    private static String sinkUrl = null;

    /**
     * Reads all three properties on each call; a failed load is logged and leaves actualFactory
     * null, so the next create call tries again.
     */
    private static void initializeFactory() {

        String fc =
            System.getProperty("ncsa.notification.factory.class");

        sourceUrl =
            System.getProperty("ncsa.notification.source.url");

        sinkUrl =
            System.getProperty("ncsa.notification.sink.url");

        if (fc == null) {
            /* nothing */
        } else {
            try {
                // Class.newInstance needs an accessible no-argument constructor; otherwise one of
                // the logged exceptions below is caught.
                actualFactory =
                    (NotificationFactory) Class.forName(fc).newInstance();
            } catch (ClassNotFoundException cnfe) {
                logger.error("could not construct instance of " + fc, cnfe);
            } catch (InstantiationException ie) {
                logger.error("could not construct instance of " + fc, ie);
            } catch (IllegalAccessException iae) {
                logger.error("could not construct instance of " + fc, iae);
            }
        }
    }

    public static synchronized NCSANotificationProducer createProducer()
        throws NCSAException {

        if (actualFactory == null) {
            initializeFactory();
        }

        if (actualFactory == null || sinkUrl == null) {
            return null;
        }
        // The no-argument form passes null properties to the underlying factory.
        return actualFactory.createProducer(null);
    }

    public static synchronized NCSANotificationConsumer createConsumer()
        throws NCSAException {

        if (actualFactory == null) {
            initializeFactory();
        }

        if (actualFactory == null || sourceUrl == null) {
            return null;
        }
        return actualFactory.createConsumer(null);
    }

    public static synchronized NCSANotificationProducer createProducer(Map props)
        throws NCSAException {

        if (actualFactory == null) {
            initializeFactory();
        }

        if (actualFactory == null || sinkUrl == null) {
            return null;
        }
        return actualFactory.createProducer(props);
    }

    public static synchronized NCSANotificationConsumer createConsumer(Map props)
        throws NCSAException {

        if (actualFactory == null) {
            initializeFactory();
        }

        if (actualFactory == null || sourceUrl == null) {
            return null;
        }
        return actualFactory.createConsumer(props);
    }
}
