/*
 * Starts the directory service in secure mode on a new HSQLDB file database for each test and
 * calls it with signed SOAP messages. The first setUp writes a self signed CA certificate, its
 * signing policy and four credentials into a temporary folder, and later tests reuse them through
 * the static dir. Each setUp then points X509_CERT_DIR and the database name there, starts the
 * server and creates the first admin, and tearDown restores the properties. signedAs, credentialOf
 * and runClient read the PEM files that credential() wrote.
 */
package simple;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import junit.framework.TestCase;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.gjt.xpp.XmlNode;
import org.globus.gsi.GlobusCredential;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;

import mivatia.XmlNodeUtil;

import melranor.Run;

import xdrs.XDirectoryService;

import static ncsa.common.CertificateFixture.certificate;
import static ncsa.common.CertificateFixture.keys;

import xsul.signature.SoapBodySignature;

/**
 * The directory service in secure mode (Run without --unsecure) on a fresh HSQLDB file database
 * per test: calls signed with credentials of a CA the server trusts (-DX509_CERT_DIR, with a
 * signing policy), users, groups and permissions decided by the signer's DN, and the command
 * line clients with --cert/--key. The first admin, patlee, is made by unsigned calls.
 */
public class SecureServiceTest extends TestCase
{
  /**
   * Issuer and subject of the CA certificate. The same name in slash form is the access_id_CA of
   * the signing policy.
   */
  private static final String CA = "CN=Test CA,O=Test Grid,C=US";
  private static final String DN_PAT = "C=US,O=Test Grid,CN=Pat Lee";
  private static final String DN_GOPI =
    "C=US,O=National Center for Supercomputing Applications,CN=Jordan Example";
  private static final String DN_ALEK =
    "C=US,O=Globus,O=Indiana University,OU=Extreme Lab,CN=Morgan Sample";

  /**
   * Static, so the CA and credentials are made once and shared by every test in the JVM. Only the
   * databases under it are new per test.
   */
  private static File dir;

  private String location;
  private String oldDbName;

  protected void setUp() throws Exception
  {
    if (dir == null) {
      dir = Files.createTempDirectory("xdrs-secure").toFile();
      new File(dir, "certs").mkdir();
      KeyPair ca = keys();
      X509Certificate caCert = certificate(CA, ca, CA, ca, true);
      write("certs/testca.0", pem("CERTIFICATE", caCert.getEncoded()));
      // The policy lets this CA sign only subjects whose slash form starts with /C=US/, and all
      // three user DNs do.
      write("certs/testca.signing_policy", "access_id_CA X509 '/C=US/O=Test Grid/CN=Test CA'\n"
            +"pos_rights globus CA:sign\ncond_subjects globus '\"/C=US/*\"'\n");
      credential("pat", DN_PAT, ca);
      credential("gopi", DN_GOPI, ca);
      credential("alek", DN_ALEK, ca);
      // keys() gives a fresh pair, so this certificate's signature doesn't verify against testca.0
      // even though it names the CA as issuer.
      credential("intruder", DN_GOPI, keys()); // same DN, from a CA not trusted
    }
    // Set on every setUp because tearDown clears it.
    System.setProperty("X509_CERT_DIR", new File(dir, "certs").getPath());
    // Kept so that tearDown can restore it, or clear it if it was unset.
    oldDbName = System.getProperty("xdrs_hsqldb_dbname");
    // A new folder per test under dir, so each server starts on an empty database.
    String dbName = Files.createTempDirectory(dir.toPath(), "db").resolve("xdrs").toString();
    System.setProperty("xdrs_hsqldb_dbname", dbName);
    // The back end is forced to hsqldb only while the server starts, then put back or cleared.
    String backEnd = System.getProperty("melranor");
    System.setProperty("melranor", "hsqldb");
    try {
      Run.main(new String[] { "--quiet" });
    } finally {
      if (backEnd == null) System.clearProperty("melranor");
      else System.setProperty("melranor", backEnd);
    }
    // Run reports the port it bound, which the proxies and post() use.
    location = "http://127.0.0.1:"+Run.getServerPort();
    XDirectoryService unsigned = XmlNodeUtil.getDirectoryServiceProxy(location);
    unsigned.createUser("patlee", DN_PAT);
    unsigned.addUserToGroup("patlee", "admin");
  }

  protected void tearDown() throws Exception
  {
    System.clearProperty("X509_CERT_DIR");
    if (oldDbName == null) System.clearProperty("xdrs_hsqldb_dbname");
    else System.setProperty("xdrs_hsqldb_dbname", oldDbName);
  }

