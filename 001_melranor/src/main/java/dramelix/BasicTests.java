/*
 * JUnit 3 tests for two things: the XmlNodeUtil helpers that build and read directory nodes, and a
 * directory service reached over HTTP. The pure helper tests work on in-memory nodes. The service
 * tests first start a server with Run.main on a local port, then get an XDirectoryService proxy
 * for it. Through that proxy they add, read, modify, delete, copy, move and search nodes, checking
 * the server's state after each step. Inside testBasicOps each step builds on the tree left by the
 * ones before it, so the order of statements matters. The private helpers createNodesToDelete and
 * checkNodesDeleted are used as a pair to build a small tree and then confirm it is gone.
 */
package dramelix;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParserException;

import soaprmi.RemoteException;
import soaprmi.util.logging.Logger;

import xdrs.XDirectoryService;

import melranor.Run;

import mivatia.XmlNodeUtil;

import xsul.XsulException;

public class BasicTests extends TestCase {

    private static final Logger logger = Logger.getLogger();

    /**
     * Runs the whole suite with the text runner, then ends the JVM with status 0 whatever the
     * outcome.
     */
    public static void main (String[] args) {
  	TestRunner.run (suite());
      	System.exit(0);
    }

    public BasicTests(String name) {
	super(name);
    }

    public static Test suite() {
	// all methods starting with "test" will be executed in the test suite
  	return new TestSuite(BasicTests.class);
    }
    
    /**
     * No shared fixture: every test creates its own nodes, and the service tests start their own
     * server on their own port.
     */
    protected void setUp() throws Exception {

    }

    /**
     * Exercises the helpers on a single local node with no server involved. Missing children read
     * back as null. Setting a child to null removes it. Changing one child must leave the HTML,
     * the reference and the other children untouched.
     */
    public void testNodeUtil() throws Exception {
	XmlNode node = XmlNodeUtil.newDirNode("test");
	
	// ensure we return null on non-existing nodes
	XmlNode child = XmlNodeUtil.getNodeChildXmlTree(node, null, "sdsdsdsdsd");
	// A null namespace is passed here, so the lookup is by local name only and must still yield
	// null for an absent child.
	assertNull(child);

	// ensure we return null on non-existing nodes
	String s = XmlNodeUtil.getNodeChildStringContent(node, "dfdffd");
	assertNull(s);

        assertEquals(null, XmlNodeUtil.getNodeChildStringContent(node, "foo"));
        // The value contains '<', which checks that markup characters are kept as text and come
        // back unchanged rather than being parsed.
        XmlNodeUtil.setNodeChildToStringContent(node, "foo", "sa<m");
        assertEquals("sa<m", XmlNodeUtil.getNodeChildStringContent(node, "foo"));
        XmlNodeUtil.setNodeChildToStringContent(node, "foo", null);
        assertEquals(null, XmlNodeUtil.getNodeChildStringContent(node, "foo"));

        final String HTML = "<p>test";
        // The HTML is set before the "foo" child is set and cleared again, so the later HTML
        // assertion proves that child edits do not disturb it.
        XmlNodeUtil.setNodeHtml(node, HTML);
        // now add some string content
        final String FOO_STR =  "sa<m";
	XmlNodeUtil.setNodeChildToStringContent(node, "foo", FOO_STR);
        assertEquals("sa<m", XmlNodeUtil.getNodeChildStringContent(node, "foo"));
        XmlNodeUtil.setNodeChildToStringContent(node, "foo", null);
        assertEquals(null, XmlNodeUtil.getNodeChildStringContent(node, "foo"));
        
        assertEquals(HTML, XmlNodeUtil.getNodeHtml(node));

        final String REF = "http://www.lab.example"; // just some URL
        XmlNodeUtil.setNodeReference(node, REF);
        assertEquals(REF, XmlNodeUtil.getNodeReference(node));
        

        // "foo" was cleared earlier and is still absent at this point; it is set again so the
        // later checks can confirm that it survives the XML subtree being added and removed.
        assertEquals(null, XmlNodeUtil.getNodeChildStringContent(node, "foo"));
        XmlNodeUtil.setNodeChildToStringContent(node, "foo", FOO_STR);
        assertEquals(FOO_STR, XmlNodeUtil.getNodeChildStringContent(node, "foo"));

        // now add some xml to the tree, keep verifing all attributes

        XmlNode subTree = XmlNodeUtil.convertStringToXmlTree(
                "<bar><test>some <mixed/> content</test></bar>");
        XmlNodeUtil.setNodeChildToXmlTree(node, "bar", subTree);
        // The getter must hand back a tree equal to the one stored, including the mixed text and
        // element content inside it.
        assertEquals(subTree, XmlNodeUtil.getNodeChildXmlTree(node, "bar"));        
        // now remove the xml tree
        XmlNodeUtil.setNodeChildToXmlTree(node, "bar", null);
        assertEquals(null, XmlNodeUtil.getNodeChildXmlTree(node, "bar"));        


        // After the "bar" subtree is removed, the string child, the reference and the HTML must
        // all still hold their earlier values.
        assertEquals(FOO_STR, XmlNodeUtil.getNodeChildStringContent(node, "foo"));
        assertEquals(REF, XmlNodeUtil.getNodeReference(node));
        assertEquals(HTML, XmlNodeUtil.getNodeHtml(node));
        
        
        XmlNode dummyNode = XmlNodeUtil.convertStringToXmlTree("<node><a/><b>1</b></node>");
        // The node holds two element children, <a/> and <b>1</b>, so the count is 2 whatever
        // content they have.
        assertEquals(2, XmlNodeUtil.getNodeXmlNodeChildren(dummyNode).length);
        String[] a = { "a" };
        String[] b = { "b" };
        // Excluding the name "a" leaves only b, and excluding "b" leaves only a, so each call
        // returns exactly one child.
        assertEquals(1, XmlNodeUtil.getNodeXmlNodeChildrenNotMatching(dummyNode, a).length);
        assertEquals(1, XmlNodeUtil.getNodeXmlNodeChildrenNotMatching(dummyNode, b).length);
    }
    
