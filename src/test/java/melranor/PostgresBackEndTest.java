/*
 * Runs the directory service on PostgreSQL and checks it through the service proxy and over plain
 * HTTP. Before each test, setUp drops and recreates a dedicated schema, publishes a JDBC URL
 * pinned to that schema in xdrs_postgresql_url, and starts a server. startServer can be called
 * again to get a second server on the same schema, as the clean-start and link tests do. The tests
 * cover node edits, copy, move, search and large content, a clean restart, group cycles, links
 * between servers, and the HTML pages served for paths.
 */
package melranor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Random;

import junit.framework.TestCase;

import org.gjt.xpp.XmlNode;

import mivatia.XmlNodeUtil;

import xdrs.XDirectoryService;

/**
 * The directory service on the PostgreSQL back end (-Dmelranor=postgres), in a schema of its own
 * that is made afresh for each test. The server is -Dmelranor.test.postgresql.url, by default
 * jdbc:postgresql://127.0.0.1:5432/test?user=postgres.
 */
public class PostgresBackEndTest extends TestCase
{
  /**
   * Every test works in this schema; CASCADE drops whatever an earlier test left in it.
   */
  private static final String SCHEMA = "melranor_test";

  private String location;

  protected void setUp() throws Exception
  {
    String url = System.getProperty("melranor.test.postgresql.url",
                                    "jdbc:postgresql://127.0.0.1:5432/test?user=postgres");
    Connection con = DriverManager.getConnection(url);
    con.createStatement().execute("DROP SCHEMA IF EXISTS "+SCHEMA+" CASCADE");
    con.createStatement().execute("CREATE SCHEMA "+SCHEMA);
    con.close();
    System.setProperty("xdrs_postgresql_url",
                       url+(url.indexOf('?') < 0 ? "?" : "&")+"currentSchema="+SCHEMA);
    location = startServer();
  }

  /** Starts one more server on the schema; its URL. */
  private static String startServer() throws Exception
  {
    // The back-end selector is set to postgres only around Run.main and then restored or cleared,
    // so other tests in the JVM keep their own choice.
    String backEnd = System.getProperty("melranor");
    System.setProperty("melranor", "postgres");
    try {
      // Port 0 asks for a free port, which Run.getServerPort then reports, so each call starts a
      // separate server.
      Run.main(new String[] { "--port", "0", "--quiet" });
    } finally {
      if (backEnd == null) System.clearProperty("melranor");
      else System.setProperty("melranor", backEnd);
    }
    return "http://127.0.0.1:"+Run.getServerPort();
  }

  public void testNodeOperations() throws Exception
  {
    XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(location);
    directory.addNode("", XmlNodeUtil.newDirNode("docs"));
    XmlNode leaf = XmlNodeUtil.newLeafNode("readme");
    XmlNodeUtil.setNodeHtml(leaf, "<p>first words</p>");
    directory.addNode("docs", leaf);
    assertEquals(leaf, directory.getNode("docs/readme"));

    XmlNodeUtil.setNodeHtml(leaf, "<p>second words</p>");
    directory.modifyNode("docs/readme", leaf);
    directory.addNode("", XmlNodeUtil.newDirNode("old"));
    // The copy puts old/docs/readme, with the new HTML, under old; the move then takes that copy
    // to the root, leaving old/docs empty while docs/readme stays in place.
    directory.copyNodes(new String[] { "docs" }, "old");
    directory.moveNodes(new String[] { "old/docs/readme" }, "");
    assertEquals("<p>second words</p>", directory.getNodeHtml("readme"));
    assertEquals(0, directory.getChildrenWithoutHtml("old/docs").length);

    String[] found = directory.keywordSearch(new String[] { "second" }, false, 10);
    // Sorted because the order of search results is not what the test checks.
    Arrays.sort(found);
    assertEquals("[docs/readme, readme]", Arrays.asList(found).toString());

    directory.deleteNodes("", new String[] { "docs", "readme" });
    // Only old is left at the root once docs and readme are deleted.
    assertEquals(1, directory.getChildrenWithoutHtml("").length);

    // 8000 random lowercase letters from a fixed seed check that long content is stored and
    // returned whole.
    char[] words = new char[8000];
    Random random = new Random(1);
    for (int i = 0; i < words.length; i++) {
      words[i] = (char) ('a' + random.nextInt(26));
    }
    XmlNode big = XmlNodeUtil.newLeafNode("big");
    XmlNodeUtil.setNodeHtml(big, new String(words));
    directory.addNode("", big);
    assertEquals(new String(words), directory.getNodeHtml("big"));
  }

