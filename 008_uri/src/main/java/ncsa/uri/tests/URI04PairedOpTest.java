/*
 * Exercises UriUtils copy and move over pairs of steps: one step copies part of the source tree
 * into the target tree, and the next step moves that copy back under the source top, so the source
 * tree should end as it started. setUp rebuilds the static source patterns and target URIs from
 * srcTop and tgtTop, then creates the old directory under the target top. tearDown deletes the
 * whole target top. Each test adds attributes to the shared Configuration and hands parallel
 * arrays of targets, sources, move flags and expected-failure flags to one of the two testCopy
 * overloads. Those overloads check each step against its flag and compare the accumulated target
 * listing and the final source listing with oracle strings. suite() picks the tests from system
 * properties and may set srcTop and tgtTop before the first setUp reads them.
 */
package ncsa.uri.tests;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

import org.apache.log4j.Logger;

/**
 * Tests of paired object operations.
 */
public class URI04PairedOpTest extends TestCase
{
    /**
     * Index of the first test added by suite(); a negative value, including this default when
     * test.number is absent, makes suite() add every local test.
     */
    private static int TESTNO = -1;
    /**
     * When true, suite() keeps adding the tests after TESTNO in switch order instead of stopping
     * after one.
     */
    private static boolean fallthrough = false;
    /**
     * Read from the verbose system property in suite(); setUp turns it into a verbose attribute on
     * each new Configuration.
     */
    private static boolean verbose = false;

    private static URI localsrcdir = null;
    private static URI localtgtdir = null;
    /**
     * suite() may set these from system properties; setUp fills only the ones still null with the
     * local etc directories, so values from suite() take precedence.
     */
    private static URI srcTop = null;
    private static URI tgtTop = null;
    private static Configuration config = null;
    /**
     * Row j holds the four targets of one test; column i lines up with source i and with the
     * isMove and expectFailure flags passed for step i.
     */
    private static URI[][] patternTarget = null;
    private static URI[][] listTarget = null;
    /**
     * Rows: 0 single files, 1 a base directory with the file name as include, 2 whole directories,
     * 3 directories with includes1, 4 directories with includes0.
     */
    private static UriPattern[][] sourcePattern = null;
    private static List[][] sourceList = null;
    /**
     * Built only on the first setUp, so both keep the tgtTop seen then: toMake holds tgtTop/old
     * and toDelete holds tgtTop itself.
     */
    private static List toMake = null;
    private static List toDelete = null;

    // names used to build the source patterns and target URIs
    private static String fileName = "file_1_0";
    private static String origFileBase = "nonempty/nonempty_1";
    private static String origFilePath = origFileBase + "/" + fileName;
    private static String oldDirName = "old";
    private static String oldDirFilePath = oldDirName + "/" + fileName;
    private static String newDirName = "new";
    private static String origDir = "nonempty";
    /**
     * Include patterns for source rows 3 and 4; sourceList[1] pairs them so one copy step takes
     * both sets.
     */
    private static String includes1 = "**/*1_*";
    private static String includes0 = "**/*0_0*";

    // URLs to be downloaded for testHTTPGet()
    private static String[] httppages = {
        "http://testhost.example/tests/gettest/index.html",
        "http://testhost.example/tests/gettest/subdir/index.html"
    };

    // logging configurations.
    private static Logger logger = Logger.getLogger(URI04PairedOpTest.class);

    /**
     * The name selects which test method this instance runs.
     */
    public URI04PairedOpTest(String name)
    {
        super(name);
    }

