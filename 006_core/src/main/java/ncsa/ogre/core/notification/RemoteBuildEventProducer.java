/*
 * Forwards Ant build events to the notification service. Each BuildListener callback passes a
 * fixed code to getEvent, which copies the event's priority, message and stack trace, plus the
 * names of its project, target and task, into an NCSAEvent. handleEvent then drops the event if
 * its priority exceeds debugLevel; otherwise it sends it through the static publisher or, when
 * there is none, logs it. The "build-event-type" strings and property keys written here are the
 * ones RemoteBuildEventHandler reads to rebuild the event on the receiving side.
 */
package ncsa.ogre.core.notification;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.log4j.Logger;
import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;

/**
 * Sends build events out to the notification service as NCSAEvents.  Events whose
 * priority is above the debug level (system property "ogre.buildevent.debug.level",
 * default 1) are not sent.  If no static publisher is available, events are only
 * logged.
 * 
 *
 */
public class RemoteBuildEventProducer implements BuildListener 
{
	private static Logger logger = Logger.getLogger(RemoteBuildEventProducer.class);
	/**
	 * Compared with Ant message priorities, where lower numbers are more severe (MSG_ERR 0,
	 * MSG_WARN 1, MSG_INFO 2); the default 1 passes only error and warning levels.
	 */
	private int debugLevel = 1;
	
	private NCSANotificationProducer producer = null;
	
	/**
	 *  create a producer which will contact the internal NCSA 'static' publisher service.
	 *
	 */
	public RemoteBuildEventProducer()
	{
		String s;
		// A value that is not an integer makes Integer.parseInt throw NumberFormatException, so
		// construction fails.
		if ((s = System.getProperty("ogre.buildevent.debug.level")) != null) {
			debugLevel = Integer.parseInt(s);
		}
		// Looked up once here; if it is null, every event that passes the level check is only
		// logged.
		producer = NCSAStaticProducer.getPublisher();
	}

