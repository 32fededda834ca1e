/*
 * Serializable holder for four description alternatives. componentDesc is a plain string, while
 * the other three are objects. Nothing here stops more than one of them from being set. JnlpChoice
 * sets only applicationDesc.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class JnlpChoice implements Serializable {
    private AppletDesc appletDesc;
    private ApplicationDesc applicationDesc;
    /**
     * The only alternative stored as a string rather than a typed object.
     */
    private String componentDesc;
    private InstallerDesc installerDesc;

    public void setAppletDesc(AppletDesc v) {
        this.appletDesc = v;
    }

    public AppletDesc getAppletDesc() {
        return this.appletDesc;
    }

    public void setApplicationDesc(ApplicationDesc v) {
        this.applicationDesc = v;
    }

    public ApplicationDesc getApplicationDesc() {
        return this.applicationDesc;
    }

    public void setComponentDesc(String v) {
        this.componentDesc = v;
    }

    public String getComponentDesc() {
        return this.componentDesc;
    }

    public void setInstallerDesc(InstallerDesc v) {
        this.installerDesc = v;
    }

    public InstallerDesc getInstallerDesc() {
        return this.installerDesc;
    }
}