    /**
     * Checks how empty and missing children differ when reading string content.
     */
    public void testNodeAndString() throws Exception {
	XmlNode node = XmlNodeUtil.newDirNode("test");
        
        // The result is discarded and an XmlPullParserException is tolerated; only other failures
        // would make the test fail here.
        try {
            XmlNodeUtil.getNodeChildStringContent(node, "fddffd");
        } catch(XmlPullParserException ex) {
        }

        // empty content with extra close tag
        node = XmlNodeUtil.convertStringToXmlTree("<node><property></property></node>");
        // An element that exists but is empty reads as "" rather than null, unlike a missing
        // child. The explicit open/close form and the self-closing form must give the same result.
        assertEquals("", XmlNodeUtil.getNodeChildStringContent(node, "property"));
        node = XmlNodeUtil.convertStringToXmlTree("<node><property/></node>");
        assertEquals("", XmlNodeUtil.getNodeChildStringContent(node, "property"));

        // empty content with all extra close tags
        node = XmlNodeUtil.convertStringToXmlTree("<node><property></property></node>");
        assertEquals("", XmlNodeUtil.getNodeChildStringContent(node, "property"));
    }
    
    /**
     * Starts a server on port 33488, adds three leaf nodes at the root with distinct HTML words,
     * and checks keyword matches against their HTML text. The cleanup at the end removes the nodes
     * it added.
     */
    public void testKeywordSearch() throws Exception {
        // run server
        Run.main(new String[] { "--port", "33488", "--quiet" });

        String location = "http://localhost:33488";
        
        // create client
        XDirectoryService directoryService = 
            (XDirectoryService)XmlNodeUtil.getDirectoryServiceProxy(location);
        
        // add some nodes
        XmlNode nodeA = XmlNodeUtil.newLeafNode("nodeAAA");
        XmlNodeUtil.setNodeHtml(nodeA, "AAA Alf Aragorn");
        XmlNode nodeB = XmlNodeUtil.newLeafNode("nodeBBB");
        XmlNodeUtil.setNodeHtml(nodeB, "BBB Bill Ben");
        XmlNode nodeC = XmlNodeUtil.newLeafNode("nodeCCC");
        XmlNodeUtil.setNodeHtml(nodeC, "CCC Clif Clive");
        directoryService.addNode("",nodeA);
        directoryService.addNode("",nodeB);
        directoryService.addNode("",nodeC);
        
        String keywords1[] = { "Alf" }; // nodeAAA
        String keywords2[] = { "Bill" }; // nodeBBB
        String keywords3[] = { "Clif" }; // nodeCCC
        String keywords4[] = { "Aragorn", "Clive" }; // nodeAAA + nodeCCC
        
        // The search returns paths rather than nodes, so each path is fetched with getNode to
        // compare node names.
        String resultPaths1[] = directoryService.keywordSearch(keywords1,false,100);
        assertEquals(1, resultPaths1.length);
        assertEquals("nodeAAA", XmlNodeUtil.getNodeName(
                                    directoryService.getNode(resultPaths1[0])));
        
        String resultPaths2[] = directoryService.keywordSearch(keywords2,false,100);
        assertEquals(1, resultPaths2.length);
        assertEquals("nodeBBB", XmlNodeUtil.getNodeName(
                                    directoryService.getNode(resultPaths2[0])));
        
        String resultPaths3[] = directoryService.keywordSearch(keywords3,false,100);
        assertEquals(1, resultPaths3.length);
        assertEquals("nodeCCC", XmlNodeUtil.getNodeName(
                                    directoryService.getNode(resultPaths3[0])));
        
        // With false, the two keywords match two different nodes, nodeAAA through "Aragorn" and
        // nodeCCC through "Clive", and both are returned.
        String resultPaths4[] = directoryService.keywordSearch(keywords4,false,100);
        assertEquals(2, resultPaths4.length);
        String result40 = XmlNodeUtil.getNodeName(directoryService.getNode(resultPaths4[0]));
        String result41 = XmlNodeUtil.getNodeName(directoryService.getNode(resultPaths4[1]));
        // just test if both 
        if( (result40.equals("nodeAAA") && result41.equals("nodeCCC"))
            || (result40.equals("nodeCCC") && result41.equals("nodeAAA")) ) {
            // success
        } else {
            // Always fails, with the message, when neither expected order was found.
            assertFalse("And result failed.", true);
        }

        // With true, no single node holds both "Aragorn" and "Clive", so no path comes back.
        // Compared with the false case, true requires every keyword while false accepts any.
        String resultPaths5[] = directoryService.keywordSearch(keywords4,true,100);
        assertEquals(0, resultPaths5.length);

        // cleanup
        String[] cleanup = { "nodeAAA", "nodeBBB", "nodeCCC" };
        directoryService.deleteNodes("", cleanup);
        
    }

