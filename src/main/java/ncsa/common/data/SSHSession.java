package ncsa.common.data;

import java.io.File;
import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.common.util.SecurityUtils;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

/**
 *  a connected ssh session (JSch) to the host of a URI. The user info of the URI
 *  gives the credentials: "user:password" or the form of SecurityUtils.encryptUserInfo;
 *  without a password the user's key files in ~/.ssh are used; without a user
 *  the system property user.name. Host keys are not checked.
 */
public class SSHSession
{
	private static final String[] KEY_FILES = {"id_rsa", "id_ecdsa", "id_ed25519", "id_dsa"};

	private Session session;

	/**
	 *  Connects to the host and port (default 22) of the endpoint
	 *
	 *@param  endpoint           the ssh URI
	 *@exception  NCSAException  if the connection or the login fails
	 */
	public SSHSession(URI endpoint) throws NCSAException
	{
		if (endpoint == null || endpoint.getHost() == null)
		{
			throw new NCSAException("no ssh host in " + endpoint);
		}
		String user = null;
		String password = null;
		String info = endpoint.getUserInfo();
		if (info != null)
		{
			int colon = info.indexOf(':');
			if (colon < 0)
			{
				user = info;
			}
			else
			{
				user = info.substring(0, colon);
				password = SecurityUtils.decryptPassword(info.substring(colon + 1));
			}
		}
		if (user == null || user.equals(""))
		{
			user = System.getProperty("user.name");
		}
		int port = endpoint.getPort() < 0 ? 22 : endpoint.getPort();
		try
		{
			JSch jsch = new JSch();
			if (password == null || password.equals(""))
			{
				File dir = new File(System.getProperty("user.home"), ".ssh");
				for (int i = 0; i < KEY_FILES.length; i++)
				{
					File key = new File(dir, KEY_FILES[i]);
					if (key.isFile())
					{
						jsch.addIdentity(key.getPath());
					}
				}
			}
			session = jsch.getSession(user, endpoint.getHost(), port);
			if (password != null && !password.equals(""))
			{
				session.setPassword(password);
			}
			session.setConfig("StrictHostKeyChecking", "no");
			session.connect();
		}
		catch (JSchException e)
		{
			throw new NCSAException("ssh " + user + "@" + endpoint.getHost() + ":" + port + ": " + e.getMessage(), e);
		}
	}

	/**
	 *  Opens a new, not yet connected, "exec" channel
	 *
	 *@return                    the channel (a ChannelExec)
	 *@exception  JSchException  if the channel cannot be opened
	 */
	public Channel getExecChannel() throws JSchException
	{
		return session.openChannel("exec");
	}

	/**
	 *  Disconnects the session
	 */
	public void close()
	{
		session.disconnect();
	}
}
