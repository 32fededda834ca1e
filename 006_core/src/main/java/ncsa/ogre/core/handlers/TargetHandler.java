package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

/**
 * Handler for a "target" element: adds the target to the project. Its
 * children are descriptions, data types of the target, and its tasks.
 */
public class TargetHandler extends AbstractHandler {

  private static final String[] ATTRIBUTES =
    {"name", "depends", "if", "unless", "id", "description"};

  /** the target the children belong to */
  protected Target target = new Target();

  /**
   * @param helperImpl the helper parsing the file
   * @param parentHandler the handler of the enclosing element
   */
  public TargetHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    super(helperImpl, parentHandler);
  }

  /**
   * Sets the target up from the attributes and adds it to the project.
   *
   * @param tag the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException on an unknown attribute, or a name missing,
   * empty or taken
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    checkAttributes(tag, attrs, ATTRIBUTES);
    Project project = helperImpl.getProject();
    String name = attrs.getValue("name");
    if (StringUtils.isEmpty(name)) {
      throw error("a target needs a name");
    }
    if (project.getTargets().get(name) != null) {
      throw error("target \"" + name + "\" is defined twice");
    }

    target.setName(name);
    target.setIf(attrs.getValue("if"));
    target.setUnless(attrs.getValue("unless"));
    target.setDescription(attrs.getValue("description"));
    target.setLocation(new Location(helperImpl.getLocator()));
    // the implicit target, of the elements outside any target, runs first
    target.addDependency("");
    if (StringUtils.isNotEmpty(attrs.getValue("depends"))) {
      target.setDepends(attrs.getValue("depends"));
    }
    project.addTarget(name, target);
    if (StringUtils.isNotEmpty(attrs.getValue("id"))) {
      project.addReference(attrs.getValue("id"), target);
    }
  }

  /**
   * Starts the handler of a child: the description, a data type, or else a
   * task of the target.
   *
   * @param name the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the child cannot be made
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    if (name.equals("description")) {
      new DescriptionHandler(helperImpl, this);
    } else if (helperImpl.getProject().getDataTypeDefinitions().containsKey(name)) {
      new DataTypeHandler(helperImpl, this, target).init(name, attrs);
    } else {
      startChild(target, null, target, name, attrs);
    }
  }
}
