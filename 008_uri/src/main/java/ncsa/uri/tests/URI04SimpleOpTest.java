/*
 * Checks file create, touch, mkdir and delete against a test directory tree, either under
 * etc/uritests in the working directory or under a remote base URI. suite() reads system
 * properties to choose the tests and the base URI. setUp then rebuilds the shared static patterns
 * and config for the test about to run, chosen by its name. Each test runs a UriUtils operation,
 * flattens a listing of the tree into text with listTestDir, and compares it with a stored oracle
 * string. cleanUp restores the tree so the next test starts from a known listing.
 */
package ncsa.uri.tests;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.SecurityUtils;
import ncsa.uri.data.ListResult;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

import org.apache.log4j.Logger;

/** 
 *  JUnit Tests for ncsa.uri SimpleOp classes
 */

public class URI04SimpleOpTest extends TestCase {

    /**
     * Set by suite() from system properties; a value still negative after parsing means every test
     * is run.
     */
    private static int TESTNO = -1;
    private static boolean fallthrough = false;
    private static boolean verbose = false;
    /**
     * When non-null, setUp builds every test URI under this base instead of etc/uritests; suite()
     * sets it from remote.testdir with user info added.
     */
    private static URI remoteBaseUri = null;
    private static List patterns = null;
    private static List testdirScanList = null;
    /**
     * Rebuilt in each setUp, so attributes a test adds, such as failonerror or includeEmptyDirs,
     * last only for that test.
     */
    private static Configuration config = null;
    private static Configuration listconfig = null;
    private static UriPattern makedirtop = null;
    private static UriPattern testdirDelPattern = null;
    private static String userInfo = null;

    /**
     * The class is resolved by name once and cached in uri04SimpleOpTestClass, which is still null
     * here because static fields start out null.
     */
    private static Logger logger = Logger.getLogger(
                    (URI04SimpleOpTest.uri04SimpleOpTestClass == null ? (uri04SimpleOpTestClass = loadClass("ncsa.uri.tests.URI04SimpleOpTest")) : URI04SimpleOpTest.uri04SimpleOpTestClass));


    public URI04SimpleOpTest(String name) {
            super(name);
    }

    /**
     * Prepares the single-pattern scan used by listTestDir: directories retained, hidden entries
     * included, full metadata and name sorting, so the listing is complete and stable enough to
     * compare with an oracle string.
     */
    static void setTestdirScanList(URI uri) {
        listconfig = new Configuration();
        listconfig.addAttribute("retainDirectories", "true");
        listconfig.addAttribute("excludeHidden", "false");
        listconfig.addAttribute("fullMetadata", "true");
        listconfig.addAttribute("sortByName", "true");
        testdirScanList = new ArrayList();
        testdirScanList.add(new UriPattern(uri));
    }

    /**
     * Flattens the list result into text. For each top-level URI, each inner key is written with a
     * colon, then one line per entry giving its relative path, plus three spaces and its size for
     * non-directories. For example, a 12-byte file a/b under key k gives "k:", a line separator,
     * "a/b   12" and a closing separator.
     */
    static String listTestDir()
        throws NCSAException {

        ListResult result = UriUtils.list(testdirScanList, listconfig, true, true);
        Map rmap = null;
        StringBuffer resmap = new StringBuffer();
        rmap = result.getResultMap();
        URI[] nvs = (URI[])rmap.keySet().toArray(new URI[0]);
        // Sorting the top-level URI keys keeps their order independent of the map's iteration
        // order.
        Arrays.sort(nvs);
        for (int i = 0; i < nvs.length; i++) {
            Map m = (Map)rmap.get(nvs[i]);
            if (m != null) {
                String[] bs = (String[])m.keySet().toArray(new String[0]);
                for (int j = 0; j < bs.length; j++) {
                    List l = (List)m.get(bs[j]);
                    if (l != null) {
                        resmap.append(bs[j]);
                        resmap.append(":");
                        ListIterator it = l.listIterator();
                        while(it.hasNext()) {
                            FileMetadata fmd = (FileMetadata)it.next();
                            resmap.append(NCSAConstants.LINE_SEP);
                            resmap.append(fmd.getRelativePath());
                            if (!fmd.isDirectory()) {
                                resmap.append("   ");
                                resmap.append(fmd.getSize());
                            }
                        }
                        resmap.append(NCSAConstants.LINE_SEP);
                    }
                }
            }
        }
        return resmap.toString();
    }

