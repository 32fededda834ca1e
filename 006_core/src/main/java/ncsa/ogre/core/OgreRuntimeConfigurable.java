/*
 * Holds one element's parsed configuration (raw attributes, text and child wrappers) around the
 * object it configures, and applies it in maybeConfigure. bind runs first and passes an
 * environment down the child tree. maybeConfigure then substitutes attribute values through
 * AttributeHandler, sets them and any text on the wrapped object, and configures and stores the
 * children of non-containers. The proxyConfigured flag makes the one-time steps, such as storing
 * children and registering the id reference, happen only on the first configure; setProxy clears
 * it. Clone wrappers built by OgreTaskAdapter are flagged so they never register an id.
 */
package ncsa.ogre.core;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Vector;

import ncsa.ogre.core.handlers.AttributeHandler;
import ncsa.ogre.core.taskdefs.containers.EContainer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;
import org.xml.sax.AttributeList;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * Stores the configuration values for an task/data type instance.
 * This class stores the
 * data type/task attributes  and loads child elements.
 *
 */
public class OgreRuntimeConfigurable extends RuntimeConfigurable {
  private String elementTag = null;
  private String dynamicAdd = null;
  private List children = new ArrayList();
  private Object wrappedObject = null;
  private AttributeList attributes = null;
  private StringBuffer characters = new StringBuffer();
  /**
   * Set at the end of the first maybeConfigure; later calls still re-apply attributes but skip
   * wrapper setup, child storage and the id reference.
   */
  private boolean proxyConfigured = false;
  /**
   * When true and descriptors have been set, maybeConfigure skips attribute substitution
   * altogether.
   */
  private boolean evalOnce = false;
  private boolean isClone = false;
  private OgreEnvironment env = null;
  private AttributeHandler.AttributeDescriptor[] descriptors = null;


  public OgreRuntimeConfigurable(Object proxy, String elementTag) {
    super(proxy, elementTag);
    this.elementTag = elementTag;
    setProxy(proxy);
  }


  public void setProxy(Object proxy) {
    this.wrappedObject = proxy;
    // A new proxy has never been configured, so the one-time steps of maybeConfigure will run
    // again for it.
    proxyConfigured = false;
  }


  public void setCloned() {
    isClone = true;
  }


  public boolean isConfigured() {
    return proxyConfigured;
  }


  public void setEvalOnce(boolean evalOnce) {
    this.evalOnce = evalOnce;
  }


  public boolean isEvalOnce() {
    return evalOnce;
  }


  public void setDynamicAdd(String dynamicAdd) {
    this.dynamicAdd = dynamicAdd;
  }


  public String getDynamicAdd() {
    return dynamicAdd;
  }


  public Object getWrappedObject() {
    return wrappedObject;
  }


  public Task[] getTasks(boolean recurse) throws BuildException {
    List l = new ArrayList();

    getTasks(l, recurse);

    // Callers get null, not an empty array, when no task is found.
    if (l.size() == 0) {
      return null;
    }

    try {
      return (Task[]) l.toArray(new Task[0]);
    } catch (ClassCastException e) {
      throw new BuildException(e);
    }
  }


  public void setAttributes(AttributeList attributes) {
    // Stores a copy of the list, so later changes to the caller's list are not seen here.
    this.attributes = new AttributeListImpl(attributes);
  }


  public AttributeList getAttributes() {
    return attributes;
  }


  public void setDescriptors(AttributeHandler.AttributeDescriptor[] descs) {
    descriptors = descs;
  }


  public AttributeHandler.AttributeDescriptor[] getDescriptors() {
    return descriptors;
  }


  public void addChild(RuntimeConfigurable child) {
    if (!(child instanceof OgreRuntimeConfigurable)) {
      // Only Ogre wrappers are accepted because bind, maybeConfigure and getTasks cast every child
      // to this type; the Class object named in the message is looked up once and cached.
      throw new BuildException(child + " is not of type "
          + ((ogreRuntimeConfigurableClass == null)
          ? (ogreRuntimeConfigurableClass = classForName(
          "ncsa.ogre.core.OgreRuntimeConfigurable"))
          : ogreRuntimeConfigurableClass));
    }

    children.add(child);
  }


