/*
 * Stores hierarchical path mappings, their XML content and user, group and certificate-DN
 * membership in PostgreSQL tables reached through JDBC. Each mapping row in auth_mapping links a
 * path to a parent mapping by id and carries owner and group permissions, while its id also keys
 * the XML text held in auth_xml, which keywordSearch joins on. Group membership lives in
 * groups_table as (username, groupname) pairs, where the username column may name another group,
 * so several methods walk nested groups recursively. Users are whatever names appear in dn_table,
 * and that set decides whether a member counts as a user or as a subgroup. create must run before
 * the other methods, and drop removes everything it builds.
 */
package melranor.postgres;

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
 * PostgreSQL database implementation class. Contains code that either is
 * idiosyncratic to PostgreSQL or behaves differently between PostgreSQL and
 * other databases. Uses {@link DBImplementation}.
 * 
 */
public class PostgreSQLDBImplementation extends DBImplementation {
	/**
	 * Logger for this class.
	 */
	private static final Logger logger = Logger.getLogger();

	/**
	 * Builds the schema after the inherited handler setup: a sequence, the mapping and XML tables
	 * with their indexes, then the group and DN tables. Any SQLException stops the remaining
	 * statements in the try block, and the method still returns normally after logging a warning.
	 * For example, a run against an existing schema fails on the sequence and creates nothing
	 * more.
	 */
	@Override
	public void create(Connection connection) throws RemoteException,
			SQLException {
		logger.entering(connection);
		try {
			createHandlers(connection);
			Statement statement = connection.createStatement();
			String sql;
			// Create
			sql = "CREATE SEQUENCE xml_sequence";
			statement.execute(sql);
			traceSqlFine(sql, null);
			// auth_mapping has no primary key or unique constraint, so duplicate paths or ids are
			// not blocked by the schema; the count checks in mappingExists and existsXML catch
			// them on read.
			sql = "CREATE TABLE auth_mapping (id INTEGER, path TEXT, type TEXT, namespace TEXT, parent INTEGER, owner TEXT, read_write_group TEXT, read_only_group TEXT)";
			statement.execute(sql);
			traceSqlFine(sql, null);
			// Each inserted row takes its id from xml_sequence unless one is given, which addXML
			// relies on to learn the new id.
			sql = "CREATE TABLE auth_xml (id INTEGER DEFAULT NEXTVAL('"
					+ "xml_sequence" + "'), xml TEXT)";
			statement.execute(sql);
			traceSqlFine(sql, null);
			sql = "CREATE INDEX xml ON auth_xml USING hash (xml)"; // a btree entry holds a third of a page at most
			statement.execute(sql);
			traceSqlFine(sql, null);
			sql = "CREATE INDEX path ON auth_mapping (path)";
			statement.execute(sql);
			traceSqlFine(sql, null);

			// The composite primary key allows a member to belong to a group only once, so a
			// repeated addUserToGroup fails with an SQLException.
			sql = "CREATE TABLE groups_table (username CHAR(250) NOT NULL, groupname CHAR(250) NOT NULL, PRIMARY KEY(username, groupname))";
			statement.execute(sql);
			logger.finer("Created table groups_table");
			// dn is the key, so each DN maps to at most one username while one user may hold many
			// DNs.
			sql = "CREATE TABLE dn_table (dn CHAR(250) NOT NULL, username CHAR(250) NOT NULL, PRIMARY KEY(dn))";
			statement.execute(sql);
			logger.finer("Created table dn_table");
		} catch (SQLException sqlException) {
			logger.caught(sqlException);
			// PostgreSQL does not support error codes, so a failure is only
			// logged.
			logger
					.warning(
							"Assuming that CREATEs succeeded because PostgreSQL does not support error codes.",
							sqlException);
		}
		logger.exiting();
	}

