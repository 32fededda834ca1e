package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;

import org.apache.commons.lang.ArrayUtils;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.TaskContainer;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * base of the handlers of the elements below the root of a workflow file.
 * A handler takes the parser's events from the start of its element to its
 * end, then gives them back to the handler of the enclosing element. Child
 * elements and text other than white space are errors, unless a subclass
 * takes them.
 */
public class AbstractHandler extends HandlerBase {

  /** the helper parsing the file */
  protected OgreProjectHelper helperImpl;

  /** the handler of the enclosing element */
  private DocumentHandler parentHandler;

  /**
   * Creates a handler and gives it the parser's events.
   *
   * @param helperImpl the helper parsing the file
   * @param parentHandler the handler of the enclosing element
   */
  public AbstractHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    this.helperImpl = helperImpl;
    this.parentHandler = parentHandler;
    helperImpl.getParser().setDocumentHandler(this);
  }

  /**
   * Refuses a child element.
   *
   * @param name the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException always
   */
  public void startElement(String name, AttributeList attrs) throws SAXParseException {
    throw error("element \"" + name + "\" is not allowed here");
  }

  /**
   * Refuses text other than white space.
   *
   * @param buf the characters
   * @param start the first one of the text
   * @param count the length of the text
   * @throws SAXParseException for text other than white space
   */
  public void characters(char[] buf, int start, int count) throws SAXParseException {
    String text = new String(buf, start, count).trim();
    if (text.length() > 0) {
      throw error("text \"" + text + "\" is not allowed here");
    }
  }

  /**
   * Gives the parser's events back to the handler of the enclosing element.
   *
   * @param name the element name
   * @throws SAXException in subclasses
   */
  public void endElement(String name) throws SAXException {
    helperImpl.getParser().setDocumentHandler(parentHandler);
  }

  /**
   * an error at the current place in the file
   *
   * @param message what is wrong
   * @return the exception to throw
   */
  protected SAXParseException error(String message) {
    return new SAXParseException(message, helperImpl.getLocator());
  }

  /**
   * a failure of Ant at the current place in the file
   *
   * @param cause the failure
   * @return the exception to throw
   */
  protected SAXParseException error(BuildException cause) {
    return new SAXParseException(cause.getMessage(), helperImpl.getLocator(), cause);
  }

  /**
   * Fails on an attribute that is not one of <code>names</code>.
   *
   * @param tag the element name
   * @param attrs the attributes of the element
   * @param names the attributes the element takes
   * @throws SAXParseException on another attribute
   */
  protected void checkAttributes(String tag, AttributeList attrs, String[] names)
    throws SAXParseException
  {
    for (int i = 0; i < attrs.getLength(); i++) {
      if (!ArrayUtils.contains(names, attrs.getName(i))) {
        throw error("element \"" + tag + "\" takes no attribute \"" + attrs.getName(i) + "\"");
      }
    }
  }

  /**
   * Starts the handler of an element inside <code>parent</code>: a task if
   * the parent is a TaskContainer (a target or a container task), else a
   * nested element.
   *
   * @param parent the enclosing object
   * @param parentWrapper its wrapper, or null
   * @param target the target the element belongs to
   * @param name the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the element cannot be made
   */
  protected void startChild(Object parent, OgreRuntimeConfigurable parentWrapper, Target target,
                            String name, AttributeList attrs)
    throws SAXParseException
  {
    if (parent instanceof TaskContainer) {
      new TaskHandler(helperImpl, this, (TaskContainer) parent, parentWrapper,
                      target).init(name, attrs);
    } else {
      new NestedElementHandler(helperImpl, this, parent, parentWrapper, target).init(name, attrs);
    }
  }
}
