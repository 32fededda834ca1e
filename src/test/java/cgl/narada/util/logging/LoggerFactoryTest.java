/*
 * Checks that LoggerFactory hands out log4j-backed loggers. It attaches a writer appender with a
 * level, category and message pattern to the log4j root and sets the root to INFO. It then logs
 * through loggers obtained by class and by name, and reads the captured text. The finally block
 * detaches the appender, restores the root level and calls LoggerFactory.release, so later tests
 * see the log4j setup as it was.
 */
package cgl.narada.util.logging;

import java.io.StringWriter;

import junit.framework.TestCase;

import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;

public class LoggerFactoryTest extends TestCase {

    public void testLoggerForClassAndNameWritesThroughLog4j() {
        StringWriter out = new StringWriter();
        org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
        WriterAppender appender = new WriterAppender(new PatternLayout("%p %c %m%n"), out);
        root.addAppender(appender);
        Level old = root.getLevel();
        root.setLevel(Level.INFO);
        try {
            Logger byClass = LoggerFactory.getLogger(LoggerFactoryTest.class);
            assertTrue(byClass instanceof Log4jLogger);
            // Asking by class and then by that class's name must give the very same instance.
            assertSame(byClass, LoggerFactory.getLogger(LoggerFactoryTest.class.getName()));
            byClass.info("first message");
            byClass.debug("hidden message");
            Logger byName = LoggerFactory.getLogger("some.job");
            byName.error("second message", new RuntimeException("cause"));
            assertFalse(byName.isDebugEnabled());
            assertTrue(byName.isWarnEnabled());

            String text = out.toString();
            assertTrue(text, text.contains("INFO " + LoggerFactoryTest.class.getName() + " first message"));
            assertTrue(text, text.contains("ERROR some.job second message"));
            assertTrue(text, text.contains("RuntimeException: cause"));
            // The debug call leaves no text because the root was set to INFO.
            assertFalse(text, text.contains("hidden message"));
        } finally {
            root.removeAppender(appender);
            root.setLevel(old);
            LoggerFactory.release();
        }
    }
}
