/*
 * Publishes progress events, built from message strings, through the Publish superclass, in one of
 * three modes chosen by wrappedExecute. In async mode the task registers itself in the binding and
 * starts a listener thread that drains a shared queue. In file mode it polls FileMonitor until the
 * given paths report something. Otherwise it publishes the configured message once. processMessage
 * turns each raw string into event text, optionally extracting parts with regex patterns and
 * formatting ranged values as value/rangeMax; setEvent then builds the NCSAEvent, and publish
 * sends it. The running flag, guarded by this, and the queue, guarded by its own monitor, are
 * shared between the listener thread and stopThread.
 */
package ncsa.ogre.core.taskdefs.notification;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.Stoppable;
import ncsa.common.util.SystemUtils;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.runnable.FileMonitor;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;

/**
 *  This class is responsible for populating a progress bar in the application.
 *
 */
public class Progress extends Publish implements Replaceable, Runnable, Stoppable,
   EMutator
{
   //this is for multiplexing parallel data through one panel
   protected String parallelId          = null;
   /**
    * Placed between the message and parallelId for non-boolean messages in ParallelProgress.
    */
   protected String delim               = " ";

   protected String id                  = null;
   protected String label               = null;
   protected String dynamicLabel        = null;
   protected String message             = null;
   /**
    * Every setter in this class sets it to "PROGRESS_EVENT"; it becomes the event's "type"
    * property.
    */
   protected String type                = "PROGRESS_EVENT";
   /**
    * -1 means undefined; with a message pattern, an undefined type leaves the processed message
    * null.
    */
   protected int messageType            = -1;
   protected boolean global             = false;
   protected boolean async              = false;
   protected boolean running            = false;
   protected boolean newFiles           = false;
   protected boolean updatedFiles       = false;
   protected boolean blockingFileCheck  = true;
   /**
    * Milliseconds slept before each FileMonitor check in processFiles.
    */
   protected long fileMonitorWait       = 500;
   /**
    * Printed as-is in ranged messages, so an unset value gives text such as "3/-1".
    */
   protected int rangeMax               = -1;
   /**
    * Group 0 is the whole match; the iteration group uses the same convention.
    */
   protected int messageMatchGroup      = 0;
   protected int iterationMatchGroup    = 0;
   protected Pattern messagePattern         = null;
   protected Pattern iterationPattern       = null;
   protected List paths                 = null;
   /**
    * Created only by startListener; run and stopThread both lock on it.
    */
   protected List queue                 = null;
   protected Thread listener            = null;

   /**
    * -1 means unset; startListener replaces it with the current time, and processFiles passes it
    * to FileMonitor.checkFiles.
    */
   protected long startTime             = -1;
   protected String startDateTime       = null;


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

      // These entry names, "globalPid" and "pid", match this class's setter names.
      if("globalPid".equals(entry))
      {
         EMutatorDescriptor ret = new EMutatorDescriptor();
         ret.key = value;
         ret.global = true;

         rets = new EMutatorDescriptor[]
                 {ret};
      }
      else if("pid".equals(entry))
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
    * replace a path element.
    *
    * @param name the name to group the element under (e.g. file)
    * @param item the element object
    * @param pos the position to place the element or -1 if appended
    * @return the position the element was placed
    * @throws NCSAException
    */
  public int replace(String name, Object item, int pos) throws NCSAException
   {
      int ret = -1;

      if(name == null)
      {
         throw new NCSAException("add name was null");
      }

      try
      {
         // Only "file" is accepted; the exception for other names is not caught below, because
         // only IndexOutOfBoundsException is caught.
         if(name.equalsIgnoreCase("file"))
         {
            // paths is created lazily here and in addFile, so either one may be first to add.
            if(paths == null)
            {
               paths = new ArrayList();
            }

            if(pos < 0)
            {
               ret = paths.size();
               paths.add(item);
            }
            else
            {
               ret = pos;
               paths.set(ret, item);
            }
         }
         else
         {
            throw new NCSAException("unrecognized add method");
         }
      }
      catch(IndexOutOfBoundsException e)
      {
         throw new NCSAException("replace", e);
      }

      return ret;
   }

   /**
    *  sets the local id attribute.  sets global to false.
    *
    * @param id the id of the progress entry, locally set.
    */
   public void setPid(String id)
   {
      this.id = id;
      global = false;
   }

   /**
    *  sets the global id attribute.  sets global to true.
    *
    * @param id the id of the progress entry, globally set.
    */
   public void setGlobalPid(String id)
   {
      this.id = id;
      global = true;
   }

   /**
    * set the label for the label view.
    *
    * @param dynamicLabel  the label to set as a dynamic element.
    */
   public void setDynamicLabel(String dynamicLabel)
   {
      this.dynamicLabel = dynamicLabel;
   }

   /**
    * the label to display for the progress view.
    *
    * @param label String label
    */
   public void setLabel(String label)
   {
      this.label = label;
   }

   /**
    *  sets the messageType value as an int for the message.
    *
    * @param value int representation of the msg type.
    */
   public void setMessageTypeValue(int value)
   {
      type = "PROGRESS_EVENT";
      messageType = value;
   }

   /**
    *  sets the messageType value as a string for the message.
    *
    * @param value representation of the msg type.  values can
    * be text, ranged, or boolean.
    */
   public void setMessageType(String value)
   {
      type = "PROGRESS_EVENT";

      // null resets the type to undefined, while an unrecognized string leaves the current
      // messageType unchanged.
      if(value == null)
      {
         messageType = -1;
      }
      else if(value.equalsIgnoreCase("boolean"))
      {
         messageType = 10210;
      }
      else if(value.equalsIgnoreCase("text"))
      {
         messageType = 10212;
      }
      else if(value.equalsIgnoreCase("ranged"))
      {
         messageType = 10211;
      }
   }

   /**
    * the message to use to update the progress bar.
    *
    * @param message String message
    */
   public void setMessage(String message)
   {
      this.message = message;
   }

   /**
    * set the boolean asynchronous value, if this is set to true, the tag
    * will not perform synchronous functions on any files, thus its id can
    * be referenced to dynamically update the progress view.
    *
    * @param async boolean synchronous operation setting.
    */
   public void setAsync(boolean async)
   {
      this.async = async;
   }

   /**
    * the blockingFileCheck boolean attribute is set to true, there is
    * implicit blocking in the ANT script until it finds the file.
    *
    * @param blockingFileCheck boolean value, default is true.
    */
   public void setBlockingFileCheck(boolean blockingFileCheck)
   {
      this.blockingFileCheck = blockingFileCheck;
   }

   /**
    * the upper value for a ranged value type, to generate a
    * value/rangeMax message.
    *
    * @param rangeMax  the top end of the range if range is used. (value is min)
    */
   public void setRangeMax(int rangeMax)
   {
      this.rangeMax = rangeMax;
   }

   /**
    * set the time in millis to wait between file checks.
    * 
    * @param value long millisecond value.
    */
   public void setWait(long value)
   {
      fileMonitorWait = value;
   }

   /**
    * set a pattern to use for filtering out the active data used by filter ranges.
    *
    * @param value String a regular expression to apply.
    */
   public void setMessageMatch(String value)
   {
      // The regex is compiled at once, so an invalid expression fails when the attribute is set,
      // not when messages arrive.
      messagePattern = Pattern.compile(value);
   }

   /**
    * set a pattern to use for filtering out the active ranged data if extracting as range.
    *
    * @param value String a regular expression to apply.
    */
   public void setIterationMatch(String value)
   {
      iterationPattern = Pattern.compile(value);
   }

   /**
    *  set the group in the matcher used to find the string that determines
    *  the message.
    *
    *@param  value  group # in the matcher the message is in.
    */
   public void setMessageMatchGroup(int value)
   {
      messageMatchGroup = value;
   }

   /**
    *  set the group in the matcher used to find the string that determines
    *  the iteration if processing ranged events.
    *
    *@param  value  group # in the matcher the iteration is in.
    */
   public void setIterationMatchGroup(int value)
   {
      iterationMatchGroup = value;
   }

   /**
    * if set to true, this listens to new file event broadcasts.
    * set to false by default.
    *
    * @param newFiles boolean.
    */
   public void setNewFiles(boolean newFiles)
   {
      this.newFiles = newFiles;
   }

   /**
    * if set to true, this listens to updated file event broadcasts.
    * set to false by default.
    *
    * @param updatedFiles boolean.
    */
   public void setUpdatedFiles(boolean updatedFiles)
   {
      this.updatedFiles = updatedFiles;
   }

   /**
    * set the start comparison time for event broadcasts.
    *
    * @param startTime the relative time to use as the greater than comparison
    * (>) for file events.
    */
   public void setStartTime(long startTime)
   {
      this.startTime = startTime;
   }

   /**
    * set the start comparison time for event broadcasts.
    *
    * @param startDateTime the absolute time to use as the greater than comparison
    * (>) for file events.
    */
   public void setStartDateTime(String startDateTime)
   {
      this.startDateTime = startDateTime;
   }

   /**
    * add a path to list of paths to monitor. these will implicitly block
    * if there are any paths in the list.
    *
    * @param path path to check for explicit blocking.
    */
   public void addFile(String path)
   {
      if(paths == null)
      {
         paths = new ArrayList();
      }

      paths.add(path);
   }

   /**
    *  get the integer value of the message type.
    *
    *@return    messageType the int type.
    */
   public int getMessageType()
   {
      return messageType;
   }

   /**
    * get the messageType value in string form.
    *
    * @return String value of the messagetype.
    */
   public String getMessageTypeString()
   {
      // This is the inverse of setMessageType; -1 or any other unmatched value reads as
      // "undefined".
      switch(messageType)
      {
         case 10210:
            return "boolean";
         case 10211:
            return "ranged";
         case 10212:
            return "text";
         default:
            return "undefined";
      }
   }

   /**
    * the message to write or that was written to the output.
    *
    * @return String a progress event.
    */
   public String getMessage()
   {
      return message;
   }

   /**
    * the message queue used for generating events.
    *
    * @return List
    */
   public List getQueue()
   {
      return queue;
   }

   /**
    * the time it was determined the proc started.
    *
    * @return long
    */
   public long getStartTime()
   {
      return startTime;
   }

   /**
    *  execute.  starts the listener, processes the files, or publishes
    *  the message.
    *
    * @throws BuildException on error.
    */
   public void wrappedExecute() throws Throwable
   {
      // The absolute start time overrides startTime first, so every mode below sees it.
      if(startDateTime != null)
      {
         startTime = SystemUtils.getTimeInMillis(startDateTime);
      }

      // The mode precedence is async, then monitored files, then a single publish of the
      // configured message.
      if(async)
      {
         startListener();
      }
      else if(paths != null && paths.size() > 0)
      {
         processFiles();
      }
      else
      {
         processMessage(getMessage());
      }
   }

   /**
    * the thread method.
    *
    * @throws BuildException
    */
   public void run() throws BuildException
   {
      while(true)
      {
         // running is read under the lock on this, the same lock stopThread uses to clear it.
         synchronized(this)
         {
            if(!running)
            {
               break;
            }
         }

         synchronized(queue)
         {
            // Interrupts are ignored; after each wake the loop rechecks running, so the notify
            // from stopThread can end it. Anything adding to the list from getQueue must hold the
            // queue's lock and notify it for this wait to return.
            while(queue.isEmpty())
            {
               try
               {
                  queue.wait();
               }
               catch(InterruptedException e)
               {
                  //blocking activities
               }

               synchronized(this)
               {
                  if(!running)
                  {
                     // This break leaves only the inner wait loop; the empty check below then
                     // leaves the outer loop.
                     break;
                  }
               }

            }

            if(queue.isEmpty())
            {
               break;
            }

            // Queue elements must be Strings; the message is processed while the queue lock is
            // held, so producers block until publishing finishes.
            String o = (String) queue.remove(0);

            try
            {
               processMessage(o);
            }
            catch(Throwable t)
            {
               // Any processing failure is wrapped and ends the listener thread.
               throw new BuildException(t);
            }
         }

      }
   }

   /**
    * Stops the thread of execution.
    */
   public void stopThread()
   {
      synchronized(this)
      {
         // This waits until startListener has set running true, so a stop issued before the start
         // is not lost.
         while(!running)
         {
            try
            {
               wait();
            }
            catch(InterruptedException e)
            {
               //blocking activities
            }
         }

         running = false;
      }

      synchronized(queue)
      {
         // Wakes the listener if it is blocked in queue.wait, so it sees running false and exits.
         queue.notify();
      }

      if(listener != null)
      {
         // Joins the listener thread once it has seen running false.
         SystemUtils.join(listener);
      }

      // These unsubscriptions mirror the subscriptions made in startListener.
      if(newFiles)
      {
         FileMonitor.unsubscribeNew(this);
      }

      if(updatedFiles)
      {
         FileMonitor.unsubscribeUpdated(this);
      }

   }


   private void processFiles() throws Throwable
   {
      List list = null;

      // Sleeps before every check, including the first, and keeps polling while checkFiles returns
      // null; with blockingFileCheck off, it gives up after one check.
      while(list == null)
      {
         try
         {
            Thread.sleep(fileMonitorWait);
         }
         catch(InterruptedException e)
         {
            // blocking activity
         }

         list = FileMonitor.checkFiles(paths, startTime);

         if(list == null && !blockingFileCheck)
         {
            return;
         }
      }

      // With a pattern, each returned entry is processed and published separately; without one, a
      // single event carries the configured message, however many entries came back.
      if(messagePattern != null)
      {
         for(ListIterator iter = list.listIterator(); iter.hasNext();)
         {
            String s = (String) iter.next();

            processMessage(s);
         }
      }
      else
      {
         processMessage(message);
      }
   }

   /**
    * start the event queue listener and run thread.
    *
    */
   private void startListener()
   {
      // Registering first means a missing id fails before any subscription or thread exists.
      register();

      // The queue exists before the subscriptions and before the thread that locks on it.
      queue = new ArrayList();

      if(startTime == -1)
      {
         startTime = System.currentTimeMillis();
      }

      if(newFiles)
      {
         FileMonitor.subscribeNew(this);
      }

      if(updatedFiles)
      {
         FileMonitor.subscribeUpdated(this);
      }

      synchronized(this)
      {
         // Setting running and notifying wakes a stopThread call already waiting for the start.
         running = true;
         notify();
      }

      listener = new Thread(this);

      listener.start();
   }

   /**
    * method to register data.  Here, you can also register slot
    * names that are global to local.
    *
    * @throws BuildException on error.
    */
   private void register() throws BuildException
   {
      if(id == null)
      {
         throw new BuildException(this +
                                  ", no id set; cannot register");
      }

      // The task registers itself, not a queue, so binding lookups by id return this Progress
      // object.
      OgreEnvironment.getBinding(this)
         .addEntry(id, this, global, true);
   }

   /**
    * publish the message.
    *
    * @throws Throwable error
    */
   protected void publish() throws Throwable
   {
      super.wrappedExecute();
   }

   /**
    * extract and process the message.
    *
    * @param msg String the message associated with the event.
    * @throws Throwable on error.
    */
   protected void processMessage(String msg) throws Throwable
   {
      String message = null;

      // Without a pattern, messageType is ignored and the raw string passes through; a null
      // message becomes "TRUE".
      if(messagePattern == null)
      {
         //pass the message through with no processing
         if(msg == null)
         {
            msg = "TRUE";
         }

         message = msg;
      }
      else
      {
         //get the iteration
         Object o = null;
         // The iteration is later searched within this extracted text, not the original; no match
         // means nothing is published.
         msg = getMatch(msg, messagePattern, messageMatchGroup);

         if(msg == null) //false
         {
            return;
         }

         switch(messageType)
         {
            case 10210: //boolean: true message if not false
               message = "TRUE";
               break;
            case 10211: //ranged
               // For example, with messagePattern "step (\\d+)" on "at step 7 of run", group 0
               // gives "step 7"; with iterationPattern "(\\d+)" and group 1, the iteration is 7,
               // and rangeMax 10 gives "7/10".
               if(iterationPattern == null)
               {
                  throw new BuildException("cannot get iteration value: no pattern set");
               }

               try
               {
                  // If the iteration pattern finds nothing, getMatch returns null, and parsing
                  // null also throws NumberFormatException, reported as not a number.
                  o = new Long(getMatch(msg, iterationPattern, iterationMatchGroup));
               }
               catch(NumberFormatException e1)
               {
                  throw new BuildException("iteration match string not a number");
               }

               msg = o + "/" + rangeMax;
            // With no break after the ranged case, control falls through here, so the "n/rangeMax"
            // text becomes the message.
            case 10212: //text
               message = msg;
        }
      }

      // For boolean types the parallel id replaces the message; otherwise it is appended, so
      // "7/10" with delim " " and id "p2" becomes "7/10 p2".
      if(this instanceof ParallelProgress)
      {
         switch(messageType)
         {
            case 10210: //boolean: true message if not false
               message = parallelId;
               break;
            default:
               message += delim + parallelId;
         }
      }

      // This overwrites the inherited event, so any event given through addEvent is replaced.
      setEvent(message); //sets the event from the message

      publish(); //this can throw an exception.
   }

   /**
    * set the event
    *
    * @param msg String
    */
   private void setEvent(String msg)
   {
      event = new NCSAEvent();
      event.setCreationTimestamp(System.currentTimeMillis());
      // run-id is taken from NCSAStaticProducer.getLocalContainerId.
      event.addProperty("run-id",
                               NCSAStaticProducer.getLocalContainerId());
      event.addProperty("type", type);
      event.addProperty("label", label);
      event.addProperty("dynamic-label", dynamicLabel);
      event.setMessage(msg);
   }

   /**
    * returns a part of a string based matched
    * to the pattern.
    *
    * @param sequ The complete string.
    * @param pattern The Pattern to use to match.
    * @param group The group on which to search.
    * @return String The matched string (subset).
    */
   private static String getMatch(String sequ, Pattern pattern, int group)
   {
      String ret = null;

      Matcher matcher = pattern.matcher(sequ);

      // find() takes only the first match; a group that did not take part in the match yields
      // null, and a group number beyond the pattern's group count throws
      // IndexOutOfBoundsException.
      if(matcher.find())
      {
         ret = matcher.group(group);
      }

      return ret;
   }
}
