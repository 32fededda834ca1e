/*
 * Starts the service in --unsecure mode in this JVM and runs two command line clients against it,
 * each through runClient. runClient takes the steps BaseClient.run takes: parse the arguments,
 * store the startpoint in directoryService, then do the work. Each test then reads back what its
 * client created, over the directory service proxy and, for the access rules, straight from the
 * HSQLDB table.
 */
package simple;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import org.gjt.xpp.XmlNode;

import mivatia.XmlNodeUtil;

import melranor.Run;

/**
 * The command line clients with --unsecure against a service on the in-memory HSQLDB database,
 * run the way BaseClient.run runs them, less its System.exit on failure. Part of
 * melranor.HsqldbServiceTest, which fixes the order of everything that shares that database.
 */
public class UnsecureClientCases extends TestCase
{
  private String location;

  protected void setUp() throws Exception
  {
    Run.main(new String[] { "--quiet", "--unsecure" });
    // Built only after Run.main has returned, because Run.getServerPort reports the port the
    // server actually bound.
    location = "http://127.0.0.1:"+Run.getServerPort();
  }

  private static void runClient(BaseClient client, String[] args) throws Exception
  {
    client.processArgs(args);
    client.directoryService = client.getXdrsStartpoint();
    client.doWork();
  }

  public void testVerySimpleClientAddsItsDirectory() throws Exception
  {
    runClient(new VerySimpleClient(), new String[] { location, "--unsecure", "--quiet" });
    XmlNode dir = XmlNodeUtil.getDirectoryServiceProxy(location).getNode("Pat Lee Test 1");
    assertTrue(XmlNodeUtil.isDirNode(dir));
  }

  public void testClientSetsUpGroupsNodesAndPermissions() throws Exception
  {
    runClient(new Client(), new String[] { location, "--unsecure", "--quiet" });

    // This second Client only parses the arguments and never calls doWork; it serves as a handle
    // for querying the service state the first run left behind.
    Client client = new Client();
    client.processArgs(new String[] { location, "--unsecure", "--quiet" });
    List groups = Arrays.asList(client.getXdrsStartpoint().getGroups("jexample"));
    assertTrue(groups.toString(), groups.containsAll(
        Arrays.asList(new String[] { "extreme", "alliance", "ncsa", "nmi", "everybody" })));
    client.getXdrsStartpoint().createUser("patlee", "C=US,O=Test Grid,CN=Pat Lee");
    assertEquals(0, client.getXdrsStartpoint().listSubGroupsOfGroup("everybody", false).length);
    XmlNode[] children = client.getXdrsStartpoint().getChildrenWithoutHtml("helloDir3");
    String[] names = new String[children.length];
    for (int i = 0; i < children.length; i++) {
      names[i] = XmlNodeUtil.getNodeName(children[i]);
    }
    // Sorting makes the check independent of the order in which the service returns the children
    // of helloDir3.
    Arrays.sort(names);
    assertEquals("[foo, helloDirSubNode, pqr, xyz]", Arrays.asList(names).toString());

    // helloDir4 is owned by a group; Client asks for (owner, readOnlyGroup, writeGroup)
    Connection con = DriverManager.getConnection("jdbc:hsqldb:.", "sa", "");
    // The columns come back in SELECT order: owner, then read_write_group, then read_only_group.
    // That order differs from the order Client passes them in.
    PreparedStatement s = con.prepareStatement(
        "SELECT owner, read_write_group, read_only_group FROM auth_mapping WHERE path = ?");
    s.setString(1, "helloDir4");
    ResultSet rs = s.executeQuery();
    // next() returning true shows a mapping row exists for helloDir4; a row found means alliance
    // owns it, extreme may write and alliance may only read.
    assertTrue(rs.next());
    assertEquals("alliance", rs.getString(1));
    assertEquals("extreme", rs.getString(2));
    assertEquals("alliance", rs.getString(3));
    con.close();
  }
}
