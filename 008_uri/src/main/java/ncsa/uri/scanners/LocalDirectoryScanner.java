package ncsa.uri.scanners;

import java.io.File;

import ncsa.common.NCSAException;
import ncsa.uri.RemoteUnixScanner;
import ncsa.uri.parsers.LocalListParser;
import ncsa.uri.types.UriPattern;

/**
 * Implements the directory-tree walker for file scheme URIs on the local
 * file system, listing each directory through a LocalListParser (java.io,
 * or ls on UNIX when asked for).
 */
public class LocalDirectoryScanner extends RemoteUnixScanner {

    public LocalDirectoryScanner(UriPattern pattern) throws NCSAException {
        super(pattern);
        if (!"file".equals(pattern.getScheme())) {
            throw new NCSAException("cannot use LocalDirectoryScanner on URI scheme " + pattern.getScheme());
        }
        pattern.normalize(false);
        parser = new LocalListParser();
        ((LocalListParser) parser).setBasedir(basedir);
    }

    /**
     * Whether to list directories with ls (UNIX only) instead of java.io.
     */
    public void setUseLocalUnixScan(boolean useLocalUnixScan) {
        ((LocalListParser) parser).setUseLocalUnixScan(useLocalUnixScan);
    }

    protected void init() throws IllegalStateException, NCSAException {
        if (basedir == null) {
            throw new IllegalStateException("No basedir set");
        }
        if (!new File(basedir).exists()) {
            throw new IllegalStateException("basedir " + basedir + " does not exist");
        }
        ((LocalListParser) parser).setFullMetadata(fullMetadata);
        ((LocalListParser) parser).setExcludeHidden(excludeHidden);
        super.init();
    }
}
