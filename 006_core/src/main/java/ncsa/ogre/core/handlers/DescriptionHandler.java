package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.tools.ant.Project;
import org.xml.sax.DocumentHandler;

/**
 * Handler for a "description" element: its text goes at the end of the
 * project's description.
 */
public class DescriptionHandler extends AbstractHandler {

  /**
   * @param helperImpl the helper parsing the file
   * @param parentHandler the handler of the enclosing element
   */
  public DescriptionHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    super(helperImpl, parentHandler);
  }

  /**
   * Adds the text to the project's description.
   *
   * @param buf the characters
   * @param start the first one of the text
   * @param count the length of the text
   */
  public void characters(char[] buf, int start, int count) {
    Project project = helperImpl.getProject();
    project.setDescription(StringUtils.defaultString(project.getDescription())
                           + new String(buf, start, count));
  }
}
