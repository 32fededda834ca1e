/*
 * Takes one string request and returns a string reply, or throws EventsException.
 */
package ncsa.notification.clients.xevents;

public interface Source {
  public String requestEvents(String xml) throws EventsException;
}
