/*
 * Gives directory service command-line clients a shared flow: run parses the arguments, builds a
 * service proxy, then passes control to the subclass's doWork. processArgs sets the location,
 * security flag, key, cert and port fields that getXdrsStartpoint reads, so parsing must come
 * before connecting. Subclasses supply a message prefix and can claim extra options through
 * unknownArg. When the xdrs_internal_test property is set, an in-process server is started, and
 * the location falls back to localhost on that server's port.
 */
package simple;

import java.security.cert.X509Certificate;

import org.globus.gsi.GlobusCredential;
import org.globus.gsi.GlobusCredentialException;
import org.globus.gsi.TrustedCertificates;

import soaprmi.RemoteException;
import soaprmi.util.logging.Logger;

import xdrs.XDirectoryService;

import melranor.Run;

import mivatia.XmlNodeUtil;

import xsul.XsulException;

/**
 * Base class for command line clients of XDRS: parses arguments and connects to the directory service.
 */

public abstract class BaseClient {

  private final static Logger logger = Logger.getLogger();

  boolean QUIET = false;

  XDirectoryService directoryService;

  boolean secure = true;

  /**
   * Only whether the property exists is checked; any value turns on the in-process server.
   */
  boolean xdrs_internal_test = System.getProperty("xdrs_internal_test")  != null;

  String key = System.getProperty("xdrs_key");
  String cert = System.getProperty("xdrs_cert");

  String location;

  String internalServerPort;

  public abstract String getPrefix();

  /**
   * Any exception from parsing, connecting or doWork prints a stack trace and ends the process
   * with status 1.
   */
  public void run(String[] args) {
    try
    {

      msg("starting ...");
      processArgs(args);
      msg("will try to connect to "+location+" with "+(secure ? "" : "no ")+"security");

      directoryService = getXdrsStartpoint();
      doWork();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      System.err.println(getPrefix()+"client execution failed");
      System.exit(1);
    }
  }

  public abstract void doWork()
      throws Exception;


  public void msg(String msg) {
    if(!QUIET) {
      System.err.println(getPrefix()+msg);
    }
  }

  /**
   * Prints the usage to standard output and always exits with status 2, so the caller never gets
   * control back.
   */
  public void usage(String msg) {
    if(msg != null) {
      System.err.println("ERROR: "+msg+"\n");
    }
    System.out.println(getUsage());
    System.exit(2);
  }


  public String getUsage() {
    String USAGE =
        "usage: java "+getClass().getName()+" http://service.location OPTIONS \n"+
        "[--cert certificate_corresponsding_to_key "+
        "--key unencrypted_private_key]\n"+
        "[--port NNNN] \t port on which to start INTERNAL service\n"+
        "[--quiet] \t do not print anything unless it is error\n"+
        "[--unsecure] \t do not use security when accessing service\n"+
        "";
    return USAGE;
  }

  /**
   * Returns the same index, so the loop goes on to the next argument and the unknown one is only
   * logged; an override that reads a value returns that value's index instead.
   */
  public int unknownArg(String[] args, int argsCount) throws Exception {
    msg("skipping unknown argument "+args[argsCount]);
    return argsCount;
  }

  public void processArgs(String[] args) throws Exception {

    // process command line arguments
    for (int argsCount = 0; argsCount < args.length; argsCount++) {
      String arg = args[argsCount];
      if(arg.startsWith("http://")) {
        location = arg;
      } else if(args[argsCount].equals("--quiet") ) {
        QUIET = true;
      } else if(args[argsCount].equals("--unsecure") ) {
        secure = false;
      } else if(args[argsCount].equals("--key") ) {
        // Option values come from the next slot; a flag given last with no value throws
        // ArrayIndexOutOfBoundsException.
        ++argsCount;
        key = args[argsCount];
      } else if(args[argsCount].equals("--cert") ) {
        ++argsCount;
        cert = args[argsCount];
      } else if(arg.equals("--port") ) {
        ++argsCount;
        internalServerPort = args[argsCount];
      } else {
        argsCount = unknownArg(args, argsCount);
      }
    }

    // In internal-test mode the server's real port is read back from Run.getServerPort after it
    // starts, and it replaces any --port value. A URL is then optional.
    if(xdrs_internal_test) {
      if(internalServerPort != null) {
        msg("launching in-process internal XDRS on port "+internalServerPort);
        if(secure) {
          Run.main(new String[]{"--port", internalServerPort});
        } else {
          Run.main(new String[]{"--port", internalServerPort, "--unsecure"});
        }
        msg("warning: when running internal tests TCP port is automatically set!");
        internalServerPort = ""+Run.getServerPort();
      } else {
        msg("launching in-process internal XDRS");
        if(secure) {
          Run.main(new String[]{  });
        } else {
          Run.main(new String[]{"--unsecure"});
        }
        internalServerPort = ""+Run.getServerPort();
      }
    } else {
      if(location == null) {
        throw new RuntimeException("URL with service location is required");
      }
    }

    // A value given on the command line wins; otherwise the system property is used.
    if(key == null) {
      key = System.getProperty("xdrs_key");
    }
    if(cert == null) {
      cert = System.getProperty("xdrs_cert");
    }

    // Key and cert must be given together; one without the other ends the run through usage. With
    // neither, getXdrsStartpoint uses the default credential.
    if(key != null || cert != null) {
      if(key == null || cert == null) {
        usage(getPrefix()+" both certificate and key must be set");
      }
      msg("will use key="+key+" and cert="+cert+" instead of default proxy");

    }

    assert internalServerPort != null || location != null;
    if(location == null && internalServerPort != null) {
      location = "http://localhost:"+internalServerPort;
    }
  }

  public XDirectoryService
  getXdrsStartpoint()
      throws XsulException, GlobusCredentialException, RemoteException
  {
    XDirectoryService directoryService;
    // The secure path needs a credential and the trusted certificates; each trusted subject is
    // logged before the proxy is built with both.
    if(secure) {

      GlobusCredential cred;
      if(key == null && cert == null) {
        msg("using default CoG credential");
        cred = GlobusCredential.getDefaultCredential();
      } else {
        msg("using certificate "+cert+" and key "+key);
        cred = new GlobusCredential(cert, key);
      }
      logger.config("cred="+cred);
      msg("using globus credential with DN="+cred.getSubject());

      TrustedCertificates tc = TrustedCertificates.getDefaultTrustedCertificates();

      // Without trusted certificates no secure proxy can be built, so the run fails here with an
      // XsulException.
      if(tc == null) {
        throw new XsulException(getPrefix()+
            " can not be started as trusted certificates were not found");
      }
      tc.reload(org.globus.common.CoGProperties.getDefault().getCaCertLocations()); // jglobus 2.1 hands the default out unread
      X509Certificate[] trustedCerts = tc.getCertificates();
      msg("list of trusted of certifcates");
      for (int i = 0; i < trustedCerts.length; i++) {
        msg("trusted cert "+i+"="+(trustedCerts[i]).getSubjectDN());
      }

      directoryService =
          XmlNodeUtil.getDirectoryServiceProxy(location, cred, trustedCerts);

      msg("using directory service "+location+" with credential "+cred.getIssuer());
      return directoryService;
    } else {
      directoryService = XmlNodeUtil.getDirectoryServiceProxy(location);
      return directoryService;
    }


  }


}
