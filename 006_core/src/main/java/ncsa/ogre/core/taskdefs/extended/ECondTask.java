/*
 * Holds one condition task (an EEval), one task to run, and any number of EReturn tasks, and sorts
 * them as addTask receives them. checkCondition performs the condition in the caller's binding and
 * returns its boolean result. wrappedExecute does not consult the condition; it runs the task and
 * then each return task in that same binding.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

//----------------------------------------------------------------------------|

public class ECondTask extends ErrorHandlerTask implements TaskContainer
{
    private Task               task = null;
    private EEval     conditionalTask = null;

    /**
     * Performed after the main task on each execution, in the order added.
     */
    private List               rTasks = new ArrayList();

//----------------------------------------------------------------------------|

    public Task getTask()
    {
        return this.task;
    }

//----------------------------------------------------------------------------|

    public void addTask( Task task) throws BuildException
    {
        // Tasks are sorted by type: a second EEval or a second ordinary task is rejected with a
        // BuildException, while EReturn tasks accumulate.
        if (task instanceof EEval)
        {
            if (this.conditionalTask != null)
            {
                throw new BuildException("ECondTask can contain only one conditional task");
            }
            this.conditionalTask = (EEval) task;
        }
        else if (task instanceof EReturn)
        {
            this.rTasks.add( task);
        }
        else
        {
            if (this.task != null)
            {
                throw new BuildException("ECondTask can contain only one task to execute conditionally");
            }
            this.task = task;
        }
    }

//----------------------------------------------------------------------------|

    public boolean checkCondition() throws BuildException
    {
        if (this.conditionalTask == null)
        {
            // Calling checkCondition with no EEval added is an error, not a default of true or
            // false.
            throw new BuildException("ECondTask: no condition to check");
        }

        OgreEnvironment binding = OgreEnvironment.getBinding(this);
        OgreEnvironment.bind( this.conditionalTask, binding);
        this.conditionalTask.perform();
        return this.conditionalTask.getBooleanResult();
    }

//----------------------------------------------------------------------------|

    public void wrappedExecute() throws Throwable
    {
        if (this.task == null)
        {
            // Only the main task is required here; the condition is not needed to execute.
            throw new BuildException("ECondTask: no task to execute");
        }

        OgreEnvironment binding = OgreEnvironment.getBinding(this);
        OgreEnvironment.bind( this.task, binding);
        this.task.perform();

        // A return within a conditional task is equivalent to returning
        // within a task. The same binding scope is used.
        ListIterator iterator = this.rTasks.listIterator();
        while (iterator.hasNext())
        {
            EReturn aTask = (EReturn) iterator.next();
            OgreEnvironment.bind( aTask, binding);
            // Each return task is handed the task that just ran before it is performed.
            aTask.setTask( this.task);
            aTask.perform();
        }
    }

//----------------------------------------------------------------------------|

}
