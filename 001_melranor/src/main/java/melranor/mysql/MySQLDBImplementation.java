/*
 * Stores an authorization service's data in four MySQL tables: path mappings (auth_mapping), XML
 * documents (auth_xml), membership rows that pair a member name with a group name (groups_table),
 * and distinguished-name to user bindings (dn_table). create must run before the other methods can
 * find their tables, and drop removes them again. A mapping and its XML document are tied only by
 * sharing the same integer id, which keywordSearch relies on when it joins the two tables. Nested
 * groups are stored by putting a group name in the username column, and the recursive listing
 * methods walk those rows. Every method works on the Connection the caller passes in and never
 * closes it.
 */
package melranor.mysql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;
import soaprmi.util.logging.Logger;

import melranor.genericdb.DBImplementation;
import melranor.genericdb.DBUtil;
import melranor.genericdb.Mapping;

import mivatia.XmlNodeUtil;

/**
 * MySQL form of DBImplementation: each method builds one or more parameterised statements, mostly
 * through DBUtil.createPreparedStatement, and turns rows into Mapping objects, XmlNode trees,
 * strings or vectors.
 */
public class MySQLDBImplementation extends DBImplementation {

  private final static Logger logger = Logger.getLogger();

  /**
   * SQLState and vendor error code pairs that create and drop use to decide which SQLExceptions to
   * swallow; an exception matches a pair only when both its getSQLState and its getErrorCode are
   * equal to it.
   */
  private final static String TABLE_ALREADY_EXISTS_STATE = "S1000";
  private final static int TABLE_ALREADY_EXISTS_CODE = 1050;
  private final static String INDEX_ALREADY_EXISTS_STATE = "S1009";
  private final static int INDEX_ALREADY_EXISTS_CODE = 1061;
  private final static String TABLE_DOES_NOT_EXISTS_STATE = "S1000";
  private final static int TABLE_DOES_NOT_EXISTS_CODE = 1051;

  /**
   * Runs createHandlers first, then creates the four tables with IF NOT EXISTS so that a repeated
   * call changes nothing. Statements run in a single try, so once one of them fails the tables
   * after it are not created in that call, even when the error is swallowed below.
   */
  public void create(Connection connection) throws RemoteException, SQLException {
    logger.entering(connection);
    Statement statement = null;
    try {
      createHandlers(connection);

      // One Statement is reused for all four CREATE statements and is closed in the finally block,
      // whether the method returns or throws.
      statement = connection.createStatement();

      // Create the mapping table using InnoDB
      String sql = ("CREATE TABLE IF NOT EXISTS auth_mapping "
        + "(id INTEGER NOT NULL, "
        + "path TEXT NOT NULL, "
        + "type TEXT NOT NULL, "
        + "namespace TEXT NOT NULL, "
        + "parent INTEGER NOT NULL, "
        + "owner TEXT, "
        + "read_write_group TEXT, "
        + "read_only_group TEXT) TYPE=InnoDB");
      // The id column here has no AUTO_INCREMENT and no key, so ids come from the caller of
      // addMapping; parent holds the id of the parent mapping, and path uniqueness is checked only
      // when reading, by mappingExists.
      statement.execute(sql);
      traceSqlFine(sql, null);
      logger.finer("Created table auth_mapping");

      // Create the xml table (also using InnoDB)
      sql = ("CREATE TABLE IF NOT EXISTS auth_xml "
        + "(id INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY, "
        + "xml LONGTEXT NOT NULL) "
        + "TYPE=InnoDB");
      statement.execute(sql);
      traceSqlFine(sql, null);
      logger.finer("Created table auth_xml");

      // Create the groups table
      sql = ("CREATE TABLE IF NOT EXISTS groups_table "
        + "(username CHAR(250) NOT NULL, "
        + "groupname CHAR(250) NOT NULL, "
        + "PRIMARY KEY(username, groupname)) "
        + "TYPE=InnoDB");
      statement.execute(sql);
      logger.finer("Created table groups_table");

      // Create the DN table
      sql = ("CREATE TABLE IF NOT EXISTS dn_table "
        + "(dn CHAR(250) NOT NULL, "
        + "username CHAR(250) NOT NULL, "
        + "PRIMARY KEY(dn)) "
        + "TYPE=InnoDB");
      statement.execute(sql);
      logger.finer("Created table dn_table");
    }
    catch (SQLException e) {
      logger.caught(e);
      int code = e.getErrorCode();
      String state = e.getSQLState();

      // The exception is rethrown unless it matches one of the two pairs. For example, state
      // "S1000" with code 1050 is logged and swallowed, while "S1000" with code 1051 is rethrown.
      if (!(TABLE_ALREADY_EXISTS_STATE.equals(state)
        && TABLE_ALREADY_EXISTS_CODE == code)
        && !(INDEX_ALREADY_EXISTS_STATE.equals(state)
        && INDEX_ALREADY_EXISTS_CODE == code)) {
        throw (SQLException) logger.throwing(e);
      }
    }
    finally {
      if (statement != null)
        statement.close();
    }
    logger.exiting();
  }

