package ncsa.ogre.core.handlers;

import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Target;
import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * project has now finished loading, ask
 * project to create a new datatype by calling the
 * createDataType method in Project. if this is in
 * a target, then wrap an object in an OgreRuntimeConfigurable
 * object and add to target; it will get configured at
 * runtime when targets execute.

 if not in a target configure it now.
*/
public class DataTypeHandler extends AbstractHandler {

  private Target target;
  private Object element;
  private OgreRuntimeConfigurable wrapper = null;

  /**
   * Constructor.
   *
   * @param helperImpl  <code>OgreProjectHelper</code> using this handler.
   * @param parentHandler <code>AbtractHandler</code> that invoked this handler.
   */
  public DataTypeHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler) {
    this(helperImpl,parentHandler,null);
  }
    /**
     * Constructor.
     *
     * @param helperImpl  <code>OgreProjectHelper</code> using this handler.
     * @param parentHandler <code>AbtractHandler</code> that invoked this handler.
     * @param target <code>Target</code> in which to defined this datatype
     */
    public DataTypeHandler(OgreProjectHelper helperImpl, DocumentHandler parentHandler, Target target) {
      super(helperImpl, parentHandler);
      this.target = target;
    }

  /**
   * Initializes the handler for the specified element.
   *
   * @param elementName name of the element to initialize handler for
   * @param attrs attributes of the element
   * @throws SAXParseException if the data type is unknown or cannot be configured
   */
  public void init(String elementName, AttributeList attrs) throws SAXParseException {
    try {
      element = helperImpl.getProject().createDataType(elementName);
      if (element == null) {
	throw new BuildException("Unknown data type "+elementName);
      }

      if( target != null ) {
	wrapper = new OgreRuntimeConfigurable(element,elementName);
	wrapper.setAttributes(attrs);
	target.addDataType(wrapper);
      }
      else {
	OgreProjectHelper.defaultConfigure(element,
				    attrs,
				    helperImpl.getProject());
	helperImpl.configureId(element, attrs);
      }
    } catch (BuildException exc) {
      throw new SAXParseException(exc.getMessage(), helperImpl.getLocator(), exc);
    }
  }

  /**
   * Defines nested text.<br>
   * Adds nested text to the contained element.
   * If the element doesn't support nested text an excpetion
   * will be thrown.
   *
   * @param buf nested PCDATA as a character array.
   * @param start inset in the character array where the data starts.
   * @param count number of characters to use.
   * @throws SAXParseException if the element cannot take
   *                           nested text.
   */
  public void characters(char[] buf, int start, int count)
    throws SAXParseException
  {
    try {
      if (wrapper == null) {
        OgreProjectHelper.addText(helperImpl.getProject(), element, buf, start, count);
      } else {
        wrapper.addText(buf, start, count);
      }
    } catch (BuildException exc) {
      throw new SAXParseException(exc.getMessage(), helperImpl.getLocator(), exc);
    }
  }

  public void startElement(String name, AttributeList attrs)
    throws SAXParseException
  {
    NestedElementHandler nestedHandler = new NestedElementHandler( helperImpl,
								  this,
								  element,
								  wrapper,
								  target );
    nestedHandler.init(name,attrs);
  }

  /**
   * Binds the wrapper of a data type in a target, with its nested elements,
   * to the global environment, then restores the parent handler.
   */
  public void endElement(String name) throws SAXException {
    if (wrapper != null) {
      wrapper.bind(null, helperImpl.getProject());
    }
    super.endElement(name);
  }
}
