/*
 * Runs the directory service on an HSQLDB database kept in files under a fresh temporary
 * directory. The server is started in-process through Run.main without security and is driven over
 * HTTP through directory-service proxies. setUp points xdrs_hsqldb_dbname at the new path before
 * starting the server and records its URL; tearDown puts the earlier property value back. The
 * tests cover concurrent writes, a restart with clean_database set, and group lookups when the
 * groups table holds a cycle.
 */
package melranor;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import junit.framework.TestCase;

import org.gjt.xpp.XmlNode;

import mivatia.XmlNodeUtil;

import xdrs.XDirectoryService;

/**
 * The directory service on an HSQLDB file database (-Dxdrs_hsqldb_dbname=a path), with many
 * clients calling at once, each call on its own server thread.
 */
public class HsqldbFileBackEndTest extends TestCase
{
  /**
   * Base URL of the server setUp started, built from the port Run reports.
   */
  private String location;
  /**
   * The property value before setUp, or null if it was unset, so tearDown can restore it or clear
   * it.
   */
  private String oldDbName;

  protected void setUp() throws Exception
  {
    oldDbName = System.getProperty("xdrs_hsqldb_dbname");
    System.setProperty("xdrs_hsqldb_dbname",
                       Files.createTempDirectory("xdrs-file").resolve("db").toString());
    Run.main(new String[] { "--quiet", "--unsecure" });
    location = "http://127.0.0.1:"+Run.getServerPort();
  }

  protected void tearDown() throws Exception
  {
    if (oldDbName == null) System.clearProperty("xdrs_hsqldb_dbname");
    else System.setProperty("xdrs_hsqldb_dbname", oldDbName);
  }

  public void testConcurrentClientsAllLand() throws Exception
  {
    // The shared directory is made once before any client starts, so every addNode below has its
    // parent.
    XmlNodeUtil.getDirectoryServiceProxy(location).addNode("", XmlNodeUtil.newDirNode("shared"));
    // Client threads record exceptions here instead of throwing, because an exception in another
    // thread would not fail the test; the list is synchronized since all 16 threads add to it.
    final List failures = Collections.synchronizedList(new LinkedList());
    Thread[] clients = new Thread[16];
    for (int i = 0; i < clients.length; i++) {
      final int client = i;
      clients[i] = new Thread() {
          public void run() {
            try {
              XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(location);
              // Each of the 16 clients adds 8 leaves with unique names and lists the directory
              // after each one, for 128 leaves in all.
              for (int j = 0; j < 8; j++) {
                directory.addNode("shared", XmlNodeUtil.newLeafNode("leaf"+client+"-"+j));
                directory.getChildrenWithoutHtml("shared");
              }
            } catch (Exception e) {
              failures.add(e.toString());
            }
          }
        };
      clients[i].start();
    }
    // the collector runs meanwhile, as under a longer load: in HSQLDB 1.7.1 a database that was
    // shut down, once collected, unregisters the one opened after it on the same files
    for (int i = 0; i < clients.length; i++) {
      // Joins in 100 ms slices and forces a collection and finalization between slices, until the
      // client ends.
      while (clients[i].isAlive()) {
        System.gc();
        System.runFinalization();
        clients[i].join(100);
      }
    }
    assertEquals("[]", failures.toString());

    XmlNode[] children =
      XmlNodeUtil.getDirectoryServiceProxy(location).getChildrenWithoutHtml("shared");
    Set names = new HashSet();
    for (int i = 0; i < children.length; i++) {
      names.add(XmlNodeUtil.getNodeName(children[i]));
    }
    // 16 clients times 8 leaves gives 128 distinct names; leaf15-7 is the last name written by the
    // last client.
    assertEquals(128, names.size());
    assertTrue(names.contains("leaf15-7"));
  }

  public void testCleanDatabaseStart() throws Exception
  {
    XmlNodeUtil.getDirectoryServiceProxy(location).addNode("", XmlNodeUtil.newDirNode("old"));
    // With clean_database set, the second Run.main starts on an emptied database, so the root has
    // no children even though old was added; the property is cleared in finally so later servers
    // keep their data.
    System.setProperty("clean_database", "true");
    try {
      Run.main(new String[] { "--quiet", "--unsecure" });
    } finally {
      System.clearProperty("clean_database");
    }
    XDirectoryService directory =
      XmlNodeUtil.getDirectoryServiceProxy("http://127.0.0.1:"+Run.getServerPort());
    assertEquals(0, directory.getChildrenWithoutHtml("").length);
  }

  public void testGroupsThatContainEachOther() throws Exception
  {
    XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(location);
    directory.createUser("jexample", "C=US,O=Test Grid,CN=Jordan Example");
    directory.addUserToGroup("jexample", "extreme");
    directory.addGroupToSuperGroup("extreme", "alliance");
    // the service refuses to make a cycle, but the table may hold one
    Connection con = DriverManager.getConnection(
        "jdbc:hsqldb:"+System.getProperty("xdrs_hsqldb_dbname"), "sa", "");
    // A direct insert makes alliance a member of extreme, closing a loop with extreme's membership
    // in alliance; the lookups below must still end and list each group once.
    con.createStatement().execute(
        "INSERT INTO groups_table (username, groupname) VALUES ('alliance', 'extreme')");
    con.close();
    assertEquals("[everybody, extreme, alliance]",
                 Arrays.asList(directory.getGroups("jexample")).toString());
    assertEquals("[jexample]", Arrays.asList(directory.listUsersOfGroup("alliance", true)).toString());
  }
}
