/*
 * Wraps an NCSAEventListener as a notification handler: setListener accepts only that type, and
 * handleEvent passes each event on unless the base handler reports it as already received.
 */
package ncsa.notification.impl;

import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.notification.BaseNotificationHandler;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.types.NCSAEvent;

public class NCSAEventHandler
    extends BaseNotificationHandler {

    private NCSAEventListener listener = null;

    public void setListener(Object l, Map props)
        throws NCSAException {

        if (l instanceof NCSAEventListener) {
            listener = (NCSAEventListener) l;
        } else {
            throw new NCSAException(l + " is of incorrect type");
        }

        // Base registration runs only after the type check passes, so a rejected object is never
        // registered with the base handler.
        super.setListener(l, props);
    }

    public void handleEvent(NCSAEvent e)
        throws NCSAException {

        /* skip events already received */
        if (isReceived(e)) {
            return;
        }

        listener.handleEvent(e);
    }
}
