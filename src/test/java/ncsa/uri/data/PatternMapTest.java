/*
 * Checks how a copy maps sources to targets on local file URIs, each test starting from a fresh
 * tree made in setUp and removed in tearDown. The copy helper wraps one pattern and one target
 * into a single target group and runs UriUtils.copy. The refused helper runs the same copy and
 * demands an NCSAException whose cause is a given class. testTargets asserts the accepted layouts
 * and testRefusedTargets the rejected ones, with flatten, allowDuplicates, preserveUnix and
 * overwrite passed as configuration attributes.
 */
package ncsa.uri.data;

import java.io.File;

import junit.framework.TestCase;
import ncsa.common.NCSAException;
import ncsa.uri.TreeFixture;
import ncsa.uri.exceptions.FileMappingException;
import ncsa.uri.exceptions.FileOverwriteException;
import ncsa.uri.exceptions.UnixSemanticsException;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.UriUtils;

/**
 * How sources are mapped to targets in a copy, shown on local copies: into
 * an existing folder, to a new name, flattened, and the refused mappings.
 */
public class PatternMapTest extends TestCase {

	private File root;

	protected void setUp() throws Exception {
		// "old/" is an existing empty folder and "file" a plain file, used as targets; f2 appears
		// twice, under d and e, so flattening both gives a name clash.
		root = TreeFixture.make("src/f1", "src/d/f2", "src/e/f2", "old/", "file");
	}

	protected void tearDown() {
		TreeFixture.delete(root);
	}

	/**
	 * With no includes the pattern keeps only its base; a null Configuration passes no settings.
	 */
	private void copy(String target, Configuration c, String base, String... includes) throws Exception {
		UriPattern p = new UriPattern(TreeFixture.uri(root, base));
		for (int i = 0; i < includes.length; i++) {
			p.addInclude(includes[i]);
		}
		UriTargetGroup g = new UriTargetGroup();
		g.setTargetURI(TreeFixture.uri(root, target));
		g.addSourcePattern(p);
		UriUtils.copy(TreeFixture.list(g), c, false, true, true, null);
	}

	/** the copy must fail with the given cause */
	private void refused(Class cause, String target, Configuration c, String base, String... includes) throws Exception {
		try {
			copy(target, c, base, includes);
			fail(target + " accepted");
		} catch (NCSAException e) {
			// The cause is compared, not the NCSAException itself, so a copy failing for any other
			// reason also fails the test.
			assertEquals(cause, e.getCause().getClass());
		}
	}

	public void testTargets() throws Exception {
		// Into the existing "old" the folder src itself is copied (old/src/...), while "new" does
		// not exist and receives src's contents directly.
		copy("old", null, "src");
		copy("new", null, "src");
		copy("one", null, "src/f1");
		copy("pat", null, "src", "**/f2");
		assertEquals(TreeFixture.set("src/", "src/f1", "src/d/", "src/d/f2", "src/e/", "src/e/f2"),
				TreeFixture.tree(new File(root, "old")));
		assertEquals(TreeFixture.set("f1", "d/", "d/f2", "e/", "e/f2"), TreeFixture.tree(new File(root, "new")));
		assertTrue(new File(root, "one").isFile());
		assertEquals(TreeFixture.set("d/", "d/f2", "e/", "e/f2"), TreeFixture.tree(new File(root, "pat")));
		// Flattening drops folders: f1 and d/f2 become f1 and f2; e/f2 is not included, so no
		// clash.
		copy("flat", TreeFixture.config("flatten", "true"), "src", "**/f1", "d/**");
		assertEquals(TreeFixture.set("f1", "f2"), TreeFixture.tree(new File(root, "flat")));
	}

	public void testRefusedTargets() throws Exception {
		// Both d/f2 and e/f2 flatten to f2; with allowDuplicates the second becomes f2_1 instead.
		refused(FileMappingException.class, "dup", TreeFixture.config("flatten", "true"), "src", "**/f2");
		copy("dup2", TreeFixture.config("flatten", "true", "allowDuplicates", "true"), "src", "**/f2");
		assertEquals(TreeFixture.set("f2", "f2_1"), TreeFixture.tree(new File(root, "dup2")));
		// A folder copied onto a plain file fails with UnixSemanticsException, but with an include
		// pattern the mapping fails first.
		refused(UnixSemanticsException.class, "file", null, "src");
		refused(FileMappingException.class, "file", null, "src", "**/f2");
		refused(UnixSemanticsException.class, "pu", TreeFixture.config("preserveUnix", "true"), "src", "**/f2");
		// The first copy into "old" succeeds; repeating it with overwrite false must be refused.
		copy("old", null, "src");
		refused(FileOverwriteException.class, "old", TreeFixture.config("overwrite", "false"), "src");
	}
}
