/*
 * Lists a location's contents, returning them as a single ListResult.
 */
package ncsa.uri;

import ncsa.common.NCSAException;
import ncsa.uri.data.ListResult;

public interface ListHandler {
	
	public ListResult list() throws NCSAException;
	
}
