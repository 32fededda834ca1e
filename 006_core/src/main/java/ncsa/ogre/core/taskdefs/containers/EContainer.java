package ncsa.ogre.core.taskdefs.containers;

import java.util.ArrayList;
import java.util.List;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.extended.EClone;
import ncsa.ogre.core.taskdefs.extended.ECondTask;
import ncsa.ogre.core.taskdefs.extended.EContinue;
import ncsa.ogre.core.taskdefs.extended.ECounter;
import ncsa.ogre.core.taskdefs.extended.EExit;
import ncsa.ogre.core.taskdefs.extended.EReturn;
import ncsa.ogre.core.taskdefs.notification.ParallelProgress;
import ncsa.ogre.core.taskdefs.notification.Progress;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

/**
 * An Abstract Template class for all EasyAnt Containers. This class implements some basic Ant
 * functionality as well as an input checker to ensure that the semantics of Ogre are always
 * correct. Typically, Container classes should extend from this class, unless there is some
 * special consideration due to the nature of the Container.
 *
 * @see ErrorHandlerTask
 */
public abstract class EContainer extends ErrorHandlerTask implements TaskContainer {

    protected OgreEnvironment env = null;
    protected List tasks = new ArrayList();
    protected Task last = null;

    protected String id = null;

    public EContainer() {
        super();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Don't let containers contain EasyAnt functionality it shouldn't. It is the job of the
     * containers to enforce logical exclusion of EasyAnt innovations. If it should be honored and
     * it is not found here, then it must be added to this function.
     */
    public void addTask(Task task) throws BuildException {

        // a counter belongs to a loop only
        if (task instanceof ECounter) {
            if (this instanceof ELoop) {
                ((ELoop) this).addCounter((ECounter) task);
            } else
                throw new BuildException("EContainer: ECounter task can only be added to an ELoop");
        } else {

            // exit is acceptable in a loop, but in nothing else
            if (task instanceof EExit) {
                if (this instanceof ELoop) { // it is an exit in a loop, notify the loop
                    ((ELoop) this).hasExit();
                } else {
                    throw new BuildException("EContainer: EExit task can only be added to an ELoop");
                }
            }

            // continue is acceptable in a loop, but in nothing else
            if (task instanceof EContinue) {
                if (!(this instanceof ELoop)) {
                    throw new BuildException("EContainer: EContinue task can only be added to an ELoop");
                }
            }

            // EReturn can be in a sequence or a loop or anything, just not an
            // ECond tagged structure
            if (task instanceof EReturn) {
                if (this instanceof ECondBlock) {
                    throw new BuildException("ECondBlocks do not accept EReturn tasks; either add EReturn to the ECondTask or use an ESequence for Else + Return");
                }
            }

            // if we encounter a Progress Task in an EParallel, then we must insist that it is a ParallelProgress Task
            if (this instanceof EParallel && task instanceof Progress && !(task instanceof ParallelProgress))
                throw new BuildException("Progress Tasks in a single-block EParallel container should be replaced by ParallelProgress Tasks");

            // check for ECondTask; prefer the if tasks in the body, any other task attempts to be set as the else task
            if (!(task instanceof ECondTask) && this instanceof ECondBlock) {
                ((ECondBlock) this).setElse(task);

                // all other tasks will be added to the collection of Ant Tasks
            } else {
                this.tasks.add(task);
            }
        }
    }

    /**
     * This hidden hook is called to perform initialization just before the task executes. This
     * initialization typically consists of setting values on field from previous tasks.
     *
     * @see EReturn
     */
    protected void maybeInit(Task task) throws BuildException {
        // an EReturn takes its value from the last task run in this container
        if (task instanceof EReturn) {
            if (last == null) {
                throw new BuildException("maybeInit: no task to get return value from");
            }
            ((EReturn) task).setTask(last);
        }
    }

    protected void setLastTask(Task task) {
        // an EReturn never becomes "the last task run"
        if (task instanceof EReturn) {
            return;
        }

        // if it is an EClone, set the last task to be the cloned child so that
        // an EReturn can grab its values
        if (task instanceof EClone) {
            task = ((EClone) task).getTask();
        }

        last = task;
    }
}

// EOF
