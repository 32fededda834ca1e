/*
 * Serializable subscription lease whose duration can be read and reset.
 */
package ncsa.notification.clients.xevents;

import java.io.Serializable;

public interface Lease extends Serializable {
  public long getLeaseDuration();
  public void setLeaseDuration(long duration);
}
