package ncsa.notification;

import ncsa.common.NCSAException;
import ncsa.notification.types.NCSAEvent;

/**
 * Interface for all Producer classes in the Notification system.
 */

public interface NCSANotificationProducer extends NCSANotificationAgent {

    /**
     * Send the Event passed in.
     * @param ev -- the event to send.
     * @throws NCSAException - something is terribly wrong.
     */
    public void sendEvent(NCSAEvent ev) throws NCSAException;

    /**
     * waits for the producer to exit.
     * @param maxWaitTime
     */
    public void waitForExit(long maxWaitTime);
}
