/*
 * Exercises the project's URI scanners (resource, classpath, method, simple, and local, GridFTP
 * and SSH directory scanners) as a JUnit 3 test case, and checks how many entries each scan
 * returns or which relative paths it finds. suite() runs first: it reads the system properties
 * test.number, remote.testdir and fallthrough, and stores the test number, the fallthrough flag
 * and the remote base URI in static fields. It then adds either the local group or the remote
 * group of tests. Before each test, setUp() looks at the test's name and fills the shared static
 * fields: a pattern, the classes to inspect, include and exclude globs, or the fixture URIs. Each
 * test builds a pattern and a scanner, runs shallowScan() and then fullScan(), and compares the
 * results with expected tables, often through checkScan() or checkNext(). Because JUnit creates a
 * new instance for every test, all state shared between setUp(), the tests and suite() sits in
 * static fields.
 */
package ncsa.uri.tests;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.ListIterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SystemUtils;
import ncsa.uri.FileSystemScanner;
import ncsa.uri.scanners.ClasspathScanner;
import ncsa.uri.scanners.GridFTPDirectoryScanner;
import ncsa.uri.scanners.LocalDirectoryScanner;
import ncsa.uri.scanners.MethodScanner;
import ncsa.uri.scanners.ResourceScanner;
import ncsa.uri.scanners.SimpleScanner;
import ncsa.uri.scanners.SshDirectoryScanner;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

public class URI02ScannerTest extends TestCase {

    /**
     * -1 means no test number was given; suite() then turns it into 0 and switches fallthrough on,
     * so the whole group runs.
     */
    private static int TESTNO = -1;
    /**
     * When true, each case in suite()'s switch drops into the next one, so the chosen test and
     * every later test in its group are added.
     */
    private static boolean fallthrough = false;
    /**
     * Non-null only when suite() received a usable remote.testdir property. It then selects the
     * remote test group, and setUp() uses it to build remotedir and remotefile instead of the
     * local fixtures.
     */
    private static URI remoteBaseUri = null;

    /** scan time vars */
    private static URI localBaseUri = null;
    /**
     * Fixture URIs built by setUp(), remote ones from remoteBaseUri and local ones from
     * localBaseUri, each under the same nonempty tree.
     */
    private static URI remotedir = null;
    private static URI localdir = null;
    private static URI localfile = null;
    private static URI remotefile = null;
    /**
     * Glob lists for the pattern scans, set by setUp() for every test that reaches the file-scan
     * branch.
     */
    private static String[] includes = null;
    private static String[] excludes = null;
    /**
     * Classes inspected by the method tests, in a fixed order that matches the rows of their
     * expected-count tables.
     */
    private static Class[] classes = null;
    /**
     * Reassigned by setUp() for the resource and classpath tests, and replaced by most other tests
     * before they use it.
     */
    private static UriPattern pattern = null;
    private static UriMethodPattern mpattern = null;

    public URI02ScannerTest(String testName) {
        super(testName);
    }

    /**
     * Chooses its fixtures by getName(). The resource, classpath and method tests return early, so
     * the file-scan fields below are only computed for the remaining tests.
     */
    public void setUp() {
        // The docs directory under the working directory; it becomes the first entry of the test
        // classpath.
        File file = new File(System.getProperty("user.dir"), "docs");
        SSHSession session = null;

        // Shared setup from the utilities test runs before any fixture here is built.
        URI00UtilsTest.setOracleDir();

        try {
            // Jar directory is <user.dir>/lib/compile; its jars follow docs on the test classpath.
            URI compileuri = new File(System.getProperty("user.dir")).toURI();
            compileuri = PathUtils.concatenate(compileuri, "lib/compile");

            /** setup the resource scans */
            if (getName().equals("testClasspathScan")) {
                // File.listFiles returns null when the path is not a readable directory; the loop
                // would then throw, and the catch below fails the test.
                File[] extras = new File(compileuri).listFiles();
                // The buffer starts as "<docs>" plus the path separator, so the docs directory
                // always comes first.
                StringBuffer cpbuf = new StringBuffer(file + File.pathSeparator);
                for (int i = 0; i < extras.length; i++) {
                    String abspath = extras[i].getAbsolutePath();
                    // Only .jar entries are added; other files in lib/compile are skipped.
                    if (abspath.endsWith(".jar")) {
                        cpbuf.append(abspath);
                        // A separator follows each jar unless that jar is the directory's last
                        // entry. For example, with a.jar and b.jar listed last on Unix this gives
                        // docs:/.../a.jar:/.../b.jar.
                        if (i != extras.length - 1) cpbuf.append(File.pathSeparator);
                    }
                }
                // The classpath pattern below names this property as the authority of its URI,
                // which points the scan at the classpath just built.
                System.setProperty("test.class.path", cpbuf.toString());

                /** test the classpath scanner against the documentation dir and libs */
                pattern = new UriPattern("classpath://test.class.path");
                // Entries matching log or .jpg are included. Entries matching log4j or scenario
                // are then excluded, so Logger.class under org/apache/log4j and 03-scenarioA.jpg
                // are expected in the excluded lists.
                pattern.addInclude("**log**");
                pattern.addInclude("**.jpg");
                pattern.addExclude("**log4j**");
                pattern.addExclude("**scenario**");
                // Skips the file fixtures, which this test doesn't use.
                return;
            }
            if (getName().equals("testResourceScan")) {
                /** test against the ant tasks */
                pattern = new UriPattern("resource:///");
                // A single concrete path is included; the test accepts one or more matches because
                // the same resource can occur on several classpath entries.
                pattern.addInclude("org/apache/tools/ant/taskdefs/defaults.properties");
                return;
            }

            /** setup the method scans */
            if (getName().endsWith("MethodScan")) {
                /** test the method analysis and MethodScanner against ant tasks */
                classes = new Class[]{
                    copyClass == null ? (copyClass = classForName("org.apache.tools.ant.taskdefs.Copy")) : copyClass,
                    linkedListClass == null ? (linkedListClass = classForName("java.util.LinkedList")) : linkedListClass
                };
                // The Copy and LinkedList classes are loaded once and cached in static fields.
                // Their order fixes the row order of both tests' expected tables.
                return;
            }

            /** setup file scans for pattern tests */
            includes = new String[]{"**/*0*/**"};
            excludes = new String[]{"**/*0_0*/**"};

            /** setup the file scans */
            if (remoteBaseUri != null) {
                remotedir = PathUtils.concatenate(remoteBaseUri, "nonempty");
                remotefile = PathUtils.concatenate(remoteBaseUri, "nonempty/nonempty_0/nonempty_0_0/file_0_0_1");
            } else {
                // Local fixtures live in <user.dir>/etc/uritests, with a nonempty directory tree
                // and a file three levels down.
                localBaseUri = new File(System.getProperty("user.dir")).toURI();
                localBaseUri = PathUtils.concatenate(localBaseUri, "etc/uritests");
                localdir = PathUtils.concatenate(localBaseUri, "nonempty");
                localfile = PathUtils.concatenate(localBaseUri, "nonempty/nonempty_0/nonempty_0_0/file_0_0_1");
            }            
        } catch (Throwable t) {
            // assertEquals(null, t) fails the test and reports the throwable; the same idiom
            // appears throughout.
            t.printStackTrace();
            assertEquals(null, t);
        }
    }