  /**
   * Runs dropHandlers first, then drops each table with IF EXISTS; the only SQLException swallowed
   * is one with state "S1000" and code 1051.
   */
  public void drop(Connection connection) throws RemoteException, SQLException {
    logger.entering(connection);
    try {
      dropHandlers(connection);

      Statement statement = connection.createStatement();
      String sql = ("DROP TABLE IF EXISTS auth_mapping");
      statement.execute(sql);
      traceSqlFine(sql, null);

      sql = ("DROP TABLE IF EXISTS auth_xml");
      statement.execute(sql);
      traceSqlFine(sql, null);

      sql = ("DROP TABLE IF EXISTS groups_table");
      statement.execute(sql);
      traceSqlFine(sql, null);

      sql = ("DROP TABLE IF EXISTS dn_table");
      statement.execute(sql);
      traceSqlFine(sql, null);
    }
    catch (SQLException e) {
      logger.caught(e);
      int code = e.getErrorCode();
      String state = e.getSQLState();

      if (!(TABLE_ALREADY_EXISTS_STATE.equals(state)
        && TABLE_DOES_NOT_EXISTS_CODE == code)) { // A missing table is not an error.
        throw (SQLException) logger.throwing(e);
      }
    }
    logger.exiting();
  }

  /**
   * Counts the auth_mapping rows for the path: 0 gives false and 1 gives true. The schema does not
   * make path unique, so a count above 1 is reported as a RemoteException instead of being treated
   * as a match.
   */
  public boolean mappingExists(Connection connection, String path)
    throws RemoteException, SQLException {
    logger .entering(new Object[] {connection, path});

    String sql = "SELECT COUNT(*) FROM auth_mapping WHERE path = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, path);

    traceSqlFinest(sql, new Object[] {path});
    ResultSet resultSet = DBUtil.executeQueryWithSingleResult(statement);
    // first() moves the cursor onto the single COUNT(*) row before it is read.
    resultSet.first();

    int count = resultSet.getInt(1);
    traceSqlResultFinest("COUNT", resultSet);

    boolean rc = count != 0;
    if (count > 1)
      throw new RemoteException("Service Error, there are " + count
        + " mappings for " + path);
    logger.exiting(new Boolean(rc));
    return rc;
  }

