package ncsa.uri;

import ncsa.common.NCSAException;

/**
 * Handler for systems that support a native move operation.
 *
 */
public interface MoveHandler {
	
	public void move() throws NCSAException;
	
}
