/*
 * Stops a Stoppable object that is looked up by reference in this task's environment binding,
 * optionally after a delay. The reference is resolved non-globally and cast to Stoppable, the task
 * sleeps if a positive delay is set, and then stopThread is called.
 */
package ncsa.ogre.core.taskdefs.runtime;

import ncsa.common.Stoppable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.BuildException;

/**
 * <pre>
 *
 * <stop>
 *                |
 *                | (1) - reference  (1) - delay
 *                | |      |           |
 *                | |      |           |
 *
 * </stop>
 *
 * 	generic, delayed stop that looks up a stoppable by reference.
 *
 * </pre>
 */
public class Stop extends ErrorHandlerTask {

// --- FIELDS ---

  private String refId = null;
  /**
   * Delay in milliseconds; zero or a negative value stops at once.
   */
  private long delay = 0;

// ATTRIBUTES

  public void setReference(String refId) {
    this.refId = refId;
  }

  public void setDelay(long delay) {
    this.delay = delay;
  }

// EXECUTION

  public void wrappedExecute() throws Throwable {

    if (refId == null) {
      throw new BuildException(this + ", cannot stop: id is null");
    }

    OgreEnvironment binding = OgreEnvironment.getBinding(this);
    Stoppable monitor = null;
    try {
      monitor = (Stoppable)binding.dereference(refId, null, false);
    } catch (ClassCastException cex) {
      // Any bound object that is not a Stoppable ends up here.
      throw new BuildException(refId + " does not correspond to a Stoppable task", cex);
    }

    if (delay > 0L) {

      try {
        Thread.sleep(delay);
      } catch (InterruptedException e) {
        // An interrupted sleep is ignored, so the stop simply happens early.
        ;
      }
    }

    monitor.stopThread();
  }


}
