package ncsa.uri.data;

import java.net.URI;

import ncsa.common.NCSAConstants;

/**
 * Representation of a coarser grain event corresponding to a paired file operation definition.
 * <p>
 * This value object is used for generic file operation events, and defines
 * some of the common operation associated information.
 * </p>
 *  <p>
 * The object is serializable.
 * </p>
 */
public class PairedFileOpEvent extends FileOpEvent {

    private URI[] sources = null;

    /**
     * Sets the operation sources.
     *
     * @param sources the sources corresponding to targets.
     */
    public void setSources(URI[] sources) {
        this.sources = sources;
    }

    /**
     * Gets the URI sources of the operation.
     *
     * @return the operation source.
     */
    public URI[] getSources() {
        return sources;
    }

    public String listFiles() {
        if (targets == null || sources == null)
            return null;
        if (sources.length != targets.length)
            return null;
        StringBuffer sb = new StringBuffer(0);
        for (int i = 0; i < targets.length; i++) {
            sb.append("     ["); sb.append(i); sb.append("]");
            sb.append("  "); sb.append(sources[i]);
            sb.append(" TO "); sb.append(targets[i]);
            sb.append(NCSAConstants.LINE_SEP);
        }
        return sb.toString();
    }
}