    public void tearDown() {}

    /**
     * Tests ResourceScanner
     */
    public void testResourceScan() {
        // Runs a shallow scan and then a full scan on the same scanner, and checks the included
        // list after each.
        ResourceScanner scanner = null;
        try {
            scanner = new ResourceScanner(pattern);
            // Descending sort order is requested before scanning; neither check here depends on
            // the order.
            scanner.setDescending(true);
            scanner.setSort(true);
            scanner.shallowScan();
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        }
        // Any count above 1 is clamped to 1, so the check passes for one or more hits and fails
        // only when nothing matched. For example, 3 hits gives 1 == 1 and 0 hits gives 1 != 0.
        assertEquals(1, scanner.getIncludedFiles().length > 1 ? 1 : scanner.getIncludedFiles().length);
        try {
            scanner.fullScan();
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        }
        assertEquals(1, scanner.getIncludedFiles().length > 1 ? 1 : scanner.getIncludedFiles().length);
    }

    /**
     * Tests ClasspathScanner
     */
    public void testClasspathScan() {
        // The shallow scan is expected to see only the top level of docs and the jar names; the
        // full scan looks inside the jars.
        ClasspathScanner scanner = null;
        List list = null;
        try {
            scanner = new ClasspathScanner(pattern);
            // All five retain flags are switched on so that excluded and not-included entries are
            // kept too, which checkScan needs to fill all six lists.
            scanner.setRetainDirectories(true);
            scanner.setRetainFiles(true);
            scanner.setRetainExcluded(true);
            scanner.setRetainIncluded(true);
            scanner.setRetainNotIncluded(true);
            scanner.setDescending(true);
            scanner.setSort(true);
            // The returned list holds the URIs found at the top level; checkNext looks for the
            // JUnit jar among them.
            list = scanner.shallowScan();
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        }
        // Expected entries follow checkScan's order: included files, excluded files, not included
        // files, included dirs, excluded dirs, not included dirs. A null slot means that list must
        // be empty.
        checkScan(scanner, new String[]{
               "manual/images/01-extensions.jpg",
               "manual/images/03-scenarioA.jpg",
               "manual/build.html",
               null, 
               null,
               "manual"
        });
        // Passes if any URI path in the shallow list ends with the given jar path.
        checkNext(list, "compile/junit-3.8.1.jar");

        try {
            // Reuses the same scanner; the full scan goes into the jars, so the expected paths are
            // class files and packages inside them.
            scanner.fullScan();
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        }
        // The full scan has expected entries in all six lists. LogFactory.class is included
        // through its logger package, while the log4j class and package are excluded by the
        // **log4j** rule.
        checkScan(scanner, new String[]{
               "org/apache/axis/components/logger/LogFactory.class",
               "org/apache/log4j/Logger.class",
               "org/apache/tools/ant/Target.class", 
               "org/apache/axis/components/logger/", 
               "org/apache/log4j/", 
               "org/apache/tools/ant/types/"
        });
    }
    
