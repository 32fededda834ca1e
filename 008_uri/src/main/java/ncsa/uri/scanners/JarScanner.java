package ncsa.uri.scanners;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.parsers.JarParser;
import ncsa.uri.types.UriPattern;

/**
 * Scans the entries of one jar file, given as jar:/path/to/file.jar,
 * matching each entry by its name in the jar. Shallow and full scans are
 * the same; there is nothing left to scan next.
 */
public class JarScanner extends ClasspathScanner {

	public JarScanner(UriPattern uriPattern) throws NCSAException {
		super(uriPattern);
	}

	protected List scan(boolean openJars) throws NCSAException {
		init();
		classify(new JarParser().list(uriPattern.getUri()));
		sort();
		return new ArrayList();
	}
}
