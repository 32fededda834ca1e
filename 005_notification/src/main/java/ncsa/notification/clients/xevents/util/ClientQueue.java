package ncsa.notification.clients.xevents.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import ncsa.notification.clients.xevents.types.Event;

import org.apache.log4j.Logger;

public class ClientQueue {


    //////////////////////////////////////////////////////////////////////////
    //////////////////////L O G G E R   K O N F I G   /////////////////////////
    //////////////////////////////////////////////////////////////////////////

    private static Logger logger = Logger.getLogger(ClientQueue.clientQueueClass ==
            null ? (ClientQueue.clientQueueClass =
            loadClass("ncsa.notification.clients.xevents.util.ClientQueue")) :
            ClientQueue.clientQueueClass);


    //////////////////////////////////////////////////////////////////////////
    ///////////////////////// I N S T A N C E   M E M B E R S   //////////////
    //////////////////////////////////////////////////////////////////////////

    private LinkedList queue = null;

    private String queueId = "anonymous";


    //////////////////////////////////////////////////////////////////////////
    ////////////// C O N S T R U C T O R S   //////////////////////////////////
    //////////////////////////////////////////////////////////////////////////

    public ClientQueue() {
        queue = new LinkedList();
    }

    public ClientQueue(String queueId) {
        this();
        this.queueId = queueId;
    }

    //////////////////////////////////////////////////////////////////////////
    /////////////// P A C K E T   E N T R Y   M E T H O D S   //////////////////
    //////////////////////////////////////////////////////////////////////////

    /**
     * add
     *
     * @param pw EventPointer
     */
    public void add(EventPointer pw) {
        this.add(pw, true);
    }

    /**
     * add
     *
     * @param pw           EventPointer
     * @param notifyorNot boolean
     */
    public void add(EventPointer pw, boolean notifyorNot) {
        synchronized (queue) {
            message("adding event: " + pw.toString());
            queue.addLast(pw);
            if (notifyorNot)
                queue.notifyAll();
        }
    }

    /**
     * signalAdded
     */
    public void signalAdded() {
        synchronized (queue) {
            queue.notifyAll();
        }
    }

    /**
     * nextWrapper
     *
     * @return EventPointer
     */
    public EventPointer nextWrapper() {
        return (EventPointer) getNext(true, 0);
    }

    /**
     * nextEvent
     *
     * @return Event
     */
    public Event nextEvent() {
        return (Event) getNext(false, 0);
    }

    /**
     * nextWrapper
     *
     * @param timeout long
     * @return EventPointer
     */
    public EventPointer nextWrapper(long timeout) {
        return (EventPointer) getNext(true, timeout);
    }

    /**
     * nextEvent
     *
     * @param timeout long
     * @return Event
     */
    public Event nextEvent(long timeout) {
        return (Event) getNext(false, timeout);
    }

    //////////////////////////////////////////////////////////////////////////
    ///////////// Q U E U E   M I N O R   M E T H O D S   /////////////////////
    //////////////////////////////////////////////////////////////////////////

    /**
     * size
     *
     * @return long
     */
    public long getSize() {
        int result = -1;
        synchronized (queue) {
            result = queue.size();
        }
        return result;
    }

    /**
     * waitUntilEmpty
     *
     * @param timeout long
     */
    public void waitUntilEmpty(long timeout) {
        // we don't do negative timeouts
        long remaining = (timeout < 0) ? 0 : timeout;
        long t_now, t_cur;
        t_now = System.currentTimeMillis();
        t_cur = t_now + remaining;

        synchronized (queue) {
            while (!queue.isEmpty()) {
                try {
                    message("queue is not empty; waiting " +
                            ((remaining <= 0) ? "..." : remaining + " ms"));
                    queue.wait(remaining);
                } catch (InterruptedException iexc) {
                }
                t_now = System.currentTimeMillis();
                remaining = t_cur - t_now;
                remaining = (remaining < 0) ? 0 : remaining;
                // only a positive timeout can run out
                if ((timeout > 0) && (remaining == 0))
                    break;
            }
            message("waitUntilEmpty, returning ...");
        }
    }

    /**
     * hasShrunk
     *
     * @param size    long
     * @param timeout long
     */
    public void hasShrunk(long size, long timeout) {
        long t_end = System.currentTimeMillis() + timeout;
        synchronized (queue) {
            while (queue.size() >= size) {
                message("queue size " + queue.size() + " >= " + size);
                try {
                    message("waiting " + ((timeout <= 0) ?
                            "..." : timeout + " ms"));
                    queue.wait(timeout);
                } catch (InterruptedException iexc) {
                }
                // only a positive timeout can run out
                if ((timeout > 0) && (System.currentTimeMillis() >= t_end))
                    break;
            }
        }
    }

