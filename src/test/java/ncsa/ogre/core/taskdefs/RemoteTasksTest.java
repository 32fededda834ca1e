/*
 * Tests ncsasshexec and the URI tasks over ssh and scp against an external sshd. Every method
 * returns at once when test.ssh.host is unset, including setUp and tearDown. setUp points
 * user.home at test.ssh.home for the key lookup and builds the endpoint that the tests prefix with
 * ssh or scp. tearDown restores user.home and deletes the local tree.
 */
package ncsa.ogre.core.taskdefs;

import java.io.File;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import ncsa.ogre.core.WorkflowFixture;
import ncsa.uri.TreeFixture;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * ncsasshexec (W12) and the uri tasks on ssh and scp URIs (W14) against the
 * sshd named by the system properties test.ssh.host, .port and .user;
 * test.ssh.home is a home folder whose .ssh holds the key the user logs in
 * with. Without test.ssh.host nothing is run.
 */
public class RemoteTasksTest extends TestCase
{
	/**
	 * Read once when the class loads; null disables every test in the class.
	 */
	private static final String HOST = System.getProperty("test.ssh.host");

	private String home;
	private String endpoint;
	private File root;

	protected void setUp() throws Exception
	{
		if (HOST == null)
		{
			System.err.println("RemoteTasksTest: no test.ssh.host, skipped");
			return;
		}
		home = System.getProperty("user.home");
		// The saved home is put back in tearDown; without that, later tests in the same JVM would
		// see the test home.
		System.setProperty("user.home", System.getProperty("test.ssh.home"));
		endpoint = "://" + System.getProperty("test.ssh.user") + "@" + HOST + ":"
				 + System.getProperty("test.ssh.port", "22");
		root = TreeFixture.make("src/a.txt", "src/sub/b.txt", "pack/inner/c.txt");
	}

	protected void tearDown()
	{
		if (HOST == null) return;
		System.setProperty("user.home", home);
		TreeFixture.delete(root);
	}

	public void testSshExec() throws Exception
	{
		if (HOST == null) return;
		File out = new File(root, "out.txt");
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<ncsasshexec endpoint='ssh" + endpoint + "/' execdir='/tmp' bufferout='true' buffererr='true'"
				 + " outputfile='" + out + "'><nested command='pwd'/><nested command='echo oops 1&gt;&amp;2'/></ncsasshexec>"
				 + "<ereturn globalname='out' get='output'/>"
				 + "<ereturn globalname='err' get='error'/>"
				 + "</esequence>"));

		assertEquals("/tmp\n", WorkflowFixture.global(p, "out"));
		assertEquals("oops\n", WorkflowFixture.global(p, "err"));
		assertEquals("/tmp\n", new String(java.nio.file.Files.readAllBytes(out.toPath())));
	}

	public void testFailingRemoteCommand() throws Exception
	{
		if (HOST == null) return;
		try
		{
			// The command writes "broken" to stderr and exits with 3; the check requires the text
			// after the start of the message (index > 0).
			WorkflowFixture.run(WorkflowFixture.main("<ncsasshexec endpoint='ssh" + endpoint
					 + "/' command='echo broken 1&gt;&amp;2; exit 3'/>"));
			fail("a failing remote command must fail the task");
		}
		catch (BuildException e)
		{
			assertTrue(e.getMessage(), e.getMessage().indexOf("exit status 3: broken") > 0);
		}
	}

	public void testSshUris() throws Exception
	{
		if (HOST == null) return;
		String d = root.getPath();
		// The nanoTime suffix gives each run a fresh remote directory, which the last uridelete
		// removes.
		String r = "ssh" + endpoint + "/tmp/tasktest" + System.nanoTime();
		String rel = "<configuration><attribute name='getRelativePaths' value='true'/></configuration>";
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<tar destfile='" + d + "/arch.tar' basedir='" + d + "/pack'/>"
				 + "<urimkdir dir='" + r + "/made/deep'/>"
				 + "<uritouch file='" + r + "/made/t.txt' create='true'/>"
				 + "<uricopy from='file://" + d + "/src' to='" + r + "/up'/>"
				 + "<uricopy from='file://" + d + "/arch.tar' to='scp" + r.substring(3) + "/arch.tar'/>"
				 + "<uriexists><path baseuri='" + r + "/made/t.txt'/><path baseuri='" + r + "/none'/></uriexists>"
				 + "<ereturn globalname='exists' get='results'/>"
				 + "<urimove from='" + r + "/made/t.txt' to='" + r + "/moved.txt'/>"
				 + "<uridelete path='" + r + "/made'/>"
				 + "<urimkdir dir='file://" + d + "/stage'/>"
				 + "<uristagefrom targetdir='" + d + "/stage' untarto='parent' chmodtype='both' permissions='750'>"
				 + "<source baseuri='" + r + "/arch.tar'/></uristagefrom>"
				 + "<urilist fullscan='true'>" + rel + "<pattern baseuri='" + r + "'/></urilist>"
				 + "<ereturn globalname='listed' get='simpleResult'/>"
				 + "<uridelete><pattern baseuri='" + r + "'/></uridelete>"
				 + "</esequence>"));

		Map exists = (Map) WorkflowFixture.global(p, "exists");
		assertEquals(Boolean.TRUE, exists.get(new java.net.URI(r + "/made/t.txt")));
		assertEquals(Boolean.FALSE, exists.get(new java.net.URI(r + "/none")));
		// made was deleted and t.txt was moved to moved.txt, which leaves only the archive,
		// moved.txt and the copied src tree under up.
		assertEquals(TreeFixture.set("arch.tar", "moved.txt", "up/a.txt", "up/sub/b.txt"),
				TreeFixture.set(((List) WorkflowFixture.global(p, "listed")).toArray()));
		// The tar of pack holds inner/c.txt; untarto='parent' places it straight under stage, and
		// permissions 750 make it executable.
		File c = new File(d, "stage/inner/c.txt");
		assertTrue(c.isFile() && c.canExecute());
	}
}
