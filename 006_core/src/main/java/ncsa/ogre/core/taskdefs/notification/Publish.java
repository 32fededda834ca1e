/*
 * Publishes one NCSAEvent through NCSAStaticProducer along with an error flag; the event comes
 * from addEvent or, in subclasses such as Progress, is built just before wrappedExecute runs.
 */
package ncsa.ogre.core.taskdefs.notification;

import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 *  This class publishes an NCSAEvent.
 *
 */
public class Publish extends ErrorHandlerTask
{
   /**
    * Each addEvent call replaces the previous event; nothing is queued.
    */
   protected NCSAEvent event   = null;
   protected boolean error     = false;

   /**
    * set the error boolean attribute.
    * @param error
    */
   public void setError(boolean error)
   {
      this.error = error;
   }

   /**
    * add the event to be published.
    *
    * @param event NCSAEvent data.
    */
   public void addEvent(NCSAEvent event)
   {
      this.event = event;
   }

   /**
    * execute.  publishes the event.
    *
    * @throws BuildException on error.
    */
   public void wrappedExecute() throws Throwable
   {
      NCSAStaticProducer.publish(event, error);
   }

}
