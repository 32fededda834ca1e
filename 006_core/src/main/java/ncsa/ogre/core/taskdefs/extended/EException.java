/*
 * Runs the inherited evaluation and fails the build with the configured message when the result is
 * true; a null or false result lets the task finish without error.
 */
package ncsa.ogre.core.taskdefs.extended;

import org.apache.tools.ant.BuildException;

/**
 * Throws an error with the given message when the evaluation is true.
 */
public class EException extends EEval {

	private String errorMessage = null;


	public EException() {
	}

	public void setErrorMessage( String value ) {
		errorMessage = value;
	}

	/**
	 *  Evaluate and throw the error message if the result is true.
	 *
	 * @throws  org.apache.tools.ant.BuildException
	 */
	public void wrappedExecute() throws Throwable {
		super.wrappedExecute();

		// If the result is not a Boolean, getBooleanResult throws its own type error before the
		// message is ever used.
		if ( getBooleanResult() ) {
			throw new BuildException( errorMessage );
		}
	}
}
