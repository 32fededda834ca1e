package ncsa.ogre.core.handlers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.util.FileUtils;
import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/**
 * Handler for the root element of a workflow file. Its only child must be
 * the "project" element; it also resolves entities relative to the file and
 * keeps the helper's locator up to date.
 */
public class RootHandler extends HandlerBase {

  private static FileUtils fileUtils = FileUtils.newFileUtils();

  private OgreProjectHelper helperImpl;

  /**
   * Creates a new RootHandler instance.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   */
  public RootHandler(OgreProjectHelper helperImpl) {
    this.helperImpl = helperImpl;
  }

  /**
   * Resolves file: system ids relative to the directory of the file parsed;
   * other ids are left to the parser.
   *
   * @param publicId The public identifier, or <code>null</code>
   *                 if none is available. Ignored.
   * @param systemId The system identifier provided in the XML
   *                 document. Will not be <code>null</code>.
   * @return an input source for the file, or null
   */
  public InputSource resolveEntity(String publicId, String systemId) {
    helperImpl.getProject().log("resolving systemId: " + systemId, Project.MSG_VERBOSE);

    if (systemId.startsWith("file:")) {
      String path = fileUtils.fromURI(systemId);

      File file = new File(path);
      if (!file.isAbsolute() && helperImpl.getBuildFileParent() != null) {
        file = fileUtils.resolveFile(helperImpl.getBuildFileParent(), path);
      }
      try {
        InputSource inputSource = new InputSource(new FileInputStream(file));
        inputSource.setSystemId(fileUtils.toURI(file.getAbsolutePath()));
        return inputSource;
      } catch (FileNotFoundException fne) {
        helperImpl.getProject().log(file.getAbsolutePath() + " could not be found",
                                    Project.MSG_WARN);
      }
    }
    // use default if not file or file not found
    return null;
  }

  /**
   * Handles the start of the project element.
   *
   * @param tag The name of the element being started.
   * @param attrs Attributes of the element being started.
   * @exception SAXParseException if the tag given is not
   *                              <code>"project"</code>
   */
  public void startElement(String tag, AttributeList attrs) throws SAXParseException {
    if (tag.equals("project")) {
      new ProjectHandler(helperImpl, this).init(tag, attrs);
    } else {
      throw new SAXParseException("Config file is not of expected XML type",
                                  helperImpl.getLocator());
    }
  }

  /**
   * Sets the locator in the helper.
   *
   * @param locator The locator used by the parser.
   */
  public void setDocumentLocator(Locator locator) {
    helperImpl.setLocator(locator);
  }
}
