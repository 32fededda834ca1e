package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Handler for a task: creates it, adds it to its container (the target or a
 * TaskContainer task, at parse time, since Ogre containers collect their
 * children in addTask) and wraps it in an <code>OgreRuntimeConfigurable</code>
 * that configures it each time it is performed. Nested elements of a
 * TaskContainer are tasks; those of other tasks are nested elements.
 * <p>
 * A task directly inside a target is bound to the global environment of the
 * project once its element ends, so that its attributes, and those of its
 * nested elements, can refer to variables; tasks inside containers are bound
 * by the containers when they run.
 */
public class TaskHandler extends AbstractHandler {

  /** Target of the task: the owning target. */
  private Target target;

  /** Container of the task: the target or a TaskContainer task. */
  private TaskContainer container;

  /** Task created by this handler. */
  private Task task;

  /**
   * Wrapper for the parent element, if any. The wrapper for this
   * element will be added to this wrapper as a child.
   */
  private OgreRuntimeConfigurable parentWrapper;

  /** Wrapper for this element, which takes its attributes and text. */
  private OgreRuntimeConfigurable wrapper = null;

  /**
   * Constructor.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parentHandler The handler which should be restored to the
   *                      parser at the end of the element.
   * @param container     Container for the element.
   * @param parentWrapper Wrapper for the parent element, if any;
   *                      <code>null</code> for a task of a target.
   * @param target        Target this element is part of.
   */
  public TaskHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler,
                     TaskContainer container, OgreRuntimeConfigurable parentWrapper,
                     Target target) {
    super(helperImpl, parentHandler);
    this.container = container;
    this.parentWrapper = parentWrapper;
    this.target = target;
  }

  /**
   * Initialisation routine called after handler creation
   * with the element name and attributes.
   *
   * @param tag Name of the element which caused this handler
   *            to be created. Must not be <code>null</code>.
   * @param attrs Attributes of the element which caused this
   *              handler to be created. Must not be <code>null</code>.
   * @exception SAXParseException if the task cannot be created or
   *            added to its container
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    try {
      task = helperImpl.getProject().createTask(tag);
      if (task == null) {
        throw new BuildException("Could not create task of type: " + tag);
      }

      helperImpl.configureId(task, attrs);

      task.setLocation(new Location(helperImpl.getLocator()));
      task.setOwningTarget(target);
      container.addTask(task);
      task.init();

      // the constructor also makes the wrapper the task's own
      wrapper = new OgreRuntimeConfigurable(task, tag);
      wrapper.setAttributes(attrs);
      if (parentWrapper != null) {
        parentWrapper.addChild(wrapper);
      }
    } catch (BuildException exc) {
      throw new SAXParseException(exc.getMessage(), helperImpl.getLocator(), exc);
    }
  }

  /**
   * Adds text to the task, using the wrapper.
   *
   * @param buf A character array of the text within the element.
   * @param start The start element in the array.
   * @param count The number of characters to read from the array.
   */
  public void characters(char[] buf, int start, int count) {
    wrapper.addText(buf, start, count);
  }

  /**
   * Handles the start of an element within this one: a task if this task
   * is a TaskContainer, else a nested element.
   *
   * @param name The name of the element being started.
   * @param attrs Attributes of the element being started.
   * @exception SAXParseException if an error occurs when initialising
   *                              the appropriate child handler
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    if (task instanceof TaskContainer) {
      new TaskHandler(helperImpl, this, (TaskContainer) task, wrapper, target).init(name, attrs);
    } else {
      new NestedElementHandler(helperImpl, this, task, wrapper, target).init(name, attrs);
    }
  }

  /**
   * Binds a task of a target, with the elements nested in it, to the global
   * environment, then restores the parent handler.
   *
   * @param name The name of the element which is ending.
   * @exception SAXException not thrown here
   */
  public void endElement(String name) throws SAXException {
    if (parentWrapper == null) {
      wrapper.bind(null, helperImpl.getProject());
    }
    super.endElement(name);
  }
}
