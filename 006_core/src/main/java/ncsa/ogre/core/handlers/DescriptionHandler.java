package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.tools.ant.Project;
import org.xml.sax.DocumentHandler;

/**
 * Handler for the "description" element of a project or target: its text
 * is appended to the project's description.
 */
public class DescriptionHandler extends AbstractHandler {

  /**
   * Constructor which just delegates to the superconstructor.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parentHandler The handler which should be restored to the
   *                      parser at the end of the element.
   */
  public DescriptionHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    super(helperImpl, parentHandler);
  }

  /**
   * Adds the text to the project description.
   *
   * @param buf A character array of the text within the element.
   * @param start The start element in the array.
   * @param count The number of characters to read from the array.
   */
  public void characters(char[] buf, int start, int count) {
    String text = new String(buf, start, count);
    Project project = helperImpl.getProject();
    String currentDescription = project.getDescription();
    if (currentDescription == null) {
      project.setDescription(text);
    } else {
      project.setDescription(currentDescription + text);
    }
  }
}
