/*
 * Collects nested tasks into the inherited values list. Before the inherited assignment runs, it
 * decides whether a local name must be declared.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

/**
 * Assigns the values of nested tasks to a name in the environment.
 */
public class EStore extends EAssignType implements TaskContainer {
    
	public void addTask( Task task ) {
        values.add( task );
    }

	/**
	 * Set the value of an object in the environment.
	 */
    public void wrappedExecute() throws Throwable {
        if ( !global && name != null ) {
            // declare is worked out again on every run from the binding's exists check; for a
            // global or unnamed store it keeps its current value.
            declare = !OgreEnvironment.getBinding( this ).exists( name, false, true );    
        }
        super.wrappedExecute();
    }
}
