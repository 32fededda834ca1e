package ncsa.uri.data;

import java.net.URI;
import java.net.URISyntaxException;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

/**
 * Value object used for file operation processing.
 * <p>
 * Value object for grouping the operations corresponding to a given
 * target endpoint. All patterns added to a group must have the same
 * key as the target endpoint.
 * </p>
 */
public class FileOpGroup {

    protected URI targetEndpoint = null;
    protected String key = null;
    protected PatternMap patternMap = null;
    protected boolean merge = true;

    /** A main constructor that intializes internal structures. */
    public FileOpGroup() {
        patternMap = new PatternMap(this);
    }

    /**
     * Constructor with the target endpoint.
     *
     * @param targetEndpoint the target endpoint.
     */
    public FileOpGroup(URI targetEndpoint) {
        this();
        this.targetEndpoint = targetEndpoint;
    }

    /**
     * Constructor that specifies scheme, host, and port.
     *
     * @param scheme the scheme.
     * @param host the host.
     * @param port the port.
     * @throws NCSAException if a proper URI cannot be constructed.
     */
    public FileOpGroup(String scheme, String host, int port) throws NCSAException {
        this();
        setTargetEndpoint(UriUtils.getUri(scheme, host, port, null));
    }

    /**
     * Sets the target endpoint.
     *
     * @param targetEndpoint the target endpoint.
     * @throws NCSAException if the endpoint string has a syntax error.
     */
    public void setTargetEndpoint(String targetEndpoint) throws NCSAException {
        try {
            this.targetEndpoint = new URI(targetEndpoint);
            key = null;
        } catch (URISyntaxException e) {
            throw new NCSAException("faulty target string", e);
        }
    }

    /**
     * Sets the target endpoint.
     *
     * @param targetEndpoint the target endpoint.
     */
    public void setTargetEndpoint(URI targetEndpoint) {
        this.targetEndpoint = targetEndpoint;
        key = null;
    }

    /**
     * Sets the merge flag for the operation.
     *
     * @param merge the merge flag.
     */
    public void setMerge(boolean merge) {
        this.merge = merge;
    }

    /**
     * Gets the target endpoint.
     *
     * @return the target endpoint.
     */
    public URI getTargetEndpoint() {
        return targetEndpoint;
    }

    /**
     * Gets the pattern map associated with the group.
     *
     * @return the pattern map associated with the group.
     */
    public PatternMap getPatternMap() {
        return patternMap;
    }

    /**
     * Gets the merge flag associated with the group.
     *
     * @return the merge falg associated with the operation.
     */
    public boolean getMerge() {
        return merge;
    }

    /**
     * Gets the key of the target endpoint, computed on first use and cached.
     *
     * @return the unique key.
     */
    public String getKey() {
        if (key == null)
            key = UriUtils.getKey(targetEndpoint);
        return key;
    }

    /**
     * Adds a UriPattern to the operation group. The key must match
     * the current common key defined by the group.
     *
     * @param uri the uri pattern to be added.
     * @throws NCSAException if the operations are
     * not consistent (does not match the common target endpoint key).
     */
    public void addTarget(UriPattern uri) throws NCSAException {
        checkKey(uri);
        patternMap.put(uri);
    }

    /**
     * Creates a readable ascii string representation of the object, which may
     * be several lines.
     *
     * @return the string representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append(":  ");
        sb.append(getKey());
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("[map]{");
        sb.append(patternMap.toString());
        return sb.toString();
    }

    //------ protected method
    protected void checkKey(UriPattern uri) throws NCSAException {
        String ctxKey = getKey();
        if (ctxKey != null) {
            if (!ctxKey.equals(uri.getKey())) {
                throw new NCSAException(
                    "cannot add " + uri + " to current group; "
                    + "keys do not match: " + ctxKey + ", " + uri.getKey());
            }
        }
    }
}