    public void setUp()
    {
        // A fresh Configuration per test, so attributes added by one test do not carry into the
        // next.
        config = new Configuration();

        if (verbose) {
            config.addAttribute("verbose", "true");
        }

        // ensure that the oracle directory has been set
        URI00UtilsTest.setOracleDir();

        try {
            localsrcdir =
                PathUtils.concatenate(
                    new File(System.getProperty("user.dir")).toURI(),
                    "etc/uritests");
            localtgtdir =
                PathUtils.concatenate(
                    new File(System.getProperty("user.dir")).toURI(),
                    "etc/localtarget");

            // Only tops left null by suite() are filled; once set they stay for every later test
            // in the same JVM.
            if (srcTop == null) {
                srcTop = localsrcdir;
            }
            if (tgtTop == null) {
                tgtTop = localtgtdir;
            }

            if (toMake == null) {
                toMake = new ArrayList();
                toMake.add(new UriPattern(PathUtils.concatenate(tgtTop, oldDirName)));
            }

            if (toDelete == null) {
                toDelete = new ArrayList();
                toDelete.add(new UriPattern(tgtTop));
            }

            // Both rebuild their arrays from the current srcTop and tgtTop; neither reads the
            // other's output.
            setSourcePattern();
            setTargetURIs();
            // Creates tgtTop/old, which step 2 of the file tests copies into and step 3 moves out
            // of; tearDown deletes it with the rest of the target top.
            UriUtils.mkdir(toMake, null, false, null);
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals("setUp", null, t);
        }
    }

    public void tearDown()
    {
        // Added to this test's Configuration just before the whole target top is deleted with that
        // same config.
        config.addAttribute("includeEmptyDirs", "true");
        try {
            UriUtils.delete(toDelete, config, true, null);
        } catch (Throwable t) {
            t.printStackTrace();
            assertEquals("tearDown", null, t);
        }
    }

