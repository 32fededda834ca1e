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
 * Handler for a task: creates it, adds it to its container at once (Ogre
 * containers collect their tasks in addTask) and wraps it in an
 * OgreRuntimeConfigurable that configures it each time it runs. The
 * children of a TaskContainer are tasks, those of other tasks nested
 * elements.
 * <p>
 * At its end a task of a target is bound, with all below it, to the
 * project's global environment, so that attributes can name variables;
 * containers bind the tasks inside them when they run.
 */
public class TaskHandler extends AbstractHandler {

  private TaskContainer container;
  private OgreRuntimeConfigurable parentWrapper;
  private Target target;

  private Task task;
  private OgreRuntimeConfigurable wrapper;

  /**
   * @param helperImpl the helper parsing the file
   * @param parentHandler the handler of the enclosing element
   * @param container the target or task the task goes to
   * @param parentWrapper the wrapper of the enclosing task, null in a target
   * @param target the target the task belongs to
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
   * Creates the task named by the element and adds it to its container.
   *
   * @param tag the element name, the task name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the task is unknown or does not fit its container
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    try {
      task = helperImpl.getProject().createTask(tag);
      if (task == null) {
        throw error("Unknown task " + tag);
      }
      task.setLocation(new Location(helperImpl.getLocator()));
      task.setOwningTarget(target);
      helperImpl.configureId(task, attrs);
      container.addTask(task);
      task.init();

      // the wrapper makes itself the task's own
      wrapper = new OgreRuntimeConfigurable(task, tag);
      wrapper.setAttributes(attrs);
      if (parentWrapper != null) {
        parentWrapper.addChild(wrapper);
      }
    } catch (BuildException e) {
      throw error(e);
    }
  }

  /**
   * Keeps the text for the task.
   *
   * @param buf the characters
   * @param start the first one of the text
   * @param count the length of the text
   */
  public void characters(char[] buf, int start, int count) {
    wrapper.addText(buf, start, count);
  }

  /**
   * Starts the handler of a child of the task.
   *
   * @param name the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the child cannot be made
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    startChild(task, wrapper, target, name, attrs);
  }

  /**
   * Binds a task of a target to the global environment, and ends the element.
   *
   * @param name the element name
   * @throws SAXException not here
   */
  public void endElement(String name) throws SAXException {
    if (parentWrapper == null) {
      wrapper.bind(null, helperImpl.getProject());
    }
    super.endElement(name);
  }
}
