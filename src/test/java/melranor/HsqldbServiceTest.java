package melranor;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import dramelix.BasicTests;
import dramelix.LinkTests;
import dramelix.db_tests.DirectoryTest;
import dramelix.db_tests.LeafTest;
import dramelix.db_tests.MappingTest;

import simple.UnsecureClientCases;

/**
 * The directory service on the HSQLDB back end (-Dmelranor=hsqldb, -Dxdrs_hsqldb_dbname=.): the
 * part's own suites, then its clients. Every server started in this JVM shares the one in-memory
 * database, so the order is fixed: BasicTests.testBasicOps counts the root's children, and
 * testRemoteLeafType and the clients leave their nodes behind.
 */
public class HsqldbServiceTest extends TestCase
{
  public static Test suite()
  {
    TestSuite suite = new TestSuite("directory service on HSQLDB");
    suite.addTest(DirectoryTest.suite());
    suite.addTest(LeafTest.suite());
    suite.addTest(MappingTest.suite());
    String[] basic = { "testNodeUtil", "testNodeAndString", "testKeywordSearch", "testBasicOps",
                       "testRemoteLeafType" };
    for (int i = 0; i < basic.length; i++) {
      suite.addTest(new BasicTests(basic[i]));
    }
    suite.addTest(LinkTests.suite());
    suite.addTestSuite(UnsecureClientCases.class);
    return suite;
  }
}