  public RuntimeConfigurable getChild(int index) {
    return (RuntimeConfigurable) children.get(index);
  }


  public Enumeration getChildren() {
    // Enumerates a snapshot copy, so children added during the enumeration are not seen.
    return (new Vector(children)).elements();
  }


  public int getChildCount() {
    return children.size();
  }


  public void addText(String pcdata) {
    characters.append(pcdata);
  }


  public void addText(char[] buf, int start, int count) {
    addText(new String(buf, start, count));
  }


  public String getElementTag() {
    return elementTag;
  }


  public void bind(OgreEnvironment env, Project project) {
    if (env == null) {
      this.env = OgreProjectHelper.getGlobalEnv(project);
    } else {
      this.env = env;
    }

    // Children of an EContainer are left unbound here.
    if (wrappedObject instanceof EContainer) {
      return;
    }

    ListIterator iter = children.listIterator();

    while (iter.hasNext()) {
      OgreRuntimeConfigurable next = (OgreRuntimeConfigurable) iter.next();

      next.bind(this.env, project);
    }
  }


  public OgreEnvironment getEnv() {
    return env;
  }


  public void maybeConfigure(Project p) throws BuildException {
    maybeConfigure(p, true);
  }


  public void maybeConfigure(Project p, boolean configureChildren)
      throws BuildException {
    String id = null;
    List cloneChildren = null;
    List proxyChildren = null;
    AttributeList repedAttrs = null;

    if (!evalOnce || (descriptors == null)) {
      repedAttrs = AttributeHandler.replace(p, this);
    }

    // With repedAttrs null, attributes are not applied at all and no id is read.
    if (repedAttrs != null) {
      // The last flag is true only on the first configure of a non-clone.
      OgreProjectHelper.configure(wrappedObject, repedAttrs, p,
          !isClone && !proxyConfigured);

      if (!isClone && !proxyConfigured) {
        id = attributes.getValue("id");
      }
    }

    if (characters.length() != 0) {
      OgreProjectHelper.addText(p, wrappedObject, characters.toString());
    }

    // Children of a TaskContainer are neither configured nor stored here.
    if (!(wrappedObject instanceof TaskContainer)) {
      ListIterator iter = children.listIterator();

      while (iter.hasNext()) {
        Task task = null;
        OgreRuntimeConfigurable child = (OgreRuntimeConfigurable) iter.next();

        if (child.wrappedObject instanceof Task) {
          task = (Task) child.wrappedObject;

          // Each child task is pointed at its wrapper once, before its first configure.
          if (!proxyConfigured) {
            task.setRuntimeConfigurableWrapper(child);
          }
        }

        if (configureChildren) {
          if (task != null) {
            task.maybeConfigure();
          } else {
            child.maybeConfigure(p);
          }

          if (!proxyConfigured) {
            // Tags are lower-cased with a fixed locale so the stored name does not depend on the
            // default locale.
            OgreProjectHelper.storeChild(p, wrappedObject,
                child.wrappedObject, child.getElementTag().toLowerCase(
                    Locale.US));
          }
        }
      }
    }

    if (!proxyConfigured) {
      // Registers the wrapped object under its raw id attribute, once, and never for clones.
      if (!isClone && (id != null)) {
        p.addReference(id, wrappedObject);
      }

      proxyConfigured = true;
    }
  }


  /**
   * Adds this wrapper's own task first. For containers it then adds either every descendant task,
   * depth first, or only the direct child tasks. Children of non-container objects are never
   * visited.
   */
  private void getTasks(List l, boolean recurse) {
    if (wrappedObject == null) {
      return;
    }

    if (wrappedObject instanceof Task) {
      l.add(wrappedObject);
    }

    if (wrappedObject instanceof TaskContainer) {
      ListIterator iter = children.listIterator();

      while (iter.hasNext()) {
        OgreRuntimeConfigurable child = (OgreRuntimeConfigurable) iter.next();

        if (recurse) {
          child.getTasks(l, true);
        } else if (child.wrappedObject instanceof Task) {
          l.add(child.wrappedObject);
        }
      }
    }
  }

  static Class ogreRuntimeConfigurableClass;

  /**
   * Resolves the class by name, turning a missing class into an Error rather than a checked
   * exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
