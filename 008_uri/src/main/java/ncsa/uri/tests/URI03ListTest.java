/*
 * Runs JUnit 3 tests of the listing and existence utilities in UriUtils against local files,
 * classpath entries, bundled resources, class methods, HTTP pages and an optional remote
 * directory. The static suite() method reads system properties to choose the tests and whether a
 * remote base URI is in use. Before each test, JUnit calls setUp, which branches on the running
 * test's name to fill the shared static config and patterns. The test then passes them to
 * UriUtils.list or UriUtils.exists and compares the counts with expected strings. tearDown clears
 * the shared result.
 */
package ncsa.uri.tests;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAConstants;
import ncsa.common.util.SecurityUtils;
import ncsa.uri.data.ListResult;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Copy;

public class URI03ListTest extends TestCase
{
    /**
     * Index of the first test to add in suite(); it stays -1 when test.number is missing or not an
     * integer, and suite() then turns it into 0 with fallthrough on.
     */
    private static int TESTNO = -1;

    /**
     * When true, the switch in suite() adds the chosen test and every later case in order; when
     * false, it adds only the chosen test.
     */
    private static boolean fallthrough = false;
    /**
     * Set by suite() only when remote.testdir is given; a non-null value makes suite() pick the
     * remote tests and makes file patterns point under it.
     */
    private static URI remoteBaseUri = null;
    private static Configuration config = null;
    /**
     * Rebuilt by each setUp call and read by testList and testResourceList, so a test sees only
     * the patterns set up for its own name.
     */
    private static List patterns = null;
    /**
     * Holds the latest listing so a test can assert on it; testList replaces it between its two
     * list calls.
     */
    private static ListResult result = null;

    private static String userInfo = null;

    public URI03ListTest(String name)
    {
        super(name);
    }

    /**
     * Rebuilds config with the same four attributes for every test, then adds patterns according
     * to getName(); each named branch returns early, and tests with no branch of their own reach
     * the file-pattern code at the end.
     */
    public void setUp()
    {
        File buildDir = new File(System.getProperty("user.dir"), "build");
        config = new Configuration();
        config.addAttribute("retainDirectories", "true");
        config.addAttribute("fullMetadata", "true");
        config.addAttribute("getUnixLists", "true");
        config.addAttribute("excludeHidden", "false");
        patterns = new ArrayList();
        URI00UtilsTest.setOracleDir();

        try
        {
            URI libDir = new File(System.getProperty("user.dir")).toURI();
            libDir = PathUtils.concatenate(libDir, "lib/compile");

            if (getName().equals("testResourceList"))
            {
                UriPattern p = new UriPattern("resource:///");
                p.addInclude("org/apache/tools/ant/taskdefs/defaults.properties");
                patterns.add(p);
                p = new UriPattern("resource:///");
                p.addInclude("log4j.properties");
                patterns.add(p);
                return;
            }

            // testExists needs this branch too, because its classpath patterns read the
            // test.class.path property set here.
            if (getName().equals("testClasspathList")  || getName().equals("testExists"))
            {
                File cpDir = new File(libDir);
                File[] cpList = cpDir.listFiles();
                // The path starts with the build directory, then adds each .jar under lib/compile,
                // so non-jar entries are skipped.
                StringBuffer cpBuf = new StringBuffer(buildDir + File.pathSeparator);

                for ( int i = 0; i < cpList.length; i++ )
                {
                    String curName = cpList[i].getAbsolutePath();
                    if (!curName.endsWith(".jar"))
                        continue;

                    cpBuf.append(curName);
                    // The separator goes after every added jar except the last entry in the
                    // directory listing.
                    if (i != cpList.length-1)
                        cpBuf.append(File.pathSeparator);
                }

                System.setProperty("test.class.path", cpBuf.toString());
                UriPattern pattern = new UriPattern("classpath://test.class.path");
                pattern.addInclude("**log**");
                pattern.addExclude("**log4j**");
                patterns.add(pattern);

                // built but not added to the pattern list
                pattern = new UriPattern("classpath://test.class.path");
                pattern.addInclude("**taskdefs**");
                return;
            }

            // Seven method patterns on the Copy class, each built from a new UriMethodPattern on
            // the same class URI and each testing one kind of filter: parameter type, return type
            // with setNullParam, name glob, modifier sets, and thrown exception type.
            if (getName().equals("testMethodList"))
            {
                URI classPatternBaseUri = UriUtils.getUri("class",
                    Copy.class.getName(),-1, null);

                UriMethodPattern pattern =
                        new UriMethodPattern(classPatternBaseUri);

                pattern.addParameterType(String.class.getName());
                patterns.add(pattern);
                pattern = new UriMethodPattern(classPatternBaseUri);
                pattern.setNullParam(true);
                pattern.addIncludedReturnType(String.class.getName());
                patterns.add(pattern);

                pattern = new UriMethodPattern(classPatternBaseUri);
                pattern.addInclude("*is*");
                patterns.add(pattern);

                pattern = new UriMethodPattern(classPatternBaseUri);
                pattern.addWeaklyIncludedModifier("static");
                pattern.addWeaklyIncludedModifier("protected");
                    patterns.add(pattern);

                pattern = new UriMethodPattern(classPatternBaseUri);
                pattern.addStronglyIncludedModifier("static");
                pattern.addStronglyIncludedModifier("private");
                patterns.add(pattern);

                pattern = new UriMethodPattern(classPatternBaseUri);
                pattern.addWeaklyIncludedModifier("private");
                pattern.addWeaklyExcludedModifier("static");
                patterns.add(pattern);

                pattern = new UriMethodPattern(classPatternBaseUri);
                pattern.addIncludedExceptionType(BuildException.class.getName());
                patterns.add(pattern);
                return;
            }

            // Two HTTP patterns, each naming a single page with no includes or excludes.
            if (getName().equals("testHTTPList"))
            {
                UriPattern pattern = new UriPattern(
                    "http://server.example/ogre/index.html");
                patterns.add(pattern);
                pattern = new UriPattern(
                    "http://server.example/ogre-services/index.html");
                patterns.add(pattern);
                return;
            }

            // Local runs use etc/uritests under the working directory; remote runs use the URI
            // built in suite().
            URI baseUri = remoteBaseUri != null ?
                remoteBaseUri :
                PathUtils.concatenate(new File(System.getProperty("user.dir")).toURI(),
                    "etc/uritests");
            URI testRoot = PathUtils.concatenate(baseUri, "nonempty");
            URI fileURI = PathUtils.concatenate(baseUri, "nonempty/nonempty_0/" +
                 "nonempty_0_0/file_0_0_1");

            UriPattern pattern = new UriPattern(fileURI);
            patterns.add(pattern);

            pattern = new UriPattern(testRoot);
            patterns.add(pattern);

            pattern = new UriPattern(baseUri);
            pattern.setIncludes(new String[] {"**/*0*/**"});
            pattern.setExcludes(new String[] {"**/*0_0*/**"});
        }
        catch (Throwable t)
        {
            // assertEquals(null, t) fails the test for any thrown error and shows the throwable in
            // the failure message.
            t.printStackTrace();
            assertEquals(null, t);
        }
    }

