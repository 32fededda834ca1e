/*
 * Checks that RemoteFileOpEventHandler turns an NCSAEvent into a call on its FileOpListener. The
 * anonymous listener records each operationFinished and fileFinish call as a string in got. One
 * test builds the event by hand; the other publishes a fileFinish through
 * RemoteFileOpEventProducer and reads it back from a queue.
 */
package ncsa.uri.notification;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ncsa.notification.ChannelFixture;
import ncsa.notification.types.NCSAEvent;
import ncsa.notification.types.NCSAEventQueue;
import ncsa.uri.FileOpListener;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;

/**
 * Events published by the remote producer are passed on to the listener
 * method they name.
 */
public class RemoteFileOpEventHandlerTest extends TestCase {

    /**
     * Each test compares the whole list, so a missing or extra listener call fails it.
     */
    private final List got = new ArrayList();

    private final FileOpListener listener = new FileOpListener() {
        public void message(String id, String message) {}
        public void operationStart(FileOpEvent fe) {}
        public void operationFinished(String id, long bytes) {
            got.add(id + " " + bytes);
        }
        public void fileStart(FileEvent event) {}
        public void fileUpdate(FileEvent fileEvent) {}
        public void fileFinish(FileEvent fileEvent) {
            got.add(fileEvent.getOperationId() + " " + fileEvent.getIndex());
        }
        public void close() {}
    };

    public void testOperationFinished() throws Exception {
        NCSAEvent e = new NCSAEvent();
        e.setCreationTimestamp(1000L);
        // The listener-method property selects operationFinished, and operation-id gives its id.
        e.addProperty("listener-method", new Integer(FileOpListener.OPERATION_FINISHED));
        e.addProperty("operation-id", "op1");
        e.setMessage("DONE");
        RemoteFileOpEventHandler h = new RemoteFileOpEventHandler();
        h.setListener(listener, null);
        h.handleEvent(e);
        // The expected "op1 1000" shows the event's creation timestamp arriving as the bytes
        // argument.
        assertEquals("[op1 1000]", got.toString());
    }

    public void testFileEventThroughTheChannel() throws Exception {
        ChannelFixture.url();
        String id = "op-" + System.nanoTime();
        // The queue is filtered on this run's unique operation id, so events from other runs are
        // ignored.
        NCSAEventQueue queue = new NCSAEventQueue(ChannelFixture.filter("operation-id", id));
        FileEvent finished = new FileEvent();
        finished.setOperationId(id);
        finished.setIndex(3);
        new RemoteFileOpEventProducer().fileFinish(finished);
        RemoteFileOpEventHandler h = new RemoteFileOpEventHandler();
        h.setListener(listener, null);
        // getNextEvent takes the event the producer published; the queue thread is stopped only
        // afterwards.
        h.handleEvent(queue.getNextEvent());
        queue.stopThread();
        assertEquals("[" + id + " 3]", got.toString());
    }
}
