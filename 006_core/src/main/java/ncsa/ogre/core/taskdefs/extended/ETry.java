/*
 * Runs exactly one nested task, the last one added, after binding it to this task's environment;
 * with no nested task the build fails.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

/**
 * Scope where an registered error handler is invoked when an error occurs.
 * 
 */
public class ETry extends ErrorHandlerTask implements TaskContainer {

	private Task task = null;

	public void addTask( Task t ) {
		task = t;
	}

	public void wrappedExecute() throws Throwable {
		if ( task == null ) {
			throw new BuildException( "no task to execute!" );
		}
		OgreEnvironment env = OgreEnvironment.getBinding( this );
		// Binding before perform makes the nested task resolve names in the same environment as
		// this task.
		OgreEnvironment.bind( task, env );
		task.perform();

	}
}
