/*
 * Creates an event queue, shared or plain, built with the optional filter, and registers it in the
 * Ogre binding under the configured id, either locally or globally. checkForEntryName tells the
 * environment how the entry names "globalId" and "id" map to binding descriptors. wrappedExecute
 * builds the queue and hands it to register, which requires an id to be set.
 */
package ncsa.ogre.core.taskdefs.notification;

import ncsa.common.types.MatchFilter;
import ncsa.notification.types.NCSAEventQueue;
import ncsa.notification.types.SharedNCSAEventQueue;
import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;

/**
 * This class is responsible for starting NCSAEvent queues.
 *
 */
public class EventQueueStart extends ErrorHandlerTask
   implements EMutator
{
   /**
    * Stays null when no filter is added, and is passed to the queue constructor as-is.
    */
   private MatchFilter filter    = null;
   private String id             = null;
   /**
    * Reflects whichever of setPid or setGlobalPid was called last.
    */
   private boolean global        = false;
   private boolean shared        = false;

   /**
    * check for a subtask.
    *
    * @param entry String the sematic name for the subtask
    * @param value String the key value for the subtask
    * @return EMutatorDescriptor[] the descriptors for the binding, or null if
    * this doesn't match the entry.
    */
  public EMutatorDescriptor[] checkForEntryName(String entry, String value)
   {
      EMutatorDescriptor[] rets = null;

      // "globalId" yields one global descriptor keyed by value; "id" yields a local one marked for
      // declaration; any other entry name returns null.
      if("globalId".equals(entry))
      {
         EMutatorDescriptor ret = new EMutatorDescriptor();
         ret.key = value;
         ret.global = true;

         rets = new EMutatorDescriptor[]
                 {ret};
      }
      else if("id".equals(entry))
      {
         EMutatorDescriptor ret = new EMutatorDescriptor();
         ret.key = value;
         ret.global = false;
         ret.declare = true;

         rets = new EMutatorDescriptor[]
                 {ret};
      }

      return rets;
   }

   /**
    *  sets the local id attribute for the queue.  this setting
    *  removes the global attribute.
    *
    * @param id the id the queue is registered under, locally set.
    */
   public void setPid(String id)
   {
      this.id = id;
      global = false;
   }

   /**
    *  sets the global id attribute for the queue.  this setting
    *  removes the local attribute.
    *
    * @param id the id the queue is registered under, globally set.
    */
   public void setGlobalPid(String id)
   {
      this.id = id;
      global = true;
   }

   /**
    * setting "shared" means the queue will be a shared queue.
    *
    * @param shared if true, shared queue is used.
    */
   public void setShared(boolean shared)
   {
      this.shared = shared;
   }

   /**
    * adds the filter to use for the queue.
    *
    * @param filter  the MatcherFilter subclass instance to use as a filter.
    */
   public void addFilter(MatchFilter filter)
   {
      this.filter = filter;
   }

   /**
    * execute.  creates the queue and registers it.
    *
    * @throws BuildException on error.
    */
   public void wrappedExecute() throws Throwable
   {
      // Casting through Object lets the conditional expression compile whatever the declared
      // relation between the two queue types; at runtime the shared queue must still be an
      // NCSAEventQueue, or a ClassCastException is thrown.
      NCSAEventQueue queue = (shared)
                             ? (NCSAEventQueue) (Object) new SharedNCSAEventQueue(filter)
                             : new NCSAEventQueue(filter);

      register(queue);
   }

   /**
    * method to register data.  Here, you can also register slot
    * names that are global to local.
    *
    * @param queue NCSAEventQueue.
    * @throws BuildException error
    */
   private void register(NCSAEventQueue queue) throws BuildException
   {
      // Without setPid or setGlobalPid there is no key to register under, so execution fails here.
      if(id == null)
      {
         throw new BuildException(this +
                                  ", no id set; cannot register");
      }

      if(queue == null)
      {
         throw new BuildException(this +
                                  ", no queue to register");
      }
      // The global flag decides whether the queue is bound in the global or the local scope of the
      // binding.
      OgreEnvironment.getBinding(this)
         .addEntry(id, queue, global, true);
   }

}
