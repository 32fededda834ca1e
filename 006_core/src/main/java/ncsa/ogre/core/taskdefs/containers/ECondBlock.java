package ncsa.ogre.core.taskdefs.containers;

import java.util.ListIterator;

import ncsa.ogre.core.EExtender;
import ncsa.ogre.core.ETruncator;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.extended.ECondTask;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p>
 * An Ogre template container for conditional tasks.
 * </p>
 * <p>
 * A collection of conditions will follow one of the following patterns:
 * </p><p><ul>
 * <li><b>else-if</b> - the first arm whose condition is true is performed and no other arm is.
 * <li><b>fall-through</b> - the first arm whose condition is true is performed, and so is every arm after it.
 * <li><b>one-armed</b> - every arm whose condition is true is performed.
 * </ul><p>
 * Any task that is not an <b>ECondTask</b> becomes the else task, of which there may be only one. It is
 * performed when no arm of an else-if or fall-through block was performed; a one-armed block never
 * performs it.
 * </p>
 *
 * @see org.apache.tools.ant.TaskContainer
 */
public class ECondBlock extends EContainer implements EExtender, ETruncator {

    // metadata
    private Task elseTask = null;
    private int type = -1;

    public ECondBlock() {
        super();
    }

    /**
     * A numeric description of the type of block conditional that this container has.
     *
     * @param type the type to set.
     */
    public void setTypeValue(int type) {
        this.type = type;
    }

    /**
     * A human readable set of values that identifies a condition block's collection structure.
     *
     * @param type the type to set.
     */
    public void setType(String type) throws BuildException {
        if (type.equalsIgnoreCase("else-if")) this.type = 10200;
        else if (type.equalsIgnoreCase("one-armed")) this.type = 10202;
        else if (type.equalsIgnoreCase("fall-through")) this.type = 10201;
        else throw new BuildException("ConditionBlock.setType: unknown type");
    }

    /**
     * In this case, the <b>else</b> tag may contain exactly one task. More than one task triggers an exception.
     */
    public void setElse(Task task) throws BuildException {
        if (elseTask != null)
            throw new BuildException("A Condition Block can only contain one 'else' Task");
        else elseTask = task;
    }

    /**
     * Performs the arms of this block according to its type, then the else task if needed,
     * keeping variable name scoping and construct truncation correct.
     *
     * @throws BuildException
     */
    public void wrappedExecute() throws Throwable {

        // branch logic
        boolean elseBranch = true;
        ListIterator iter = null;
        ECondTask c = null;

        // scope logic
        env = extendEnvironment();

        // the usual loop
        iter = tasks.listIterator();
        try {
            switch (type) {

                case 10200: // else-if
                    while (iter.hasNext()) {
                        c = (ECondTask) iter.next();

                        // must bind a task to the env on which it will operate
                        OgreEnvironment.bind(c, env);

                        // run only the first match
                        if (c.checkCondition()) {
                            try {
                                c.perform();
                            } catch (Throwable t) {
                                throw new BuildException(t);
                            }
                            elseBranch = false;
                            break;
                        }
                    }
                    break;

                case 10201: // fall-through
                    boolean condMet = false;
                    while (iter.hasNext()) {
                        c = (ECondTask) iter.next();

                        // must bind a task to the env on which it will operate
                        OgreEnvironment.bind(c, env);

                        // no match, keep looking
                        if (!condMet) {

                            // check for truth value, then fall through to basic instructions after
                            condMet = c.checkCondition();
                            if (condMet) {
                                try {
                                    c.perform();
                                } catch (Throwable t) {
                                    throw new BuildException(t);
                                }
                                elseBranch = false;
                            }
                            continue;
                        }

                        // fall through to here when to continue with basic tasks
                        try {
                            c.perform();
                        } catch (Throwable t) {
                            throw new BuildException(t);
                        }
                    }
                    break;

                case 10202: // one-armed
                    elseBranch = false;
                    while (iter.hasNext()) {
                        c = (ECondTask) iter.next();

                        // must bind a task to the env on which it will operate
                        OgreEnvironment.bind(c, env);

                        if (c.checkCondition()) {
                            try {
                                c.perform();
                            } catch (Throwable t) {
                                throw new BuildException(t);
                            }
                        }
                    }
                    break;
            }

            // then perform the else task
            if (elseBranch && elseTask != null) {

                OgreEnvironment.bind(elseTask, env);
                try {
                    elseTask.perform();
                } catch (Throwable t) {
                    throw new BuildException(t);
                }
            }

            // truncate the environment
            truncateEnvironment();
        } catch (Throwable t) {
            t.printStackTrace();
            throw new BuildException(t);
        }
    }

    /**
     * Get a new scope, extending the previous, pseudoBinding.
     */
    public OgreEnvironment extendEnvironment() {
        OgreEnvironment e = OgreEnvironment.getBinding(this);
        e.extend(getTaskName() + ": " + id);
        return e;
    }

    /**
     * Whatever variable names are added in this scope get taken away. There was no new
     * environment created, none to destroy; just truncate the variable names.
     */
    public void truncateEnvironment() {
        env.truncate();
    }

}

// EOF
