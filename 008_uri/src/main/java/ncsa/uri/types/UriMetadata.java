/*
 * Holds metadata derived from one URI: its host's IP address, its last path name, a base URI for
 * relative paths, and when the URI was set. setUri is the one place that refreshes name, IP and
 * timestamp, and each URI-taking constructor and modify method goes through it. Each modify method
 * clones this object, rebuilds the URI with one component swapped and sets it on the clone,
 * leaving this object's URI as it was. Subclasses extend clone and copy so that copies keep their
 * extra fields.
 */
package ncsa.uri.types;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.SystemUtils;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

/**
 * UriMetadata is class that contains important metadata about a resource.
 */

public class UriMetadata implements Serializable {
	
	protected URI uri = null;
	protected String ipaddress = null;
	protected URI relativeTo = null;
	protected String name = null;
	/**
	 * Stays -1 until setUri runs. copy does not transfer it, so a copy's time comes only from its
	 * own setUri call, if any.
	 */
	private long creationTime = -1;
	
	public UriMetadata() {
		// Don't put anything here.
	}
	
	public UriMetadata(URI uri) {
		setUri(uri);
	}

	public UriMetadata(URL url) throws NCSAException {
		setUri(UriUtils.getUri(url));
	}

	public UriMetadata(String uriStr) throws URISyntaxException {
		setUri(new URI(uriStr));
	}
	
	/**
	 * The uri field must be assigned first because resetIP reads it. For a remote host, resetIP
	 * may do a blocking DNS lookup.
	 */
	public void setUri(URI uri) {
		this.uri = uri;
		name = PathUtils.getName(uri);
		resetIP();
		creationTime = System.currentTimeMillis();
	}

	/**
	 * Throws when no URI is set, since the new URI reuses the current host, port and path. The
	 * returned copy gets a fresh creation time from setUri.
	 */
	public UriMetadata modifyScheme(String scheme)
	throws NCSAException {
		if (uri == null) {
			throw new NCSAException("no existing uri for this object");
		}
		UriMetadata tmp = (UriMetadata) clone();
		tmp.setUri(UriUtils.getUri(scheme, uri.getHost(),
					uri.getPort(), uri.getPath()));
		return tmp;
	}

	public UriMetadata modifyHost(String host)
	throws NCSAException {
		if (uri == null) {
			throw new NCSAException("no existing uri for this object");
		}
		UriMetadata tmp = (UriMetadata) clone();
		tmp.setUri(UriUtils.getUri(uri.getScheme(), host,
					uri.getPort(), uri.getPath()));
		resetIP();
		return tmp;
	}

	public UriMetadata modifyPort(int port)
	throws NCSAException {
		if (uri == null) {
			throw new NCSAException("no existing uri for this object");
		}
		UriMetadata tmp = (UriMetadata) clone();
		tmp.setUri(UriUtils.getUri(uri.getScheme(), uri.getHost(),
					port, uri.getPath()));
		return tmp;
	}

	public UriMetadata modifyPath(String path) throws NCSAException {
		if (uri == null) {
			throw new NCSAException("no existing uri for this object");
		}
		UriMetadata tmp = (UriMetadata) clone();
		tmp.setUri(UriUtils.getUri(uri.getScheme(), uri.getHost(),
								uri.getPort(), path));
		name = PathUtils.getName(uri);
		return tmp;
	}

	public void setRelativeTo(URI relTo) {
		relativeTo = relTo;
	}
	
	public long getCreationTimeInMs() {
		return creationTime;
	}
	
	public String getCreationDatetime() {
		return SystemUtils.getDateString(creationTime);
	}

	public String getScheme() {
		return (uri == null)? null: uri.getScheme();
	}

	public String getHost() {
		return (uri == null)? null: uri.getHost();
	}

	public String getIPaddress() {
		return ipaddress;
	}

	public int getPort() {
		return (uri == null)? (-1): uri.getPort();
	}

	public String getName() {
		return name;
	}

	/**
	 * Delegates to PathUtils with the base URI, which is null unless setRelativeTo or a subclass
	 * container has set it.
	 */
	public String getRelativePath() throws NCSAException {
		if (uri == null) {
			throw new NCSAException("no existing uri for this object");
		}
		return PathUtils.getRelativePath(relativeTo, uri);
	}

	public URI getRelativeTo() {
		return relativeTo;
	}
	
	public String getAbsolutePath() {
		return (uri == null)? null: uri.getPath();
	}

	public URI getUri() {
		return uri;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()); 
		sb.append(NCSAConstants.LINE_SEP);
		sb.append("   [created] "); sb.append(getCreationDatetime());
		if (uri != null) {
			sb.append(NCSAConstants.LINE_SEP);
			sb.append("   [uri] "); sb.append(uri.toString());
		}
		sb.append(NCSAConstants.LINE_SEP);
		sb.append("   [ipaddress] "); sb.append(ipaddress);
		if (relativeTo != null) {
			sb.append(NCSAConstants.LINE_SEP);
			sb.append("   [relativeTo] "); sb.append(relativeTo.toString());
		}
		sb.append(NCSAConstants.LINE_SEP);
		return sb.toString();
	}

	protected Object clone() {
		UriMetadata tmp = new UriMetadata();
		copy(tmp);
		return tmp;
	}

	protected void copy(UriMetadata nfm) {
		nfm.uri = uri;
		nfm.ipaddress = ipaddress;
		nfm.name = name;
		nfm.relativeTo = relativeTo;
	}
	

	/**
	 * Hosts that are missing, empty or start with localhost take SystemUtils.uname[1] without a
	 * lookup. Other hosts are resolved through InetAddress, and a host that cannot be resolved
	 * leaves ipaddress null instead of making setUri fail.
	 */
	private void resetIP() {
		if (uri == null) {
			ipaddress = null;
			return;
		}
		String host = uri.getHost();
		if ((host == null) || host.equals("") ||
					host.startsWith("localhost")) {
			ipaddress = SystemUtils.uname[1];
		} else {
			try {
				ipaddress = InetAddress.getByName(host).getHostAddress();
			} catch (UnknownHostException uhe) {
				ipaddress = null;
			} catch (java.lang.NullPointerException uhe) {
				ipaddress = null;
			}
		}
	}
}
