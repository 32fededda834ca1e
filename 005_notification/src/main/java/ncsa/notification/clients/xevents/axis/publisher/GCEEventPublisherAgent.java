/*
 * Takes events from callers, persists them to a file store and hands them to an AxisMediator
 * thread that batches and sends them. publishEvent only queues on the arrived queue; the listener
 * thread in run marshals each event, stores it with status 1, puts a pointer with its store pid on
 * the available queue and marks it 2. The mediator drains that queue under compactionLock and
 * marks packets 3 when sent or 4 when failed. doStoreCompaction takes the same lock, so it can
 * rebuild the available queue without a batch being collected at the same time. Both threads stop
 * once buildDone and exitEvent are both true.
 */
package ncsa.notification.clients.xevents.axis.publisher;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.common.util.XmlUtils;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.PublisherAgent;
import ncsa.notification.clients.xevents.XEventsConstants;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.util.ClientQueue;
import ncsa.notification.clients.xevents.util.EventPointer;
import ncsa.notification.clients.xevents.util.FileStore;
import ncsa.notification.clients.xevents.util.PersistentStore;

import org.apache.log4j.Logger;

/**
 * Implementation of a publisher agent
 */
public class GCEEventPublisherAgent
		implements PublisherAgent, Runnable, XEventsConstants {

	/**
	 *      Use Log4J facilities
	 */
	private static Logger logger = Logger.getLogger(GCEEventPublisherAgent.class);

	/**
	 * Package-private so AxisMediator can read the queue, store, URL and retry settings directly.
	 */
	ClientQueue availableQueue = null;
	PersistentStore store = null;
	String channelUrl = null;
	boolean retrying = true;
	/**
	 * Milliseconds the mediator keeps retrying one batch before marking its events failed.
	 */
	long maxTimetoTrySending = 0l;
	int maxAllowedRTT = Integer.MAX_VALUE;
	/**
	 * Upper limit on events per batch; the default of 1 sends each event alone.
	 */
	int numEventsToBatch = 1;

	/**
	 * Static, so it is shared by every agent in the JVM, unlike exitEvent.
	 */
	static boolean buildDone = false;

	private AxisMediator sender = null;
	private Thread senderThread = null;
	private ClientQueue arrivedQueue = null;

	boolean exitEvent = false;

	Object compactionLock = null;

	static {
		// Unless the property is exactly "true", build events are not awaited, and only the exit
		// event is needed to stop the threads.
		String s = System.getProperty("ogre.publish.build.events");
		if (s == null || !s.equals("true")) {
			buildDone = true;
		}
	}

	public GCEEventPublisherAgent(
			String channelUrl, boolean retrying, long maxTimetoTrySending, int maxAllowedRTT)
			throws EventsException {

		logger.debug("creating publisher agent: " +
				"channel = " + channelUrl + ", " +
				"retrying [" + retrying + "], " +
				"maxTimeToTrySending = " + maxTimetoTrySending + ", " +
				"maxAllowedRTT = " + maxAllowedRTT);

		// set current vals
		this.channelUrl = channelUrl;
		this.retrying = retrying;
		this.maxTimetoTrySending = maxTimetoTrySending;
		this.maxAllowedRTT = maxAllowedRTT;

		// lock for compaction
		compactionLock = new Object();

		// start queues
		arrivedQueue = new ClientQueue("arrivedQueue");
		availableQueue = new ClientQueue(" availableQueue");

		// initialize store
		store = new FileStore();

		// start axis mediator for this client
		sender = new AxisMediator(this);
		// The sender runs before the listener starts, so it may poll an empty available queue at
		// first.
		senderThread = new Thread(sender);
		senderThread.start();

		// start event listener
		new Thread(this).start();
		logger.debug("started listener and sender threads");
	}

	public synchronized void setNumEventsToBatch(int n) {
		numEventsToBatch = n;
	}

	public synchronized int getNumEventsToBatch() {
		return numEventsToBatch;
	}

	public synchronized void setMaxTimeToTrySendingInMs(long max) {
		maxTimetoTrySending = max;
	}

	public synchronized long getMaxTimeToTrySendingInMs() {
		return maxTimetoTrySending;
	}

	/**
	 * Null events are ignored and a non-positive timestamp is replaced with the current time; the
	 * call returns before the event is stored.
	 */
	public void publishEvent(Event e) {
		if (e == null) return;
		if (e.getTimestamp() <= 0) {
			e.setTimestamp(System.currentTimeMillis());
		}
		// queue with an undetermined pid; the store assigns the real pid
		// once the event is persisted
		arrivedQueue.add(new EventPointer(e, -1L));
	}

	/**
	 * Sends straight through the mediator, bypassing the queues and store, so a failure is thrown
	 * to the caller rather than retried.
	 */
	public void publishEventB(Event e)
			throws EventsException {
		sender.sendEvent(e);
	}

	public void tryToResend()
			throws EventsException {
		// Resends the last batch string saved by a sendEvent call.
		sender.resendEvent();
	}


	public void waitForExit() {
		logger.debug("calling waitForExit on " + sender);
		sender.waitForExit();
		logger.debug("returning from waitForExit on " + sender);
	}

	/**
	 *  Runnable run
	 */
	public void run() {

		String s = null;
		Event event = null;

		long timeLeftInMs = Long.MAX_VALUE;

		logger.debug("arrivedQueue listener started");

		while (true) {
			// Exit is checked only at the top of each pass, after the previous wait on the arrived
			// queue ends.
			if (this.buildDone) {
				if (this.exitEvent) {
					return;
				}
			}

			event = null;

			event = arrivedQueue.nextEvent(10000l);
			if (event == null) {
				continue;
			}

			try {
				s = XmlUtils.marshalWithCastor(event);
			} catch (NCSAException ce) {
				logger.error(
						"could not marshal event " + event.toString() +
						", message[" + event.getMessage() + "]");
				// An event that cannot be marshalled is dropped and never reaches the store.
				continue;
			}

			logger.debug("successfully marshalled event: [" + s + "]");

			boolean persisted = false;

			try {
				// Repeats the add until it succeeds: a compaction limit triggers compaction, an
				// overflow waits for the queue to shrink; any other EventsException ends the loop
				// and the event is only logged.
				do {
					try {
						logger.debug("adding packet to store");
						PersistentStore.Packet packet = store.add(s, (byte) 1);
						persisted = true;
						logger.debug("added event to store");

						availableQueue.add(new EventPointer(event, packet.pid), false);
						store.mark(packet.pid, (byte) 2);
						logger.debug("added event to available queue");

						// just unblocks anyone waiting on the availableQueue
						availableQueue.signalAdded();

					} catch (FileStore.CompactionLimitException cle) {
						logger.debug("reached limit: doing compaction");

						// remove the sent packets to make room for new ones,
						// then try adding again
						doStoreCompaction();

					} catch (PersistentStore.StoreOverflowException soe) {
						logger.debug(
								"store maximum capacity reached; waiting for queue size to decrease ");
						// wait for the available queue to shrink from its current size
						availableQueue.hasShrunk(availableQueue.getSize(), 0);
					}
				} while (!persisted);

			} catch (EventsException e) {
				logger.error("error logging packet in file/adding packet to queue: " +
						"payload [" + s + "]; " +
						StringUtils.getStackTrace(e));
			}
		}
	}

	/**
	 * Removes all sent packets in the store
	 */
	private void doStoreCompaction()
			throws EventsException {

		String s = null;
		Event event = null;

		PersistentStore.Packet[] ap = null;

		synchronized (compactionLock) {
			logger.debug("clearing available queue");
			// Cleared first so the queue is rebuilt only from packets still in the store, with
			// their current pids.
			availableQueue.clear();

			logger.debug("eliminating sent events");
			// get the unsent packets

			byte[] statuses = {3};

			// Status 3 marks sent packets, which are the ones dropped.
			ap = store.remove(statuses);
			logger.debug("adding " + ap.length +
					" unsent events to available queue");

			for (int i = 0; i < ap.length; i++) {
				s = ap[i].payload;

				try {
					event = (Event) XmlUtils.unmarshalWithCastor(s, Event.class.getName());
				} catch (NCSAException ce) {
					logger.error("could not unmarshal: [" + s + "], " +
							StringUtils.getStackTrace(ce));
					// A payload that cannot be unmarshalled is left out of the rebuilt queue.
					continue;
				}
				availableQueue.add(new EventPointer(event, ap[i].pid), false);
			}
		}
		// just unblocks anyone waiting on the availableQueue
		availableQueue.signalAdded();
	}
}
