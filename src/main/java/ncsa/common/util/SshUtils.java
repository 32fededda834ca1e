package ncsa.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import ncsa.common.NCSAException;
import ncsa.common.data.NCSAOutputPipe;
import ncsa.common.data.SSHSession;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

/**
 *  commands and file operations on a remote host over an SSHSession. Paths are
 *  quoted for the remote shell; command lines given to exec are run as they are.
 */
public class SshUtils
{
	/**
	 *  Runs a command and waits for it to end
	 *
	 *@param  session            the session
	 *@param  cmd                the command line
	 *@param  out                receives the standard output, or null
	 *@param  err                receives the error output, or null
	 *@exception  NCSAException  if the command cannot be run or ends with a non-zero
	 *      exit status (the message holds the error output)
	 */
	public static void exec(SSHSession session, String cmd, NCSAOutputPipe out,
			NCSAOutputPipe err) throws NCSAException
	{
		if (err == null)
		{
			err = new NCSAOutputPipe();
		}
		int status = run(session, cmd, out, err);
		if (status != 0)
		{
			String text = err.readReply();
			throw new NCSAException("ssh exec \"" + cmd + "\": exit status " + status
					+ (text == null ? "" : ": " + text.trim()));
		}
	}

	/**
	 *  Runs a command and waits for it to end
	 *
	 *@param  session            the session
	 *@param  cmd                the command line
	 *@exception  NCSAException  if it fails (see exec with pipes)
	 */
	public static void exec(SSHSession session, String cmd) throws NCSAException
	{
		exec(session, cmd, null, null);
	}

	/**
	 *@return                    true if the remote path exists
	 *@exception  NCSAException  if the session fails
	 */
	public static boolean exists(String path, SSHSession session) throws NCSAException
	{
		return run(session, "test -e " + quote(path), null, null) == 0;
	}

	/**
	 *@return                    true if the remote path is a directory
	 *@exception  NCSAException  if the session fails
	 */
	public static boolean isDirectory(String path, SSHSession session) throws NCSAException
	{
		return run(session, "test -d " + quote(path), null, null) == 0;
	}

	/**
	 *  Creates a remote directory and its missing parents
	 *
	 *@exception  NCSAException  if it cannot be created
	 */
	public static void mkdirs(String path, SSHSession session) throws NCSAException
	{
		exec(session, "mkdir -p -- " + quote(path));
	}

	/**
	 *  Deletes a remote file
	 *
	 *@param  path               the file
	 *@param  force              true to ignore a missing file
	 *@param  session            the session
	 *@exception  NCSAException  if it cannot be deleted
	 */
	public static void deleteFile(String path, boolean force, SSHSession session)
			throws NCSAException
	{
		exec(session, (force ? "rm -f -- " : "rm -- ") + quote(path));
	}

	/**
	 *  Removes an empty remote directory
	 *
	 *@exception  NCSAException  if it cannot be removed; for a directory that is not
	 *      empty the message contains "not empty"
	 */
	public static void removeDir(String path, SSHSession session) throws NCSAException
	{
		try
		{
			exec(session, "rmdir -- " + quote(path));
		}
		catch (NCSAException e)
		{
			NCSAOutputPipe list = new NCSAOutputPipe();
			if (run(session, "ls -A -- " + quote(path), list, null) == 0
					 && list.readReply().length() > 0)
			{
				throw new NCSAException("cannot remove " + path + ": directory not empty", e);
			}
			throw e;
		}
	}

	/**
	 *  Creates a remote file if missing and sets its modification time (to the second)
	 *
	 *@param  path               the file
	 *@param  session            the session
	 *@param  millis             the time, in milliseconds since 1970
	 *@exception  NCSAException  if it fails
	 */
	public static void touch(String path, SSHSession session, long millis)
			throws NCSAException
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm.ss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		exec(session, "env TZ=UTC0 touch -t " + format.format(new Date(millis)) + " -- " + quote(path));
	}

	/**
	 *  Reads the acknowledgement of the scp protocol
	 *
	 *@param  in               the channel input
	 *@param  sb               receives the message of an error (code 1 or 2)
	 *@return                  0 for success, 1 or 2 for an error, -1 at the end of
	 *      the stream, else the byte read (e.g. 'C', a file header follows)
	 *@exception  IOException  if reading fails
	 */
	public static int checkAck(InputStream in, StringBuffer sb) throws IOException
	{
		int b = in.read();
		if (b == 1 || b == 2)
		{
			int c;
			while ((c = in.read()) != -1 && c != '\n')
			{
				sb.append((char) c);
			}
		}
		return b;
	}

	/**
	 *  Runs a command, waits until the channel closes and closes the pipes
	 *
	 *@return                    the exit status (-1 if none was sent)
	 */
	private static int run(SSHSession session, String cmd, NCSAOutputPipe out,
			NCSAOutputPipe err) throws NCSAException
	{
		ChannelExec channel = null;
		try
		{
			channel = (ChannelExec) session.getExecChannel();
			channel.setCommand(cmd);
			channel.setInputStream(null);
			channel.setOutputStream(out == null ? OutputStream.nullOutputStream() : out, true);
			channel.setErrStream(err == null ? OutputStream.nullOutputStream() : err, true);
			channel.connect();
			while (!channel.isClosed())
			{
				Thread.sleep(20);
			}
			if (out != null)
			{
				out.close();
			}
			if (err != null)
			{
				err.close();
			}
			return channel.getExitStatus();
		}
		catch (JSchException e)
		{
			throw new NCSAException("ssh exec \"" + cmd + "\"", e);
		}
		catch (IOException e)
		{
			throw new NCSAException("ssh exec \"" + cmd + "\"", e);
		}
		catch (InterruptedException e)
		{
			throw new NCSAException("ssh exec \"" + cmd + "\" interrupted", e);
		}
		finally
		{
			if (channel != null)
			{
				channel.disconnect();
			}
		}
	}

	/**
	 *  Quotes a value as one word for the remote shell
	 */
	public static String quote(String s)
	{
		return "'" + s.replace("'", "'\\''") + "'";
	}
}
