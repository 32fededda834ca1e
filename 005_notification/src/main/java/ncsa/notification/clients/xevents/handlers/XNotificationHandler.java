package ncsa.notification.clients.xevents.handlers;

import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.notification.BaseNotificationHandler;
import ncsa.notification.clients.xevents.Listener;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.types.NCSAEvent;

/**
 * Notification handler that passes events to an XEvents listener.
 */
public class XNotificationHandler extends BaseNotificationHandler {

    private Listener listener = null;

    /**
     * Sets the XEvents listener.
     *
     * @throws NCSAException thrown if listener is not of correct type
     */
    public void setListener(Object handler, Map params) throws NCSAException {
        if (handler instanceof Listener) {
            listener = (Listener)handler;
        } else {
            throw new NCSAException(handler + " is of incorrect type");
        }
        super.setListener(handler, params);
    }

    /**
     * Handles the given event.
     */
    public void handleEvent(NCSAEvent event) throws NCSAException {
        if (isReceived(event)) {
            return;
        }
        listener.handleEvent(
                new Event(event));
    }
}
