package ncsa.notification.clients.xevents.axis.publisher;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.common.util.XmlUtils;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.axis.ChannelSoapBindingStub;
import ncsa.notification.clients.xevents.types.Batch;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.Token;
import ncsa.notification.clients.xevents.util.EventPointer;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.log4j.Logger;

/**
 *      Here the need is to:
 *
 *          (a) connect to (and hold onto) a Channel service
 *          (b) send events
 */
public class AxisMediator implements Runnable {

	/**
	 *      Use Log4J facilities
	 */
	private static Logger logger = Logger.getLogger(AxisMediator.class);

	private Object exitMonitor = new Object();

	private Service service = null;
	private URL channelURL = null;
	private ChannelSoapBindingStub client = null;
	private GCEEventPublisherAgent parent = null;

	// static id specific to this instance ...
	private String tokenStaticId = null;
	private Object tokenLock = null;
	private long tokenCount = 0;

	// last sent info
	private String lastBatchSTR = null;

	private String lastEventType = null;

	/**
	 * Constructor for local Channel service
	 */
	public AxisMediator(GCEEventPublisherAgent parent)
	throws EventsException {
		this.parent = parent;

		try {
			this.channelURL = new URL(this.parent.channelUrl);

			// only attempt to connect to the channel service if its url is
			// not local
			String chost = this.channelURL.getHost();
			// most likely a live channel url
			if (chost != null && !chost.equals("") && !chost.equals("localhost")) {
				service = new Service();
				client = new ChannelSoapBindingStub(this.channelURL, service);
				client.setMaintainSession(true);
			}
		}
		catch (MalformedURLException me) {
			throw new EventsException("cannot instantiate channel client", me);
		} catch (AxisFault af) {
			throw new EventsException("cannot instantiate channel client", af);
		}

		tokenStaticId = StringUtils.getRandomizedId("TOKEN");
		tokenCount = 0;
		tokenLock = new Object();

		// reset the exit monitor
		exitMonitor = new Object();
	}

	// =========================================================================
	//  Synchronization Methods

	public void waitForExit() {
		synchronized (exitMonitor) {
			while (!parent.buildDone || !parent.exitEvent) {
				logger.debug("waiting for exit: " + "parent.buildDone = "
						+ parent.buildDone + ", parent.exitEvent = " + parent.exitEvent);
				try {
					exitMonitor.wait();
				} catch (InterruptedException e) {
				}
				logger.debug("waitForExit was notified: " + "parent.buildDone = "
						+ parent.buildDone + ", parent.exitEvent = " + parent.exitEvent);
			}
			logger.debug("exiting waitForExit: " + "parent.buildDone = "
					+ parent.buildDone + ", parent.exitEvent = " + parent.exitEvent);
		}
	}

	// =========================================================================
	//  Runnable Methods

	/**
	 *  Runnable run
	 */
	public void run() {

		Batch batch = null;
		String batchXmlString = null;
		long sendStartTimeInMs = 0;
		long elapsedtime = 0;
		boolean first = true;

		logger.debug("AxisMediator thread started");

		while (true) {
			// we have a notification of exit from call from outside
			synchronized (exitMonitor) {
				logger.debug("buildDone = " + parent.buildDone + "; exitEvent = " + parent.exitEvent);
				if (parent.buildDone && parent.exitEvent) {
					exitMonitor.notify();
					return;
				}
			}

			// block on the availableQueue
			synchronized (parent.compactionLock) {
				if (first) {
					// get a batch of available events
					batch = getNextBatch(1000l);
					if (batch == null) {
						logger.debug("" + "batch is null; continuing ...");
						first = true;
						continue;
					}
					logger.debug("got batch: " + batch);
					// marshal to xml string to send across
					try {
						batchXmlString = XmlUtils.marshalWithCastor(batch);
					} catch (NCSAException e) {
						logger.error(
								"could not marshal batch: " + e.toString() + "; marking events as failed ...");
						markAll(batch, (byte) 4);
						first = true;
						continue;
					}
					// start timing for send elapsed time
					sendStartTimeInMs = System.currentTimeMillis();
					elapsedtime = 0;
				} else {
					// first is toggled on failure

					// in case the policy is to keep trying after the last send failure and we've
					// reached the time out for how long to try sending the events
					if (elapsedtime > parent.getMaxTimeToTrySendingInMs()) {
						markAll(batch, (byte) 4);
						first = true;
						continue;
					}
				}

				// send batch
				try {
					send("run", batchXmlString);

					// mark packets as sent
					markAll(batch, (byte) 3);
					first = true;

					// something is broken with the publisher destination ...
				} catch (EventsException e) {
					e.printStackTrace();
					Throwable t = e;
					if (t == null) first = true;
					else {
						// unset first if we should not keep on trying
						first = (parent.retrying && shouldRetry(t.getCause())) ? false : true;
					}
					// something is wrong
					if (first) {
						markAll(batch, (byte) 4);
					}
					// record time spent trying to send
					else {
						elapsedtime = System.currentTimeMillis() - sendStartTimeInMs;
					}
				}
			}
		}
	}

