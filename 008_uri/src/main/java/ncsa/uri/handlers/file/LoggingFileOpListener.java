package ncsa.uri.handlers.file;

import ncsa.uri.FileOpListener;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;

import org.apache.log4j.Logger;

/**
 * This is a performance logger that simply dumps the information to the log
 * file, depending on the logging level.
 */
public class LoggingFileOpListener implements FileOpListener
{
    private Logger l = null;
    private long start = -1;

    public LoggingFileOpListener()
    {
        l = Logger.getLogger(this.getClass());
    }

    public void message(String title, String verboseText)
    {
        l.info("file operation " + title + ", message: " + verboseText);
    }

    public void operationStart(FileOpEvent event)
    {
        l.info("operationStart: " + event);
    }

    public void operationFinished(String summary, long finish)
    {
        l.info("operation " + summary + " completed at " + finish + " ms");
    }

    public void fileStart(FileEvent event)
    {
        l.info("fileStart: " + event);
    }

    public void fileUpdate(FileEvent event)
    {
        l.info("fileUpdate: " + event);
    }

    public void fileFinish(FileEvent event)
    {
        l.info("fileFinish: " + event);
    }

    public void close()
    {
        // this is required, but we do nothing here
    }
}
