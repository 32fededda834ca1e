/*
 * Publishes one value through OgreEnvironment.export under a given name, and fails the build when
 * the name or the value is unset.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.tools.ant.BuildException;

/**
 *  EExport is a task for exporting objects from the environment.
 *
 * <table border="1" cellpadding="2" cellspacing="0">
 * <thead>
 *  <tr><th>attribute</th><th>required</th></tr>
 * </thead>
 * <tbody>
 * <tr><td>name</td><td>yes</td></tr>
 * <tr><td>reference</td><td>yes</td></tr>
 * </table>
 *
 *<p> E.g., &lt;export name="abc" reference="xyz">&lt;/export> </p>
 */
public class EExport extends ErrorHandlerTask {
	
	private String name = null;
	private Object toExport = null;
	
	public EExport() {
	}
	
	public void setName( String name ) {
		this.name = name;
	}
	
	/**
	 * A string reference is stored as the value itself and is not looked up here; the Object
	 * overload stores whatever value it is given.
	 */
	public void setReference( String name ) {
		this.toExport = name;
	}
	
	public void setReference( Object obj ) {
		this.toExport = obj;
	}
	
	/**
	 * Export the object under the given name.
	 */
	public void wrappedExecute() throws Throwable {
		// Both checks use the same message, so the error does not say whether the name or the
		// reference was missing.
		if ( name == null ) {
			throw new BuildException( "dereferenced object was null" );
		}
		if ( toExport == null ) {
			throw new BuildException( "dereferenced object was null" );
		}
		OgreEnvironment.export( name, toExport );
	}
}
