/*
 * Error type of the events client, passing a message and an optional cause up to NCSAException.
 */
package ncsa.notification.clients.xevents;

import ncsa.common.NCSAException;

public class EventsException extends NCSAException {

  public EventsException(String arg0) {
    super(arg0);
  }

  public EventsException(String arg0, java.lang.Throwable arg1) {
    super(arg0, arg1);
  }
}
