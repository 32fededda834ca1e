package melranor.genericdb;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

/**
 * A dir node: a node that holds other nodes.
 */
public class Directory extends Node
{
  /** metadata, dataHtml and reference may be null. */
  public Directory(String name, XmlNode metadata, String dataHtml, String reference)
    throws RemoteException, XmlPullParserException
  {
    super(newXml("dir", name, metadata, dataHtml, reference));
  }

  public Directory(XmlNode xml)
    throws RemoteException, XmlPullParserException
  {
    super(xml);
  }
}
