/*
 * Keeps authorization data in an HSQLDB database over JDBC, in four tables: auth_mapping holds a
 * tree of paths linked by parent ids with owner and group columns, auth_xml holds XML text under
 * generated ids, groups_table holds (username, groupname) pairs, and dn_table maps DNs to
 * usernames. create builds the schema and drop removes it; the other methods run single
 * parameterised statements on the Connection they are given, and the only state the class keeps is
 * the static logger. A name stored in the username column of groups_table may itself be a group,
 * which lets groups nest. The group-walking methods recurse through that table. keywordSearch
 * joins auth_xml to auth_mapping on equal ids, so a path is only found when its mapping id equals
 * the id of an XML row.
 */
package melranor.hsqldb;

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

public class HSQLDBImplementation extends DBImplementation {

  /**
   * One logger for the class, shared by every instance; each traced method opens with entering and
   * closes with exiting around its statements.
   */
  static private final Logger logger = Logger.getLogger();
    
  public HSQLDBImplementation() {
  }
    
  /**
   * Builds the schema. A SQLException whose message contains "already exists" is logged and
   * swallowed, so calling it again on an existing database does not fail. The statements after the
   * one that failed are skipped, though, so a partly built schema is not completed. Any other
   * SQLException is rethrown.
   */
  public void create(Connection con)
    throws SQLException, RemoteException {
    logger.entering(con);
    
    try {
      String query;
      // Handlers are created before any table, so if handler creation throws, no table is made.
      createHandlers(con);
      Statement s= con.createStatement();

      // id has no IDENTITY here, unlike auth_xml, so callers of addMapping supply it. parent holds
      // the id of another auth_mapping row.
      query= "CREATE TABLE auth_mapping "+
        "(id INTEGER PRIMARY KEY, "+
        "path LONGVARCHAR, "+
        "type LONGVARCHAR, "+
        "namespace LONGVARCHAR, "+
        "parent INTEGER, "+
        "owner LONGVARCHAR, "+
        "read_write_group LONGVARCHAR, "+
        "read_only_group LONGVARCHAR)";
      s.execute(query);
      traceSqlFine(query, null);

      // IDENTITY makes HSQLDB generate the id when NULL is inserted, which addXML depends on.
      query= "CREATE TABLE auth_xml (id INTEGER IDENTITY PRIMARY KEY, "+
        "xml LONGVARCHAR)";
      s.execute(query);
      traceSqlFine(query, null);
            
      query= "CREATE INDEX xml ON auth_xml (xml)";
      s.execute(query);
      traceSqlFine(query, null);

      query= "CREATE INDEX path ON auth_mapping (path)";
      s.execute(query);
      traceSqlFine(query, null);
            
      // The composite primary key rejects a duplicate membership pair. This makes addUserToGroup
      // fail with a SQLException on a repeat insert.
      query = "CREATE TABLE groups_table (username CHAR(250) NOT NULL, "+
        "groupname CHAR(250) NOT NULL, PRIMARY KEY(username, groupname))"; 
      s.execute(query);
      logger.finer("Created table groups_table");

      // dn is the primary key, so each DN belongs to exactly one username, while one username may
      // have many DNs.
      query = "CREATE TABLE dn_table (dn CHAR(250) NOT NULL, " + 
        "username CHAR(250) NOT NULL, PRIMARY KEY(dn))";
      s.execute(query);
      logger.finer("Created table dn_table");
            
    } catch ( SQLException e) {
      logger.caught(e);
      if(e.getMessage().indexOf("already exists")==-1) {
        throw e;
      }
    }
    logger.exiting();
  }