	/**
	 * Drops every object create makes, after the inherited handler teardown. Each statement uses
	 * IF EXISTS, so running on a partial or empty schema succeeds.
	 */
	@Override
	public void drop(Connection connection) throws RemoteException,
			SQLException {
		logger.entering(connection);
		try {
			dropHandlers(connection);
			Statement statement = connection.createStatement();
			String sql;
			// Drop
			sql = "DROP TABLE IF EXISTS auth_mapping";
			statement.execute(sql);
			traceSqlFine(sql, null);
			sql = "DROP TABLE IF EXISTS auth_xml";
			statement.execute(sql);
			traceSqlFine(sql, null);
			// the sequence goes after auth_xml, whose id default uses it
			sql = "DROP SEQUENCE IF EXISTS xml_sequence";
			statement.execute(sql);
			traceSqlFine(sql, null);
			// Dropping a table in PostgreSQL also drops its indexes, so these two statements
			// normally find nothing left to drop.
			sql = "DROP INDEX IF EXISTS xml";
			statement.execute(sql);
			traceSqlFine(sql, null);
			sql = "DROP INDEX IF EXISTS path";
			statement.execute(sql);
			traceSqlFine(sql, null);

			sql = "DROP TABLE IF EXISTS groups_table";
			statement.execute(sql);
			traceSqlFine(sql, null);
			sql = "DROP TABLE IF EXISTS dn_table";
			statement.execute(sql);
			traceSqlFine(sql, null);
		} catch (SQLException sqlException) {
			logger.caught(sqlException);
			// IF EXISTS skips what is missing; any other failure is passed on
			throw (SQLException) logger.throwing(sqlException);
		}
		logger.exiting();
	}

	/**
	 * Returns whether exactly one mapping has this path; none gives false, and more than one is
	 * reported as a service error because the schema itself does not forbid duplicates.
	 */
	@Override
	public boolean mappingExists(Connection connection, String mappingPath)
			throws RemoteException, SQLException {
		logger.entering(new Object[] { connection, mappingPath });
		String sql = "SELECT COUNT(*) FROM auth_mapping WHERE path = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, mappingPath);
		traceSqlFinest(sql, new Object[] { mappingPath });
		ResultSet resultSet = DBUtil
				.executeQueryWithSingleResult(preparedStatement);
		resultSet.first();
		int count = resultSet.getInt(1);
		traceSqlResultFinest("COUNT", resultSet);
		boolean result = count != 0;
		if (count > 1) {
			throw new RemoteException("Service Error, there are " + count
					+ " mappings for " + mappingPath);
		}
		logger.exiting(new Boolean(result));
		return result;
	}

	/**
	 * Loads the single mapping for a path, converting any SQLException into a RemoteException
	 * carrying only its message. The existence check runs before the select so a missing path
	 * yields a clear error and duplicates are rejected by mappingExists.
	 */
	@Override
	public Mapping getMapping(Connection connection, String mappingPath)
			throws RemoteException {
		logger.entering(new Object[] { connection, mappingPath });
		try {
			String sql = "SELECT * FROM auth_mapping WHERE path = ?";
			PreparedStatement preparedStatement = DBUtil
					.createPreparedStatement(connection, sql);
			preparedStatement.setString(1, mappingPath);
			if (!mappingExists(connection, mappingPath)) {
				throw new RemoteException("'" + mappingPath
						+ "' does not exist.");
			}
			traceSqlFinest(sql, new Object[] { mappingPath });
			ResultSet resultSet = DBUtil
					.executeQueryWithSingleResult(preparedStatement);
			resultSet.first();
			String path = resultSet.getString("path");
			// Guards against the row returned not matching the requested path.
			if (!mappingPath.equals(path)) {
				throw new RemoteException("Service Error, " + mappingPath
						+ " does not match " + path);
			}
			String type = resultSet.getString("type");
			String typeNamespace = resultSet.getString("namespace");
			int id = resultSet.getInt("id");
			int parent = resultSet.getInt("parent");
			String owner = resultSet.getString("owner");
			String readWriteGroup = resultSet.getString("read_write_group");
			String readOnlyGroup = resultSet.getString("read_only_group");
			traceSqlRowResultFinest(resultSet);
			Mapping result = new Mapping(path, type, typeNamespace, id, parent,
					owner, readWriteGroup, readOnlyGroup);
			logger.exiting(result);
			return result;
		} catch (SQLException e) {
			logger.caught(e);
			throw new RemoteException(e.getMessage());
		}

	}

