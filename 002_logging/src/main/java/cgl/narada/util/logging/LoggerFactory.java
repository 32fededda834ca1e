/*
 * Hands out Logger wrappers by name and caches each one in a static table, so later requests for
 * the same name get the same object. On a cache miss, getLogger makes a throwaway factory. That
 * factory picks the wrapper class (Log4j first, then java.util.logging, then SimpleLogger),
 * confirms it implements Logger, looks up its single-String constructor and invokes it with the
 * name. Any failure along that path surfaces as a LoggingException.
 */
package cgl.narada.util.logging;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * The LoggerFactory is a simple factory which returns
 * the available logging API binding for Log4j or java logging.
 */
public class LoggerFactory {
    private static final String LOG4J_WRAPPER_FQCN =
            "cgl.narada.util.logging.Log4jLogger";
    private static final String JAVA_WRAPPER_FQCN =
            "cgl.narada.util.logging.JavaLogger";
    private static final String SIMPLE_LOGGER_FQCN =
            "cgl.narada.util.logging.SimpleLogger";

    private static final String LOG4J_LOGGER_FQCN =
            "org.apache.log4j.Logger";
    private static final String JAVA_LOGGER_FQCN =
            "java.util.logging.Logger";
    /**
     * Shared by all callers and keyed by logger name. Hashtable rejects null keys, so a null name
     * throws NullPointerException before any wrapper is built.
     */
    private static Hashtable instances = new Hashtable();

    /**
     * These are per-factory caches. Because getLogger creates a new factory on each miss, the
     * class choice and constructor are looked up again for every new name.
     */
    private String loggerFQCN;
    private java.lang.reflect.Constructor loggerConstructor = null;
    /**
     * Matches a constructor taking exactly one String, which receives the name passed to
     * getLogger.
     */
    private Class[] loggerConstructorSignature =
    {
        (stringClass==null)?(stringClass = loadClass("java.lang.String")):stringClass
    };

    /**
     * Returns a Logger wrapper instance for the named logger.
     * @param name the name of the logger.
     * @return Logger
     * @throws LoggingException Logger not supported.
     */
    public static Logger getLogger(String name) throws LoggingException {
        Logger logger = (Logger) instances.get(name);
        if (logger != null) {
            return logger;
        } else {
            try {
                LoggerFactory loggerFactory = new LoggerFactory();
                Object[] initArgs = new Object[] {
                    name
                };
                // newInstance wraps an exception thrown by the constructor in
                // InvocationTargetException, which the catch below wraps again in
                // LoggingException.
                Logger instance = (Logger)
                        loggerFactory.getLoggerConstructor().newInstance(initArgs);
                instances.put(name, instance);
                return instance;
            } catch (Throwable t) {
                throw new LoggingException(t);
            }
        }
    }

    /**
     * Returns a Logger wrapper instance for the specified logger.
     * @param clazz the class of the logger.
     * @return Logger
     * @throws LoggingException Logger not supported.
     */
    public static Logger getLogger(Class clazz) throws LoggingException {
        // Keys by the class's fully qualified name, so getLogger(Foo.class) and getLogger with
        // that same name string return the same instance.
        return getLogger(clazz.getName());
    }

    /**
     * Releases all the Logger instances.
     */
    public static void release() {
        // Clears the instance table.
        instances.clear();
    }

    /**
     * Returns the name of the class that implements the underlying
     * logger.
     *
     * @return String The fully qualified classname of the logger.
     */
    protected String getLoggerFQCN() {
        // The order sets priority: Log4j wins when both its Logger and its wrapper load,
        // java.util.logging comes next, and SimpleLogger is the fallback that needs no check.
        if (loggerFQCN != null) {
            return loggerFQCN;
        }
        if ((loggerFQCN == null) && isLog4jAvailable()) {
            loggerFQCN = LOG4J_WRAPPER_FQCN;
        }
        if ((loggerFQCN == null) && isJavaLoggerAvailable()) {
            loggerFQCN = JAVA_WRAPPER_FQCN;
        }
        if (loggerFQCN==null) {
            loggerFQCN = SIMPLE_LOGGER_FQCN;
        }
        return loggerFQCN;
    }

    /**
     * Retrieves the constructor for an implementation of the Logger interface.
     *
     * @return A Constructor that takes a single String argument specifying
     *         the log name.
     * @throws LoggingException An appropriate constructor could not be found,
     *                           or it is not accessible.
     */
    @SuppressWarnings("unchecked")
	protected Constructor<?> getLoggerConstructor() throws LoggingException
    {
        // If it's been accessed before, just return what we found earlier.
        if( loggerConstructor != null ) {
            return loggerConstructor;
        }

        // What logger class shall we use?
        final String logFQCN       = getLoggerFQCN();
        Class loggerClass          = null;
        Constructor<?> constructor = null;

        try {
            loggerClass = Class.forName(logFQCN);

            // Abort if we can't find an appropriate logger.
            if( loggerClass == null ) {
                throw new LoggingException("No suitable Log implementation for " + logFQCN);
            }

            // Ensure the class actually implements Logger.
            if( ! ((loggerInterfaceClass==null)?(loggerInterfaceClass = loadClass("cgl.narada.util.logging.Logger")):loggerInterfaceClass).isAssignableFrom(loggerClass) ) {
                // Reached when the chosen class loads but is not a Logger. This LoggingException
                // is itself caught below and wrapped once more.
                throw new LoggingException("Class " + logFQCN + " does not implement Logger");
            }
        } catch( Throwable t ) {
            throw new LoggingException(t);
        }

        try {
            // Stored only on success, so a failed lookup is tried again the next time this factory
            // is asked.
            constructor = loggerClass.getConstructor(loggerConstructorSignature);
            loggerConstructor = constructor;
            return constructor;
        } catch( Throwable t ) {
            throw new LoggingException("No suitable Logger constructor " +
                    loggerConstructorSignature + " for " + logFQCN, t);
        }
    }

    /**
    * Is Java logging available ?
    **/
    protected boolean isJavaLoggerAvailable() {
        // Both the platform logger and this package's wrapper must load. Catching Throwable means
        // linkage errors also count as unavailable.
        try {
            Class.forName(JAVA_LOGGER_FQCN);
            Class.forName(JAVA_WRAPPER_FQCN);
            return true;
        } catch(Throwable t) {
            return false;
        }
    }

    /**
    * Is Log4j logging available ?
    **/
	protected boolean isLog4jAvailable() {
        // Having the log4j classes present is not enough: the wrapper class must load too, and any
        // error during loading marks Log4j as absent.
        try {
            Class.forName(LOG4J_LOGGER_FQCN);
            Class.forName(LOG4J_WRAPPER_FQCN);
            return true;
        } catch(Throwable t) {
            return false;
        }
    }

    /**
     * Loads a class.
     */
    static Class loadClass(String class_name) {
        // Converts the checked exception so this can be called from the instance field initializer
        // of loggerConstructorSignature.
        try  {
            return Class.forName(class_name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Cached class objects used by the lookups above.
    static Class stringClass;
    static Class loggerInterfaceClass;
}
