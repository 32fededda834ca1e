package dramelix;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.gjt.xpp.XmlNode;

import soaprmi.util.logging.Logger;

import xdrs.XDirectoryService;

import melranor.Run;

import mivatia.XmlNodeUtil;

public class LinkTests extends TestCase {
    private final static Logger logger = Logger.getLogger();

    
    static public void main (String[] args) {
        TestRunner.run (suite());
        System.exit(0);
    }
    
    public LinkTests(String name){
        super(name);
    }

    public static Test suite() {
        return new TestSuite(LinkTests.class);
    }

    protected void setUp() throws Exception {
    }

    /*
     * Two servers are started and a directory is created on each.
     * The directories are linked to each other, and nodes are read,
     * modified, added and deleted through those links.
     */
    public void testRemoteDirBasic() throws Exception{
        String port1 = "44596", port2 = "44597";
        Run.main(new String[] {"--port", port1, "--quiet"});
        Run.main(new String[] {"--port", port2, "--quiet"});
        String location1 = "http://localhost:" + port1; 
        String location2 = "http://localhost:" + port2;

        XDirectoryService directory1 = XmlNodeUtil.getDirectoryServiceProxy(location1);
        XDirectoryService directory2 = XmlNodeUtil.getDirectoryServiceProxy(location2);

        // initialize the two directories 
        String dirName1 = "dirA1"; 
        XmlNode dirNode1 = XmlNodeUtil.newDirNode(dirName1);
        directory1.addNode("", dirNode1);
        String dirName2 = "dirB1";
        XmlNode dirNode2 = XmlNodeUtil.newDirNode(dirName2);
        directory2.addNode("", dirNode2);
        String leaf11 = "leafA1", leaf21 = "leafB1";
        XmlNode leafNode11 = XmlNodeUtil.newLeafNode(leaf11);
        directory1.addNode(dirName1, leafNode11);
        XmlNode leafNode21 = XmlNodeUtil.newLeafNode(leaf21);
        directory2.addNode(dirName2, leafNode21);

        // link some of the directories together
        String linkName12 = "remoteDirA1";
        XmlNode linkNode12 = XmlNodeUtil.newRemoteDirNode(linkName12,
                                                                      location2, dirName2);
        directory1.addNode(dirName1, linkNode12);
        String linkName21 = "remoteDirB1";
        XmlNode linkNode21 = XmlNodeUtil.newRemoteDirNode(linkName21,
                                                                      location1, dirName1);
        directory2.addNode(dirName2, linkNode21);

        // make sure we can find the same node through the various paths
        XmlNode node1 = 
            directory1.getNode(dirName1 + "/" + leaf11);
        XmlNode node2 = 
            directory2.getNode(dirName2 + "/" + linkName21 + "/" + leaf11);
        Assert.assertEquals(node1,node2);
        XmlNode node3 = 
            directory1.getNode(dirName1 + "/" + linkName12 + "/" + linkName21 + "/" + leaf11);
        Assert.assertEquals(node1,node3);

        // make sure get html returns the same page for both paths
        String html1 =
            directory1.getNodeHtml(dirName1 + "/" + leaf11);
        String html2 =
            directory2.getNodeHtml(dirName2 + "/" + linkName21 + "/" + leaf11);
        Assert.assertEquals(html1,html2);

        // make sure get children returns same set of nodes for both paths
        XmlNode[] children1 =
            directory1.getChildrenWithoutHtml(dirName1);
        XmlNode[] children2 =
            directory2.getChildrenWithoutHtml(dirName2 + "/" + linkName21);
        Assert.assertEquals(children1.length,children2.length);
        for (int i = 0; i<children1.length; i++) {
            Assert.assertEquals(children1[i],children2[i]);
        }

        // make sure modify node works across the two path types
        XmlNodeUtil.setNodeHtml(leafNode21,leaf21);
        directory1.modifyNode(dirName1 + "/" + linkName12 + "/" + leaf21,
                              leafNode21);
        XmlNode modifiedNode21 = directory2.getNode(dirName2 + "/" + leaf21);
        Assert.assertEquals(leafNode21,modifiedNode21);

        // make sure add node works across the two path types
        String leaf22 = "leafB2";
        XmlNode leafNode22 = XmlNodeUtil.newLeafNode(leaf22);
        directory1.addNode(dirName1 + "/" + linkName12, leafNode22);
        XmlNode addedNode22 = directory2.getNode(dirName2 + "/" + leaf22);
        Assert.assertEquals(leafNode22, addedNode22);

        // make sure delete node works across the two path types
        directory1.deleteNodes(dirName1 + "/" + linkName12,
                                new String [] {leaf21, leaf22});
        try {
            XmlNode deletedNode21 = directory2.getNode(dirName2 + "/" + leaf21);
            Assert.fail("expected deleted leaf to be inaccessible");
        } catch (Exception deletedException21) {}
        try {
            XmlNode deletedNode22 = directory2.getNode(dirName2 + "/" + leaf22);
            Assert.fail("expected deleted leaf to be inaccessible");
        } catch (Exception deletedException22) {}
        
        // cleanup
        directory1.deleteNodes("", new String [] {dirName1});
        directory2.deleteNodes("", new String [] {dirName2});
    }

