/*
 * Writes one timestamped line per message to standard error, filtered by a numeric threshold held
 * per instance. Each public level method asks isLevelEnabled first and only then formats the line
 * through the private log routine. A new logger starts at INFO, so debug output stays off until
 * setLevel lowers the threshold.
 */
package cgl.narada.util.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A thin wrapper class that is used to log into
 * the std error output stream.
 */
public class SimpleLogger implements Logger {
  /**
   * The pattern gives year/month/day, then the time with milliseconds, then the time zone name.
   */
  private static DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SSS zzz");
  /** debug-level constant. */
  public static final int LEVEL_DEBUG = 1;

  /** info-level constant. */
  public static final int LEVEL_INFO = 2;

  /** warn-level constant. */
  public static final int LEVEL_WARN = 3;

  /** error-level constant. */
  public static final int LEVEL_ERROR = 4;

  /** fatal-level constant. */
  public static final int LEVEL_FATAL = 5;

  /** all-level constant. */
  public static final int LEVEL_ALL = 0;

  /** off-level constant. */
  public static final int LEVEL_OFF = 6;

  private String logName = null;
  /**
   * Higher numbers are more severe. LEVEL_ALL (0) lets everything through, and LEVEL_OFF (6) is
   * above FATAL (5), so nothing passes.
   */
  private int currentLevel = LEVEL_ALL;

  public SimpleLogger(String name) {
    this.logName = name;
    setLevel(LEVEL_INFO);
  }
  /**
   * Any int is accepted, and values between the constants also act as thresholds; for example, 3
   * allows warn, error and fatal.
   */
  public void setLevel(int level) {
    this.currentLevel = level;
  }
  public int getLevel() {
    return currentLevel;
  }
  private void log(int level, Object msg, Throwable t) {
   StringBuffer sb = new StringBuffer();
   synchronized (dateFormat) {
     sb.append(dateFormat.format(new Date()));
   }
   sb.append(" ");
   // Levels outside DEBUG to FATAL fall through to the empty default and get no tag, so the line
   // holds only the timestamp, name and message.
   switch(level) {
    case LEVEL_DEBUG:
      sb.append("[DEBUG] ");
      break;
    case LEVEL_WARN:
       sb.append("[WARN] ");
       break;
    case LEVEL_INFO:
       sb.append("[INFO] ");
       break;
    case LEVEL_ERROR:
       sb.append("[ERROR] ");
       break;
    case LEVEL_FATAL:
       sb.append("[FATAL] ");
       break;
    default:
   }
   sb.append(logName).append(" - ");
   // A null message prints as the text null.
   sb.append(String.valueOf(msg));
   if (t!=null) {
     sb.append(" <");
     sb.append(t.toString());
     sb.append(">");
     // The throwable's text goes inside angle brackets, then each stack frame's toString is
     // appended right after it on the same line.
     StackTraceElement[] stes = t.getStackTrace();
     for(int i=0; i<stes.length; i++) {
       sb.append(stes[i].toString());
     }
   }
   System.err.println(sb.toString());
  }

  private boolean isLevelEnabled(int level) {
    // Example: at the default threshold of 2, debug (1) is rejected and info (2) passes, because
    // the comparison is inclusive.
    if (level>=currentLevel) {
      return true;
    } else {
      return false;
    }
  }
  public void debug(Object object) {
    if (isLevelEnabled(LEVEL_DEBUG)) {
      log(LEVEL_DEBUG, object, null);
    }
  }
  public void debug(Object object, Throwable t) {
    if (isLevelEnabled(LEVEL_DEBUG)) {
      log(LEVEL_DEBUG, object, t);
    }
  }
  public void info(Object object) {
    if (isLevelEnabled(LEVEL_INFO)) {
      log(LEVEL_INFO, object, null);
    }
  }
  public void info(Object object, Throwable t) {
    if (isLevelEnabled(LEVEL_INFO)) {
      log(LEVEL_INFO, object, t);
    }
  }
  public void warn(Object object) {
    if (isLevelEnabled(LEVEL_WARN)) {
      log(LEVEL_WARN, object, null);
    }
  }
  public void warn(Object object, Throwable t) {
   if (isLevelEnabled(LEVEL_WARN)) {
     log(LEVEL_WARN, object, t);
   }
  }
  public void error(Object object) {
    if (isLevelEnabled(LEVEL_ERROR)) {
      log(LEVEL_ERROR, object, null);
    }
  }
  public void error(Object object, Throwable t) {
    if (isLevelEnabled(LEVEL_ERROR)) {
      log(LEVEL_ERROR, object,  t);
    }
  }
  public void fatal(Object object)  {
    if (isLevelEnabled(LEVEL_FATAL)) {
      log(LEVEL_FATAL, object, null);
    }
  }
  public void fatal(Object object, Throwable t) {
    if (isLevelEnabled(LEVEL_FATAL)) {
      log(LEVEL_FATAL, object, t);
    }
  }
  public boolean isDebugEnabled() {
    return isLevelEnabled(LEVEL_DEBUG);
  }
  public boolean isErrorEnabled() {
    return isLevelEnabled(LEVEL_ERROR);
  }
  public boolean isFatalEnabled() {
    return isLevelEnabled(LEVEL_FATAL);
  }
  public boolean isInfoEnabled() {
    return isLevelEnabled(LEVEL_INFO);
  }
  public boolean isWarnEnabled() {
    return isLevelEnabled(LEVEL_WARN);
  }
}
