/*
 * Tests how SecurityUtils loads GSS proxy credentials and encodes user info. Proxies named alpha,
 * beta and delta come from CertificateFixture, and two of them are written to temp files.
 * X509_USER_PROXY points at delta's file during the test and is cleared in finally, so later tests
 * do not see it. encryptUserInfo and decryptPassword are checked as a round trip through
 * java.net.URI.
 */
package ncsa.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import junit.framework.TestCase;
import ncsa.common.NCSAException;

import org.ietf.jgss.GSSCredential;

import static ncsa.common.CertificateFixture.proxy;

public class SecurityUtilsTest extends TestCase
{
	/**
	 * Writes the bytes to a new temp file that is removed when the JVM exits.
	 */
	private static File file(byte[] data) throws Exception
	{
		File f = File.createTempFile("proxy", ".pem");
		f.deleteOnExit();
		FileOutputStream out = new FileOutputStream(f);
		out.write(data);
		out.close();
		return f;
	}

	/**
	 * The credential's name string holds the label given to proxy, so the checks use contains.
	 */
	private static String cn(GSSCredential cred) throws Exception
	{
		return cred.getName().toString();
	}

	public void testGetProxy() throws Exception
	{
		byte[] a = proxy("alpha");
		String b = file(proxy("beta")).getPath();
		String d = file(proxy("delta")).getPath();
		byte[] junk = "no proxy".getBytes();
		System.setProperty("X509_USER_PROXY", d);
		try
		{
			assertTrue(cn(SecurityUtils.getProxy(b)).contains("beta"));
			// With no arguments, getProxy reads its path from X509_USER_PROXY, here delta.
			assertTrue(cn(SecurityUtils.getProxy()).contains("delta"));
			// buffer, then location, then the default
			assertTrue(cn(SecurityUtils.getProxy(a, b, false, null)).contains("alpha"));
			assertTrue(cn(SecurityUtils.getProxy(null, b, true, d)).contains("beta"));
			// With no buffer and no location, the default from the property wins. The alternate b
			// is not used because the flag is false.
			assertTrue(cn(SecurityUtils.getProxy(null, null, false, b)).contains("delta"));
			// the alternate only on failure and when asked for
			assertTrue(cn(SecurityUtils.getProxy(junk, null, true, b)).contains("beta"));
			try
			{
				// With the flag false, a buffer that does not parse raises NCSAException instead
				// of falling back to b.
				SecurityUtils.getProxy(junk, null, false, b);
				fail("loaded a bad buffer");
			}
			catch (NCSAException e)
			{
			}
		}
		finally
		{
			System.clearProperty("X509_USER_PROXY");
		}
	}

	public void testEncryptUserInfo() throws Exception
	{
		// The password holds ':', '@', '/', a space, '%' and a quote. The encoded user info must
		// survive URI parsing unchanged, and its part after the first colon must decrypt back to
		// the original.
		String info = SecurityUtils.encryptUserInfo("bob", "p:w@/ %'");
		URI uri = new URI("ssh", info, "h", 22, "/", null, null);
		assertEquals(info, new URI(uri.toString()).getRawUserInfo());
		String pw = info.substring(info.indexOf(':') + 1);
		assertEquals("p:w@/ %'", SecurityUtils.decryptPassword(pw));
		// A value that was never encrypted passes through decryptPassword unchanged.
		assertEquals("plain", SecurityUtils.decryptPassword("plain"));
	}
}