    /*
     * This test is carried out on three MagnoliaServers.  The first two
     * serve as XDSs for two MagnoliaDirectories, and the third serves
     * as an XDS for two links to those Directories that reside in a
     * third MagnoliaDirectory.  Copying nodes between these
     * directories has been tested.
     */
    public void testRemoteDirCopy() throws Exception{
        String port1 = "44593", port2 = "44594", port3 = "44595";
        Run.main(new String[] {"--port", port1, "--quiet"});
        Run.main(new String[] {"--port", port2, "--quiet"});
        Run.main(new String[] {"--port", port3, "--quiet"});
        String location1 = "http://localhost:" + port1; 
        String location2 = "http://localhost:" + port2;
        String location3 = "http://localhost:" + port3;

        // directory1 and -2 hold dirA2 and dirB2, respectively
        XDirectoryService directory1 = XmlNodeUtil.getDirectoryServiceProxy(location1);
        XDirectoryService directory2 = XmlNodeUtil.getDirectoryServiceProxy(location2);
        // directory3 holds links to the roots of directory1 and -2
        XDirectoryService directory3 = XmlNodeUtil.getDirectoryServiceProxy(location3);

        // initialize dirA2 and dirB2
        String dirName1 = "dirA2", dirName2 = "dirB2";
        XmlNode dirNode1 = XmlNodeUtil.newDirNode(dirName1);
        directory1.addNode("", dirNode1);
        XmlNode dirNode2 = XmlNodeUtil.newDirNode(dirName2);
        directory2.addNode("", dirNode2);
        String leaf11 = "leafA1", leaf12 = "leafA2";
        XmlNode leafNode11 = XmlNodeUtil.newLeafNode(leaf11);
        directory1.addNode(dirName1, leafNode11);
        XmlNode leafNode12 = XmlNodeUtil.newLeafNode(leaf12);
        directory1.addNode(dirName1, leafNode12);

        // set up a link to the root of directory1
        String dirlinkName1 = "remoteDirC1";
        XmlNode dirlinkNode1 = XmlNodeUtil.newRemoteDirNode(dirlinkName1,
                                                                        location1, "");
        directory3.addNode("", dirlinkNode1);

        // set up a link to the root of directory2
        String dirlinkName2 = "remoteDirC2";
        XmlNode dirlinkNode2 = XmlNodeUtil.newRemoteDirNode(dirlinkName2,
                                                                        location2, "");
        directory3.addNode("", dirlinkNode2);

        // copy the leaves from dirA2 to dirB2
        String [] copyFrom1 = new String [] {dirlinkName1 + "/" + dirName1 + "/" + leaf11,
                dirlinkName1 + "/" + dirName1 + "/" + leaf12};
        directory3.copyNodes(copyFrom1,
                             dirlinkName2 + "/" + dirName2);

        // make sure the nodes arrived intact at dirB2
        XmlNode [] addedChildren1 = directory1.getChildrenWithoutHtml(dirName1);
        XmlNode [] copiedChildren1 = directory2.getChildrenWithoutHtml(dirName2);
        Assert.assertEquals(addedChildren1.length,copiedChildren1.length);
        for (int i = 0; i<addedChildren1.length; i++)
            Assert.assertEquals(addedChildren1[i],copiedChildren1[i]);

        // copy dirA2 itself into dirB2
        String [] copyFrom2 = new String [] {dirlinkName1 + "/" + dirName1};
        directory3.copyNodes(copyFrom2,
                             dirlinkName2 + "/" + dirName2);
        XmlNode addedNode1 = directory1.getNode(dirName1);
        XmlNode copiedNode1 = directory2.getNode(dirName2 + "/" + dirName1);
        Assert.assertEquals(addedNode1,copiedNode1);
        XmlNode [] addedChildren2 = directory1.getChildrenWithoutHtml(dirName1);
        XmlNode [] copiedChildren2 = directory2.getChildrenWithoutHtml(dirName2 + "/" + dirName1);
        Assert.assertEquals(addedChildren2.length,copiedChildren2.length);
        for (int i = 0; i<addedChildren1.length; i++)
            Assert.assertEquals(addedChildren2[i],copiedChildren2[i]);
        
        // delete the original dirA2
        directory1.deleteNodes("", new String [] {dirName1});

        // copy the copy of dirA2 back to the root of directory1
        String [] copyFrom3 = new String [] {dirlinkName2 + "/" + dirName2 + "/" + dirName1};
        directory3.copyNodes(copyFrom3, dirlinkName1);
        XmlNode addedNode2 = directory1.getNode(dirName1);
        XmlNode copiedNode2 = directory2.getNode(dirName2 + "/" + dirName1);
        Assert.assertEquals(addedNode2,copiedNode2);
        XmlNode [] addedChildren3 = directory1.getChildrenWithoutHtml(dirName1);
        XmlNode [] copiedChildren3 = directory2.getChildrenWithoutHtml(dirName2 + "/" + dirName1);
        Assert.assertEquals(addedChildren3.length,copiedChildren3.length);
        for (int i = 0; i<addedChildren1.length; i++)
            Assert.assertEquals(addedChildren3[i],copiedChildren3[i]);
        
        // cleanup
        directory1.deleteNodes("", new String [] {dirName1});
        directory2.deleteNodes("", new String [] {dirName2});
        directory3.deleteNodes("", new String [] {dirlinkName1, dirlinkName2});
    }

