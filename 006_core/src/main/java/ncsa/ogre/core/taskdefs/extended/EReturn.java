/*
 * After another task has run, calls one of its getters by reflection and stores the returned value
 * under a name in the current environment, exports it through OgreEnvironment, or does both.
 * setGet turns an attribute such as Result into a getter name. setName or setGlobalName chooses
 * the key and the scope, and setExport chooses between binding and exporting. The associated task
 * must be set before running.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.common.NCSAException;
import ncsa.common.util.ReflectUtils;
import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Return a value from the invocation of the associated task method to the
 * environment.
 *
 */
public class EReturn extends ErrorHandlerTask implements EMutator {

	private String methodName = null;
	private String name = null;
	private boolean global = false;
	/**
	 * The defaults bind the value without exporting it, the same as export="no".
	 */
	private boolean toEnv = true;
	private boolean export = false;
	private Task task = null;

	public EReturn() { }

	public EMutatorDescriptor[] checkForEntryName( String name, 
												   String value ) {
		if ( "globalName".equals(name) ) {
			EMutatorDescriptor d = new EMutatorDescriptor();
			d.key = value;
			// For a global name, declare is left at the descriptor's default; only the local case
			// below sets it to false.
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
		return null;
	}

	/**
	 * Set the name that the return of the invocation is to be allocated to.
	 */
	public void setName( String name ) {
		this.name = name;
		this.global = false;
	}

	/**
	 * Set the name that the return of the invocation is to be allocated to.
	 */
	public void setGlobalName( String name ) {
		this.name = name;
		this.global = true;
	}

	/**
	 * The name on the task which corresponds to the method to be called.
	 * e.g. getResult, getStdError, etc... in program, getResult  ->
	 * getResult(), get->Result
	 */
	public void setGet( String name ) {
		// For example, an attribute of Result gives the name of the getResult getter, which is
		// later invoked on the associated task.
		methodName = ReflectUtils.getMethodName( "get", name );
	}

	/**
	 * Deterine how the return value of invocation should be exported
	 * from this environment.  The valid options are yes, no and only.
	 * 'yes' binds and exports the value, 'only' just exports it and
	 * 'no' just binds it.
	 */
	public void setExport( String p ) throws BuildException {
		// Matching ignores case, so YES or Only are accepted; any other word fails while the task
		// is being configured.
		if ( p.equalsIgnoreCase( "yes" ) ) {
			export = true;
			toEnv = true;
		}
		else if ( p.equalsIgnoreCase( "only" ) ) {
			export = true;
			toEnv = false;
		}
		else if ( p.equalsIgnoreCase( "no" ) ) {
			export = false;
			toEnv = true;
		}
		else {
			throw new BuildException( "unrecognized export option: " + p );
		}
	}

	public void setTask( Task t ) {
		task = t;
	}

	/**
	 * Execute the task and the method.
	 */
	public void wrappedExecute() throws Throwable {
		Object value = null;
		if ( task != null ) {
			try {
				// The getter runs before the name is checked, so it is still called when binding
				// then fails because no name was given.
				value = ReflectUtils.invokeOn( methodName, task );
			}
			catch (NCSAException ex) {
				throw new BuildException( ex );
			}

			if ( name == null ) {
				throw new BuildException( "cannot bind value to undefined name" );
			}

			// With export="only", toEnv is false and the value skips the binding, reaching only
			// the export below.
			if ( toEnv ) {
				OgreEnvironment.getBinding( this ).addEntry( this.name, value, this.global, false );
			}

			if ( export ) {
				// With export="yes", the same value is both bound and exported under the same
				// name.
				OgreEnvironment.export( this.name, value );
			}
		}
		else {
			throw new BuildException( "EReturn:  associated task is null" );
		}
	}
}
