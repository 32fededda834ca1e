package ncsa.notification.clients.xevents.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchFilter;
import ncsa.common.util.SystemUtils;
import ncsa.notification.NCSANotificationConsumer;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.Lease;
import ncsa.notification.clients.xevents.Listener;
import ncsa.notification.clients.xevents.XEventsConstants;
import ncsa.notification.clients.xevents.axis.broker.GCEEventBroker;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.Query;
import ncsa.notification.impl.NCSANotificationBroker;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

public class XEventsConsumer
  implements NCSANotificationConsumer, Listener, XEventsConstants {

  private static Logger logger =
    Logger.getLogger(XEventsConsumer.class);

  private NCSANotificationBroker broker = null;
  private GCEEventBroker xbroker = null;
  private Query xfilter = null;
  private Thread subscriber = null;
  private Object subscriberLock = null;
  private long duration = 0L;
  private boolean exit = false;

  public void initialize(Map map) throws NCSAException {
    String url = null;
    this.duration = DEFAULT_LEASE_TIME;
    if (map != null) {
      url = (String) map.get("url");
      if (map.containsKey("lease-duration")) {
        this.duration = Long.parseLong((String) map.get("lease-duration"));
      }
    }
    if (url == null) throw new NCSAException("no channel url");
    xbroker = new GCEEventBroker(url);
    subscriberLock = new Object();
  }

  public void start(NCSANotificationBroker broker) {
    this.broker = broker;
    MatchFilter filter = this.broker.getAggrFilter();
    if (filter != null) {
      xfilter = new Query(filter);
      synchronized (subscriberLock) {
        // make sure there is no subscriber already active
        while (subscriber != null) {
          try {
            logger.debug(this + " waiting ");
            subscriberLock.wait(WAIT_TIMEOUT);
          } catch (InterruptedException e) {
          }
        }
        logger.debug(this + " woke up");
        setExit(false);
        subscriber = new Thread(this);
        subscriber.start();
      }
      logger.debug("XEventsConsumer " + subscriber + " started");
    }
  }

  public void handleEvent(Event event) throws EventsException {
    NCSAEvent ev = null;
    try {
      ev = event.toNCSAEvent();
    } catch (NCSAException exc) {
      throw new EventsException("could not convert XEvent " +
        event + " to NCSAEvent", exc);
    }
    this.broker.handleEvent(ev);
  }

  public void stopThread() {
    synchronized (subscriberLock) {
      setExit(true);
      if (subscriber != null) {
        logger.debug("XEventsConsumer interrupted " + subscriber);
        subscriber.interrupt();
        // the thread may still be renewing or cancelling its subscription,
        // so wait for it to finish before clearing it
        logger.debug("XEventsConsumer joining on " + subscriber);
        // XXX: is there no other way to do this?
        // 1) without hanging the 'exit'
        // 2) letting the thread die just-in-time
        SystemUtils.join(subscriber);
        logger.debug("XEventsConsumer setting suscriber to null");
        subscriber = null;
      }
      logger.debug("XEventsConsumer subscriberLock: notifying all");
      subscriberLock.notifyAll();
    }
  }

  public void run() {
    // subscribe will always succeed (since no exception thrown) or 
    // throw a runtime exception
    Lease lease = xbroker.subscribeLease(this, duration, xfilter);
    for (; ;) {
      try {
        logger.debug(this + " checking for exit");
        if (getExit()) break;
        logger.debug(this + " sleeping ...");
        // set the wake up time
        // make sure the wake up time would be a comfirtable diffence from the
        // expiration time  - but what should it be?
        // otherwise, it is possible that due to clock skews, the broker thinks
        // that the consumer let the lease expire
        Thread.sleep(
          (duration < 10000L) ? duration : duration - 10000L);
        logger.debug(this + " woke up; checking for exit");
        if (getExit()) break;
        logger.debug(this + " renewing subscription");
        // renewSubscription will always succeed or throw a runtime exception
        lease = xbroker.renewSubscription(this, lease, duration);
      } catch (InterruptedException exc) {
      // get interrupted as part of an onexit call.
      } catch (EventsException exc) {
        logger.error(exc);
        throw new RuntimeException(exc);
      }
    }
    // communicate to onexit thread that it can grab the lock and join on us
    // to return 
    logger.debug("cancelling subscription");
    try {
      xbroker.cancelSubscription(lease, true);
    } catch (EventsException exc) {
      throw new RuntimeException(exc);
    }
    logger.debug("exiting ...");
  }

  public NCSAEvent[] pullEvents(MatchFilter filter, int maxAllowedLackSize,
                                long timeout) throws NCSAException {
    Query query = (filter == null) ?
      null : new Query(filter);
    Lease lease = xbroker.subscribeLease(duration, query);
    Event[] events;
    try {
      events = xbroker.pullEvents(lease, maxAllowedLackSize, timeout);
    } finally {
      xbroker.cancelSubscription(lease, false);
    }
    List result = new ArrayList();
    for (int i = 0; i < events.length; i++) {
      result.add(events[i].toNCSAEvent());
    }
    return (NCSAEvent[]) result.toArray(new NCSAEvent[0]);
  }

  private synchronized void setExit(boolean exit) {
    this.exit = exit;
  }

  private synchronized boolean getExit() {
    return this.exit;
  }

}
