package ncsa.notification;

import ncsa.common.NCSAException;
import ncsa.common.Stoppable;
import ncsa.common.types.MatchFilter;
import ncsa.notification.impl.NCSANotificationBroker;
import ncsa.notification.types.NCSAEvent;

/**
 * Interface for all Consumer classes in the Notification system.
 */
public interface NCSANotificationConsumer extends NCSANotificationAgent, Runnable, Stoppable {

    /**
     * Start the processing for events.
     */
    public void start(NCSANotificationBroker broker);

    /**
     * Get the events matching the filter.
     * @param filter - event header filter
     * @param max - maxCount to retrieve
     * @param timeout - timeout
     * @throws NCSAException
     */
    public NCSAEvent[] pullEvents(MatchFilter filter, int max, long timeout) throws NCSAException;
}
