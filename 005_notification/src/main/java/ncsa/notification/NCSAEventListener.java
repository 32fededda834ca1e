package ncsa.notification;

import ncsa.common.NCSAException;
import ncsa.notification.types.NCSAEvent;

/**
 * Interface for classes that want to receive Notifications.
 */

public interface NCSAEventListener {

    /**
     * Called when an event is being sent.
     * @param event - the event
     * @throws NCSAException - whenever something serious happens....
     */
    public void handleEvent(NCSAEvent event) throws NCSAException;
}
