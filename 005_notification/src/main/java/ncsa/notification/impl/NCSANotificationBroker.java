/*
 * Process-wide broker that sits between one notification consumer and many registered listeners.
 * Incoming events are queued by handleEvent and taken off by a background thread, which keeps the
 * most recent ones in a bounded window and delivers each one to every handler whose filter it
 * matches. addListener and removeListener stop the consumer, change the handler-to-filter map,
 * recompute the union of all filters and restart the consumer, so the consumer always runs with
 * the current union. A per-filter record of the highest id-at-sink delivered is pushed back into
 * the filters as an "id-at-sink greater than" statement. Locks are taken in the order
 * consumerLock, then queueLock, then the handlers map.
 */
package ncsa.notification.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.Stoppable;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.common.util.ReflectUtils;
import ncsa.common.util.StringUtils;
import ncsa.common.util.SystemUtils;
import ncsa.notification.BaseNotificationHandler;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.NCSANotificationConsumer;
import ncsa.notification.NotificationMapDelegate;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

public class NCSANotificationBroker
    implements Runnable, Stoppable, NCSAEventListener {

    /**
     * Size of the received window; the constructor can override it from the
     * ncsa.notification.event.window property, and the value stays for any broker created later
     * because it is static.
     */
    private static int MAX_QUEUE_SIZE = 1000;
    /**
     * Single shared instance handed out by getInstance; replaced once it has been stopped.
     */
    private static NCSANotificationBroker onb = null;
    private static Logger l =
        Logger.getLogger(NCSANotificationBroker.class);

    /* how many users are using the broker? */
    private int users = 0;

    /* true when this NCSANotificationBroker is supposed to stop */
    private boolean exit = false;

    /* events queued by handleEvent, waiting for distribution */
    private LinkedList incoming = null;
    /* recently distributed events, bounded by MAX_QUEUE_SIZE */
    private LinkedList received = null;

    /* guards starting and stopping of the consumer */
    private Object consumerLock = null;

    /* guards the event queues and the exit flag */
    private Object queueLock = null;

    /**
     * Maps each handler to the filter it was registered with; the map object is also the lock for
     * handlers, listeners and lastIds.
     */
    private Map handlers = null;
    /**
     * Maps each listener object to the array of handlers created for it, so removeListener can
     * find them all.
     */
    private Map listeners = null;
    /**
     * Maps each filter to the highest id-at-sink seen for it, or -1 when none has been seen yet.
     */
    private Map lastIds = null;
    private Thread queueListener = null;

    /* between source and monitor */
    private NCSANotificationConsumer consumer = null;

    /**
     * Union of all registered filters, or null when that union is empty; startConsumer does
     * nothing while it is null.
     */
    private MatchFilter aggrFilter = null;

    /**
     * The queue thread starts here, so every broker instance is already running when getInstance
     * returns it.
     */
    private NCSANotificationBroker() {
        handlers = new HashMap();
        listeners = new HashMap();
        lastIds = new HashMap();
        incoming = new LinkedList();
        received = new LinkedList();
        queueLock = new Object();
        consumerLock = new Object();

        String wSize =
            System.getProperty("ncsa.notification.event.window");
        if (wSize != null) {
            try {
                // A non-numeric value is ignored and the previous size is kept.
                MAX_QUEUE_SIZE = Integer.parseInt(wSize);
            } catch (NumberFormatException nfe) {
                // ignore
            }
        }

        exit = false;
        queueListener = new Thread(this);
        queueListener.start();
    }

    /**
     * Body of the queue thread: it waits on queueLock until an event arrives or exit is set.
     */
    public void run() {
        NCSAEvent[] events = null;

        /*
          Take queued events one at a time and distribute them;
          on exit, the events still queued are distributed below.
        */
        events_while_loop: while (true) {

            NCSAEvent e = null;
            synchronized (queueLock) {
                // The while loop, not a single wait, rechecks the condition after interrupts and
                // spurious wakeups.
                while (incoming.isEmpty() && !exit) {
                    try {
                        queueLock.wait();
                    } catch (InterruptedException ie) {
                        // ignore
                    }
                }
                // On exit the events still queued are copied under the lock and delivered after
                // the loop, so stopThread loses none of them.
                if (exit) {
                    events =
                        (NCSAEvent[]) incoming.toArray(new NCSAEvent[0]);
                    break events_while_loop;
                }

                e = (NCSAEvent) incoming.removeFirst();
                // Keeps the window at MAX_QUEUE_SIZE at most: with 1000 events held, the oldest is
                // dropped before the new one is added, leaving 1000.
                if (!received.isEmpty() && received.size() >= MAX_QUEUE_SIZE) {
                    received.removeFirst();
                }
                received.addLast(e);
            }
            if (e != null) {
                // Delivery runs outside queueLock so handleEvent callers are not blocked while
                // handlers run.
                distributeEvent(e);
            }
        }

        for (int i = 0; i < events.length; i++) {
        
            distributeEvent(events[i]);
        }
    }

    /**
     * Stops the consumer first so no new events arrive, then sets exit and wakes the queue thread,
     * and waits for it to finish draining.
     */
    public void stopThread() {

        synchronized (consumerLock) {

            stopConsumer();

            synchronized (queueLock) {

                if (queueListener == null) {
                    ;
                } else {
                    /* stop listening for events */
                    exit = true;
                    queueLock.notify();
                }
            }

            // The join happens while consumerLock is held, so addListener and removeListener wait
            // until the remaining events have been delivered.
            SystemUtils.join(queueListener);
        }
    }


    public void addListener(Object listener, MatchFilter f, Map props)
        throws NCSAException {

        if (listener == null) {
            throw new NCSAException("listener was null");
        }

        l.debug("adding "
                + listener
                + ", filter "
                + f
                + ", props "
                + props);

        // Each interface of the listener's class is mapped to a handler; interfaces with no
        // mapping are skipped, and any other lookup error is rethrown before any state changes.
        Class[] interfaces = ReflectUtils.getInterfaces(listener.getClass());
        List bnhl = new ArrayList();
        for (int i = 0; i < interfaces.length; i++) {

            try {

                bnhl.add(NotificationMapDelegate.getNotificationHandler(interfaces[i].getName()));

            } catch (NCSAException e) {

                if (StringUtils.checkException(e, "has no mapping")) {
                    continue;
                }

                throw e;
            }
        }
        BaseNotificationHandler[] bnha = (BaseNotificationHandler[]) bnhl.toArray(new BaseNotificationHandler[0]);

        synchronized (consumerLock) {
            /* stop the consumer; if any */
            stopConsumer();

            long latestId = -1;
            // users counts registrations; startConsumer only runs the consumer while it is above
            // zero.
            incrementUsers();
            synchronized (queueLock) {
                synchronized (handlers) {
                    listeners.put(listener, bnha);
                    for (int i = 0; i < bnha.length; i++) {
                        // The handler gets the listener first, then is replayed the matching
                        // events from the received window, so a new listener also sees recent
                        // history.
                        bnha[i].setListener(listener, props);
                        long pil = pullEventsFromCache(bnha[i], f);
                        // latestId keeps the value from the last handler in the array, or stays -1
                        // when the array is empty.
                        latestId = pil;
                        handlers.put(bnha[i], f);
                    }
                    // The recorded id is stored under the listener's filter, and updateFilters
                    // then bounds every recorded filter by its id.
                    lastIds.put(f, new Long(latestId));
                    updateFilters();
                }
            }

            setFilter();
        
            startConsumer();
        }
    }

    /**
     * Returns the merged properties of the listener's handlers, or null when the listener is null
     * or has no handlers registered.
     */
    public Map removeListener(Object listener)
        throws NCSAException {

        if (listener == null) {
            return null;
        }
        Map props = null;

        l.debug("removing " + listener);

        synchronized (consumerLock) {

            stopConsumer();

            l.debug("stopped consumer, users = " + Integer.toString(users));

            synchronized (handlers) {

                BaseNotificationHandler[] bnha =
                    (BaseNotificationHandler[]) listeners.remove(listener);
                if (bnha != null) {
                    decrementUsers();
                }
                MatchFilter removed = null;
                if (bnha != null && bnha.length > 0) {
                    // Properties of the later handlers are merged into the first handler's map, so
                    // on equal keys the later handler's value wins.
                    props = bnha[0].getProperties();
                    // All handlers of one listener were stored with the same filter in
                    // addListener, so the first handler's entry gives the filter to drop from
                    // lastIds.
                    removed = (MatchFilter) handlers.remove(bnha[0]);
                    /* combine props */
                    for (int i = 1; i < bnha.length; i++) {
                        handlers.remove(bnha[i]);
                        props.putAll(bnha[i].getProperties());
                    }
                }
                if (removed != null) {
                    lastIds.remove(removed);
                }
                updateFilters();
            }
        
            setFilter();

            // If no users remain, or the union is empty, startConsumer leaves the consumer
            // stopped.
            startConsumer();
        }
        return props;
    }

    public MatchFilter getAggrFilter() {
        return aggrFilter;
    }

    /*
      Queue up the event; queue listener will pick it up and
      notify registered NCSANotificationListeners
    */
    public void handleEvent(NCSAEvent e) {

        // The broker passes itself to consumer.start, and this is its listener method; it only
        // queues the event and wakes the queue thread.
        synchronized (queueLock) {
            incoming.addLast(e);
            queueLock.notify();
        }
    }

    /**
     * Returns up to l events matching f: first from the received window, then the rest from the
     * consumer within tOut. Example: l = 10 and 4 cached matches, so the consumer is asked for 6;
     * if one of those has the id-at-origin of a cached event it is dropped, giving 9.
     */
    public NCSAEvent[] pullEvents(MatchFilter f, int l, long tOut)
        throws NCSAException {
        
        NCSAEvent[] e = null;

        /* check broker's queue */
        List el = null;
        synchronized (queueLock) {
            // This call also passes f an id-at-sink bound for the cached events it found, before
            // the consumer query below uses f.
            el = pullEventsFromCache(f, l);
        }

        if (el.size() < l) {
            e = getConsumer().pullEvents(f, l - el.size(), tOut);

            /* duplicates may show up */
            if (e != null) {
            
                // The map serves only as a set of the cached events' id-at-origin values.
                Map idMap = new HashMap();
                ListIterator li = el.listIterator();
                while (li.hasNext()) {
                    idMap.put(((NCSAEvent) li.next()).getIdAtOrigin(), null);
                }
                for (int i = 0; i < e.length; i++) {
                    if (!idMap.containsKey(e[i].getIdAtOrigin())) {
                        el.add(e[i]);
                    }
                }
            }
        }
        NCSAEvent[] ea = (NCSAEvent[]) el.toArray(new NCSAEvent[0]);
        return ea;
    }

    /**
     * The consumer is created on first need; a null from the factory means no factory class or no
     * source URL is configured, which is reported as an error.
     */
    private void startConsumer()
        throws NCSAException {

        l.debug("startConsumer: " + aggrFilter + ", users "
                + Integer.toString(users));

        if (aggrFilter == null) {
            /* do nothing */
            ;
        } else {
            if (activeUsers()) {
                if (consumer == null) {
                    consumer = NCSANotificationFactory.createConsumer();
                }
                if (consumer == null) {
                    throw new NCSAException("factory cannot create "
                                + "consumer; missing property definition??");
                }
                consumer.start(this);
            } else {
                /* do nothing */
                ;
            }
        }
    }

    /**
     * The consumer object is kept after stopping so startConsumer can start the same one again.
     */
    private void stopConsumer() {

        l.debug("stopConsumer: " + aggrFilter + ", users "
                + Integer.toString(users));

        if (consumer == null) {
            ;
        } else {
            consumer.stopThread();
        }
    }

    /**
     * Creates the consumer lazily under consumerLock; may return null when the factory cannot
     * build one.
     */
    private NCSANotificationConsumer getConsumer()
        throws NCSAException {

        synchronized (consumerLock) {

            if (consumer == null) {
                consumer = NCSANotificationFactory.createConsumer();
            } else {
                ;
            }

            return consumer;
        }
    }

    private void setFilter() {
        synchronized (handlers) {
            l.debug("filter before union: " + aggrFilter);
            l.debug("filters:  " + handlers.values());
            aggrFilter =
                MatchFilter.unionFilters((MatchFilter[]) handlers.values().
                             toArray(new MatchFilter[0]));
        }
        l.debug("filter after union: " + aggrFilter);
        // An empty union is turned into null, which keeps the consumer from starting.
        if (aggrFilter.isEmpty()) {
            aggrFilter = null;
        }
    }

    /**
     * Reapplies each recorded last id to its filter; a filter with -1 is given the bound greater
     * than -1.
     */
    private void updateFilters() {
        MatchFilter[] keys = (MatchFilter[]) lastIds.keySet().
            toArray(new MatchFilter[0]);
        int kl = keys.length;
        for (int i = 0; i < kl; i++) {
            updateFilter(keys[i], ((Long) lastIds.get(keys[i])).longValue());
        }
    }

    /**
     * Delivers the event to each handler whose filter matches it and raises that filter's recorded
     * id to the larger of the two. Example: recorded 42 and event id 40 leaves 42. A handler error
     * is logged, and the remaining handlers still get the event.
     */
    private void distributeEvent(NCSAEvent e) {

        BaseNotificationHandler bh = null;
        synchronized (handlers) {
            Iterator iter = handlers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                bh = (BaseNotificationHandler) entry.getKey();
                MatchFilter filter = (MatchFilter) entry.getValue();
                try {
                    if (e.matches(filter)) {
                        bh.handleEvent(e);
                        long id = e.getIdAtSink();
                        Long last = (Long) lastIds.get(filter);
                        if (last == null) {
                            lastIds.put(filter, new Long(id));
                        } else {
                            lastIds.put(filter,
                                        new Long(Math.max(id,
                                                    last.longValue())));
                        }
                    } else {
                        // event did not match filter - do nothing
                    }
                } catch (NCSAException ne) {
                    l.error("handler: " + bh +
                            ", filter: " + filter +
                            ", event: " + e, ne);
                }
            }
        }
    }

    /**
     * Replays the cached events to one handler, oldest first, and returns the highest id-at-sink
     * among those delivered without error, or -1.
     */
    private long pullEventsFromCache(BaseNotificationHandler bh, MatchFilter f) {

        long highest = -1;
        ListIterator li = received.listIterator();
        while (li.hasNext()) {
            NCSAEvent e = (NCSAEvent) li.next();
            try {
                if (e.matches(f)) {
                    bh.handleEvent(e);
                    highest = Math.max(highest, e.getIdAtSink());
                } else {
                    // event did not match this filter
                }
            } catch (NCSAException ne) {
                l.error("handler: " + bh +
                        ", filter: " + f +
                        ", event: " + e, ne);
            }
        }
        return highest;
    }

    /**
     * Collects matching cached events, oldest first, until l are found; the count is checked after
     * each event, so with l of zero or less only the first cached event is examined.
     */
    private List pullEventsFromCache(MatchFilter f, long l) {

        long highest = -1;
        List el = new ArrayList();

        ListIterator li = received.listIterator();
        while (li.hasNext()) {

            NCSAEvent e = (NCSAEvent) li.next();
            try {

                if (e.matches(f)) {

                    el.add(e);
                    highest = Math.max(highest, e.getIdAtSink());

                } else {
                    // event did not match this filter
                }
            } catch (NCSAException ne) {

                // The parameter l hides the logger field here, so the logger is named through the
                // class.
                NCSANotificationBroker.l.error(", filter: " + f + ", event: " + e, ne);

            }

            /* already have enough */
            if (el.size() >= l) {
                break;
            }
        }

        // The filter is only updated when at least one cached event matched.
        if (highest > -1) {
            updateFilter(f, highest);
        }

        return el;
    }

    private boolean getExit() {

        synchronized (queueLock) {
            return exit;
        }
    }

    private boolean activeUsers() {

        return (users > 0);
    }

    private void incrementUsers() {
        ++users;
    }

    private void decrementUsers() {
        if (users > 0) {
            --users;
        }
    }

    /**
     * A broker whose exit flag is set has been stopped, so a new one, with its own queue thread,
     * replaces it.
     */
    public static synchronized NCSANotificationBroker getInstance() {

        if (onb == null) {
            onb = new NCSANotificationBroker();
        } else {
            if (onb.getExit()) {
                onb = new NCSANotificationBroker();
            }
        }
        return onb;
    }

    /**
     * Gives f a statement requiring id-at-sink greater than l.
     */
    private static void updateFilter(MatchFilter f, long l) {

        NCSAPredicate p = new NCSAPredicate();
        p.setLong(l);
        try {
            p.setComparator(">");
        } catch (NCSAException ne) {

        }

        MatchStatement ms = new MatchStatement();
        ms.setSubject("id-at-sink");
        ms.addPredicate(p);

        f.updateFilter(ms);
    }
}
