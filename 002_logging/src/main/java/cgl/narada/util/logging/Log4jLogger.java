/*
 * Forwards each Logger call to a log4j logger created for a class name, mapping the five levels to
 * log4j's DEBUG, INFO, WARN, ERROR and FATAL priorities. Every call passes this wrapper's fully
 * qualified class name. log4j uses that name to skip the wrapper's own frames when it works out
 * the caller's location for a log line. The enablement checks go straight to the log4j logger, so
 * they follow its configured level.
 */
package cgl.narada.util.logging;

import org.apache.log4j.Priority;

/**
 * A thin wrapper class that wraps the Log4j
 * for logging service.
 */
public class Log4jLogger  implements Logger {
    // Cached class object of this wrapper.
    static Class log4jLoggerClass;

    /**
     * Resolves to this class's own name through loadClass and caches the Class object in
     * log4jLoggerClass. If it named some other class, log4j would report this wrapper's frames as
     * the caller location.
     */
    private static final String wrapperFQCN = ((log4jLoggerClass == null) ? (log4jLoggerClass = loadClass("cgl.narada.util.logging.Log4jLogger")) : log4jLoggerClass).getName();

    // log4j logger.
    private org.apache.log4j.Logger logger = null;

    /**
     * Default constructor.
     */
    public Log4jLogger() {
        logger = org.apache.log4j.Logger.getRootLogger();
    }

    /**
     * Constructs a log4j logger with the classname of
     * of the class to which this logger is associated.
     * @param fullyQualifiedClassName Fully qualified classname.
     */
    public Log4jLogger(String fullyQualifiedClassName) {
        // log4j returns the logger registered under this name, so wrappers built for the same
        // class name share one underlying logger. The no-argument constructor uses the root
        // logger instead.
        logger = org.apache.log4j.Logger.getLogger(fullyQualifiedClassName);
    }

	/**
	 * Logs debug information.
     * @param msg Debug message.
	 */
    public void debug(Object msg) {
        // Passing null as the throwable logs the message with no stack trace. The message object
        // is handed to log4j unchanged instead of being converted to a string here.
        logger.log(wrapperFQCN, Priority.DEBUG, msg, null);
    }

	/**
	 * Logs debug information with caller stracktrace information.
     * @param msg Debug message.
	 * @param t Caller stracktrace information.
	 */
    public void debug(Object msg, Throwable t) {
        // The throwable goes to log4j as a separate argument, so its stack trace is printed by the
        // configured layout and appenders.
        logger.log(wrapperFQCN, Priority.DEBUG, msg, t);
    }

	/**
	 * Logs info.
     * @param msg Info message.
	 */
    public void info(Object msg) {
        logger.log(wrapperFQCN, Priority.INFO, msg, null);
    }

	/**
	 * Logs info msg with caller stracktrace information.
     * @param msg Info msg.
	 * @param t Caller stracktrace information.
	 */
    public void info(Object msg, Throwable t) {
        logger.log(wrapperFQCN, Priority.INFO, msg, t);
    }

	/**
	 * Logs warning.
     * @param msg Warning message.
	 */
    public void warn(Object msg) {
        logger.log(wrapperFQCN, Priority.WARN, msg, null);
    }

	/**
	 * Logs warning msg with caller stracktrace information.
     * @param msg warning msg.
	 * @param t Caller stracktrace information.
	 */
    public void warn(Object msg, Throwable t) {
        logger.log(wrapperFQCN, Priority.WARN, msg, t);
    }

	/**
	 * Logs error.
     * @param msg Error message.
	 */
    public void error(Object msg) {
        logger.log(wrapperFQCN, Priority.ERROR, msg, null);
    }

	/**
	 * Logs error msg with caller stracktrace information.
     * @param msg error msg.
	 * @param t Caller stracktrace information.
	 */
    public void error(Object msg, Throwable t) {
        logger.log(wrapperFQCN, Priority.ERROR, msg, t);
    }

	/**
	 * Logs fatal.
     * @param msg Fatal message.
	 */
    public void fatal(Object msg) {
        logger.log(wrapperFQCN, Priority.FATAL, msg, null);
    }

	/**
	 * Logs fatal msg with caller stracktrace information.
     * @param msg fatal msg.
	 * @param t Caller stracktrace information.
	 */
    public void fatal(Object msg, Throwable t) {
        logger.log(wrapperFQCN, Priority.FATAL, msg, t);
    }

	/**
	 * @return True if debug output is enabled.
	 */
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

	/**
	 * @return True if info is enabled True
	 */
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

	/**
	 * @return True if warn is enabled True
	 */
    public boolean isWarnEnabled() {
        // Compares against the WARN priority through isEnabledFor, the general form of the debug
        // and info checks above.
        return logger.isEnabledFor(Priority.WARN);
    }

	/**
	 * @return True if error is enabled True
	 */
    public boolean isErrorEnabled(){
        return logger.isEnabledFor(Priority.ERROR);
    }

	 /**
	  * @return True if fatal is enabled True
	  */
    public boolean isFatalEnabled() {
        // Uses log4j's own FATAL priority, unlike the java.util.logging wrapper, which folds fatal
        // into SEVERE.
        return logger.isEnabledFor(Priority.FATAL);
    }

    /**
     * Loads a class.
     */
    static Class loadClass(String class_name) {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so this
        // can run inside the static field initializer, which cannot throw checked exceptions.
        try  {
            return Class.forName(class_name);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
