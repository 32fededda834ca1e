package melranor.genericdb;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

import mivatia.XmlNodeUtil;

/**
 * A node as a handler reads or stores it: its XML (see XmlNodeUtil for the layout), whose
 * element gives the type, and the id of its content in the database (-1 until stored).
 */
public class Node
{
  private final XmlNode xml;
  private final String name;
  private int id = -1;

  /**
   * @throws RemoteException when the node has no name or its name contains a '/'.
   */
  public Node(XmlNode xml)
    throws RemoteException, XmlPullParserException
  {
    this.xml = xml;
    this.name = XmlNodeUtil.getNodeName(xml);
    checkName(name);
  }

  /** XML of a new node of the given type; metadata, dataHtml and reference may be null. */
  protected static XmlNode newXml(String type, String name, XmlNode metadata,
                                  String dataHtml, String reference)
    throws RemoteException, XmlPullParserException
  {
    checkName(name);
    XmlNode xml = XmlNodeUtil.newNode(type, name);
    XmlNodeUtil.setNodeHtml(xml, dataHtml);
    XmlNodeUtil.setNodeMetadata(xml, metadata);
    XmlNodeUtil.setNodeReference(xml, reference);
    return xml;
  }

  private static void checkName(String name)
    throws RemoteException
  {
    if (name == null)
      throw new RemoteException("<name> is a required field of a node.");
    if (name.indexOf('/') >= 0)
      throw new RemoteException("A name cannot contain a '/': '"+name+"'");
  }

  public String getName() { return name; }

  public String getType() { return xml.getLocalName(); }

  public String getTypeNamespace() { return xml.getNamespaceUri(); }

  public int getId() { return id; }

  void setId(int id) { this.id = id; }

  public String getDataHtml()
    throws XmlPullParserException
  {
    return XmlNodeUtil.getNodeHtml(xml);
  }

  /** null leaves the node without html. */
  public void setDataHtml(String html)
    throws XmlPullParserException
  {
    XmlNodeUtil.setNodeHtml(xml, html);
  }

  public XmlNode getMetadata()
    throws XmlPullParserException
  {
    return XmlNodeUtil.getNodeMetadata(xml);
  }

  public XmlNode getXmlNodeRepresentation()
    throws XmlPullParserException
  {
    return xml;
  }

  public String toString()
  {
    return getType()+" '"+name+"' (id "+id+")";
  }
}
