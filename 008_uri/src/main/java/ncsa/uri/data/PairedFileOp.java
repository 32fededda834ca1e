package ncsa.uri.data;

import ncsa.common.NCSAConstants;
import ncsa.uri.PairedFileOpHandler;

/**
 * Value object for a paired file operation step.
 * <p>
 * This object connects a source scheme and a target scheme through
 * a handler, with an optional PairedFileOpGroup.
 * </p>
 */
public class PairedFileOp {

    private String srcUriScheme = null;
    private String targetUriScheme = null;
    private PairedFileOpHandler handler = null;
    private PairedFileOpGroup group = null;

    /**
     * Creates an empty value object.
     */
    public PairedFileOp() {
    }

    /**
     * Main constructor.
     *
     * @param srcUriScheme the source scheme.
     * @param targetUriScheme the target scheme.
     * @param handler the associated handler.
     */
    public PairedFileOp(
        String srcUriScheme, String targetUriScheme, PairedFileOpHandler handler) {
        this.srcUriScheme = srcUriScheme;
        this.targetUriScheme = targetUriScheme;
        this.handler = handler;
    }

    /**
     * Sets source scheme corresponding to the operation.
     *
     * @param srcUriScheme the source scheme corresponding to the operation.
     */
    public void setSrcUriScheme(String srcUriScheme) {
        this.srcUriScheme = srcUriScheme;
    }

    /**
     * Sets target scheme corresponding to the operation.
     *
     * @param targetUriScheme the target scheme corresponding to the operation.
     */
    public void setTargetUriScheme(String targetUriScheme) {
        this.targetUriScheme = targetUriScheme;
    }

    /**
     * Sets operation handler.
     *
     * @param handler the operation handler.
     */
    public void setHandler(PairedFileOpHandler handler) {
        this.handler = handler;
    }

    /**
     * Sets PairedFileOpGroup group corresponding to this operation.
     *
     * @param group the PairedFileOpGroup corresponding to this operation.
     */
    public void setGroup(PairedFileOpGroup group) {
        this.group = group;
    }

    /**
     * Gets source scheme.
     *
     * @return the source scheme.
     */
    public String getSrcUriScheme() {
        return srcUriScheme;
    }

    /**
     * Gets target scheme.
     *
     * @return the target scheme.
     */
    public String getTargetUriScheme() {
        return targetUriScheme;
    }

    /**
     * Gets operation handler.
     *
     * @return the operation handler.
     */
    public PairedFileOpHandler getHandler() {
        return handler;
    }

    /**
     * Gets PairedFileOpGroup group corresponding to this operation.
     *
     * @return the PairedFileOpGroup group corresponding to this operation.
     */
    public PairedFileOpGroup getGroup() {
        return group;
    }

    /**
     * Creates a readable ascii string representation of the object, which may
     * be several line.
     *
     * @return the string representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("   [srcUriScheme]"); sb.append(srcUriScheme);
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("   [targetUriScheme]"); sb.append(targetUriScheme);
        sb.append(NCSAConstants.LINE_SEP);
        sb.append("   [fileophandler]"); sb.append(handler);
        sb.append(NCSAConstants.LINE_SEP);
        if (group != null)
            sb.append(group);
        return sb.toString();
    }
}
