package ncsa.uri.data;

import java.io.Serializable;
import java.net.URI;

/**
 * Representation of a finer grain event related to a paired file operation.
 * <p>
 * This object is used only for data paired operations.
 * </p>
 *  <p>
 * The object is serializable.
 * </p>
 */
public class PairedFileEvent extends FileEvent implements Serializable {

    protected URI source = null;
    protected long currBytes = -1;

    /**
     * Sets the URI of the original resource.
     *
     * @param source the URI of the original resource.
     */
    public void setSource(URI source) {
        this.source = source;
    }

    /**
     * Sets the (virtual) number of bytes transferred to date at the time the event is reported.
     *
     * @param currBytes the (virtual) number of bytes transferred to date.
     */
    public void setCurrBytes(long currBytes) {
        this.currBytes = currBytes;
    }


    /**
     * Gets the URI of the original resource.
     *
     * @return the URI of the original resource.
     */
    public URI getSource() {
        return source;
    }

    /**
     * Gets the (virtual) number of bytes transferred to date at the time
     * the event is reported.  This value can be undefined, which
     * is the case if it is set to -1.
     *
     * @return the (virtual) number of bytes transferred to date
     * (can be set to an undefined valie of -1).
     */
    public long getCurrBytes() {
        return currBytes;
    }

    /**
     * Creates a readable ascii string representation of the object.
     *
     * @return the the string representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append(": [operationId] "); sb.append(operationId);
        sb.append(" [source] "); sb.append(source);
        sb.append(" [target] "); sb.append(target);
        sb.append(getData());
        return sb.toString();
    }

    //----- protected method

    protected String getData() {
        StringBuffer sb = new StringBuffer(super.getData());
        if (currBytes != -1) {
            sb.append(" [currBytes] "); sb.append(currBytes);
        }
        return sb.toString();
    }
}
