package ncsa.uri.scanners;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.parsers.ClasspathParser;
import ncsa.uri.parsers.JarParser;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.types.UriPattern;

/**
 * Scans the entries of a class path: the class path is the system property
 * named by the host of the URI (classpath://java.class.path), the whole
 * java.class.path when there is none. Files and directories under class path
 * directories are matched by their path relative to that directory, jar
 * entries by their entry name.
 * A shallow scan leaves the jars unopened and returns their URIs; a full scan
 * opens them.
 */
public class ClasspathScanner extends ResourceScanner {

	public ClasspathScanner(UriPattern uriPattern) throws NCSAException {
		super(uriPattern);
	}

	/**
	 * Scans the class path directories.
	 *
	 *@return the URIs (jar:/path) of the jars on the class path
	 */
	public List shallowScan() throws NCSAException {
		return scan(false);
	}

	public void fullScan() throws NCSAException {
		scan(true);
	}

	/**
	 * Sorts the entries of the class path into the result lists.
	 *
	 *@param openJars whether the entries of the jars are scanned too
	 *@return the jars
	 */
	protected List scan(boolean openJars) throws NCSAException {
		init();
		List jars = new ArrayList();
		UriMetadata[] entries = new ClasspathParser(null, null).list(uriPattern.getUri());
		for (int i = 0; i < entries.length; i++) {
			URI uri = entries[i].getUri();
			if ("jar".equals(uri.getScheme())) {
				jars.add(uri);
				if (openJars) {
					classify(new JarParser().list(uri));
				}
			} else {
				classify(new UriMetadata[] {entries[i]});
			}
		}
		sort();
		return jars;
	}

	/**
	 * Adds each entry to the included, excluded or not included files or
	 * directories, as retained. A directory is a jar directory entry or a
	 * path ending in "/". An entry with an empty relative path (the class path
	 * directory itself) is skipped.
	 */
	protected void classify(UriMetadata[] entries) throws NCSAException {
		for (int i = 0; i < entries.length; i++) {
			ResourceMetadata entry = (ResourceMetadata) entries[i];
			String name = entry.getRelativePath();
			if (name.length() == 0) {
				continue;
			}
			boolean isDir = (entry.getJarEntry() != null) ? entry.getJarEntry().isDirectory()
					: entry.getUri().getPath().endsWith("/");
			if (isDir ? !retainDirectories : !retainFiles) {
				continue;
			}
			if (!isIncluded(name)) {
				if (retainNotIncluded) (isDir ? dirsNotIncluded : filesNotIncluded).add(entry);
			} else if (isExcluded(name)) {
				if (retainExcluded) (isDir ? dirsExcluded : filesExcluded).add(entry);
			} else if (retainIncluded) {
				(isDir ? dirsIncluded : filesIncluded).add(entry);
			}
		}
	}
}
