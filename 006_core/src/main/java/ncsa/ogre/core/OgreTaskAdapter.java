/*
 * Creates, initialises and deep-copies Ant tasks and reads their Ogre wrappers. Every method that
 * touches a wrapper casts getRuntimeConfigurableWrapper to OgreRuntimeConfigurable and turns a
 * failed cast into a BuildException. copyTask drives the private recursive cloneFromWrapper, which
 * rebuilds each wrapped object and links it to its cloned parent. Depending on include_children,
 * it either builds a fresh wrapper tree or re-points the existing wrappers at the clones. Cloned
 * tasks take their project, target and location from the task they copy, via the second initTask.
 */
package ncsa.ogre.core;

import java.util.Enumeration;

import ncsa.ogre.core.handlers.NestedElementHandler;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;
import org.xml.sax.AttributeList;

/**
 *  Class for interfacing with Ant library classes.
 * 
 *  Should be the only class in the dynamic binding system which directly
 *  interfacing with the predefined, compiled Ant source.
 *
 */
public class OgreTaskAdapter {
  /**
   *  Initialize a taskdef for external execution, giving it a fresh
   *  project and an empty owning target.
   *
   *  @param task    The task to be init'ed.
   */
  public static void initTask(Task task) {
    // Each call builds and initialises a separate Project, so externally run tasks share no
    // project state.
    Project proj = new Project();
    proj.init();

    Target tgt = new Target();

    task.setProject(proj);
    task.setOwningTarget(tgt);
    task.setDescription("external");
    task.init();
  }


  /**
   *  Another initTask for taskdefs intended to run within Ogre --
   *  steals contextual information from a mediating task to which it has 
   *  already been bound.
   *  Do NOT use this function on a task that has been used independently!
   *
   *  @param taskdef   The task just finished build.init() (but not init'ed) 
   *  @param meditator A previously initialized task.
   *
   */
  public static void initTask(Task taskdef, Task meditator) {
    // Project, target and location are copied before init so an init that reads them sees the
    // mediating task's values.
    taskdef.setProject(meditator.getProject());
    taskdef.setOwningTarget(meditator.getOwningTarget());
    taskdef.setLocation(meditator.getLocation());
    taskdef.init();
  }


  /**
   *  Make a deep copy of a task.
   *
   *  @param project    Global environment.
   *  @param task			 Task to be cloned.
   *  @param include_children		Whether to clone children of the task.
   *  @return The clone.
   *  @exception BuildException   The task's RuntimeConfigurable wrapper 
   *    is not of the right type, or
   *    cloning resulted objects of the wrong types.
   */
  public static Task copyTask(Project project, Task task,
      boolean include_children)
      throws BuildException {
    Task result = null;
    OgreRuntimeConfigurable childWrapper;

    try {
      // A null parent means the top clone is added to no container.
      childWrapper = cloneFromWrapper(project,
          (OgreRuntimeConfigurable) task.getRuntimeConfigurableWrapper(),
          null, include_children);
    } catch (ClassCastException e) {
      throw new BuildException(task + " has wrong wrapper type: " + e);
    }

    try {
      // With include_children false, this wrapper is the task's own, now re-pointed at the clone.
      result = (Task) childWrapper.getWrappedObject();
    } catch (ClassCastException e) {
      throw new BuildException("cloning from " + childWrapper +
          " returned wrong type of object");
    }

    return result;
  }


  public static String getAttributeValue(Task task,
      String attrName) {
    // Returns the attribute as written, without the replacement done in maybeConfigure.
    return task.getRuntimeConfigurableWrapper().getAttributes().getValue(
        attrName);
  }