    /**
     * Tests the UriUtils analysis of attributes and elements of ant classes
     */
    public void testAntMethodScan() {
        /** expected counts of attributes, added, created, returned and boolean values per class */
        int[][] exp_vallen = new int[][]{
            new int[]{14, 1, 3, 3, 1},
            new int[]{0, 4, 0, 2, 0}
        };
        // Each row of the table is one class from setUp(), in order Copy then LinkedList. Each
        // column is the length of one of the five UriUtils results, in the order of vallist below.
        for (int i = 0; i < classes.length; i++) {
            String[][][] vallist = null;
            try {
                // The five queries are built into one array so that index k lines up with column k
                // of the table.
                vallist = new String[][][] {
                    UriUtils.getAttributes(classes[i], false),
                    UriUtils.getAddedElements(classes[i], false),
                    UriUtils.getCreatedElements (classes[i], false),
                    UriUtils.getReturned(classes[i], false),
                    UriUtils.getBoolean(classes[i], false)
                };
            } catch (Throwable t) {
                t.printStackTrace();
                assertEquals(null, t);
            }
            for (int k = 0; k < exp_vallen[i].length; k++) {
                // Compares only array lengths, not contents. For example, Copy must yield 14
                // attribute entries with the flag false.
                assertEquals(exp_vallen[i][k], vallist[k].length);
            }
        }
        // The same five queries are repeated with the flag set to true and compared to a second
        // table; for Copy the attribute count rises from 14 to 21.
        exp_vallen = new int[][]{
            new int[]{21, 1, 3, 10, 1},
            new int[]{0, 7, 0, 2, 1}
        };
        for (int i = 0; i < classes.length; i++) {
            String[][][] vallist = null;
            try {
                vallist = new String[][][] {
                    UriUtils.getAttributes(classes[i], true),
                    UriUtils.getAddedElements(classes[i], true),
                    UriUtils.getCreatedElements (classes[i], true),
                    UriUtils.getReturned(classes[i], true),
                    UriUtils.getBoolean(classes[i], true)
                };
            } catch (Throwable t) {
                t.printStackTrace();
                assertEquals(null, t);
            }
            for (int k = 0; k < exp_vallen[i].length; k++) {
                assertEquals(exp_vallen[i][k], vallist[k].length);
            }
        }
    }

    /**
     * Lazily filled class caches, shared by all instances and set through classForName on first
     * use.
     */
    static Class copyClass;
    static Class linkedListClass;
    static Class stringClass;
    static Class buildExceptionClass;

