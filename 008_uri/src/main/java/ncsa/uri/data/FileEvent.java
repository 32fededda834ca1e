package ncsa.uri.data;

import java.io.Serializable;
import java.net.URI;

import ncsa.common.NCSAConstants;
import ncsa.common.util.StringUtils;

/**
 * Representation of a finer grain event related to a file operation
 * <p>
 * This value object is used for generic file operation events.
 * </p>
 * <p>
 * The object is serializable.
 * </p>
 */
public class FileEvent implements Serializable {

    protected String operationId = null;
    protected URI target = null;
    protected int index = -1;
    protected int totalFiles = 0;
    protected long startTime = -1;
    protected long currentTime = -1;
    protected long size = -1;
    protected String failure = null;

    /**
     * Creates an empty event object.
     */
    public FileEvent() {
    }

    /**
     * Sets the event operation ID.
     *
     * @param id the operation ID.
     */
    public void setOperationId(String id) {
        operationId = id;
    }

    /**
     * Sets the URI of the referenced resource.
     *
     * @param target the URI of the referenced resource.
     */
    public void setTarget(URI target) {
        this.target = target;
    }

    /**
     * Sets the operation index value.
     *
     * @param index the operation index.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Sets the expected number of files involved in the operation.
     *
     * @param totalFiles the total number of files.
     */
    public void setTotalFiles(int totalFiles) {
        this.totalFiles = totalFiles;
    }

    /**
     * Sets the start time of the event.
     *
     * @param startTime the start time.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Sets the time of event.
     *
     * @param currentTime the event time.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Sets the (virtual) operation size (e.g., the file size if the object refers to a file).
     *
     * @param size the (virtual) operation size.
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Sets the throwable corresponding to a failed operation.  The stack
     * trace will be stored as a string.
     *
     * @param t the associated throwable.
     */
    public void setThrowable(Throwable t) {
        this.failure = StringUtils.getStackTrace(t);
    }

    /**
     * Sets the failure string corresponding to a failed operation.
     *
     * @param failure the failure description.
     */
    public void setFailure(String failure) {
        this.failure = failure;
    }

    /**
     * Get method for the associated operation ID.
     *
     * @return the operation ID.
     */
    public String getOperationId() {
        return operationId;
    }

    /**
     * Get method for the URI of the referenced resource.
     *
     * @return the URI of the referenced resource.
     */
    public URI getTarget() {
        return target;
    }

    /**
     * Get method for the operation index value.
     *
     * @return the operation index.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Get method for the total number of files involved in the operation.
     *
     * @return the total number of files.
     */
    public int getTotalFiles() {
        return totalFiles;
    }

    /**
     * Get method for the start time of the operation (or -1 if not defined).
     *
     * @return the operation start time.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Get method for the time of event.
     *
     * @return the current time.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Get method for the (virtual) operation size (e.g., the file size if the object refers to a file).
     *
     * @return the (virtual) operation size.
     */
    public long getSize() {
        return size;
    }

    /**
     * Get method for the failure string corrresponding to a failed operation,
     * or <code>null</code> otherwise.
     *
     * @return the string corresponding to the associated exception.
     */
    public String getFailure() {
        return failure;
    }

    /**
     * Creates a readable ascii string representation of the object.
     *
     * @return the the string representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append(": [operationId] "); sb.append(operationId);
        sb.append(" [target] "); sb.append(target);
        sb.append(getData());
        return sb.toString();
    }

    /**
     * Multi-line representation of the event.
     *
     * @return the multi-line short description of the object.
     */
    public String summary() {
        StringBuffer sb = new StringBuffer(0);
        sb.append("     file ["); sb.append(index); sb.append("]");
        sb.append(" operation ");
        if (failure != null) {
            sb.append("failed, cause = ");
            sb.append(failure);
            sb.append(NCSAConstants.LINE_SEP);
        } else {
            double secElapsed = (double) (currentTime - startTime)/1000;
            double mbSec = (((double) size)/(1024*1024))/secElapsed;
            sb.append("succeeded; ");
            if (size > 0) {
                sb.append("size = "); sb.append(size);
                sb.append(" bytes, elapsed time = "); sb.append(secElapsed);
                sb.append(" secs, rate = "); sb.append(mbSec);
                sb.append(" MB/sec");
            }
            sb.append(NCSAConstants.LINE_SEP);
        }
        return sb.toString();
    }

    //----- protected method

    protected String getData() {
        StringBuffer sb = new StringBuffer(0);
        if (index != -1) {
            sb.append(" [index] "); sb.append(index);
        }
        if (totalFiles != -1) {
            sb.append(" [totalFiles] "); sb.append(totalFiles);
        }
        if (startTime != -1) {
            sb.append(" [startTime] "); sb.append(startTime);
        }
        if (currentTime != -1) {
            sb.append(" [currentTime] "); sb.append(currentTime);
        }
        if (size != -1) {
            sb.append(" [size] "); sb.append(size);
        }
        if (failure != null) {
            sb.append(" [failure] "); sb.append(failure);
        }
        return sb.toString();
    }
}
