package ncsa.common;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.globus.gsi.X509Credential;

/**
 * Certificates for the tests: RSA key pairs, certificates signed by an
 * issuer's keys (a CA's own with the CA constraint), and self-signed
 * credentials in the proxy file format.
 */
public class CertificateFixture
{
	public static KeyPair keys() throws Exception
	{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		return generator.generateKeyPair();
	}

	/** a certificate for subject, valid for a day, signed with issuerKeys */
	public static X509Certificate certificate(String subject, KeyPair subjectKeys, String issuer,
			KeyPair issuerKeys, boolean ca) throws Exception
	{
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(new X500Principal(issuer));
		g.setSubjectDN(new X500Principal(subject));
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000));
		g.setPublicKey(subjectKeys.getPublic());
		g.setSignatureAlgorithm("SHA256withRSA");
		if (ca)
		{
			g.addExtension("2.5.29.19", true, new BasicConstraints(true));
		}
		return g.generate(issuerKeys.getPrivate());
	}

	/** a self-signed credential for CN=name in the proxy file format (PEM certificate and key) */
	public static byte[] proxy(String name) throws Exception
	{
		KeyPair keys = keys();
		X509Certificate cert = certificate("CN=" + name, keys, "CN=" + name, keys, false);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new X509Credential(keys.getPrivate(), new X509Certificate[]{cert}).save(out);
		return out.toByteArray();
	}
}
