/*
 * Publisher with send control: a publishEvent that declares no checked exception beside a throwing
 * publishEventB, an explicit resend, a sending time limit in milliseconds, a batch size and a wait
 * for exit.
 */
package ncsa.notification.clients.xevents;

import ncsa.notification.clients.xevents.types.Event;

public interface PublisherAgent extends Publisher {

  public void publishEvent(Event event);

  public void publishEventB(Event event) throws EventsException;

  public void tryToResend() throws EventsException;

  public long getMaxTimeToTrySendingInMs();
  public void setMaxTimeToTrySendingInMs(long maxTimeToTrySendingInMs);

  public void setNumEventsToBatch(int numEventsToBatch);
  public int getNumEventsToBatch();

  public void waitForExit();

}