  public void testCleanDatabaseStart() throws Exception
  {
    XmlNodeUtil.getDirectoryServiceProxy(location).addNode("", XmlNodeUtil.newDirNode("old"));
    System.setProperty("clean_database", "true");
    try {
      // The second server starts with clean_database set and empties the shared schema, so the
      // root has no children even though old was just added.
      XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(startServer());
      assertEquals(0, directory.getChildrenWithoutHtml("").length);
    } finally {
      System.clearProperty("clean_database");
    }
  }

  public void testUsersGroupsAndPermissions() throws Exception
  {
    XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(location);
    directory.createUser("jexample", "C=US,O=Test Grid,CN=Jordan Example");
    directory.addUserToGroup("jexample", "extreme");
    directory.addGroupToSuperGroup("extreme", "alliance");
    assertEquals("[everybody, extreme, alliance]",
                 Arrays.asList(directory.getGroups("jexample")).toString());
    assertEquals("[jexample]", Arrays.asList(directory.listUsersOfGroup("alliance", true)).toString());
    directory.addNode("", XmlNodeUtil.newDirNode("docs"));
    directory.setPermissions("docs", "jexample", "alliance", "nobody", false);

    // the service refuses to make a cycle, but the table may hold one
    Connection con = DriverManager.getConnection(System.getProperty("xdrs_postgresql_url"));
    // A direct insert makes alliance a member of extreme, closing a cycle; the lookups below must
    // give the same answers they gave before it.
    con.createStatement().execute(
        "INSERT INTO groups_table (username, groupname) VALUES ('alliance', 'extreme')");
    con.close();
    assertEquals("[everybody, extreme, alliance]",
                 Arrays.asList(directory.getGroups("jexample")).toString());
    assertEquals("[jexample]", Arrays.asList(directory.listUsersOfGroup("alliance", true)).toString());
  }

  public void testCallsThroughALink() throws Exception
  {
    XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(location);
    directory.addNode("", XmlNodeUtil.newDirNode("shared"));
    XmlNode leaf = XmlNodeUtil.newLeafNode("readme");
    XmlNodeUtil.setNodeHtml(leaf, "linked words");
    directory.addNode("shared", leaf);

    XDirectoryService other = XmlNodeUtil.getDirectoryServiceProxy(startServer());
    // The second server gets a remote directory node that points at shared on the first one, so
    // paths under link resolve there; a miss is reported with the remote path shared/missing
    // rather than link/missing.
    other.addNode("", XmlNodeUtil.newRemoteDirNode("link", location, "shared"));
    assertEquals("linked words", other.getNodeHtml("link/readme"));
    try {
      other.getNode("link/missing");
      fail("a missing node through a link");
    } catch (Exception e) {
      assertEquals("'shared/missing' does not exist.", e.getMessage());
    }
  }

  public void testHtmlPages() throws Exception
  {
    XDirectoryService directory = XmlNodeUtil.getDirectoryServiceProxy(location);
    directory.addNode("", XmlNodeUtil.newDirNode("a"));
    directory.addNode("a", XmlNodeUtil.newDirNode("b"));
    directory.addNode("a/b", XmlNodeUtil.newLeafNode("c"));

    // Directory and leaf pages are fetched over plain HTTP at the node's path; the leaf page shows
    // the node's XML with < escaped as &lt;.
    String dirPage = get("/a/b");
    assertTrue(dirPage, dirPage.indexOf("<title>Directory a/b</title>") >= 0);
    assertTrue(dirPage, dirPage.indexOf("<a href=\"/a/b/c\">c</a>") >= 0);
    String leafPage = get("/a/b/c");
    assertTrue(leafPage, leafPage.indexOf("<title>Leaf a/b/c</title>") >= 0);
    assertTrue(leafPage, leafPage.indexOf("&lt;name>c&lt;/name>") >= 0);
  }

  private String get(String path) throws Exception
  {
    HttpURLConnection conn = (HttpURLConnection) new URL(location+path).openConnection();
    // Any status other than 200 fails the test before the body is read.
    assertEquals(200, conn.getResponseCode());
    InputStream in = conn.getInputStream();
    String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    in.close();
    return page;
  }
}
