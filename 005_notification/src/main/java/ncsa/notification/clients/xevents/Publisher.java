/*
 * Single-method contract for publishing one Event, which may fail with EventsException.
 */
package ncsa.notification.clients.xevents;

import ncsa.notification.clients.xevents.types.Event;

public interface Publisher {
    public void publishEvent(Event event) throws EventsException;

}
