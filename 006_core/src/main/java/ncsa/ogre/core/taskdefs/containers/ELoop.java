package ncsa.ogre.core.taskdefs.containers;

import ncsa.ogre.core.EExtender;
import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.ETruncator;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.extended.EContinue;
import ncsa.ogre.core.taskdefs.extended.ECounter;
import ncsa.ogre.core.taskdefs.extended.EExit;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p>
 * <b>This is an Ant Task for extending Ant Core and intended for use in the Ogre Scripting
 * Language.</b>
 * </p>
 * <p>
 * <i>ELoop</i> is an EasyAnt container that corresponds to the scripting structure <b>loop</b>. It
 * performs its tasks over and over. The <b>ELoop</b> may keep a named counter, which starts at the
 * initial value, grows by the stride after each pass and is exported to the environment; the loop
 * then ends once its single <b>ECounter</b> boundary condition is no longer true. The <b>ELoop</b>
 * may also contain an <b>EExit</b>, which ends the loop when its result is true. A loop with neither
 * a counter nor an exit is rejected. An <b>EContinue</b> whose result is true ends the current pass.
 * </p>
 */
public class ELoop extends EContainer implements EMutator, EExtender, ETruncator {

    private boolean hasExit = false;

    private int initval = 0;
    private int cval = 0;
    private int stride = 1;
    private String cname = null;
    private ECounter ccond = null;

    public ELoop() {
        super();
    }

    public EMutatorDescriptor[] checkForEntryName(String name, String placeholder) {
        // in most cases, the name will resemble the placeholder, but keeping
        // it generic also makes this implementation cleaner
        if ("counterName".equals(name)) {

            EMutatorDescriptor descriptor = new EMutatorDescriptor();
            descriptor.key = placeholder;
            descriptor.global = false;
            descriptor.declare = true;
            return new EMutatorDescriptor[]{descriptor};

        } else {
            return null;
        }
    }

    public void addCounter(ECounter counter) throws BuildException {
        if (ccond != null) {
            throw new BuildException("Loop.addCounter: loop counter can only contain one boundary condition expression");
        }
        ccond = counter;
    }

    public void hasExit() {
        hasExit = true;
    }

    /**
     * Sets the name under which the counter is exported to the environment.
     */
    public void setCounterName(String name) {
        cname = name;
    }

    /**
     * Add to the counter per iteration.
     *
     * @param stride the increment, one (1) by default.
     */
    public void setStride(int stride) {
        this.stride = stride;
    }

    /**
     * Set the value the counter starts at.
     */
    public void setInitialValue(int val) {
        initval = val;
    }

    /**
     * Execute the child tasks repeatedly until an exit or the counter boundary ends the loop.
     *
     * @throws BuildException
     */
    public void wrappedExecute() throws Throwable {

        // loop timing variables
        int i = 0;
        int length = 0;
        Task t = null;

        // loop exec temp variables
        boolean loopExit = false;

        // scope logic
        env = extendEnvironment();

        // before- and afterclause
        if (cname != null) {
            if (ccond == null) throw new BuildException("cannot initialize counter without boundary condition");

            // bind the ccond to the lexical scope
            cval = initval;
            OgreEnvironment.bind(ccond, env);

            // export an original definition to the env
            exportCounter(true);

            // no explicit condition in the form of a counter, check that an exit lexically exists
        } else if (!hasExit) {
            throw new BuildException("cannot execute an unbounded loop; either the counter or a general exit condition must be defined");
        }

        // run passes until an exit or the counter boundary stops the loop
        length = tasks.size();
        loopExit = cname != null && counterExit();
        while (!loopExit) {

            // for each task in the loop body
            for (i = 0; i < length; i++) {
                t = (Task) tasks.get(i);

                // bind the lexical scope
                OgreEnvironment.bind(t, env);

                // set any stateful internal fields according to the current execution record (maybe)
                maybeInit(t);

                // for all tasks
                try {
                    t.perform();
                } catch (Throwable tt) {
                    throw new BuildException("task: " + t, tt);
                }

                // set the return task for the next Task (maybe)
                setLastTask(t);

                // look for explicit ways to break
                if (t instanceof EExit) {
                    loopExit = ((EExit) t).getBooleanResult();
                    if (loopExit) {
                        break;
                    }
                } else if (t instanceof EContinue) {
                    if (((EContinue) t).getBooleanResult()) {
                        break;
                    }
                }
            }

            // a true loop exit condition has been found
            if (loopExit) {
                break;
            }

            // by default, iterate the counter using a stride increment
            if (cname != null) {

                // increment the counter to get a new value
                incrementCounter();

                // stop once the boundary condition no longer holds
                try {
                    if (counterExit()) {
                        break;
                    }
                } catch (BuildException e) {
                    throw new BuildException(e);
                }
            }
        }

        // release the scope
        truncateEnvironment();
    }

    /**
     * Extends the bound environment with a new scope for this loop.
     */
    public OgreEnvironment extendEnvironment() {

        // check if the scope is bound
        OgreEnvironment e = OgreEnvironment.getBinding(this);

        // initialize the set
        e.extend(getTaskName() + ": " + id);

        return e;
    }

    public void truncateEnvironment() {
        env.truncate();
    }

    /**
     * Export the current counter value to the environment.
     *
     * @param first true for the first export of the counter.
     */
    private void exportCounter(boolean first) {
        env.addEntry(cname, new Long(cval), false, first);
    }

    /**
     * Add the stride to the counter and export the new value.
     */
    private void incrementCounter() {
        cval += stride;
        exportCounter(false);
    }

    /**
     * Evaluate the boundary condition; true means the loop should end.
     */
    private boolean counterExit() throws BuildException {
        ccond.perform();
        return !ccond.getBooleanResult();
    }

}

// EOF
