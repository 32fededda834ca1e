/*
 * Adapts NCSA notification events onto an XEvents publisher agent. initialize reads the channel
 * URL and resend settings from a map and builds the agent, which sendEvent then uses to publish
 * each converted Event; initialize must run first, since publisher stays null until then.
 * waitForExit either returns at once, sleeps for a fixed time, or publishes an exit marker event
 * and blocks until the agent exits.
 */
package ncsa.notification.clients.xevents.adapters;

import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.XEventsConstants;
import ncsa.notification.clients.xevents.axis.publisher.GCEEventPublisherAgent;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

public class XEventsProducer implements NCSANotificationProducer, XEventsConstants {

    private static Logger logger =
        Logger.getLogger(XEventsProducer.class);

    private GCEEventPublisherAgent publisher = null;

  
    public void initialize(Map map) throws NCSAException {
      String channelUrl = null;
      boolean retrying = true;
      long maxTime = 0;
      // Integer.MAX_VALUE, the largest int, is passed to the agent as its batch size.
      int numEventsToBatch = 0x7FFFFFFF;
      if (map != null) {
          channelUrl = (String) map.get("url");
          if (channelUrl == null) {
              throw new NCSAException("no channel url");
          }
          if (map.containsKey("retrying")) {
              // Boolean(String) gives true only for "true" in any letter case; any other text,
              // including a null value, gives false.
              Boolean bool = new Boolean((String) map.get("retrying"));
              retrying = bool.booleanValue();
          }
          if (map.containsKey("max-time-to-try-sending")) {
              maxTime = Long.parseLong((String) map.get("max-time-to-try-sending"));
          }
          // rttn-time is read second, so when both keys are present it replaces
          // max-time-to-try-sending; for example, both set leaves rttn-time's value in maxTime.
          if (map.containsKey("rttn-time")) {
              maxTime = Integer.parseInt((String) map.get("rttn-time"));
          }
      }
      try {
          publisher = new GCEEventPublisherAgent(channelUrl, retrying, maxTime,
                                                 numEventsToBatch);
          logger.debug("created GCEEventPublisherAgent, channelUrl [" + channelUrl + "]" + " retrying [" + retrying + "]" + " maxTime [" + maxTime + "]");
      } catch (EventsException exc) {
          throw new NCSAException("XEventsProducer.initialize", exc);
      }
    }

    public void sendEvent(NCSAEvent event) throws NCSAException {
        Event xe = new Event(event);
        publisher.publishEvent(xe);
    }

    // XXX: really weird. Wait till the events are all resent.
    public void waitForExit(long millis) {
      if (millis < 0) {
        logger.debug(this + " returning ...");
        return;
      }
      if (millis > 0) {
        // wait for that much
        try {
          Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
        return;
      }
      // wait for ever
      logger.debug("indefinite wait: sending EXIT event");
      // A zero timeout ends by publishing a priority-10 marker event of type
      // GCEEventPublisherAgent_exit and then blocking in the agent's waitForExit.
      NCSAEvent ev = new NCSAEvent();
      ev.setPriority(10);
      ev.addProperty("source", NCSAStaticProducer.getLocalContainerId());
      ev.addProperty("type", "GCEEventPublisherAgent_exit");
      ev.setMessage("DONE");
      Event xev = null;
      try {
        xev = new Event(ev);
      } catch (NCSAException exc) {
      }
      publisher.publishEvent(xev);
      publisher.waitForExit();
      logger.debug(this + " returning ...");
    }
  
}
