/*
 * Pulls events from the singleton notification broker using a filter, a maximum count and a
 * timeout, and stores the result for getEvents. With retry on, the pull repeats until at least
 * minCount events arrive; without it, exactly one pull is made.
 */
package ncsa.ogre.core.taskdefs.notification;

import ncsa.common.types.MatchFilter;
import ncsa.notification.impl.NCSANotificationBroker;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 * This class is responsible for pulling events from the event broker.
 *
 */
public class PullEvents extends ErrorHandlerTask
{
   private boolean   retry              = false;
   private int       maxCount           = 1000;
   private int       minCount           = 1;
   /**
    * The default is 5000, passed unchanged to every single pull request.
    */
   private long      timeout            = 5 * 1000;
   private MatchFilter filter           = null;
   private NCSAEvent[]  pulled          = null;
   private NCSANotificationBroker broker  = null;

   /**
    * set to retry until at least minCount events were pulled.
    *
    * @param retry boolean
    */
   public void setRetry(boolean retry)
   {
      this.retry = retry;
   }

   /**
    * set the maximum number of events to pull from the queue.
    *
    * @param maxCount
    */
   public void setMaxCount(int maxCount)
   {
      this.maxCount = maxCount;
   }

   /**
    * the minimum number of events a pull needs when retrying.
    *
    * @param minCount
    */
   public void setMinCount(int minCount)
   {
      this.minCount = minCount;
   }

   /**
    * the timeout used for each pull request.
    */
   public void setTimeout(long timeout)
   {
      this.timeout = timeout;
   }

   /**
    * adds the filter to use for the pull events.
    *
    * @param filter  the MatcherFilter subclass instance to use as a filter.
    */
   public void addFilter(MatchFilter filter)
   {
      this.filter = filter;
   }

   public NCSAEvent[] getEvents()
   {
      // null until wrappedExecute runs, and possibly null afterwards if the broker returned none.
      return pulled;
   }

   /**
    * execute.  pulls events from the broker.
    *
    * @throws BuildException on error.
    */
   public void wrappedExecute() throws Throwable
   {
      broker = NCSANotificationBroker.getInstance();

      //have to try once
      do
      {
         // The do-while guarantees one pull. Each retry replaces pulled rather than adding to it,
         // and a null result counts as zero, so with minCount 3 a pull of 2 events is discarded
         // and repeated, with no upper limit on attempts.
         pulled = broker.pullEvents(filter, maxCount, timeout);
      }
      while(retry && (pulled == null || pulled.length < minCount));
   }
}
