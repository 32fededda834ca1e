/*
 * NCSA exception type built from a message alone or from a message plus the cause that led to it.
 */
package ncsa.uri.exceptions;

import ncsa.common.NCSAException;

public class UnixSemanticsException extends NCSAException
{
    public UnixSemanticsException(String message)
    {
        super(message);
    }

    public UnixSemanticsException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
