/*
 * Checks how the local directory scanner sorts a small temporary tree under a into included,
 * excluded and not included files and folders. The tree holds a hidden file .h, a CVS folder that
 * the default excludes remove, and a skip folder that the tests exclude by pattern. Each test
 * builds its scanner through scanner(), which bases the pattern on the fresh tree and keeps
 * directories and excluded entries.
 */
package ncsa.uri.scanners;

import java.io.File;
import java.util.List;

import junit.framework.TestCase;
import ncsa.common.util.SystemUtils;
import ncsa.uri.TreeFixture;
import ncsa.uri.types.UriPattern;

/**
 * Pattern matching of the local directory walker: includes, excludes
 * (default ones too), not included entries, hidden entries, excluded
 * directories left unscanned, a file as base, the shallow scan.
 */
public class LocalDirectoryScannerTest extends TestCase {

	private File root;

	protected void setUp() throws Exception {
		root = TreeFixture.make("a/f1", "a/f2.txt", "a/.h", "a/sub/f3", "a/sub/deep/f4", "a/skip/f5", "a/CVS/f9");
	}

	protected void tearDown() {
		TreeFixture.delete(root);
	}

	/**
	 * include and exclude may be null to leave the pattern without that rule. With no include,
	 * every entry that is not excluded counts as included.
	 */
	private LocalDirectoryScanner scanner(String base, String include, String exclude) throws Exception {
		UriPattern p = new UriPattern(TreeFixture.uri(root, base));
		if (include != null) p.addInclude(include);
		if (exclude != null) p.addExclude(exclude);
		LocalDirectoryScanner s = new LocalDirectoryScanner(p);
		s.setRetainDirectories(true);
		s.setRetainExcluded(true);
		return s;
	}

	public void testPatterns() throws Exception {
		// The ls based scan is tried only on Unix, and it must give the same sets as the plain
		// walk.
		boolean[] useLs = SystemUtils.isUNIX() ? new boolean[] {false, true} : new boolean[] {false};
		for (int i = 0; i < useLs.length; i++) {
			LocalDirectoryScanner s = scanner("a", "**/f?", "skip/**");
			s.setRetainNotIncluded(true);
			s.setUseLocalUnixScan(useLs[i]);
			s.fullScan();
			assertEquals(TreeFixture.set("f1", "sub/f3", "sub/deep/f4"), TreeFixture.paths(s.getIncludedFiles()));
			// skip/f5 is excluded by the pattern, while CVS/f9 is excluded by the default
			// excludes.
			assertEquals(TreeFixture.set("skip/f5", "CVS/f9"), TreeFixture.paths(s.getExcludedFiles()));
			assertEquals(TreeFixture.set("f2.txt"), TreeFixture.paths(s.getNotIncludedFiles()));
			// With an include set, folders that match no include count as not included, and that
			// holds even for skip and CVS.
			assertEquals(TreeFixture.set("sub", "sub/deep", "skip", "CVS"), TreeFixture.paths(s.getNotIncludedDirectories()));
		}
	}

	public void testExcludedDirectoryIsNotScanned() throws Exception {
		LocalDirectoryScanner s = scanner("a", null, "skip/**");
		s.fullScan();
		// Without an include, skip and CVS count as excluded folders. Their files are reported
		// nowhere, not even with retainExcluded on, because the folders are not entered.
		assertEquals(TreeFixture.set("skip", "CVS"), TreeFixture.paths(s.getExcludedDirectories()));
		assertEquals(0, s.getExcludedFiles().length);
		assertEquals(TreeFixture.set("f1", "f2.txt", "sub/f3", "sub/deep/f4"), TreeFixture.paths(s.getIncludedFiles()));
		// Turning off the hidden and default excludes and scanning again on the same scanner lets
		// .h and CVS/f9 through. skip stays out through its pattern.
		s.setExcludeHidden(false);
		s.setDefaultexcludes(false);
		s.fullScan();
		assertTrue(TreeFixture.paths(s.getIncludedFiles()).containsAll(TreeFixture.set(".h", "CVS/f9")));
	}

	public void testShallowScanAndFileBase() throws Exception {
		LocalDirectoryScanner s = scanner("a", null, null);
		// The shallow scan reports the files of a and returns its subfolders as URIs ending in
		// "/". CVS is missing from them as a default exclude.
		List next = s.shallowScan();
		assertEquals(TreeFixture.set(TreeFixture.uri(root, "a/sub/"), TreeFixture.uri(root, "a/skip/")), TreeFixture.set(next.toArray()));
		assertEquals(TreeFixture.set("f1", "f2.txt"), TreeFixture.paths(s.getIncludedFiles()));
		// A file as base yields just that file, whose relative path is its own name.
		s = scanner("a/sub/f3", null, null);
		s.fullScan();
		assertEquals(TreeFixture.set("f3"), TreeFixture.paths(s.getIncludedFiles()));
		s = scanner("a/sub", null, null);
		s.setIncludeBasedir(true);
		s.fullScan();
		// Paths stay relative to the base sub, so its one subfolder shows as deep.
		assertEquals(TreeFixture.set("deep"), TreeFixture.paths(s.getIncludedDirectories()));
	}
}
