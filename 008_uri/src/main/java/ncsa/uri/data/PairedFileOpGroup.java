/*
 * Groups file operations that pair a source endpoint URI with a target endpoint, and identifies
 * the group by a key built from both. Pairs are added through addSourceTargetPair. It checks that
 * the target URI's key begins the group key and that the pattern's key ends it, then stores the
 * pattern under the URI in the pattern map. delTempSrc is an extra URI held alongside and shown in
 * toString.
 */
package ncsa.uri.data;

import java.net.URI;
import java.net.URISyntaxException;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

public class PairedFileOpGroup extends FileOpGroup {

	protected URI sourceEndpoint = null;
  
  protected URI delTempSrc = null;

	public PairedFileOpGroup() {
		super();
		// same as superclass except pattern map
		patternMap = new PatternMap(this);
	}

	public PairedFileOpGroup(String sourceString, String targetString)
			throws NCSAException {
		setTargetEndpoint(targetString);
		setSourceEndpoint(sourceString);
	}

	public PairedFileOpGroup(URI sourceEndpoint, URI targetEndpoint) {
		this();
		this.targetEndpoint = targetEndpoint;
		this.sourceEndpoint = sourceEndpoint;
	}

	public PairedFileOpGroup(String id, String description, int order,
			String targetFs, String tmpbasepath, int optype) throws NCSAException {
		super(id, description, order);
		// The source endpoint is derived from the target filesystem, temporary base path and
		// operation type via UriUtils; this constructor does not set the target endpoint itself.
		setSourceEndpoint(UriUtils.getUri(targetFs, tmpbasepath, optype, null));
	}

	public void setSourceEndpoint(String sourceString) throws NCSAException {
		try {
			this.sourceEndpoint = new URI(sourceString);
		} catch (URISyntaxException e) {
			throw new NCSAException("faulty source string", e);
		}
	}

	public void setSourceEndpoint(URI uri) {
		this.sourceEndpoint = uri;
	}
  
  public void setDelTempSrc(URI uri) {
    this.delTempSrc = uri;
  }

	public URI getSourceEndpoint() {
		return sourceEndpoint;
	}
  
  public URI getDelTempSrc() {
    return delTempSrc;
  }

	public String getKey() {
		// The key is computed once, as the target key followed by the source key, and then cached,
		// so endpoints changed after the first call do not alter it.
		if (key == null) {
			key = new StringBuffer().append(UriUtils.getKey(targetEndpoint))
					.append(UriUtils.getKey(sourceEndpoint)).toString();
		}
		return key;
	}

	public void addSourceTargetPair(UriPattern pattern, URI uri)
			throws NCSAException {
		// Validation runs before the put, so a mismatched pair throws and leaves the map
		// unchanged.
		checkKeys(pattern, uri);
		patternMap.put(uri, pattern);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append(":  ");
		buffer.append(getKey());
    buffer.append(" delTempSrc: ");
    buffer.append(delTempSrc);
		buffer.append(NCSAConstants.LINE_SEP);
		buffer.append("[map]:");
		buffer.append(patternMap.toString());
		return buffer.toString();
	}

	protected void checkKeys(UriPattern pattern, URI uri) throws NCSAException {
		String gKey = getKey();
		if (gKey != null) {
			String key = UriUtils.getKey(uri);
			// The target part is tested as a prefix of the group key and the source part as a
			// suffix; a mismatch on either side rejects the pair.
			if (!gKey.startsWith(key)) {
				throw new NCSAException(new StringBuffer().append(
						"cannot add target ").append(uri).append(" to current group; ").append(
						"target keys do not match: ").append(gKey).append(", ")
						.append(key).toString());
			}
			if (!gKey.endsWith(pattern.getKey())) {
				throw new NCSAException(new StringBuffer().append(
						"cannot add source ").append(pattern).append(" to current group; ").append(
						"keys do not match: ").append(gKey).append(", ").append(
						pattern.getKey()).toString());
			}
		}
	}
}