	/**
	 *  build has started.
	 */
	public void buildStarted(BuildEvent event) throws BuildException {
		try {
			// BuildListener methods declare no checked exceptions, so NCSAException is rethrown as
			// Ant's unchecked BuildException; each callback below repeats this pattern.
			handleEvent(getEvent(10122, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	/**
	 *  Build has completed.
	 */
	public void buildFinished(BuildEvent event) throws BuildException {
		try {
			// The callbacks differ only in their code, which selects the matching case in
			// getEvent's switch; 10121, for example, produces "ANT_BUILD_FINISHED".
			handleEvent(getEvent(10121, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public void targetStarted(BuildEvent event) throws BuildException {
		try {
			handleEvent(getEvent(10124, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public void targetFinished(BuildEvent event) throws BuildException {
		try {
			handleEvent(getEvent(10123, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public void taskStarted(BuildEvent event) throws BuildException {
		try {
			handleEvent(getEvent(10126, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public void taskFinished(BuildEvent event) throws BuildException {
		try {
			handleEvent(getEvent(10125, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public void messageLogged(BuildEvent event) throws BuildException {
		try {
			handleEvent(getEvent(10120, event), event.getPriority());
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}
	
	/**
	 *  convert this BuildEvent into a NCSAEvent.
	 */
	private NCSAEvent getEvent(int eventCode, BuildEvent event)
	{		
		// The full event is built here even when handleEvent later drops it for its priority.
		NCSAEvent nEvent = new NCSAEvent();
		
		nEvent.setCreationTimestamp(System.currentTimeMillis());
		
		nEvent.setPriority(event.getPriority());
		Throwable e = event.getException();
		if (e != null) {
			// The whole stack trace is sent as text, which RemoteBuildEventHandler turns back into
			// a plain Throwable carrying that text.
			String s = StringUtils.getStackTrace(e);
			nEvent.addProperty("exception", s);
		}
		nEvent.setMessage(event.getMessage());
		
		// Tags the event with the "run.id" system property; when that property is unset, the value
		// added is null.
		nEvent.addProperty("run-id", System.getProperty("run.id"));
		
		nEvent.addProperty("type", "BUILD_EVENT");
		
		Target t = null;
		Task tt = null;
		
		switch (eventCode) {
			case 10126:
				// The two task cases differ only in the type string; they send the task's class
				// name so that the receiver can construct an instance of the same class.
				nEvent.addProperty("build-event-type", "ANT_TASK_STARTED");
				nEvent.addProperty("project-name", event.getTask().getProject().getName());
				nEvent.addProperty("task-name", event.getTask().getTaskName());
				nEvent.addProperty("task-class", event.getTask().getClass().getName());
				nEvent.addProperty("task-description", event.getTask().getDescription());
				Location l = event.getTask().getLocation();
				if (l != null) nEvent.addProperty("task-location", l.toString());
				/*  get the thread id in case this is part of a parallel block */
				Long pNum = (Long) 
				OgreEnvironment.getBinding(event.getTask()).dereference("pTaskNumber", null, false);
				// A null lookup leaves out "task-thread-id"; when the id is present, the receiver
				// prefixes it to the task description.
				if (pNum != null) nEvent.addProperty("task-thread-id", pNum.toString());
				tt = event.getTask();
			    t = tt.getOwningTarget();
				if (t != null) {
					nEvent.addProperty("target-name", t.getName());
					nEvent.addProperty("target-description", t.getDescription());
				}
				break;
				
			case 10125:
				nEvent.addProperty("build-event-type", "ANT_TASK_FINISHED");
				nEvent.addProperty("project-name", event.getTask().getProject().getName());
				nEvent.addProperty("task-name", event.getTask().getTaskName());
				nEvent.addProperty("task-class", event.getTask().getClass().getName());
				nEvent.addProperty("task-description", event.getTask().getDescription());
				l = event.getTask().getLocation();
				if (l != null) nEvent.addProperty("task-location", l.toString());
				pNum = (Long) 
				OgreEnvironment.getBinding(event.getTask()).dereference("pTaskNumber", null, false);
				if (pNum != null) nEvent.addProperty("task-thread-id", pNum.toString());
				tt = event.getTask();
			    t = tt.getOwningTarget();
				if (t != null) {
					nEvent.addProperty("target-name", t.getName());
					nEvent.addProperty("target-description", t.getDescription());
				}
				break;
				
			// Target events carry no task properties, so the receiver rebuilds them around a
			// Target.
			case 10124:
				nEvent.addProperty("build-event-type", "ANT_TARGET_STARTED");
				nEvent.addProperty("project-name", event.getTarget().getProject().getName());
			    t = event.getTarget();
				if (t != null) {
					nEvent.addProperty("target-name", t.getName());
					nEvent.addProperty("target-description", t.getDescription());
				}
				break;
				
			case 10123:
				nEvent.addProperty("build-event-type", "ANT_TARGET_FINISHED");
				nEvent.addProperty("project-name", event.getTarget().getProject().getName());
			    t = event.getTarget();
				if (t != null) {
					nEvent.addProperty("target-name", t.getName());
					nEvent.addProperty("target-description", t.getDescription());
				}
				break;
				
			// Build and message events send only the project name, and only when there is a
			// project; without it, the receiver falls back to an empty Project.
			case 10122:
				nEvent.addProperty("build-event-type", "ANT_BUILD_STARTED");
				if (event.getProject() != null) {
					nEvent.addProperty("project-name", event.getProject().getName());
				}
				break;
				
			case 10121:
				nEvent.addProperty("build-event-type", "ANT_BUILD_FINISHED");
				if (event.getProject() != null) {
					nEvent.addProperty("project-name", event.getProject().getName());
				}
				break;
				
			case 10120:
				nEvent.addProperty("build-event-type", "ANT_MESSAGE");
				if (event.getProject() != null) {
					nEvent.addProperty("project-name", event.getProject().getName());
				}
				break;
			// Any other code yields an event with the common properties but no "build-event-type",
			// which the receiver rejects with an NCSAException.
			default:
				break;
		}
		return nEvent;
	}
	
	/**
	 *  send event to recipient
	 */
	private void handleEvent(NCSAEvent event, int buildEventLevel) throws NCSAException
	{
	
		// With the default level 1, an event of priority 2 returns here without being sent or
		// logged.
		if (buildEventLevel > debugLevel) return;

		if (producer == null) {
			/*  no publisher available, just log the event */
			logger.warn(event);
		} else {
			// A failure here surfaces as NCSAException, which the calling callback rethrows as
			// BuildException.
			producer.sendEvent(event);
		}
	}

}