  /**
   * Looks up one mapping by path. It calls mappingExists first, so a missing path gives a
   * RemoteException "'path' does not exist." and a duplicated path gives the duplicate error, both
   * before the SELECT runs. Any SQLException is turned into a RemoteException that carries only
   * its message.
   */
  public Mapping getMapping(Connection connection, String path)
    throws RemoteException {
    logger.entering(new Object[] {connection, path});
    try {
      String sql = "SELECT * FROM auth_mapping WHERE path = ?";
      PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
      statement.setString(1, path);

      if (!mappingExists(connection, path))
        throw new RemoteException("'" + path + "' does not exist.");
      traceSqlFinest(sql, new Object[] {path});

      ResultSet resultSet = DBUtil.executeQueryWithSingleResult(statement);
      resultSet.first();
      // The stored path must equal the argument exactly, by String.equals; a row the WHERE clause
      // matched but that differs is reported as a service error.
      String p = resultSet.getString("path");
      if (!path.equals(p))
        throw new RemoteException("Service Error, " + path
          + " does not match " + p);
      String type = resultSet.getString("type");
      String nspace = resultSet.getString("namespace");
      int id = resultSet.getInt("id");
      int parent = resultSet.getInt("parent");
      String owner = resultSet.getString("owner");
      String read_write_group = resultSet.getString("read_write_group");
      String read_only_group = resultSet.getString("read_only_group");
      traceSqlRowResultFinest(resultSet);
      Mapping map = new Mapping(path, type, nspace, id, parent,
        owner, read_write_group,
        read_only_group);
      logger.exiting(map);
      return map;
    }
    catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
  }

  /**
   * Returns every mapping whose parent column equals the given id, or an empty array when there
   * are none. Each Mapping gets its parent from the argument, which is the same value because of
   * the WHERE clause.
   */
  public Mapping[] getMappings(Connection connection, int parent)
    throws RemoteException, SQLException {
    logger.entering(new Object[] {connection, new Integer(parent)});
    String sql = "SELECT * FROM auth_mapping WHERE parent = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setInt(1, parent);
    traceSqlFinest(sql, new Object[] {new Integer(parent)});
    ResultSet resultSet = statement.executeQuery();
    List maps = new LinkedList();
    int counter = 0;
    while (resultSet.next()) {
      counter++;
      String path = resultSet.getString("path");
      String type = resultSet.getString("type");
      String nspace = resultSet.getString("namespace");
      int id = resultSet.getInt("id");
      String owner = resultSet.getString("owner");
      String read_write_group = resultSet.getString("read_write_group");
      String read_only_group = resultSet.getString("read_only_group");
      // counter is used only as a 1-based label for the trace of each row.
      traceSqlResultFinest("" + counter, resultSet);
      maps.add(new Mapping(path, type, nspace, id, parent,
        owner, read_write_group, read_only_group));
    }
    Mapping[] mappings = (Mapping[]) maps.toArray(new Mapping[0]);
    logger.exiting(mappings);
    return mappings;
  }

  /**
   * The root mapping has the empty path and is refused outright. Only the auth_mapping row is
   * deleted: the auth_xml row with the same id and any child mappings whose parent is this id stay
   * in place.
   */
  public void deleteMapping(Connection connection, String path)
    throws RemoteException, SQLException {
    logger.entering(new Object[] {connection, path});

    if ("".equals(path)) throw new RemoteException("The ROOT cannot be deleted.");

    // The result is discarded; the call matters only because it throws for a missing or duplicated
    // path before anything is deleted.
    getMapping(connection, path); // This throws an exception if path is invalid

    String sql = "DELETE FROM auth_mapping WHERE path = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);

    statement.setString(1, path);
    traceSqlFine(sql, new Object[] {path});
    statement.execute();

    logger.exiting();
  }

