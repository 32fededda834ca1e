package ncsa.uri.util;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.exceptions.FileMappingException;
import ncsa.uri.exceptions.FileOverwriteException;

/**
 * Path operations on URIs: names, parents, relative paths, concatenation,
 * and the checks made when a source is mapped to a target.
 * All paths handled here are the decoded paths of the URIs.
 */
public class PathUtils {

	/** target URI -> number of renamed duplicates handed out for it */
	private static Map duplicates = new HashMap();

	private PathUtils() {
	}

	/**
	 * Gets the last segment of the path, ignoring a trailing "/".
	 * An opaque URI (jar:file:/a.jar!/b/c) uses its scheme specific part.
	 *
	 *@param uri the uri
	 *@return the decoded name, "" for a root or empty path
	 */
	public static String getName(URI uri) {
		if (uri == null) {
			return null;
		}
		String path = trimEnd(getPathOf(uri));
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * Gets the name of a URI to use as a target name: the last path segment,
	 * or the host when the path has none.
	 *
	 *@param uri the uri
	 *@return the name
	 */
	public static String getURIName(URI uri) {
		String name = getName(uri);
		if (name.length() == 0 && uri.getHost() != null) {
			name = uri.getHost();
		}
		return name;
	}

	/**
	 * Gets the parent of a URI: same scheme, user, host and port, the path
	 * without its last segment.
	 *
	 *@param uri the uri
	 *@return the parent, or null when the path is empty or the root
	 *@throws NCSAException if the parent URI cannot be built
	 */
	public static URI getParent(URI uri) throws NCSAException {
		String path = uri.getPath();
		if (path == null) {
			return null;
		}
		path = trimEnd(path);
		int i = path.lastIndexOf('/');
		if (i < 0 || path.length() <= 1) {
			return null;
		}
		return UriUtils.getUri(uri, (i == 0) ? "/" : path.substring(0, i));
	}

	/**
	 * Gets the path of a URI relative to a base. A path under the base path
	 * loses the base and any trailing "/"; any other path (no base, a jar entry
	 * against its jar file) is returned whole without its leading "/".
	 *
	 *@param base the base, may be null
	 *@param uri the uri
	 *@return the relative path, "" for the base itself
	 *@throws NCSAException never; declared for the callers
	 */
	public static String getRelativePath(URI base, URI uri) throws NCSAException {
		String path = getPathOf(uri);
		if (base != null && base.getPath() != null) {
			String bp = trimEnd(base.getPath());
			if (!bp.endsWith("/")) {
				bp = bp + "/";
			}
			if ((path + "/").equals(bp)) {
				return "";
			}
			if (path.startsWith(bp)) {
				return trimEnd(path.substring(bp.length()));
			}
		}
		return path.startsWith("/") ? path.substring(1) : path;
	}

	/**
	 * Appends a relative path to a URI with exactly one "/" between them.
	 *
	 *@param uri the base uri
	 *@param child the decoded path to append; a leading "/" is ignored
	 *@return the new uri
	 *@throws NCSAException if the URI cannot be built
	 */
	public static URI concatenate(URI uri, String child) throws NCSAException {
		while (child.startsWith("/")) {
			child = child.substring(1);
		}
		if (child.length() == 0) {
			return uri;
		}
		String path = uri.getPath() == null ? "" : uri.getPath();
		if (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		return UriUtils.getUri(uri, path + "/" + child);
	}

	/**
	 * Gets the decoded absolute path of a URI as a file system or resource
	 * name: "/" for an empty path, no trailing "/" otherwise.
	 *
	 *@param uri the uri
	 *@return the path
	 */
	public static String getNormalizedPath(URI uri) {
		String path = trimEnd(uri.getPath() == null ? "" : uri.getPath());
		return path.length() == 0 ? "/" : path;
	}

	/**
	 * Checks a target before it is mapped to a source and gives the target to
	 * store. A target already mapped from another source is renamed
	 * (name_1.ext, name_2.ext, ...) if duplicates are allowed, else refused.
	 * An existing target is refused when it may not be overwritten.
	 *
	 *@param targetToSource the targets mapped so far
	 *@param target the wanted target
	 *@param source the source
	 *@param overwrite whether an existing target may be overwritten
	 *@param allowDuplicates whether a target mapped twice is renamed
	 *@param handler checks for an existing target; may be null
	 *@return the target to store
	 *@throws NCSAException FileMappingException for a duplicate,
	 * FileOverwriteException for an existing target
	 */
	public static synchronized URI checkMapping(Map targetToSource, URI target,
			URI source, boolean overwrite, boolean allowDuplicates,
			PairedFileOpHandler handler) throws NCSAException {
		Object mapped = targetToSource.get(target);
		if (targetToSource.containsKey(target) && !source.equals(mapped)) {
			if (!allowDuplicates) {
				throw new FileMappingException("target " + target + " is mapped from both "
						+ mapped + " and " + source);
			}
			URI original = target;
			Integer n = (Integer) duplicates.get(original);
			int count = (n == null) ? 0 : n.intValue();
			String name = getName(original);
			int dot = name.lastIndexOf('.');
			String stem = (dot > 0) ? name.substring(0, dot) : name;
			String ext = (dot > 0) ? name.substring(dot) : "";
			do {
				count++;
				target = concatenate(getParent(original), stem + "_" + count + ext);
			} while (targetToSource.containsKey(target));
			duplicates.put(original, new Integer(count));
		}
		if (!overwrite && handler != null && handler.checkStatus(target, true)[0]) {
			throw new FileOverwriteException("target " + target + " exists and overwrite is off");
		}
		return target;
	}

	/**
	 * Forgets the renamed duplicates counted by checkMapping.
	 */
	public static synchronized void clearDuplicateMap() {
		duplicates.clear();
	}

	private static String getPathOf(URI uri) {
		if (uri.getPath() != null) {
			return uri.getPath();
		}
		return uri.getSchemeSpecificPart();
	}

	private static String trimEnd(String path) {
		while (path.length() > 1 && path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}
}
