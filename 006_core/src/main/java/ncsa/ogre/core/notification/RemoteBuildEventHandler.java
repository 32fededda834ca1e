/*
 * Rebuilds Ant build events from notification events received over the wire and replays them on a
 * local Ant BuildListener. setListener must run first, since handleEvent dispatches to the
 * listener it stores. handleEvent reads the "build-event-type" property and uses typeMap to turn
 * it into a case number. getBuildEvent then rebuilds a BuildEvent from the event's properties, and
 * handleEvent calls the matching listener method. getBuildEvent relies on checkTaskClass to
 * confirm that a named class is an Ant Task before constructing it.
 */
package ncsa.ogre.core.notification;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.ReflectUtils;
import ncsa.notification.BaseNotificationHandler;
import ncsa.notification.types.NCSAEvent;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;

/**
 * Remote build event handler
 * 
 *
 */
public class RemoteBuildEventHandler extends BaseNotificationHandler 
{
	/**
	 * Shared by all instances and filled once in the static block; each type name maps to its
	 * position in the names array, which is the case number used by the switch in handleEvent.
	 */
	private static Map typeMap = null;
	private BuildListener bListener = null;
	
	//  map build event type strings to integer ids
	static {
		typeMap = new HashMap();
		// The order of this array fixes the ids, e.g. "ANT_TARGET_STARTED" gets 3 and so reaches
		// targetStarted; reordering it requires the switch cases to be reordered too.
		String[] names = {"ANT_TASK_FINISHED", "ANT_TASK_STARTED", "ANT_TARGET_FINISHED", 
						  "ANT_TARGET_STARTED", "ANT_BUILD_FINISHED", "ANT_BUILD_STARTED",
                          "ANT_MESSAGE"};
		for (int i = 0; i < names.length; i++) {
			typeMap.put(names[i], new Integer(i));
		} 
	}

    public void setListener(Object listener, Map configProperties) throws NCSAException
    {
        // Rejects any listener that is not an Ant BuildListener before the superclass sees it, so
        // bListener and the superclass's listener are the same object.
        if (!(listener instanceof BuildListener)) {
            throw new NCSAException(listener + " is of incorrect type");
        }
        bListener = (BuildListener) listener; 
        super.setListener(listener, configProperties);
    }

    public void handleEvent(NCSAEvent event) throws NCSAException
    {
		Map props = null;
		// Returns without dispatching when isReceived reports the event.
		if (isReceived(event)) return;

		props = event.getPropertyMap(true);
		String s = (String) props.get("build-event-type");
		if (s == null) {
			throw new NCSAException(event + " should be a build event, "
					+ "but contains no build-event-type property");
		}
		// getBuildEvent throws BuildException when the task class cannot be found, is not a Task
		// or cannot be constructed; that exception is unchecked and passes straight to the caller
		// of handleEvent.
		BuildEvent bComplexEvent = getBuildEvent(event);
		
		switch ((Integer) typeMap.get(s)) {
			case 0:
				bListener.taskFinished(bComplexEvent); 
				break;
			case 1:
				bListener.taskStarted(bComplexEvent); 
				break;
			case 2:
				bListener.targetFinished(bComplexEvent); 
				break;
			case 3:
				bListener.targetStarted(bComplexEvent); 
				break;
			case 4:
				bListener.buildFinished(bComplexEvent); 
				break;
			case 5:
				bListener.buildStarted(bComplexEvent); 
				break;
			case 6:
				bListener.messageLogged(bComplexEvent); 
				break;
			default:
				break;
		} 
    } 
    
     
	
	/**
	 *  Converts a NCSAEvent broadcast across the wire back into a BuildEvent
	 *  which can be processed the same way it is on the local environment
	 */
	private BuildEvent getBuildEvent(NCSAEvent event)
	{
		BuildEvent rval = null;
		Project proj = null;
		Target target = null;
		Task task = null;
		String s, thd, projectName, targetName, taskLocation, 
				taskClass, exceptionText;
		Map props = event.getPropertyMap(true);
		
		if (event != null) {
			projectName = (String) props.get("project-name");
			targetName = (String) props.get("target-name");
			taskClass = (String) props.get("task-class");
			exceptionText = (String) props.get("exception");
			String message = event.getMessage();
			int msgLevel = event.getPriority();
			
			// A Project is built only when the event names one, and it carries just that name.
			if (projectName != null) {
				proj = new Project();
				proj.setName(projectName);
			}
			/*  not all events have an associated target */
			if (targetName != null) {
				target = new Target();
				target.setName(targetName);
				target.setDescription((String) props.get("target-description"));
				// Attaching the target to the project lets listeners reach it through the project
				// as well as through the event.
				if (proj != null) proj.addTarget(target); 
			}
			/*  not all events have an associated task */
			if (taskClass != null) {
				// Checked before construction so that a class which is not a Task is never
				// instantiated.
				checkTaskClass(taskClass);
				try {
					task = (Task) ReflectUtils.callConstructor(taskClass, null, null);
				} catch (NCSAException e) {
					throw new BuildException(e);
				}
				
				task.setTaskName((String) props.get("task-name"));
				thd = (String) props.get("task-thread-id");
				// With thread id 3 and description "copy", the description becomes "3: copy";
				// without an id it is the description alone, and a missing description appends the
				// text "null".
				if (thd == null)
					s = "";
				else
					s = thd + ": ";
				task.setDescription(s + (String) props.get("task-description"));
				taskLocation = (String) props.get("task-location");
				if (taskLocation != null) {
					task.setLocation(new Location(taskLocation));
				}
				if (proj != null) task.setProject(proj);
				if (target != null) task.setOwningTarget(target);
			}
			
			
			/*  return the outermost object of interest since the 
			 *  lower-level objects are already a sub-part of the
			 *  top object.
			 */
			if (task != null) {
				// Priority goes to the task, then the target, then the project; a task event still
				// exposes its target and project through the links set above.
				rval = new BuildEvent(task);
			} else if (target != null) {
				rval = new BuildEvent(target);
			} else {
				// An event with no project, target or task still gets an empty Project, so the
				// BuildEvent has a source.
				if (proj == null) proj = new Project();
				rval = new BuildEvent(proj);
			}
			/* set the message contents and priority carried by the event */
			if (message != null) {
				rval.setMessage(message, msgLevel);
			}
			if (exceptionText != null) {
				// Only the text survives the trip, so the rebuilt exception is a plain Throwable
				// rather than the sender's exception type.
				rval.setException(new Throwable(exceptionText));
			}
		}
	
		return rval;
	}

	/**
	 *  Makes sure the named class is an Ant task before it is constructed.
	 */
	private static void checkTaskClass(String className)
	{
		// The context loader is tried first so that task classes visible only to the running
		// thread can be found; the class's own loader is the fallback when the thread has none.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) loader = RemoteBuildEventHandler.class.getClassLoader();
		Class c;
		try {
			// The false argument loads the class without initializing it, so its static
			// initializers do not run until the Task check passes and it is constructed.
			c = Class.forName(className, false, loader);
		} catch (ClassNotFoundException e) {
			throw new BuildException(e);
		}
		if (!Task.class.isAssignableFrom(c)) {
			throw new BuildException(className + " is not a task class");
		}
	}

}