  /**
   * Inserts one mapping row using the caller's id. The parent column is taken from parent.getId(),
   * so parent must not be null. Nothing here checks that the path is new, and a second row with
   * the same path makes mappingExists and getMapping throw for that path.
   */
  public void addMapping(Connection connection,
                         Mapping parent,
                         String path,
                         String type,
                         String namespace,
                         int id,
                         String owner,
                         String read_write_group,
                         String read_only_group) throws SQLException {
    logger.entering(new Object[] {connection, parent, path, type, namespace,
      new Integer(id)});
    String sql = ("INSERT INTO auth_mapping "
      + "(id, path, type, namespace, parent, owner, "
      + "read_write_group, read_only_group) "
      + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setInt(1, id);
    statement.setString(2, path);
    statement.setString(3, type);
    statement.setString(4, namespace);
    int parent_id = parent.getId();
    statement.setInt(5, parent_id);
    statement.setString(6, owner);
    statement.setString(7, read_write_group);
    statement.setString(8, read_only_group);

    traceSqlFiner(sql, new Object[] {new Integer(id),
                                     path,
                                     type,
                                     namespace,
                                     new Integer(parent_id),
                                     owner,
                                     read_write_group,
                                     read_only_group});
    statement.execute();
    logger.exiting();
  }

  /**
   * Rewrites every column of the row found by id, including path and parent, so a rename or a move
   * is a single call. The update must report exactly one row; 0 or more than 1 raises a
   * RemoteException, and in the second case the rows have already been changed when it is thrown.
   */
  public void modifyMapping(Connection connection,
                            int parent,
                            String path,
                            String type,
                            String namespace,
                            int id,
                            String owner,
                            String read_write_group,
                            String read_only_group)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {connection, new Integer(parent), path, type,
      namespace, new Integer(id)});

		String sql = ("UPDATE auth_mapping SET "
			+ "path= ?, type= ?, namespace= ?, parent= ?, "
			+ "owner= ?, read_write_group= ?, read_only_group= ? WHERE id= ?");
		PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
		statement.setString(1, path);
		statement.setString(2, type);
		statement.setString(3, namespace);
		statement.setInt(4, parent);
		statement.setString(5, owner);
		statement.setString(6, read_write_group);
		statement.setString(7, read_only_group);
		// id is bound last because it fills the WHERE placeholder; the trace array below lists the
		// values in a different order from the parameters.
		statement.setInt(8, id);

