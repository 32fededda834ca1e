package ncsa.uri;

import ncsa.common.NCSAException;

/**
 * Interface for delete operations.
 *
 */
public interface DeleteHandler {
	
    void delete() throws NCSAException;
}
