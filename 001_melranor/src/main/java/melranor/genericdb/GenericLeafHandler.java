/*
 * Leaf nodes get the generic XML content storage; only the kind of Node built differs.
 */
package melranor.genericdb;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

/**
 * Handler of leaf nodes.
 */
public class GenericLeafHandler extends GenericNodeHandler
{
  /**
   * The base get, add and update build nodes here, so a missing name or one containing '/' fails
   * there.
   */
  protected Node newNode(XmlNode xml)
    throws RemoteException, XmlPullParserException
  {
    return new Leaf(xml);
  }
}