	/**
	 * Returns all direct children of a mapping id, in the order the database returns them, as an
	 * array that is empty when there are none. The parent field of each Mapping is filled from the
	 * argument rather than read back, since the WHERE clause already fixes it.
	 */
	@Override
	public Mapping[] getMappings(Connection connection, int parentMappingID)
			throws RemoteException, SQLException {
		logger.entering(new Object[] { connection, new Integer(parentMappingID) });
		String sql = "SELECT * FROM auth_mapping WHERE parent = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setInt(1, parentMappingID);
		traceSqlFinest(sql, new Object[] { new Integer(parentMappingID) });
		ResultSet resultSet = preparedStatement.executeQuery();
		List result = new LinkedList();
		// pos only numbers rows for tracing.
		int pos = 0;
		while (resultSet.next()) {
			pos++;
			String path = resultSet.getString("path");
			String type = resultSet.getString("type");
			String typeNamespace = resultSet.getString("namespace");
			int id = resultSet.getInt("id");
			String owner = resultSet.getString("owner");
			String readWriteGroup = resultSet.getString("read_write_group");
			String readOnlyGroup = resultSet.getString("read_only_group");
			traceSqlResultFinest("" + pos, resultSet);
			result.add(new Mapping(path, type, typeNamespace, id,
					parentMappingID, owner, readWriteGroup, readOnlyGroup));
		}
		Mapping[] mappings = (Mapping[]) result.toArray(new Mapping[0]);
		logger.exiting(mappings);
		return mappings;
	}

	/**
	 * Deletes the mapping row for a path; the empty path is the root and is refused. Its XML
	 * content and child mappings are left untouched here.
	 */
	@Override
	public void deleteMapping(Connection connection, String path)
			throws RemoteException, SQLException {
		logger.entering(new Object[] { connection, path });
		if ("".equals(path)) {
			throw new RemoteException("The ROOT cannot be deleted.");
		}
		// Called only for its exception: a missing or duplicated path aborts the delete before any
		// SQL changes data.
		getMapping(connection, path);
		String sql = "DELETE FROM auth_mapping WHERE path = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, path);
		traceSqlFine(sql, new Object[] { path });
		preparedStatement.execute();
		logger.exiting();
	}

	/**
	 * Inserts a mapping under parentMapping, which must be non-null because its id becomes the
	 * parent column. The caller supplies id, and nothing here checks that the path or id is
	 * unused.
	 */
	@Override
	public void addMapping(Connection connection, Mapping parentMapping,
			String path, String type, String namespace, int id, String owner,
			String readWriteGroup, String readOnlyGroup) throws SQLException {
		logger.entering(new Object[] { connection, parentMapping, path, type,
				namespace, new Integer(id) });
		String sql = "INSERT INTO auth_mapping (id, path, type, namespace, parent, owner, read_write_group, read_only_group) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setInt(1, id);
		preparedStatement.setString(2, path);
		preparedStatement.setString(3, type);
		preparedStatement.setString(4, namespace);
		int parentId = parentMapping.getId();
		preparedStatement.setInt(5, parentId);
		preparedStatement.setString(6, owner);
		preparedStatement.setString(7, readWriteGroup);
		preparedStatement.setString(8, readOnlyGroup);
		traceSqlFiner(sql, new Object[] { new Integer(id), path, type,
				namespace, new Integer(parentId), owner, readWriteGroup,
				readOnlyGroup });
		preparedStatement.execute();
		logger.exiting();
	}

