package ncsa.notification;

import java.util.Map;

import ncsa.common.NCSAException;

/**
 * factory interface, used to create and initialize all
 * producers and consumers.
 */
public interface NotificationFactory {

    /**
     * method to create a producer.
     * @return the producer object.
     * @throws NCSAException - something went wrong.
     */
    public NCSANotificationProducer createProducer() throws NCSAException;

    /**
     * method to create a consumer.
     * @return the consumer object.
     * @throws NCSAException - something went wrong in creation.
     */
    public NCSANotificationConsumer createConsumer() throws NCSAException;

    /**
     * overloaded form of createProducer, with a map of settings.
     * @param typeMap type map, holds all producer config
     * @return the producer object.
     */
    public NCSANotificationProducer createProducer(Map typeMap) throws NCSAException;

    /**
     * overloaded form of createConsumer, with a map of settings.
     * @param typeMap type map, holds all consumer config
     * @return the consumer object.
     */
    public NCSANotificationConsumer createConsumer(Map typeMap) throws NCSAException;
}
