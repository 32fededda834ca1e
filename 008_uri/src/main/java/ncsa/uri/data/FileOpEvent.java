package ncsa.uri.data;

import java.io.Serializable;
import java.net.URI;

import ncsa.common.NCSAConstants;
import ncsa.common.util.StringUtils;
import ncsa.common.util.SystemUtils;

/**
 * Representation of a coarser grain event corresponding to a file operation
 * definition.
 * <p>
 * This value object is used for generic file operation events, and defines
 * some of the common operation associated information.
 * </p>
 *  <p>
 * The object is serializable.
 * </p>
 */
public class FileOpEvent implements Serializable {

    protected String id = null;
    protected int type = -1;
    protected URI[] targets = null;
    protected long startTime = -1;

    /**
     * Creates an empty event object.
     */
    public FileOpEvent() {
        id = StringUtils.getRandomizedId("FileOp");
    }

    /**
     * Sets the operation ID.
     *
     * @param id the operation ID.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the operation type.
     *
     * @param type the operation type.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets the operation targets.
     *
     * @param targets the targets.
     */
    public void setTargets(URI[] targets) {
        this.targets = targets;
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
     * Get method for the associated operation id.
     *
     * @return the operation id.
     */
    public String getId() {
        return id;
    }

    /**
     * Get method for the start time of the operation.
     *
     * @return the operation start time.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Get method for the operation type code.  The known codes are
     * 10250 (COPY), 10251 (MOVE), 10252 (CREATE), 10253 (DELETE),
     * 10254 (MKDIRS), 10255 (TOUCH) and 10256 (STAGE); any other
     * value is undefined.
     *
     * @return the operation type code.
     */
    public int getType() {
        return type;
    }

    /**
     * Get method for the operation type name.
     *
     * @return the operation type name.
     */
    public String getTypeName() {
        return getTypeName(type);
    }

    /**
     * Gets the URI targets of the operation.
     *
     * @return the operation targets.
     */
    public URI[] getTargets() {
        return targets;
    }

    /**
     * Creates a readable ascii string representation of the object.
     *
     * @return the the string representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append(": [operationId] "); sb.append(id);
        sb.append(" [type] "); sb.append(getTypeName());
        sb.append(" [startTime] "); sb.append(startTime);
        int nFiles = (targets == null) ? 0 : targets.length;
        sb.append(" [number of files] "); sb.append(nFiles);
        return sb.toString();
    }

    /**
     * Multi-line string representation of the object.
     *
     * @return the the multi-line string representation of the object.
     */
    public String summary() {
        StringBuffer sb = new StringBuffer(0);
        sb.append("file operation "); sb.append(id);
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("     type "); sb.append(getTypeName());
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("     initiated at ");
        sb.append(SystemUtils.getDateString(startTime));
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("     number of files: ");
        int nFiles = (targets == null) ? 0 : targets.length;
        sb.append(nFiles);
        sb.append(NCSAConstants.LINE_SEP);
        sb.append(listFiles());
        return sb.toString();
    }

    public String listFiles() {
        if (targets == null)
            return null;
        StringBuffer sb = new StringBuffer(0);
        for (int i = 0; i < targets.length; i++) {
            sb.append("     ["); sb.append(i); sb.append("]");
            sb.append("  "); sb.append(targets[i]);
            sb.append(NCSAConstants.LINE_SEP);
        }
        return sb.toString();
    }

    /**
     * Gets the operation type name from the type code: 10250 (COPY),
     * 10251 (MOVE), 10252 (CREATE), 10253 (DELETE), 10254 (MKDIRS),
     * 10255 (TOUCH), 10256 (STAGE); "UNDEFINED" for any other code.
     *
     * @return the operation type name.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case 10252:
                return "CREATE";
            case 10250:
                return "COPY";
            case 10251:
                return "MOVE";
            case 10253:
                return "DELETE";
            case 10254:
                return "MKDIRS";
            case 10255:
                return "TOUCH";
            case 10256:
                return "STAGE";
            default:
                break;
        }
        return "UNDEFINED";
    }
}
