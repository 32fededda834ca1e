package ncsa.notification;

import ncsa.common.HandlerMap;
import ncsa.common.NCSAException;

/**
 * delegate for the NCSANotificationHandler map
 */

public class NotificationMapDelegate {

    /** the handler map */
    private static HandlerMap hm = HandlerMap.staticMap;

    /**
     * private -- it's a delegate.
     */
    private NotificationMapDelegate() {}

    /**
     * gets the NCSANotificationHandler for the given key.
     * @param key handler lookup key
     * @return the handler found
     * @throws NCSAException if the lookup fails or the handler found
     * is not a BaseNotificationHandler
     */
    public static BaseNotificationHandler getNotificationHandler(String key) throws NCSAException {
        try {
            return (BaseNotificationHandler)hm.getHandler("NOTIFICATION", key);
        } catch (ClassCastException e) {
            throw new NCSAException("getNotificationHandler", e);
        }
    }

}
