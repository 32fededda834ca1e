/*
 * JUnit 3 tests that build Mapping objects through the five-argument constructor and check that
 * path, type and id come back unchanged from their getters. Each test fills only the argument
 * under test and passes null or 0 in the other positions, so the constructor must accept those
 * values.
 */
package dramelix.db_tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import soaprmi.util.logging.Logger;

import melranor.genericdb.Mapping;

/**
* Tests mapping data.
*/

public class MappingTest extends TestCase {
    private static final Logger logger = Logger.getLogger();

    public static void main(String args[]) {
        TestRunner.run(suite());
        System.exit(0);
    }

    public MappingTest(String name) {
        super(name);
    }

    public static Test suite() {
        return new TestSuite(MappingTest.class);
    }

    /**
    * Tests path.
    */
    public void testPath() throws Exception {
        String pathA = "a";
        String pathB = "a/b";

        // Paths with and without a slash are both kept as given, unlike the Directory and Leaf
        // names, where a slash makes the constructor throw.
        Mapping a = new Mapping(pathA,null,null,0,0);
        Mapping b = new Mapping(pathB,null,null,0,0);

        Assert.assertEquals(pathA,a.getPath());
        Assert.assertEquals(pathB,b.getPath());
    }

    /**
    * Tests type.
    */
    public void testType() throws Exception {
        String typeA = "a";
        String typeB = "b";

        Mapping a = new Mapping(null,typeA,null,0,0);
        Mapping b = new Mapping(null,typeB,null,0,0);

        Assert.assertEquals(typeA,a.getType());
        Assert.assertEquals(typeB,b.getType());
    }

    /**
    * Tests id.
    */
    public void testId() throws Exception {
        // The id is checked at -1, 0 and 1, so negative and zero ids must be stored as given,
        // without being rejected or adjusted.
        int idNeg1 = -1;
        int id0 = 0;
        int id1 = 1;

        Mapping negative = new Mapping(null,null,null,idNeg1,0);
        Mapping zero = new Mapping(null,null,null,id0,0);
        Mapping positive = new Mapping(null,null,null,id1,0);

        Assert.assertEquals(idNeg1,negative.getId());
        Assert.assertEquals(id0,zero.getId());
        Assert.assertEquals(id1,positive.getId());
    }
}