    /**
     * hasGrown
     *
     * @param size    long
     * @param timeout long
     */
    public void hasGrown(long size, long timeout) {
        long t_end = System.currentTimeMillis() + timeout;
        synchronized (queue) {
            while (queue.size() <= size) {
                message("queue size " + queue.size() + " <= " + size);
                try {
                    message("waiting " + ((timeout <= 0) ?
                            "..." : timeout + " ms"));
                    queue.wait(timeout);
                } catch (InterruptedException iexc) {
                }
                // only a positive timeout can run out
                if ((timeout > 0) && (System.currentTimeMillis() >= t_end))
                    break;
            }
        }
    }

    /**
     * getWrappers
     *
     * @param maxCount int
     * @param timeout  long
     * @return EventPointer[]
     */
    public EventPointer[] getWrappers(int maxCount, long timeout) {
        message("retrieving multiple wrappers: " +
                "maxCount = " + maxCount + "; timeout = " + timeout + " ms");
        long finishby = System.currentTimeMillis() + timeout;
        return (EventPointer[]) getList(true, maxCount, timeout).
                toArray(new EventPointer[0]);
    }

    /**
     * getEvents
     *
     * @param maxCount int
     * @param timeout  long
     * @return Event[]
     */
    public Event[] getEvents(int maxCount, long timeout) {
        message("retrieving multiple events: " +
                "maxCount = " + maxCount + "; timeout = " + timeout + " ms");
        return (Event[]) getList(false, maxCount, timeout).
                toArray(new Event[0]);
    }

    /**
     * clear
     *
     * @return EventPointer[]
     */
    public EventPointer[] clear() {
        message("emptying queue");
        EventPointer[] result = new EventPointer[0];
        int size = -1;
        synchronized (queue) {
            size = queue.size();
            result = new EventPointer[size];
            for (int i = 0; i < size; i++)
                result[i] = (EventPointer) queue.removeFirst();
            message("size of queue = " + queue.size());
        }
        return result;
    }
    
    //////////////////////////////////////////////////////////////////////////
    /////////////////// P R I V A T E   M E T H O D S   //////////////////////
    //////////////////////////////////////////////////////////////////////////

    private ArrayList getList(boolean getWrapper, int maxCount, long time) {
        long t_cur, t_new, t_add;
        t_add = System.currentTimeMillis();
        t_cur = t_add + time;
        ArrayList al = new ArrayList(maxCount);
        Object obj = null;
        long t_diff = t_cur - System.currentTimeMillis();
        while (true) {
            if (al.size() >= maxCount)
                break;
            obj = getNext(getWrapper, t_diff);
            if (obj != null) {
                al.add(obj);
            }
            t_new = System.currentTimeMillis();
            t_diff = t_cur - t_new;
            if ((time > 0) && (t_diff <= 0))
                break;
        }
        message("retrieved total of " + al.size() + " elements");
        return al;
    }

    private Object getNext(boolean getWrapper, long timeout) {
        Object result = null;

        // we don't do negative timeouts
        long remaining = (timeout < 0) ? 0 : timeout;

        long t_now, t_cur;
        t_now = System.currentTimeMillis();
        t_cur = t_now + remaining;

        synchronized (queue) {
            while (queue.isEmpty()) {
                try {
                    message("getNext: queue is empty; waiting " +
                            ((remaining <= 0) ? "..." : remaining + " ms"));
                    queue.wait(remaining);
                } catch (InterruptedException iexc) {
                }
                t_now = System.currentTimeMillis();
                remaining = t_cur - t_now;
                remaining = (remaining < 0) ? 0 : remaining;
                // only a positive timeout can run out
                if ((timeout > 0) && (remaining == 0))
                    break;
            }
            message("getNext: getting next " + (getWrapper ? "element " : "value "));
            try {
                result = queue.removeFirst();
            } catch (NoSuchElementException e) {
            }
            message("getNext, notifying all");
            queue.notifyAll();
        }
        if (result != null && !getWrapper) {
            result = ((EventPointer) result).event;
        }
        message("retrieved: " + ((result == null) ? "null" : result.toString()));
        return result;
    }

    private void message(String str) {
        logger.debug(queueId + " : " + str);
    }


    // cached class reference used for the logger lookup
    static java.lang.Class clientQueueClass;

    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
