package ncsa.ogre.core.handlers;

import java.util.Locale;

import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;
import ncsa.ogre.core.types.EDynamicElement;
import ncsa.ogre.core.types.NestedElement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.IntrospectionHelper;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.TypeAdapter;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * Handler for an element inside a task or data type that is not a task.
 * <p>
 * Ant's IntrospectionHelper makes the elements the parent declares
 * (<code>create&lt;Name&gt;</code>, <code>add&lt;Name&gt;</code>,
 * <code>addConfigured&lt;Name&gt;</code>). A <code>&lt;nested&gt;</code>
 * element is a <code>NestedElement</code> instead, which passes object
 * values up: each attribute <code>name="value"</code> goes to the parent's
 * <code>replace(name, value, index)</code> if the parent is Replaceable,
 * else to its <code>add&lt;name&gt;(value)</code>, e.g.
 * <pre>
 * &lt;eassign name="all"&gt;
 *   &lt;nested reference="$R{first}"/&gt;
 *   &lt;nested long="$E{ $R{i} + 1 }"/&gt;
 * &lt;/eassign&gt;
 * </pre>
 * A <code>&lt;nested&gt;</code> of several attributes makes one
 * NestedElement for each, as each keeps the index of its one value in the
 * parent: configured again in a loop, the values are replaced, not added
 * again. Under an <code>EDynamicElement</code> a NestedElement leaves the
 * dynamic wrappers it refers to unconfigured; the dynamic element realizes
 * them itself.
 * <p>
 * The element's OgreRuntimeConfigurable goes to the parent's wrapper, to be
 * configured with the parent when it runs; with no parent wrapper the
 * element is configured at once. The children of a TaskContainer element
 * are tasks.
 */
public class NestedElementHandler extends AbstractHandler {

  private Object parent;
  private OgreRuntimeConfigurable parentWrapper;
  private Target target;

  /** the element made last, which takes the text and children */
  private Object child;
  private OgreRuntimeConfigurable childWrapper;

  /**
   * @param helperImpl the helper parsing the file
   * @param parentHandler the handler of the enclosing element
   * @param parent the task or data type the element is in
   * @param parentWrapper the wrapper of the parent, or null to configure
   * the element at once
   * @param target the target the element belongs to, if any
   */
  public NestedElementHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler,
                              Object parent, OgreRuntimeConfigurable parentWrapper,
                              Target target) {
    super(helperImpl, parentHandler);
    this.parent = unwrap(parent);
    this.parentWrapper = parentWrapper;
    this.target = target;
  }

  /**
   * Makes the element, or one NestedElement per attribute of a
   * <code>&lt;nested&gt;</code>.
   *
   * @param tag the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the parent takes no such element
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    try {
      if (tag.equals("nested") && attrs.getLength() > 1) {
        for (int i = 0; i < attrs.getLength(); i++) {
          AttributeListImpl one = new AttributeListImpl();
          one.addAttribute(attrs.getName(i), attrs.getType(i), attrs.getValue(i));
          makeChild(tag, one);
        }
      } else {
        makeChild(tag, attrs);
      }
    } catch (BuildException e) {
      throw error(e);
    }
  }

  /*
   * makes one element with its wrapper, and gives the wrapper to the
   * parent's, or configures the element now
   */
  private void makeChild(String tag, AttributeList attrs) throws BuildException {
    Project project = helperImpl.getProject();
    child = getNestedElement(project, tag, parent);
    maybeAdd(child, parent, attrs);
    helperImpl.configureId(child, attrs);

    childWrapper = new OgreRuntimeConfigurable(child, tag);
    childWrapper.setAttributes(attrs);
    if (parentWrapper == null) {
      childWrapper.bind(null, project);
      childWrapper.maybeConfigure(project);
      OgreProjectHelper.storeChild(project, parent, child, tag.toLowerCase(Locale.US));
    } else {
      parentWrapper.addChild(childWrapper);
    }
  }

  /**
   * Keeps the text for the element.
   *
   * @param buf the characters
   * @param start the first one of the text
   * @param count the length of the text
   */
  public void characters(char[] buf, int start, int count) {
    childWrapper.addText(buf, start, count);
  }

  /**
   * Starts the handler of a child of the element.
   *
   * @param name the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the child cannot be made
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    startChild(child, childWrapper, target, name, attrs);
  }

  /**
   * Makes the element <code>tag</code> for <code>parent</code>: a
   * NestedElement for <code>&lt;nested&gt;</code>, else what the parent's
   * IntrospectionHelper creates (and, for an <code>add</code> method, adds).
   *
   * @param project the project
   * @param tag the element name
   * @param parent the enclosing element
   * @return the new element
   * @throws BuildException if the parent takes no such element
   */
  public static Object getNestedElement(Project project, String tag, Object parent)
    throws BuildException
  {
    if (tag.equals("nested")) {
      return new NestedElement();
    }
    parent = unwrap(parent);
    return IntrospectionHelper.getHelper(parent.getClass())
      .createElement(project, parent, tag.toLowerCase(Locale.US));
  }

  /**
   * Tells a new NestedElement its parent, and whether to configure the
   * dynamic wrappers it refers to (not under an EDynamicElement). Other
   * elements Ant has already linked to the parent.
   *
   * @param child the new element
   * @param parent the enclosing element
   * @param attrs the attributes of the element, not used
   */
  public static void maybeAdd(Object child, Object parent, AttributeList attrs) {
    if (child instanceof NestedElement) {
      parent = unwrap(parent);
      ((NestedElement) child).setParent(parent);
      ((NestedElement) child).setConfigure(!(parent instanceof EDynamicElement));
    }
  }

  /*
   * the object a TypeAdapter stands for, or the object itself
   */
  private static Object unwrap(Object o) {
    return (o instanceof TypeAdapter) ? ((TypeAdapter) o).getProxy() : o;
  }
}
