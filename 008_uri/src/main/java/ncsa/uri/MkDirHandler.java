package ncsa.uri;

import ncsa.common.NCSAException;

/**
 * Handler for systems that can create directories.
 *
 */
public interface MkDirHandler {

	public void mkdir() throws NCSAException;
	
}
