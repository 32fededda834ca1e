package ncsa.ogre.core.handlers;

import java.io.File;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.util.FileUtils;
import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/**
 * handler of the workflow file as a whole: keeps the helper's locator,
 * finds file entities, and hands the root element, which must be the
 * project, to a ProjectHandler.
 */
public class RootHandler extends HandlerBase {

  private static final FileUtils FILE_UTILS = FileUtils.getFileUtils();

  private OgreProjectHelper helperImpl;

  /**
   * @param helperImpl the helper parsing the file
   */
  public RootHandler(OgreProjectHelper helperImpl) {
    this.helperImpl = helperImpl;
  }

  /**
   * Finds the file of a file: entity, a relative one in the directory of
   * the workflow file. Other entities, and files not found, are left to the
   * parser.
   *
   * @param publicId the public id, not used
   * @param systemId the system id
   * @return the file's source, or null
   */
  public InputSource resolveEntity(String publicId, String systemId) {
    Project project = helperImpl.getProject();
    project.log("entity " + systemId, Project.MSG_VERBOSE);
    if (!systemId.startsWith("file:")) {
      return null;
    }

    String path = FILE_UTILS.fromURI(systemId);
    File dir = helperImpl.getBuildFileParent();
    File file = (dir == null) ? new File(path) : FILE_UTILS.resolveFile(dir, path);
    if (!file.isFile()) {
      project.log("no entity file " + file.getAbsolutePath(), Project.MSG_WARN);
      return null;
    }
    return new InputSource(file.toURI().toString());
  }

  /**
   * Starts the project.
   *
   * @param tag the name of the root element
   * @param attrs its attributes
   * @throws SAXParseException if the root is not a project or the project
   * attributes are wrong
   */
  public void startElement(String tag, AttributeList attrs) throws SAXParseException {
    if (!tag.equals("project")) {
      throw new SAXParseException("the root element \"" + tag + "\" is not a project",
                                  helperImpl.getLocator());
    }
    new ProjectHandler(helperImpl, this).init(tag, attrs);
  }

  /**
   * Gives the helper the parser's locator.
   *
   * @param locator the locator
   */
  public void setDocumentLocator(Locator locator) {
    helperImpl.setLocator(locator);
  }
}
