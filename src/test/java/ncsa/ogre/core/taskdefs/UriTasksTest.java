/*
 * Tests the URI tasks on local file URIs and staging into a directory, then copying, checking and
 * listing sources reached over http, resource: and classpath: URIs. setUp builds a fresh tree
 * under root for each test and tearDown deletes it. Each test runs one workflow and then checks
 * the globals it returned and the files on disk.
 */
package ncsa.ogre.core.taskdefs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Map;

import junit.framework.TestCase;

import ncsa.ogre.core.WorkflowFixture;
import ncsa.uri.TreeFixture;

import org.apache.tools.ant.Project;

import com.sun.net.httpserver.HttpServer;

/**
 * The uri tasks on file URIs (W13), stagefrom with gzip untar and chmod, and
 * http, classpath and resource sources copied, listed and checked (W16).
 */
public class UriTasksTest extends TestCase
{
	private File root;

	protected void setUp() throws Exception
	{
		root = TreeFixture.make("src/a.txt", "src/sub/b.txt", "pack/inner/c.txt");
	}

	protected void tearDown()
	{
		TreeFixture.delete(root);
	}

	public void testFileUris() throws Exception
	{
		String d = root.getPath();
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<tar destfile='" + d + "/arch.tar.gz' basedir='" + d + "/pack' compression='gzip'/>"
				 + "<urimkdir parent='file://" + d + "/made/deep/x'/>"
				 + "<uritouch file='file://" + d + "/made/deep/t.txt' create='true'/>"
				 + "<urilist fullscan='true'><configuration><attribute name='getRelativePaths' value='true'/>"
				 + "</configuration><pattern baseuri='file://" + d + "/src'><nested include='**/*.txt'/></pattern></urilist>"
				 + "<ereturn globalname='listed' get='simpleResult'/>"
				 + "<uriexists><path baseuri='file://" + d + "/made/deep/t.txt'/><path baseuri='file://" + d + "/none'/></uriexists>"
				 + "<ereturn globalname='exists' get='results'/>"
				 + "<uricopy from='file://" + d + "/src' to='file://" + d + "/copy'/>"
				 + "<urimove from='file://" + d + "/made/deep/t.txt' to='file://" + d + "/moved.txt'/>"
				 + "<uridelete path='file://" + d + "/made'/>"
				 + "<urimkdir dir='file://" + d + "/stage'/>"
				 + "<uristagefrom targetdir='" + d + "/stage' untarto='filename' decompression='gzip' chmodtype='files' permissions='700'>"
				 + "<source baseuri='file://" + d + "/arch.tar.gz'/></uristagefrom>"
				 + "</esequence>"));

		assertEquals(TreeFixture.set("a.txt", "sub/b.txt"), TreeFixture.set(((java.util.List) WorkflowFixture.global(p, "listed")).toArray()));
		Map exists = (Map) WorkflowFixture.global(p, "exists");
		// The exists results are keyed by URI; the key for t.txt is looked up in normalized form,
		// and none.txt is expected to map to false.
		assertEquals(Arrays.asList(new Boolean[]{Boolean.TRUE, Boolean.FALSE}), Arrays.asList(new Object[]{
				exists.get(new File(d, "made/deep/t.txt").toURI().normalize()), exists.get(new File(d, "none").toURI())}));
		assertTrue(new File(d, "copy/sub/b.txt").isFile());
		assertTrue(new File(d, "moved.txt").isFile());
		assertFalse(new File(d, "made").exists());
		// With untarto='filename', arch.tar.gz unpacks into stage/arch, so c.txt lands at
		// stage/arch/inner/c.txt; chmodtype files with 700 makes it executable.
		File c = new File(d, "stage/arch/inner/c.txt");
		assertTrue(c.isFile() && c.canExecute());
		// The staged archive is expected to be gone from stage after unpacking.
		assertFalse(new File(d, "stage/arch.tar.gz").exists());
	}

	public void testStageToRelativeDir() throws Exception
	{
		// A relative path resolved against the working directory, checking that stagefrom accepts
		// a target that is not absolute; finally removes it.
		File stage = new File(root.getName());
		try
		{
			WorkflowFixture.run(WorkflowFixture.main("<uristagefrom targetdir='" + stage.getPath() + "' chmodtype='files' permissions='700'>"
					 + "<source baseuri='file://" + root.getPath() + "/src'/></uristagefrom>"));

			// Staging src copies sub/b.txt under stage, and 700 on files makes it executable.
			assertTrue(new File(stage, "sub/b.txt").canExecute());
		}
		finally
		{
			TreeFixture.delete(stage);
		}
	}

	public void testHttpClasspathAndResourceSources() throws Exception
	{
		// Port 0 takes any free port on loopback; the handler answers every path with the four
		// bytes "page", so /index.html is served too.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", x -> {
			byte[] b = "page".getBytes();
			x.sendResponseHeaders(200, b.length);
			OutputStream o = x.getResponseBody();
			o.write(b);
			o.close();
		});
		http.start();
		String d = root.getPath();
		Project p;
		try
		{
			p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
					 + "<uricopy from='http://127.0.0.1:" + http.getAddress().getPort() + "/index.html' to='file://" + d + "/index.html'/>"
					 + "<uricopy><group target='file://" + d + "/res'><sourcepattern baseuri='resource:///'>"
					 + "<nested include='ncsa/common/taskdefs.properties'/></sourcepattern></group></uricopy>"
					 + "<uriexists merge='false'><path baseuri='resource:///ncsa/common/handlermap.txt'/>"
					 + "<path baseuri='resource:///ncsa/common/none.txt'/></uriexists>"
					 + "<ereturn globalname='exists' get='results'/>"
					 + "<urilist fullscan='true'><configuration><attribute name='getRelativePaths' value='true'/></configuration>"
					 + "<pattern baseuri='classpath://java.class.path'><nested include='ncsa/common/*.txt'/></pattern></urilist>"
					 + "<ereturn globalname='listed' get='simpleResult'/>"
					 + "</esequence>"));
		}
		finally
		{
			// Stopped in finally so the port is released even if the workflow fails.
			http.stop(0);
		}

		assertEquals("page", new String(java.nio.file.Files.readAllBytes(new File(d, "index.html").toPath())));
		assertTrue(new File(d, "res").length() > 0);
		Map exists = (Map) WorkflowFixture.global(p, "exists");
		assertEquals(Boolean.TRUE, exists.get(new java.net.URI("resource:///ncsa/common/handlermap.txt")));
		assertEquals(Boolean.FALSE, exists.get(new java.net.URI("resource:///ncsa/common/none.txt")));
		assertTrue(((java.util.List) WorkflowFixture.global(p, "listed")).contains("ncsa/common/handlermap.txt"));
	}
}
