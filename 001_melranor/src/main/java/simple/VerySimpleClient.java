/*
 * Lists the nodes under the empty path of a directory service, printing each node's name and XML
 * tree, then adds one top-level directory. BaseClient.run handles the arguments and the
 * connection, then calls doWork once the proxy is ready.
 */
package simple;

import org.gjt.xpp.XmlNode;

import soaprmi.util.logging.Logger;

import mivatia.XmlNodeUtil;

/**
 * Very simple client showing how to use built in Java API for XDRS.
 */

public class VerySimpleClient extends BaseClient {

  private final static Logger logger = Logger.getLogger();

  public static void main(String[] args) {

    new VerySimpleClient().run(args);

  }

  public String getPrefix() {
    return "XDRS VerySimple Client: ";
  }

  public void doWork() throws Exception {

    String path = "";
    msg("Listing directory content of "+path);
    XmlNode[] list = directoryService.getChildrenWithoutHtml(path);
    // A null result and an empty array both lead to the single "no nodes" message.
    if(list != null && list.length > 0) {
      for (int j = 0; j < list.length; j++) {
        XmlNode child = list[j];
        // Each child is printed twice: once by name, and once as its full XML tree from
        // XmlNodeUtil.
        String name = XmlNodeUtil.getNodeName(child);
        msg("Directory has node: "+name);
        msg("'"+name+"' node XML content="+XmlNodeUtil.convertXmlTreeToString(child));
      }
    } else {
      msg("no nodes in "+path);
    }


    XmlNode dirNodeTest = XmlNodeUtil.newDirNode("Pat Lee Test 1");
    msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNodeTest));
    // The directory is added after the listing, so this run's listing does not show it. It uses
    // the same empty parent path that was listed above.
    directoryService.addNode("", dirNodeTest );


    boolean adding = false;
    if(adding) {
      XmlNode dirNode = XmlNodeUtil.newDirNode("helloDir1");
      msg("Storing dir node "+XmlNodeUtil.convertXmlTreeToString(dirNode));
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
      XmlNodeUtil.setNodeHtml(leafNode, "<p>Hello in Html</p>");
      final String CREATED = "created";
      final String AUTHOR_NS = "http://tempuri.org/author";
      XmlNodeUtil.setNodeMetadataItemFromXmlString(leafNode,
      "<m:created xmlns:m='http://tempuri.org/author'>morgan</m:created>");
      msg("Storing node "+XmlNodeUtil.convertXmlTreeToString(leafNode));
      directoryService.addNode("helloDir3", leafNode );
    }


  }


}
