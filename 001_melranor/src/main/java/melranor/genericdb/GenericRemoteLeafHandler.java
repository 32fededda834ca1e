package melranor.genericdb;

import java.sql.Connection;
import java.sql.SQLException;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

import mivatia.XmlNodeUtil;

/**
 * Handler of remote-leaf nodes: links to a node (remote-path) of another directory service
 * (remote-service). Reading the link gives the link with the html of the node it points to.
 */
public class GenericRemoteLeafHandler extends GenericNodeHandler
{
  public Node get(DBImplementation db, Connection con, int id)
    throws SQLException, XmlPullParserException, RemoteException
  {
    Node link = super.get(db, con, id);
    XmlNode xml = link.getXmlNodeRepresentation();
    String service = XmlNodeUtil.getNodeChildStringContent(xml, "remote-service");
    String path = XmlNodeUtil.getNodeChildStringContent(xml, "remote-path");
    link.setDataHtml(XmlNodeUtil.getDirectoryServiceProxy(service).getNodeHtml(path));
    return link;
  }

  public Node add(DBImplementation db, Connection con, Mapping parent, String newPath, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException
  {
    GenericRemoteDirectoryHandler.checkLink(node);
    return super.add(db, con, parent, newPath, node);
  }
}
