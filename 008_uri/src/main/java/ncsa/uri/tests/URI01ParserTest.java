/*
 * Runs the URI listing parsers (local Java and Unix scans, GridFTP or Unitree, SSH, classpath and
 * jar) as JUnit 3 tests and checks what they return. suite() reads system properties to choose a
 * starting test number, decide whether later cases fall through, and pick the local or remote test
 * set. setUp fills static URI fields according to getName(). The listing tests reduce each
 * FileMetadata to a comma-separated line through getStableMetadata. consultOracle then compares
 * those lines, in order, with expected lines from URI00UtilsTest, while the classpath and jar
 * tests look up expected URIs in a map.
 */
package ncsa.uri.tests;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SystemUtils;
import ncsa.uri.FileListHandler;
import ncsa.uri.parsers.ClasspathParser;
import ncsa.uri.parsers.GridFTPListParser;
import ncsa.uri.parsers.JarParser;
import ncsa.uri.parsers.LocalListParser;
import ncsa.uri.parsers.SshListParser;
import ncsa.uri.parsers.UnitreeListParser;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.globus.ftp.GridFTPClient;

public class URI01ParserTest extends TestCase {
    /**
     * Set from the "test.number" property; -1 means unset, which suite() turns into 0 with
     * fallthrough enabled.
     */
    private static int TESTNO = -1;
    /**
     * When true, the switch in suite() adds the chosen case and every later case in the same
     * branch.
     */
    private static boolean fallthrough = false;
    
    /**
     * Built in suite() as remote.testdir plus "/uritests"; null selects the local test set,
     * non-null the remote set.
     */
    private static java.net.URI remoteBaseUri = null;
    
    /**
     * etc/uritests under the working directory; localdir is its "nonempty" subdirectory, the
     * directory each local test lists.
     */
    private static java.net.URI localBaseUri = null;
    private static java.net.URI remotedir = null;
    private static java.net.URI localdir = null;
    /**
     * cpuri, relpath and cpkeys are filled only for testClasspathParse, and testJar only for
     * testJarParse.
     */
    private static java.net.URI cpuri = null;
    private static java.net.URI testJar = null;
    private static java.net.URI relpath = null;
    private static java.net.URI[] cpkeys = null;
    
    public URI01ParserTest(String name) {
        super(name);
    }
    
