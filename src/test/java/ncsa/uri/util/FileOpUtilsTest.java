/*
 * Checks how FileOpUtils turns one source pattern and target URI into a chain of paired
 * operations. chain() wraps the pair in a target group, expects exactly one paired group from it
 * and builds the chain from that group. A file to file pair gives one local operation. An http or
 * resource source sent to an ssh target gives two: the first fetches into a new temporary folder
 * and the second sends from it, and each case deletes that folder afterward. A class target has no
 * chain and throws.
 */
package ncsa.uri.util;

import java.io.File;
import java.net.URI;

import junit.framework.TestCase;
import ncsa.uri.TreeFixture;
import ncsa.uri.data.PairedFileOp;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.handlers.file.paired.FileToSshHandler;
import ncsa.uri.handlers.file.paired.HTTPHandler;
import ncsa.uri.handlers.file.paired.PairedLocalFileOpHandler;
import ncsa.uri.handlers.file.paired.PairedResourceHandler;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;

/**
 * Operation chains: a direct handler where the pair is mapped, else a chain
 * through the local file scheme, staged in a temporary folder.
 */
public class FileOpUtilsTest extends TestCase {

	private PairedFileOp[] chain(String source, String target) throws Exception {
		UriTargetGroup g = new UriTargetGroup();
		g.setTargetURI(new URI(target));
		g.addSourcePattern(new UriPattern(source));
		PairedFileOpGroup[] groups = FileOpUtils.getPairedGroups(TreeFixture.list(g), true, true);
		assertEquals(1, groups.length);
		return FileOpUtils.createOperationChain(groups[0], null);
	}

	public void testCreateOperationChain() throws Exception {
		PairedFileOp[] ops = chain("file:/tmp/a", "file:/tmp/b");
		assertEquals(1, ops.length);
		assertTrue(ops[0].getHandler() instanceof PairedLocalFileOpHandler);

		// first[i] is the handler expected to fetch sources[i] into the staging folder.
		String[] sources = {"http://h.example/x.txt", "resource:///x/y.txt"};
		Class[] first = {HTTPHandler.class, PairedResourceHandler.class};
		for (int i = 0; i < sources.length; i++) {
			ops = chain(sources[i], "ssh://u@h.example/tmp/y");
			try {
				assertEquals(2, ops.length);
				assertEquals(first[i], ops[0].getHandler().getClass());
				assertTrue(ops[1].getHandler() instanceof FileToSshHandler);
				// The staging folder is the second operation's temporary source, and it must exist
				// on disk. The same folder is the first operation's target, the first key of its
				// pattern map, which ties the two steps together.
				URI staging = ops[1].getGroup().getDelTempSrc();
				assertTrue(new File(staging).isDirectory());
				assertEquals(staging, ops[0].getGroup().getPatternMap().getSortedKeys()[0]);
				assertEquals("file", ops[1].getGroup().getSourceEndpoint().getScheme());
				assertEquals("ssh", ops[1].getGroup().getTargetEndpoint().getScheme());
			} finally {
				// Deletes the staging folder named by the last operation's group, and being in
				// finally it runs even when an assertion fails.
				TreeFixture.delete(new File(ops[ops.length - 1].getGroup().getDelTempSrc()));
			}
		}

		try {
			chain("http://h.example/x.txt", "class://java.lang.String");
			fail("chain to class found");
		} catch (UnsupportedOperationException e) {
		}
	}
}
