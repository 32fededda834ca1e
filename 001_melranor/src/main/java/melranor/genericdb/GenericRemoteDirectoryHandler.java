package melranor.genericdb;

import java.sql.Connection;
import java.sql.SQLException;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

import mivatia.XmlNodeUtil;

/**
 * Handler of remote-dir nodes: links to a directory (remote-path) of another directory service
 * (remote-service). The link itself is stored; the service follows it for paths through it.
 */
public class GenericRemoteDirectoryHandler extends GenericNodeHandler
{
  public Node add(DBImplementation db, Connection con, Mapping parent, String newPath, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException
  {
    checkLink(node);
    return super.add(db, con, parent, newPath, node);
  }

  /** A link needs <remote-service> and <remote-path>. */
  static void checkLink(XmlNode node)
    throws XmlPullParserException, RemoteException
  {
    if (XmlNodeUtil.getNodeChildStringContent(node, "remote-service") == null ||
        XmlNodeUtil.getNodeChildStringContent(node, "remote-path") == null)
      throw new RemoteException("A "+node.getLocalName()+
                                " node needs <remote-service> and <remote-path>.");
  }
}
