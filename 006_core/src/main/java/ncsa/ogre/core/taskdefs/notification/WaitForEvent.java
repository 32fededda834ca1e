package ncsa.ogre.core.taskdefs.notification;

import ncsa.notification.types.NCSAEvent;
import ncsa.notification.types.NCSAEventQueue;
import ncsa.notification.types.SharedNCSAEventQueue;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.BuildException;

/**
 * <p><pre>
 * Abstracts the receiver side of the NCSANotificationSystem.  Blocks and returns
 * on the first event received on the designated queue.
 * </pre></p>
 */
public class WaitForEvent extends ErrorHandlerTask {


  private String qid = null;
  private NCSAEventQueue queue = null;

  private NCSAEvent event = null;

  private boolean global = false;


  //------------------------------------------ get/set methods

  public void setQid(String id) {
    qid = id;
    global = false;
  }

  public void setGlobalQid(String id) {
    qid = id;
    global = true;
  }

  public NCSAEvent getEvent() {
    return event;
  }


  //----------------------- execute

  public void wrappedExecute() throws Throwable {

    // simple, just find the queue and wait for an event to get sub'ed.

    queue = (NCSAEventQueue)OgreEnvironment.getBinding(this).dereference(qid, null, global);

    if (queue == null) {
      throw new BuildException("could not wait for event: queue " + qid + " was null");
    }

    // test for shared queue: subscribe before waiting, then unsubscribe
    // when done.

    Thread current = null;

    if (queue instanceof SharedNCSAEventQueue) {

      current = Thread.currentThread();

      ((SharedNCSAEventQueue)queue).subscribe(current);
    }

    // wait on event

    try {
      event = queue.getNextEvent();
    } finally {
      if (queue instanceof SharedNCSAEventQueue) {

        ((SharedNCSAEventQueue)queue).unsubscribe(current);
      }
    }
  }
}
