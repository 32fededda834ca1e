/*
 * Adapts the Logger interface to a java.util.logging logger obtained by name. It maps debug to
 * FINE, info to INFO, warn to WARNING, and both error and fatal to SEVERE. Every logging method
 * funnels into one private routine that checks the level first and then passes the caller's class
 * and method explicitly, so records name the calling code rather than this wrapper.
 */
package cgl.narada.util.logging;

import java.util.logging.Level;

/**
 * A bridge between the Logger interface and the
 * java.util.logging facility.
 */
public class JavaLogger implements Logger {
    private java.util.logging.Logger logger = null;

    public JavaLogger(String name) {
        // java.util.logging returns the same logger for the same name, so wrappers built with one
        // name write through one shared logger and its configured level.
        logger = java.util.logging.Logger.getLogger(name);
    }

    /**
     * Frame 0 of a fresh stack trace is this method and frame 1 is the public debug, info, warn,
     * error or fatal overload, so frame 2 is the code that called the wrapper. With a trace of two
     * frames or fewer, both names stay unknown.
     */
    private void log(Level level, String msg, Throwable t) {
        if (logger.isLoggable(level)) {
            StackTraceElement[] stes = (new Throwable()).getStackTrace();
            String sourceClassName = "unknown";
            String sourceMethodName = "unknown";
            if ((stes != null) && (stes.length > 2)) {
                StackTraceElement ste = stes[2];
                sourceClassName = ste.getClassName();
                sourceMethodName = ste.getMethodName();
            }
            // The throwable overload of logp is used only when a cause is given, so plain messages
            // carry no thrown value.
            if (t==null) {
                logger.logp(level, sourceClassName, sourceMethodName, msg);
            } else {
                logger.logp(level, sourceClassName, sourceMethodName, msg, t);
            }
        }
    }

    public void debug(Object object) {
        // String.valueOf turns a null message into the text null instead of failing.
        log(Level.FINE, String.valueOf(object), null);
    }

    public void debug(Object object, Throwable t) {
        log(Level.FINE, String.valueOf(object), t);
    }

    public void info(Object object) {
        log(Level.INFO, String.valueOf(object), null);
    }

    public void info(Object object, Throwable t) {
        log(Level.INFO, String.valueOf(object), t);
    }

    public void warn(Object object)  {
        log(Level.WARNING, String.valueOf(object), null);
    }

    public void warn(Object object, Throwable t) {
        log(Level.WARNING, String.valueOf(object), t);
    }

    public void error(Object object) {
        log(Level.SEVERE, String.valueOf(object), null);
    }

    public void error(Object object, Throwable t) {
        log(Level.SEVERE, String.valueOf(object), t);
    }

    public void fatal(Object object) {
        log(Level.SEVERE, String.valueOf(object), null);
    }

    public void fatal(Object object, Throwable t) {
        log(Level.SEVERE, String.valueOf(object), t);
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled()  {
        return logger.isLoggable(Level.INFO);
    }

    public boolean isWarnEnabled() {
        return logger.isLoggable(Level.WARNING);
    }

    public boolean isErrorEnabled() {
        return logger.isLoggable(Level.SEVERE);
    }

    public boolean isFatalEnabled()  {
        return logger.isLoggable(Level.SEVERE);
    }
}
