package ncsa.ogre.core;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.ReflectUtils;
import ncsa.common.util.StringUtils;
import ncsa.notification.impl.NCSAStaticProducer;

import org.apache.log4j.Logger;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Abstract superclass for tasks that all management of exceptions to be 
 * handled in a uniform way.
 * The <code>execute()</code> method 
 * wraps a <code>wrappedExecute()</code> method (which must be over-ridden) 
 * in a try/catch block, and calls an error handler if the wrapped
 * execute method throws.
 * If <code>rethrow</code> is set, each caught error is rethrown as a
 * <code>BuildException</code>.
 *//* QUESTION: is this class really any more  convenient than having 
 * OgreTask implement an interface which some classes could use rather
 * than extend this class...maybe ogre tasks should have a 
 * "execute and handle errors" method?
 */
public abstract class ErrorHandlerTask extends Task {

	/* true if the caught exception is rethrown; default is true. */
	private boolean rethrow = true;
	/* true if the error is put on the log as an error. */
	private boolean logAsError = false;
	/* true if the error is put on err. */
	private boolean printError = false;
	/* true if the error is published. */
	private boolean publishError = false;
	/* true if the stack trace is printed.
	 * default is true, since we want to log as much detail as
	 * possible. 
	 */ 
	private boolean stackTrace = true;

	/* The name of a property to be set to "true" if an error is caught. */
	private String errorProperty = null;

	/* The string event published as an error */
	private String errorString = null;

	/* The caught throwable. */
	private Throwable caught = null;


	/** Create an instance of this task, with default error management */
	protected ErrorHandlerTask() {
		super();
                taskName = ReflectUtils.getTag(this.getClass());
	}

	public void setRethrow(boolean ff) {
		rethrow = ff;
	}
	public void setLogAsError(boolean ff) {
		logAsError = ff;
	}
	public void setPrintError(boolean ff) {
		printError = ff;
	}
	public void setStackTrace(boolean ff) {
		stackTrace = ff;
	}
	public void setErrorProperty(String st) {
		errorProperty = st;
	}
	public void setPublishError(boolean ff) { publishError = ff; }
	/** return the throwable which is caught by the <code>execute</code>
	 * method.
	 */
	public Throwable getThrowable() {
		return caught;
	}
	

	/** The <code>wrappedExecute()</code> method is wrapped in 
	 * a try/catch block.
	 */
	public void execute() throws BuildException {
		caught = null;
		try {
			wrappedExecute();
		} catch (Throwable t) {
			caught = t;
		}
		if (caught == null) { 
			return; 
		}
		if (errorProperty != null) {
			project.setUserProperty(errorProperty, "true");
		}
		if (stackTrace) {
			errorString = StringUtils.getStackTrace(caught);
		} else {
			errorString = caught.toString();
			if (caught.getCause() != null) {
				errorString = errorString 
					+ ", cause: " + caught.getCause().getMessage(); 
				int ii = errorString.indexOf(NCSAConstants.LINE_SEP);
				if (ii >= 0) {  
					errorString = errorString.substring(0, ii);
				}
			}
		}

		if (publishError) {
			try {
				/* The failure event will probably have lost its 
				 * identifying information...would be better if
				 * there could be a "failure" event ....
				 * just add a publish error prop!
				 */
				NCSAStaticProducer.publish("EXCEPTION_EVENT", errorString, true); 
			} catch (NCSAException ee) {
				if (this instanceof ETruncator) {
					((ETruncator) this).truncateEnvironment();
				}
				throw new BuildException(ee);
			}
		}
		if (printError) {
			System.err.println(errorString);
		}
		if (logAsError) {
			logger.error(errorString);
		}

		if (this instanceof ETruncator) {
			((ETruncator) this).truncateEnvironment();
		}
		if(rethrow) {
			throw new BuildException(errorString);
		}
	}
	
        public abstract void wrappedExecute() throws Throwable;

    private static Logger logger = Logger.getLogger(ErrorHandlerTask.class);
    
}
