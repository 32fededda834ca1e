package ncsa.uri.handlers.file;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.FileOpListener;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;

import org.apache.log4j.Logger;

/**
 * A delegate class that handles all of the firing of events.
 */

public class FileOpListenerDelegate
{
    private static Logger logger =
            Logger.getLogger(FileOpListenerDelegate.class);

    private List listenerQueue = null;

    public FileOpListenerDelegate()
    {
        listenerQueue = new ArrayList();
    }

    /**
     * Registers the specified listener to receive progress updates
     *
     * @param listener the listener to register
     */
    public void addListener(FileOpListener listener)
    {
        synchronized (listenerQueue)
        {
            if (!listenerQueue.contains(listener))
            {
                listenerQueue.add(listener);
            }
        }
    }

    /**
     * Deregisters the specified listener so that it no longer receives progress
     * updates.
     *
     * @param listener the listener to de-register
     */
    public void removeListener(FileOpListener listener)
    {
        synchronized (listenerQueue)
        {
            listenerQueue.remove(listener);
        }
    }

    /**
     * Fires a message event to all registered progress listeners.
     *
     * @param title the title string
     * @param text  the verbose text of the message to be sent
     */
    public void fireMessage(String title, String text)
    {
        synchronized (listenerQueue)
        {
            for (int i = 0; i < listenerQueue.size(); i++)
            {
                try
                {
                    ((FileOpListener) listenerQueue.get(i)).message(title, text);
                }
                catch (NCSAException e)
                {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Fires a operationStart event to all registered progress listeners
     *
     * @param event the event to be sent
     */
    public void fireOperationStart(FileOpEvent event)
    {
        synchronized (listenerQueue)
        {
            for (int i = 0; i < listenerQueue.size(); i++)
            {
                try
                {
                    ((FileOpListener) listenerQueue.get(i)).operationStart(event);
                }
                catch (NCSAException e)
                {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Fires a operationFinished event to all registered progress listeners
     *
     * @param summary summary of the operation
     * @param finish  time in ms for when the operation finished
     */
    public void fireOperationFinished(String summary, long finish)
    {
        synchronized (listenerQueue)
        {
            for (int i = 0; i < listenerQueue.size(); i++)
            {
                try
                {
                    ((FileOpListener) listenerQueue.get(i)).operationFinished(summary, finish);
                }
                catch (NCSAException e)
                {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Fires a fileStart event to all registered progress listeners
     *
     * @param event event associated with the transfer
     */
    public void fireFileStart(FileEvent event)
    {
        synchronized (listenerQueue)
        {
            for (int i = 0; i < listenerQueue.size(); i++)
            {
                try
                {
                    ((FileOpListener) listenerQueue.get(i)).fileStart(event);
                }
                catch (NCSAException e)
                {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Fires a fileUpdate event to all registered progress listeners
     *
     * @param event event associated with the transfer
     */
    public void fireFileUpdate(FileEvent event)
    {
        synchronized (listenerQueue)
        {
            for (int i = 0; i < listenerQueue.size(); i++)
            {
                try
                {
                    ((FileOpListener) listenerQueue.get(i)).fileUpdate(event);
                }
                catch (NCSAException e)
                {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Fires a fileFinish event to all registered progress listeners
     *
     * @param event event associated with the transfer
     */
    public void fireFileFinish(FileEvent event)
    {
        synchronized (listenerQueue)
        {
            for (int i = 0; i < listenerQueue.size(); i++)
            {
                try
                {
                    ((FileOpListener) listenerQueue.get(i)).fileFinish(event);
                }
                catch (NCSAException e)
                {
                    logger.error(e);
                }
            }
        }
    }

}
