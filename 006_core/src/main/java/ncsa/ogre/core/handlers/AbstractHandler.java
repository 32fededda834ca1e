package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.tools.ant.Target;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The common superclass for all SAX event handlers used to parse
 * the configuration file. Each method just throws an exception,
 * so subclasses should override what they can handle.
 *
 * Each type of XML element (task, target, etc.) in Ant has
 * a specific subclass.
 *
 * In the constructor, this class takes over the handling of SAX
 * events from the parent handler and returns
 * control back to the parent in the endElement method.
 */
public class AbstractHandler extends HandlerBase {

  /**
   * Previous handler for the document.
   * When the next element is finished, control returns
   * to this handler.
   */
  protected DocumentHandler parentHandler;

  /**
   * The helper parsing the file: parser, locator and project.
   */
  protected OgreProjectHelper helperImpl;

  /**
   * Creates a handler and sets the parser to use it
   * for the current element.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parentHandler The handler which should be restored to the
   *                      parser at the end of the element.
   *                      Must not be <code>null</code>.
   */
  public AbstractHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    this.parentHandler = parentHandler;
    this.helperImpl = helperImpl;

    // Start handling SAX events
    helperImpl.getParser().setDocumentHandler(this);
  }

  /**
   * Handles the start of an element. This base implementation just
   * throws an exception.
   *
   * @param tag The name of the element being started.
   *            Will not be <code>null</code>.
   * @param attrs Attributes of the element being started.
   *              Will not be <code>null</code>.
   *
   * @exception SAXParseException if this method is not overridden, or in
   *                              case of error in an overridden version
   */
  public void startElement(String tag, AttributeList attrs) throws SAXParseException {
    throw new SAXParseException("Unexpected element \"" + tag + "\"", helperImpl.getLocator());
  }

  /**
   * Handles text within an element. This base implementation just
   * throws an exception if the text is not whitespace.
   *
   * @param buf A character array of the text within the element.
   *            Will not be <code>null</code>.
   * @param start The start element in the array.
   * @param count The number of characters to read from the array.
   *
   * @exception SAXParseException if this method is not overridden, or in
   *                              case of error in an overridden version
   */
  public void characters(char[] buf, int start, int count) throws SAXParseException {
    String s = new String(buf, start, count).trim();

    if (s.length() > 0) {
      throw new SAXParseException("Unexpected text \"" + s + "\"", helperImpl.getLocator());
    }
  }

  /**
   * Handles the end of an element: the original handler
   * is restored to the parser.
   *
   * @param name The name of the element which is ending.
   *             Will not be <code>null</code>.
   *
   * @exception SAXException in case of error (not thrown in
   *                         this implementation)
   */
  public void endElement(String name) throws SAXException {
    // Let parent resume handling SAX events
    helperImpl.getParser().setDocumentHandler(parentHandler);
  }

  /**
   * Starts the handler of an element directly inside the project or a
   * target: a description, a data type, or else a task.
   *
   * @param helperImpl the <code>OgreProjectHelper</code> parsing the file.
   * @param parent the handler of the project or the target
   * @param target the target the element belongs to (the implicit target
   *               for elements outside any target)
   * @param elementName the element name
   * @param attrs the attributes of the element
   * @throws SAXParseException if the element cannot be created
   */
  protected static void handleElement(OgreProjectHelper helperImpl, DocumentHandler parent,
                                      Target target, String elementName, AttributeList attrs)
    throws SAXParseException
  {
    if (elementName.equals("description")) {
      new DescriptionHandler(helperImpl, parent);
    } else if (helperImpl.getProject().getDataTypeDefinitions().get(elementName) != null) {
      new DataTypeHandler(helperImpl, parent, target).init(elementName, attrs);
    } else {
      new TaskHandler(helperImpl, parent, target, null, target).init(elementName, attrs);
    }
  }
}
