package ncsa.ogre.core.taskdefs.containers;

import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.extended.ESyncExec;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p>
 * <b>This is an Ant Task for extending Ant Core and intended for use in the Ogre Scripting
 * Language.</b>
 * </p>
 * <p>
 * <i>ESynchronized</i> is an Ogre template container holding exactly one task together with one
 * <b>ESyncExec</b> proxy. The task is handed to the proxy, which is then performed in its place.
 * For multiple tasks, a container should be added as the synchronized task.
 * </p>
 */
public class ESynchronized extends EContainer {

    private ESyncExec proxy = null;

    public ESynchronized() {
        super();
    }

    /**
     * Registers the proxy task as the synchronizing Task, but otherwise, this container adds tasks
     * normally, except that it is a build exception to add a second <b>ESyncExec</b> or a second
     * task.
     *
     * @throws BuildException
     */
    public void addTask(Task task) throws BuildException {

        // if not the tag, add normally
        if (task instanceof ESyncExec) {
            if (proxy != null) {
                throw new BuildException("ESynchronized can accept only one ESyncExec as proxy");
            } else {
                proxy = (ESyncExec) task;
            }
        } else {
            if (tasks.size() >= 1) {
                throw new BuildException("ESynchronized can only contain one task; for multiple tasks add a container as the synchronized task");
            }

            // add the body of the synchronized tag sets normally
            else {
                super.addTask(task);
            }
        }
    }

    /**
     * Hands the contained task to the <b>ESyncExec</b> proxy and performs the proxy.
     */
    public void wrappedExecute() throws Throwable {

        // check to see if the proxy is there
        if (proxy == null) {
            throw new BuildException("ESynchronized must have a proxy to which task execution should be delegated");
        }

        // the task
        Task task = (Task) tasks.get(0);

        // use the bound environment
        env = OgreEnvironment.getBinding(this);

        // give the proxy the execution task
        proxy.setTask(task);

        // must bind a task to the env on which it will operate
        OgreEnvironment.bind(proxy, env);

        // set any stateful internal fields according to the current execution record
        maybeInit(task);

        proxy.perform();

        // set the return task for the next Task
        setLastTask(task);
    }
}
