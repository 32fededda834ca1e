package melranor.genericdb;

import java.sql.Connection;
import java.sql.SQLException;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

/**
 * Stores and reads the content of the nodes of one type. The service keeps the tree (paths,
 * parents, permissions) in the mappings; a handler keeps what a node holds, under the id that
 * add returns, through the content methods of the database implementation.
 */
public interface Handler
{
  /** The node whose content has the given id. */
  public Node get(DBImplementation db, Connection con, int id)
    throws SQLException, XmlPullParserException, RemoteException;

  /** Stores node as the new child newPath of parent; the returned Node has the new id. */
  public Node add(DBImplementation db, Connection con, Mapping parent, String newPath, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException;

  /**
   * Called on the handler of the parent before child is added under it.
   * @throws RemoteException when nodes of this type cannot hold children.
   */
  public void addChild(DBImplementation db, Connection con, Mapping parent, String childPath,
                       XmlNode child)
    throws SQLException, XmlPullParserException, RemoteException;

  /** Replaces the content of the node of mapping with node. */
  public void update(DBImplementation db, Connection con, Mapping mapping, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException;

  public void delete(DBImplementation db, Connection con, int id)
    throws SQLException, RemoteException;
}
