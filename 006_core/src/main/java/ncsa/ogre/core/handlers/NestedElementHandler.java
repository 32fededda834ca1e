package ncsa.ogre.core.handlers;

import java.util.Locale;

import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;
import ncsa.ogre.core.types.EDynamicElement;
import ncsa.ogre.core.types.NestedElement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.IntrospectionHelper;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.TaskContainer;
import org.apache.tools.ant.TypeAdapter;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * Handler for the elements nested in a task or data type that are not tasks.
 * <p>
 * An element the parent knows (Ant's <code>create&lt;Name&gt;</code>,
 * <code>add&lt;Name&gt;</code> or <code>addConfigured&lt;Name&gt;</code>) is
 * created by Ant's IntrospectionHelper. The element
 * <code>&lt;nested&gt;</code> is a <code>NestedElement</code> instead: it
 * passes object values to the parent, each attribute
 * <code>name="value"</code> going to the parent's <code>replace(name, value,
 * index)</code> if the parent is Replaceable, else to its
 * <code>add&lt;name&gt;(value)</code>, e.g.
 * <pre>
 * &lt;eassign name="all"&gt;
 *   &lt;nested reference="$R{first}"/&gt;
 *   &lt;nested long="$E{ $R{i} + 1 }"/&gt;
 * &lt;/eassign&gt;
 * </pre>
 * A <code>&lt;nested&gt;</code> with several attributes stands for one
 * NestedElement per attribute, each keeping the index its value got in the
 * parent, so that configuring the parent again (in a loop) replaces the
 * values instead of adding them once more.
 * Under an <code>EDynamicElement</code> a <code>&lt;nested&gt;</code> does
 * not configure the dynamic wrappers it refers to, which the dynamic element
 * realizes itself.
 * <p>
 * Each element is wrapped in an <code>OgreRuntimeConfigurable</code> added to
 * the parent's wrapper, so that it is configured with its parent at run time;
 * without a parent wrapper (a data type outside any target) it is configured
 * at once. The elements nested in a TaskContainer element are tasks.
 */
public class NestedElementHandler extends AbstractHandler {

  /** the tag of a NestedElement */
  public static final String NESTED_TAG = "nested";

  /** Parent object (task/data type/etc). */
  private Object parent;

  /** The nested element itself. */
  private Object child;

  /**
   * Wrapper for the parent element, if any. The wrapper for this
   * element will be added to this wrapper as a child.
   */
  private RuntimeConfigurable parentWrapper;

  /** Wrapper for this element, which takes its attributes and text. */
  private OgreRuntimeConfigurable childWrapper = null;

  /** Target this element is part of, if any. */
  private Target target;

