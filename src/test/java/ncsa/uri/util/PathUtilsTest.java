/*
 * Checks the path helpers of PathUtils on file, jar, ssh and http URIs, among them a drive letter
 * path with spaces built in setUp. It covers last path elements or host names, normalized paths,
 * parents, relative paths and concatenation. It also covers checkMapping, which picks the target
 * for a source when targets clash or already exist. checkMapping keeps state between calls that
 * clearDuplicateMap resets, so the order of calls in testCheckMapping matters.
 */
package ncsa.uri.util;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;
import ncsa.uri.exceptions.FileMappingException;
import ncsa.uri.exceptions.FileOverwriteException;
import ncsa.uri.handlers.file.paired.PairedLocalFileOpHandler;

/**
 * Names, parents, relative paths, concatenation and target mapping checks.
 */
public class PathUtilsTest extends TestCase {

	private URI ogre;

	protected void setUp() throws Exception {
		ogre = UriUtils.getUri("file", null, -1, "/C:/Program Files/My Projects/ogre");
	}

	public void testNames() throws Exception {
		assertEquals("ogre", PathUtils.getName(ogre));
		assertEquals("dir", PathUtils.getName(new URI("file:/a/dir/")));
		// Inside a jar URI the name is taken from the entry after "!/".
		assertEquals("b.txt", PathUtils.getName(new URI("jar:file:/x.jar!/a/b.txt")));
		assertEquals("host.example", PathUtils.getURIName(new URI("http://host.example/")));
		assertEquals("/a/b", PathUtils.getNormalizedPath(new URI("ssh://h/a/b/")));
		// A URI with no path normalizes to "/", and a trailing slash is dropped otherwise.
		assertEquals("/", PathUtils.getNormalizedPath(new URI("http://h")));
	}

	public void testGetParent() throws Exception {
		assertEquals("/C:/Program Files/My Projects", PathUtils.getParent(ogre).getPath());
		// The parent keeps scheme, user, host and port. The child's trailing slash is ignored, and
		// the parent gets none.
		assertEquals(new URI("ssh://me@h:22/a"), PathUtils.getParent(new URI("ssh://me@h:22/a/b/")));
		assertEquals("/", PathUtils.getParent(new URI("file:/a")).getPath());
		// The root has no parent, so the result is null.
		assertNull(PathUtils.getParent(new URI("file:/")));
	}

	public void testGetRelativePath() throws Exception {
		URI base = UriUtils.getUri("file", null, -1, "/C:/Program Files");
		assertEquals("My Projects/ogre", PathUtils.getRelativePath(base, ogre));
		assertEquals("sub", PathUtils.getRelativePath(new URI("file:/d/"), new URI("file:/d/sub/")));
		// A base and a target that differ only by a trailing slash give the empty path.
		assertEquals("", PathUtils.getRelativePath(new URI("file:/d"), new URI("file:/d/")));
		// a jar entry keeps the "/" of a directory entry
		assertEquals("org/a/", PathUtils.getRelativePath(new URI("file:/lib/x.jar"), new URI("jarfile:/org/a/")));
		// With a null base the path just loses its leading slash.
		assertEquals("a/b", PathUtils.getRelativePath(null, new URI("file:/a/b")));
	}

	public void testConcatenate() throws Exception {
		assertEquals("/C:/Program Files/My Projects/ogre/docs/manual",
				PathUtils.concatenate(ogre, "/docs/manual").getPath());
		// The space is escaped as %20 in the result, and a single slash joins the parts whether it
		// ends the base or starts the name.
		assertEquals(new URI("ssh://me@h:2/a/b%20c"), PathUtils.concatenate(new URI("ssh://me@h:2/a/"), "b c"));
	}

	public void testCheckMapping() throws Exception {
		URI t = new URI("file:/t/a.txt");
		URI s1 = new URI("http://h/1/a.txt");
		Map map = new HashMap();
		map.put(t, s1);
		// The pair already held for this target and source is accepted unchanged.
		assertEquals(t, PathUtils.checkMapping(map, t, s1, true, false, null));
		try {
			// The same target with another source and renaming off is refused with
			// FileMappingException.
			PathUtils.checkMapping(map, t, new URI("http://h/2/a.txt"), true, false, null);
			fail("duplicate target accepted");
		} catch (FileMappingException e) {
		}
		// With renaming on, the clash gets a number before the extension, so a.txt becomes
		// a_1.txt.
		URI t1 = PathUtils.checkMapping(map, t, new URI("http://h/2/a.txt"), true, true, null);
		assertEquals(new URI("file:/t/a_1.txt"), t1);
		map.put(t1, new URI("http://h/2/a.txt"));
		// a_1 is now taken in the map, so the next clash gets a_2.
		assertEquals(new URI("file:/t/a_2.txt"), PathUtils.checkMapping(map, t, new URI("http://h/3/a.txt"), true, true, null));
		PathUtils.clearDuplicateMap();
		Map fresh = new HashMap();
		fresh.put(t, s1);
		// After clearDuplicateMap the numbering starts over, and a clash in a new map gets a_1
		// again.
		assertEquals(t1, PathUtils.checkMapping(fresh, t, new URI("http://h/4/a.txt"), true, true, null));

		File existing = File.createTempFile("uritest", ".txt");
		try {
			// With the first flag false and a local handler, a target file that already exists
			// raises FileOverwriteException.
			PathUtils.checkMapping(new HashMap(), existing.toURI(), s1, false, false, new PairedLocalFileOpHandler());
			fail("existing target overwritten");
		} catch (FileOverwriteException e) {
		} finally {
			existing.delete();
		}
	}
}