    /**
     * Tests MethodScanner
     */
    public void testMethodScan() {
        // Rows are the classes (Copy, LinkedList); columns are the seven patterns built below, in
        // index order. Each entry is the expected number of included methods.
        int[][] exp_vallen = new int[][]{
            new int[]{12, 5, 2, 14, 0, 2, 6},
            new int[]{0, 1, 6, 5, 0, 5, 0}
        };
        /** one pattern per kind of criterion: parameter, return, name, modifier, exception */
        UriMethodPattern[] mpatterns = new UriMethodPattern[exp_vallen[0].length];
        MethodScanner mscanner = null;
        for (int i = 0; i < exp_vallen[0].length; i++) {
            mpatterns[i] = new UriMethodPattern();
        }

        /** get methods with a string param */
        mpatterns[0].addParameterType(stringClass == null ? (stringClass = classForName("java.lang.String")).getName() : stringClass.getName());
        /** allow null params */
        mpatterns[1].setNullParam(true);
        /** get methods returning a string */
        mpatterns[1].addIncludedReturnType(stringClass == null ? (stringClass = classForName("java.lang.String")).getName() : stringClass.getName());

        /** get methods with "is" in them */
        mpatterns[2].addInclude("*is*");

        /** weakly included modifiers */
        mpatterns[3].addWeaklyIncludedModifier("static");
        // Pattern 3 weakly includes static and protected methods.
        mpatterns[3].addWeaklyIncludedModifier("protected");

        /** strongly included modifiers */
        mpatterns[4].addStronglyIncludedModifier("static");
        // Pattern 4 strongly includes static and private methods; both classes expect 0 hits.
        mpatterns[4].addStronglyIncludedModifier("private");

        /** weakly included against weakly excluded modifiers */
        mpatterns[5].addWeaklyIncludedModifier("private");
        // Pattern 5 weakly includes private methods and weakly excludes static ones.
        mpatterns[5].addWeaklyExcludedModifier("static");

        /** test whether BuildException is thrown */
        mpatterns[6].addIncludedExceptionType(buildExceptionClass == null ? (buildExceptionClass = classForName("org.apache.tools.ant.BuildException")).getName() : buildExceptionClass.getName());

        /** scan each class with each pattern */
        for (int i = 0; i < classes.length; i++) {
            for (int j = 0; j < mpatterns.length; j++) {
                try {
                    mpatterns[j].setBaseUri("class://" + classes[i].getName());
                    mscanner = new MethodScanner(mpatterns[j]);
                    mscanner.fullScan();
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                // Index i picks the class row and j the pattern column; for example LinkedList
                // with pattern 2 expects 6 methods.
                assertEquals(exp_vallen[i][j], mscanner.getIncluded().length);
            }
        }
    }

    /**
     * Tests SimpleScanner
     */
    public void testSimpleScan() {
        // Runs a single http URI through both scan depths; each must report exactly one included
        // entry.
        SimpleScanner scanner = null;
        /** a place to hang the allocation */
        pattern = new UriPattern();
        /** test the simple scanner independent of the file system*/
        try {
            pattern.setBaseUri("http://webhost.example:2308/page.html");
            scanner = new SimpleScanner(pattern);
            scanner.shallowScan();
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        }
        assertEquals(1, scanner.getIncludedFiles().length);
        try {
            scanner.fullScan();
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        }
        assertEquals(1, scanner.getIncludedFiles().length);
    }

    /**
     * Tests LocalDirectoryScanner
     */
    public void testLocalFileScan() {
        LocalDirectoryScanner scanner = null;
        /** check this scan against truth values */
        String[] exps = new String[6];
        exps[0] = "file_0_0_1";
        StringBuffer buf = null;
        /** for unix specific tests - also test the local unix scanner */
        boolean[] scancfilelocal = null;
        // On Unix every scan runs twice, once with the local Unix scan off and once with it on;
        // other systems run only the first.
        if (SystemUtils.isUNIX()) {
            scancfilelocal = new boolean[]{false, true};
        } else {
            scancfilelocal = new boolean[]{false};
        }
        // k is 0 for shallowScan and 1 for fullScan; l picks the scan mode.
        for (int k = 0; k < 2; k++) {      // shallow, then full scan
            for (int l = 0; l < scancfilelocal.length; l++) {
                /** run default tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(localfile);
                    scanner = new LocalDirectoryScanner(pattern);
                    scanner.setFullMetadata(true);
                    scanner.setUseLocalUnixScan(scancfilelocal[l]);
                    if (k == 0) {
                        scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                checkScan(scanner, exps);

                /** run normalized tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(localfile);
                    // Normalization is turned on before the scanner is built, so the scanner sees
                    // it from the start.
                    pattern.normalize(true);
                    scanner = new LocalDirectoryScanner(pattern);
                    scanner.setFullMetadata(true);
                    scanner.setUseLocalUnixScan(scancfilelocal[l]);
                    if (k == 0) {
                        scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                checkScan(scanner, exps);
            }
        }
    }

    /**
     * Tests GridFTPDirectoryScanner
     */
    public void testGridFTPFileScan() {
        GridFTPDirectoryScanner scanner = null;
        /** check this scan against truth values */
        String[] exps = new String[6];
        exps[0] = "file_0_0_1";
        StringBuffer buf = null;
        for (int k = 0; k < 2; k++) {      // shallow, then full scan
            /** run default tests */
            pattern = new UriPattern();
            try {
                pattern.setBaseUri(remotefile);
                scanner = new GridFTPDirectoryScanner(pattern);
                scanner.setFullMetadata(true);
                if (k == 0) {
                    scanner.shallowScan();
                } else {
                    scanner.fullScan();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                assertEquals(null, t);
            }
            checkScan(scanner, exps);
        }
    }

    /**
     * Tests SshDirectoryScanner
     */
    public void testSshFileScan() {
        // One SSH session is opened from remotefile and shared by both scan depths; the finally
        // block closes it even when a check fails.
        SSHSession session = null;
        SshDirectoryScanner scanner = null;
        /** check this scan against truth values */
        String[] exps = new String[6];
        exps[0] = "file_0_0_1";
        StringBuffer buf = null;
        try {
            session = new SSHSession(remotefile);
            for (int k = 0; k < 2; k++) {      // shallow, then full scan
                /** run default tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(remotefile);
                    // This scanner takes the open session as well as the pattern.
                    scanner = new SshDirectoryScanner(pattern, session);
                    scanner.setFullMetadata(true);
                    if (k == 0) {
                        scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                checkScan(scanner, exps);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        } finally {
            if (session != null) session.close();
        }
    }

    /**
     * Tests LocalDirectoryScanner
     */
    public void testLocalDirScan() {
        LocalDirectoryScanner scanner = null;
        List list = null;
        /** check this scan against truth values */
        int[][][] exp_vallen = null;
        /** test normalization */
        int[][][] nexp_vallen = null;
        StringBuffer buf = null;
        /** for unix specific tests - also test the local unix scanner */
        boolean[] scancfilelocal = null;
        // Unix tables have two mode rows with equal values, so both scan modes must give the same
        // counts.
        if (SystemUtils.isUNIX()) {
            scancfilelocal = new boolean[]{false, true};
            exp_vallen = new int[][][]{
                new int[][]{
                    new int[]{2, 2},
                    new int[]{2, 2},
                },
                new int[][]{
                    new int[]{8, 4},
                    new int[]{8, 4},
                }
            };
            nexp_vallen = new int[][][]{
                new int[][]{
                    new int[]{0, 1},
                    new int[]{0, 1},
                },
                new int[][]{
                    new int[]{8, 5},
                    new int[]{8, 5},
                }
            };
        } else {
            scancfilelocal = new boolean[]{false};
            exp_vallen = new int[][][]{
                new int[][]{
                    new int[]{2, 2},
                },
                new int[][]{
                    new int[]{8, 4},
                }
            };
            nexp_vallen = new int[][][]{
                new int[][]{
                    new int[]{0, 1},
                },
                new int[][]{
                    new int[]{8, 5},
                }
            };
        }
        // dirlist is reset for every depth, so the size checks below run only after a shallow
        // scan, which is the only pass that assigns it.
        for (int k = 0; k < 2; k++) {      // shallow, then full scan
            /** list of directories to check these directory scans against */
            List dirlist = null;
            for (int l = 0; l < scancfilelocal.length; l++) {
                /** run default tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(localdir);
                    scanner = new LocalDirectoryScanner(pattern);
                    scanner.setFullMetadata(true);
                    scanner.setUseLocalUnixScan(scancfilelocal[l]);
                    // Directories must be retained, or getIncludedDirectories() would have nothing
                    // to count.
                    scanner.setRetainDirectories(true);
                    if (k == 0) {
                        dirlist = scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                assertEquals(exp_vallen[k][l][0], scanner.getIncludedFiles().length);
                assertEquals(exp_vallen[k][l][1], scanner.getIncludedDirectories().length);
                if (dirlist != null) {
                    // A default shallow scan must return 2 entries; the normalized scan below must
                    // return 1.
                    assertEquals(2, dirlist.size());
                }

                /** run normalized tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(localdir);
                    // Normalized runs rebuild the pattern, call normalize(true), and compare
                    // against the nexp table.
                    pattern.normalize(true);
                    scanner = new LocalDirectoryScanner(pattern);
                    scanner.setFullMetadata(true);
                    scanner.setUseLocalUnixScan(scancfilelocal[l]);
                    scanner.setRetainDirectories(true);
                    if (k == 0) {
                        dirlist = scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                assertEquals(nexp_vallen[k][l][0], scanner.getIncludedFiles().length);
                assertEquals(nexp_vallen[k][l][1], scanner.getIncludedDirectories().length);
                if (dirlist != null) {
                    assertEquals(1, dirlist.size());
                }
            }
        }
    }

    /** Tests GridFTPDirectoryScanner */
    public void testGridFTPDirScan() {
        GridFTPDirectoryScanner scanner = null;
        List list = null;
        /** check this scan against truth values */
        int[][] exp_vallen = new int[][]{
            new int[]{2, 2},
            new int[]{8, 4}
        };
        /** test normalization */
        int[][] nexp_vallen = new int[][]{
            new int[]{0, 1},
            new int[]{8, 5}
        };
        StringBuffer buf = null;
        for (int k = 0; k < 2; k++) {      // shallow, then full scan
            /** list of directories to check these directory scans against */
            List dirlist = null;

            /** run default tests */
            pattern = new UriPattern();
            try {
                pattern.setBaseUri(remotedir);
                scanner = new GridFTPDirectoryScanner(pattern);
                scanner.setFullMetadata(true);
                scanner.setRetainDirectories(true);
                if (k == 0) {
                    // Only the shallow pass stores its returned list; the full pass leaves dirlist
                    // null, so the size checks are skipped.
                    dirlist = scanner.shallowScan();
                } else {
                    scanner.fullScan();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                assertEquals(null, t);
            }
            assertEquals(exp_vallen[k][0], scanner.getIncludedFiles().length);
            assertEquals(exp_vallen[k][1], scanner.getIncludedDirectories().length);
            if (dirlist != null) {
                assertEquals(2, dirlist.size());
            }

            /** run normalized tests */
            pattern = new UriPattern();
            try {
                pattern.setBaseUri(remotedir);
                pattern.normalize(true);
                scanner = new GridFTPDirectoryScanner(pattern);
                scanner.setFullMetadata(true);
                scanner.setRetainDirectories(true);
                if (k == 0) {
                    dirlist = scanner.shallowScan();
                } else {
                    scanner.fullScan();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                assertEquals(null, t);
            }
            assertEquals(nexp_vallen[k][0], scanner.getIncludedFiles().length);
            assertEquals(nexp_vallen[k][1], scanner.getIncludedDirectories().length);
            if (dirlist != null) {
                assertEquals(1, dirlist.size());
            }
        }
    }

    /** Tests SshDirectoryScanner */
    public void testSshDirScan() {
        SSHSession session = null;
        SshDirectoryScanner scanner = null;
        List list = null;
        /** check this scan against truth values */
        int[][] exp_vallen = new int[][]{
            new int[]{2, 2},
            new int[]{8, 4}
        };
        /** test normalization */
        int[][] nexp_vallen = new int[][]{
            new int[]{0, 1},
            new int[]{8, 5}
        };
        StringBuffer buf = null;
        try {
            // The session is built from remotefile but serves scans of remotedir.
            session = new SSHSession(remotefile);
            for (int k = 0; k < 2; k++) {      // shallow, then full scan
                /** list of directories to check these directory scans against */
                List dirlist = null;

                /** run default tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(remotedir);
                    scanner = new SshDirectoryScanner(pattern, session);
                    scanner.setFullMetadata(true);
                    scanner.setRetainDirectories(true);
                    if (k == 0) {
                        dirlist = scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                assertEquals(exp_vallen[k][0], scanner.getIncludedFiles().length);
                assertEquals(exp_vallen[k][1], scanner.getIncludedDirectories().length);
                if (dirlist != null) {
                    assertEquals(2, dirlist.size());
                }

                /** run normalized tests */
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(remotedir);
                    pattern.normalize(true);
                    scanner = new SshDirectoryScanner(pattern, session);
                    scanner.setFullMetadata(true);
                    scanner.setRetainDirectories(true);
                    if (k == 0) {
                        dirlist = scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                assertEquals(nexp_vallen[k][0], scanner.getIncludedFiles().length);
                assertEquals(nexp_vallen[k][1], scanner.getIncludedDirectories().length);
                if (dirlist != null) {
                    assertEquals(1, dirlist.size());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        } finally {
            if (session != null) session.close();
        }
   }

    /** Tests LocalDirectoryScanner. */
    public void testLocalPatternScan() {
        LocalDirectoryScanner scanner = null;
        List list = null;
        /** check this scan against truth values */
        int[][][] exp_vallen = null;
        /** for unix specific tests - also test the local unix scanner */
        boolean[] scancfilelocal = null;
        if (SystemUtils.isUNIX()) {
            scancfilelocal = new boolean[]{false, true};
            // Each row gives the six counts in order: included, excluded and not-included files,
            // then included, excluded and not-included directories. A shallow scan of uritests
            // finds only 2 not-included directories; a full scan gives 5, 1, 1, 4, 2, 4.
            exp_vallen = new int[][][]{
                new int[][]{
                    new int[]{0, 0, 0, 0, 0, 2},
                    new int[]{0, 0, 0, 0, 0, 2},
                },
                new int[][]{
                    new int[]{5, 1, 1, 4, 2, 4},
                    new int[]{5, 1, 1, 4, 2, 4},
                }
            };
        } else {
            scancfilelocal = new boolean[]{false};
            exp_vallen = new int[][][]{
                new int[][]{
                    new int[]{0, 0, 0, 0, 0, 2},
                },
                new int[][]{
                    new int[]{5, 1, 1, 4, 2, 4},
                }
            };
        }
        for (int k = 0; k < 2; k++) {      // shallow, then full scan
            /** list of directories to check these directory scans against */
            List dirlist = null;
            for (int l = 0; l < scancfilelocal.length; l++) {
                pattern = new UriPattern();
                try {
                    // Scans start at the uritests root so that the 0 and 0_0 globs from setUp()
                    // apply to both the nonempty tree and its sibling.
                    pattern.setBaseUri(localBaseUri);
                    pattern.setIncludes(includes);
                    pattern.setExcludes(excludes);
                    // Default excludes are on, and excluded and not-included entries are retained
                    // so all six lists can be counted.
                    pattern.setDefaultexcludes(true);
                    scanner = new LocalDirectoryScanner(pattern);
                    scanner.setFullMetadata(true);
                    scanner.setRetainDirectories(true);
                    scanner.setRetainExcluded(true);
                    scanner.setRetainNotIncluded(true);
                    scanner.setUseLocalUnixScan(scancfilelocal[l]);
                    if (k == 0) {
                        dirlist = scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                assertEquals(exp_vallen[k][l][0], scanner.getIncludedFiles().length);
                assertEquals(exp_vallen[k][l][1], scanner.getExcludedFiles().length);
                assertEquals(exp_vallen[k][l][2], scanner.getNotIncludedFiles().length);
                assertEquals(exp_vallen[k][l][3], scanner.getIncludedDirectories().length);
                assertEquals(exp_vallen[k][l][4], scanner.getExcludedDirectories().length);
                assertEquals(exp_vallen[k][l][5], scanner.getNotIncludedDirectories().length);
                if (dirlist != null) {
                    // The shallow list holds the two top-level entries of uritests.
                    assertEquals(2, dirlist.size());
                }
            }
        }
   }

    /** Tests GridFTPDirectoryScanner */
    public void testGridFTPPatternScan() {
        GridFTPDirectoryScanner scanner = null;
        List list = null;
        /** check this scan against truth values */
        int[][] exp_vallen = new int[][]{
            new int[]{0, 0, 0, 0, 0, 2},
            new int[]{5, 1, 1, 4, 2, 4}
        };
        StringBuffer buf = null;
        for (int k = 0; k < 2; k++) {      // shallow, then full scan
            /** list of directories to check these directory scans against */
            List dirlist = null;
            pattern = new UriPattern();
            try {
                // Uses remoteBaseUri directly, so this test is only added when suite() has set it.
                pattern.setBaseUri(remoteBaseUri);
                pattern.setIncludes(includes);
                pattern.setExcludes(excludes);
                pattern.setDefaultexcludes(true);
                scanner = new GridFTPDirectoryScanner(pattern);
                scanner.setFullMetadata(true);
                scanner.setRetainDirectories(true);
                scanner.setRetainExcluded(true);
                scanner.setRetainNotIncluded(true);
                if (k == 0) {
                    dirlist = scanner.shallowScan();
                } else {
                    scanner.fullScan();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                assertEquals(null, t);
            }
            assertEquals(exp_vallen[k][0], scanner.getIncludedFiles().length);
            assertEquals(exp_vallen[k][1], scanner.getExcludedFiles().length);
            assertEquals(exp_vallen[k][2], scanner.getNotIncludedFiles().length);
            assertEquals(exp_vallen[k][3], scanner.getIncludedDirectories().length);
            assertEquals(exp_vallen[k][4], scanner.getExcludedDirectories().length);
            assertEquals(exp_vallen[k][5], scanner.getNotIncludedDirectories().length);
            if (dirlist != null) {
                assertEquals(2, dirlist.size());
            }
        }
   }

    /** Tests SshDirectoryScanner */
    public void testSshPatternScan() {
        SSHSession session = null;
        SshDirectoryScanner scanner = null;
        List list = null;
        /** check this scan against truth values */
        int[][] exp_vallen = new int[][]{
            new int[]{0, 0, 0, 0, 0, 2},
            new int[]{5, 1, 1, 4, 2, 4}
        };
        StringBuffer buf = null;
        try {
            // The SSH session is opened once for both depths and closed in finally.
            session = new SSHSession(remotefile);
            for (int k = 0; k < 2; k++) {      // shallow, then full scan
                /** list of directories to check these directory scans against */
                List dirlist = null;
                pattern = new UriPattern();
                try {
                    pattern.setBaseUri(remoteBaseUri);
                    pattern.setIncludes(includes);
                    pattern.setExcludes(excludes);
                    pattern.setDefaultexcludes(true);

                    scanner = new SshDirectoryScanner(pattern, session);
                    scanner.setFullMetadata(true);
                    scanner.setRetainDirectories(true);
                    scanner.setRetainExcluded(true);
                    scanner.setRetainNotIncluded(true);
                    if (k == 0) {
                        dirlist = scanner.shallowScan();
                    } else {
                        scanner.fullScan();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    assertEquals(null, t);
                }
                assertEquals(exp_vallen[k][0], scanner.getIncludedFiles().length);
                assertEquals(exp_vallen[k][1], scanner.getExcludedFiles().length);
                assertEquals(exp_vallen[k][2], scanner.getNotIncludedFiles().length);
                assertEquals(exp_vallen[k][3], scanner.getIncludedDirectories().length);
                assertEquals(exp_vallen[k][4], scanner.getExcludedDirectories().length);
                assertEquals(exp_vallen[k][5], scanner.getNotIncludedDirectories().length);
                if (dirlist != null) {
                    assertEquals(2, dirlist.size());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals(null, t);
        } finally {
            if (session != null) session.close();
        }
    }

    /**
     * Builds the suite from system properties and stores the settings in static fields that
     * setUp() and the tests read later.
     */
    public static Test suite() {
        /** config */
        Class[] classes = null;
        // test.number selects the first test to add; remote.testdir selects the remote group.
        String testno = System.getProperty("test.number");
        String option = System.getProperty("remote.testdir");

        /** figure out test params, set up suite */
        if (testno != null) {
            try {
                // A value that isn't a number is ignored, leaving TESTNO at -1 or at an earlier
                // value.
                TESTNO = Integer.parseInt(testno);
            } catch (NumberFormatException nexc) {}
        }
        // The literal "${remote.testdir}" is what an unexpanded Ant property reference looks like;
        // it is treated the same as no property.
        if (option != null && !option.equals("${remote.testdir}")) {
            try {
                remoteBaseUri = new URI(option + "/uritests");
            } catch (URISyntaxException urise) {
                urise.printStackTrace();
                // A bad URI ends the JVM with status -1 instead of building a suite.
                System.exit(-1);
            }
        }
        String ft = System.getProperty("fallthrough");
        if (ft != null) {
            // Boolean(String) is true only for "true", ignoring case; any other text gives false.
            fallthrough = new Boolean(ft).booleanValue();
        }
        // With no test number, the run starts at 0 with fallthrough on, so every test of the
        // selected group is added.
        if (TESTNO < 0) {
            TESTNO = 0;
            fallthrough = true;
        }

        TestSuite suite = new TestSuite("URIScanner Tests");
        if (remoteBaseUri == null) {
            // Each case breaks only when fallthrough is off. For example, TESTNO 5 with
            // fallthrough adds tests 5, 6 and 7; without it, only testLocalFileScan. A number
            // outside 0 to 7 adds nothing.
            switch(TESTNO) {
                case(0): {
                    suite.addTest(new URI02ScannerTest("testResourceScan"));
                    if (!fallthrough) break;
                }
                case(1): {
                    suite.addTest(new URI02ScannerTest("testClasspathScan"));
                    if (!fallthrough) break;
                }
                case(2): {
                    suite.addTest(new URI02ScannerTest("testAntMethodScan"));
                    if (!fallthrough) break;
                }
                case(3): {
                    suite.addTest(new URI02ScannerTest("testMethodScan"));
                    if (!fallthrough) break;
                }
                case(4): {
                    suite.addTest(new URI02ScannerTest("testSimpleScan"));
                    if (!fallthrough) break;
                }
                case(5): {
                    suite.addTest(new URI02ScannerTest("testLocalFileScan"));
                    if (!fallthrough) break;
                }
                case(6): {
                    suite.addTest(new URI02ScannerTest("testLocalDirScan"));
                    if (!fallthrough) break;
                }
                case(7): {
                    suite.addTest(new URI02ScannerTest("testLocalPatternScan"));
                    if (!fallthrough) break;
                }
            }
        } else {
            switch(TESTNO) {
                // Case 0 shares the GridFTP file case so the default run starts the remote group
                // at 8. A local number 1 to 7 adds nothing when a remote base is set.
                case(0):
                case(8): {
                    suite.addTest(new URI02ScannerTest("testGridFTPFileScan"));
                    if (!fallthrough) break;
                }
                case(9): {
                    suite.addTest(new URI02ScannerTest("testGridFTPDirScan"));
                    if (!fallthrough) break;
                }
                case(10): {
                    suite.addTest(new URI02ScannerTest("testGridFTPPatternScan"));
                    if (!fallthrough) break;
                }
                case(11): {
                    suite.addTest(new URI02ScannerTest("testSshFileScan"));
                    if (!fallthrough) break;
                }
                case(12): {
                    suite.addTest(new URI02ScannerTest("testSshDirScan"));
                    if (!fallthrough) break;
                }
                case(13): {
                    suite.addTest(new URI02ScannerTest("testSshPatternScan"));
                    if (!fallthrough) break;
                }
            }            
        }
        return suite;
    }

    /**
     * param starts as the failure text and becomes the success text once any URI path ends with
     * name, so a miss shows "could not find ..." in the assertion. For example, a path ending in
     * lib/compile/junit-3.8.1.jar matches compile/junit-3.8.1.jar.
     */
    private static void checkNext(List list, String name) {
        String msg = "found " + name;
        String param = "could not find " + name;
        /** check list */
        for (ListIterator iter = list.listIterator(); iter.hasNext(); ) {
            URI uri = (URI) iter.next();
            if (uri.getPath().endsWith(name)) {
                param = msg;
            }
        }
        assertEquals("checkNext", msg, param);
    }

    /**
     * Collects the scanner's six lists in a fixed order. exps must have one slot per list: a
     * string must equal some entry's relative path, and null requires the list to be empty.
     */
    private static void checkScan(FileSystemScanner scanner, String[] exps) {
        FileMetadata[][] listmeta = null;
        String[] titles = null;

        /** print or check listmeta */
        listmeta = new FileMetadata[][]{
            scanner.getIncludedFiles(),
            scanner.getExcludedFiles(),
            scanner.getNotIncludedFiles(),
            scanner.getIncludedDirectories(),
            scanner.getExcludedDirectories(),
            scanner.getNotIncludedDirectories(),
        };
        // Passing null for exps only prints every list with its title and asserts nothing.
        if (exps == null) {
            titles = new String[]{"included files", "excluded files", "not included files", "included dirs", "excluded dirs", "not included dirs"};
            for (int i = 0; i < listmeta.length; i++) {
                for (int j = 0; j < listmeta[i].length; j++) {
                    System.out.println(titles[i] + ": " + listmeta[i][j]);
                }
            }
            return;
        }
        // Guards the index pairing: exps must have exactly six slots.
        assertEquals("checkScan, file metadata, lengths of arrays", listmeta.length, exps.length);
        for (int i = 0; i < listmeta.length; i++) {
            if (exps[i] != null) {
                String param = exps[i];
                String msg = null;
                for (int j = 0; j < listmeta[i].length; j++) {
                    try {
                        // Needs an exact match of the relative path, not a suffix; getRelativePath
                        // may throw NCSAException, which fails the test.
                        if (exps[i].equals(listmeta[i][j].getRelativePath())) {
                            msg = listmeta[i][j].getRelativePath();
                            break;
                        }
                    } catch (NCSAException ncsae) {
                        ncsae.printStackTrace();
                        assertEquals(null, ncsae);
                    }
                }
                // msg stays null when no entry matched, so the failure message shows the expected
                // path against null.
                assertEquals("checkScan, file metadata", param, msg);
            } else {
                assertEquals(0, listmeta[i].length);
            }
        }
    }

    /**
     * Same checks as the FileSystemScanner overload, for resource metadata; ResourceScanner
     * results go through this one.
     */
    private static void checkScan(ResourceScanner scanner, String[] exps) {
        ResourceMetadata[][] listmeta = null;
        String[] titles = null;

        /** print or check listmeta */
        listmeta = new ResourceMetadata[][]{
            scanner.getIncludedFiles(),
            scanner.getExcludedFiles(),
            scanner.getNotIncludedFiles(),
            scanner.getIncludedDirectories(),
            scanner.getExcludedDirectories(),
            scanner.getNotIncludedDirectories(),
        };
        if (exps == null) {
            titles = new String[]{"included files", "excluded files", "not included files", "included dirs", "excluded dirs", "not included dirs"};
            for (int i = 0; i < listmeta.length; i++) {
                for (int j = 0; j < listmeta[i].length; j++) {
                    System.out.println(titles[i] + ": " + listmeta[i][j]);
                }
            }
            return;
        }
        assertEquals("checkScan, resource metadata, length of arrays", listmeta.length, exps.length);
        for (int i = 0; i < listmeta.length; i++) {
            if (exps[i] != null) {
                String param = exps[i];
                String msg = null;
                for (int j = 0; j < listmeta[i].length; j++) {
                    try {
                        if (exps[i].equals(listmeta[i][j].getRelativePath())) {
                            msg = listmeta[i][j].getRelativePath();
                            break;
                        }
                    } catch (NCSAException ncsae) {
                        ncsae.printStackTrace();
                        assertEquals(null, ncsae);
                    }
                }
                assertEquals("checkScan, resource metadata", param, msg);
            } else {
                // A null slot requires the list to be empty; the message names the metadata list
                // length.
                assertEquals("length of metadata list", 0, listmeta[i].length);
            }
        }
    }

    /** loads a class by name; a missing class becomes a NoClassDefFoundError */
    static Class classForName(String c) {
        // Turning the checked exception into an error lets callers use this inside conditional
        // expressions with no try block; a missing class then stops the calling test.
        try {
            return Class.forName(c);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
