/*
 * Looks up the version strings for a prefix through UriUtils.getVersion when the task runs, and
 * offers them afterwards either as the array itself or as a new list.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.util.ArrayList;
import java.util.List;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.uri.util.UriUtils;

/**
 * Looks up the versions for a prefix.
 */
public class EVersion extends ErrorHandlerTask {

	private String[] versions = null;
	private String prefix = null;
	
	public EVersion() {
	}

	/**
	 * Set the prefix for versions returned by this task.
	 */
	public void setPrefix( String val ) {
		prefix = val;
	}
	
	/**
	 * @see ncsa.uri.util.UriUtils#getVersion(String)
	 */
	public void wrappedExecute() throws Throwable {
		versions = UriUtils.getVersion(prefix);
	}

	/**
	 * Access the set of versions as an array.
	 */
	public String[] getVersionArray() {
		// Returns the stored array itself, not a copy; it is null before the task has run.
		return( versions );
	}
	
	/**
	 * Access the set of versions as a list.
	 */
	public List getVersions() {
		// Always a new list, so callers may change it freely; if the lookup has not run or gave
		// null, the list is empty.
		List ret = new ArrayList();
		if ( versions != null ) {
			for (int i=0; i<versions.length; i++) {
				ret.add( versions[i] );
			}
		}
		return( ret );
	}
}
