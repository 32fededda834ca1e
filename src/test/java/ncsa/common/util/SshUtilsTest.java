/*
 * Runs SshUtils against a live sshd named by system properties. setUp logs in by key and makes a
 * unique working directory name, and tearDown removes that directory and closes the session. If no
 * host is set, session stays null and every sshd test returns at once. checkAck is tested on an
 * in-memory stream and always runs.
 */
package ncsa.common.util;

import java.io.ByteArrayInputStream;
import java.net.URI;

import junit.framework.TestCase;
import ncsa.common.NCSAException;
import ncsa.common.data.NCSAOutputPipe;
import ncsa.common.data.SSHSession;

/**
 *  needs an sshd given by the system properties test.ssh.host, .port, .user,
 *  .password and .home (a home folder whose .ssh holds a key the user logs in with);
 *  without them only checkAck is tested
 */
public class SshUtilsTest extends TestCase
{
	/**
	 * These are read once, when the class loads.
	 */
	private static final String HOST = System.getProperty("test.ssh.host");
	private static final String USER = System.getProperty("test.ssh.user");
	private static final String PASSWORD = System.getProperty("test.ssh.password");

	private SSHSession session;
	private String dir;

	/**
	 * Builds an ssh URI from the given user info; the port defaults to 22.
	 */
	private static SSHSession connect(String userInfo) throws Exception
	{
		return new SSHSession(new URI("ssh", userInfo, HOST,
				Integer.parseInt(System.getProperty("test.ssh.port", "22")), "/", null, null));
	}

	protected void setUp() throws Exception
	{
		if (HOST == null)
		{
			System.err.println("SshUtilsTest: no test.ssh.host, sshd tests skipped");
			return;
		}
		String home = System.getProperty("user.home");
		// Pointing user.home at test.ssh.home makes login use the key in its .ssh. The finally
		// block restores the real home even if login fails.
		System.setProperty("user.home", System.getProperty("test.ssh.home"));
		try
		{
			session = connect(USER);
		}
		finally
		{
			System.setProperty("user.home", home);
		}
		// The name has a space and a single quote to exercise shell quoting, and nanoTime keeps it
		// unique per run.
		dir = "/tmp/ssh test's " + System.nanoTime();
	}

	protected void tearDown() throws Exception
	{
		if (session != null)
		{
			// Each ' becomes '\'' inside single quotes, so the path stays one shell word; "ssh
			// test's" becomes 'ssh test'\''s'.
			SshUtils.exec(session, "rm -rf '" + dir.replace("'", "'\\''") + "'");
			session.close();
			// A second close must not throw, or tearDown fails.
			session.close();
		}
	}

	public void testExec() throws Exception
	{
		if (session == null) return;
		NCSAOutputPipe out = new NCSAOutputPipe();
		NCSAOutputPipe err = new NCSAOutputPipe();
		// Standard output and standard error arrive in separate pipes.
		SshUtils.exec(session, "echo out; echo err >&2", out, err);
		assertEquals("out\n", out.readReply());
		assertEquals("err\n", err.readReply());
		try
		{
			// A nonzero exit raises NCSAException whose message carries the status and the stderr
			// text.
			SshUtils.exec(session, "echo oops >&2; exit 3");
			fail("exit status 3 passed");
		}
		catch (NCSAException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("exit status 3: oops"));
		}
	}

	public void testFileOps() throws Exception
	{
		if (session == null) return;
		String sub = dir + "/a/b";
		String file = sub + "/f";
		SshUtils.mkdirs(sub, session);
		assertTrue(SshUtils.isDirectory(sub, session));
		assertFalse(SshUtils.exists(file, session));
		// A time of 1000000000000 ms must set the modification time to 1000000000 s, as the stat
		// %Y output shows.
		SshUtils.touch(file, session, 1000000000000L);
		assertTrue(SshUtils.exists(file, session));
		assertFalse(SshUtils.isDirectory(file, session));
		NCSAOutputPipe out = new NCSAOutputPipe();
		SshUtils.exec(session, "stat -c %Y '" + file.replace("'", "'\\''") + "'", out, null);
		assertEquals("1000000000", out.readReply().trim());
		try
		{
			// removeDir refuses a directory that still holds a file and says "not empty".
			SshUtils.removeDir(sub, session);
			fail("removed a full directory");
		}
		catch (NCSAException e)
		{
			assertTrue(e.getMessage().contains("not empty"));
		}
		SshUtils.deleteFile(file, false, session);
		SshUtils.removeDir(sub, session);
		assertFalse(SshUtils.exists(sub, session));
	}

	public void testPasswordLogin() throws Exception
	{
		if (session == null) return;
		// Login must work with encrypted user info and with a plain user:password, and must fail
		// with a wrong password.
		connect(SecurityUtils.encryptUserInfo(USER, PASSWORD)).close();
		connect(USER + ":" + PASSWORD).close();
		try
		{
			connect(USER + ":x" + PASSWORD);
			fail("bad password accepted");
		}
		catch (NCSAException e)
		{
		}
	}

	public void testCheckAck() throws Exception
	{
		// A 0 byte returns 0. A 2 returns 2 and reads the message up to the newline into sb. 'C'
		// is returned as read. End of stream returns -1 and leaves sb unchanged.
		ByteArrayInputStream in = new ByteArrayInputStream("\0\2bad\nC".getBytes());
		StringBuffer sb = new StringBuffer();
		assertEquals(0, SshUtils.checkAck(in, sb));
		assertEquals(2, SshUtils.checkAck(in, sb));
		assertEquals("bad", sb.toString());
		assertEquals('C', SshUtils.checkAck(in, sb));
		assertEquals(-1, SshUtils.checkAck(in, sb));
		assertEquals("bad", sb.toString());
	}
}