    /*
     * This test is carried out on three MagnoliaServers.  The first two
     * serve as XDSs for two MagnoliaDirectories, and the third serves
     * as an XDS for two links to those Directories that reside in a
     * third MagnoliaDirectory.  Moving nodes between these
     * directories has been tested.
     */
    public void testRemoteDirMove() throws Exception{
        String port1 = "44590", port2 = "44591", port3 = "44592";
        Run.main(new String[] {"--port", port1, "--quiet"});
        Run.main(new String[] {"--port", port2, "--quiet"});
        Run.main(new String[] {"--port", port3, "--quiet"});
        String location1 = "http://localhost:" + port1; 
        String location2 = "http://localhost:" + port2;
        String location3 = "http://localhost:" + port3;

        // directory1 and -2 hold dirA3 and dirB3, respectively
        XDirectoryService directory1 = XmlNodeUtil.getDirectoryServiceProxy(location1);
        XDirectoryService directory2 = XmlNodeUtil.getDirectoryServiceProxy(location2);
        // directory3 holds links to the roots of directory1 and -2
        XDirectoryService directory3 = XmlNodeUtil.getDirectoryServiceProxy(location3);

        // initialize dirA3 and dirB3
        String dirName1 = "dirA3", dirName2 = "dirB3";
        XmlNode dirNode1 = XmlNodeUtil.newDirNode(dirName1);
        directory1.addNode("", dirNode1);
        XmlNode dirNode2 = XmlNodeUtil.newDirNode(dirName2);
        directory2.addNode("", dirNode2);
        String leaf11 = "leafA1", leaf12 = "leafA2";
        XmlNode leafNode11 = XmlNodeUtil.newLeafNode(leaf11);
        directory1.addNode(dirName1, leafNode11);
        XmlNode leafNode12 = XmlNodeUtil.newLeafNode(leaf12);
        directory1.addNode(dirName1, leafNode12);

        // set up a link to the root of directory1
        String dirlinkName1 = "remoteDirC3";
        XmlNode dirlinkNode1 = XmlNodeUtil.newRemoteDirNode(dirlinkName1,
                                                                        location1, "");
        directory3.addNode("", dirlinkNode1);

        // set up a link to the root of directory2
        String dirlinkName2 = "remoteDirC4";
        XmlNode dirlinkNode2 = XmlNodeUtil.newRemoteDirNode(dirlinkName2,
                                                                        location2, "");
        directory3.addNode("", dirlinkNode2);
        
        // move the leaves from dirA3 to dirB3
        XmlNode [] addedChildren1 = directory1.getChildrenWithoutHtml(dirName1);
        String [] moveFrom1 = new String [] {dirlinkName1 + "/" + dirName1 + "/" + leaf11,
                dirlinkName1 + "/" + dirName1 + "/" + leaf12};
        directory3.moveNodes(moveFrom1,
                             dirlinkName2 + "/" + dirName2);
                             
        // make sure the nodes arrived intact at dirB3
        XmlNode [] movedChildren1 = directory2.getChildrenWithoutHtml(dirName2);
        Assert.assertEquals(addedChildren1.length,movedChildren1.length);
        for (int i = 0; i<addedChildren1.length; i++)
            Assert.assertEquals(addedChildren1[i],movedChildren1[i]);

        // make sure the nodes no longer exist in dirA3
        try {
            XmlNode deletedLeaf11 = directory1.getNode(dirName1 + "/" + leaf11);
            Assert.fail("expected moved leaf to be inaccessible");
        } catch (Exception ex1) {}
        try {
            XmlNode deletedLeaf12 = directory1.getNode(dirName1 + "/" + leaf12);
            Assert.fail("expected moved leaf to be inaccessible");
        } catch (Exception ex2) {}
        
        // move dirB3 into dirA3
        XmlNode [] addedChildren2 = directory2.getChildrenWithoutHtml(dirName2);
        String [] moveFrom2 = new String [] {dirlinkName2 + "/" + dirName2};
        directory3.moveNodes(moveFrom2,
                             dirlinkName1 + "/" + dirName1);
        XmlNode movedNode1 = directory1.getNode(dirName1 + "/" + dirName2);
        Assert.assertEquals(movedNode1,dirNode2);
        XmlNode [] movedChildren2 = directory1.getChildrenWithoutHtml(dirName1 + "/" + dirName2);
        Assert.assertEquals(addedChildren2.length,movedChildren2.length);
        for (int i = 0; i<addedChildren1.length; i++)
            Assert.assertEquals(addedChildren2[i],movedChildren2[i]);
        try {
            XmlNode deletedNode2 = directory2.getNode(dirName2);
            Assert.fail("expected moved dir to be inaccessible");
        } catch (Exception ex3) {}
        try {
            XmlNode deletedLeaf11 = directory2.getNode(dirName2 + "/" + leaf11);
            Assert.fail("expected moved leaf to be inaccessible");
        } catch (Exception ex4) {}
        try {
            XmlNode deletedLeaf12 = directory2.getNode(dirName2 + "/" + leaf12);
            Assert.fail("expected moved leaf to be inaccessible");
        } catch (Exception ex5) {}

        // now move dirB3 back to the root of directory2
        XmlNode [] addedChildren3 = directory1.getChildrenWithoutHtml(dirName1 + "/" + dirName2);
        String [] moveFrom4 = new String [] {dirlinkName1 + "/" + dirName1 + "/" + dirName2};
        directory3.moveNodes(moveFrom4,dirlinkName2);
        XmlNode movedNode2 = directory2.getNode(dirName2);
        Assert.assertEquals(movedNode2,dirNode2);
        XmlNode [] movedChildren3 = directory2.getChildrenWithoutHtml(dirName2);
        Assert.assertEquals(addedChildren3.length,movedChildren3.length);
        for (int i = 0; i<addedChildren1.length; i++)
            Assert.assertEquals(addedChildren3[i],movedChildren3[i]);        
        
        // cleanup
        directory1.deleteNodes("", new String [] {dirName1});
        directory2.deleteNodes("", new String [] {dirName2});
        directory3.deleteNodes("", new String [] {dirlinkName1, dirlinkName2});
    }
}
