package ncsa.ogre.core.handlers;

import java.io.File;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.tools.ant.Project;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

/**
 * Handler for the "project" element: sets the project up from its
 * attributes. Its "target" children are targets; the other children are
 * taken as in a target, for the implicit target "" on which every target
 * depends.
 */
public class ProjectHandler extends TargetHandler {

  private static final String[] ATTRIBUTES = {"default", "name", "id", "basedir"};

  /**
   * @param helperImpl the helper parsing the file
   * @param parentHandler the handler of the enclosing element
   */
  public ProjectHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    super(helperImpl, parentHandler);
  }

  /**
   * Sets the default target, name, id and base directory of the project,
   * and adds the implicit target.
   *
   * @param tag the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException on an unknown attribute, or no default target
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    checkAttributes(tag, attrs, ATTRIBUTES);
    Project project = helperImpl.getProject();
    if (StringUtils.isEmpty(attrs.getValue("default"))) {
      throw error("the project names no default target");
    }
    project.setDefaultTarget(attrs.getValue("default"));
    String name = attrs.getValue("name");
    if (name != null) {
      project.setName(name);
      project.addReference(name, project);
    }
    helperImpl.configureId(project, attrs);

    // a basedir property wins over the attribute; a relative directory is
    // taken from the directory of the file
    String baseDir = StringUtils.defaultString(attrs.getValue("basedir"), ".");
    File dir = helperImpl.getBuildFileParent();
    if (project.getProperty("basedir") != null) {
      project.setBasedir(project.getProperty("basedir"));
    } else if (dir == null) {
      project.setBasedir(baseDir);
    } else {
      project.setBaseDir(project.resolveFile(baseDir, dir));
    }

    target.setName("");
    project.addTarget("", target);
  }

  /**
   * Starts a target, or a child of the implicit target.
   *
   * @param name the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the child cannot be made
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    if (name.equals("target")) {
      new TargetHandler(helperImpl, this).init(name, attrs);
    } else {
      super.startElement(name, attrs);
    }
  }
}
