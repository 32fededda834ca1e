/*
 * NCSA exception type that carries a message and, through the second constructor, an underlying
 * cause.
 */
package ncsa.uri.exceptions;

import ncsa.common.NCSAException;

public class FileMappingException extends NCSAException
{
    public FileMappingException(String message)
    {
        super(message);
    }

    public FileMappingException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
