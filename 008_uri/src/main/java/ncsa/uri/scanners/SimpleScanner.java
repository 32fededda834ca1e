package ncsa.uri.scanners;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.FileSystemScanner;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;

/**
 * Provides magical support for a 1-element pattern with an include of '**',
 * which doesn't expand to anything in the way of actual directories.
 */
public class SimpleScanner extends FileSystemScanner {
	private URI uri = null;
	
	public SimpleScanner(UriPattern pattern) throws NCSAException {
		super(pattern);
		uri = pattern.getBaseUri();
		if (pattern.getIncludes() != null && pattern.getIncludes().size() == 1) {
			String include = (String) pattern.getIncludes().get(0);
			int ndx = include.indexOf("/**");
			if (ndx >= 0) {
				include = include.substring(0, ndx);
			}
			if (!include.equals("**")) {
				uri = PathUtils.concatenate(uri, include);
			}
		}
	}

	/* (non-Javadoc)
	 * @see ncsa.uri.FileSystemScanner#fullScan()
	 */
	public void fullScan() {
		scan();
	}

	/* (non-Javadoc)
	 * @see ncsa.uri.FileSystemScanner#shallowScan()
	 */
	public List shallowScan() {
		scan();
		return new ArrayList();
	}

	/**
	 * Performs a dummy scan
	 * @throws IllegalStateException
	 */
	public void scan() throws IllegalStateException {
		try {
			super.init();
			filesIncluded = new ArrayList();
			filesIncluded.add(new FileMetadata(uri));
		} catch (NCSAException e) {
			throw new IllegalStateException(StringUtils.getStackTrace(e));
		}
	}
}
