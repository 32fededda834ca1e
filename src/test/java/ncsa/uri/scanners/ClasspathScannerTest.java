/*
 * Builds a temporary tree with an image folder and an HTML page, plus a jar of folder and text
 * entries, and puts both on a class path property made for the test. It then checks how the
 * classpath and jar scanners sort entries into included, excluded and not included sets. setUp
 * remakes the tree and jar before each test. In testScans a shallow scan walks only the folder,
 * and the full scan also opens the jar.
 */
package ncsa.uri.scanners;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import junit.framework.TestCase;
import ncsa.uri.TreeFixture;
import ncsa.uri.types.UriPattern;

/**
 * Class path scans: entries of class path folders by their path in the folder,
 * jar entries by their name; a shallow scan hands the jars back unopened.
 */
public class ClasspathScannerTest extends TestCase {

	private File root;
	private File jar;

	/** makes a jar holding the given entries, folders ending in "/" */
	public static File makeJar(File jar, String... entries) throws Exception {
		// Each entry's body is its own name in the platform charset, so no entry is empty. A name
		// ending in "/" is what makes an entry a folder entry.
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		for (int i = 0; i < entries.length; i++) {
			out.putNextEntry(new ZipEntry(entries[i]));
			out.write(entries[i].getBytes());
			out.closeEntry();
		}
		out.close();
		return jar;
	}

	protected void setUp() throws Exception {
		root = TreeFixture.make("cp/manual/images/01-extensions.jpg", "cp/manual/images/03-scenarioA.jpg",
				"cp/manual/build.html");
		// Folders are written as entries of their own before their files, so the scan sees
		// org/log/ and org/log4j/ as directories.
		jar = makeJar(new File(root, "t.jar"), "org/", "org/log/", "org/log/Log.txt", "org/log4j/",
				"org/log4j/L4.txt", "org/other/", "org/other/O.txt");
		System.setProperty("uritest.class.path", new File(root, "cp") + File.pathSeparator + jar);
	}

	protected void tearDown() {
		TreeFixture.delete(root);
	}

	public void testScans() throws Exception {
		UriPattern p = new UriPattern("classpath://uritest.class.path");
		// **log** matches both org/log/ and org/log4j/, and the **log4j** exclude then moves the
		// log4j entries to the excluded sets. In the same way, **scenario** takes 03-scenarioA.jpg
		// out of the **.jpg includes.
		p.addInclude("**log**");
		p.addInclude("**.jpg");
		p.addExclude("**log4j**");
		p.addExclude("**scenario**");
		ClasspathScanner s = new ClasspathScanner(p);
		// All three retain flags are on, so the excluded, not included and directory sets are
		// filled and can be asserted.
		s.setRetainDirectories(true);
		s.setRetainExcluded(true);
		s.setRetainNotIncluded(true);
		// The shallow scan lists only the folder element. It hands the jar back unopened, as a jar
		// URI of its file path, for the caller to scan next.
		List next = s.shallowScan();
		assertEquals(TreeFixture.list(new URI("jar", null, jar.getPath(), null)), next);
		assertEquals(TreeFixture.set("manual/images/01-extensions.jpg"), TreeFixture.paths(s.getIncludedFiles()));
		assertEquals(TreeFixture.set("manual/images/03-scenarioA.jpg"), TreeFixture.paths(s.getExcludedFiles()));
		assertEquals(TreeFixture.set("manual/build.html"), TreeFixture.paths(s.getNotIncludedFiles()));
		// Paths are relative to the class path folder cp, so its subfolders show as manual and
		// manual/images, and neither matches an include.
		assertEquals(TreeFixture.set("manual", "manual/images"), TreeFixture.paths(s.getNotIncludedDirectories()));

		// The full scan adds the jar entries to the folder results already held. Jar entry paths
		// keep the trailing "/" of folder entries.
		s.fullScan();
		assertEquals(TreeFixture.set("manual/images/01-extensions.jpg", "org/log/Log.txt"), TreeFixture.paths(s.getIncludedFiles()));
		assertEquals(TreeFixture.set("manual/images/03-scenarioA.jpg", "org/log4j/L4.txt"), TreeFixture.paths(s.getExcludedFiles()));
		assertEquals(TreeFixture.set("org/log/"), TreeFixture.paths(s.getIncludedDirectories()));
		assertEquals(TreeFixture.set("org/log4j/"), TreeFixture.paths(s.getExcludedDirectories()));
		// org/ matches no include either and also lands in this set, so only containment is
		// checked.
		assertTrue(TreeFixture.paths(s.getNotIncludedDirectories()).contains("org/other/"));
	}

	public void testJarScan() throws Exception {
		UriPattern p = new UriPattern(new URI("jar", null, jar.getPath(), null));
		p.addInclude("org/**");
		p.addExclude("**/log4j/**");
		JarScanner s = new JarScanner(p);
		assertEquals(0, s.shallowScan().size());
		assertEquals(TreeFixture.set("org/log/Log.txt", "org/other/O.txt"), TreeFixture.paths(s.getIncludedFiles()));
	}
}
