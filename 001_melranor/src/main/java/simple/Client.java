/*
 * Fills a directory service with sample users, groups and nodes, then reads back group and user
 * lists. doWork registers two users with their certificate DNs and nests groups, and prints the
 * first user's groups and all users. It then adds four top-level directories, one subdirectory and
 * three leaf nodes under "helloDir3", and sets permissions on the four top-level directories.
 */
package simple;

import org.gjt.xpp.XmlNode;

import soaprmi.util.logging.Logger;

import mivatia.XmlNodeUtil;

/**
 * Very simple client showing how to use built in Java API for XDRS.
 */

public class Client extends BaseClient {

  private final static Logger logger = Logger.getLogger();

	private static final String DN_GOPI = "C=US,O=National Center for Supercomputing Applications,CN=Jordan Example";
	private static final String DN_ALEK = "C=US,O=Globus,O=Indiana University,OU=Extreme Lab,CN=Morgan Sample";

	private static final String GOPI = "jexample";
	private static final String ALEK = "msample";

  public static void main(String[] args) {

    new Client().run(args);

  }

  public String getPrefix() {
    return "XDRS Simple Client: ";
  }

  public void doWork() throws Exception {

		String ADMIN = "admin";
		String EXTREME = "extreme";
		String ALLIANCE = "alliance";
		String NCSA = "ncsa";
		String NMI = "nmi";
		String NOBODY = "nobody";
		// Errors while registering users and groups are printed and ignored, so a failure here
		// does not stop the steps that follow.
		try {

      directoryService.addDNForUser(GOPI, DN_GOPI);
      directoryService.addDNForUser(ALEK, DN_ALEK);
      directoryService.addUserToGroup(GOPI, EXTREME);
      directoryService.addUserToGroup(ALEK, EXTREME);
      // This nests the groups: extreme goes inside alliance and ncsa, and alliance goes inside
      // nmi.
      directoryService.addGroupToSuperGroup(EXTREME, ALLIANCE);
      directoryService.addGroupToSuperGroup(EXTREME, NCSA);
      directoryService.addGroupToSuperGroup(ALLIANCE, NMI);
		} catch (Exception rex) {
			rex.printStackTrace();
		}

    String[] groups =  directoryService.getGroups(GOPI);
    for (int i=0; i<groups.length; i++) {
      msg("Group = "+groups[i]);
    }

    String[] users = directoryService.listUsers();
    for (int i=0; i<users.length; i++) {
      msg("User = "+users[i]);
    }
    XmlNode result = null;

    XmlNode dirNode = XmlNodeUtil.newDirNode("Jordan's Dir");
    msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNode));
    // The first argument names the parent. Top-level directories use the empty path, and the later
    // children use "helloDir3", which is added here first, so a parent must exist before its
    // children.
    directoryService.addNode("", dirNode );

    dirNode = XmlNodeUtil.newDirNode("helloDir2");
    msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNode));
    directoryService.addNode("", dirNode );

    dirNode = XmlNodeUtil.newDirNode("helloDir3");
    msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNode));
    directoryService.addNode("", dirNode );

    dirNode = XmlNodeUtil.newDirNode("helloDir4");
    msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNode));
    directoryService.addNode("", dirNode );

    dirNode = XmlNodeUtil.newDirNode("helloDirSubNode");
    msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNode));
    directoryService.addNode("helloDir3", dirNode );

    XmlNode leafNode = XmlNodeUtil.newLeafNode("foo");
    // Gives the leaf an HTML body and one metadata element, written as an XML string in its own
    // namespace.
    XmlNodeUtil.setNodeHtml(leafNode, "<p>Hello in Html</p>");
    final String CREATED = "created";
    final String AUTHOR_NS = "http://tempuri.org/author";
    XmlNodeUtil.setNodeMetadataItemFromXmlString(leafNode,
    "<m:created xmlns:m='http://tempuri.org/author'>morgan</m:created>");
    msg("Storing node "+XmlNodeUtil.convertXmlTreeToString(leafNode));
    directoryService.addNode("helloDir3", leafNode );


    XmlNode anotherLeafNode = XmlNodeUtil.newLeafNode("xyz");
    msg("Storing node "+XmlNodeUtil.convertXmlTreeToString(anotherLeafNode));
    directoryService.addNode("helloDir3", anotherLeafNode );


    anotherLeafNode = XmlNodeUtil.newLeafNode("pqr");
    msg("Storing node "+XmlNodeUtil.convertXmlTreeToString(anotherLeafNode));
    directoryService.addNode("helloDir3", anotherLeafNode );




    // Each call passes a node path, three user or group names, and true; the service decides what
    // each position grants.
    directoryService.setPermissions("Jordan's Dir",GOPI, NOBODY, NOBODY,true );

    directoryService.setPermissions("helloDir2", GOPI, NOBODY, ALLIANCE,true );

    directoryService.setPermissions("helloDir3",GOPI, NMI, NMI,true );

    directoryService.setPermissions("helloDir4",ALLIANCE, ALLIANCE, EXTREME,true );

		String path = "";
		XmlNode [] children = directoryService.getChildrenWithoutHtml(path);



  }


}
