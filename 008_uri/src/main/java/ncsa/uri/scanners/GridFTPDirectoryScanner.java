/*
 * Walks a remote directory tree over GridFTP. The constructor accepts only schemes ending in "ftp"
 * and picks a Unitree or GridFTP list parser. init checks basedir, opens a client from its host,
 * port and config unless one exists, confirms basedir exists remotely, then hands the client and
 * listing flags to the parser before the superclass starts. close releases the client.
 */
package ncsa.uri.scanners;

import ncsa.common.NCSAException;
import ncsa.uri.RemoteUnixScanner;
import ncsa.uri.parsers.GridFTPListParser;
import ncsa.uri.parsers.UnitreeListParser;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.globus.ftp.GridFTPClient;

/**
 * Implements the GridFTP-based directory-tree walker for *ftp scheme URIs;
 * mss* schemes (Unitree) are listed with a UnitreeListParser.
 */
public class GridFTPDirectoryScanner extends RemoteUnixScanner {
    protected GridFTPClient client = null;

    public GridFTPDirectoryScanner(UriPattern pattern) throws NCSAException {
        this(pattern, null);
    }

    public GridFTPDirectoryScanner(UriPattern pattern, GridFTPClient client) throws NCSAException {
        super(pattern);
        // An mss scheme must also end in "ftp" to pass, as "mssftp" does; a bare "mss" is refused.
        if (!pattern.getScheme().endsWith("ftp")) {
            throw new NCSAException("cannot use GridFTPDirectoryScanner on URI scheme " + pattern.getScheme());
        }
        pattern.normalize(false);
        parser = pattern.getScheme().startsWith("mss") ? new UnitreeListParser() : new GridFTPListParser();
        ((GridFTPListParser) parser).setBasedir(basedir);
        this.client = client;
    }

    public GridFTPClient getGridFTPClient() {
        return client;
    }

    public void close() {
        try {
            GridFTPUtils.closeClient(client);
        } catch (NCSAException e) {
            // Failures are logged, not thrown, so close never breaks off the caller.
            logger.error("could not close GridFTP client", e);
        }
    }

    protected void init() throws IllegalStateException, NCSAException {
        if (basedir == null) {
            throw new IllegalStateException("No basedir set");
        }
        // A client passed to the constructor or made by an earlier init is reused; only a null
        // field opens a new one.
        if (client == null) {
            GridFTPDelegate delegate = new GridFTPDelegate();
            delegate.setTargetHost(basedir.getHost());
            // URI.getPort gives -1 when no port is named, and the delegate then keeps its own
            // port.
            if (basedir.getPort() != -1) {
                delegate.setTargetPort(basedir.getPort());
            }
            if (config != null) {
                config.configureObject(delegate);
            }
            client = GridFTPUtils.getInitializedClient(delegate, false);
        }
        if (!GridFTPUtils.exists(PathUtils.getNormalizedPath(basedir), client)) {
            throw new IllegalStateException("basedir " + basedir + " does not exist");
        }
        ((GridFTPListParser) parser).setClient(client);
        ((GridFTPListParser) parser).setFullMetadata(fullMetadata);
        ((GridFTPListParser) parser).setExcludeHidden(excludeHidden);
        super.init();
    }
}
