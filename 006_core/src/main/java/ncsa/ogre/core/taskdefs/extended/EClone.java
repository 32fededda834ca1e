/*
 * Holds one nested task and, on each execution, performs a fresh copy of it in the current binding
 * instead of the held task.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreTaskAdapter;

import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

//----------------------------------------------------------------------------|

public class EClone extends ErrorHandlerTask implements TaskContainer
{
    private Task  task  = null;

//----------------------------------------------------------------------------|

    public void addTask( Task task)
    {
        // A later nested task replaces an earlier one; only the last is kept.
        this.task = task;
    }

    public Task getTask()
    {
        return this.task;
    }

//----------------------------------------------------------------------------|

    /**
     * Executes a copy of the contained task in this task's binding; the
     * copy run is then the task returned by getTask.
     */

    public void wrappedExecute() throws Throwable
    {
        Task taskCopy = OgreTaskAdapter.copyTask( this.getProject(), this.task, false);
        OgreEnvironment.bind( taskCopy, OgreEnvironment.getBinding(this));
        taskCopy.perform();
        // Because the field is replaced, the next run copies the previous run's copy rather than
        // the task first added.
        this.task = taskCopy;
    }

//----------------------------------------------------------------------------|

}
