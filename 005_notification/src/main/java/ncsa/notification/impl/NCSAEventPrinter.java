/*
 * Listener that logs each event it receives at info level through log4j.
 */
package ncsa.notification.impl;

import ncsa.notification.NCSAEventListener;
import ncsa.notification.types.NCSAEvent;

import org.apache.log4j.Logger;

class NCSAEventPrinter
    implements NCSAEventListener {

    private static Logger logger =
        Logger.getLogger(NCSAEventPrinter.class);

    public void handleEvent(NCSAEvent e) {
        logger.info(e);
    }
}