  /**
   * Constructor.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parentHandler The handler which should be restored to the
   *                      parser at the end of the element.
   * @param parent        Parent of this element (task/data type/etc).
   * @param parentWrapper Wrapper for the parent element, if any;
   *                      <code>null</code> to configure the element at once.
   * @param target        Target this element is part of, if any.
   */
  public NestedElementHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler,
                              Object parent, RuntimeConfigurable parentWrapper,
                              Target target) {
    super(helperImpl, parentHandler);

    if (parent instanceof TypeAdapter) {
      this.parent = ((TypeAdapter) parent).getProxy();
    } else {
      this.parent = parent;
    }
    this.parentWrapper = parentWrapper;
    this.target = target;
  }

  /**
   * Initialisation routine called after handler creation
   * with the element name and attributes.
   *
   * @param propType Name of the element which caused this handler
   *                 to be created. Must not be <code>null</code>.
   * @param attrs Attributes of the element which caused this
   *              handler to be created. Must not be <code>null</code>.
   * @exception SAXParseException in case of error, such as a
   *            BuildException being thrown during configuration.
   */
  public void init(String propType, AttributeList attrs) throws SAXParseException {
    Project project = helperImpl.getProject();

    try {
      if (NESTED_TAG.equals(propType) && attrs.getLength() > 1) {
        // one NestedElement for each attribute, since a NestedElement keeps
        // one index in its parent
        for (int i = 0; i < attrs.getLength(); i++) {
          AttributeListImpl one = new AttributeListImpl();
          one.addAttribute(attrs.getName(i), attrs.getType(i), attrs.getValue(i));
          addElement(project, propType, one);
        }
      } else {
        addElement(project, propType, attrs);
      }
    } catch (BuildException exc) {
      throw new SAXParseException(exc.getMessage(), helperImpl.getLocator(), exc);
    }
  }

  /*
   * creates the element, wraps it and adds the wrapper to the parent's
   * wrapper, or configures the element at once without one
   */
  private void addElement(Project project, String propType, AttributeList attrs)
    throws BuildException
  {
    child = getNestedElement(project, propType, parent);
    maybeAdd(child, parent, attrs);

    helperImpl.configureId(child, attrs);

    childWrapper = new OgreRuntimeConfigurable(child, propType);
    childWrapper.setAttributes(attrs);
    if (parentWrapper != null) {
      parentWrapper.addChild(childWrapper);
    } else {
      childWrapper.bind(null, project);
      childWrapper.maybeConfigure(project);
      OgreProjectHelper.storeChild(project, parent, child, propType.toLowerCase(Locale.US));
    }
  }

  /**
   * Adds text to the element, using the wrapper.
   *
   * @param buf A character array of the text within the element.
   * @param start The start element in the array.
   * @param count The number of characters to read from the array.
   */
  public void characters(char[] buf, int start, int count) {
    childWrapper.addText(buf, start, count);
  }

  /**
   * Handles the start of an element within this one: a task if this
   * element is a TaskContainer, else another nested element.
   *
   * @param name The name of the element being started.
   * @param attrs Attributes of the element being started.
   * @exception SAXParseException if an error occurs when initialising
   *                              the appropriate child handler
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    if (child instanceof TaskContainer) {
      new TaskHandler(helperImpl, this, (TaskContainer) child, childWrapper,
                      target).init(name, attrs);
    } else {
      new NestedElementHandler(helperImpl, this, child, childWrapper, target).init(name, attrs);
    }
  }

  /**
   * Creates the element <code>tag</code> nested in <code>parent</code>: a
   * <code>NestedElement</code> for <code>&lt;nested&gt;</code>, else the
   * object Ant's IntrospectionHelper creates (and, for an
   * <code>add&lt;Name&gt;</code> method, adds) for the parent.
   *
   * @param project the project
   * @param tag the element name
   * @param parent the parent element
   * @return the new element
   * @throws BuildException if the parent does not support the element
   */
  public static Object getNestedElement(Project project, String tag, Object parent)
    throws BuildException
  {
    if (parent instanceof TypeAdapter) {
      parent = ((TypeAdapter) parent).getProxy();
    }
    if (NESTED_TAG.equals(tag)) {
      return new NestedElement();
    }
    IntrospectionHelper ih = IntrospectionHelper.getHelper(parent.getClass());
    return ih.createElement(project, parent, tag.toLowerCase(Locale.US));
  }

  /**
   * Links a new element to its parent once created: a NestedElement learns
   * its parent, and configures dynamic references only when the parent is
   * not an EDynamicElement. Elements Ant creates are already linked by Ant
   * (created, added, or stored on the first configure).
   *
   * @param child the new element
   * @param parent the parent element
   * @param attrs the attributes of the element
   */
  public static void maybeAdd(Object child, Object parent, AttributeList attrs) {
    if (parent instanceof TypeAdapter) {
      parent = ((TypeAdapter) parent).getProxy();
    }
    if (child instanceof NestedElement) {
      NestedElement element = (NestedElement) child;
      element.setParent(parent);
      element.setConfigure(!(parent instanceof EDynamicElement));
    }
  }
}
