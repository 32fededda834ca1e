package melranor.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import junit.framework.TestCase;

import org.gjt.xpp.XmlNode;

import mivatia.XmlNodeUtil;

import melranor.genericdb.Mapping;

import xdrs.XDirectoryService;

/**
 * The MySQL back end's storage of nodes on MariaDB (-Dmelranor.test.mysql.url, by default
 * jdbc:mysql://127.0.0.1:3306/test?user=root). MariaDB refuses the back end's own CREATE TABLE
 * statements (their TYPE=InnoDB was dropped from the SQL dialect for ENGINE=InnoDB), so the
 * service cannot start on it; the tables are made here with the same columns, and the rest of
 * the back end's SQL runs as given.
 */
public class MySQLStorageOnMariaDBTest extends TestCase
{
  private static final String NS = XDirectoryService.NAMESPACE;

  private Connection con;
  private MySQLDBImplementation db = new MySQLDBImplementation();

  protected void setUp() throws Exception
  {
    con = DriverManager.getConnection(System.getProperty(
        "melranor.test.mysql.url", "jdbc:mysql://127.0.0.1:3306/test?user=root"));
    Statement s = con.createStatement();
    s.execute("DROP TABLE IF EXISTS auth_mapping, auth_xml");
    s.execute("CREATE TABLE auth_mapping (id INTEGER NOT NULL, path TEXT NOT NULL,"
              +" type TEXT NOT NULL, namespace TEXT NOT NULL, parent INTEGER NOT NULL,"
              +" owner TEXT, read_write_group TEXT, read_only_group TEXT) ENGINE=InnoDB");
    s.execute("CREATE TABLE auth_xml (id INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY,"
              +" xml LONGTEXT NOT NULL) ENGINE=InnoDB");
    con.setAutoCommit(false);
  }

  protected void tearDown() throws Exception
  {
    con.close();
  }

  public void testNodesAreStoredFoundAndDeleted() throws Exception
  {
    int rootId = db.addXML(con, XmlNodeUtil.newDirNode(""));
    db.addMapping(con, new Mapping("", "dir", NS, -2, -2), "", "dir", NS, rootId,
                  "everybody", "everybody", "everybody");
    XmlNode leaf = XmlNodeUtil.newLeafNode("readme");
    XmlNodeUtil.setNodeHtml(leaf, "<p>needle</p>");
    int leafId = db.addXML(con, leaf);
    db.addMapping(con, db.getMapping(con, ""), "readme", "leaf", NS, leafId, null, null, null);
    con.commit();

    assertEquals(leaf, db.getXML(con, leafId));
    Mapping[] children = db.getMappings(con, rootId);
    assertEquals(1, children.length);
    assertEquals("readme", children[0].getPath());
    assertEquals("[readme]", java.util.Arrays.asList(
        db.keywordSearch(con, new String[] { "needle", "nothing" }, false, 10)).toString());
    assertEquals(0, db.keywordSearch(con, new String[] { "needle", "nothing" }, true, 10).length);

    db.deleteMapping(con, "readme");
    db.deleteXML(con, leafId);
    con.rollback();
    assertTrue(db.existsXML(con, leafId));
    assertTrue(db.mappingExists(con, "readme"));
  }
}
