/*
 * NCSA exception type holding a message, with a second constructor that also keeps the underlying
 * cause.
 */
package ncsa.uri.exceptions;

import ncsa.common.NCSAException;

public class FileOverwriteException extends NCSAException
{
    public FileOverwriteException(String message)
    {
        super(message);
    }

    public FileOverwriteException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
