/*
 * The logging facade that LoggerFactory hands out. Log4jLogger, JavaLogger and SimpleLogger carry
 * it over log4j, java.util.logging and standard error.
 */
package cgl.narada.util.logging;

/**
 * A logger with five levels, each taking a message and, optionally, a throwable.
 */
public interface Logger {
    void debug(Object msg);

    void debug(Object msg, Throwable t);

    void info(Object msg);

    void info(Object msg, Throwable t);

    void warn(Object msg);

    void warn(Object msg, Throwable t);

    void error(Object msg);

    void error(Object msg, Throwable t);

    void fatal(Object msg);

    void fatal(Object msg, Throwable t);

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    boolean isFatalEnabled();
}
