/*
 * Runs UriUtils operations on ssh and scp URIs against a remote host given by system properties.
 * Each test is skipped when test.ssh.host is unset. setUp points user.home at test.ssh.home,
 * builds a local tree and picks a fresh remote folder under /tmp. tearDown deletes that remote
 * folder, then restores user.home and deletes the local tree. testSimpleOperations covers mkdir,
 * create, touch, exists, list and delete, and testCopyAndMove covers copies and moves in both
 * directions.
 */
package ncsa.uri.handlers;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;
import ncsa.uri.TreeFixture;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.UriUtils;

/**
 * ssh and scp URIs against the sshd named by the system properties
 * test.ssh.host, test.ssh.port and test.ssh.user; test.ssh.home is a home
 * folder whose .ssh holds the key the user logs in with. Without
 * test.ssh.host nothing is run.
 */
public class SshSchemesTest extends TestCase {

	private static final String HOST = System.getProperty("test.ssh.host");

	private String home;
	private File root;
	private String remote;

	protected void setUp() throws Exception {
		if (HOST == null) {
			System.err.println("SshSchemesTest: no test.ssh.host, skipped");
			return;
		}
		home = System.getProperty("user.home");
		// The old value is kept in home so tearDown can put it back; meanwhile the .ssh holding
		// the login key is the one under user.home.
		System.setProperty("user.home", System.getProperty("test.ssh.home"));
		root = TreeFixture.make("src/f1", "src/d/f2", "src/d/e/f3");
		// remote has no scheme so "ssh" or "scp" can be put in front; nanoTime gives each run its
		// own folder.
		remote = "://" + System.getProperty("test.ssh.user") + "@" + HOST + ":"
				+ System.getProperty("test.ssh.port", "22") + "/tmp/uritest" + System.nanoTime();
	}

	protected void tearDown() throws Exception {
		if (HOST == null) return;
		try {
			// The finally restores user.home and deletes the local tree even when the remote
			// delete throws.
			UriUtils.delete(new URI("ssh" + remote));
		} finally {
			System.setProperty("user.home", home);
			TreeFixture.delete(root);
		}
	}

	private URI ssh(String rel) throws Exception {
		return new URI("ssh" + remote + "/" + rel);
	}

	private List list(URI uri) throws Exception {
		return UriUtils.list(TreeFixture.list(new UriPattern(uri)), TreeFixture.config("getRelativePaths", "true"),
				true, true).getSimpleResult();
	}

	public void testSimpleOperations() throws Exception {
		if (HOST == null) return;
		UriUtils.mkdir(TreeFixture.list(new UriPattern(ssh("m/n"))), null, false, null);
		UriUtils.create(ssh("m/f"));
		UriUtils.touch(TreeFixture.list(new UriPattern(ssh("m/g"))), null, true, true, null);
		UriPattern p = new UriPattern(ssh("m/f"));
		Map m = UriUtils.exists(TreeFixture.list(p, new UriPattern(ssh("m/none"))), null, false);
		assertEquals(Boolean.TRUE, m.get(ssh("m/f")));
		assertEquals(Boolean.FALSE, m.get(ssh("m/none")));
		// retainDirectories true with retainFiles false lists only the folder n, leaving out the
		// files f and g.
		List dirs = UriUtils.list(TreeFixture.list(new UriPattern(ssh("m"))), TreeFixture.config(
				"getRelativePaths", "true", "retainDirectories", "true", "retainFiles", "false"), true, true).getSimpleResult();
		assertEquals(TreeFixture.list("n"), dirs);
		// The scp scheme lists the same remote folder as ssh.
		assertEquals(TreeFixture.set("f", "g"), TreeFixture.set(list(new URI("scp" + remote + "/m")).toArray()));
		UriUtils.delete(ssh("m/f"));
		// With no retain settings, the listing of m holds only files, so n is absent and only g
		// remains after f is deleted.
		assertEquals(TreeFixture.list("g"), list(ssh("m")));
	}

	public void testCopyAndMove() throws Exception {
		if (HOST == null) return;
		UriUtils.copy(TreeFixture.uri(root, "src"), ssh("up"), null);
		// Relative paths of files only are returned; the folders d and d/e are not listed.
		assertEquals(TreeFixture.set("f1", "d/f2", "d/e/f3"), TreeFixture.set(list(ssh("up")).toArray()));
		UriUtils.copy(ssh("up/d"), ssh("d2"), null);
		UriUtils.move(ssh("d2"), ssh("d3"), null);
		assertFalse(UriUtils.exists(ssh("d2")));
		UriUtils.copy(ssh("d3"), TreeFixture.uri(root, "down"), null);
		// "down" does not exist, so the contents of d3 land directly in it.
		assertEquals(TreeFixture.set("f2", "e/", "e/f3"), TreeFixture.tree(new File(root, "down")));
		UriUtils.move(ssh("up/f1"), TreeFixture.uri(root, "f1"), null);
		assertTrue(new File(root, "f1").isFile());
		assertFalse(UriUtils.exists(ssh("up/f1")));

		// resource to ssh goes through a local staging folder
		UriPattern p = new UriPattern("resource:///");
		p.addInclude("ncsa/uri/util/PathUtils.class");
		UriTargetGroup g = new UriTargetGroup();
		g.setTargetURI(ssh("PathUtils.class"));
		g.addSourcePattern(p);
		UriUtils.copy(TreeFixture.list(g), null, false, true, true, null);
		assertTrue(UriUtils.exists(ssh("PathUtils.class")));
	}
}