    traceSqlFiner(sql, new Object[] {new Integer(id),
                                     path,
                                     type,
                                     namespace,
                                     new Integer(parent),
                                     owner,
                                     read_write_group,
                                     read_only_group});
    int updated = statement.executeUpdate();
    if (updated != 1)
      throw new RemoteException("Updating of mapping failed for path = " + path);
    logger.exiting();
  }

  /**
   * Deletes one XML document by id. An unknown id affects 0 rows and gives a RemoteException.
   */
  public void deleteXML(Connection connection, int id)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {connection, new Integer(id)});
    String sql = ("DELETE FROM auth_xml WHERE id = ?");
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setInt(1, id);
    traceSqlFine(sql, new Object[] {new Integer(id)});
    int updated = statement.executeUpdate();
    if (updated != 1)
      throw new RemoteException("Delete of " + id + " failed.");
    logger.exiting();
  }

  /**
   * Replaces the stored XML for an existing id. existsXML is checked first so that a missing id
   * gets its own message. The tree is serialised twice, once to bind it and once for the trace.
   */
  public void updateXML(Connection connection, int id, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException {
    logger.entering(new Object[] {connection, new Integer(id), node});
    if (!existsXML(connection, id))
      throw new RemoteException(id + " does not exist.");

    String sql = ("UPDATE auth_xml SET xml = ? WHERE id = ?");
		PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
		statement.setString(1, XmlNodeUtil.convertXmlTreeToString(node));
    statement.setInt(2, id);

    traceSqlFiner(sql, new Object[] {XmlNodeUtil.convertXmlTreeToString(node),
                                     new Integer(id)});
		int result = statement.executeUpdate();
		if (result != 1)
			throw new RemoteException("Updating of " + id + " failed.");
		logger.exiting();
	}

	/**
	 * Stores the serialised tree as a new row and returns the id that MySQL generated. It calls
	 * connection.prepareStatement directly so the RETURN_GENERATED_KEYS flag can be passed, and it
	 * reads the key from the first row of getGeneratedKeys.
	 */
	public int addXML(Connection connection, XmlNode node)
    throws SQLException, XmlPullParserException, RemoteException {
		logger.entering(new Object[] {connection, node});
		String sql = ("INSERT INTO auth_xml "
      + "(id, xml) VALUES (NULL, ?)");
    PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		statement.setString(1, XmlNodeUtil.convertXmlTreeToString(node));

    traceSqlFiner(sql, new Object[] {XmlNodeUtil.convertXmlTreeToString(node)});
		int result = statement.executeUpdate();
    if (result != 1)
			throw new RemoteException("Addition of " + node + " failed (" + result +")" + ".");
    ResultSet resultSet = statement.getGeneratedKeys();
    resultSet.first();
    int id = resultSet.getInt(1);
    logger.exiting(new Integer(id));
    return id;
  }

  /**
   * Loads the stored XML string for the id through the single-result helper and parses it back
   * into an XmlNode with XmlNodeUtil.
   */
  public XmlNode getXML(Connection connection, int id)
    throws SQLException, XmlPullParserException, RemoteException {
    logger.entering(new Object[] {connection, new Integer(id)});
    String sql = ("SELECT xml FROM auth_xml WHERE id = ?");
		PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
		statement.setInt(1, id);

    traceSqlFiner(sql, new Object[] {new Integer(id)});
		ResultSet resultSet = DBUtil.executeQueryWithSingleResult(statement);

		resultSet.first();
    String xml = resultSet.getString("xml");
    XmlNode node = XmlNodeUtil.convertStringToXmlTree(xml);
    logger.exiting(node);
		return node;
	}

  /**
   * Same counting rule as mappingExists, applied to auth_xml ids: 0 gives false, 1 gives true, and
   * more than 1 gives a RemoteException.
   */
  public boolean existsXML(Connection connection, int id)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {connection, new Integer(id)});
    String sql = "SELECT COUNT(*) FROM auth_xml WHERE id = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
		statement.setInt(1, id);

    traceSqlFinest(sql, new Object[] {new Integer(id)});
 		ResultSet resultSet = DBUtil.executeQueryWithSingleResult(statement);
    resultSet.first();

   int count = resultSet.getInt(1);
    traceSqlRowResultFinest(resultSet);

    boolean rc = count != 0;
    if (count > 1)
			throw new RemoteException("Service Error, there are " + count + " mappings in "
                                + "auth_xml" + " for:" + id);
    logger.exiting(new Boolean(rc));
    return rc;
  }

  /**
   * The query looks like this: SELECT auth_mapping.path FROM auth_xml, auth_mapping
   * WHERE (auth_xml.xml LIKE '%keyword%' OR auth_xml.xml LIKE '%keyword2%')
   * AND auth_xml.id = auth_mapping.id LIMIT maxResults
   *
   * @param keywords list of keywords
   * @param doAnd do AND of the keywords (=OR otherwise)
   * @param maxResults maximum number of returned rows
   * @return an array of strings of paths of mappings hits.
   * @throws SQLException on problems with the database
   * @throws RemoteException on XDRS-specific errors.
   */
 	public String[] keywordSearch(Connection connection,
                                String[] keywords,
                                boolean doAnd,
                                int maxResults)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {connection, keywords, new Boolean(doAnd), new Integer(maxResults)});
		// An empty array is refused because the code below always adds at least one final LIKE
		// clause and one parameter.
		if (keywords.length == 0)
			throw new RemoteException("There needs to be at least one keyword.");

		String conjuntive = " OR ";
		if (doAnd)
			conjuntive = " AND ";
		String sqlLikeSection = new String();
		// Adds n-1 clauses, each followed by the conjunction, then the last clause with none. For
		// example, keywords {"a","b"} with doAnd false give "auth_xml.xml LIKE ? OR auth_xml.xml
		// LIKE ?".
		for (int i = 0; i < keywords.length - 1; i++) {
			sqlLikeSection += "auth_xml.xml LIKE ?" + conjuntive;
		}
    sqlLikeSection += "auth_xml.xml LIKE ?";
    // maxResults is placed into the SQL text as a number rather than bound as a parameter, and the
    // join keeps only XML rows that have a mapping with the same id.
    String sql = ("SELECT auth_mapping.path "
                  + "FROM auth_xml, auth_mapping "
                  + "WHERE (" + sqlLikeSection + ") AND "
                  + "auth_xml" + "." + "id"
                  + " = " + "auth_mapping" + "." + "id" + " LIMIT " + maxResults);
    PreparedStatement statement = DBUtil.createPreparedStatement(connection,
                                                                       sql);
		Object[] values = new Object[keywords.length];
		for (int i = 0; i < keywords.length; i++) {
			// The surrounding % signs make each keyword match anywhere in the stored XML text,
			// including tag and attribute names; any % or _ inside a keyword keeps its LIKE
			// wildcard meaning.
			String keyword = "%" + keywords[i] + "%";
			values[i] = keyword;
			statement.setString(i+1, keyword);
		}
		List results = new ArrayList(maxResults);
    traceSqlFinest(sql, values);
    // execute returns true when a result set is produced; the paths are collected in the order the
    // database returns them, up to the LIMIT.
    if (statement.execute()) {
			ResultSet resultSet = statement.getResultSet();
			while (resultSet.next()) {
        traceSqlRowResultFinest(resultSet);
        results.add(resultSet.getString("path"));
      }
		}
    String[] rc =  (String[]) results.toArray(new String[0]);
    logger.exiting(rc);
    return rc;
  }

  /**
   * Collects into groups every group the user belongs to, directly or through nested groups, by
   * treating each group found as a member name and querying again. The contains check before
   * adding and recursing stops cycles, and it also skips names the caller already put in the
   * vector. For example, rows (alice, dev) and (dev, staff) give [dev, staff, everybody] for
   * alice. "everybody" is added at the end of each call, but only once.
   */
  public void getGroups(Connection connection, String user, Vector groups) throws RemoteException, SQLException {
    String sql = "SELECT * FROM groups_table WHERE username = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    ResultSet resultSet = statement.executeQuery();
    while (resultSet.next()) {
      String groupname = resultSet.getString("groupname");
      if (!groups.contains(groupname)) {
        groups.add(groupname);
        getGroups(connection, groupname, groups);
      }
    }

    // Always add "everybody"
    if (!groups.contains("everybody"))
      groups.add("everybody");
  }

  /**
   * Starts the recursive walk with an empty visited list, so each public call can enter a group
   * only once.
   */
  public void listUsersOfGroup(Connection connection, String group, Vector users, boolean recurse)
    throws RemoteException, SQLException {
    listUsersOfGroup(connection, group, users, recurse, new Vector());
  }

  /**
   * A member name counts as a user only when it appears in dn_table; any other member name is
   * treated as a nested group and, when recurse is set and the name has not been visited, searched
   * in turn. For example, with rows (alice, dev) and (dev, staff) and alice in dn_table, listing
   * staff recursively reaches dev and adds alice once. listUsers runs again at each level.
   */
  private void listUsersOfGroup(Connection connection, String group, Vector users, boolean recurse,
                                Vector visited)
    throws RemoteException, SQLException {
    visited.add(group);
    Vector usersvec = listUsers(connection);
    String sql = "SELECT username FROM groups_table WHERE groupname = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, group);
    ResultSet resultSet = statement.executeQuery();
    while (resultSet.next()) {
      String name = resultSet.getString("username");
      if (usersvec.contains(name) && !users.contains(name))
        users.add(name);
      if (recurse && !usersvec.contains(name) && !visited.contains(name))
        listUsersOfGroup(connection, name, users, recurse, visited);
    }
  }

  /**
   * A member name counts as a group only if it appears somewhere in the groupname column (or is
   * everybody or nobody), so a nested group with no members of its own is left out. Recursion
   * happens only for names newly added, which ends cycles. For example, with rows (dev, staff) and
   * (qa, dev), listing staff adds dev, while qa is skipped because it has no members.
   */
  public void listSubGroupsOfGroup(Connection connection, String group, Vector groups, boolean recurse)
    throws RemoteException, SQLException {
    Vector groupvec = listGroups(connection);
    String sql =  ("SELECT username FROM groups_table "+
      "WHERE groupname = ? ");
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, group);
    ResultSet resultSet = statement.executeQuery();
    while (resultSet.next()) {
      String name = resultSet.getString("username");
      if (groupvec.contains(name) && !groups.contains(name)) {
        groups.add(name);
        if (recurse)
          listSubGroupsOfGroup(connection, name, groups, recurse);
      }
    }
  }

  /**
   * Groups are the distinct groupname values, plus "everybody" and "nobody", which are added when
   * the table does not hold them.
   */
  public Vector listGroups(Connection connection) throws RemoteException, SQLException {
    Vector groups = new Vector();
    String sql = "SELECT DISTINCT groupname FROM groups_table";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    ResultSet resultSet = statement.executeQuery();
    while (resultSet.next()) {
      String groupname = resultSet.getString("groupname");
      groups.add(groupname);
    }
    // Always add groups everybody and nobody
    if (!groups.contains("everybody"))
      groups.add("everybody");
    if (!groups.contains("nobody"))
      groups.add("nobody");
    return groups;
  }

  /**
   * Users are the distinct usernames in dn_table, so a name that only has group memberships is not
   * listed here.
   */
  public Vector listUsers(Connection connection) throws RemoteException, SQLException {
    Vector users = new Vector();
    String sql = "SELECT DISTINCT username FROM dn_table";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    ResultSet resultSet = statement.executeQuery();
    while (resultSet.next()) {
      String username = resultSet.getString("username");
      users.add(username);
    }
    return users;
  }

  /**
   * Adds one membership row. A duplicate pair breaks the primary key and comes back as an
   * SQLException from the driver rather than as the RemoteException below.
   */
  public void addUserToGroup(Connection connection, String user, String group)
    throws RemoteException, SQLException {
    String sql = "INSERT INTO groups_table (username, groupname) VALUES (?, ?)";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    statement.setString(2, group);
    int result = statement.executeUpdate();
    if (result == 0)
      throw new RemoteException("Insert of user " + user + " to group " + group + " failed");
  }

  /**
   * Nesting is stored as an ordinary membership row with the group in the username column; the
   * supergroup becomes a group as seen by listGroups and isGroup because of this row.
   */
  public void addGroup(Connection connection, String group, String supergroup)
    throws RemoteException, SQLException {
    addUserToGroup(connection, group, supergroup);
  }

  /**
   * Removes every group membership of the user but leaves the DN rows; the call throws when the
   * user had no memberships.
   */
  public void deleteUser(Connection connection, String user)
    throws RemoteException, SQLException {
    String sql = "DELETE FROM groups_table WHERE username = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    int result = statement.executeUpdate();
	  if (result == 0)
      throw new RemoteException("Delete of " + user + " failed");

  }

  /**
   * Deletes the group's own member rows and the rows that make it a member of other groups in one
   * statement; it throws only when neither kind of row existed.
   */
  public void deleteGroup(Connection connection, String group)
    throws RemoteException, SQLException {
    String sql = "DELETE FROM groups_table WHERE groupname = ? OR username = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, group);
    statement.setString(2, group);
    int result = statement.executeUpdate();
	  if (result == 0)
      throw new RemoteException("Delete of " + group + " failed");
  }

  /**
   * The first delete must remove the pair or the call throws. The second delete then drops every
   * row that uses the removed name as a group, so removing a subgroup also empties its member
   * list, even when that name is still a member of other groups. The second delete's count is not
   * checked, so removing a plain user succeeds.
   */
  public void removeUserFromGroup(Connection connection, String user, String group)
    throws RemoteException, SQLException {
    String sql = "DELETE FROM groups_table WHERE username = ?  AND groupname = ?";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    statement.setString(2, group);
    int result = statement.executeUpdate();
	  if (result == 0)
      throw new RemoteException("Delete of " + user + " from group " + group + " failed.");
    // Also remove all rows that use the name as a group name.
    sql = "DELETE FROM groups_table WHERE groupname = ? ";
    statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    statement.execute();

  }

  /**
   * Returns the username bound to the DN, or null when there is none; because dn is the primary
   * key, at most one row can match.
   */
  public String getUserForDN(Connection connection, String dn)
    throws RemoteException, SQLException {
    String sql = "SELECT *  FROM dn_table WHERE dn = ? ";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, dn);
    ResultSet resultSet = statement.executeQuery();
    String username = null;
    if (resultSet.next()) {
      username = resultSet.getString("username");
    }
    return username;
  }

  /**
   * Binds a DN to a user; a DN that is already bound breaks the primary key and comes back as an
   * SQLException.
   */
  public void addDNForUser(Connection connection, String user, String dn)
    throws RemoteException, SQLException {
    String sql = "INSERT INTO dn_table (dn, username) VALUES (?, ?)";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, dn);
    statement.setString(2, user);
    int result = statement.executeUpdate();
    if (result == 0)
      throw new RemoteException("Addition of DN " + dn + " to user " + user + " failed");
  }

  /**
   * Only a row matching both the DN and the user is removed, so a DN owned by another user makes
   * this call throw.
   */
  public void deleteDNForUser(Connection connection, String user, String dn)
    throws RemoteException, SQLException {
    String sql = "DELETE FROM dn_table WHERE dn = ?  AND username = ? ";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, dn);
    statement.setString(2, user);
    int result = statement.executeUpdate();
    if (result == 0)
      throw new RemoteException("Delete of DN " + dn + " for user " + user + " failed");
  }

  /**
   * Throws when the user had no DNs. Afterwards listUsers and isUser no longer see the name, and
   * it can then count as a group.
   */
  public void deleteAllDNsForUser(Connection connection, String user)
    throws RemoteException, SQLException {
    String sql = "DELETE FROM dn_table WHERE username = ? ";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    int result = statement.executeUpdate();
    if (result == 0)
      throw new RemoteException("Delete of all DNs for user " + user + " failed");
  }

  /**
   * A name is a user exactly when at least one dn_table row carries it.
   */
  public boolean isUser(Connection connection, String user)
    throws RemoteException, SQLException {
    String sql = "SELECT DISTINCT username FROM dn_table WHERE username = ? ";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, user);
    ResultSet resultSet = statement.executeQuery();
    if (resultSet.next())
      return true;
    return false;
  }

  /**
   * Names that are users are checked first and never count as groups; other names must appear as a
   * groupname. Unlike listGroups, "everybody" and "nobody" count here only if they are actually
   * stored.
   */
  public boolean isGroup(Connection connection, String group)
    throws RemoteException, SQLException {
    // A user cannot be a group
    if (isUser(connection, group)) return false;
    String sql = "SELECT DISTINCT groupname FROM groups_table WHERE groupname = ? ";
    PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
    statement.setString(1, group);
    ResultSet resultSet = statement.executeQuery();
    if (resultSet.next())
      return true;
    return false;
  }

  /**
   * Looks up a mapping by id, with no existence check before the query, so how a missing id is
   * reported depends on DBUtil.executeQueryWithSingleResult. SQLExceptions become RemoteExceptions
   * carrying the message only.
   */
  public Mapping getMapping(Connection connection, int id)
    throws RemoteException {
    try {
      String sql = "SELECT * FROM auth_mapping WHERE id = ?";
      PreparedStatement statement = DBUtil.createPreparedStatement(connection, sql);
      statement.setInt(1, id);
      ResultSet resultSet = DBUtil.executeQueryWithSingleResult(statement);
      resultSet.first();
      String type = resultSet.getString("type");
      String nspace = resultSet.getString("namespace");
      int id_ = resultSet.getInt("id");
      String path = resultSet.getString("path");
      int parent_ = resultSet.getInt("parent");
      String owner = resultSet.getString("owner");
      String read_write_group = resultSet.getString("read_write_group");
      String read_only_group = resultSet.getString("read_only_group");
      traceSqlRowResultFinest(resultSet);
      Mapping map = new Mapping(path, type, nspace, id_, parent_,
        owner, read_write_group,
        read_only_group);
      logger.exiting(map);
      return map;
    }
    catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException(e.getMessage());
    }
  }
}
