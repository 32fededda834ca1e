package ncsa.common.util;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import ncsa.common.NCSAException;

import org.globus.common.CoGProperties;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.ietf.jgss.GSSCredential;

/**
 *  loading of GSI proxy credentials, and the user info form of ssh credentials
 */
public class SecurityUtils
{
	/** marks an encoded password in the user info made by encryptUserInfo */
	private static final String PASSWORD_MARKER = "b64=";

	/**
	 *  Loads the proxy credential from the default location, as jglobus's
	 *  CoGProperties names it
	 *
	 *@return                    the credential
	 *@exception  NCSAException  if it cannot be loaded
	 */
	public static GSSCredential getProxy() throws NCSAException
	{
		return getProxy(CoGProperties.getDefault().getProxyFile());
	}

	/**
	 *  Loads a proxy credential (PEM certificate(s) and key in one file)
	 *
	 *@param  location           the proxy file
	 *@return                    the credential
	 *@exception  NCSAException  if it cannot be loaded
	 */
	public static GSSCredential getProxy(String location) throws NCSAException
	{
		try
		{
			return toGSS(new X509Credential(location));
		}
		catch (Exception e)
		{
			throw new NCSAException("cannot load proxy " + location, e);
		}
	}

	/**
	 *  Loads a proxy credential from the buffer if given, else from proxyLoc
	 *  if given, else from the default location; if that fails and tryAlternate
	 *  is set, from altProxyLoc (when not null) instead
	 *
	 *@param  buffer             proxy file contents, or null
	 *@param  proxyLoc           proxy file, or null
	 *@param  tryAlternate       true to fall back on altProxyLoc
	 *@param  altProxyLoc        proxy file to fall back on, or null
	 *@return                    the credential
	 *@exception  NCSAException  if no credential can be loaded
	 */
	public static GSSCredential getProxy(byte[] buffer, String proxyLoc,
			boolean tryAlternate, String altProxyLoc) throws NCSAException
	{
		try
		{
			if (buffer != null)
			{
				try
				{
					return toGSS(new X509Credential(new ByteArrayInputStream(buffer)));
				}
				catch (Exception e)
				{
					throw new NCSAException("cannot load proxy from buffer", e);
				}
			}
			if (proxyLoc != null)
			{
				return getProxy(proxyLoc);
			}
			return getProxy();
		}
		catch (NCSAException e)
		{
			if (tryAlternate && altProxyLoc != null)
			{
				return getProxy(altProxyLoc);
			}
			throw e;
		}
	}

	/**
	 *  Makes the user info of a URI (user:password) for SSHSession. The password
	 *  is Base64 encoded (URL alphabet) after a marker so that any character
	 *  survives the URI. This is a plain, reversible encoding, not a protection.
	 *
	 *@param  user      user name
	 *@param  password  password, or null for none
	 *@return           the user info
	 */
	public static String encryptUserInfo(String user, String password)
	{
		if (password == null)
		{
			return user;
		}
		return user + ":" + PASSWORD_MARKER + Base64.getUrlEncoder().withoutPadding()
				.encodeToString(password.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 *  Reverses the encoding of encryptUserInfo; a password without the marker is returned as is
	 *
	 *@param  password  the password part of a user info
	 *@return           the password
	 */
	public static String decryptPassword(String password)
	{
		if (password == null || !password.startsWith(PASSWORD_MARKER))
		{
			return password;
		}
		return new String(Base64.getUrlDecoder().decode(
				password.substring(PASSWORD_MARKER.length())), StandardCharsets.UTF_8);
	}

	private static GSSCredential toGSS(X509Credential cred) throws Exception
	{
		return new GlobusGSSCredentialImpl(cred, GSSCredential.INITIATE_AND_ACCEPT);
	}
}
