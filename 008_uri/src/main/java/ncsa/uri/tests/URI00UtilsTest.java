/*
 * JUnit 3 tests for the URI path helpers in PathUtils and UriUtils, and for how FileOpUtils groups
 * patterns into file-operation groups and chains. The path tests turn a fixed drive-letter path
 * into a file URI and compare the results against literal strings. The group tests build fixed
 * lists of UriPattern or UriTargetGroup objects and concatenate the string forms of the results.
 * They compare that text with an oracle file named after the test method. setUp resolves the
 * oracle directory before each test. suite() picks tests from the test.number and fallthrough
 * properties, and returns an empty suite when remote.testdir is set.
 */
package ncsa.uri.tests;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.FileUtils;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.data.PairedFileOp;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.FileOpUtils;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

/**
 * Tests generation and processing of pair file operations.
 */
public class URI00UtilsTest extends TestCase {
    /**
     * -1, which is also kept when test.number fails to parse, makes suite() add every test method
     * by reflection.
     */
    private static int TESTNO = -1;
	/**
	 * When true, the switch in suite() adds the chosen test and every later case; when false, it
	 * adds only the chosen one.
	 */
	private static boolean fallthrough = false;
	
    private static URI oracleDir = null;
    
    /**
     * Drive-letter path written with a leading slash, as it appears in a file URI path; the
     * expected strings in the path tests are all derived from it.
     */
    private String testpath = "/C:/Program Files/My Projects/ogre";
    
    public URI00UtilsTest(String name) {
        super(name);
  }
    
    public void setUp() {
    		setOracleDir();
    }
    
    public void tearDown() {}
    
    /**
     * Oracles are looked up under src/ncsa/uri/tests/oracles relative to user.dir, so the tests
     * must run from the directory that holds that tree. A failure is reported through
     * assertEquals(null, t), which fails with the throwable.
     */
    static void setOracleDir() {
		try {
			oracleDir = PathUtils.
				concatenate(new File(System.getProperty("user.dir")).toURI(),
					"/src/ncsa/uri/tests/oracles");
		} catch (Throwable t) {
			t.printStackTrace();
			assertEquals(null, t);
		}
    } 
    