  /**
   * Removes the schema in reverse of create: handlers first, then the indexes by name, then the
   * tables. Nothing is caught, so the first missing object raises a SQLException and leaves the
   * later objects in place.
   */
  public void drop(Connection con)
    throws SQLException, RemoteException {

    logger.entering(con);
    dropHandlers(con);
    String query;
    Statement s= con.createStatement();
    query= "DROP INDEX xml";
    s.execute(query);
    traceSqlFine(query, null);

    query= "DROP INDEX path";
    s.execute(query);
    traceSqlFine(query, null);

    query= "DROP TABLE auth_mapping";
    s.execute(query);
    traceSqlFine(query, null);

    query= "DROP TABLE auth_xml";
    s.execute(query);
    traceSqlFine(query, null);

    query= "DROP TABLE groups_table";
    s.execute(query);
    traceSqlFine(query, null);
        
    query= "DROP TABLE dn_table";
    s.execute(query);
    traceSqlFine(query, null);

    logger.exiting();

  }

  /**
   * Checks if mapping for this path exists.
   * @return true if it exists false otherwise.
   */
  public boolean mappingExists(Connection con, String path )
    throws RemoteException, SQLException {
    // Counts rows rather than fetching them, so it yields false for 0 rows, true for 1, and throws
    // a RemoteException for 2 or more. For example, a count of 3 gives "there are 3 mappings for"
    // followed by the path.
    logger.entering(new Object[] {con,path});
    boolean exists;
    int count;
    String query= "SELECT COUNT(*) FROM auth_mapping WHERE path = ?";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query);
    s.setString(1, path);
    traceSqlFinest(query,new Object[] {path});
    ResultSet rs= DBUtil.executeQueryWithSingleResult(s);
    rs.first();

    count= rs.getInt(1);
    traceSqlResultFinest("COUNT", rs);