    /**
     * One long scenario against a server on port 33489. Each block depends on the tree the earlier
     * blocks left behind: the root child count near the end, for instance, assumes every earlier
     * top-level node except helloDir and parent was deleted. Failures are expected as exceptions
     * from the proxy. fail() throws a JUnit assertion error, which catch (Exception) does not
     * catch, so the expected-failure blocks still report when no exception is thrown.
     */
    public void testBasicOps() throws Exception {

        // run server
        Run.main(new String[] { "--port", "33489", "--quiet" });

        String location = "http://localhost:33489";
        
        // create client
        XDirectoryService directoryService = 
            (XDirectoryService)XmlNodeUtil.getDirectoryServiceProxy(location);
        
        // call simple operations
        XmlNode helloDirNode = XmlNodeUtil.newDirNode("helloDir");
        directoryService.addNode("",helloDirNode);
        XmlNode dirFromService = directoryService.getNode("helloDir");
        // A node made by newDirNode comes back from the server with this type URI, the type name
        // "dir" and its own name.
        assertEquals("http://portal.extreme.melnerix.edu/20030301/", XmlNodeUtil.getNodeTypeUri(dirFromService));
        assertEquals("dir", XmlNodeUtil.getNodeTypeName(dirFromService));
        assertEquals("helloDir", XmlNodeUtil.getNodeName(dirFromService));
        // TODO: test all helper methods

        XmlNode leafNode = XmlNodeUtil.newLeafNode("foo");

        // content
        // HTML
        final String HTML = "<p>Hello in Html</p>";
        XmlNodeUtil.setNodeHtml(leafNode, HTML);

        // metadata
        final String META_NS = "urn:test";
        final String META_NAME = "my-metadata";
        
        XmlNode myMetadata = XmlNodeUtil.convertStringToXmlTree(
                                 "<my-metadata xmlns='urn:test'><author>Sam</author></my-metadata>");
        // The item is stored inside the node's metadata and found again by its namespace and local
        // name, "urn:test" and "my-metadata".
        XmlNodeUtil.setNodeMetadataItem(leafNode, myMetadata);
        XmlNode itemMetadata = XmlNodeUtil.getNodeMetadataItem(leafNode, META_NS, META_NAME);
        assertEquals(myMetadata, itemMetadata);

        // Captured before the node is sent, so that it can later be compared with what the server
        // returns.
        XmlNode metadata = XmlNodeUtil.getNodeMetadata(leafNode);

        XmlNodeUtil.setNodeReference(leafNode,"http://example.com/service");

        // A node with the generic type "node" rather than dir or leaf; the extra "comment" child
        // set on it must survive the round trip.
        XmlNode attributeTester = XmlNodeUtil.newNode("node", "attributeTester");
        // add some children
        directoryService.addNode("helloDir",leafNode);
        String additionalComment = "here is my additonal comment";
    	XmlNodeUtil.setNodeChildToStringContent(attributeTester,
                                                      "comment",
                                                      additionalComment);
        directoryService.addNode("helloDir",attributeTester);
        
        XmlNode leafFromService = directoryService.getNode("helloDir/foo");
        XmlNode attributeTesterFromService = directoryService.getNode("helloDir/attributeTester");
        // TODO: test all helper methods
        assertEquals("http://portal.extreme.melnerix.edu/20030301/", XmlNodeUtil.getNodeTypeUri(leafFromService));
        assertEquals("leaf", XmlNodeUtil.getNodeTypeName(leafFromService));
        assertEquals("foo", XmlNodeUtil.getNodeName(leafFromService));
        // Shows how the server's copy is laid out: the name is also readable as a "name" child,
        // the HTML as a "data-html" child and the metadata as a "metadata" child.
        assertEquals("foo", XmlNodeUtil.getNodeChildStringContent(leafFromService,
                                                                  "name"));
        assertEquals(additionalComment,
        	XmlNodeUtil.getNodeChildStringContent(attributeTesterFromService, "comment"));
        assertEquals(HTML, XmlNodeUtil.getNodeHtml(leafFromService));
        assertEquals(HTML, XmlNodeUtil.getNodeChildStringContent(leafFromService,
                                                                 "data-html"));
        assertEquals("http://example.com/service", XmlNodeUtil.getNodeReference(leafFromService));
        XmlNode resultMetadata = XmlNodeUtil.getNodeMetadata(leafFromService);
        // The metadata read from the server must equal the one captured before sending, both
        // through the helper and as the raw "metadata" child.
        assertEquals(metadata, resultMetadata);
        assertEquals(metadata, XmlNodeUtil.getNodeMetadata(leafFromService));
        assertEquals(metadata, XmlNodeUtil.getNodeChildXmlTree(leafFromService,
                                                               "metadata"));
        XmlNode resultMyMetadata = XmlNodeUtil.getNodeMetadataItem(leafFromService,
                                                            META_NS, META_NAME);
        assertEquals(myMetadata, resultMyMetadata);

        // and also children of children
        XmlNode parent = XmlNodeUtil.newDirNode("parent");
        directoryService.addNode("",parent);
        XmlNode child = XmlNodeUtil.newLeafNode("child");
        directoryService.addNode("parent",child);
        
        // The child was created without HTML, so the copy returned without HTML is expected to
        // equal the local node.
        XmlNode[] children = directoryService.getChildrenWithoutHtml("parent");
        assertEquals(1, children.length);
        assertEquals(child, children[0]);

        XmlNode leafNodeToDelete = XmlNodeUtil.newLeafNode("leafNodeToDelete");
        directoryService.addNode("",leafNodeToDelete);
        XmlNode backLeafNodeToDelete = directoryService.getNode("leafNodeToDelete");
        assertEquals(backLeafNodeToDelete, leafNodeToDelete);
        // After deletion, reading the node must throw. A leaf and a dir are each checked
        // separately.
        directoryService.deleteNodes("",new String[]{"leafNodeToDelete"});
        try {
            directoryService.getNode("leafNodeToDelete");
            fail("expected deleted leaf to be inaccessible");
        } catch(Exception ex) {
        }
        XmlNode dirNodeToDelete = XmlNodeUtil.newDirNode("dirNodeToDelete");
        directoryService.addNode("",dirNodeToDelete);
        XmlNode backDirNodeToDelete = directoryService.getNode("dirNodeToDelete");
        assertEquals(backDirNodeToDelete, dirNodeToDelete);
        directoryService.deleteNodes("",new String[]{"dirNodeToDelete"});
        try {
            directoryService.getNode("dirNodeToDelete");
            fail("expected deleted dir to be inaccessible");
        } catch(Exception ex) {
        }

        // delete children and nested children
        // createNodesToDelete
        // note: this is called 3 times
        createNodesToDelete(directoryService);
        // A name passed to deleteNodes may be a relative path with slashes. Deleting the
        // grandchild must leave its parent directory in place.
        directoryService.deleteNodes("delPar", new String[]{"delNestedDir/delAnotherChild"});
        assertNotNull(directoryService.getNode("delPar/delNestedDir"));

        // Deleting a directory removes it together with its contents. Its sibling delChild must
        // remain.
        directoryService.deleteNodes("delPar", new String[]{"delNestedDir"});
        assertNotNull(directoryService.getNode("delPar/delChild"));

        directoryService.deleteNodes("delPar", new String[]{"delChild"});
        assertNotNull(directoryService.getNode("delPar"));

        // Deleting delPar is the last step; checkNodesDeleted confirms that no part of the tree is
        // still reachable.
        directoryService.deleteNodes("", new String[]{"delPar"});
        checkNodesDeleted(directoryService);
                
        // now create again
        // now delete first nested container
        createNodesToDelete(directoryService);
        directoryService.deleteNodes("delPar", new String[]{"delNestedDir"});
        assertNotNull(directoryService.getNode("delPar"));

        directoryService.deleteNodes("", new String[]{"delPar"});
        checkNodesDeleted(directoryService);

        // now delete everything at one
        createNodesToDelete(directoryService);

        directoryService.deleteNodes("", new String[]{"delPar"});
        checkNodesDeleted(directoryService);
        
        // now try to modify top-level node "/" root
        XmlNode rootNode = directoryService.getNode("");
        assertTrue(null == XmlNodeUtil.getNodeHtml(rootNode));
        final String ROOT_HTML = "<p>test";
        XmlNodeUtil.setNodeHtml(rootNode, ROOT_HTML);
        directoryService.modifyNode("",rootNode);
        rootNode = directoryService.getNode("");
        assertEquals(ROOT_HTML, XmlNodeUtil.getNodeHtml(rootNode));

        children = directoryService.getChildrenWithoutHtml("");
        // By now every other top-level node has been deleted, leaving helloDir and parent. They
        // are expected in the order they were added.
        assertEquals(2, children.length);
        assertEquals(helloDirNode, children[0]);
        assertEquals(parent, children[1]);

        try {
            directoryService.getNode("helloDir/fosddssdds");
            fail("expected failing for non existing node");
        } catch(Exception ex) {
        }

        try {
            XmlNode test = XmlNodeUtil.newLeafNode("test");
            // "helloDir/foo" is a leaf, so adding a child under it must be rejected.
            directoryService.addNode("helloDir/foo", test);
            fail("expected failing for trying to add child to leaf node");
        } catch(Exception ex) {
        }
        
        //
        // now various tests of copy and move
        //
        final String root = "";

        // build directory structure
        XmlNode dir1 = XmlNodeUtil.newDirNode("dir 1");
        directoryService.addNode(root, dir1);
        XmlNode dir12 = XmlNodeUtil.newDirNode("dir12");
        directoryService.addNode(root + "dir 1", dir12);
        XmlNode dir2 = XmlNodeUtil.newDirNode("dir2");
        directoryService.addNode(root, dir2);
        // leaf1 and "leaf1 2" are created with newDirNode, so the copies below deal with directory
        // nodes. The names with spaces check that paths containing spaces are handled.
        XmlNode leaf1 = XmlNodeUtil.newDirNode("leaf1");
        directoryService.addNode(root + "dir 1", leaf1);
        XmlNode leaf12 = XmlNodeUtil.newDirNode("leaf1 2");
        directoryService.addNode(root + "dir 1/dir12", leaf12);

        // 
        // test copy dir containing destination dir into a subdir of itself
        //
        try {
            // "dir12" lies inside "dir 1", so this copy would place a directory inside its own
            // subtree and must be refused.
            directoryService.copyNodes(new String[] {"dir 1"}, "dir 1/dir12");
            fail("Copy of 'dir 1' to 'dir 1/dir12' should have failed.");
        } catch(Exception ex) {}
        
        // 
        // test copy dir leaf node into ROOT (GOOD)
        //
        directoryService.copyNodes(new String[] {root + "dir 1/leaf1"}, "");
        try {
            directoryService.getNode(root + "leaf1");
        } catch (Exception ex) {
            fail("The copy of leaf1 in the ROOT is not accessible: "+ex.getMessage());
        }

        // 
        // test copy dir into another dir (GOOD)
        //
        directoryService.copyNodes(new String[] {root + "dir 1"}, root + "dir2");
        // test accessibility of copy
        try {
            directoryService.getNode(root + "dir2/dir 1");
        } catch (Exception ex) {
            fail("The copy of 'dir 1' in the dir2 is not accessible: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "dir2/dir 1/dir12");
        } catch (Exception ex) {
            fail("The copy of 'dir 1/dir12' in the dir2 is not accessible: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "dir2/dir 1/leaf1");
        } catch (Exception ex) {
            fail("The copy of 'dir 1/leaf1' in the dir2 is not accessible: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "dir2/dir 1/dir12/leaf1 2");
        } catch (Exception ex) {
            fail("The copy of 'dir 1/dir2/leaf1 2' in the dir2 is not accessible: "+ex.getMessage());
        }


        // try to copy dir to ROOT (not allowed)
	try {
    	    // The root already holds "dir 1", so a copy there would collide with the source
    	    // itself.
    	    directoryService.copyNodes(new String[] {root + "dir 1"}, root);
            fail("Copy of 'dir 1' to ROOT should have failed.");
    	} catch(Exception ex) {}

        // try to copy 'dir 1/leaf1' to 'dir 1' (not allowed)
	try {
    	    // "dir 1" is already the parent of leaf1, so the copy would have the same path as its
    	    // source.
    	    directoryService.copyNodes(new String[] {root + "dir 1/leaf1"}, root + "dir 1");
    	    fail("Copy of 'dir 1/leaf1' to 'dir 1' should have failed.");
        } catch(Exception ex) {}

        // test copy dir to itself (is not allowed)
        try {
    	    directoryService.copyNodes(new String[] {root + "dir 1"}, root + "dir 1");
    	    fail("Copy of 'dir 1' to 'dir 1' should have failed.");
        } catch(Exception ex) {}

        // now try to do move operation
        XmlNode md1 = XmlNodeUtil.newDirNode("md1");
        directoryService.addNode(root, md1);
        XmlNode ml1 = XmlNodeUtil.newLeafNode("ml1");
        directoryService.addNode(root + "md1", ml1);
        XmlNode md12 = XmlNodeUtil.newDirNode("md12");
        directoryService.addNode(root + "md1", md12);
        XmlNode ml12 = XmlNodeUtil.newDirNode("ml12");
        directoryService.addNode(root + "md1/md12", ml12);
        XmlNode md3 = XmlNodeUtil.newDirNode("md3");
        directoryService.addNode(root, md3);
        
        // test move of leaf from md1
        directoryService.moveNodes(new String[] {root + "md1/ml1"}, "");
        // insure that moved version is there
        try {
            directoryService.getNode(root + "ml1");
        } catch (Exception ex) {
            fail("The moved version of ml1 in the ROOT is not accessible: "+ex.getMessage());
        }
        // insure that original version is not there
        try {
            directoryService.getNode(root + "md1/ml1");
            fail("md1/ml1 still exists after move.");
        } catch (Exception ex) {}
        
        // Moves md1 together with its remaining subtree md12/ml12 under md3.
        directoryService.moveNodes(new String[] {root + "md1"}, root + "md3");

        try {
            directoryService.getNode(root + "md3/md1");
            directoryService.getNode(root + "md3/md1/md12");
            directoryService.getNode(root + "md3/md1/md12/ml12");
        } catch (Exception ex) {
            fail("Complete move of md1 to md3 failed: "+ex.getMessage());
        }

        // check old nodes are gone
        try {
            // ml1 was moved out earlier and md1 has now been moved, so none of these old paths may
            // still resolve.
            directoryService.getNode(root + "md1");
            fail("Move of md1 did not delete old nodes.");
        } catch (Exception ex) {}

        try {
            directoryService.getNode(root + "md1/ml1");
            fail("Move of md1 did not delete old nodes.");
        } catch (Exception ex) {}

        try {
            directoryService.getNode(root + "md1/md12");
            fail("Move of md1 did not delete old nodes.");
        } catch (Exception ex) {}

        try {
            directoryService.getNode(root + "md1/md12/ml12");
            fail("Move of md1 did not delete old nodes.");
        } catch (Exception ex) {}

        
        // try to move md1 to ROOT (not allowed)
    	try {
    	    // md1 is no longer at the root after the move into md3, so this call and the two below
    	    // must fail.
    	    directoryService.moveNodes(new String[] {root + "md1"}, root);
            fail("Move of 'md1' to ROOT should have failed.");
        } catch(Exception ex) {}
            

        // try to move md1/ml1 to md1 (not allowed)
	try {
	    directoryService.moveNodes(new String[] {root + "md1/ml1"}, root + "md1");
	    fail("Move of 'md1/ml1' to 'md1' should have failed.");
        } catch(Exception ex) {}

        // test copy dir to itself (is not allowed)
        try {
	    directoryService.copyNodes(new String[] {root + "md1"}, root + "md1");
	    fail("Copy of 'md1' to itself should have failed.");
        } catch(Exception ex) {}

        // test bad delete
        directoryService.addNode(root,XmlNodeUtil.newLeafNode("tl0"));
        directoryService.addNode(root,XmlNodeUtil.newLeafNode("tl1"));
        directoryService.addNode(root,XmlNodeUtil.newLeafNode("tl2"));
        try {
            // "tl" does not exist. The checks that follow require that tl0 and tl2 are not deleted
            // either, so the batch must succeed or fail as a whole.
            directoryService.deleteNodes(root, new String[] {"tl0","tl","tl2"});
            fail("Delete should have failed because tl does not exist.");
        } catch (Exception ex) {}

        // insure that tl0, tl1, tl2 still there
        try {
            directoryService.getNode(root + "tl0");
        } catch (Exception ex) {
            fail("tl0 should still exist: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "tl1");
        } catch (Exception ex) {
            fail("tl1 should still exist: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "tl2");
        } catch (Exception ex) {
            fail("tl2 should still exist: "+ex.getMessage());
        }

        // test bad move
        directoryService.addNode(root,XmlNodeUtil.newDirNode("tld"));
        try {
            // The same all-or-nothing rule applies to a move: the sources must stay in place and
            // nothing may appear under tld.
            directoryService.moveNodes(new String[] {"tl0","tl","tl2"},"tld");
            fail("Move should have failed because tl does not exist.");
        } catch (Exception ex) {}

        // insure that tl0, tl1, tl2 still there
        try {
            directoryService.getNode(root + "tl0");
        } catch (Exception ex) {
            fail("tl0 should still exist: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "tl1");
        } catch (Exception ex) {
            fail("tl1 should still exist: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "tl2");
        } catch (Exception ex) {
            fail("tl2 should still exist: "+ex.getMessage());
        }

        // insure that tld/tl0, tld/tl1, tld/tl2 still aren't there
        try {
            directoryService.getNode(root + "tld/tl0");
            fail("tld/tl0 should not exist, but it does");
        } catch (Exception ex) {}
        try {
            directoryService.getNode(root + "tld/tl1");
            fail("tld/tl1 should not exist, but it does");
        } catch (Exception ex) {}
        try {
            directoryService.getNode(root + "tld/tl2");
            fail("tld/tl2 should not exist, but it does");
        } catch (Exception ex) {}

        // test bad copy
        try {
            // A failed batch copy must also leave both the sources and the destination tld
            // unchanged.
            directoryService.copyNodes(new String[] {"tl0","tl","tl2"},"tld");
            fail("Copy should have failed because tl does not exist.");
        } catch (Exception ex) {}
        
        // insure that tl0, tl1, tl2 still there
        try {
            directoryService.getNode(root + "tl0");
        } catch (Exception ex) {
            fail("tl0 should still exist: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "tl1");
        } catch (Exception ex) {
            fail("tl1 should still exist: "+ex.getMessage());
        }
        try {
            directoryService.getNode(root + "tl2");
        } catch (Exception ex) {
            fail("tl2 should still exist: "+ex.getMessage());
        }

        // insure that tld/tl0, tld/tl1, tld/tl2 still aren't there
        try {
            directoryService.getNode(root + "tld/tl0");
            fail("tld/tl0 should not exist, but it does");
        } catch (Exception ex) {}
        try {
            directoryService.getNode(root + "tld/tl1");
            fail("tld/tl1 should not exist, but it does");
        } catch (Exception ex) {}
        try {
            directoryService.getNode(root + "tld/tl2");
            fail("tld/tl2 should not exist, but it does");
        } catch (Exception ex) {}

        // copy tl into tld, a sibling whose name starts with "tl" (allowed)
        directoryService.addNode(root,XmlNodeUtil.newLeafNode("tl"));
        directoryService.copyNodes(new String[] {"tl"},"tld");
        assertNotNull(directoryService.getNode(root + "tld/tl"));

    }

    /**
     * Runs only when the system property melranor is "hsqldb" and xdrs_hsqldb_dbname is ".". It
     * starts two servers, A and B, and adds a remote-leaf node to B that refers to nodeAAA on A.
     */
    public void testRemoteLeafType() throws Exception {

        if( "hsqldb".equals(System.getProperty("melranor")) == false || 
            ".".equals(System.getProperty("xdrs_hsqldb_dbname")) == false ) {
            // only runs with the hsqldb implementation and its default database name
            return;
        }
                
        // run server
        Run.main(new String[] { "--port", "44598", "--quiet" });
        Run.main(new String[] { "--port", "44599", "--quiet" });

        String location = "http://localhost:33488";
        
        // create client
        XDirectoryService directoryServiceA = 
            (XDirectoryService) XmlNodeUtil.getDirectoryServiceProxy("http://localhost:44598");
        XDirectoryService directoryServiceB = 
            (XDirectoryService) XmlNodeUtil.getDirectoryServiceProxy("http://localhost:44599");
        
        // add some nodes
        XmlNode nodeA = XmlNodeUtil.newLeafNode("nodeAAA");
        XmlNodeUtil.setNodeHtml(nodeA, "AAA Alf Aragorn");
        // The link gets its own HTML, "BBB Bill Ben", but the assertion below expects A's HTML
        // when it is read back from B. The value returned through B is therefore the remote
        // node's, not the locally set one.
        XmlNode nodeALink = XmlNodeUtil.newRemoteLeafNode("nodeBBB", "http://localhost:44598", "nodeAAA");
        XmlNodeUtil.setNodeHtml(nodeALink, "BBB Bill Ben");
        directoryServiceA.addNode("",nodeA);
        directoryServiceB.addNode("", nodeALink);
        XmlNode nodeALinkReturned = directoryServiceB.getNode("nodeBBB");
        assertEquals( XmlNodeUtil.getNodeHtml(nodeALinkReturned), 
                      XmlNodeUtil.getNodeHtml(nodeA));
    }

    /**
     * Each getNode must throw for every node of the tree built by createNodesToDelete, and also
     * for a path that never existed under delPar.
     */
    private void checkNodesDeleted(XDirectoryService directoryService) 
                                          throws XmlPullParserException, XsulException, RemoteException {
        try {
            directoryService.getNode("delPar");
            fail("expected failing for deleted node");
        } catch(Exception ex) {
        }
        try {
            directoryService.getNode("delPar/delNestedDir");
            fail("expected failing for deleted node");
        } catch(Exception ex) {
        }
        try {
            directoryService.getNode("delPar/delChild");
            fail("expected failing for deleted node");
        } catch(Exception ex) {
        }
        try {
            directoryService.getNode("delPar/delNestedDir/delAnotherChild");
            fail("expected failing for deleted node");
        } catch(Exception ex) {
        }
        
        try {
            directoryService.getNode("delPar/foo");
            fail("expected failing for non existing node");
        } catch(Exception ex) {
        }
    }
    
    /**
     * Builds delPar containing leaf delChild and directory delNestedDir, which holds leaf
     * delAnotherChild. After each add it reads the node back to confirm the add took effect. It is
     * called repeatedly, so each call needs the previous delPar to have been deleted.
     */
    private void createNodesToDelete(XDirectoryService directoryService) 
                        throws XmlPullParserException, XsulException, RemoteException {
        
        XmlNode delPar = XmlNodeUtil.newDirNode("delPar");
        directoryService.addNode("",delPar);

        XmlNode delChild = XmlNodeUtil.newLeafNode("delChild");
        directoryService.addNode("delPar",delChild);
        XmlNode delChildNode = directoryService.getNode("delPar/delChild");
        assertEquals(delChildNode, delChild);

        XmlNode delNestedDir = XmlNodeUtil.newDirNode("delNestedDir");
        directoryService.addNode("delPar",delNestedDir);
        XmlNode delAnotherChild = XmlNodeUtil.newLeafNode("delAnotherChild");
        directoryService.addNode("delPar/delNestedDir",delAnotherChild);
        // delChild is read again after the nested directory is added, to confirm that adding a
        // sibling does not disturb it.
        delChildNode = directoryService.getNode("delPar/delChild");
        assertEquals(delChildNode, delChild);
        XmlNode delAnotherChildNode = directoryService.getNode("delPar/delNestedDir/delAnotherChild");
        assertEquals(delAnotherChildNode, delAnotherChild);

    }

}
