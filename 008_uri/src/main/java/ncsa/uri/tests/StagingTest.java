/*
 * JUnit 3 suite that stages files, or copies them to a target, between locations taken from system
 * properties. suite() reads source.testdir, target.testdir, include, exclude, test.number and
 * fallthrough into static fields. setUp builds from them one UriPattern, a one-group target list
 * when a target is set, and a logging listener. Only one test is ever added: testStagedTransfer
 * when a target is set, otherwise testStaging.
 */
package ncsa.uri.tests;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.uri.handlers.file.LoggingFileOpListener;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.UriUtils;

import org.apache.log4j.Logger;

/**
 * Tests copy functionality from simple scanning and pattern parsing to the
 * transfer.
 */

public class StagingTest extends TestCase {	
	private static Logger logger =  Logger.getLogger(StagingTest.class);
	/**
	 * Stays -1 unless test.number parses as an int; suite() turns a negative value into case 0
	 * with fallthrough on.
	 */
	private static int TESTNO = -1;
	private static boolean fallthrough = false;
	private static URI srcTop = null, tgtTop = null;
	private static List groups = null, patterns = null, listeners = null;
	private static String include = null, exclude = null;
	private static Configuration config = null;

    public StagingTest(String name) {
        super(name);
    }
    
    public void setUp() {
    		config = new Configuration();
    		config.addAttribute("verbose", "true");
		UriPattern pattern = new UriPattern(srcTop);
		if (include != null) pattern.addInclude(include);
		if (exclude != null) pattern.addExclude(exclude);
		pattern.setFollowSymlinks(false);
		patterns = new ArrayList();
		patterns.add(pattern);
		// groups is built only when tgtTop is set, the same condition under which suite() adds
		// testStagedTransfer, so that test does not meet a null list.
		if (tgtTop != null) {
			UriTargetGroup group = new UriTargetGroup();
			group.setTargetURI(tgtTop);
			group.addSourcePattern(pattern);
			groups = new ArrayList();
			groups.add(group);
		}
		listeners = new ArrayList();
		listeners.add(new LoggingFileOpListener());
    }
    
    public void tearDown() {
    }
	
    public void testStaging() {
    		try {
    			logger.info("Staging from " + srcTop);
    			UriUtils.stage(patterns, config, true, listeners, true);
    		} catch (Throwable t) {
    			t.printStackTrace();
        		// A non-null throwable makes assertNull fail, so any exception becomes a test
        		// failure after its trace is printed.
        		assertNull("testStagedTransfer", t);
    		}
	}

	public void testStagedTransfer() {
		try {
			logger.info("Staged copy from " + srcTop + " to " + tgtTop);
    			UriUtils.copy(groups, config, false, false, false, listeners);
    		} catch (Throwable t) {
    			t.printStackTrace();
        		assertNull("testStagedTransfer", t);
    		}
     }

    public static Test suite() {
    		boolean target = false;
		String s = System.getProperty("test.number");
		String d1 = System.getProperty("source.testdir");
		String d2 = System.getProperty("target.testdir");
		String inc = System.getProperty("include");
		String exc = System.getProperty("exclude");
		if (s != null) {
			try {
				TESTNO = Integer.parseInt(s);
			} catch (NumberFormatException ex) {}
		}
		// A value still equal to its Ant-style placeholder, such as the literal ${include}, means
		// the property was not expanded and is treated as absent.
		if (inc != null && !inc.equals("${include}")) include = inc;
		if (exc != null && !exc.equals("${exclude}")) exclude = exc;
		if (d1 != null && !d1.equals("${source.testdir}")) {
			try {
				srcTop = new URI(d1);
			} catch (URISyntaxException ex) {
				ex.printStackTrace();
				System.exit(-1);
			}
		}
		if (d2 != null && !d2.equals("${target.testdir}")) {
			target = true;
			try {
				tgtTop = new URI(d2);
			} catch (URISyntaxException ex) {
				ex.printStackTrace();
				System.exit(-1);
			}
		}			
		fallthrough = Boolean.getBoolean("fallthrough");
		// With test.number missing or unparseable, start at case 0 and fall through; each switch
		// below has only case 0, so the suite gets exactly one test either way.
		if (TESTNO < 0) {
			TESTNO = 0;
			fallthrough = true;
		}
		TestSuite suite = new TestSuite("Staging Tests");
		if (target) {
			switch(TESTNO) {
				case(0):
				suite.addTest(new StagingTest("testStagedTransfer"));	
				if (!fallthrough) break;
			}
		} else {
			switch(TESTNO) {
				case(0):
				suite.addTest(new StagingTest("testStaging"));	
				if (!fallthrough) break;
			}
		}
		return suite;
    }
}
