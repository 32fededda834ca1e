/*
 * Drives NCSAEventHandler through the handle helper, which builds a new handler for each call with
 * the same recording listener. Since each call has a fresh handler, only the properties map
 * carries state from one call to the next. The tests cover no filtering, filtering shared across
 * calls, the size limit and a map of the wrong type.
 */
package ncsa.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import ncsa.common.NCSAException;
import ncsa.notification.impl.NCSAEventHandler;
import ncsa.notification.types.NCSAEvent;

/**
 * Handlers pass duplicates on unless the properties hold "events-received";
 * that map is shared by the handlers given the same properties, and
 * "max-received" makes it forget the oldest timestamp.
 */
public class BaseNotificationHandlerTest extends TestCase {

    /**
     * Messages in the order the listener received them.
     */
    private final List got = new ArrayList();

    private final NCSAEventListener listener = new NCSAEventListener() {
        public void handleEvent(NCSAEvent e) {
            got.add(e.getMessage());
        }
    };

    public void testDedupe() throws Exception {
        NCSAEvent e1 = event("1", 1000L), e2 = event("2", 2000L), e3 = event("3", 3000L);
        // With null properties the duplicate e1 reaches the listener twice.
        handle(null, new NCSAEvent[] {e1, e1});
        assertEquals("[1, 1]", got.toString());

        got.clear();
        Map props = new HashMap();
        props.put("events-received", null);
        // The first call passes 1 and 2 and drops the second 1. The second call passes nothing,
        // because both events are already in the map kept in props.
        handle(props, new NCSAEvent[] {e1, e1, e2});
        handle(props, new NCSAEvent[] {e2, e1});
        assertEquals("[1, 2]", got.toString());

        got.clear();
        props = new HashMap();
        props.put("events-received", null);
        props.put("max-received", "2");
        // e1 and e2 fill the limit of 2; e3 evicts timestamp 1000. The later e2 is still known and
        // is dropped, while e1 was forgotten and passes again.
        handle(props, new NCSAEvent[] {e1, e2, e3, e2, e1});
        assertEquals("[1, 2, 3, 1]", got.toString());

        props.put("events-received", new HashMap());
        try {
            // No events are sent, so the NCSAException must come from setListener rejecting the
            // HashMap.
            handle(props, new NCSAEvent[0]);
            fail("a received map that is no TreeMap");
        } catch (NCSAException expected) {
        }
    }

    private void handle(Map props, NCSAEvent[] events) throws NCSAException {
        NCSAEventHandler h = new NCSAEventHandler();
        h.setListener(listener, props);
        for (int i = 0; i < events.length; i++) {
            h.handleEvent(events[i]);
        }
    }

    private static NCSAEvent event(String message, long timestamp) {
        NCSAEvent e = new NCSAEvent();
        e.setCreationTimestamp(timestamp);
        e.setMessage(message);
        return e;
    }
}
