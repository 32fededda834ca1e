package ncsa.uri.handlers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.Map;

import junit.framework.TestCase;
import ncsa.common.CertificateFixture;
import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.TreeFixture;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

/**
 * gsiftp URIs against the GSI GridFTP server named by the system properties
 * test.gridftp.host and test.gridftp.port. test.gridftp.dir is a folder of
 * that server, which runs on this machine, so the test reads it directly;
 * test.gridftp.proxy is a user proxy the server accepts, and the default
 * credential (X509_USER_PROXY, X509_CERT_DIR) is that proxy with the folder of
 * the CA that signed the server. Without test.gridftp.host nothing is run.
 */
public class GridFTPSchemesTest extends TestCase {

	private static final String HOST = System.getProperty("test.gridftp.host");

	private File local;
	private File remote;
	private String base;

	protected void setUp() throws Exception {
		if (HOST == null) {
			System.err.println("GridFTPSchemesTest: no test.gridftp.host, skipped");
			return;
		}
		local = TreeFixture.make("src/f1", "src/d/f2");
		remote = new File(System.getProperty("test.gridftp.dir"), "gftptest" + System.nanoTime());
		TreeFixture.add(remote, "a/f1", "a/d/f2");
		base = "gsiftp://" + HOST + ":" + System.getProperty("test.gridftp.port", "2811") + remote.getPath();
	}

	protected void tearDown() throws Exception {
		if (HOST == null) return;
		TreeFixture.delete(local);
		TreeFixture.delete(remote);
	}

	private URI gsi(String rel) throws Exception {
		return new URI(base + "/" + rel);
	}

	private static String read(File f) throws Exception {
		return new String(java.nio.file.Files.readAllBytes(f.toPath()));
	}

	private void mkdir(URI uri, Configuration c) throws Exception {
		UriUtils.mkdir(TreeFixture.list(new UriPattern(uri)), c, false, null);
	}

	public void testList() throws Exception {
		if (HOST == null) return;
		assertEquals(TreeFixture.set("f1", "d/f2"), TreeFixture.set(UriUtils.list(TreeFixture.list(new UriPattern(gsi("a"))),
				TreeFixture.config("getRelativePaths", "true"), true, true).getSimpleResult().toArray()));
	}

	public void testExists() throws Exception {
		if (HOST == null) return;
		Map m = UriUtils.exists(TreeFixture.list(new UriPattern(gsi("a/f1")), new UriPattern(gsi("a/none"))), null, false);
		assertEquals(Boolean.TRUE, m.get(gsi("a/f1")));
		assertEquals(Boolean.FALSE, m.get(gsi("a/none")));
	}

	public void testMkdir() throws Exception {
		if (HOST == null) return;
		mkdir(gsi("m/n"), null);
		assertTrue(new File(remote, "m/n").isDirectory());
	}

	public void testDelete() throws Exception {
		if (HOST == null) return;
		UriUtils.delete(gsi("a/d/f2"));
		assertEquals(TreeFixture.set("a/", "a/f1", "a/d/"), TreeFixture.tree(remote));
		UriUtils.delete(gsi("a"));
		assertEquals(TreeFixture.set(), TreeFixture.tree(remote));
	}

	public void testCopy() throws Exception {
		if (HOST == null) return;
		UriUtils.copy(TreeFixture.uri(local, "src"), gsi("up"), null);
		assertEquals(TreeFixture.set("f1", "d/", "d/f2"), TreeFixture.tree(new File(remote, "up")));
		UriUtils.copy(gsi("a/d"), gsi("d2"), null);
		assertEquals("a/d/f2", read(new File(remote, "d2/f2")));
		UriUtils.copy(gsi("a"), TreeFixture.uri(local, "down"), null);
		assertEquals(TreeFixture.set("f1", "d/", "d/f2"), TreeFixture.tree(new File(local, "down")));
		assertEquals("a/f1", read(new File(local, "down/f1")));
	}

	public void testMove() throws Exception {
		if (HOST == null) return;
		UriUtils.move(TreeFixture.uri(local, "src/f1"), gsi("f1"), null);
		UriUtils.move(gsi("f1"), gsi("g1"), null);
		UriUtils.move(gsi("g1"), TreeFixture.uri(local, "h1"), null);
		assertEquals("src/f1", read(new File(local, "h1")));
		assertEquals(TreeFixture.set("d/", "d/f2"), TreeFixture.tree(new File(local, "src")));
		assertEquals(TreeFixture.set("a/", "a/f1", "a/d/", "a/d/f2"), TreeFixture.tree(remote));
	}

	/**
	 * the server refuses a credential from a CA it does not trust, given as the
	 * configured proxyLocation (which replaces the default credential) of
	 * mkdir and exists
	 */
	public void testBadCredential() throws Exception {
		if (HOST == null) return;
		File bad = new File(local, "bad.pem");
		FileOutputStream f = new FileOutputStream(bad);
		f.write(CertificateFixture.proxy("stranger"));
		f.close();
		try {
			mkdir(gsi("b"), TreeFixture.config("proxyLocation", bad.getPath()));
			fail("connected with an untrusted credential");
		} catch (NCSAException e) {
			// the server's answer: 530, it could not verify the credential
			assertTrue(StringUtils.getStackTrace(e), StringUtils.getStackTrace(e).contains("Could not verify credential"));
		}
		assertFalse(new File(remote, "b").exists());
		// exists reports nothing for a path it could not reach
		assertEquals(0, UriUtils.exists(TreeFixture.list(new UriPattern(gsi("a/f1"))),
				TreeFixture.config("proxyLocation", bad.getPath()), false).size());
	}
}
