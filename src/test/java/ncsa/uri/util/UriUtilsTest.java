/*
 * Runs the UriUtils file operations against a temporary tree t holding f0, x.txt and the folders
 * d, d/e and g. Most calls take a list of patterns, a configuration that TreeFixture.config builds
 * from name and value pairs, and flags. Some calls also have a single URI form. setUp remakes the
 * tree before each test so the tests can change it freely, and results are read back from disk or,
 * for list, from a ListResult keyed by the pattern's base URI.
 */
package ncsa.uri.util;

import java.io.File;
import java.net.URI;
import java.util.Map;

import junit.framework.TestCase;
import ncsa.uri.TreeFixture;
import ncsa.uri.data.ListResult;
import ncsa.uri.types.UriPattern;

/**
 * The operations on file URIs: list, exists, touch and create, mkdir, delete,
 * copy and move.
 */
public class UriUtilsTest extends TestCase {

	private File root;

	protected void setUp() throws Exception {
		root = TreeFixture.make("t/f0", "t/x.txt", "t/d/f1", "t/d/e/f2", "t/g/f3");
	}

	protected void tearDown() {
		TreeFixture.delete(root);
	}

	/**
	 * A pattern based on a path under the tree, with no includes or excludes.
	 */
	private UriPattern pattern(String rel) throws Exception {
		return new UriPattern(TreeFixture.uri(root, rel));
	}

	public void testList() throws Exception {
		UriPattern p = pattern("t");
		p.addInclude("**/f*");
		p.addExclude("g/**");
		// getRelativePaths makes the lists hold paths relative to the base, which the set
		// comparisons below rely on.
		ListResult r = UriUtils.list(TreeFixture.list(p), TreeFixture.config("getRelativePaths", "true",
				"retainDirectories", "true", "retainExcluded", "true", "retainNotIncluded", "true"), true, true);
		URI base = p.getUri();
		assertEquals(TreeFixture.set("f0", "d/f1", "d/e/f2"), TreeFixture.set(r.getList(base, "includedFiles").toArray()));
		assertEquals(TreeFixture.set("x.txt"), TreeFixture.set(r.getList(base, "notIncludedFiles").toArray()));
		assertEquals(TreeFixture.set("g/f3"), TreeFixture.set(r.getList(base, "excludedFiles").toArray()));
		// Folders match no include, so all three are not included, g too, even though its contents
		// are excluded.
		assertEquals(TreeFixture.set("d", "d/e", "g"), TreeFixture.set(r.getList(base, "notIncludedDirs").toArray()));
		// shallow: this level, and the folders to list next; no configuration
		r = UriUtils.list(TreeFixture.uri(root, "t"), false);
		// The top of t has two files, f0 and x.txt, and two folders, d and g, to list next.
		assertEquals(2, r.getSimpleResult().size());
		assertEquals(2, r.getSimpleNext().size());
	}

	public void testExists() throws Exception {
		// exists maps each pattern's URI to a Boolean and gives false for a missing path rather
		// than leaving it out.
		Map m = UriUtils.exists(TreeFixture.list(pattern("t/f0"), pattern("t/none")), null, false);
		assertEquals(Boolean.TRUE, m.get(TreeFixture.uri(root, "t/f0")));
		assertEquals(Boolean.FALSE, m.get(TreeFixture.uri(root, "t/none")));
		assertTrue(UriUtils.exists(TreeFixture.uri(root, "t/d")));
		assertFalse(UriUtils.exists(TreeFixture.uri(root, "t/none")));
	}

	public void testTouchAndCreate() throws Exception {
		UriUtils.create(TreeFixture.uri(root, "t/new"));
		assertTrue(new File(root, "t/new").isFile());
		// The timestamp is in milliseconds since the epoch. This value is a whole number of
		// seconds, so file systems with coarse times still store it exactly.
		UriUtils.touch(TreeFixture.list(pattern("t/f0")), TreeFixture.config("timestamp", "1000000000000"), false, true, null);
		assertEquals(1000000000000L, new File(root, "t/f0").lastModified());
	}

	public void testMkdir() throws Exception {
		// Without the parents flag the whole path is made, m included.
		UriUtils.mkdir(TreeFixture.list(pattern("t/m/n")), null, false, null);
		assertTrue(new File(root, "t/m/n").isDirectory());
		// with parents only the parent folder of the path is made
		UriUtils.mkdir(TreeFixture.list(pattern("t/p/q")), null, true, null);
		assertTrue(new File(root, "t/p").isDirectory());
		assertFalse(new File(root, "t/p/q").exists());
	}

	public void testDelete() throws Exception {
		UriPattern p = pattern("t");
		p.addInclude("d/**");
		// Only the files under d match. With includeEmptyDirs false the emptied folders d and d/e
		// stay.
		UriUtils.delete(TreeFixture.list(p), TreeFixture.config("includeEmptyDirs", "false"), true, null);
		// tree lists folders with a trailing "/".
		assertEquals(TreeFixture.set("d/", "d/e/", "f0", "x.txt", "g/", "g/f3"), TreeFixture.tree(new File(root, "t")));
		// The single URI form removes a folder with its contents, and also a plain file.
		UriUtils.delete(TreeFixture.uri(root, "t/d"));
		UriUtils.delete(TreeFixture.uri(root, "t/f0"));
		assertEquals(TreeFixture.set("x.txt", "g/", "g/f3"), TreeFixture.tree(new File(root, "t")));
	}

	public void testCopyAndMove() throws Exception {
		// Copying folder d to c puts d's contents directly in c, with no d folder inside it.
		UriUtils.copy(TreeFixture.uri(root, "t/d"), TreeFixture.uri(root, "c"), null);
		assertEquals(TreeFixture.set("f1", "e/", "e/f2"), TreeFixture.tree(new File(root, "c")));
		// move lays out the target as copy does and then removes the source.
		UriUtils.move(TreeFixture.uri(root, "t/d"), TreeFixture.uri(root, "m"), null);
		assertEquals(TreeFixture.set("f1", "e/", "e/f2"), TreeFixture.tree(new File(root, "m")));
		assertFalse(new File(root, "t/d").exists());
		// the target file is a folder that cannot be removed: without failonerror the copy goes on
		TreeFixture.add(root, "c/f0/z");
		// With copyOnlyMoreRecent false the copy tries c/f0 regardless of times. With failonerror
		// false the clash with the folder doesn't throw, and c/f0/z is left as it was.
		UriUtils.copy(TreeFixture.uri(root, "t/f0"), TreeFixture.uri(root, "c"), TreeFixture.config("useTuning", "true",
				"copyOnlyMoreRecent", "false", "failonerror", "false"));
		assertTrue(new File(root, "c/f0/z").isFile());
	}
}