    public void testSourceFile()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("overwrite", "true");
        // Trace: step 0 copies srcTop/nonempty/nonempty_1/file_1_0 to tgtTop/file_1_0; step 1
        // moves it back to the original path; step 2 copies the original into tgtTop/old; step 3
        // moves tgtTop/old/file_1_0 back. Overwrite is set because each move's target is the
        // existing source file.
        testCopy(
            patternTarget[0],
            sourcePattern[0],
            getName(),
            new boolean[] {false, true, false, true},
            new boolean[] {false, false, false, false},
            false);
    }

    public void testSingletonSourcePattern()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("overwrite", "true");
        // Same four targets as testSourceFile, but the sources are base directories with file_1_0
        // as include. The step-1 source is tgtTop itself with that include, since its name entry
        // is empty.
        testCopy(
            patternTarget[1],
            sourcePattern[1],
            getName(),
            new boolean[] {false, true, false, true},
            new boolean[] {false, false, false, false},
            false);
    }

    public void testSourceDir()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("includeEmptyDirs", "true");
        // Step 0 copies srcTop/nonempty to tgtTop/new, step 1 moves tgtTop/new to srcTop/nonempty,
        // step 2 copies srcTop/nonempty to tgtTop/old, and step 3 moves tgtTop/old to
        // srcTop/nonempty/nonempty_1/file_1_0; only step 3 is expected to fail.
        testCopy(
            patternTarget[2],
            sourcePattern[2],
            getName(),
            new boolean[] {true, true, false, true},
            new boolean[] {false, false, false, true},
            false);
    }

    public void testSourceDirFlatten()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("flatten", "true");
        // Runs only step 0 of the directory row, copying srcTop/nonempty into tgtTop/new with
        // flatten set and with no move back; the final source check still applies.
        testCopy(
            new URI[] {patternTarget[2][0]},
            new UriPattern[] {sourcePattern[2][0]},
            getName(),
            new boolean[] {false},
            new boolean[] {false},
            false);
    }

    public void testSourcePattern()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("includeEmptyDirs", "true");
        // Same targets and flags as testSourceDir, but the sources carry includes1, so each step
        // selects only the entries that pattern matches.
        testCopy(
            patternTarget[3],
            sourcePattern[3],
            getName(),
            new boolean[] {true, true, false, true},
            new boolean[] {false, false, false, true},
            false);
    }

    public void testSingletonSourceList()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("overwrite", "true");
        // Each step's source is the list of the row-0 and row-1 patterns for that column, sent to
        // the file targets of listTarget[0].
        config.addAttribute("includeEmptyDirs", "false");
        testCopy(
            listTarget[0],
            sourceList[0],
            getName(),
            new boolean[] {false, true, false, true},
            new boolean[] {false, false, false, false});
    }

    public void testSourceList()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        config.addAttribute("includeEmptyDirs", "true");
        // Each step takes the includes1 and includes0 patterns for its column together into the
        // directory targets of listTarget[1], with step 3 expected to fail as in testSourceDir.
        testCopy(
            listTarget[1],
            sourceList[1],
            getName(),
            new boolean[] {true, true, false, true},
            new boolean[] {false, false, false, true});
    }

    public void testFlags()
        throws NCSAException
    {
        logger.info("running "+getName()+" from "+srcTop+" to "+tgtTop);

        URI[] targetdir = new URI[1];
        UriPattern[] sourcedir = new UriPattern[2];
        List[] sourcePatterns = new List[] { new ArrayList() };
        boolean[] isMove = {false};
        // Row i of expectFailure is used for run i of each loop below: the first run must fail and
        // the second must succeed.
        boolean[][] expectFailure = {{true}, {false}};

        String[] allowDuplicates = {"false", "true"};
        String[] preserveUnix = {"true", "false"};
        String[] testNames = {null, getName()};

        URI sourceTop = new File(System.getProperty("user.dir"), "etc").toURI();

        // Both sources below are named file_0, so with flatten set they meet under one name in
        // replicas. With allowDuplicates false the first run must fail; with true the second must
        // succeed.
        config.addAttribute("flatten", "true");
        config.addAttribute("overwrite", "true");
        config.addAttribute("followSymlinks", "false");

        /*
         * - run in directory where duplicate filenames exist elsewhere
         *   in the hierarchy, with allowDuplicates (true/false)
         */
        try {
            targetdir[0] = PathUtils.concatenate(tgtTop, "replicas");
            sourcedir[0] = new UriPattern(sourceTop);
            sourcedir[0].addInclude("var/file_0");
            sourcedir[0].addInclude("uritests/nonempty/file_0");
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("testFlags, setup", t);
        }

        // The description is null, so only each run's failure flag is checked, not the target
        // listing; the source listing is still compared.
        for (int i = 0; i < allowDuplicates.length; i++) {
            config.addAttribute("allowDuplicates", allowDuplicates[i]);
            testCopy(
                targetdir,
                sourcedir,
                null,
                isMove,
                expectFailure[i],
                false);
        }

        /*
         * - run in directory where duplicate filenames exist at the
         *   same level, with preserveUnix (true/false)
         */
        config.addAttribute("flatten", "false");
        // Flatten is now off and allowDuplicates false; preserveUnix true must fail and false must
        // succeed. Only sourcedir[0] is read, because targetdir has one entry.
        config.addAttribute("allowDuplicates", "false");
        try {
            targetdir[0] = PathUtils.concatenate(tgtTop, "pattern");
            sourcedir[0] = new UriPattern(sourceTop);
            sourcedir[0].addInclude("var/file_*");
            sourcedir[0].addInclude("uritests/nonempty/file_*");
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("testFlags, setup", t);
        }

        // Each run reuses the same target directory and pattern; only the preserveUnix attribute
        // changes between the two runs.
        for (int i = 0; i < preserveUnix.length; i++) {
            config.addAttribute("preserveUnix", preserveUnix[i]);
            testCopy(
                targetdir,
                sourcedir,
                null,
                isMove,
                expectFailure[i],
                false);
        }

        /*
         * - run with a source list where duplicate filenames exist at the
         *   same level, with preserveUnix (true/false)
         */
        try {
            targetdir[0] = PathUtils.concatenate(tgtTop, "list");
            sourcedir[0] = new UriPattern(sourceTop);
            sourcedir[0].addInclude("var/file_*");
            sourcedir[1] = new UriPattern(sourceTop);
            sourcedir[1].addInclude("uritests/nonempty/file_*");
            // The two patterns go into one list so a single copy step gets both sources.
            sourcePatterns[0].add(sourcedir[0]);
            sourcePatterns[0].add(sourcedir[1]);
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("testFlags, setup", t);
        }

        // testNames gives null on the first run and the test name on the second, so only the
        // preserveUnix false run is compared with an oracle listing.
        for (int i = 0; i < preserveUnix.length; i++) {
            config.addAttribute("preserveUnix", preserveUnix[i]);
            testCopy(
                targetdir,
                sourcePatterns,
                testNames[i],
                isMove,
                expectFailure[i]);
        }
    }

    public void testHTTPGet()
        throws NCSAException
    {
        logger.info("running "+getName()+" to "+tgtTop);

        URI[] targetdir = new URI[1];
        List[] sourcedir = new List[] { new ArrayList() };
        boolean[] isMove = {false};
        boolean[] expectFailure = {false};

        try {
            // Both HTTP pages become sources of one target group aimed at tgtTop/web; suite() adds
            // this test only on a run marked remote.
            targetdir[0] = PathUtils.concatenate(tgtTop, "web");
            for (int i = 0; i < httppages.length; i++) {
                sourcedir[0].add(new UriPattern(httppages[i]));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("testHTTPGet, setup", t);
        }

        testCopy(targetdir, sourcedir, getName(), isMove, expectFailure);
    }

    public void testResourceTransfer()
        throws NCSAException
    {
        logger.info("running "+getName()+" to "+tgtTop);

        URI[] targetdir = new URI[1];
        UriPattern[] sourcedir = new UriPattern[1];
        boolean[] isMove = {false};
        boolean[] expectFailure = {false};

        try {
            StringBuffer sb = new StringBuffer(0);
            URI libdir = PathUtils.concatenate(
                new File(System.getProperty("user.dir")).toURI(),
                "lib/compile");
            // listFiles returns null when lib/compile is missing or not a directory; the loop then
            // throws, and the setup assertion below fails.
            File[] jarfiles = new File(libdir).listFiles();
            for (int i = 0; i < jarfiles.length; i++) {
                String jar = jarfiles[i].getAbsolutePath();
                // Keeps only .jar files whose absolute path does not contain "dai".
                if (!jar.endsWith(".jar") || jar.indexOf("dai") >= 0) {
                    continue;
                }
                sb.append(jar);
                if (i != jarfiles.length - 1) {
                    sb.append(File.pathSeparator);
                }
            }
            // The host part of the classpath URI below matches this property name, and the
            // property is set before that pattern is built.
            System.setProperty("test.class.path", sb.toString());

            config.addAttribute("overwrite", "true");
            targetdir[0] = PathUtils.concatenate(tgtTop, "resources");
            // Selects every .properties entry under that path except log4j.properties; the last
            // testCopy argument passes true as copy's recursive flag.
            sourcedir[0] = new UriPattern("classpath://test.class.path");
            sourcedir[0].addInclude("**/*.properties");
            sourcedir[0].addExclude("**/log4j.properties");
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("testResourceTransfer, setup", t);
        }

        testCopy(targetdir, sourcedir, getName(), isMove, expectFailure, true);
    }

    /**
     * Test suite of UriUtils copy operations, selected by the test.number,
     * fallthrough and test directory system properties.
     */
    public static Test suite()
    {
        Object object = null;
        boolean doingRemoteTest = false;

        // Each may be unset; a value still equal to its literal ${name} form is treated as unset
        // below.
        String testno = System.getProperty("test.number");
        String srcdir = System.getProperty("source.testdir");
        String tgtdir = System.getProperty("target.testdir");
        String rmtdir = System.getProperty("remote.testdir");
        verbose = Boolean.getBoolean("verbose");

        logger.info("src: "+srcdir+", tgt: "+tgtdir);

        // A non-numeric test.number leaves TESTNO at its previous value, -1 on first use.
        if (testno != null) {
            try {
                         TESTNO = Integer.parseInt(testno);
            } catch (NumberFormatException e) {
                // keep the default test number
            }
        }

        // remote.testdir sets both tops from one base; source.testdir and target.testdir, checked
        // after it, override each top separately. Any of the three marks the run as remote, and a
        // malformed URI ends the JVM.
        if (rmtdir != null && !rmtdir.equals("${remote.testdir}")) {
            try {
                srcTop = new URI(rmtdir+"/uritests");
                tgtTop = new URI(rmtdir+"/targetdir");
            } catch (URISyntaxException e) {
                e.printStackTrace();
                System.exit(-1);
            }
            doingRemoteTest = true;
        }

        if (srcdir != null && !srcdir.equals("${source.testdir}")) {
            try {
                 srcTop = new URI(srcdir);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                System.exit(-1);
            }
            doingRemoteTest = true;
        }

        if (tgtdir != null && !tgtdir.equals("${target.testdir}")) {
            try {
                 tgtTop = new URI(tgtdir);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                System.exit(-1);
            }
            doingRemoteTest = true;
        }

        // Boolean parsing gives true only for "true" in any letter case; any other value gives
        // false.
        String fallthru = System.getProperty("fallthrough");
        if (fallthru != null) {
            fallthrough = (new Boolean(fallthru)).booleanValue();
        }

        // Example: with no test.number, TESTNO becomes 0 with fallthrough, so the suite gets all
        // nine local tests; test.number=3 with fallthrough unset gives only testSourceDirFlatten.
        if (TESTNO < 0) {
            TESTNO = 0;     // run all tests one after another
            fallthrough = true; // run all tests
        }

        TestSuite suite = new TestSuite("URI04PairedOp Tests");

        // Cases fall through while fallthrough is true, so test.number=5 with fallthrough=true
        // adds tests 5 through 8.
        switch (TESTNO) {
          case 0:
            suite.addTest(new URI04PairedOpTest("testSourceFile"));
            if (!fallthrough) { break; }
          case 1:
            suite.addTest(new URI04PairedOpTest("testSingletonSourcePattern"));
            if (!fallthrough) { break; }
          case 2:
            suite.addTest(new URI04PairedOpTest("testSourceDir"));
            if (!fallthrough) { break; }
          case 3:
            suite.addTest(new URI04PairedOpTest("testSourceDirFlatten"));
            if (!fallthrough) { break; }
          case 4:
            suite.addTest(new URI04PairedOpTest("testSourcePattern"));
            if (!fallthrough) { break; }
          case 5:
            suite.addTest(new URI04PairedOpTest("testSingletonSourceList"));
            if (!fallthrough) { break; }
          case 6:
            suite.addTest(new URI04PairedOpTest("testSourceList"));
            if (!fallthrough) { break; }
          case 7:
            suite.addTest(new URI04PairedOpTest("testFlags"));
            if (!fallthrough) { break; }
          case 8:
            suite.addTest(new URI04PairedOpTest("testResourceTransfer"));
            if (!fallthrough) { break; }
        }

        if (!doingRemoteTest) {
            return suite;
        }

        // Only TESTNO 0 with fallthrough, or TESTNO 9, reaches testHTTPGet. For 9 the first switch
        // matched nothing, so the suite holds only this test; TESTNO 3 with fallthrough matches no
        // case here.
        switch (TESTNO) {
          case 0:
            if (!fallthrough) { break; }
            logger.info("FULL SET OF REMOTE TESTS MAY TAKE UP TO 20 MINUTES");
          case 9:
            suite.addTest(new URI04PairedOpTest("testHTTPGet"));
            if (!fallthrough) { break; }
        }

        return suite;
    };

    /**
     * Initialize targetURI and sources for source operations.
     */
    private static void setTargetURIs()
        throws NCSAException
    {
        // Columns 0 and 2 target the target top, while columns 1 and 3 point back into the source
        // top, so the odd steps return what the even steps copied out.
        String[] targetName = {fileName, origFilePath, oldDirName, origFilePath};
        URI[] targetRoot = {tgtTop, srcTop, tgtTop, srcTop};

        // Rows 0 and 1 get the same file targets and listTarget[0] repeats them; rows 2 to 4 and
        // listTarget[1] share the directory targets.
        patternTarget = new URI[5][];
        listTarget = new URI[2][];

        // common to pattern and list targets, absolute path, file target
        for (int j = 0; j < 2; j++) {
            patternTarget[j] = new URI[4];
            for (int i = 0; i < 4; i++) {
                patternTarget[j][i] =
                    PathUtils.concatenate(targetRoot[i], targetName[i]);
            }
        }

        listTarget[0] = new URI[4];
        for (int i = 0; i < 4; i++) {
            listTarget[0][i] =
                PathUtils.concatenate(targetRoot[i], targetName[i]);
        }

        // absolute dir
        targetName = new String[] {newDirName, origDir, oldDirName, origFilePath};
        // Same column order: new and old under the target top, nonempty and the original file path
        // under the source top; the loops read only the first four roots.
        targetRoot = new URI[] {tgtTop, srcTop, tgtTop, srcTop, srcTop};
        for (int j = 2; j < 5; j++) {
            patternTarget[j] = new URI[4];
            for (int i = 0; i < 4; i++) {
                patternTarget[j][i] =
                    PathUtils.concatenate(targetRoot[i], targetName[i]);
            }
        }

        //  source list
        listTarget[1] = new URI[4];
        // Uses the directory names and roots set in the block above.
        for (int i = 0; i < 4; i++) {
            listTarget[1][i] =
                PathUtils.concatenate(targetRoot[i], targetName[i]);
        }
    }

    /**
     * Initialize sources.
     */
    private static void setSourcePattern()
        throws NCSAException
    {
        // sourcePattern[k][i] is the source of step i for the tests built on row k, paired with
        // the target in the same column.
        sourcePattern = new UriPattern[5][];
        sourceList = new List[2][];

        // base URI of the source pattern for each test
        URI[] targetRoot = {srcTop, tgtTop, srcTop, tgtTop};

        // base source pattern name (singleton, pattern, list)
        String[][] name = new String[][] {
            {origFilePath, fileName, origFilePath, oldDirFilePath},
            {origFileBase, "",  origFileBase, oldDirName},
            {origDir, newDirName, origDir, oldDirName},
            {origDir, newDirName, origDir, oldDirName},
            {origDir, newDirName, origDir, oldDirName}
        };

        // include pattern for each source pattern (null for none)
        String[][] includes = new String[][]{
            {null, null, null, null},
            {fileName, fileName, fileName, fileName},
            {null, null, null, null},
            {includes1, includes1, includes1, includes1},
            {includes0, includes0, includes0, includes0}
        };

        // set arrays of source URIs and list arrays
        for (int k = 0; k < name.length; k++) {
            sourcePattern[k] = new UriPattern[4];
            for (int i = 0; i < 4; i++) {
                // Example: row 1 column 1 has the empty name, so its base is tgtTop itself, with
                // file_1_0 as include for the file that step 0 copied there.
                sourcePattern[k][i] = new UriPattern(
                    PathUtils.concatenate(targetRoot[i], name[k][i]));
                // A null entry leaves the pattern without an include, so it stands for its base
                // URI alone.
                if (includes[k][i] != null) {
                    sourcePattern[k][i].addInclude(includes[k][i]);
                }
            }
        }

        // source lists combining pattern sets 0 and 1
        sourceList[0] = new List[4];
        // Each column gets a two-pattern list, so one step takes both the single file and the
        // include-based pattern.
        for (int j = 0; j < 4; j++) {
            sourceList[0][j] = new ArrayList();
            sourceList[0][j].add(sourcePattern[0][j]);
            sourceList[0][j].add(sourcePattern[1][j]);
        }

        // source lists combining pattern sets 3 and 4
        sourceList[1] = new List[4];
        for (int j = 0; j < 4; j++) {
            sourceList[1][j] = new ArrayList();
            sourceList[1][j].add(sourcePattern[3][j]);
            sourceList[1][j].add(sourcePattern[4][j]);
        }
    }

    /**
     * Run copy test with target directory and source information
     */
    private static void testCopy(URI[] targetdir, UriPattern[] source,
                                 String description, boolean[] isMove,
                                 boolean[] expectFailure, boolean isRecursive)
        throws NCSAException
    {
        StringBuffer sb = new StringBuffer(0);
        String start = null;
        String finish = null;
        boolean listRegenerated = false;
        UriTargetGroup uriTarget = null;
        Throwable caught = null;

        // Step i reads index i of the target, source, move and expected-failure arrays, so each
        // must have at least targetdir.length entries. Steps run in order, so a move can act on
        // what an earlier copy made.
        for (int i = 0; i < targetdir.length; i++) {
          try {
            caught = null;
            // set the next source and target for copy()
            uriTarget = new UriTargetGroup();
            uriTarget.setTargetURI(targetdir[i]);
            uriTarget.addSourcePattern(source[i]);

            List targetInfo = new ArrayList();
            targetInfo.add(uriTarget);
            // call copy()
            UriUtils.copy(targetInfo, config, isMove[i], false,
                          isRecursive, null);

            // The target listing is appended only after a successful copy, so a step that fails as
            // expected adds nothing to the text compared with the oracle.
            URI04SimpleOpTest.setTestdirScanList(tgtTop);
            sb.append("TARGET").append(NCSAConstants.LINE_SEP).
               append(URI04SimpleOpTest.listTestDir());
          } catch (Throwable t) {
            // Any throwable, including one raised while listing, counts as failure of the step.
            caught = t;
          } finally {
            // The stack trace is printed only for unexpected failures; the assertion reports the
            // mismatch either way.
            if (caught != null && !expectFailure[i]) {
                caught.printStackTrace();
            }
            // The assertion sits in finally, so a mismatch on step i stops the loop before later
            // steps run.
            assertEquals(description+"["+i+"] shouldFail = "+
                         expectFailure[i]+", failed = "+(caught != null),
                         expectFailure[i], (caught != null));
          }
        }

        // After all steps the source tree must list exactly as the testdirStart oracle, which
        // checks that the copy-and-move pairs left it unchanged.
        try {
            URI04SimpleOpTest.setTestdirScanList(srcTop);
            finish = URI04SimpleOpTest.listTestDir();
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("scanning source directory", t);
        }

        // A null description skips the target-listing comparison but not the source check below.
        if (description != null) {
            assertEquals(
                description, URI00UtilsTest.getOracleString(description),
                sb.toString());
        }
        assertEquals(
            URI00UtilsTest.getOracleString("testdirStart"), finish);
    }

    /**
     * Run copy test with target URI and source patterns
     */
    private static void testCopy(URI[] targetdir, List[] source,
                                 String description, boolean[] isMove,
                                 boolean[] expectFailure)
        throws NCSAException
    {
        StringBuffer sb = new StringBuffer(0);
        String start = null;
        String finish = null;
        boolean listRegenerated = false;
        UriTargetGroup uriTarget = null;
        Throwable caught = null;

        for (int i = 0; i < targetdir.length; i++) {
          try {
            caught = null;
            // set the next source and target for copy()
            uriTarget = new UriTargetGroup();
            uriTarget.setTargetURI(targetdir[i]);
            // Each entry of source is a List of UriPattern; all of them go into the same target
            // group, so one copy step takes them together.
            List nextSource = (List) source[i];
            for (int patt = 0; patt < nextSource.size(); patt++) {
                uriTarget.addSourcePattern(
                    (UriPattern) nextSource.get(patt));
            }

            List targetInfo = new ArrayList();
            targetInfo.add(uriTarget);
            // call copy()
            UriUtils.copy(targetInfo, config, isMove[i], false, true, null);

            // Same accounting as the array overload: the listing is appended only after success,
            // and copy here always gets true for its recursive flag.
            URI04SimpleOpTest.setTestdirScanList(tgtTop);
            sb.append("TARGET").append(NCSAConstants.LINE_SEP).
               append(URI04SimpleOpTest.listTestDir());
          } catch (Throwable t) {
            caught = t;
          } finally {
            if (caught != null && !expectFailure[i]) {
                caught.printStackTrace();
            }
            assertEquals(description+"["+i+"] shouldFail = "+
                         expectFailure[i]+", failed = "+(caught != null),
                         expectFailure[i], (caught != null));
          }
        }

        try {
            URI04SimpleOpTest.setTestdirScanList(srcTop);
            finish = URI04SimpleOpTest.listTestDir();
        } catch (Throwable t) {
            t.printStackTrace();
            assertNull("scanning source directory", t);
        }

        if (description != null) {
            assertEquals(
                description, URI00UtilsTest.getOracleString(description),
                sb.toString());
        }
        // Even runs that skipped the oracle comparison must leave the source tree matching
        // testdirStart.
        assertEquals(
            URI00UtilsTest.getOracleString("testdirStart"), finish);
    }
}
