package ncsa.ogre.core.taskdefs.containers;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.EExtender;
import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreTaskAdapter;
import ncsa.ogre.core.runnable.OgreThread;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p>
 * <b>This is an Ant Task for extending Ant Core and intended for use in the Ogre Scripting
 * Language.</b>
 * </p>
 * <p>
 * <i>EParallel</i> is an EasyAnt container task that runs its tasks in separate threads, one
 * thread per task, or, in a single block, one thread per copy of the whole block. Each thread
 * gets its own extended environment, in which the thread itself is saved under its id, along
 * with the <code>pTaskId</code> and <code>pTaskNumber</code> variables. Unless joining is turned
 * off, the container waits for all threads to finish and fails if any of them threw.
 * </p>
 */
public class EParallel extends EContainer implements EMutator, EExtender {

    private boolean join = true;
    private boolean singleBlock = false;
    private int copies = 1;

    // prefix for the generated thread ids
    private String idPrefix = null;

    // keep all of the generated threads handy
    private OgreThread[] threads = null;

    public EParallel() {
        super();
    }

    public EMutatorDescriptor[] checkForEntryName(String name, String placeholder) {
        if ("idPrefix".equals(name)) {
            List list = new ArrayList();
            EMutatorDescriptor descriptor;

            // this is the name of the thread itself
            descriptor = new EMutatorDescriptor();
            descriptor.key = placeholder + "-$R{?}";
            descriptor.global = true;
            list.add(descriptor);

            // pTaskId variable
            descriptor = new EMutatorDescriptor();
            descriptor.key = "pTaskId";
            descriptor.global = false;
            descriptor.declare = true;
            list.add(descriptor);

            // pTaskNumber variable
            descriptor = new EMutatorDescriptor();
            descriptor.key = "pTaskNumber";
            descriptor.global = false;
            descriptor.declare = true;
            list.add(descriptor);

            return (EMutatorDescriptor[]) list.toArray(new EMutatorDescriptor[0]);

        } else {
            return null;
        }
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    /**
     * The threaded tasks are in a single block such that every thread runs a copy of the whole
     * block. The number of threads then comes from <code>copies</code>.
     */
    public void setSingleBlock(boolean flag) {
        singleBlock = flag;
    }

    /**
     * Some number of instances to create (when the number of threads is not data driven).
     */
    public void setCopies(int number) {
        copies = number;
    }

    /**
     * Sets the prefix of the thread ids; each id is the prefix, a dash and the thread number.
     */
    public void setIdPrefix(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    /**
     * Get a copy of all of the threads in sequence to pass on to another tag which may have a use
     * for them.
     */
    public OgreThread[] getOgreThreads() {
        return threads;
    }

    /**
     * Creates the threads, each with its own extended environment, starts them all and, if
     * joining, waits for them and rethrows the first failure found.
     *
     * @throws BuildException
     */
    public void wrappedExecute() throws Throwable {

        // thread looping variables
        int i = 0;
        int length = 0;
        Task t = null;
        String taskId = null;

        // set the length of loops
        if (singleBlock) {
            length = copies;
        } else {
            length = tasks.size();
        }

        // enforce a legal prefix the for the naming
        if (idPrefix == null)
            throw new BuildException("idPrefix is a required attribute; none defined for " + this);

        // create the threads
        threads = new OgreThread[length];
        for (i = 0; i < length; i++) {

            taskId = idPrefix + "-" + i;

            // extend the scope and create each thread
            env = extendEnvironment();
            threads[i] = new OgreThread(this, taskId, env, join);

            // set the task for the thread
            if (singleBlock) {
                ListIterator iter = tasks.listIterator();
                while (iter.hasNext()) {
                    t = (Task) iter.next();

                    // if more than one entry, use a copy Task
                    if (length > 1) {
                        t = OgreTaskAdapter.copyTask(getProject(), t, true);
                    }

                    // add the task to the queue
                    threads[i].addTask(t);
                }
            } else {
                t = (Task) tasks.get(i);
                threads[i].addTask(t);
            }

            // once the thread is completely assembled, save it within the pseudoBinding
            env.addEntry(taskId, threads[i], true, true);
            env.addEntry("pTaskNumber", new Long(i), false, true);
            env.addEntry("pTaskId", taskId, false, true);
        }

        //Fire all threads
        for (i = 0; i < threads.length; i++) {
            threads[i].start();
        }

        // join() on all of the threads if necessary
        if (join) {

            // join on all threads
            for (i = 0; i < threads.length; i++) {
                SystemUtils.join(threads[i]);
            }

            // check if any threads threw an unfortunate exception
            for (i = 0; i < threads.length; i++) {
                if (threads[i].getThrown() != null) {
                    throw new BuildException(threads[i].getThrown());
                }
            }
        }
    }


    public OgreEnvironment extendEnvironment() {

        // extend the current scope
        OgreEnvironment e = new OgreEnvironment(OgreEnvironment.getBinding(this));

        // set the description
        e.extend(getTaskName() + ": " + id);

        return e;
    }
}

// EOF
