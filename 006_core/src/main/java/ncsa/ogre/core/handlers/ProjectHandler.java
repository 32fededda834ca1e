package ncsa.ogre.core.handlers;

import java.io.File;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

/**
 * Handler for the top level "project" element: sets the project's default
 * target, name, id and base directory, and hands each child to a
 * TargetHandler or, for elements outside any target, to the handler of the
 * element with the implicit target (named "", which every target depends on).
 */
public class ProjectHandler extends AbstractHandler {

  private Target implicitTarget = new Target();

  /**
   * Constructor which just delegates to the superconstructor.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parentHandler The handler which should be restored to the
   *                      parser at the end of the element.
   */
  public ProjectHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    super(helperImpl, parentHandler);
    implicitTarget.setName("");
  }

  /**
   * Initialisation routine called after handler creation
   * with the element name and attributes.
   *
   * @param tag Name of the element which caused this handler
   *            to be created. Should not be <code>null</code>.
   *            Ignored in this implementation.
   * @param attrs Attributes of the element which caused this
   *              handler to be created. Must not be <code>null</code>.
   *
   * @exception SAXParseException if an unexpected attribute is
   *            encountered or if the <code>"default"</code> attribute
   *            is missing.
   */
  public void init(String tag, AttributeList attrs) throws SAXParseException {
    String def = null;
    String name = null;
    String id = null;
    String baseDir = null;
    Project project = helperImpl.getProject();

    for (int i = 0; i < attrs.getLength(); i++) {
      String key = attrs.getName(i);
      String value = attrs.getValue(i);

      if (key.equals("default")) {
        def = value;
      } else if (key.equals("name")) {
        name = value;
      } else if (key.equals("id")) {
        id = value;
      } else if (key.equals("basedir")) {
        baseDir = value;
      } else {
        throw new SAXParseException("Unexpected attribute \"" + attrs.getName(i) + "\"",
                                    helperImpl.getLocator());
      }
    }

    if (def != null && !def.equals("")) {
      project.setDefaultTarget(def);
    } else {
      throw new SAXParseException("The default attribute is required", helperImpl.getLocator());
    }

    if (name != null) {
      project.setName(name);
      project.addReference(name, project);
    }

    if (id != null) {
      project.addReference(id, project);
    }

    if (project.getProperty("basedir") != null) {
      project.setBasedir(project.getProperty("basedir"));
    } else {
      File parent = helperImpl.getBuildFileParent();
      if (baseDir == null) {
        project.setBasedir((parent == null) ? "." : parent.getAbsolutePath());
      } else if ((new File(baseDir)).isAbsolute() || parent == null) {
        project.setBasedir(baseDir);
      } else {
        project.setBaseDir(project.resolveFile(baseDir, parent));
      }
    }

    project.addTarget("", implicitTarget);
  }

  /**
   * Handles the start of a top-level element within the project.
   *
   * @param name The name of the element being started.
   * @param attrs Attributes of the element being started.
   * @exception SAXParseException if the element cannot be handled
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    if (name.equals("target")) {
      new TargetHandler(helperImpl, this).init(name, attrs);
    } else {
      handleElement(helperImpl, this, implicitTarget, name, attrs);
    }
  }
}
