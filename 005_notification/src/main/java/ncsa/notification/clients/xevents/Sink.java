/*
 * Accepts one string batch per call, signalling failure through EventsException.
 */
package ncsa.notification.clients.xevents;

public interface Sink {
  public void handleBatch(String xml) throws EventsException;
}