    public void setUp() {

        config = new Configuration();
        if (verbose) {
            config.addAttribute("verbose", "true");
        }
        patterns = (List)new ArrayList();

        URI00UtilsTest.setOracleDir();

        try {

            URI ruri = null;
            if (remoteBaseUri != null) {
                ruri = remoteBaseUri;
            } else {
                File userDir = new File(System.getProperty("user.dir"));
                ruri = PathUtils.concatenate(userDir.toURI(), "etc/uritests");
            }

            URI fileCreateUri = PathUtils.concatenate(ruri, "nonempty/nonempty_0/nonempty_0_0/file_0_0_2");
            URI touchUri = PathUtils.concatenate(ruri, "nonempty/nonempty_0/nonempty_0_0/file_0_0_3");

            URI mkdirUri1 = PathUtils.concatenate(ruri, "made/made_0/made_0_0");
            URI mkdirUri2 = PathUtils.concatenate(ruri, "made/made_1/made_1_0");
            URI mkdirUri3 = PathUtils.concatenate(ruri, "made/made_1/made_2_0");

            // The test name picks the target patterns; endsWith lets the local and remote variants
            // of mkdir and delete share one set.
            if (getName().equals("testFileCreate")) {
                UriPattern pat = new UriPattern(fileCreateUri);
                patterns.add(pat);
            } else if (getName().equals("testTouch")) {
                UriPattern pat = new UriPattern(touchUri);
                patterns.add(pat);
            } else if (getName().endsWith("Mkdir")) {
                UriPattern pat = new UriPattern(mkdirUri1);
                patterns.add(pat);
                pat = new UriPattern(mkdirUri2);
                patterns.add(pat);
                pat = new UriPattern(mkdirUri3);
                patterns.add(pat);
            } else if (getName().endsWith("Delete")) {
                UriPattern pat = new UriPattern(ruri);
                pat.setIncludes(new String[] {"**/.n*"});
                patterns.add(pat);
                pat = new UriPattern(ruri);
                pat.setIncludes(new String[] {"**/*0*/**"});
                pat.setExcludes(new String[] {"**/*0_0*/**"});
                patterns.add(pat);
            }
            // Rebuilt on every run because ruri depends on whether suite() found a remote
            // directory.
            setTestdirScanList(ruri);
            makedirtop = new UriPattern(PathUtils.concatenate(ruri, "made"));
            testdirDelPattern = new UriPattern(ruri);
            testdirDelPattern.setIncludes(new String[] {"*empty/**"});
        } catch (Throwable e) {
            e.printStackTrace();
            assertEquals(null, e);
        }

    }

    public void tearDown() {

    }

    /**
     * Creates the file and compares the tree with the testFileCreate oracle. A second create with
     * the same flags must throw, and a third, made after failonerror is set to false, must not.
     * The file is then removed and the tree checked against the testdirStart oracle.
     */
    public void testFileCreate()
        throws NCSAException {

        String resmap = null;

        try {
            UriUtils.touch(patterns, config, true, true, null);
            resmap = listTestDir();
        } catch (Throwable e) {
            assertEquals(null, e);
        }

        assertEquals("checking testdir on first create", URI00UtilsTest.getOracleString(getName()), resmap);

        boolean createFailed = false;
        try {
            UriUtils.touch(patterns, config, true, true, null);
        } catch (Throwable e) {
            createFailed = true;
        }
        assertTrue("tried to create an already existing file, with failonerror = true", createFailed);

        config.addAttribute("failonerror", "false");

        try {
            UriUtils.touch(patterns, config, true, true, null);
        } catch (Throwable e) {
            assertEquals("tried to create an already existing file, " +
                    "with failonerror = false", null, e);
        }

        cleanUp(patterns, "testdirStart");

    }

    /**
     * Follows the same sequence as testFileCreate, but with the first boolean flag false. Here the
     * repeated call on the now existing file is expected to succeed both before and after
     * failonerror is set to false.
     */
    public void testTouch()
        throws NCSAException {

        String resmap = null;

        try {
            UriUtils.touch(patterns, config, false, true, null);
            resmap = listTestDir();
        } catch (Throwable e) {
            assertEquals(null, e);
        }

        assertEquals("checking testdir on first touch", URI00UtilsTest.getOracleString(getName()), resmap);

        try {
            UriUtils.touch(patterns, config, false, true, null);
        } catch (Throwable e) {
            assertEquals("tried to create an already existing file, with failonerror = true", null, e);
        }

        config.addAttribute("failonerror", "false");

        try {
            UriUtils.touch(patterns, config, false, true, null);
        } catch (Throwable e) {
            assertEquals("tried to touch an already existing file, with failonerror = false", null, e);
        }

        cleanUp(patterns, "testdirStart");
    }

    /**
     * The local and remote variants run the same body; only the base URI chosen in setUp differs.
     */
    public void testLocalMkdir()
        throws NCSAException {
        testMkdir();
    }

    public void testRemoteMkdir()
        throws NCSAException {
        testMkdir();
    }

    public void testLocalDelete()
        throws NCSAException {
        testDelete();
    }

    public void testRemoteDelete()
        throws NCSAException {
        testDelete();
    }