    /**
     * Reads the oracle file named label from offset 0 into a String using the platform default
     * charset. The finally block closes the file even when reading throws, and a failure to close
     * is only printed.
     */
    static String getOracleString(String label) throws NCSAException {
		RandomAccessFile f =
			FileUtils.getRandomAccessFile(new File(new File(oracleDir), label)
				.getAbsolutePath(), -1L);
		try {
			return new String(FileUtils.readBytes(f, 0L, -1L));
		} finally {
			try {
				f.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
    }
    
    public void testGetName() {
    		String result = null;
    		File file = new File(testpath);
    		try {
    			result = PathUtils.getName
    				((UriUtils.getUri("file", null, -1, file.toURI().getPath()))); 
    		} catch (Throwable t) {
    			t.printStackTrace();
    		}
    		// A throw inside the try leaves result null, so this assertion is what reports the
    		// failure.
    		assertEquals("ogre", result);
    }
    
    public void testGetParent() {
		String result = null;
		File file = new File(testpath);
		try {
			result = PathUtils.getParent(UriUtils.
				getUri("file", null, -1, file.toURI().getPath())).getPath(); 
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// getParent drops the last segment: '/C:/Program Files/My Projects/ogre' becomes
		// '/C:/Program Files/My Projects'.
		assertEquals("/C:/Program Files/My Projects", result);
    }
    
    public void testGetRelativePath() {
    		String result = null, parent = "/C:/Program Files";
    		try {
    			File file1 = new File(parent);
    			URI u2 = UriUtils.getUri("file", null, -1, new File(testpath).toURI().getPath());
    			result = PathUtils.getRelativePath(UriUtils.
    					getUri("file", null, -1, file1.toURI().getPath()), u2);
    		} catch (Throwable t) {
    			t.printStackTrace();
    		}
    		// Stripping the parent '/C:/Program Files' and its separating slash from testpath
    		// leaves 'My Projects/ogre', with no leading slash.
    		assertEquals("My Projects/ogre", result);
    }
    
    public void testConcatenate() {
    		String child = "/docs/manual";
    		URI result = null;
		File file = new File(testpath);
    		try {
    			result = PathUtils.concatenate(UriUtils.
    					getUri("file", null, -1, file.toURI().getPath()), child);
    		} catch (Throwable t) {
    			t.printStackTrace();
    		}
    		// The child's leading slash does not double up: '.../ogre' joined with '/docs/manual'
    		// yields '.../ogre/docs/manual'.
    		assertEquals("/C:/Program Files/My Projects/ogre/docs/manual", result.getPath());
    }
    
    public void testGetSimpleGroups() throws NCSAException {
		FileOpGroup[] groups = null;
		StringBuffer trgt = new StringBuffer(0);
		try {
			List l = getSimplePatterns();
			// Same pattern list as testGetMergedSimpleGroups, differing only in this second
			// argument (false here, true there), so their two oracles record the effect of that
			// flag.
			groups = FileOpUtils.getSimpleGroups(l, false);
			for (int i = 0; i < groups.length; i++) trgt.append(groups[i]);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// getName() returns the running JUnit method name, so the oracle file must be named
		// exactly like this method. After an exception, trgt holds only what was appended so far,
		// and the comparison fails.
		String oracle = getOracleString(getName());
		assertEquals(oracle, trgt.toString());
    }
    
    public void testGetMergedSimpleGroups() throws NCSAException {
		FileOpGroup[] groups = null;
		StringBuffer trgt = new StringBuffer(0);
		try {
			List l = getSimplePatterns();
			groups = FileOpUtils.getSimpleGroups(l, true);
			for (int i = 0; i < groups.length; i++) trgt.append(groups[i]);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		String oracle = getOracleString(getName());
		assertEquals(oracle, trgt.toString());
    }
    
    public void testGetPairedGroups() throws NCSAException {
		PairedFileOpGroup[] groups = null;
		StringBuffer trgt = new StringBuffer(0);
		try {
			List l = getTargetGroups();
			groups = FileOpUtils.getPairedGroups(l, false, true);
			for (int i = 0; i < groups.length; i++) {
				// The GROUP[i] header line before each group makes the oracle also check how many
				// groups come out and in what order.
				trgt.append("GROUP[" + i + "]");
				trgt.append(NCSAConstants.LINE_SEP);
				trgt.append(groups[i]);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		String oracle = getOracleString(getName());
		assertEquals(oracle, trgt.toString());
    }
    
    public void testGetMergedPairedGroups() throws NCSAException {
		PairedFileOpGroup[] groups = null;
		StringBuffer trgt = new StringBuffer(0);
		try {
			List l = getTargetGroups();
			// Differs from testGetPairedGroups only in the first flag, true here.
			groups = FileOpUtils.getPairedGroups(l, true, true);
			for (int i = 0; i < groups.length; i++) {
				trgt.append("GROUP[" + i + "]");
				trgt.append(NCSAConstants.LINE_SEP);
				trgt.append(groups[i]);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		String oracle = getOracleString(getName());
		assertEquals(oracle, trgt.toString());
    }
    
    public void testCreateOperationChain() throws NCSAException {
		PairedFileOp[] ops = null;
		PairedFileOpGroup[] groups = null;
		StringBuffer trgt = new StringBuffer(0);
		try {
			List l = getTargetGroups();
			groups = FileOpUtils.getPairedGroups(l, true, true);
			for (int i = 0; i < groups.length; i++) {
				trgt.append("CHAIN[" + i + "]");
				trgt.append(NCSAConstants.LINE_SEP);
				// Each merged group becomes a chain of paired operations; only each hop's source
				// and target schemes are written, as a line such as 'file-gridftp', so the oracle
				// checks which hops are chosen, not which paths.
				ops = FileOpUtils.createOperationChain(groups[i], null);
				for (int j = 0; j < ops.length; j++) {
					trgt.append(ops[j].getSrcUriScheme());
					trgt.append("-");
					trgt.append(ops[j].getTargetUriScheme());
					trgt.append(NCSAConstants.LINE_SEP);
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		String oracle = getOracleString(getName());
		assertEquals(oracle, trgt.toString());
    }
        
    public static Test suite() {
		String s = System.getProperty("test.number");
		String d = System.getProperty("remote.testdir");
		// Any real value for remote.testdir skips these local tests by returning an empty suite.
		if (d != null && !d.equals("${remote.testdir}")) {
			return new TestSuite("Utils Tests");
		}
		if (s != null) {
			try {
				TESTNO = Integer.parseInt(s);
			} catch (NumberFormatException ex) {}
		}
		s = System.getProperty("fallthrough");
		// Read only when the property is present; new Boolean(s) is true only for 'true', ignoring
		// case.
		if (s != null) fallthrough = new Boolean(s).booleanValue();
		TestSuite suite;
		// A negative TESTNO runs every test method found by reflection and ignores fallthrough.
		if (TESTNO < 0) {
			suite = new TestSuite(URI00UtilsTest.class);
		} else {
			suite = new TestSuite("Utils Tests");
			// The cases have no break of their own. With fallthrough, test.number=6 adds tests 6,
			// 7 and 8; without it, only test 6 is added.
			switch(TESTNO) {				
				case(0):
				suite.addTest(new URI00UtilsTest("testGetName"));
				if (!fallthrough) break;
				case(1):
				suite.addTest(new URI00UtilsTest("testGetParent"));
				if (!fallthrough) break;
				case(2):
				suite.addTest(new URI00UtilsTest("testGetRelativePath"));
				if (!fallthrough) break;
				case(3):
					suite.addTest(new URI00UtilsTest("testConcatenate"));
					if (!fallthrough) break;
				case(4):
					suite.addTest(new URI00UtilsTest("testGetSimpleGroups"));
					if (!fallthrough) break;
				case(5):
					suite.addTest(new URI00UtilsTest("testGetMergedSimpleGroups"));
					if (!fallthrough) break;
				case(6):
					suite.addTest(new URI00UtilsTest("testGetPairedGroups"));
					if (!fallthrough) break;
				case(7):
					suite.addTest(new URI00UtilsTest("testGetMergedPairedGroups"));
					if (!fallthrough) break;
				case(8):
					suite.addTest(new URI00UtilsTest("testCreateOperationChain"));
					if (!fallthrough) break;
			}
		}
		return suite;
    }
    
	/**
	 * Twelve patterns across the file, gridftp, http and resource schemes. Entries five and six
	 * repeat entries one and two exactly, so the grouping code has duplicate bases to handle. Any
	 * NCSAException while building them exits the JVM rather than failing a test.
	 */
	private List getSimplePatterns() {
		List l = new ArrayList();
		UriPattern pattern = null;
		try {
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home/jdoe");
			pattern.addInclude("projects");
			pattern.addExclude("*/*Desktop*");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-a.example/home/jdoe/ogre");
			pattern.addInclude("**/*.xml");
			l.add(pattern);			
			pattern = new UriPattern();
			pattern.setBaseUri("http://host-a.example/ogre/index.html");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home/jdoe");
			pattern.addInclude("projects");
			pattern.addExclude("*/*Desktop*");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-a.example/home/jdoe/ogre");
			pattern.addInclude("**/*.html");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/usr/local/mysql/dump");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/usr/local/mysql/syslog");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-c.example/u/staff/jdoe/chemE/build");
			pattern.addInclude("**/*.class");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("http://host-a.example/index.html");
			l.add(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("resource:///");
			// Unlike the other patterns, the include here is set through an array instead of
			// addInclude.
			pattern.setIncludes(new String[] { "**.properties" });
			l.add(pattern);
		} catch (NCSAException ex) {
			ex.printStackTrace();
			System.exit(-1);
		}
		return l;
	}
	
	/**
	 * Five target groups: a file target with five mixed-scheme sources, then four gridftp targets
	 * on host-b. The third and fourth groups share the same target URI, and several source
	 * patterns recur across groups, which gives merging something to combine. A construction
	 * failure exits the JVM.
	 */
	private List getTargetGroups() {
		List l = new ArrayList();
		UriPattern pattern = null;
		UriTargetGroup group = null;
		try {
			group = new UriTargetGroup();
			group.setTarget("file:/scratch");
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home/jdoe");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home/jdoe");
			pattern.addInclude("projects");
			pattern.addExclude("*/*Desktop*");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-a.example/home/jdoe/ogre");
			pattern.addInclude("**/*.xml");
			group.addSourcePattern(pattern);			
			pattern = new UriPattern();
			pattern.setBaseUri("http://host-a.example/ogre/index.html");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-a.example/home/jdoe/ogre");
			pattern.addInclude("**/*.html");
			group.addSourcePattern(pattern);
			l.add(group);
			group = new UriTargetGroup();
			group.setTarget("gridftp://host-b.example/home/jdoe");
			pattern = new UriPattern();
			pattern.setBaseUri("file:/usr/local/mysql/syslog");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("file:/home/jdoe");
			pattern.addInclude("projects");
			pattern.addExclude("*/*Desktop*");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-a.example/home/jdoe/ogre");
			pattern.addInclude("**/*.html");
			group.addSourcePattern(pattern);
			l.add(group);
			group = new UriTargetGroup();
			group.setTarget("gridftp://host-b.example/home/jdoe/tmp");
			pattern = new UriPattern();
			pattern.setBaseUri("file:/usr/local/mysql/dump");
			group.addSourcePattern(pattern);
			l.add(group);
			group = new UriTargetGroup();
			group.setTarget("gridftp://host-b.example/home/jdoe/tmp");
			pattern = new UriPattern();
			pattern.setBaseUri("file:/usr/local/mysql/syslog");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("gridftp://host-c.example/u/staff/jdoe/chemE/build");
			pattern.addInclude("**/*.class");
			group.addSourcePattern(pattern);
			l.add(group);
			group = new UriTargetGroup();
			group.setTarget("gridftp://host-b.example/home/guest-open");
			pattern = new UriPattern();
			pattern.setBaseUri("http://host-a.example/index.html");
			group.addSourcePattern(pattern);
			pattern = new UriPattern();
			pattern.setBaseUri("resource:///");
			pattern.setIncludes(new String[] { "**.properties" });
			group.addSourcePattern(pattern);
			l.add(group);
		} catch (NCSAException ex) {
			ex.printStackTrace();
			System.exit(-1);
		}
		return l;
	}
}