  /**
   *  Get the Tasks nested within a given task.
   *
   *  @param  task			The task to investigate.
   *  @param direct_children_only Whether to search all descendents or only 
   *                              first generation children.
   *  @return An array of the Task nested with the supplied task,
   *
   *  @exception BuildException The task object has incorrectly stored
   *     its children
   */
  public static Task[] getNestedTasks(Task task, boolean direct_children_only)
      throws BuildException {
    OgreRuntimeConfigurable wrapper = null;
    boolean recursive = false;

    try {
      wrapper = (OgreRuntimeConfigurable) task.getRuntimeConfigurableWrapper();
      // The wrapper's own object is collected too, so for a task wrapped by its own wrapper the
      // array begins with that task.
      recursive = !direct_children_only;
    } catch (ClassCastException e) {
      throw new BuildException(task + " has wrong wrapper type: " + e);
    }

    return wrapper.getTasks(recursive);
  }


  private static OgreRuntimeConfigurable cloneFromWrapper(
      Project project,
      OgreRuntimeConfigurable wrapper,
      Object parent,
      boolean include_children)
      throws BuildException {
    Object proxy = wrapper.getWrappedObject();

    // A wrapper with no object yields null, and its children are not copied.
    if (proxy == null) {
      return null;
    }

    Object clone = null;
    String tag = wrapper.getElementTag();
    AttributeList attrList = wrapper.getAttributes();
    Enumeration wrappedChildren = wrapper.getChildren();
    boolean evalOnce = wrapper.isEvalOnce();
    OgreRuntimeConfigurable cloneWrapper = null;

    Class proxyClass = proxy.getClass();

    String refid = null;

    try {
      if (proxy instanceof Task) {
        // Tasks can only be nested under a TaskContainer; this error and any creation failure are
        // rewrapped by the catch below.
        if ((parent != null) && !(parent instanceof TaskContainer)) {
          throw new BuildException("Ant only allows TaskContainers to contain " +
              "child tasks; " + parent + " is not a TaskContainer");
        }

        try {
          // The task class needs an accessible no-argument constructor.
          clone = proxyClass.newInstance();
        } catch (Throwable t) {
          String msg = "Could not create task of type: " +
              proxyClass.getName() +
              ": " + t.toString();
          throw new BuildException(msg, t);
        }

        ((Task) clone).setTaskName(((Task) proxy).getTaskName());
        ((Task) clone).setDescription(((Task) proxy).getDescription());
        initTask((Task) clone, (Task) proxy);

        if (parent != null) {
          ((TaskContainer) parent).addTask((Task) clone);
        }
      } else {
        // Non-task elements are created through NestedElementHandler from the tag and the cloned
        // parent.
        clone = NestedElementHandler.getNestedElement(project, tag, parent);

        NestedElementHandler.maybeAdd(clone, parent, attrList);
      }
    } catch (Exception e) {
      throw new BuildException("could not copy " + proxy + " from " + wrapper +
          ": " + e.toString());
    }

    // A fresh wrapper carries over only the tag, attributes and evalOnce flag. Otherwise the
    // original wrapper is re-pointed at the clone, which also clears its configured flag.
    if (include_children) {
      cloneWrapper = new OgreRuntimeConfigurable(clone, tag);
      cloneWrapper.setAttributes(attrList);
      cloneWrapper.setEvalOnce(evalOnce);
    } else {
      cloneWrapper = wrapper;
      wrapper.setProxy(clone);
    }

    // Marked as a clone so maybeConfigure never registers an id reference for it.
    cloneWrapper.setCloned();

    if (clone instanceof Task) {
      ((Task) clone).setRuntimeConfigurableWrapper(cloneWrapper);
    }

    // Children are cloned under the new clone even when include_children is false; in that case
    // their wrappers are only re-pointed, not collected.
    while (wrappedChildren.hasMoreElements()) {
      OgreRuntimeConfigurable wrappedChild = null;

      try {
        wrappedChild = cloneFromWrapper(project,
            (OgreRuntimeConfigurable) wrappedChildren.nextElement(),
            clone, include_children);

        if (include_children) {
          cloneWrapper.addChild(wrappedChild);
        }
      } catch (ClassCastException e) {
        throw new BuildException("child wrapper of " + proxy +
            " has wrong wrapper type", e);
      }
    }

    return cloneWrapper;
  }
}
