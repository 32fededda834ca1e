package ncsa.notification;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import ncsa.common.NCSAException;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

/**
 * BaseNotificationHandler is the base class for classes that handle notifications.
 */

public abstract class BaseNotificationHandler implements NCSAEventListener {

    /** cached class used to create the logger */
    static Class loggerClass;

    /** logger */
    protected static Logger logger =
        Logger.getLogger(loggerClass == null ? 
        loggerClass = classForName("ncsa.notification.BaseNotificationHandler") :
            loggerClass);

    /**
     * map of received events. Has timestamp as the key, and the value is another Map,
     * with idAtOrigin as keys. 
     */
    private TreeMap received = null;

    /** property map for the consumer */
    private Map properties = null;

    /** max number of received events retained (-1 = unlimited) */
    private int maxReceived = -1;

    /** current number of received events */
    private int currReceived = 0;

    /**
     * sets the listener for the given properties.
     * <ul>
     * <li> events-received - the TreeMap that contains the received events
     * </li>
     * <li> max-received - maximum number of events, default -1 (unlimited)
     * </li>
     * </ul>
     */
    public void setListener(Object listener, Map properties) throws NCSAException {
        this.properties = properties;
        try {
            setEventsReceived();
        } catch (java.lang.ClassCastException e) {
            throw new NCSAException("wrong map type", e);
        }

        if (properties != null) {
            if (properties.containsKey("max-received")) {
                try {
                    maxReceived = Integer.parseInt((String) properties.get("max-received"));
                } catch (NumberFormatException nfe) {
                    throw new NCSAException("setListener", nfe);
                }
            }
        }
    }

    /**
     * gets the properties
     */
    public Map getProperties() {
        return properties;
    }

    /**
     * handles an incoming event.
     * @param event The event.
     */
    public abstract void handleEvent(NCSAEvent event) throws NCSAException;

    /**
     * checks if this event was received already. If not, adds it to the map.
     * received is a map of maps, keyed by timestamp, and idAtOrigin; if this
     * event's timestamp exists in the map, then maps between the id's are checked.
     * When a maximum is set and reached, the entries for the oldest timestamp
     * are removed.
     * @param event the event that has been received.
     * @return whether the event has already been received
     */
    protected boolean isReceived(NCSAEvent event) {
        boolean ret = false;
        if (received == null) {
            return ret;
        }

        String ts = Long.toString(event.getCreationTimestamp());
        Map inrec = (Map)received.get(ts);
        if (inrec == null) {
            inrec = new HashMap();
            received.put(ts, inrec);
        }
        String idao = event.getIdAtOrigin();
        if (idao != null) {
            if (inrec.containsKey(idao)) {
                ret = true;
            } else {
                inrec.put(idao, null);
                currReceived++;
                if (maxReceived >= 0) {
                    while (currReceived > maxReceived) {
                        // remove oldest entry, keeping the one just recorded
                        Iterator it = received.keySet().iterator();
                        Object first = it.next();
                        if (first.equals(ts)) {
                            if (!it.hasNext()) {
                                break;
                            }
                            first = it.next();
                        }
                        Map m = (Map)received.remove(first);
                        currReceived -= m.size();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * sets up the map of received events from the properties.
     */
    private void setEventsReceived() {
        if (properties != null) {
            if (properties.containsKey("events-received")) {
                received = (TreeMap)properties.get("events-received");
                if (received == null) {
                    received = new TreeMap();
                    properties.put("events-received", received);
                }
            }
        }
    }

    /**
     * Loads a class by name.
     */
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
