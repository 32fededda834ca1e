package ncsa.ogre.core.taskdefs.containers;

import java.util.ListIterator;

import ncsa.ogre.core.EExtender;
import ncsa.ogre.core.ETruncator;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p>
 * <b>This is an Ant Task for extending Ant Core and intended for use in the Ogre Scripting
 * Language.</b>
 * </p>
 * <p>
 * <b>ESequence</b> is used to create a local execution scope in which the tasks within the
 * <b>ESequence</b> tag set are performed one after another. A failing task stops the sequence
 * with a <code>BuildException</code> naming that task.
 * </p>
 */
public class ESequence extends EContainer implements EExtender, ETruncator {

    public ESequence() {
        super();
    }

    /**
     * Add a locally scoped environment each time the tree is walked to export successively lower scoped
     * tree hierarchies.
     *
     * @throws BuildException
     */
    public void wrappedExecute() throws Throwable {

        // loop temps
        Task t = null;
        ListIterator iter = null;

        // scope logic
        env = extendEnvironment();

        // the usual loop
        iter = tasks.listIterator();
        while (iter.hasNext()) {
            t = (Task) iter.next();

            // must bind a task to the env on which it will operate
            OgreEnvironment.bind(t, env);

            // set any stateful internal fields according to the current execution record
            maybeInit(t);

            try {
                t.perform();
            } catch (Throwable tt) {
                throw new BuildException("task: " + t, tt);
            }

            // set the return task for the next Task
            setLastTask(t);
        }

        // truncate the environment
        truncateEnvironment();
    }

    /**
     * Get a new scope by extending the bound environment.
     */
    public OgreEnvironment extendEnvironment() {

        // get the bound environment
        OgreEnvironment e = OgreEnvironment.getBinding(this);

        // extend the current scope
        e.extend(getTaskName() + ": " + id);

        return e;
    }

    /**
     * Whatever variable names are added in this scope get taken away. There was no new
     * OgreEnvironment created, none to destroy; just truncate the variable names.
     */
    public void truncateEnvironment() {
        env.truncate();
    }
}

// EOF
