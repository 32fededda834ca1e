/*
 * Runs a task that is stored under a name in the caller's binding, rather than one nested here.
 * wrappedExecute looks the name up through OgreEnvironment and binds the task it finds to that
 * same binding. It then performs the task while the task's runtime wrapper has its eval-once flag
 * set from rebind. The earlier flag value is put back afterwards, even when the task fails.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreRuntimeConfigurable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

//----------------------------------------------------------------------------|

public class EApply extends ErrorHandlerTask
{
    /**
     * The reference name to look up; execution fails with a BuildException while it is null.
     */
    private String  name    = null;
    /**
     * The default true runs the task with eval-once switched off; false switches eval-once on for
     * this run only.
     */
    private boolean rebind  = true;
    /**
     * Passed to dereference as its global flag when the name is looked up.
     */
    private boolean global  = false;

    /**
     * The task resolved by the latest run; each execution overwrites it.
     */
    private Task    task    = null;

//----------------------------------------------------------------------------|

public EApply()
{
}

//----------------------------------------------------------------------------|

public void setName( String name)
{
    this.name = name;
}

//----------------------------------------------------------------------------|

public void setGlobal( boolean global )
{
    this.global = global;
}

//----------------------------------------------------------------------------|

public void setRebind( boolean rebind )
{
    this.rebind = rebind;
}

//----------------------------------------------------------------------------|

public void wrappedExecute() throws Throwable
{
    if (this.name == null)
    {
        throw new BuildException("EApply: reference is null");
    }

    OgreEnvironment binding = OgreEnvironment.getBinding(this);

    /* ------------------------------------------------------------------------|
     * Resolve the named reference to a task
     */
    try
    {
        // A value that is not a Task is reported as a BuildException rather than escaping as a
        // ClassCastException.
        this.task = (Task) binding.dereference( this.name, null, global);
    }
    catch (ClassCastException e)
    {
        throw new BuildException("EApply: dereferenced value not a task!: "+e);
    }

    if (this.task == null)
    {
        throw new BuildException("EApply: dereferenced object was null");
    }

    /* ------------------------------------------------------------------------|
     * Make sure that we are the only entry into this task so that we don't
     * confuse the binding.
     */

    synchronized (task) {

        // Holding the task's monitor keeps another apply of the same stored task from rebinding it
        // between this bind and perform.
        OgreEnvironment.bind( task, binding);

        /**
         * Change evaluation mode of OgreRuntimeConfigurable and execute
         */
        OgreRuntimeConfigurable runtimeConfigurableWrapper = null;
        try
        {
            Object eworw = task.getRuntimeConfigurableWrapper();
            // The wrapper must be an OgreRuntimeConfigurable, because the eval-once switch below
            // exists only on that type.
            runtimeConfigurableWrapper = (OgreRuntimeConfigurable) eworw;
        }
        catch (ClassCastException e)
        {
            throw new BuildException( "ercw for task "+task+" is of improper type; cannot execute" );
        }

        // Saving the previous flag lets the finally block restore it, so the stored task keeps its
        // own setting between applies.
        boolean evalOnce = runtimeConfigurableWrapper.isEvalOnce();
        runtimeConfigurableWrapper.setEvalOnce( ! this.rebind);
        try
        {
            task.perform();
        }
        finally
        {
            runtimeConfigurableWrapper.setEvalOnce( evalOnce);
        }
    }
}

//----------------------------------------------------------------------------|

}
