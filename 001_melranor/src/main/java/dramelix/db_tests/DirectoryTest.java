/*
 * JUnit 3 tests that build Directory objects in two ways, through the four-argument constructor
 * and from an XmlNode prepared by XmlNodeUtil, and check that the name, HTML and metadata read
 * back unchanged through the getters. Each test method runs on its own instance, which suite()
 * creates by reflecting over the test methods. Invalid names are probed by catching
 * RemoteException and then asserting that the variable is still null. A constructor that accepts
 * such a name therefore makes the assertion fail rather than the call.
 */
package dramelix.db_tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.gjt.xpp.XmlNode;

import soaprmi.RemoteException;
import soaprmi.util.logging.Logger;

import melranor.genericdb.Directory;

import mivatia.XmlNodeUtil;

/**
* Tests Directory data.
*/

public class DirectoryTest extends TestCase {
    private static final Logger logger = Logger.getLogger();

    /**
     * Runs the whole suite in the text runner, which prints the report, and then ends the JVM with
     * System.exit(0).
     */
    public static void main(String args[]) {
        TestRunner.run(suite());
        System.exit(0);
    }

    public DirectoryTest(String name) {
        super(name);
    }

    /**
     * TestSuite collects every public void method whose name begins with test, so a new test is
     * picked up by that prefix alone.
     */
    public static Test suite() {
        return new TestSuite(DirectoryTest.class);
    }

    /**
    * Tests name using the normal constructor.
    */
    public void testNameFromNormalConstructor() throws Exception {
        String dirNameA = "a";
        String dirNameB = "a/b";
        String nullDirName = null;

        Directory dirA = new Directory(dirNameA,null,null,null);
        Directory dirB = null;
        Directory nullDir = null;

        // A name containing a slash must throw RemoteException, and dirB keeps its null initial
        // value only if it does.
        try {
            dirB = new Directory(dirNameB,null,null,null);
        } catch (RemoteException e) {}
        // The same rule applies to a null name: only a RemoteException leaves nullDir null for the
        // assertion below.
        try {
            nullDir = new Directory(nullDirName,null,null,null);
        } catch (RemoteException e) {}

        Assert.assertEquals(dirNameA,dirA.getName());
        Assert.assertNull(dirB);
        Assert.assertNull(nullDir);
    }

    /**
    * Tests directory HTML using the normal constructor.
    */
    public void testDataHtmlFromNormalConstructor() throws Exception {
        String nullDirHtml = "&lt;html/>";
        String dirHtmlA = "&lt;html>a&lt;/html>";

        // The HTML strings are passed exactly as written and must come back unchanged from
        // getDataHtml. The name "." only has to be accepted by the constructor.
        Directory nullDir = new Directory(".",null,nullDirHtml,null);
        Directory dirA = new Directory(".",null,dirHtmlA,null);

        Assert.assertEquals(nullDirHtml,nullDir.getDataHtml());
        Assert.assertEquals(dirHtmlA,dirA.getDataHtml());
    }

    /**
    * Tests metadata directory XML using the normal constructor.
    */
    public void testMetadataFromNormalConstructor() throws Exception {
        XmlNode nullDirMetadata = XmlNodeUtil.convertStringToXmlTree("<metadata/>");
        XmlNode dirMetadataA = XmlNodeUtil.convertStringToXmlTree("<metadata>a</metadata>");

        Directory nullDir = new Directory(".",nullDirMetadata,null,null);
        Directory dirA = new Directory(".",dirMetadataA,null,null);

        Assert.assertEquals(nullDirMetadata,nullDir.getMetadata());
        Assert.assertEquals(dirMetadataA,dirA.getMetadata());
    }

    /**
    * Tests name using the XmlNode constructor.
    */
    public void testNameFromXmlNodeConstructor() throws Exception {
        String dirNameA = "a";

        XmlNode dirNodeA = XmlNodeUtil.newDirNode(dirNameA);

        Directory dirA = new Directory(dirNodeA);

        Assert.assertEquals(dirNameA,dirA.getName());
    }

    /**
    * Tests directory HTML using the XmlNode constructor.
    */
    public void testDataHtmlFromXmlNodeConstructor() throws Exception {
        String nullDirHtml = "<html/>";
        String dirHtmlA = "<html>a</html>";

        // Three nodes are built: one with HTML content, one with an empty html element, and one on
        // which setNodeHtml is never called, which must read back as null.
        XmlNode dirNodeA = XmlNodeUtil.newDirNode(".");
        XmlNodeUtil.setNodeHtml(dirNodeA,dirHtmlA);

        XmlNode nullDirNode = XmlNodeUtil.newDirNode(".");
        XmlNodeUtil.setNodeHtml(nullDirNode,nullDirHtml);

        XmlNode noDirNode = XmlNodeUtil.newDirNode(".");

        Directory dirA = new Directory(dirNodeA);
        Directory nullDir = new Directory(nullDirNode);
        Directory noDir = new Directory(noDirNode);

        Assert.assertEquals(nullDirHtml,nullDir.getDataHtml());
        Assert.assertEquals(dirHtmlA,dirA.getDataHtml());
        Assert.assertNull(noDir.getDataHtml());
    }

    /**
    * Tests metadata directory XML using the XmlNode constructor.
    */
    public void testMetadataFromXmlNodeConstructor() throws Exception {
        XmlNode dirMetadataA = XmlNodeUtil.convertStringToXmlTree("<metadata>a</metadata>");
        XmlNode dirNodeA = XmlNodeUtil.newDirNode(".");
        XmlNodeUtil.setNodeMetadata(dirNodeA,dirMetadataA);

        XmlNode nullDirNode = XmlNodeUtil.newDirNode(".");
        // Setting null metadata must give the same null result from getMetadata as never setting
        // it, which is what noDirNode checks.
        XmlNodeUtil.setNodeMetadata(nullDirNode,null);

        XmlNode noDirNode = XmlNodeUtil.newDirNode(".");

        Directory dirA = new Directory(dirNodeA);
        Directory nullDir = new Directory(nullDirNode);
        Directory noDir = new Directory(noDirNode);

        Assert.assertEquals(dirMetadataA,dirA.getMetadata());
        Assert.assertNull(nullDir.getMetadata());
        Assert.assertNull(noDir.getMetadata());
    }
}
