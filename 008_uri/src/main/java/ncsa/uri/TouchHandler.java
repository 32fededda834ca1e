/*
 * Contract for handlers offering argument-free touch and create operations, either of which may
 * throw NCSAException.
 */
package ncsa.uri;

import ncsa.common.NCSAException;

public interface TouchHandler {

    public void touch() throws NCSAException;

    public void create() throws NCSAException;
    
}