    /**
     * Prepares the URIs used by the test named by getName().
     */
    public void setUp(){
    	// This test builds no URIs, so it skips all setup, including setOracleDir.
    	if(getName().equals("testFileMetadataToList")){
    		return;
    	}
    	
    	File build = new File(System.getProperty("user.dir"), "build");
    	File classes = new File(build, "classes");
    	java.net.URI uri = null;
    	URI00UtilsTest.setOracleDir();
    	try{
    		// lib/compile under the working directory, the folder holding the jars used by the
    		// classpath and jar tests.
    		uri = PathUtils.concatenate(
    				new File(System.getProperty("user.dir")).toURI(),
    				"lib/compile");
    		// Builds a path-separated list with the build directory first and then each .jar in
    		// lib/compile, e.g. "/w/build:/w/lib/compile/a.jar:/w/lib/compile/b.jar" on Unix.
    		if(getName().equals("testClasspathParse")){
    			File[] jars = new File(uri).listFiles();
    			StringBuffer sb = new StringBuffer(build + File.pathSeparator);
    			for(int i = 0; i < jars.length; i++){
    				String p = jars[i].getAbsolutePath();
    				if(p.endsWith(".jar")){
    					sb.append(p);
    					if(i != jars.length - 1) sb.append(File.pathSeparator);
    				}
    			}
    			// The classpath URI names this property as its host, so the property must be set
    			// before the parser reads cpuri.
    			System.setProperty("test.class.path", sb.toString());
    			cpuri = new URI("classpath://test.class.path");
    			// Expected getRelativeTo() for the log4j.properties entry, checked at the end of
    			// testClasspathParse.
    			relpath = build.toURI();
    			// URIs the classpath listing must contain: the build resource, the classes
    			// directory, and jar-scheme URIs for each named jar under lib/compile.
    			cpkeys = new java.net.URI[]{
    	    			new File(classes,"log4j.properties").toURI(),
    	    			classes.toURI(),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "ant-1.6.2.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "axis.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "castor-0.9.4.3.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "cog-jglobus.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "commons-lang-1.0.1.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "jaxrpc.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "junit-3.8.1.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "jython.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "log4j-1.2.7.jar"),
    	    			PathUtils.concatenate(UriUtils.getUri("jar", null, -1, uri.getPath()), "ncsa-bootstrap.jar"),
    	    	};
    		}
    		else if(getName().equals("testJarParse")){
    			// Jar-scheme URI for ant-1.6.2.jar that keeps the host and port of the lib/compile
    			// file URI.
    			testJar = UriUtils.getUri("jar", uri.getHost(), uri.getPort(), uri.getPath()+"/ant-1.6.2.jar");
    		}
    		else{
    			// remotedir is set only when suite() configured a remote base.
    			if(remoteBaseUri != null){
           			remotedir = PathUtils.concatenate(remoteBaseUri, "nonempty");
    			}
    			localBaseUri = PathUtils.concatenate(new File(System.getProperty("user.dir")).toURI(), "etc/uritests");
    			localdir = PathUtils.concatenate(localBaseUri, "nonempty");
    		}
    	} catch(Throwable t){
    		t.printStackTrace();
    		// Fails the test with the throwable in the failure message after printing its trace;
    		// every test uses this pattern.
    		assertEquals(null, t);
    	}
    }
    
    public void tearDown(){}
    
    /**
     * Tests the lists produced by FileListHandler.testLists().
     */
    public void testFileMetadataToList(){
    	List[] lists = null;
    	try{
    		lists = FileListHandler.testLists();
    	} catch (Throwable t){
    		t.printStackTrace();
    		assertEquals(null, t);
    	}
    	
    	// The first three lists hold one entry each, with the path more qualified each time; the
    	// fourth holds an empty string, a gridftp header line and a long-listing line.
    	assertEquals("[bogusfile -> someotherfile]", lists[0].toString());
    	assertEquals("[bogusdir/bogusfile -> someotherfile]", lists[1].toString());
    	assertEquals("[/u/ncsa/bogususer/bogusdir/bogusfile -> someotherfile]", 
    			lists[2].toString());
    	assertEquals("[, gridftp://gridftp-host.example:2083/u/ncsa/bogususer/bogusdir:, lrw-rw-r--\t4\tsomeuser\tusers\t28831\t2004/08/19 16:02:03\tbogusfile -> someotherfile]",lists[3].toString());
    }
    
    /**
     * Test the java parsing functionality of the LocalListParser class.
     * 
     * @throws NCSAException 
     */
    public void testLocalJavaParse() throws NCSAException{
		// All three passes add to one list, and consultOracle compares by position, so pass order
		// must match the oracle.
		List results = new ArrayList();
    	try{
    		LocalListParser parser = new LocalListParser();
    		parser.setBasedir(localBaseUri);
    		// Same passes as testLocalUnixParse, but with the Unix scan off and includeCurrDir not
    		// set.
    		parser.setUseLocalUnixScan(false);
    		parser.setFullMetadata(false);
    		parser.setExcludeHidden(true);
    		// First pass: hidden entries excluded, minimal metadata.
    		UriMetadata[] meta = parser.list(localdir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		// The same parser is reused, so settings build up; this pass adds hidden entries.
    		parser.setExcludeHidden(false);
    		meta = parser.list(localdir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		// Third pass keeps hidden entries and turns on full metadata.
    		parser.setFullMetadata(true);
    		meta = parser.list(localdir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
       	} catch(Throwable t){
       		t.printStackTrace();
       		assertEquals(null, t);
       	}
        consultOracle(results);
    }
    
    /**
     * Test the unix parsing functionality of the LocalListParser class.
     * 
     * @throws NCSAException
     */
    public void testLocalUnixParse() throws NCSAException{
    	// On non-Unix systems the test returns early and passes without any checks.
    	if(!SystemUtils.isUNIX()){
    		logger.info("system is not unix; skipping " + getName());
    		return;
    	}
        
		List results = new ArrayList();
    	try{
    		LocalListParser parser = new LocalListParser();
    		parser.setBasedir(localBaseUri);
    		parser.setUseLocalUnixScan(true);
    		// Unlike testLocalJavaParse, this sets includeCurrDir to true.
    		parser.setIncludeCurrDir(true);
    		parser.setFullMetadata(false);
    		parser.setExcludeHidden(true);
    		UriMetadata[] meta = parser.list(localdir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		parser.setExcludeHidden(false);
    		meta = parser.list(localdir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		parser.setFullMetadata(true);
    		meta = parser.list(localdir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
       	} catch(Throwable t){
       		t.printStackTrace();
       		assertEquals(null, t);
       	}
        consultOracle(results);
    }
    
    /**
     * Test the parsing functionality of the GridFTPListParser class.
     * 
     * @throws NCSAException 
     */
    public void testRemoteGftpParse() throws NCSAException{
		List results = new ArrayList();
		GridFTPClient client = null;
    	GridFTPDelegate d = new GridFTPDelegate();
    	
    	try{
    		GridFTPListParser parser;
    		// The mssftp scheme uses UnitreeListParser; any other scheme uses GridFTPListParser.
    		if(remoteBaseUri.getScheme().equals("mssftp")){
    			parser = new UnitreeListParser();
    		} else {
    			parser = new GridFTPListParser();
    		}
    		d.setTargetScheme(remoteBaseUri.getScheme());
    		d.setTargetHost(remoteBaseUri.getHost());
    		d.setTargetPort(remoteBaseUri.getPort());
    		// The delegate carries only scheme, host and port; the initialized client is handed to
    		// the parser before any list call.
    		client = GridFTPUtils.getInitializedClient(d, false);
    		parser.setClient(client);
    		
    		parser.setBasedir(remoteBaseUri);
    		parser.setIncludeCurrDir(true);
    		parser.setFullMetadata(false);
    		parser.setExcludeHidden(true);
    		UriMetadata[] meta = parser.list(remotedir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		parser.setExcludeHidden(false);
    		meta = parser.list(remotedir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		parser.setFullMetadata(true);
    		meta = parser.list(remotedir);
    		for(int i = 0; i < meta.length; i++)
    			results.add(getStableMetadata((FileMetadata)meta[i]));
    		
    		// Closed here on success; on failure the catch closes it again and swallows close
    		// errors, so the reported throwable stays the original one.
    		client.close(false);
       	} catch(Throwable t){
       		t.printStackTrace();
       		if(client != null){
       			try{
       				client.close(false);
       			} catch(Throwable ignored){}
       		}
       		assertEquals(null, t);
       	}
        consultOracle(results);
    }
 
 /**
	* Test the parsing functionality of the SshListParser class.
	 * 
	 * @throws NCSAException 
    */
   public void testRemoteSshParse() throws NCSAException{
      List results = new ArrayList();
      SSHSession session = null;
		// Credentials come from the user.name and password properties and go into the URI
		// user-info as "user:password", with the port fixed at 22.
		String username = System.getProperty("user.name");
		String passwd = System.getProperty("password");
		java.net.URI uri = UriUtils.getUri(remoteBaseUri.getScheme(),
				username + ":" + passwd, remoteBaseUri.getHost(), 22,
				remoteBaseUri.getPath());
		// Created outside the try, so a failure here surfaces as a test error rather than through
		// assertEquals; the finally closes the session once all passes end.
		session = new SSHSession(uri);

    	try{
      	SshListParser parser = new SshListParser();
   		parser.setSession(session);
			parser.setBasedir(remoteBaseUri);
			parser.setIncludeCurrDir(true);
			parser.setFullMetadata(false);
			parser.setExcludeHidden(true);
			UriMetadata[] meta = parser.list(remotedir);
			for(int i = 0; i < meta.length; i++)
				results.add(getStableMetadata((FileMetadata)meta[i]));
			
			parser.setExcludeHidden(false);
			meta = parser.list(remotedir);
			for(int i = 0; i < meta.length; i++)
				results.add(getStableMetadata((FileMetadata)meta[i]));
			
			parser.setFullMetadata(true);
			meta = parser.list(remotedir);
			for(int i = 0; i < meta.length; i++)
				results.add(getStableMetadata((FileMetadata)meta[i]));   
      	} catch(Throwable t){
      		t.printStackTrace();
      		assertEquals(null, t);
      	} finally {
      		session.close();
      	}

       consultOracle(results);

   }
    
    /**
     * Test the parsing functionality of the ClasspathParser class.
     */
    public void testClasspathParse(){
    	// Keyed by URI objects, so containsKey below relies on URI equality with the cpkeys
    	// entries.
    	HashMap results = new HashMap();
    	ClasspathParser parser = new ClasspathParser(null, null);
    	try{
    		UriMetadata[] meta = parser.list(cpuri);
    		for(int i = 0; i < meta.length; i++)
    			results.put(meta[i].getUri(), meta[i]);
     	} catch(Throwable t){
     		t.printStackTrace();
     		assertEquals(null, t);
     	}
    	
    	// Only presence is checked, so extra classpath entries do not fail the test.
    	for(int i = 0; i < cpkeys.length; i++){
    		assertEquals("checking for " + cpkeys[i],
        				true, results.containsKey(cpkeys[i]));
    	}
    	// The log4j.properties entry must report the build directory as the URI it is relative to.
    	java.net.URI result = ((ResourceMetadata)results.get(cpkeys[0])).getRelativeTo();
    	assertEquals("checking " + relpath + " against " + result,
    			relpath, result);
     }
    
    /**
     * Test the parsing functionality of the JarParser class.
     * 
     */
    public void testJarParse(){
    	// Keyed by the URI's string form, so the lookup below uses a literal string.
    	HashMap results = new HashMap();
    	JarParser parser = new JarParser();
    	try{
    		UriMetadata[] meta = parser.list(testJar);
    		for(int i = 0; i < meta.length; i++)
    			results.put(meta[i].getUri().toString(), meta[i]);
    	} catch(Throwable t){
    		t.printStackTrace();
    		assertEquals(null, t);
    	}
    	
    	// Entries inside the jar use the "jarfile:" scheme with their path inside the archive.
    	String p = "jarfile:/org/apache/tools/ant/Target.class";
    	assertEquals("checking for " + p,
    				true, results.containsKey(p));
    	
    	// The entry's relative-to path must equal the path of the jar that was listed.
    	p = ((ResourceMetadata)results.get("jarfile:/org/apache/tools/ant/Target.class")).getRelativeTo().getPath();
    	assertEquals("checking " + testJar.getPath() + " against " + p,
    			testJar.getPath(), p);
    }
    
    /**
     * Compares the count first and then each line in order, so a missing or extra line is reported
     * as a length mismatch before any content mismatch.
     */
    private void consultOracle(List personal) throws NCSAException{
		String[] oracle = getOracle(getName());
		String[] results = (String[])personal.toArray(new String[]{});
		assertEquals(oracle.length, results.length);
		for(int i = 0; i < results.length; i++)
			assertEquals(oracle[i], results[i]);
    }
    
    /**
     * Collect all the methods in this test case into a suite that can be
     * executed as a batch
     * 
     * @return the tests
     */
    public static Test suite() {
		String t = System.getProperty("test.number");
    	String u = System.getProperty("remote.testdir");
		if(t != null){
			try{
				// An unparsable number is ignored, leaving TESTNO at -1.
				TESTNO = Integer.parseInt(t);
			} catch (NumberFormatException nfe){}
		}
		// The unexpanded placeholder text counts as absent, so the local set runs.
		if(u != null && !u.equals("${remote.testdir}")){
			try {
				remoteBaseUri = new URI(u + "/uritests");
			} catch (URISyntaxException e) {
				e.printStackTrace();
				// A malformed remote directory ends the JVM instead of building a suite.
				System.exit(-1);
			}
		}
		String f = System.getProperty("fallthrough");
		if(f != null)
			fallthrough = new Boolean(f).booleanValue();
		
		// With no test number, every test in the chosen branch runs, overriding any
		// fallthrough=false.
		if(TESTNO < 0){
			TESTNO = 0;
			fallthrough = true;
		}
		TestSuite suite = new TestSuite("URIParser Tests");
        
		// Example: test.number=2 alone adds only testJarParse; with fallthrough=true it also adds
		// testLocalJavaParse and testLocalUnixParse.
		if(remoteBaseUri == null){
			switch(TESTNO){
			case 0:
				suite.addTest(new URI01ParserTest("testFileMetadataToList"));
				if(!fallthrough) break;
			case 1:
				suite.addTest(new URI01ParserTest("testClasspathParse"));
				if(!fallthrough) break;
			case 2:
				suite.addTest(new URI01ParserTest("testJarParse"));
				if(!fallthrough) break;
			case 3:
				suite.addTest(new URI01ParserTest("testLocalJavaParse"));
				if(!fallthrough) break;
			case 4:
				suite.addTest(new URI01ParserTest("testLocalUnixParse"));
				if(!fallthrough) break;
			}
		} else {
			switch(TESTNO){
			// Case 0 shares the entry with 5, so a default run adds both remote tests; numbers 1
			// to 4 add nothing in this branch.
			case 0:
			case 5:
				suite.addTest(new URI01ParserTest("testRemoteGftpParse"));
				if(!fallthrough) break;
			case 6:
				suite.addTest(new URI01ParserTest("testRemoteSshParse"));
				if(!fallthrough) break;
			}
		}
		return suite;
    }
    
    /**
     * Builds a comma-separated summary of the metadata fields that do not
     * vary between runs.
     */
    private static String getStableMetadata(FileMetadata t) throws NCSAException{
    	// Relative path, type and userCanExecute are kept as values; timestamp, date, size, link
    	// count and group become true/false checks against the -1 or null markers, so run-to-run
    	// changes do not change the line.
    	StringBuffer sb = new StringBuffer(0);
    	sb.append(t.getRelativePath());
    	sb.append(",");
    	sb.append(t.getType());
    	sb.append(",");
    	sb.append(t.getTimestamp() != -1);
    	sb.append(",");
    	sb.append(t.getDateTime() != null);
    	sb.append(",");
     	sb.append(t.getSize() != -1);
    	sb.append(",");
     	sb.append(t.getNumLinks() != -1);
    	sb.append(",");
    	sb.append(t.getGroupName() != null);
    	sb.append(",");
     	sb.append(t.getUserCanExecute());
    	return sb.toString();
    }
    
    /**
     * Returns the expected result lines for the given test method.
     */
    private static String[] getOracle(String methodName) throws NCSAException{
    	// StringUtils.split treats each character of the separator as a delimiter and merges
    	// adjacent ones, so blank lines in the oracle produce no entries.
    	return StringUtils.split(
    			URI00UtilsTest.getOracleString(methodName),
    			NCSAConstants.LINE_SEP);
    }
    
    /** Static Fields */
    private static Logger logger = Logger.getLogger(classForName("ncsa.uri.tests.URI01ParserTest"));
    
    /** Get a Class for a Class name */
    static Class classForName(String className) {
    try {
    return Class.forName(className);
    } catch (ClassNotFoundException x) {
    // Keeps the lookup message in the NoClassDefFoundError that replaces the checked exception.
    throw new NoClassDefFoundError(x.getMessage());
    }
    }
}