    /**
     * Builds the suite from the test.number, remote.testdir, verbose, fallthrough, user.name and
     * password properties. Without a remote directory, cases 0 to 3 are the local tests; with one,
     * cases 0, 1, 4 and 5 use the remote base. Each case adds one test and drops into the next
     * when fallthrough is true: test.number=2 adds only testLocalMkdir, or testLocalMkdir and
     * testLocalDelete with fallthrough. A missing or unparsable number becomes 0 with fallthrough
     * forced on, which runs all four.
     */
    public static Test suite() {

        TestSuite suite = null;
        String testNumber = System.getProperty("test.number");
        String remoteDir = System.getProperty("remote.testdir");
        verbose = Boolean.getBoolean("verbose");

        if (testNumber != null) {
            try {
                TESTNO = Integer.parseInt(testNumber);
            } catch (NumberFormatException nfe) {
                //Squelch
            }
        }

        // A value equal to the literal ${remote.testdir} text is treated as unset.
        if ((remoteDir != null) && (!remoteDir.equals("${remote.testdir}"))) {
            try {
                userInfo = SecurityUtils.encryptUserInfo(System.getProperty("user.name"),
                        System.getProperty("password"));
                remoteBaseUri = new URI(remoteDir + "/uritests");
                remoteBaseUri = UriUtils.addUserInfo(remoteBaseUri, userInfo);
            } catch (Throwable e) {
                e.printStackTrace();
                System.exit(-1);
            }
        }

        String fallt = System.getProperty("fallthrough");
        if (fallt != null) {
            fallthrough = new Boolean(fallt).booleanValue();
        }

        if (TESTNO < 0) {
            TESTNO = 0;
            fallthrough = true;
        }

        suite = new TestSuite("URISimpleOp Tests");

        if (remoteBaseUri == null) {

            switch(TESTNO) {

                case 0:
                    suite.addTest(new URI04SimpleOpTest("testFileCreate"));

                    if(!fallthrough) {
                        break;
                    }

                case 1:
                    suite.addTest(new URI04SimpleOpTest("testTouch"));

                    if(!fallthrough) {
                        break;
                    }

                case 2:
                    suite.addTest(new URI04SimpleOpTest("testLocalMkdir"));

                    if(!fallthrough) {
                        break;
                    }

                case 3:
                    suite.addTest(new URI04SimpleOpTest("testLocalDelete"));

                    if(!fallthrough) {
                        break;
                    }

                default:
                    break;
            }
        } else  {

            switch(TESTNO) {

                case 0:
                    suite.addTest(new URI04SimpleOpTest("testFileCreate"));

                    if(!fallthrough) {
                        break;
                    }

                case 1:
                    suite.addTest(new URI04SimpleOpTest("testTouch"));

                    if(!fallthrough) {
                        break;
                    }

                case 4:
                    suite.addTest(new URI04SimpleOpTest("testRemoteMkdir"));

                    if(!fallthrough) {
                        break;
                    }

                case 5:
                    suite.addTest(new URI04SimpleOpTest("testRemoteDelete"));

                    if(!fallthrough) {
                        break;
                    }

                default:
                    break;
            }
        }

        return suite;
    }

    /**
     * Creates the three made/... directories and compares the tree with the shared testMkdir
     * oracle. It then deletes the whole made tree through makedirtop and expects the testdirStart
     * listing.
     */
    private void testMkdir()
        throws NCSAException {

        String resmap = null;
        try {
            UriUtils.mkdir(patterns, config, false, null);
            resmap = listTestDir();

        } catch (Throwable e) {
            assertEquals(null, e);
        }

        assertEquals("checking mkdir", URI00UtilsTest.getOracleString("testMkdir"), resmap);

        List l = new ArrayList();
        l.add(makedirtop);
        cleanUp(l, "testdirStart");
    }

    private void testDelete()
        throws NCSAException {

        String resmap = null;

        config.addAttribute("includeEmptyDirs", "false");
        try {
            UriUtils.delete(patterns, config, true, null);
            resmap = listTestDir();

        } catch (Throwable e) {
            assertEquals(null, e);
        }

        assertEquals("checking delete, includeEmptyDirs=false",
                URI00UtilsTest.getOracleString("testDeleteNoEmpty"), resmap);

        config.addAttribute("includeEmptyDirs", "true");
        try {
            UriUtils.delete(patterns, config, true, null);
            resmap = listTestDir();

        } catch (Throwable e) {
            assertEquals(null, e);
        }

        assertEquals("checking delete, includeEmptyDirs=true",
                URI00UtilsTest.getOracleString("testDelete"), resmap);

        List l = new ArrayList();
        l.add(testdirDelPattern);
        cleanUp(l, "testdirEnd");
    }

    /**
     * Deletes the given patterns with includeEmptyDirs forced to true and asserts that the
     * resulting listing equals the oracle named by testdirType. The attribute change stays in
     * config for the rest of the current test.
     */
    private void cleanUp(List l, String testdirType)
        throws NCSAException {

        String resmap = null;

        config.addAttribute("includeEmptyDirs", "true");
        try {
            UriUtils.delete(l, config, true, null);
            resmap = listTestDir();
        } catch (Throwable e) {
            assertEquals("tried to cleanup", null, e);
        }

        assertEquals("checking testdir after delete of patterns",
                URI00UtilsTest.getOracleString(testdirType), resmap);

    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the method can be
     * called inside field initializers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class uri04SimpleOpTestClass;

}
