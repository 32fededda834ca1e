/*
 * Tests http URIs against a local HttpServer whose single handler answers every path with status
 * 200 and the path's bytes as the body. testList shows that listing a URI returns its path as
 * given. testCopy checks copies to a file name and into a folder. It also shows that two sources
 * flattened to one name are refused unless allowDuplicates is set.
 */
package ncsa.uri.handlers.file.paired;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import junit.framework.TestCase;
import ncsa.common.NCSAException;
import ncsa.uri.TreeFixture;
import ncsa.uri.exceptions.FileMappingException;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.UriUtils;

/**
 * http URIs: listing without a look at the server, copies to file against
 * a local server that answers each path with the path itself.
 */
public class HTTPHandlerTest extends TestCase {

	private HttpServer server;
	private String base;
	private File root;

	protected void setUp() throws Exception {
		// Port 0 lets the system choose a free port; base reads the chosen one back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange x) throws java.io.IOException {
				// The body is the request path, so a copied file's length equals its path's
				// length, as asserted for b.txt.
				byte[] body = x.getRequestURI().getPath().getBytes();
				x.sendResponseHeaders(200, body.length);
				OutputStream out = x.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		root = TreeFixture.make("dir/");
	}

	protected void tearDown() {
		server.stop(0);
		TreeFixture.delete(root);
	}

	private void copy(String target, boolean allowDuplicates, String... sources) throws Exception {
		UriTargetGroup g = new UriTargetGroup();
		g.setTargetURI(TreeFixture.uri(root, target));
		for (int i = 0; i < sources.length; i++) {
			g.addSourcePattern(new UriPattern(base + sources[i]));
		}
		// "" + allowDuplicates turns the flag into the string "true" or "false".
		UriUtils.copy(TreeFixture.list(g), TreeFixture.config("flatten", "true",
				"allowDuplicates", "" + allowDuplicates), false, true, true, null);
	}

	public void testList() throws Exception {
		List l = UriUtils.list(TreeFixture.list(new UriPattern(base + "/no/such/page.html")),
				TreeFixture.config("getAbsolutePaths", "true"), true, true).getSimpleResult();
		// The server answers any path, yet the listing only echoes the path given.
		assertEquals(TreeFixture.list("/no/such/page.html"), l);
	}

	public void testCopy() throws Exception {
		UriUtils.copy(new URI(base + "/a.txt"), TreeFixture.uri(root, "b.txt"), null);
		UriUtils.copy(new URI(base + "/a.txt"), TreeFixture.uri(root, "dir"), null);
		// into a folder each source goes under its host and path
		assertEquals(TreeFixture.set("b.txt", "dir/", "dir/127.0.0.1/", "dir/127.0.0.1/a.txt"), TreeFixture.tree(root));
		assertEquals("/a.txt".length(), new File(root, "b.txt").length());

		try {
			// Flattening /1/a.txt and /2/a.txt gives a.txt twice, so the mapping is refused.
			copy("dup", false, "/1/a.txt", "/2/a.txt");
			fail("two sources copied to one target");
		} catch (NCSAException e) {
			assertEquals(FileMappingException.class, e.getCause().getClass());
		}
		copy("dup", true, "/1/a.txt", "/2/a.txt");
		// With allowDuplicates the second copy is renamed, with the suffix placed before the
		// extension.
		assertEquals(TreeFixture.set("a.txt", "a_1.txt"), TreeFixture.tree(new File(root, "dup")));
	}
}
