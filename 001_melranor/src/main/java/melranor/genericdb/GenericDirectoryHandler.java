package melranor.genericdb;

import java.sql.Connection;
import java.sql.SQLException;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

/**
 * Handler of dir nodes, the only nodes that hold other nodes.
 */
public class GenericDirectoryHandler extends GenericNodeHandler
{
  protected Node newNode(XmlNode xml)
    throws RemoteException, XmlPullParserException
  {
    return new Directory(xml);
  }

  /** A dir takes any child. */
  public void addChild(DBImplementation db, Connection con, Mapping parent, String childPath,
                       XmlNode child)
    throws SQLException, XmlPullParserException, RemoteException
  {
  }
}
