/*
 * Listener that appends timing summaries to a log file: the operation start summary, each finished
 * file's summary, and at the end the finish time and elapsed seconds. Message, file start and file
 * update events are ignored. The writer is flushed after every write so the file stays current,
 * and close flushes and closes it.
 */
package ncsa.uri.handlers.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.SystemUtils;
import ncsa.uri.FileOpListener;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;

import org.apache.log4j.Logger;

/**
 * This is a performance logger that simply dumps the information to the
 * specified file.
 */
public class PerformanceLogger implements FileOpListener
{
    private Logger l = null;
    /**
     * Opened in append mode by the constructor, so each run adds to an existing log instead of
     * replacing it.
     */
    private FileWriter fw = null;
    /**
     * Start time of the latest operation; it stays -1 until operationStart runs.
     */
    private long start = -1;

    public PerformanceLogger(File logFile) throws NCSAException
    {
        l = Logger.getLogger(this.getClass());
        try
        {
            fw = new FileWriter(logFile, true);
        }
        catch (IOException e)
        {
            // A file that cannot be opened fails construction, so a built logger always has a
            // writer.
            throw new NCSAException("PerformanceLogger", e);
        }
    }

    public void message(String title, String verboseText)
    {
    }

    public void operationStart(FileOpEvent event)
    {
        try
        {
            start = event.getStartTime();
            fw.write(event.summary());
            fw.flush();
        }
        catch (IOException e)
        {
            l.error("operationStart: " + event, e);
        }
    }

    public void operationFinished(String summary, long finish)
    {
        try
        {
            StringBuffer buf = new StringBuffer(0);
            buf.append("file operation ");
            buf.append(summary);
            buf.append(NCSAConstants.LINE_SEP);
            buf.append("     finished at ");
            buf.append(SystemUtils.getDateString(finish));
            buf.append(NCSAConstants.LINE_SEP);
            buf.append("     total time: ");
            // Elapsed seconds come from milliseconds: start 1000 and finish 3500 give 2500 /
            // 1000.0 = 2.5.
            buf.append(((double) (finish - start)) / 1000.0);
            buf.append(" seconds");
            buf.append(NCSAConstants.LINE_SEP);
            fw.write(buf.toString());
            fw.flush();
        }
        catch (IOException e)
        {
            // Write failures are logged and swallowed, so the listener never throws to the caller.
            l.error("operation " + summary + " completed, " + finish, e);
        }
    }

    public void fileStart(FileEvent event)
    {
    }

    public void fileUpdate(FileEvent event)
    {
    }

    public void fileFinish(FileEvent event)
    {
        try
        {
            fw.write(event.summary());
            fw.flush();
        }
        catch (IOException e)
        {
            l.error("fileFinish: " + event, e);
        }
    }

    public void close()
    {
        if (fw != null)
        {
            try
            {
                fw.flush();
                // Errors while flushing or closing are ignored, so close never throws.
                fw.close();
            }
            catch (IOException e)
            {
                // ignore
            }
        }
    }
}
