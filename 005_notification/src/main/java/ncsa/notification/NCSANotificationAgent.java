package ncsa.notification;

import java.util.Map;

import ncsa.common.NCSAException;

/**
 * Super-class for Producers and Consumers - this is the method that is common to both.
 */

public interface NCSANotificationAgent {

    /**
     * Initialize method - parameters are passed with the map.
     * @param properties - value map.
     * @throws NCSAException - something went wrong.
     */
    public void initialize(Map properties) throws NCSAException;
}
