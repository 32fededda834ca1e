package melranor.genericdb;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

/**
 * A leaf node: a node that holds no other nodes.
 */
public class Leaf extends Node
{
  /** metadata, dataHtml and reference may be null. */
  public Leaf(String name, XmlNode metadata, String dataHtml, String reference)
    throws RemoteException, XmlPullParserException
  {
    super(newXml("leaf", name, metadata, dataHtml, reference));
  }

  public Leaf(XmlNode xml)
    throws RemoteException, XmlPullParserException
  {
    super(xml);
  }
}
