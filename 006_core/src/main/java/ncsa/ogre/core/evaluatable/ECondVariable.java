/*
 * Holds exactly one EEval condition, accepted as its single nested task, and evaluates it on
 * demand. evaluate binds the condition to the supplied environment, runs it and returns its
 * boolean result.
 */
package ncsa.ogre.core.evaluatable;

import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.extended.EEval;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

public class ECondVariable
    implements TaskContainer {

  private EEval condition = null;


  public void addTask(Task task)
      throws BuildException {
    // A second condition, or any task that is not an EEval, is rejected.
    if (condition != null) {
      throw new BuildException(this + " takes only one condition to evalutate");
    }

    if (!(task instanceof EEval)) {
      throw new BuildException(this + ", condition task of wrong type: " + task);
    }

    condition = (EEval) task;
  }


  public boolean evaluate(OgreEnvironment env)
      throws BuildException {
    if (condition == null) {
      throw new BuildException(this + ", no condition to evaluate");
    }

    OgreEnvironment.bind(condition, env);

    condition.perform();

    return condition.getBooleanResult();
  }
}
