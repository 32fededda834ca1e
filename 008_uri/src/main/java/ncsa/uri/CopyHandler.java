package ncsa.uri;

import ncsa.common.NCSAException;

/**
 * Interface which must be implemented by a class designed to handle 
 * a set of copy operations.
 *
 */
public interface CopyHandler {
    
    void copy() throws NCSAException;
}
