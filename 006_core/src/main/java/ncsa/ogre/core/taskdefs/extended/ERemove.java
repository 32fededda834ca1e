/*
 * Deletes a named entry from this task's environment binding and keeps the removed value for
 * getRemoved. Whether the global or the local scope is used depends on which name setter ran last.
 * As an EMutator it also reports, from a raw attribute name and value, which entry it changes:
 * globalName maps to a global key, and name maps to a local key that is not a declaration.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;

/**
 *  Remove an entry for a key from the environment.
 *
 * <table border="1" cellpadding="2" cellspacing="0">
 * <thead>
 *  <tr><th>attribute</th><th>required</th></tr>
 * </thead>
 * <tbody>
 * <tr><td>name</td><td>TBA</td></tr>
 * <tr><td>globalname</td><td>TBA</td></tr>
 * </table>
 *
 *<p> E.g., &lt;ERemove name="abc"> </p>
 */
public class ERemove extends ErrorHandlerTask implements EMutator {

    private String name = null;
	private boolean global = false;
	private Object removed = null;
	
	/**
	 * Returns null for any attribute other than globalName or name, meaning that attribute names
	 * no environment entry.
	 */
	public EMutatorDescriptor[] checkForEntryName( String name, String value ) {
		if ( "globalName".equals(name) ) {
			EMutatorDescriptor d = new EMutatorDescriptor();
			d.key = value;
			d.global = true;
			return new EMutatorDescriptor[] {d};
		}
		if ( "name".equals(name) ) {
			EMutatorDescriptor d = new EMutatorDescriptor();
			d.key = value;
			d.global = false;
			d.declare = false;
			return new EMutatorDescriptor[] {d};
		}
		// Any other attribute is not a key for this task.
		return null;
	}

    /**
     * Define the name of the of the object to be removed from the environment.
     */
    public void setName( String name ) {
        // setName and setGlobalName write the same field, so whichever runs last decides both the
        // key and the scope.
        this.name = name;
		this.global = false;
    }
    
	public void setGlobalName( String name ) {
		this.name = name;
		this.global = true;
	}

	public Object getRemoved() {
		return( this.removed );
	}
	
    /**
     * Remove the entry from the environment.
     */
    public void wrappedExecute() throws Throwable {
		if( name == null ) {
			throw new BuildException( "ERemove: name is null" );
		}
		
		OgreEnvironment vars = OgreEnvironment.getBinding( this );
		
		// remove the entry for its key (i.e. "name")
		if ( global ) {
			// removed holds whatever the environment's remove call returns, and getRemoved reports
			// it after the run.
			removed = vars.removeGlobalEntry( name );
		} else {
			removed = vars.removeEntry( name );
		}
	}
}