    exists= !(count==0);
    if( count>1 ) {
      throw new RemoteException("Service Error, there are "+
                                count+" mappings for "+
                                path);
    }
    logger.exiting(new Boolean(exists));
    return exists;
  }

  /**
   * Looks up a mapping by exact path. A missing path gives a RemoteException. Any SQLException is
   * turned into a RemoteException that carries only the message.
   */
  public Mapping getMapping(Connection con, String path)
    throws RemoteException {
    logger.entering(new Object[] {con,path});

    try {
      String kpath;
      String query= "SELECT * FROM auth_mapping WHERE path = ?";
      PreparedStatement s= DBUtil.createPreparedStatement(con, query);
      s.setString(1, path);
      // Checks existence first, so a missing path and a duplicated path are reported before the
      // row is read.
      if( !mappingExists(con,path) ) {
        throw new RemoteException("'"+path+"' does not exist.");
      }
      traceSqlFinest(query,new Object[] {path});
      ResultSet rs= DBUtil.executeQueryWithSingleResult(s);
      rs.first();

      kpath= rs.getString("path");
      // Re-checks the stored path against the argument before the row is trusted.
      if( !path.equals(kpath) ) {
        throw new RemoteException("Service Error, "+
                                  path+
                                  " does not match "+
                                  kpath);
      }
      String type= rs.getString("type");
      String ns= rs.getString("namespace");
      int id= rs.getInt("id");
      int parent= rs.getInt("parent");
      String owner= rs.getString("owner");
      String read_write_group= rs.getString("read_write_group");
      String read_only_group= rs.getString("read_only_group");
      traceSqlRowResultFinest(rs);
      Mapping ret= new Mapping(path,
                               type,
                               ns,
                               id,
                               parent,
                               owner,
                               read_write_group,
                               read_only_group);
      logger.exiting(ret);
      return ret;
    } catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException( e.getMessage() );
    }
  }


  /**
   * Returns the direct children of parent_id in result order, and an empty array when there are
   * none. Each Mapping is given parent_id rather than the column value, which the WHERE clause
   * makes equal.
   */
  public Mapping[] getMappings(Connection con, int parent_id)
    throws RemoteException, SQLException {
    logger.entering(new Object[] {con,new Integer(parent_id)});

    String query= "SELECT * FROM auth_mapping WHERE parent = ?";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query); 
    s.setInt(1, parent_id);
    traceSqlFinest(query,new Object[] {new Integer(parent_id)});
    ResultSet rs= s.executeQuery();

    // index only numbers the rows in the trace output.
    int index=0;
    List lst= new LinkedList();
    while( rs.next() ) {
      index++;
      String path= rs.getString("path");
      String type= rs.getString("type");
      String ns= rs.getString("namespace");
      int id= rs.getInt("id");
      String owner= rs.getString("owner");
      String read_write_group= rs.getString("read_write_group");
      String read_only_group= rs.getString("read_only_group");
      traceSqlResultFinest(""+index,rs);
      lst.add(
              new Mapping(path,
                          type,
                          ns,
                          id,
                          parent_id,
                          owner,
                          read_write_group,
                          read_only_group)
              );
    }
    Mapping[] ret= (Mapping[]) lst.toArray(new Mapping[0]);
    logger.exiting(ret);
    return ret;
  }


  public void deleteMapping(Connection con,
                            String path)
    throws RemoteException, SQLException {

    logger.entering(new Object[] {con,path});
    // The empty path names the root mapping, which is never deleted here.
    if( "".equals(path) ) {
      throw new RemoteException("The ROOT cannot be deleted.");
    }

    // The result is discarded; the call only makes a missing or duplicated path fail before the
    // DELETE runs. Child rows that point at this mapping through parent are not touched.
    getMapping(con,path); // Throws an Exception when not exists

    String query= "DELETE FROM auth_mapping WHERE path = ?";
    PreparedStatement s=DBUtil.createPreparedStatement(con,query); 
    s.setString(1, path);
    traceSqlFine(query,new Object[] {path});
    s.execute();
    logger.exiting();
  }

  /**
   * Adds a mapping to the XML database.<br>
   * @param parent  The parent mapping.
   * @param id      Id of the entry in the database.
   * @throws SQLException
   */
  public void addMapping(Connection con, Mapping parent,
                         String path,
                         String type,
                         String ns,
                         int id,
                         String owner,
                         String write,
                         String read)
    throws SQLException {
    // The caller picks id. Because keywordSearch joins on auth_mapping.id = auth_xml.id, a mapping
    // only shows up in searches when this id matches an XML row. parent must be non-null, since
    // its id is read below.
    logger.entering(new Object[] {con,parent,path,type,ns,new Integer(id)});

    String query= "INSERT INTO auth_mapping "+
      "(id, path, type, namespace, parent, owner, read_write_group, read_only_group) "+
      "VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query);
    s.setInt(1, id);
    s.setString(2, path);
    s.setString(3, type);
    s.setString(4, ns);
    int parent_id= parent.getId();
    s.setInt(5, parent_id);
    s.setString(6, owner);
    s.setString(7, write);
    s.setString(8, read);
    traceSqlFiner(query,
                  new Object[] {new Integer(id),path,type,ns,
                                new Integer(parent_id),owner,write,read});
    s.execute();
    logger.exiting();
  }


  /**
   * Rewrites every column of the row with this id, including path and parent, so it can also move
   * or rename a mapping. Because id is the primary key, the count is 0 or 1. A count of 0 means
   * the id was absent and gives a RemoteException.
   */
  public void modifyMapping(Connection con,
                            int parent_id,
                            String path,
                            String type,
                            String ns,
                            int id,
                            String owner,
                            String write,
                            String read)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {con,new Integer(parent_id),path,type,ns,new Integer(id)});
    String query= "UPDATE auth_mapping SET path= ?, type= ?, "+
      "namespace= ?, parent= ?, owner= ?, read_write_group= ?, "+
      "read_only_group= ? WHERE id= ?";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query);
    s.setString(1, path);
    s.setString(2, type);
    s.setString(3, ns);
    s.setInt(4, parent_id);
    s.setString(5, owner);
    s.setString(6, write);
    s.setString(7, read);
    s.setInt(8, id);
    traceSqlFiner(query,
                  new Object[] {new Integer(id),path,type,ns,
                                new Integer(parent_id),owner,write,read});
    if( s.executeUpdate()!=1 ) {
      throw new RemoteException("Updating of mapping failed for path = "+path);
    }
    logger.exiting();
  }

  /**
   * Deletes the xml element from the database.
   */
  public void deleteXML(Connection con, int id)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {con,new Integer(id)});
    String query= "DELETE FROM auth_xml WHERE id = ?";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query);
    s.setInt(1, id);
    traceSqlFine(query,new Object[] {new Integer(id)});
    if( s.executeUpdate()!=1 ) {
      throw new RemoteException("Delete of "+id+" failed.");
    }
    logger.exiting();
  }

  /**
   * Updated the given id with the new xml element.
   */
  public void updateXML(Connection con, int id, XmlNode entry)
    throws SQLException, XmlPullParserException, RemoteException {
    logger.entering(new Object[] {con,new Integer(id),entry});
    if( existsXML(con,id) ) {
      String query= "UPDATE auth_xml SET xml = ? WHERE id = ?";
      PreparedStatement s= DBUtil.createPreparedStatement(con, query);
      // The tree is serialised twice, once for the parameter and once for the trace, so both show
      // the same text only if conversion gives the same result each time.
      s.setString(1,XmlNodeUtil.convertXmlTreeToString(entry));
      s.setInt(2, id);
      traceSqlFiner(query,new Object[] {XmlNodeUtil.convertXmlTreeToString(entry),new Integer(id)});
      if( s.executeUpdate()!=1 ) {
        throw new RemoteException("Updating of "+id+" failed.");
      }
    } else {
      throw new RemoteException(id+" does not exist.");
    }
    logger.exiting();
  }

  /**
   * Stores the serialised tree and returns the id HSQLDB generated for it.
   */
  public int addXML(Connection con, XmlNode entry)
    throws SQLException, XmlPullParserException, RemoteException {
    logger.entering(new Object[] {con,entry});

    // Inserting NULL into the IDENTITY column lets the database pick the id. CALL IDENTITY() in
    // the same statement text returns it, and the code reads it from the statement's result set,
    // so both parts must run in one execute.
    String query= "INSERT INTO auth_xml (id, xml) VALUES (NULL, ?)"+
      ";CALL IDENTITY();";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query); 
    s.setString(1, XmlNodeUtil.convertXmlTreeToString(entry));
    traceSqlFiner(query,new Object[] {XmlNodeUtil.convertXmlTreeToString(entry)});
    s.execute();

    ResultSet lastRowId = s.getResultSet();
    lastRowId.first();
    int rowid= lastRowId.getInt(1);
    logger.exiting(new Integer(rowid));
    return rowid;
  }

  /**
   * Reads the stored text and parses it back into an XmlNode. The parse can raise
   * XmlPullParserException if the text is not well-formed.
   */
  public XmlNode getXML(Connection con, int id)
    throws SQLException, XmlPullParserException, RemoteException {
    logger.entering(new Object[] {con,new Integer(id)});

    String query= "SELECT xml FROM auth_xml WHERE id = ?";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query);
    s.setInt(1, id);
    traceSqlFiner(query,new Object[] {new Integer(id)});
    ResultSet rs= DBUtil.executeQueryWithSingleResult(s);
    rs.first();

    String xml= rs.getString("xml");

    XmlNode n= XmlNodeUtil.convertStringToXmlTree(xml);
    logger.exiting(n);
    return n;
  }

  /**
   * Checks if an xml entry with this id exists.
   * @return true if it exists false otherwise.
   * @throws SQLException is thrown whenever an error occours
   * accessing the database.
   * @throws RemoteException is thrown whenever there is more
   * than one entry.
   *
   */
  public boolean existsXML(Connection con, int id)
    throws SQLException, RemoteException {
    // Works like mappingExists but on auth_xml. Since id is the identity primary key there, a
    // count above 1 is only reachable if that key is missing.
    logger.entering(new Object[] {con,new Integer(id)});
    boolean exists;
    int count;
    String query= "SELECT COUNT(*) FROM auth_xml WHERE id = ?";
    PreparedStatement s= DBUtil.createPreparedStatement(con, query); 
    s.setInt(1, id);
    traceSqlFinest(query,new Object[] {new Integer(id)});

    ResultSet rs= DBUtil.executeQueryWithSingleResult(s);
    rs.first();
    count= rs.getInt(1);
    traceSqlRowResultFinest(rs);

    exists= !(count==0);
    if( count>1 ) {
      throw new RemoteException("Service Error, "+
                                "there are "+
                                count+
                                " mappings in auth_xml for:"+
                                id);
    }
    logger.exiting(new Boolean(exists));
    return exists;
  }

  /**
   * Finds the paths whose XML contains the keywords, capped at limit rows. deep=false matches any
   * keyword and deep=true requires all of them. Each keyword is a plain substring, so % or _ typed
   * inside it act as LIKE wildcards.
   */
  public String[] keywordSearch(Connection con,
                                String[] keywords,
                                boolean deep,
                                int limit)
    throws SQLException, RemoteException {
    logger.entering(new Object[] {con,keywords,new Boolean(deep), new Integer(limit)});
    if( keywords.length==0 ) {
      throw new RemoteException("There needs to be at least one keyword.");
    }
    String conjunction= " OR ";
    if( deep==true ) {
      conjunction= " AND ";
    }
    String where= new String();
    // Builds keywords.length placeholders joined by the conjunction. For {"a","b"} with deep=false
    // this gives "auth_xml.xml LIKE ? OR auth_xml.xml LIKE ?", and the values bound below are
    // "%a%" and "%b%". An empty array was rejected above, so at least one placeholder always
    // exists.
    for(int index=0; index<keywords.length-1; index++) {
      where= where+
        "auth_xml.xml LIKE ?"+conjunction;
    }
    where=
      where+
      "auth_xml.xml LIKE ?";
    // "LIMIT 0 n" is HSQLDB's form for skipping 0 rows and returning at most n. limit goes into
    // the text directly because it is an int.
    String query= "SELECT LIMIT 0 "+limit+" "+
      "auth_mapping"+"."+"path"+
      " FROM "+
      "auth_xml"+", "+"auth_mapping"+
      " WHERE ("+
      where+
      ") AND "+
      "auth_xml"+"."+"id"+
      " = "+
      "auth_mapping"+"."+"id"
      ;

    PreparedStatement s= DBUtil.createPreparedStatement(con, query);
    Object[] args= new Object[keywords.length];

    for(int index=0; index<keywords.length; index++) {
      String value= "%"+keywords[index]+"%";
      args[index]= value;
      s.setString(index+1, value);
    }


    // limit is only the initial capacity. A negative limit makes the ArrayList constructor throw
    // IllegalArgumentException.
    List lst= new ArrayList(limit);
    traceSqlFinest(query,args);

    if(  s.execute()) {
      ResultSet rs= s.getResultSet();
      while( rs.next() ) {
        traceSqlRowResultFinest(rs);
        lst.add(rs.getString("path"));
      }
    }
    String[] ret= (String[]) lst.toArray(new String[0]);
    logger.exiting(ret);
    return ret;
  }

  /**
   * Adds to groupsVector every group userName belongs to, directly or through nested groups,
   * followed by "everybody". The vector also serves as the visited set: a group already present is
   * neither added nor walked again, which stops cycles. For example, with alice in g1 and g1 in
   * g2, the result is [g1, g2, everybody].
   */
  public void getGroups(Connection con, String userName, Vector groupsVector)
    throws RemoteException, SQLException {
    String getGroups = "SELECT * FROM groups_table WHERE username = ?";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, getGroups);
    s1.setString(1, userName);

    ResultSet rs1 = s1.executeQuery();
        
    while (rs1.next()) {
      String groupName = rs1.getString("groupname");
            
      // Recursing with the group name as the username follows groups that are themselves members
      // of other groups.
      if (groupsVector.contains(groupName) == false) {
        groupsVector.add(groupName);
            
        // recursive call
        getGroups(con, groupName, groupsVector);
      }
    }
        
    // Every recursion level runs this check, but the contains test keeps "everybody" to one entry.
    if (groupsVector.contains("everybody") == false) {
      groupsVector.add("everybody");
    }
  }
    
  /**
   * Public entry point. It starts a fresh visited set so the walk through nested groups cannot
   * loop.
   */
  public void listUsersOfGroup(Connection con, String groupName, Vector usersVector, boolean recursive)
    throws RemoteException, SQLException {
    listUsersOfGroup(con, groupName, usersVector, recursive, new Vector());
  }

  /**
   * Collects the members of groupName that are users. A name counts as a user only if it has a DN
   * in dn_table. When recursive is set, any member that is not a user is treated as a group and
   * walked, unless it was already visited.
   */
  private void listUsersOfGroup(Connection con, String groupName, Vector usersVector, boolean recursive,
                                Vector visited)
    throws RemoteException, SQLException {
    // Marking before the query means a group that lists itself, directly or through a cycle, is
    // not entered twice.
    visited.add(groupName);
    // a hack, to separate the groups and users
    Vector usersAll = this.listUsers(con);
        
    String getUsers = "SELECT * FROM groups_table WHERE groupname = ?";
    PreparedStatement s2 = DBUtil.createPreparedStatement(con, getUsers);
    s2.setString(1, groupName);

    ResultSet rs2 = s2.executeQuery();
        
    while (rs2.next()) {
      String temp = rs2.getString("username");
            
      if (usersAll.contains(temp) && !usersVector.contains(temp)) {
        usersVector.add(temp);
      }
            
      if (recursive && !usersAll.contains(temp) && !visited.contains(temp)) {
        listUsersOfGroup(con, temp, usersVector, recursive, visited);
      }
    }
  }
    
  /**
   * Collects the members of groupName that appear in listGroups, recursing into each new one when
   * recursive is set. groupsVector doubles as the visited set. "everybody" and "nobody" are
   * appended at each level, with duplicates suppressed, so they are in the result even for a group
   * with no subgroups.
   */
  public void listSubGroupsOfGroup(Connection con, String groupName, Vector groupsVector, boolean recursive)
    throws RemoteException, SQLException {
    // a hack, to separate the groups and users
    Vector groupsAll = this.listGroups(con);
        
    String getGroups = "SELECT username FROM groups_table WHERE groupname = ? ";
    PreparedStatement s2 = DBUtil.createPreparedStatement(con, getGroups);
    s2.setString(1, groupName);

    ResultSet rs2 = s2.executeQuery();
        
    while (rs2.next()) {
      String temp = rs2.getString("username");
            
      // A member counts as a subgroup only if it appears as a groupname somewhere or is one of the
      // two built-in names. An empty nested group never appears as a groupname, so it is not
      // reported.
      if (groupsAll.contains(temp) && !groupsVector.contains(temp)) {
        groupsVector.add(temp);
                
        if (recursive) {
          listSubGroupsOfGroup(con, temp, groupsVector, recursive);
        }
      }
    }
        
    if (groupsVector.contains("everybody") == false) {
      groupsVector.add("everybody");
    }
        
    if (groupsVector.contains("nobody") == false) {
      groupsVector.add("nobody");
    }
  }
    
  /**
   * Lists every distinct groupname, then adds the built-in groups "everybody" and "nobody", which
   * need no rows. DISTINCT already removes repeats, so the contains test matters only for the two
   * built-in names.
   */
  public Vector listGroups(Connection con)
    throws RemoteException, SQLException {
    Vector groupsVector = new Vector();
        
    String getGroupNames = "SELECT DISTINCT groupname FROM groups_table";
        
    PreparedStatement s2 = DBUtil.createPreparedStatement(con, getGroupNames);

    ResultSet rs2 = s2.executeQuery();
        
    while (rs2.next()) {
      String temp = rs2.getString("groupname");
            
      if (groupsVector.contains(temp) == false) {
        groupsVector.add(temp);
      }
    }
        
    if (groupsVector.contains("everybody") == false) {
      groupsVector.add("everybody");
    }
        
    if (groupsVector.contains("nobody") == false) {
      groupsVector.add("nobody");
    }
        
    return groupsVector;
  }
    
  /**
   * A user here is any username with at least one DN. Someone who only has group rows is not
   * listed.
   */
  public Vector listUsers(Connection con)
    throws RemoteException, SQLException {
    Vector usersVector = new Vector();
        
    String getNames = "SELECT DISTINCT username FROM dn_table";
        
    PreparedStatement s2 = DBUtil.createPreparedStatement(con, getNames);

    ResultSet rs2 = s2.executeQuery();
        
    while (rs2.next()) {
      String temp = rs2.getString("username");
            
      usersVector.add(temp);
    }
        
    return usersVector;
  }
    
  /**
   * Inserts one membership pair. A duplicate pair breaks the primary key and raises a SQLException
   * rather than the RemoteException.
   */
  public void addUserToGroup(Connection  con, String userName, String groupName)
    throws RemoteException, SQLException {
    String addUserToGroup = "INSERT INTO groups_table (username, groupname) VALUES (?, ?)";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, addUserToGroup);
    s1.setString(1, userName);
    s1.setString(2, groupName);
    if( s1.executeUpdate()==0 ) {
      throw new RemoteException("Insert of user "+
                                userName+
                                " to group "+
                                groupName+
                                " failed");
    }
  }

  /**
   * Nesting a group is stored as an ordinary membership row, with the new group's name in the
   * username column.
   */
  public void addGroup(Connection con, String newGroup, String underGroup)
    throws RemoteException, SQLException {
    addUserToGroup(con, newGroup, underGroup);
  }
    
  /**
   * Removes only the user's group memberships; dn_table rows stay. A user with no memberships
   * gives a RemoteException.
   */
  public void deleteUser(Connection con, String userName)
    throws RemoteException, SQLException{
    String deleteUser = "DELETE FROM groups_table WHERE username = ?";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, deleteUser);
    s1.setString(1, userName);
    if( s1.executeUpdate() ==0) {
      throw new RemoteException("Delete of "+userName+" failed");
    }
  }

  /**
   * Removes both the group's member list (groupname match) and its own memberships in other groups
   * (username match). The RemoteException fires only when neither kind of row existed.
   */
  public void deleteGroup(Connection con, String groupName)
    throws RemoteException, SQLException {
    String deleteGroup = "DELETE FROM groups_table WHERE groupname = ? OR username = ?";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, deleteGroup);
    s1.setString(1, groupName);
    s1.setString(2, groupName);
    if( s1.executeUpdate() == 0) {
      throw new RemoteException("Delete of "+groupName+" failed");
    }
  }
    
  /**
   * The first DELETE must remove the pair, or a RemoteException ends the call.
   */
  public void removeUserFromGroup(Connection con, String userName, String groupName) 
    throws RemoteException, SQLException {
    String removeUserFromGroup = "DELETE FROM groups_table WHERE username = ?  AND groupname = ?";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, removeUserFromGroup);
    s1.setString(1, userName);
    s1.setString(2, groupName);
    if( s1.executeUpdate() == 0) {
      throw new RemoteException("Delete of "+userName+
                                " from group "+groupName+
                                " failed.");
    }
        
    // Make sure to delete the lists as well. 
    String removeUsersList = "DELETE FROM groups_table WHERE groupname = ? ";
    PreparedStatement s2 = DBUtil.createPreparedStatement(con, removeUsersList);
    s2.setString(1, userName);
    s2.execute();
  }

  /**
   * Returns the username for the DN, or null when the DN has no row. dn is the primary key, so at
   * most one row matches.
   */
  public String getUserForDN(Connection con, String dn)
    throws RemoteException, SQLException {
    String getDNUsername = "SELECT *  FROM dn_table WHERE dn = ? ";
    PreparedStatement s2 = DBUtil.createPreparedStatement(con, getDNUsername);
    s2.setString(1, dn);

    ResultSet rs2 = s2.executeQuery();
        
    String temp = null;
        
    if (rs2.next()) {
      temp = rs2.getString("username");
    }
        
    return temp;
  }
    
  /**
   * A DN already mapped, to any user, breaks the dn primary key and raises a SQLException.
   */
  public void addDNForUser(Connection con, String user, String dn)
    throws RemoteException, SQLException {
    String addDNForUser = "INSERT INTO dn_table (dn, username) VALUES (?, ?)";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, addDNForUser);
    s1.setString(1, dn);
    s1.setString(2, user);
    if( s1.executeUpdate() == 0) {
      throw new RemoteException("Addition of DN "+
                                dn+
                                " to user "+
                                user+
                                " failed");
    }
  }
    
  /**
   * Both DN and user must match, so a DN owned by another user is not removed and gives a
   * RemoteException.
   */
  public void deleteDNForUser(Connection con, String user, String dn)
    throws RemoteException, SQLException {
    String deleteDNForUser = "DELETE FROM dn_table WHERE dn = ?  AND username = ? ";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, deleteDNForUser);
    s1.setString(1, dn);
    s1.setString(2, user);
    if( s1.executeUpdate() == 0) {
      throw new RemoteException("Delete of DN "+dn+
                                " for user "+user+
                                " failed");
    }
  }
    
  /**
   * A user with no DNs gives a RemoteException, because zero deleted rows counts as failure.
   */
  public void deleteAllDNsForUser(Connection con, String user)
    throws RemoteException, SQLException {
    String deleteAllDNsForUser = "DELETE FROM dn_table WHERE username = ? ";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, deleteAllDNsForUser);
    s1.setString(1, user);
    if( s1.executeUpdate() == 0) {
      throw new RemoteException("Delete of all DNs for user "+
                                user+
                                " failed");
    }
  }
    
  /**
   * A name is a user exactly when it has at least one DN row.
   */
  public boolean isUser(Connection con, String user)
    throws RemoteException, SQLException {
    String isUser = "SELECT DISTINCT username FROM dn_table WHERE username = ? ";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, isUser);
    s1.setString(1, user);

    ResultSet rs1 = s1.executeQuery();
    if (rs1.next()) {
      return true;
    } else {
      return false;
    }
  }
    
  /**
   * The user check runs first, so a name with a DN is never reported as a group, even if it also
   * appears as a groupname. The built-in names "everybody" and "nobody" give false unless they
   * have rows.
   */
  public boolean isGroup(Connection con, String groupName) 
    throws RemoteException, SQLException {
    if (isUser(con, groupName)) {
      return false;
    }
        
    String isGroupName = "SELECT DISTINCT groupname FROM groups_table WHERE groupname = ? ";
    PreparedStatement s1 = DBUtil.createPreparedStatement(con, isGroupName);
    s1.setString(1, groupName);

    ResultSet rs1 = s1.executeQuery();
    if (rs1.next()) {
      return true;
    } else {
      return false;
    }
  }

    
      
  /**
   * Retrieves the mapping with the given id.<br>
   * @param parent_id  Id of the mapping.
   * @throws RemoteException
   */
  public Mapping getMapping(Connection con, int parent_id)
    throws RemoteException {
    try {
      String query= "SELECT * FROM auth_mapping WHERE id = ?";
      PreparedStatement s= DBUtil.createPreparedStatement(con, query);
      s.setInt(1, parent_id);
      ResultSet rs= DBUtil.executeQueryWithSingleResult(s);
      rs.first();
      String type= rs.getString("type");
      String ns= rs.getString("namespace");
      int id= rs.getInt("id");
      String path= rs.getString("path");
      int parent= rs.getInt("parent");
      String owner= rs.getString("owner");
      String read_write_group= rs.getString("read_write_group");
      String read_only_group= rs.getString("read_only_group");
      traceSqlRowResultFinest(rs);
      Mapping ret=  new Mapping(path,
                                type,
                                ns,
                                id,
                                parent,
                                owner,
                                read_write_group,
                                read_only_group);
      logger.exiting(ret);
      return ret;
    } catch (SQLException e) {
      logger.caught(e);
      throw new RemoteException( e.getMessage() );
    }
  }
}