	/**
	 * Rewrites every column of the mapping identified by id, so a path, parent or permission
	 * change is a single update. Exactly one row must match; zero rows (unknown id) or several
	 * (duplicate ids) both raise an error, though with several the rows have already been changed.
	 */
	@Override
	public void modifyMapping(Connection connection, int parentID,
			String path, String type, String namespace, int id,
			String owner, String readWriteGroup, String readOnlyGroup)
			throws SQLException, RemoteException {
		logger.entering(new Object[] { connection, new Integer(parentID),
				path, type, namespace, new Integer(id) });
		String sql = "UPDATE auth_mapping SET path= ?, type= ?, "
				+ "namespace= ?, parent= ?, owner= ?, "
				+ "read_write_group= ?, read_only_group= ? " + "WHERE id= ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, path);
		preparedStatement.setString(2, type);
		preparedStatement.setString(3, namespace);
		preparedStatement.setInt(4, parentID);
		preparedStatement.setString(5, owner);
		preparedStatement.setString(6, readWriteGroup);
		preparedStatement.setString(7, readOnlyGroup);
		preparedStatement.setInt(8, id);
		traceSqlFiner(sql, new Object[] { new Integer(id), path, type,
				namespace, new Integer(parentID), owner, readWriteGroup,
				readOnlyGroup });
		int rows = preparedStatement.executeUpdate();
		if (rows != 1) {
			throw new RemoteException(
					"Updating of mapping failed for path = " + path);
		}
		logger.exiting();
	}

	/**
	 * Removes the XML row for a content id and fails unless exactly one row was deleted.
	 */
	@Override
	public void deleteXML(Connection connection, int contentID)
			throws SQLException, RemoteException {
		logger.entering(new Object[] { connection, new Integer(contentID) });
		String sql = "DELETE FROM auth_xml WHERE id = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setInt(1, contentID);
		traceSqlFine(sql, new Object[] { new Integer(contentID) });
		int rows = preparedStatement.executeUpdate();
		if (rows != 1) {
			throw new RemoteException("Delete of " + contentID + " failed.");
		}
		logger.exiting();
	}

	/**
	 * Replaces the stored XML for an existing content id with the serialized tree. The existence
	 * check gives a specific error for an unknown id before the update runs, and the row count
	 * check catches anything else.
	 */
	@Override
	public void updateXML(Connection connection, int contentID, XmlNode xml)
			throws SQLException, XmlPullParserException, RemoteException {
		logger
				.entering(new Object[] { connection, new Integer(contentID),
						xml });
		if (!existsXML(connection, contentID)) {
			throw new RemoteException(contentID + " does not exist.");
		}
		String sql = "UPDATE auth_xml SET xml = ? WHERE id = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, XmlNodeUtil.convertXmlTreeToString(xml));
		preparedStatement.setInt(2, contentID);
		traceSqlFiner(sql, new Object[] {
				XmlNodeUtil.convertXmlTreeToString(xml), new Integer(contentID) });
		int rows = preparedStatement.executeUpdate();
		if (rows != 1) {
			throw new RemoteException("Updating of " + contentID + " failed.");
		}
		logger.exiting();
	}

