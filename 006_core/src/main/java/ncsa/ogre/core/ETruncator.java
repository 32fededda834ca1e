package ncsa.ogre.core;

/**
 * An interface for tasks that want to truncate the environment.
 *
 * When an <code>ErrorHandlerTask</code> that is an ETruncator catches
 * an error from its wrapped execute method, the Ogre environment will
 * be truncated (to make sure any partial environment extension is undone).
 */
public interface ETruncator {

	/** This method will be called by <code>ErrorHandlerTask</code>.
	 */
	public void truncateEnvironment();
}
