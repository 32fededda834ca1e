package melranor;

import java.security.Principal;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.X509Name;
import org.globus.common.CoGProperties;
import org.globus.gsi.SigningPolicy;
import org.globus.gsi.TrustedCertificates;
import org.globus.gsi.gssapi.jaas.GlobusPrincipal;
import org.globus.gsi.proxy.ProxyPathValidator;
import org.xmlpull.v1.builder.XmlElement;

import melranor.genericdb.GenericXDirectoryService;

import xsul.XsulException;
import xsul.signature.SoapBodySignature;

/**
 * Starts a directory service (XDRS) and returns; the service keeps running in its own threads,
 * and one JVM may start several on different ports.
 *
 *   java -Dmelranor=hsqldb|postgres|mysql melranor.Run [--port N] [--quiet] [--unsecure]
 *
 * The back end is chosen by the system property melranor (hsqldb when unset), each with its own
 * settings: xdrs_hsqldb_dbname (HSQLDB database, "." = in memory, shared by the whole JVM),
 * xdrs_postgresql_url, xdrs_mysql_url (JDBC URLs). --port 0, the default, takes a free port;
 * getServerPort() tells the one taken.
 *
 * Without --unsecure a signed call (xsul.signature.SoapBodySignature) is served only when its
 * signature matches and its certificate chain leads to a CA trusted here: the CA certificates
 * and signing policies of the Globus certificate directory (-DX509_CERT_DIR=DIR, else the
 * "cacert" CoG property, ~/.globus/certificates or /etc/grid-security/certificates), read when
 * the server starts. The DN of the signing certificate, written as the signer's credential
 * names it ("C=US,O=...,CN=..."), is then the caller's for that call, and the service decides
 * whether the call is allowed before it runs. Calls that come unsigned are served with no signer.
 */
public class Run
{
  private static final String USAGE =
    "usage: java -Dmelranor=hsqldb|postgres|mysql "+Run.class.getName()+
    " [--port N] [--quiet] [--unsecure]";

  private static int serverPort = -1;

  private static final ThreadLocal connectionContext = new ThreadLocal() {
      protected Object initialValue() {
        return new ConnectionContext(null);
      }
    };

  public static void main(String[] args)
    throws Exception
  {
    int port = 0;
    boolean quiet = false;
    boolean secure = true;
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--port") && i + 1 < args.length) {
        port = Integer.parseInt(args[++i]);
      } else if (args[i].equals("--quiet")) {
        quiet = true;
      } else if (args[i].equals("--unsecure")) {
        secure = false;
      } else {
        throw new IllegalArgumentException("unknown argument '"+args[i]+"'\n"+USAGE);
      }
    }

    String backEnd = System.getProperty("melranor", "hsqldb");
    final GenericXDirectoryService impl;
    if (backEnd.equals("hsqldb")) {
      impl = new melranor.hsqldb.ServiceImpl();
    } else if (backEnd.equals("postgres")) {
      impl = new melranor.postgres.ServiceImpl();
    } else if (backEnd.equals("mysql")) {
      impl = new melranor.mysql.ServiceImpl();
    } else {
      throw new IllegalArgumentException("unknown back end -Dmelranor="+backEnd+"\n"+USAGE);
    }

    final TrustedCertificates trusted = secure
      ? TrustedCertificates.load(CoGProperties.getDefault().getCaCertLocations()) : null;
    BasicXdrsService service = new BasicXdrsService(port, impl) {
        public XmlElement processMessage(XmlElement message)
        {
          Principal signerDn = trusted == null ? null : signerOf(message, trusted);
          connectionContext.set(new ConnectionContext(signerDn));
          try {
            if (signerDn != null) {
              impl.isAuthorized(signerDn, message);
            }
            return super.processMessage(message);
          } finally {
            connectionContext.remove();
          }
        }
      };
    service.start();
    serverPort = service.getServerPort();
    if (!quiet) {
      System.err.println("XDRS ("+backEnd+(secure ? "" : ", unsecure")+
                         ") serving on http://localhost:"+serverPort+"/");
    }
  }

  /**
   * DN of the signer of message, null when it is unsigned.
   * @throws XsulException when the signature does not match or its chain is not trusted
   */
  private static Principal signerOf(XmlElement message, TrustedCertificates trusted)
  {
    X509Certificate[] chain = SoapBodySignature.verify(message);
    if (chain == null) {
      return null;
    }
    // the DN as jglobus writes the subject of a credential, e.g. GlobusCredential.getSubject()
    String dn = new X509Name(
        ASN1Sequence.getInstance(chain[0].getSubjectX500Principal().getEncoded())).toString();
    X509Certificate[] cas = trusted.getCertificates();
    SigningPolicy[] policies = trusted.getSigningPolicies();
    try {
      new ProxyPathValidator().validate(chain, cas == null ? new X509Certificate[0] : cas, null,
                                        policies == null ? new SigningPolicy[0] : policies);
    } catch (Exception e) {
      Throwable cause = e.getCause() != null ? e.getCause() : e;
      throw new XsulException("signer "+dn+" is not trusted: "+cause.getMessage(), e);
    }
    return new GlobusPrincipal(dn);
  }

  /** Port of the service started last. */
  public static int getServerPort()
  {
    return serverPort;
  }

  /** The context of the call the current thread serves. */
  public static ConnectionContext getConnectionContext()
  {
    return (ConnectionContext) connectionContext.get();
  }

  /**
   * What the service knows about the caller of the call being served.
   */
  public static class ConnectionContext
  {
    private final Principal signerDn;

    public ConnectionContext(Principal signerDn)
    {
      this.signerDn = signerDn;
    }

    /** DN of the signer of the incoming message; null for an unsigned message. */
    public Principal getIncomingMessageSignerDn()
    {
      return signerDn;
    }
  }
}