	/**
	 * Inserts serialized XML and returns the id the sequence assigned to it. The id must be read
	 * on the same connection right after the insert, because currval reports the value nextval
	 * last produced for this session; another insert in between on this connection would change
	 * it.
	 */
	@Override
	public int addXML(Connection connection, XmlNode xml) throws SQLException,
			XmlPullParserException, RemoteException {
		logger.entering(new Object[] { connection, xml });
		String sql = "INSERT INTO auth_xml (xml) VALUES (?)";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, XmlNodeUtil.convertXmlTreeToString(xml));
		traceSqlFiner(sql, new Object[] { XmlNodeUtil.convertXmlTreeToString(
				xml) });
		preparedStatement.execute();
		sql = "SELECT currval('xml_sequence')";
		preparedStatement = DBUtil.createPreparedStatement(connection, sql);
		ResultSet resultSet = preparedStatement.executeQuery();
		resultSet.first();
		int contentID = resultSet.getInt(1);
		logger.exiting(new Integer(contentID));
		return contentID;
	}

	/**
	 * Reads the XML text for a content id and parses it back into a tree, so the returned node is
	 * a fresh parse, not an object held by this class.
	 */
	@Override
	public XmlNode getXML(Connection connection, int contentID)
			throws SQLException, XmlPullParserException, RemoteException {
		logger.entering(new Object[] { connection, new Integer(contentID) });
		String sql = "SELECT xml FROM auth_xml WHERE id = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setInt(1, contentID);
		traceSqlFiner(sql, new Object[] { new Integer(contentID) });
		ResultSet resultSet = DBUtil
				.executeQueryWithSingleResult(preparedStatement);
		resultSet.first();
		String xmlString = resultSet.getString("xml");
		XmlNode xml = XmlNodeUtil.convertStringToXmlTree(xmlString);
		logger.exiting(xml);
		return xml;
	}

	/**
	 * Returns whether one XML row has this id; as with mappings, a count above one is treated as a
	 * service error.
	 */
	@Override
	public boolean existsXML(Connection connection, int contentID)
			throws SQLException, RemoteException {
		logger.entering(new Object[] { connection, new Integer(contentID) });
		String sql = "SELECT COUNT(*) FROM auth_xml WHERE id = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setInt(1, contentID);
		traceSqlFinest(sql, new Object[] { new Integer(contentID) });
		ResultSet resultSet = DBUtil
				.executeQueryWithSingleResult(preparedStatement);
		resultSet.first();
		int result = resultSet.getInt(1);
		traceSqlRowResultFinest(resultSet);
		boolean exist = result != 0;

		if (result > 1) {
			throw new RemoteException("Service Error, there are " + result
					+ " mappings in " + "auth_xml" + " for:" + contentID);
		}
		logger.exiting(new Boolean(exist));
		return exist;
	}

	/**
	 * Returns paths of mappings whose XML text contains the keywords, either any of them or all of
	 * them, up to maxResults entries. At least one keyword is required, and maxResults must not be
	 * negative because the ArrayList constructor rejects a negative capacity.
	 */
	@Override
	public String[] keywordSearch(Connection connection, String[] keywords,
			boolean all, int maxResults) throws SQLException, RemoteException {
		logger.entering(new Object[] { connection, keywords,
				new Boolean(all), new Integer(maxResults) });
		if (keywords.length == 0) {
			throw new RemoteException("There needs to be at least one keyword.");
		}
		String conjuntive = " OR ";
		if (all) {
			conjuntive = " AND ";
		}
		// Builds one LIKE test per keyword joined by the chosen operator; for keywords {"a", "b"}
		// with all true this gives "auth_xml.xml LIKE ? AND auth_xml.xml LIKE ?". The loop stops
		// one short so no operator trails the last test.
		String wherePart = new String();
		int i = 0;
		for (i = 0; i < keywords.length - 1; ++i) {
			wherePart += "auth_xml.xml LIKE ?" + conjuntive;
		}
		wherePart += "auth_xml.xml LIKE ?";
		// The parentheses keep the OR chain from binding to the id join condition; without them an
		// OR search would match rows outside the join.
		String sql = "SELECT auth_mapping.path FROM auth_xml, auth_mapping "
				+ "WHERE (" + wherePart + ") AND " + "auth_xml" + "." + "id"
				+ " = " + "auth_mapping" + "." + "id" + " LIMIT " + maxResults
				+ " OFFSET 0";
		PreparedStatement statement = DBUtil.createPreparedStatement(
				connection, sql);
		Object[] sqlArgs = new Object[keywords.length];
		for (i = 0; i < keywords.length; ++i) {
			// Wrapping in % makes each keyword a substring match; any % or _ inside a keyword
			// keeps its LIKE wildcard meaning.
			String keyword = "%" + keywords[i] + "%";
			sqlArgs[i] = keyword;
			statement.setString(i + 1, keyword);
		}
		List result = new ArrayList(maxResults);
		traceSqlFinest(sql, sqlArgs);
		// execute returns true only when the statement produced a result set, which a SELECT
		// always does.
		if (statement.execute()) {
			ResultSet resultSet = statement.getResultSet();
			while (resultSet.next()) {
				traceSqlRowResultFinest(resultSet);
				result.add(resultSet.getString("path"));
			}
		}
		String[] stringResult = (String[]) result.toArray(new String[0]);
		logger.exiting(stringResult);
		return stringResult;
	}

	/**
	 * Adds to groupNamesVector every group username belongs to, directly or through nested groups,
	 * and finally "everybody". Each newly found group is passed back in as a username to find its
	 * own supergroups, and the contains check stops repeats so cycles end. For rows (alice, dev)
	 * and (dev, staff), a call for alice yields [dev, staff, everybody].
	 */
	public void getGroups(Connection connection, String username,
			Vector groupNamesVector) throws RemoteException, SQLException {
		String sql = "SELECT * FROM groups_table WHERE username = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, username);
		ResultSet resultSet = preparedStatement.executeQuery();
		while (resultSet.next()) {
			String groupString = resultSet.getString("groupname").trim(); // CHAR(250): blank-padded
			if (!groupNamesVector.contains(groupString)) {
				groupNamesVector.add(groupString);
				getGroups(connection, groupString, groupNamesVector);
			}
		}
		if (!groupNamesVector.contains("everybody")) {
			groupNamesVector.add("everybody");
		}
	}

	/**
	 * Adds to usersVector the users who are members of groupname, also descending into subgroups
	 * when recurse is true. A fresh visited list is created for each top-level call.
	 */
	public void listUsersOfGroup(Connection connection, String groupname,
			Vector usersVector, boolean recurse) throws RemoteException,
			SQLException {
		listUsersOfGroup(connection, groupname, usersVector, recurse, new Vector());
	}

	/**
	 * A member counts as a user only if it appears in dn_table; any other member is treated as a
	 * subgroup. visited records each group entered so a cycle of groups cannot recurse forever.
	 * For rows (alice, dev) and (dev, staff), listing staff recursively enters dev and adds alice
	 * if she has a DN.
	 */
	private void listUsersOfGroup(Connection connection, String groupname,
			Vector usersVector, boolean recurse, Vector visited)
			throws RemoteException, SQLException {
		visited.add(groupname);
		// The full user list is fetched again on every recursive call.
		Vector usersVector1 = listUsers(connection);
		String sql = "SELECT * FROM groups_table WHERE groupname = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, groupname);
		ResultSet resultSet = preparedStatement.executeQuery();
		while (resultSet.next()) {
			String usernameString = resultSet.getString("username").trim();
			if (usersVector1.contains(usernameString)
					&& !usersVector.contains(usernameString)) {
				usersVector.add(usernameString);
			}
			if (recurse && !usersVector1.contains(usernameString)
					&& !visited.contains(usernameString)) {
				listUsersOfGroup(connection, usernameString, usersVector,
						recurse, visited);
			}
		}
	}

	/**
	 * Adds to groupsVector the groups that are members of groupname, and their subgroups when
	 * recurse is true, then "everybody" and "nobody". A member counts as a group only if it
	 * appears in listGroups, meaning it has members of its own or is one of those two names. The
	 * contains check both removes duplicates and ends cycles.
	 */
	public void listSubGroupsOfGroup(Connection connection, String groupname,
			Vector groupsVector, boolean recurse) throws RemoteException,
			SQLException {
		Vector groupNamesVector = listGroups(connection);
		String sql = "SELECT username FROM groups_table WHERE groupname = ? ";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, groupname);
		ResultSet resultSet = preparedStatement.executeQuery();
		while (resultSet.next()) {
			String usernameString = resultSet.getString("username").trim();
			if (groupNamesVector.contains(usernameString)
					&& !groupsVector.contains(usernameString)) {
				groupsVector.add(usernameString);
				if (recurse) {
					// do not need to add users to groupsVector
					listSubGroupsOfGroup(connection, usernameString,
							groupsVector, recurse);
				}
			}
		}
		if (!groupsVector.contains("everybody")) {
			groupsVector.add("everybody");
		}
		if (!groupsVector.contains("nobody")) {
			groupsVector.add("nobody");
		}
	}

	/**
	 * Returns every name used as a group in groups_table plus the names "everybody" and "nobody",
	 * which are always included even when no row mentions them.
	 */
	public Vector listGroups(Connection connection) throws RemoteException,
			SQLException {
		Vector groupNamesVector = new Vector();
		String sql = "SELECT DISTINCT groupname FROM groups_table";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		ResultSet resultSet = preparedStatement.executeQuery();
		while (resultSet.next()) {
			String groupString = resultSet.getString("groupname").trim();
			if (!groupNamesVector.contains(groupString)) {
				groupNamesVector.add(groupString);
			}
		}
		if (!groupNamesVector.contains("everybody")) {
			groupNamesVector.add("everybody");
		}
		if (!groupNamesVector.contains("nobody")) {
			groupNamesVector.add("nobody");
		}
		return groupNamesVector;
	}

	/**
	 * Returns the distinct names in dn_table; a name counts as a user only once it has at least
	 * one DN.
	 */
	public Vector listUsers(Connection connection) throws RemoteException,
			SQLException {
		Vector usernamesVector = new Vector();
		String sql = "SELECT DISTINCT username FROM dn_table";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		ResultSet resultSet = preparedStatement.executeQuery();
		while (resultSet.next()) {
			String usernameString = resultSet.getString("username").trim();
			usernamesVector.add(usernameString);
		}
		return usernamesVector;
	}

	/**
	 * Records username as a member of groupname; both names are stored as given. A duplicate pair
	 * breaks the primary key and raises an SQLException.
	 */
	public void addUserToGroup(Connection connection, String username,
			String groupname) throws RemoteException, SQLException {
		String sql = "INSERT INTO groups_table (username, groupname) VALUES (?, ?)";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, username);
		preparedStatement.setString(2, groupname);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Insert of user " + username
					+ " to group " + groupname + " failed");
		}
	}

	/**
	 * A subgroup is stored as an ordinary member row whose username column holds the group name.
	 */
	public void addGroup(Connection connection, String groupName,
			String supergroupName) throws RemoteException, SQLException {
		addUserToGroup(connection, groupName, supergroupName);
	}

	/**
	 * Removes all group memberships of a user but leaves the user's DNs in dn_table. Fails when
	 * the user belonged to no group.
	 */
	public void deleteUser(Connection connection, String username)
			throws RemoteException, SQLException {
		String sql = "DELETE FROM groups_table WHERE username = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, username);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Delete of " + username + " failed");
		}
	}

	/**
	 * Removes both the group's own member rows and the rows that place it inside other groups;
	 * fails when neither kind existed.
	 */
	public void deleteGroup(Connection connection, String groupname)
			throws RemoteException, SQLException {
		String sql = "DELETE FROM groups_table WHERE groupname = ? OR username = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, groupname);
		preparedStatement.setString(2, groupname);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Delete of " + groupname + " failed");
		}
	}

	/**
	 * Removes one membership pair and fails if it did not exist.
	 */
	public void removeUserFromGroup(Connection connection, String username,
			String groupname) throws RemoteException, SQLException {
		String sql = "DELETE FROM groups_table WHERE username = ?  AND groupname = ?";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, username);
		preparedStatement.setString(2, groupname);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Delete of " + username
					+ " from group " + groupname + " failed.");
		}
		// If the removed member is itself a group, this also clears that group's own members; for
		// a plain user it deletes nothing and its result is not checked.
		sql = "DELETE FROM groups_table WHERE groupname = ? ";
		preparedStatement = DBUtil.createPreparedStatement(connection, sql);
		preparedStatement.setString(1, username);
		preparedStatement.execute();
	}

	/**
	 * Returns the username linked to a DN, or null when none is; dn is the key, so at most one row
	 * can match.
	 */
	public String getUserForDN(Connection connection, String dn)
			throws RemoteException, SQLException {
		String sql = "SELECT *  FROM dn_table WHERE dn = ? ";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, dn);
		ResultSet resultSet = preparedStatement.executeQuery();
		String usernameString = null;
		if (resultSet.next()) {
			usernameString = resultSet.getString("username").trim();
		}
		return usernameString;
	}

	/**
	 * Links a DN to a user; a DN already linked to anyone raises an SQLException from the primary
	 * key.
	 */
	public void addDNForUser(Connection connection, String username, String dn)
			throws RemoteException, SQLException {
		String sql = "INSERT INTO dn_table (dn, username) VALUES (?, ?)";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, dn);
		preparedStatement.setString(2, username);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Addition of DN " + dn + " to user "
					+ username + " failed");
		}
	}

	/**
	 * Both the DN and the username must match for the row to be removed; a mismatch is reported as
	 * a failure.
	 */
	public void deleteDNForUser(Connection connection, String username, String dn)
			throws RemoteException, SQLException {
		String sql = "DELETE FROM dn_table WHERE dn = ?  AND username = ? ";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, dn);
		preparedStatement.setString(2, username);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Delete of DN " + dn + " for user "
					+ username + " failed");
		}
	}

	/**
	 * Removes every DN of a user, which also stops the name counting as a user in isUser and
	 * listUsers. Fails when the user had no DNs.
	 */
	public void deleteAllDNsForUser(Connection connection, String username)
			throws RemoteException, SQLException {
		String sql = "DELETE FROM dn_table WHERE username = ? ";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, username);
		int rows = preparedStatement.executeUpdate();
		if (rows == 0) {
			throw new RemoteException("Delete of all DNs for user " + username
					+ " failed");
		}
	}

	/**
	 * True when the name has at least one row in dn_table.
	 */
	public boolean isUser(Connection connection, String username)
			throws RemoteException, SQLException {
		String sql = "SELECT DISTINCT username FROM dn_table WHERE username = ? ";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, username);
		ResultSet resultSet = preparedStatement.executeQuery();
		if (resultSet.next()) {
			return true;
		}
		return false;
	}

	/**
	 * A name that is a user is never a group, even if other rows list it as a groupname. Unlike
	 * listGroups, "everybody" and "nobody" count only if a row names them.
	 */
	public boolean isGroup(Connection connection, String groupname)
			throws RemoteException, SQLException {
		if (isUser(connection, groupname)) {
			return false;
		}
		String sql = "SELECT DISTINCT groupname FROM groups_table WHERE groupname = ? ";
		PreparedStatement preparedStatement = DBUtil.createPreparedStatement(
				connection, sql);
		preparedStatement.setString(1, groupname);
		ResultSet resultSet = preparedStatement.executeQuery();
		if (resultSet.next()) {
			return true;
		}
		return false;
	}

	/**
	 * Loads a mapping by its own id, despite the parameter name, wrapping SQLException in
	 * RemoteException as the path-based overload does. Unlike that overload it runs no existence
	 * or duplicate check before reading the row.
	 */
	public Mapping getMapping(Connection connection, int parentId)
			throws RemoteException {
		try {
			String sql = "SELECT * FROM auth_mapping WHERE id = ?";
			PreparedStatement preparedStatement = DBUtil
					.createPreparedStatement(connection, sql);
			preparedStatement.setInt(1, parentId);
			ResultSet resultSet = DBUtil
					.executeQueryWithSingleResult(preparedStatement);
			resultSet.first();
			String type = resultSet.getString("type");
			String namespace = resultSet.getString("namespace");
			int id = resultSet.getInt("id");
			String path = resultSet.getString("path");
			int parent = resultSet.getInt("parent");
			String owner = resultSet.getString("owner");
			String readWriteGroup = resultSet.getString("read_write_group");
			String readOnlyGroup = resultSet.getString("read_only_group");
			traceSqlRowResultFinest(resultSet);
			Mapping result = new Mapping(path, type, namespace, id,
					parent, owner, readWriteGroup, readOnlyGroup);
			logger.exiting(result);
			return result;
		} catch (SQLException e) {
			logger.caught(e);
			throw new RemoteException(e.getMessage());
		}
	}

}
