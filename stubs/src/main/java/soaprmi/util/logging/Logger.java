/*
 * Stand-in for the outside SoapRMI logger, which cannot be had. Written from its callers (the
 * directory service part): one logger per calling class over java.util.logging, so the usual
 * java.util.logging configuration sets what is printed. Tracing of method entry, exit, caught
 * and thrown exceptions goes to FINER.
 */
package soaprmi.util.logging;

import java.util.Arrays;
import java.util.logging.Level;

public class Logger {

    private final java.util.logging.Logger log;

    private Logger(String name) {
        log = java.util.logging.Logger.getLogger(name);
    }

    /** Logger named after the class that calls this method. */
    public static Logger getLogger() {
        Class caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        return new Logger(caller.getName());
    }

    public void entering(Object args) {
        if (log.isLoggable(Level.FINER)) {
            log.logp(Level.FINER, log.getName(), callerMethod(), "ENTRY " + describe(args));
        }
    }

    public void exiting() {
        if (log.isLoggable(Level.FINER)) {
            log.logp(Level.FINER, log.getName(), callerMethod(), "RETURN");
        }
    }

    public void exiting(Object result) {
        if (log.isLoggable(Level.FINER)) {
            log.logp(Level.FINER, log.getName(), callerMethod(), "RETURN " + describe(result));
        }
    }

    public void caught(Throwable t) {
        if (log.isLoggable(Level.FINER)) {
            log.logp(Level.FINER, log.getName(), callerMethod(), "CAUGHT", t);
        }
    }

    /** Logs the throwable and hands it back, so the caller can write throw (X) logger.throwing(e). */
    public Throwable throwing(Throwable t) {
        if (log.isLoggable(Level.FINER)) {
            log.logp(Level.FINER, log.getName(), callerMethod(), "THROW", t);
        }
        return t;
    }

    public boolean isFinestEnabled() {
        return log.isLoggable(Level.FINEST);
    }

    public void config(String msg) {
        log.config(msg);
    }

    public void fine(String msg) {
        log.fine(msg);
    }

    public void finer(String msg) {
        log.finer(msg);
    }

    public void finest(String msg) {
        log.finest(msg);
    }

    public void severe(String msg) {
        log.severe(msg);
    }

    public void severe(String msg, Throwable t) {
        log.log(Level.SEVERE, msg, t);
    }

    public void warning(String msg, Throwable t) {
        log.log(Level.WARNING, msg, t);
    }

    private static String describe(Object o) {
        if (o instanceof Object[]) {
            return Arrays.deepToString((Object[]) o);
        }
        return String.valueOf(o);
    }

    private static String callerMethod() {
        return StackWalker.getInstance().walk(frames -> frames.skip(2).findFirst()
            .map(StackWalker.StackFrame::getMethodName).orElse("?"));
    }
}
