/*
 * Stores one nested method or constructor, a later one replacing an earlier one, and calls it when
 * the task runs.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.common.types.Constructor;
import ncsa.common.types.NCSAMethod;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 * Calls a nested method or constructor.
 */
public class EInvoke extends ErrorHandlerTask {

	protected NCSAMethod method = null;
	
    /**
     * Add a Method.
     * @param m An NCSAMethod.
     */
    public void addMethod( NCSAMethod m ) {
		method = m;
    }

    /**
     * Add a Constructor.
     * @param m A Constructor.
     */
    public void addConstructor( Constructor m ) {
		// The assignment to the NCSAMethod field compiles only because Constructor is an
		// NCSAMethod, so both kinds run through the same call.
		method = m;
    }

	/**
	 * Call the method or constructor.
	 */
	public void wrappedExecute() throws Throwable {
		// Precondition: a method or constructor must have been added before the task runs.
		method.call();
	}
}