	public void sendEvent(Event event)
	throws EventsException {

		logger.debug("SEND EVENT called with " + event);

		if (client == null) {
			logger.info("client was null [" + event + "]");
			return;
		}

		Batch batch = new Batch();
		Token[] tokens = this.getTokenPair();
		Token currentToken = tokens[0];
		Token nextToken = tokens[1];

		String s = null;
		batch.addEvent(event);
		// packet id of -1 means that is is an interactive send that precedes the
		// event logging; otherwise, the packetid of the store packet added is the
		// prevailing entry:
		batch.addEventId(-1L);

		batch.setCurrentToken(currentToken);
		batch.setNextToken(nextToken);

		// convert to string
		try {
			s = XmlUtils.marshalWithCastor(batch);
		} catch (NCSAException me) {
			// make sure we dont retry this: if this was previously set to send
			synchronized (this) {
				lastBatchSTR = null;
			}
			throw new EventsException("could not marshal event", me);
		}

		synchronized (this) {
			lastEventType = event.getEventType();
			lastBatchSTR = s;
			send("sendEvent", s);
		}

		synchronized (exitMonitor) {
			// check for end of build event
			if ("ANT_BUILD_FINISHED".equals(event.getEventType())) {
				parent.buildDone = true;
			}
			// check for exit event ...
			else if ("GCEEventPublisherAgent_exit".equals(event.getEventType())) {
				parent.exitEvent = true;
				// we have a notification of exit from call from outside
				exitMonitor.notify();
			}
		}
	}

	public void resendEvent()
	throws EventsException {

		String s = null;
		String t = null;

		synchronized (this) {
			s = lastBatchSTR;
			t = lastEventType;
			send("resendEvent", s);
		}

		synchronized (exitMonitor) {
			// check for end of build event
			if (t.equals("ANT_BUILD_FINISHED")) {
				parent.buildDone = true;
			}
			// check for exit event ...
			else if (t.equals("GCEEventPublisherAgent_exit")) {
				parent.exitEvent = true;
				// we have a notification of exit from call from outside
				exitMonitor.notify();
			}
		}
	}

	private void send(String method, String s)
	throws EventsException {

		if (s == null) {
			throw new EventsException("xml for event was null!");
		}

		if (client != null) {
			try {
				logger.debug(method + ", " + this + " calling handleBatch: " + s);
				client.handleBatch(s);
				logger.debug(method + ", " + this + " returned from handleBatch");
			} catch (RemoteException re) {
				throw new EventsException(method + " failed: " + StringUtils.getStackTrace(re), re);
			}
		}
		logger.debug(method + ": successfully sent [" + s + "]");
	}

	// =========================================================================
	//  methods

	private Batch getNextBatch(long timeoutMs) {

		// use timeout 0 to wait if no events are available
		Batch batch = new Batch();
		int eventCount = 0;

		long expectedEndTime = 0, timeLeftInMs = 0;
		expectedEndTime = (timeoutMs < 0) ? 0 : timeoutMs + System.currentTimeMillis();
		// a negative timeout is treated as 0
		timeLeftInMs = (timeoutMs < 0) ? 0 : timeoutMs;

		while (eventCount < parent.getNumEventsToBatch()) {
			logger.debug("eventCount = " + eventCount);
			EventPointer entry = parent.availableQueue.nextWrapper(timeLeftInMs);
			if (entry != null) {
				batch.addEvent(entry.event);
				batch.addEventId(entry.packetid);
				eventCount++;
				// look for build end and exit events: case it fortnatuously occurs after processing a
				// trigger event in which there are still outstanding events ahead of the trigger event
				// in the queue
				String etyp = entry.event.getEventType();
				if (etyp != null) {
					synchronized (exitMonitor) {
						// check for end of build event
						if (etyp.equals("ANT_BUILD_FINISHED")) {
							parent.buildDone = true;
						}
						// check for exit event ...
						else if (etyp.equals("GCEEventPublisherAgent_exit")) {
							parent.exitEvent = true;
						}
						if (parent.buildDone && parent.exitEvent) {
							// exiting is true if both occur
							break;
						}
					}
				}
			}
			// update the time left; stop when a positive timeout has run out
			timeLeftInMs = expectedEndTime - System.currentTimeMillis();
			timeLeftInMs = (timeLeftInMs < 0) ? 0 : timeLeftInMs;
			if (timeoutMs > 0) {
				if (timeLeftInMs == 0) {
					break;
				}
			}
		}

		if (eventCount < 1) {
			return null;
		}

		Token[] tokens = this.getTokenPair();
		Token currentToken = tokens[0];
		Token nextToken = tokens[1];

		batch.setCurrentToken(currentToken);
		batch.setNextToken(nextToken);

		logger.debug("got event batch: " + "currentTokenId [" + currentToken.getId() + "] " + "nextTokenId [" + nextToken.getId() + "], " + "number of events: " + eventCount);

		return batch;
	}

	private boolean shouldRetry(Throwable t) {
		// no cause: nothing to retry on
		if (t == null) return false;

		String msg = null;
		Throwable nested = null;

		if (t instanceof ConnectException) {
			return true;
		}

		msg = t.getMessage();
		if (msg == null) {
			return false;
		}

		// only connection failures are worth retrying
		if (msg.indexOf("connect") < 0 && msg.indexOf("Connect") < 0) {
			// try getting the nested exception
			try {
				nested = t.getCause();
			} catch (Exception e) {
			}
			if (nested != null) {
				return shouldRetry(nested);
			}
			return false;
		}
		return true;
	}

	private void markAll(Batch batch, byte status) {

		if (batch == null) return;
		Long[] ids = (Long[]) batch.getEventIds().toArray(new Long[0]);
		for (int i = 0; i < ids.length; i++) {
			long pid = ids[i].longValue();
			try {
				parent.store.mark(pid, status);
			} catch (EventsException se) {
				logger.error(
						"error updating log file: " + StringUtils.getStackTrace(se));
			}
		}
	}

	private Token[] getTokenPair() {
		Token[] pair = new Token[]{new Token(), new Token()};
		synchronized (tokenLock) {
			pair[0].setId(StringUtils.getSequenceId(tokenStaticId, tokenCount++));
			pair[1].setId(StringUtils.getSequenceId(tokenStaticId, tokenCount));
		}
		return pair;
	}

}