    public void tearDown()
    {
        result = null;
    }

    /**
     * For each row, exists is called on a two-element list, and the returned map is read by each
     * pattern's base URI.
     */
    public void testExists()
    {
        try
        {
            Map map = null;
            URI testRoot = remoteBaseUri != null ?
                remoteBaseUri :
                PathUtils.concatenate(new File(System.getProperty("user.dir")).toURI(),
                    "etc/uritests");
            List uriList = new ArrayList();

            // Each row pairs a file, classpath or resource location that is expected to exist with
            // one that is expected not to, in the order used by expected below.
            UriPattern[][] patterns = {
                {new UriPattern(PathUtils.concatenate(testRoot,
                        "nonempty/file_0")),
                        new UriPattern(PathUtils.concatenate(testRoot, "bogus_file"))},
                {new UriPattern("classpath://test.class.path/**log4j.properties"),
                 new UriPattern("classpath://test.class.path/**bogus.properties")},
                {new UriPattern("resource:///log4j.properties"),
                 new UriPattern("resource:///bogus.properties")}
            };

            // expected[j] lines up with column j of every row, so the first entry of each row must
            // map to true and the second to false.
            Boolean[] expected = {new Boolean(true), new Boolean(false)};

            for ( int i = 0; i < patterns.length; i++ )
            {
                uriList.clear();
                uriList.add(patterns[i][0]);
                uriList.add(patterns[i][1]);
                map = UriUtils.exists(uriList, config, false);

                for ( int j = 0; j < patterns[i].length; j++ )
                {
                    URI uri = (patterns[i][j]).getBaseUri();
                    assertEquals("checking existence of " + uri, expected[j],
                        (Boolean) map.get(uri));
                }
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            assertEquals(null, t);
        }
    }

    public void testResourceList()
    {
        try
        {
            // Unlike testList, this calls list with the fourth argument true and asserts on
            // getResultCounts rather than on getCounts.
            result = UriUtils.list(patterns, config, false, true);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            assertEquals(null, t);
        }

        // Row 0 must have column 0 equal to zero and column 1 at least 3, labelled jars and files.
        assertEquals("jars", true, result.getResultCounts()[0][0] == 0);
        assertEquals("files", true, result.getResultCounts()[0][1] >= 3);
    }

    public void testClasspathList()
    {
        // Each expected string is compared character for character with result.getCounts(): the
        // first with the shallow listing and the second with the full one.
        testList("(0 0)(17)", "(2 29)");
    }

    public void testMethodList()
    {
        testList("(15)(2)", "(35)");
    }

    public void testHTTPList()
    {
        testList("(0 3)(0 3)(0 0)", "(0 3)(0 3)");
    }

    public void testLocalFileList()
    {
        testList("(5 5)(0 3)(3 0)", "(15 23)(0 3)");
    }

    public void testRemoteFileList()
    {
        // Uses the same expected counts as testLocalFileList, since both list the same patterns
        // built by setUp under different base URIs.
        testList("(5 5)(0 3)(3 0)", "(15 23)(0 3)");
    }

    /**
     * For example, with test.number=2 and no fallthrough property, only testClasspathList is
     * added; with fallthrough=true, tests 2 through 5 are added.
     */
    public static Test suite()
    {
        String testNum = null;

        testNum = System.getProperty("test.number");
        String rdir = System.getProperty("remote.testdir");
        if (testNum != null)
        {
            try
            {
                TESTNO = Integer.parseInt(testNum);
            }
            catch (NumberFormatException nfe) {}
        }

        // The equality check skips the case where the property holds the unexpanded Ant
        // placeholder text instead of a directory.
        if (rdir != null && !rdir.equals("${remote.testdir}"))
        {
            try
            {
                userInfo = SecurityUtils.encryptUserInfo(System.getProperty("user.name"),
                    System.getProperty("password"));
                // The remote base is the given directory plus /uritests, with the encoded user
                // info added to it.
                remoteBaseUri = UriUtils.addUserInfo(new URI(rdir + "/uritests"), userInfo);
            }
            catch (Throwable t)
            {
                t.printStackTrace();
                // A remote setup that throws ends the JVM instead of running a partial suite.
                System.exit(-1);
            }
        }

        String ft = System.getProperty("fallthrough");
        if (ft != null)
            fallthrough = new Boolean(ft).booleanValue();

        // A missing or unparseable test number runs all tests from case 0.
        if (TESTNO < 0)
        {
            TESTNO = 0;
            fallthrough = true;
        }

        TestSuite suite = new TestSuite("URIList Tests");

        // Without a remote base, cases 0 to 5 are available, so test.number=6 falls to default and
        // yields an empty suite.
        if (remoteBaseUri == null)
        {
            switch(TESTNO)
            {
            case 0:
                suite.addTest(new URI03ListTest("testExists"));
                if (!fallthrough) break;

            case 1:
                suite.addTest(new URI03ListTest("testResourceList"));
                if (!fallthrough) break;

            case 2:
                suite.addTest(new URI03ListTest("testClasspathList"));
                if (!fallthrough) break;

            case 3:
                suite.addTest(new URI03ListTest("testMethodList"));
                if (!fallthrough) break;

            case 4:
                suite.addTest(new URI03ListTest("testHTTPList"));
                if (!fallthrough) break;

            case 5:
                suite.addTest(new URI03ListTest("testLocalFileList"));
                if (!fallthrough) break;

            default:
                break;
            }
        }
        else
        {
            // With a remote base, only testExists (0) and testRemoteFileList (6) can be chosen;
            // any other number adds nothing.
            switch(TESTNO)
            {
            case 0:
                suite.addTest(new URI03ListTest("testExists"));
                if (!fallthrough) break;

            case 6:
                suite.addTest(new URI03ListTest("testRemoteFileList"));
                if (!fallthrough) break;
            }
        }

        return suite;
    }

    /**
     * Lists patterns twice, with the third argument false for the shallow pass and true for the
     * full pass, and checks the counts after each pass.
     */
    private void testList(String shallowExpvalue, String fullExpValue)
    {
        try
        {
            result = UriUtils.list(patterns, config, false, false);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            assertEquals(null, t);
        }

        // A null expected value prints the counts and the listing instead of asserting, so a new
        // test can record its actual output.
        if (shallowExpvalue == null)
            System.out.println(getName() + ", SHALLOW: " + result.getCounts() +
                NCSAConstants.LINE_SEP + result);
        else
            assertEquals("testList, shallow " + getName(), shallowExpvalue,
                result.getCounts());

        try
        {
            // Overwrites result, so the full check below does not depend on the shallow result.
            result = UriUtils.list(patterns, config, true, false);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            assertEquals(null, t);
        }

        if (fullExpValue == null)
            System.out.println(getName() + ", FULL: " + result.getCounts() +
                NCSAConstants.LINE_SEP + result);
        else
            assertEquals("testList, full " + getName(), fullExpValue,
                result.getCounts());
    }
}