  public void testSignedCallRunsAsTheSignersUser() throws Exception
  {
    // Only an admin may create users. This maps the second DN to jexample, so that signer's calls
    // act as that user.
    signedAs("pat").createUser("jexample", DN_GOPI);
    XDirectoryService gopi = signedAs("gopi");
    gopi.addNode("", XmlNodeUtil.newDirNode("mine"));
    XmlNode mine = gopi.getNode("mine");
    // A node added by a signed call is owned by the signer's user, with nobody as its read-write
    // group.
    assertEquals("jexample", XmlNodeUtil.getDirNodeOwner(mine));
    assertEquals("nobody", XmlNodeUtil.getDirNodeReadWriteGroup(mine));
    assertNull(XmlNodeUtil.getDirNodeOwner(XmlNodeUtil.getDirectoryServiceProxy(location)
                                           .getNode("mine")));
  }

  public void testBadSignaturesAreRefused() throws Exception
  {
    // The intruder carries a known DN but was signed by an untrusted key, so the server calls the
    // signer untrusted.
    assertRefused("signer "+DN_GOPI+" is not trusted", new Call() {
        public void run() throws Exception { signedAs("intruder").listUsers(); } });
    // A trusted signer whose DN maps to no user in this test is refused as unauthorized.
    assertRefused("You are not an authorized user", new Call() {
        public void run() throws Exception { signedAs("gopi").listUsers(); } });

    XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();
    // A hand built envelope asking for the groups of the first admin. It is signed over its Body
    // with that admin's key and chain, as the proxy would sign it.
    XmlElement envelope = builder.parseFragmentFromReader(new StringReader(
        "<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/'><S:Body>"
        +"<m:getGroups xmlns:m='"+XDirectoryService.NAMESPACE+"'><arg0>patlee</arg0>"
        +"</m:getGroups></S:Body></S:Envelope>"));
    GlobusCredential pat = credentialOf("pat");
    SoapBodySignature.sign(envelope, pat.getPrivateKey(), pat.getCertificateChain());
    String signed = builder.serializeToString(envelope);
    // The signed message is accepted, and the answer includes the admin group.
    assertTrue(post(signed).indexOf(">admin<") >= 0);
    // Changing the user name in the Body after signing leaves the signature stale, so the server
    // answers with a mismatch fault instead of running the call.
    String answer = post(signed.replace(">patlee<", ">jexample<"));
    assertTrue(answer, answer.indexOf("signature does not match its Body") >= 0);
  }

  public void testPermissionsDecideWhoReadsWritesAndManages() throws Exception
  {
    XDirectoryService pat = signedAs("pat");
    pat.createUser("jexample", DN_GOPI);
    pat.createUser("msample", DN_ALEK);
    // The third user joins readers, the group that is then given read access to the node.
    pat.addUserToGroup("msample", "readers");
    XDirectoryService gopi = signedAs("gopi");
    gopi.addNode("", XmlNodeUtil.newDirNode("mine"));
    // (path, owner, readOnlyGroup, writeGroup, recursively)
    gopi.setPermissions("mine", "jexample", "readers", "nobody", false);

    final XDirectoryService alek = signedAs("alek");
    // As a member of readers the third user may read the node, but may not add below it, change
    // its permissions or make itself admin.
    assertEquals("mine", XmlNodeUtil.getNodeName(alek.getNode("mine")));
    assertRefused("No write access to path (mine)", new Call() {
        public void run() throws Exception { alek.addNode("mine", XmlNodeUtil.newLeafNode("x")); } });
    assertRefused("The user msample is not the owner", new Call() {
        public void run() throws Exception { alek.setPermissions("mine", "msample", "nobody", "nobody", false); } });
    assertRefused("User msample does not belong to admin group", new Call() {
        public void run() throws Exception { alek.addUserToGroup("msample", "admin"); } });

    // With readers as the owner its members act as owner, so the add below the node now succeeds.
    gopi.setPermissions("mine", "readers", "nobody", "nobody", false); // a group owns it
    alek.addNode("mine", XmlNodeUtil.newLeafNode("x"));
    assertEquals(Arrays.asList(new String[] { "everybody", "readers" }),
                 Arrays.asList(alek.getGroups(DN_ALEK)));
  }

