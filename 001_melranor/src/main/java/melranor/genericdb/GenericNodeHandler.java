package melranor.genericdb;

import java.sql.Connection;
import java.sql.SQLException;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;

/**
 * Handler of nodes of any type: keeps the whole node XML, with all its children, as the content
 * in auth_xml. Such nodes hold no other nodes. The handlers of the other types build on it.
 */
public class GenericNodeHandler implements Handler
{
  /** The Node object for xml; subclasses give their own kind. */
  protected Node newNode(XmlNode xml)
    throws RemoteException, XmlPullParserException
  {
    return new Node(xml);
  }

  public Node get(DBImplementation db, Connection con, int id)
    throws SQLException, XmlPullParserException, RemoteException
  {
    Node node = newNode(db.getXML(con, id));
    node.setId(id);
    return node;
  }

  public Node add(DBImplementation db, Connection con, Mapping parent, String newPath, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException
  {
    Node n = newNode(node);
    n.setId(db.addXML(con, node));
    return n;
  }

  public void addChild(DBImplementation db, Connection con, Mapping parent, String childPath,
                       XmlNode child)
    throws SQLException, XmlPullParserException, RemoteException
  {
    throw new RemoteException("'"+parent.getPath()+"' is a "+parent.getType()+
                              " node and cannot hold '"+childPath+"'");
  }

  public void update(DBImplementation db, Connection con, Mapping mapping, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException
  {
    newNode(node);
    db.updateXML(con, mapping.getId(), node);
  }

  public void delete(DBImplementation db, Connection con, int id)
    throws SQLException, RemoteException
  {
    db.deleteXML(con, id);
  }
}
