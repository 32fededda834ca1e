package melranor.genericdb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;
import soaprmi.util.logging.Logger;

/**
 * What the directory service needs from a database: the schema, the mappings (one row per node:
 * path, type, parent, owner and groups), the content of the nodes as XML, and the users, groups
 * and DNs. Each database has its own subclass.
 *
 * The handlers of the node types are registered here for all databases at once: getHandler
 * gives the one registered for a type, else the default one.
 */
public abstract class DBImplementation
{
  private static final Logger logger = Logger.getLogger();

  private static final Map handlers = new HashMap();
  private static Handler defaultHandler;

  public static synchronized void registerHandler(String type, String typeNamespace, Handler handler)
  {
    handlers.put(key(type, typeNamespace), handler);
  }

  public static synchronized void registerDefaultHandler(Handler handler)
  {
    defaultHandler = handler;
  }

  public Handler getHandler(String type, String typeNamespace)
  {
    synchronized (DBImplementation.class) {
      Handler handler = (Handler) handlers.get(key(type, typeNamespace));
      return handler != null ? handler : defaultHandler;
    }
  }

  private static String key(String type, String typeNamespace)
  {
    return "{"+typeNamespace+"}"+type;
  }

  /**
   * Creates what the handlers keep in the database besides auth_xml. The generic handlers keep
   * all node content in auth_xml, so there is nothing to create for them.
   */
  protected void createHandlers(Connection con)
    throws SQLException, RemoteException
  {
  }

  /** Drops what createHandlers created: nothing for the generic handlers. */
  protected void dropHandlers(Connection con)
    throws SQLException, RemoteException
  {
  }

  //
  // SQL tracing: statements with their arguments, and result rows. Reading a row does not move
  // the result set's cursor.
  //

  protected void traceSqlFine(String sql, Object[] args)
  {
    logger.fine(sqlText(sql, args));
  }

  protected void traceSqlFiner(String sql, Object[] args)
  {
    logger.finer(sqlText(sql, args));
  }

  protected void traceSqlFinest(String sql, Object[] args)
  {
    logger.finest(sqlText(sql, args));
  }

  /** Logs the current row of rs under label. */
  protected void traceSqlResultFinest(String label, ResultSet rs)
    throws SQLException
  {
    if (logger.isFinestEnabled()) {
      logger.finest(label+": "+rowText(rs));
    }
  }

  /** Logs the current row of rs. */
  protected void traceSqlRowResultFinest(ResultSet rs)
    throws SQLException
  {
    if (logger.isFinestEnabled()) {
      logger.finest("row: "+rowText(rs));
    }
  }

  private static String sqlText(String sql, Object[] args)
  {
    StringBuffer sb = new StringBuffer("SQL: ").append(sql);
    if (args != null) {
      sb.append(" with [");
      for (int i = 0; i < args.length; i++) {
        sb.append(i > 0 ? ", " : "").append(args[i]);
      }
      sb.append("]");
    }
    return sb.toString();
  }

  private static String rowText(ResultSet rs)
    throws SQLException
  {
    ResultSetMetaData md = rs.getMetaData();
    StringBuffer sb = new StringBuffer("{");
    for (int i = 1; i <= md.getColumnCount(); i++) {
      sb.append(i > 1 ? ", " : "").append(md.getColumnName(i)).append("=").append(rs.getString(i));
    }
    return sb.append("}").toString();
  }

  //
  // schema
  //

  /** Creates the tables if they are not there yet. */
  public abstract void create(Connection con)
    throws SQLException, RemoteException;

  public abstract void drop(Connection con)
    throws SQLException, RemoteException;

  //
  // mappings
  //

  public abstract boolean mappingExists(Connection con, String path)
    throws RemoteException, SQLException;

  public abstract Mapping getMapping(Connection con, String path)
    throws RemoteException;

  /** The mapping whose content id is id. */
  public abstract Mapping getMapping(Connection con, int id)
    throws RemoteException;

  /** The mappings of the children of the node whose content id is parentId. */
  public abstract Mapping[] getMappings(Connection con, int parentId)
    throws RemoteException, SQLException;

  public abstract void deleteMapping(Connection con, String path)
    throws RemoteException, SQLException;

  public abstract void addMapping(Connection con, Mapping parent, String path, String type,
                                  String ns, int id, String owner, String readWriteGroup,
                                  String readOnlyGroup)
    throws SQLException;

  public abstract void modifyMapping(Connection con, int parentId, String path, String type,
                                     String ns, int id, String owner, String readWriteGroup,
                                     String readOnlyGroup)
    throws SQLException, RemoteException;

  /** Paths of at most maxResults nodes whose XML contains any (all if doAnd) of keywords. */
  public abstract String[] keywordSearch(Connection con, String[] keywords, boolean doAnd,
                                         int maxResults)
    throws SQLException, RemoteException;

  //
  // node content, used by the handlers
  //

  /** Stores node and returns the id of its content. */
  public abstract int addXML(Connection con, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException;

  public abstract XmlNode getXML(Connection con, int id)
    throws SQLException, XmlPullParserException, RemoteException;

  public abstract void updateXML(Connection con, int id, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException;

  public abstract void deleteXML(Connection con, int id)
    throws SQLException, RemoteException;

  public abstract boolean existsXML(Connection con, int id)
    throws SQLException, RemoteException;

  //
  // users, groups and DNs
  //

  /** Adds to groups the groups of user, through the groups they are in, and everybody. */
  public abstract void getGroups(Connection con, String user, Vector groups)
    throws RemoteException, SQLException;

  public abstract Vector listGroups(Connection con)
    throws RemoteException, SQLException;

  public abstract Vector listUsers(Connection con)
    throws RemoteException, SQLException;

  public abstract void listUsersOfGroup(Connection con, String group, Vector users,
                                        boolean recursive)
    throws RemoteException, SQLException;

  public abstract void listSubGroupsOfGroup(Connection con, String group, Vector groups,
                                            boolean recursive)
    throws RemoteException, SQLException;

  /** Makes user (a user or a group) a member of group. */
  public abstract void addUserToGroup(Connection con, String user, String group)
    throws RemoteException, SQLException;

  public abstract void removeUserFromGroup(Connection con, String user, String group)
    throws RemoteException, SQLException;

  /** Removes user from all groups. */
  public abstract void deleteUser(Connection con, String user)
    throws RemoteException, SQLException;

  public abstract void deleteGroup(Connection con, String group)
    throws RemoteException, SQLException;

  /** The user of dn, or null. */
  public abstract String getUserForDN(Connection con, String dn)
    throws RemoteException, SQLException;

  public abstract void addDNForUser(Connection con, String user, String dn)
    throws RemoteException, SQLException;

  public abstract void deleteDNForUser(Connection con, String user, String dn)
    throws RemoteException, SQLException;

  public abstract void deleteAllDNsForUser(Connection con, String user)
    throws RemoteException, SQLException;

  /** Whether user has a DN. */
  public abstract boolean isUser(Connection con, String user)
    throws RemoteException, SQLException;

  public abstract boolean isGroup(Connection con, String group)
    throws RemoteException, SQLException;
}
