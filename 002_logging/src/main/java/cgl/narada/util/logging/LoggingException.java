/*
 * Unchecked exception for the logging package that keeps its cause in its own field, which
 * getCause returns.
 */
package cgl.narada.util.logging;

/**
 * This Exception indicates a problem with logging.
 */
public class LoggingException extends RuntimeException
{
    // Creates an exception without message or cause.
    public LoggingException()
    {
        super();
    }


    // Creates an exception with the given message and no cause.
    public LoggingException(String message)
    {
        super(message);
    }


    // Wraps the given cause; its string form becomes the message.
    public LoggingException(Throwable cause)
    {
        // A null cause gives a null message; otherwise the cause's toString becomes the message.
        this((cause == null? null : cause.toString()), cause);
    }


    // Creates an exception with the given message and cause.
    public LoggingException(String message, Throwable cause)
    {
        super(message);
        // The cause is kept here instead of being passed to the superclass, and getCause below
        // overrides the inherited method to return it.
        this.cause = cause;
    }


    // Called to get the nested cause, if any.
    public Throwable getCause()
    {
        return cause;
    }


    protected Throwable cause = null;
}
