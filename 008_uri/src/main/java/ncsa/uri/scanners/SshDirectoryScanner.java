/*
 * Lists a directory tree over ssh or scp for a URI pattern by driving a SshListParser built around
 * the pattern's base directory. The constructor rejects other schemes and builds the parser. init
 * checks that basedir exists on the remote host, then gives the parser the session and the
 * fullMetadata and excludeHidden settings before deferring to RemoteUnixScanner. The session can
 * be supplied by the caller, set later, or opened by init, and close ends whichever one the
 * scanner holds at that point.
 */
package ncsa.uri.scanners;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.uri.RemoteUnixScanner;
import ncsa.uri.parsers.SshListParser;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;

/**
 * Implements the scp/ssh-based directory-tree walker for generating lists of file
 * scheme-based URIs.
 */
public class SshDirectoryScanner extends RemoteUnixScanner {
    protected SSHSession session = null;

    public SshDirectoryScanner(UriPattern pattern) throws NCSAException {
        this(pattern, null);
    }

    public SshDirectoryScanner(UriPattern pattern, SSHSession sess) throws NCSAException {
        super(pattern);
        // Only the scheme's suffix is tested, so a scheme such as xssh passes as well as ssh or
        // scp.
        if (!pattern.getScheme().endsWith("ssh") &&
                !pattern.getScheme().endsWith("scp")) {
            throw new NCSAException("cannot use SshDirectoryScanner on URI scheme " + pattern.getScheme());
        }
        pattern.normalize(false);
        parser = new SshListParser();
        ((SshListParser) parser).setBasedir(basedir);
        this.session = sess;
    }

    public void setSession(SSHSession sess) {
        this.session = sess;
    }

    public SSHSession getSession() {
        return session;
    }

    public void close() {
        if (session != null) session.close();
    }

    protected void init() throws IllegalStateException, NCSAException {
        if (basedir == null) {
            throw new IllegalStateException("No basedir set");
        }
        // A session opened here is stored in the field, so later init calls reuse it and close
        // ends it.
        if (session == null) session = new SSHSession(basedir);
        if (!SshUtils.exists(PathUtils.getNormalizedPath(basedir), session)) {
            throw new IllegalStateException("basedir " + basedir + " does not exist");
        }
        ((SshListParser) parser).setSession(session);
        ((SshListParser) parser).setFullMetadata(fullMetadata);
        ((SshListParser) parser).setExcludeHidden(excludeHidden);
        super.init();
    }

}
