/*
 * Turns each FileOpListener call into an NCSAEvent and sends it through the shared publisher, so
 * RemoteFileOpEventHandler can replay the call elsewhere. Every event gets a listener-method
 * property naming the call. The fields of the file or operation event go under fixed property
 * names that the handler reads back. Paired events add source data, which is what the handler uses
 * to tell paired from unpaired events.
 */
package ncsa.uri.notification;

import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;
import ncsa.uri.FileOpListener;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;
import ncsa.uri.data.PairedFileEvent;
import ncsa.uri.data.PairedFileOpEvent;

/**
 * Publishes file operation listener calls as notification events.
 */
public class RemoteFileOpEventProducer implements FileOpListener {
    private NCSANotificationProducer producer = null;
    
    public RemoteFileOpEventProducer() {
        // Fetched once at construction; every send from this instance goes through this publisher.
        producer = NCSAStaticProducer.getPublisher();
    }

    /**
     * Send a message for a file operation
     * @param id
     * @param msg
     * @throws NCSAException
     */
    public void message(String id, String msg) throws NCSAException {
        NCSAEvent event = new NCSAEvent();
        // Message events are stamped with the current time and carry only the operation id and the
        // text.
        event.setCreationTimestamp(System.currentTimeMillis());
        event.addProperty("listener-method", new Integer(MESSAGE));
        event.addProperty("operation-id", id);
        event.setMessage(msg);
        producer.sendEvent(event);
    }
    
    /**
     * Notify that a file operation is starting
     * @param foEvent
     * @throws NCSAException
     */
    public void operationStart(FileOpEvent foEvent) throws NCSAException {
        NCSAEvent event = toNCSAEvent(foEvent);
        event.addProperty("listener-method", new Integer(OPERATION_START));
        producer.sendEvent(event);
    }
    
    /**
     * Notify that a file operation has finished
     * @param foId
     * @param timestamp
     * @throws NCSAException
     */
    public void operationFinished(String foId, long timestamp) throws NCSAException {
        NCSAEvent event = new NCSAEvent();
        // The finish time is stored as the creation timestamp, which the handler passes on as the
        // finish time.
        event.setCreationTimestamp(timestamp);
        event.addProperty("listener-method", new Integer(OPERATION_FINISHED));
        event.addProperty("operation-id", foId);
        // Fixed text; the handler does not pass it on when replaying operationFinished.
        event.setMessage("DONE");
        producer.sendEvent(event);
    }
        
    /**
     * Notify that a file in operation has started
     * @param fileEvent
     * @throws NCSAException
     */
    public void fileStart(FileEvent fileEvent) throws NCSAException {
        NCSAEvent event = toNCSAEvent(fileEvent);
        event.addProperty("listener-method", new Integer(FILE_START));
        producer.sendEvent(event);
    }
    
    /**
     * Notify that a file operation update has occurred
     * @param fileEvent
     * @throws NCSAException
     */
    public void fileUpdate(FileEvent fileEvent) throws NCSAException {
        NCSAEvent event = toNCSAEvent(fileEvent);
        event.addProperty("listener-method", new Integer(FILE_UPDATE));
        producer.sendEvent(event);
    }
    
    /**
     * Notify that a file operation has finished
     * @param fileEvent
     * @throws NCSAException
     */
    public void fileFinish(FileEvent fileEvent) throws NCSAException {
        NCSAEvent event = toNCSAEvent(fileEvent);
        event.addProperty("listener-method", new Integer(FILE_FINISH));
        producer.sendEvent(event);
    }

	/**
	 * Does nothing; the publisher is left open.
	 */
	public void close() {
	}

    /**
     * Primitive fields are boxed as Long or Integer because the handler casts to exactly those
     * types. A null target URI is stored as null rather than as text.
     */
    private static NCSAEvent toNCSAEvent(FileEvent fileEvent) {
    	NCSAEvent event = new NCSAEvent();
    	event.setCreationTimestamp(System.currentTimeMillis());
    	event.addProperty("operation-id", fileEvent.getOperationId());
        URI target = fileEvent.getTarget();
        event.addProperty("target", target == null ? null : target.toString());
    	event.addProperty("start-time", new Long(fileEvent.getStartTime()));
    	event.addProperty("current-time", new Long(fileEvent.getCurrentTime()));
    	event.addProperty("size", new Long(fileEvent.getSize()));
    	event.addProperty("index", new Integer(fileEvent.getIndex()));
    	event.addProperty("total-files", new Integer(fileEvent.getTotalFiles()));
    	event.addProperty("failure", fileEvent.getFailure());
        // Only paired events get source and current-bytes, and the handler uses the source key to
        // choose the paired rebuild.
        if(fileEvent instanceof PairedFileEvent) {
            PairedFileEvent pairedFileEvent = (PairedFileEvent)fileEvent;
            URI source = pairedFileEvent.getSource();
            event.addProperty("source", source == null ? null : source.toString());
            event.addProperty("current-bytes", new Long(pairedFileEvent.getCurrBytes()));
        }
        return event;
      }

	/**
	 * The creation time is the current time; the operation's own start time goes in the start-time
	 * property.
	 */
	public NCSAEvent toNCSAEvent(FileOpEvent foEvent) {
		NCSAEvent event = new NCSAEvent();
		event.setCreationTimestamp(System.currentTimeMillis());
		event.addProperty("operation-id", foEvent.getId());
		event.addProperty("operation-type", new Integer(foEvent.getType()));
		event.addProperty("start-time", new Long(foEvent.getStartTime()));
		URI[] target = foEvent.getTargets();
		if(target != null) {
		    // Targets are numbered from 0 as target_0, target_1 and so on, so the handler can
		    // restore their order; a null targets array adds no target properties.
		    for(int cnt = 0; cnt < target.length; cnt++)
		        event.addProperty("target_" + cnt, target[cnt].toString());
		}
		if(foEvent instanceof PairedFileOpEvent) {
	        URI[] sources = ((PairedFileOpEvent)foEvent).getSources();
	        if(sources != null) {
	            // Sources follow the same numbering as source_0, source_1 and so on, which also
	            // marks the event as paired for the handler.
	            for(int cnt = 0; cnt < sources.length; cnt++)
	                event.addProperty("source_" + cnt, sources[cnt].toString());
	        }
		}        
		return event;
	}
}
