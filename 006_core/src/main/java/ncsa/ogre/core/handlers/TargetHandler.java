package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

/**
 * Handler for "target" elements: creates the target, adds it to the project
 * and hands its children to the handler of each element.
 */
public class TargetHandler extends AbstractHandler {

  private Target target;

  /**
   * Constructor which just delegates to the superconstructor.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parentHandler The handler which should be restored to the
   *                      parser at the end of the element.
   */
  public TargetHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    super(helperImpl, parentHandler);
  }

  /**
   * Initialisation routine called after handler creation
   * with the element name and attributes. The attributes which
   * this handler can deal with are: <code>"name"</code>,
   * <code>"depends"</code>, <code>"if"</code>,
   * <code>"unless"</code>, <code>"id"</code> and
   * <code>"description"</code>.
   *
   * @param tag Name of the element which caused this handler
   *            to be created. Should not be <code>null</code>.
   *            Ignored in this implementation.
   * @param attrs Attributes of the element which caused this
   *              handler to be created. Must not be <code>null</code>.
   *
   * @exception SAXParseException if an unexpected attribute is encountered
   *            or if the <code>"name"</code> attribute is missing.
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    String name = null;
    String depends = "";
    String ifCond = null;
    String unlessCond = null;
    String id = null;
    String description = null;
    Project project = helperImpl.getProject();

    for (int i = 0; i < attrs.getLength(); i++) {
      String key = attrs.getName(i);
      String value = attrs.getValue(i);

      if (key.equals("name")) {
        name = value;
        if (name.equals("")) {
          throw new BuildException("name attribute must not be empty",
                                   new Location(helperImpl.getLocator()));
        }
      } else if (key.equals("depends")) {
        depends = value;
      } else if (key.equals("if")) {
        ifCond = value;
      } else if (key.equals("unless")) {
        unlessCond = value;
      } else if (key.equals("id")) {
        id = value;
      } else if (key.equals("description")) {
        description = value;
      } else {
        throw new SAXParseException("Unexpected attribute \"" + key + "\"",
                                    helperImpl.getLocator());
      }
    }

    if (name == null) {
      throw new SAXParseException("target element appears without a name attribute",
                                  helperImpl.getLocator());
    }

    target = new Target();

    // implicit target must be first on dependency list
    target.addDependency("");

    target.setName(name);
    target.setIf(ifCond);
    target.setUnless(unlessCond);
    target.setDescription(description);
    target.setLocation(new Location(helperImpl.getLocator()));
    if (project.getTargets().get(name) != null) {
      throw new SAXParseException("Duplicate target \"" + name + "\"", helperImpl.getLocator());
    }
    project.addTarget(name, target);

    if (id != null && !id.equals("")) {
      project.addReference(id, target);
    }

    // take care of dependencies
    if (depends.length() > 0) {
      target.setDepends(depends);
    }
  }

  /**
   * Handles the start of an element within a target.
   *
   * @param name The name of the element being started.
   * @param attrs Attributes of the element being started.
   * @exception SAXParseException if an error occurs when initialising
   *                              the appropriate child handler
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    handleElement(helperImpl, this, target, name, attrs);
  }
}
