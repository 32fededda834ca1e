package ncsa.common;

/**
 *  the checked exception of the shared library and the parts that use it
 */
public class NCSAException extends Exception
{
	public NCSAException(String message)
	{
		super(message);
	}

	public NCSAException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
