/*
 * JUnit 3 tests for Leaf that mirror the Directory checks. Names and HTML passed to the
 * four-argument constructor must read back unchanged, and a Leaf built from an XmlNode tree must
 * expose the name and HTML that the tree carries. Invalid input is probed by catching
 * RemoteException and asserting that the target variable is still null. The XmlNode cases use
 * XmlNodeUtil helpers in one test and a hand-written namespaced leaf element, parsed from a
 * string, in another.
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

import melranor.genericdb.Leaf;

import mivatia.XmlNodeUtil;

/**
* Tests Leaf data.
*/

public class LeafTest extends TestCase {
    private static final Logger logger = Logger.getLogger();

    public static void main(String args[]) {
        TestRunner.run(suite());
        System.exit(0);
    }

    public LeafTest(String name) {
        super(name);
    }

    public static Test suite() {
        return new TestSuite(LeafTest.class);
    }

    /**
    * Tests name using the normal constructor.
    */
    public void testNameFromNormalConstructor() throws Exception {
        String leafNameA = "a";
        String leafNameB = "a/b";
        String nullLeafName = null;

        Leaf leafA = new Leaf(leafNameA,null,null,null);
        Leaf leafB = null;
        Leaf nullLeaf = null;

        // A slash in the name and a null name are both expected to throw RemoteException. If
        // either constructor returns normally, the matching assertNull below fails.
        try {
            leafB = new Leaf(leafNameB,null,null,null);
        } catch (RemoteException e) {}
        try {
            nullLeaf = new Leaf(nullLeafName,null,null,null);
        } catch (RemoteException e) {}

        Assert.assertNull(nullLeaf);
        Assert.assertEquals(leafNameA,leafA.getName());
        Assert.assertNull(leafB);
    }

    /**
    * Tests leaf HTML using the normal constructor.
    */
    public void testDataHtmlFromNormalConstructor() throws Exception {
        String nullLeafHtml = "<html/>";
        String leafHtmlA = "<html>a</html>";

        Leaf nullLeaf = new Leaf(".",null,nullLeafHtml,null);
        Leaf leafA = new Leaf(".",null,leafHtmlA,null);

        Assert.assertEquals(nullLeafHtml,nullLeaf.getDataHtml());
        Assert.assertEquals(leafHtmlA,leafA.getDataHtml());
    }

    /**
    * Tests name using the XmlNode constructor.
    */
    public void testNameFromXmlNodeConstructor() throws Exception {
        String nameA = "a";

        // Builds a namespaced n:leaf element whose name child holds nameA, so the constructor must
        // read the name from that child element.
        XmlNode nodeA = XmlNodeUtil.convertStringToXmlTree(new StringBuffer()
        .append("<n:leaf xmlns:n='http://portal.extreme.melnerix.edu/20030301/'>")
        .append("<name>")
        .append(nameA)
        .append("</name>")
        .append("</n:leaf>").toString());

        // The same element with no name child. Building a Leaf from it must throw RemoteException,
        // which leaves leafNoName null.
        XmlNode noName = XmlNodeUtil.convertStringToXmlTree("<n:leaf xmlns:n='http://portal.extreme.melnerix.edu/20030301/'></n:leaf>");

        Leaf leafA = new Leaf(nodeA);
        Leaf leafNoName = null;

        try {
            leafNoName = new Leaf(noName);
        } catch (RemoteException e) {}

        Assert.assertEquals(nameA,leafA.getName());
        Assert.assertNull(leafNoName);
    }

    /**
    * Tests leaf HTML using the XmlNode constructor.
    */
    public void testDataHtmlFromXmlNodeConstructor() throws Exception {
        String nullLeafHtml = "<html/>";
        String leafHtmlA = "<html>a</html>";

        XmlNode leafNodeA = XmlNodeUtil.newLeafNode(".");
        XmlNodeUtil.setNodeHtml(leafNodeA,leafHtmlA);

        XmlNode nullLeafNode = XmlNodeUtil.newLeafNode(".");
        XmlNodeUtil.setNodeHtml(nullLeafNode,nullLeafHtml);

        // A leaf node on which setNodeHtml is never called, so getDataHtml on the resulting Leaf
        // must return null.
        XmlNode noLeafNode = XmlNodeUtil.newLeafNode(".");

        Leaf leafA = new Leaf(leafNodeA);
        Leaf nullLeaf = new Leaf(nullLeafNode);
        Leaf noLeaf = new Leaf(noLeafNode);

        Assert.assertEquals(nullLeafHtml,nullLeaf.getDataHtml());
        Assert.assertEquals(leafHtmlA,leafA.getDataHtml());
        Assert.assertNull(noLeaf.getDataHtml());
    }
}
