/*
 * Exercises the resource, classpath and jar URI schemes through UriUtils list, exists and copy,
 * plus UriUtils.getVersion. setUp builds a folder cp and a jar t.jar and puts both on the system
 * property uritest.class.path, which classpath URIs name as their host. It also sets
 * uritest.ant.path to the location holding ant's Target class. testGetVersion swaps
 * java.class.path to the test path and restores it afterwards.
 */
package ncsa.uri.handlers;

import java.io.File;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;
import ncsa.uri.TreeFixture;
import ncsa.uri.scanners.ClasspathScannerTest;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

/**
 * resource, classpath and jar URIs: listings, existence, copies to file and
 * the version lookup on the class path.
 */
public class ResourceSchemesTest extends TestCase {

	private static final String CLASS = "ncsa/uri/util/PathUtils.class";

	private File root;

	protected void setUp() throws Exception {
		root = TreeFixture.make("cp/ogre-1.2.txt", "cp/sub/other.txt", "dir/");
		ClasspathScannerTest.makeJar(new File(root, "t.jar"), "org/", "org/a.txt");
		// The two entries are joined with the platform path separator, as in java.class.path.
		System.setProperty("uritest.class.path", new File(root, "cp") + File.pathSeparator + new File(root, "t.jar"));
		System.setProperty("uritest.ant.path", new File(org.apache.tools.ant.Target.class.getProtectionDomain()
				.getCodeSource().getLocation().toURI()).getPath());
	}

	protected void tearDown() {
		TreeFixture.delete(root);
	}

	private List relativePaths(String uri, String include) throws Exception {
		UriPattern p = new UriPattern(uri);
		p.addInclude(include);
		return UriUtils.list(TreeFixture.list(p), TreeFixture.config("getRelativePaths", "true"), true, true)
				.getSimpleResult();
	}

	public void testList() throws Exception {
		assertEquals(TreeFixture.list(CLASS), relativePaths("resource:///", CLASS));
		// A set is compared because the entries from the cp folder and the jar come back in no
		// asserted order.
		assertEquals(TreeFixture.set("ogre-1.2.txt", "sub/other.txt", "org/a.txt"),
				TreeFixture.set(relativePaths("classpath://uritest.class.path", "**.txt").toArray()));
		// The jar URI is "jar:" plus the jar's file path; "**" yields the file org/a.txt but no
		// entry for the folder org/.
		assertEquals(TreeFixture.list("org/a.txt"), relativePaths("jar:" + new File(root, "t.jar").toURI().getPath(), "**"));
	}

	public void testExists() throws Exception {
		String[] uris = {"classpath://uritest.class.path/**/other.txt", "classpath://uritest.class.path/**/none.txt",
				"resource:///" + CLASS, "resource:///ncsa/none.txt"};
		// The URIs come in pairs, an existing one then a missing one, so i steps by two; the
		// result map is keyed by the URI of each pattern.
		for (int i = 0; i < uris.length; i += 2) {
			Map m = UriUtils.exists(TreeFixture.list(new UriPattern(uris[i]), new UriPattern(uris[i + 1])), null, false);
			assertEquals(Boolean.TRUE, m.get(new URI(uris[i])));
			assertEquals(Boolean.FALSE, m.get(new URI(uris[i + 1])));
		}
	}

	public void testCopyToFile() throws Exception {
		String[][] copies = {{"resource:///", CLASS, "dir"},
				{"classpath://uritest.ant.path", "org/apache/tools/ant/Target.class", "Target.class"},
				{"classpath://uritest.class.path", "sub/**", "dir"}};
		for (int i = 0; i < copies.length; i++) {
			UriPattern p = new UriPattern(copies[i][0]);
			p.addInclude(copies[i][1]);
			UriTargetGroup g = new UriTargetGroup();
			g.setTargetURI(TreeFixture.uri(root, copies[i][2]));
			g.addSourcePattern(p);
			UriUtils.copy(TreeFixture.list(g), null, false, true, true, null);
		}
		// The copied class must have the same byte length as the resource the class loader sees.
		assertEquals(PathUtils.class.getResource("PathUtils.class").openConnection().getContentLength(),
				new File(root, "dir/" + CLASS).length());
		assertTrue(new File(root, "Target.class").length() > 0);
		assertTrue(new File(root, "dir/sub/other.txt").isFile());

		// jar entries go into a folder under the jar's path
		String jar = ClasspathScannerTest.makeJar(new File(root, "u.jar"), "org/a.txt", "org/b.txt").toURI() + "!/org/";
		UriTargetGroup g = new UriTargetGroup();
		g.setTargetURI(TreeFixture.uri(root, "dir"));
		g.addSourcePattern(new UriPattern("jar:" + jar + "a.txt"));
		g.addSourcePattern(new UriPattern("jar:" + jar + "b.txt"));
		UriUtils.copy(TreeFixture.list(g), null, false, true, true, null);
		assertTrue(new File(root, "dir/" + jar + "a.txt").isFile());
		assertTrue(new File(root, "dir/" + jar + "b.txt").isFile());
	}

	public void testGetVersion() throws Exception {
		String cp = System.getProperty("java.class.path");
		try {
			// getVersion searches java.class.path, so the test path replaces it; the finally
			// restores the real one for later tests.
			System.setProperty("java.class.path", System.getProperty("uritest.class.path"));
			// Only ogre-1.2.txt starts with "ogre-", so other.txt and a.txt are not returned.
			assertEquals(Arrays.asList(new String[] {"ogre-1.2.txt"}), Arrays.asList(UriUtils.getVersion("ogre-")));
		} finally {
			System.setProperty("java.class.path", cp);
		}
	}
}