  public void testClientsRunSigned() throws Exception
  {
    // The checks after this call read back, through another signer's proxy, what Client left on
    // the server.
    runClient(new Client(), "pat");
    XDirectoryService gopi = signedAs("gopi");
    assertEquals("alliance", XmlNodeUtil.getDirNodeReadWriteGroup(gopi.getNode("helloDir2")));
    assertEquals("jexample", gopi.getUserForDN(DN_GOPI));

    File users = new File(dir, "users.txt");
    write("users.txt", "msample\nguests\n");
    // AdminClient reads this file through --users, and afterward the guests group holds msample.
    runClient(new AdminClient(), "pat", "--users", users.getPath());
    assertEquals("[msample]", Arrays.asList(gopi.listUsersOfGroup("guests", false)).toString());
    try {
      runClient(new AdminClient(), "alek", "--users", users.getPath());
      fail("AdminClient run by a user who is not an admin");
    } catch (Exception e) {
      // The server's refusal text reaches the caller as the exception message.
      assertEquals("User msample does not belong to admin group", e.getMessage());
    }
  }

  /**
   * Lets each call that must fail be passed to assertRefused as an anonymous class.
   */
  private interface Call { void run() throws Exception; }

  private static void assertRefused(String message, Call call) throws Exception
  {
    try {
      call.run();
      fail("not refused: "+message);
    } catch (soaprmi.RemoteException e) {
      // Only a prefix of the fault text is compared, so anything that follows it may vary.
      assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }
  }

  private void runClient(BaseClient client, String who, String... more) throws Exception
  {
    // who.pem and whokey.pem are the files credential() wrote, and the extra arguments in more are
    // appended after them.
    String[] args = { location, "--quiet", "--cert", file(who+".pem"), "--key", file(who+"key.pem") };
    String[] all = Arrays.copyOf(args, args.length + more.length);
    System.arraycopy(more, 0, all, args.length, more.length);
    client.processArgs(all);
    // The proxy is set on directoryService after the arguments are parsed and before doWork, which
    // runs against it.
    client.directoryService = client.getXdrsStartpoint();
    client.doWork();
  }

  private XDirectoryService signedAs(String who) throws Exception
  {
    return XmlNodeUtil.getDirectoryServiceProxy(location, credentialOf(who), new X509Certificate[0]);
  }

  private static GlobusCredential credentialOf(String who) throws Exception
  {
    return new GlobusCredential(file(who+".pem"), file(who+"key.pem"));
  }

  private String post(String envelope) throws Exception
  {
    HttpURLConnection conn = (HttpURLConnection) new URL(location).openConnection();
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    OutputStream out = conn.getOutputStream();
    out.write(envelope.getBytes(StandardCharsets.UTF_8));
    out.close();
    // On a status of 400 or more the body is read from the error stream, because getInputStream
    // throws then, so a SOAP fault still comes back as text to search.
    InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
    String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    in.close();
    return answer;
  }

  // test certificates

  /** who.pem and whokey.pem (PKCS#1, unencrypted) for dn ("C=..,O=..,CN=.."), issued by ca. */
  private static void credential(String who, String dn, KeyPair ca) throws Exception
  {
    // The comma parts are issued in reverse order, so "C=US,O=X,CN=Y" becomes "CN=Y,O=X,C=US".
    String[] rdns = dn.split(",");
    StringBuilder reversed = new StringBuilder();
    for (int i = rdns.length - 1; i >= 0; i--) {
      // A comma follows every part except the last one appended.
      reversed.append(rdns[i]).append(i > 0 ? "," : "");
    }
    KeyPair keys = keys();
    write(who+".pem", pem("CERTIFICATE",
                          certificate(reversed.toString(), keys, CA, ca, false).getEncoded()));
    PrivateKey key = keys.getPrivate();
    // The PKCS#8 encoding is unwrapped to the inner RSA key that the RSA PRIVATE KEY type expects,
    // written without a password.
    write(who+"key.pem", pem("RSA PRIVATE KEY", PrivateKeyInfo.getInstance(key.getEncoded())
                             .parsePrivateKey().toASN1Primitive().getEncoded()));
  }

  private static String pem(String type, byte[] der)
  {
    // MIME Base64 with lines of 64 characters broken by "\n", framed by BEGIN and END lines naming
    // the type.
    return "-----BEGIN "+type+"-----\n"
      +Base64.getMimeEncoder(64, new byte[] { '\n' }).encodeToString(der)
      +"\n-----END "+type+"-----\n";
  }

  private static String file(String name)
  {
    return new File(dir, name).getPath();
  }

  private static void write(String name, String text) throws Exception
  {
    FileWriter w = new FileWriter(new File(dir, name));
    w.write(text);
    w.close();
  }
}
