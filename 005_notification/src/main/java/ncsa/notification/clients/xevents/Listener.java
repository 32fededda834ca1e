/*
 * Callback that receives pushed Events and may fail with EventsException.
 */
package ncsa.notification.clients.xevents;

import ncsa.notification.clients.xevents.types.Event;

public interface Listener {
    public void handleEvent(Event event) throws EventsException;
}
