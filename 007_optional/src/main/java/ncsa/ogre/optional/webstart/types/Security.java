/*
 * Serializable security block with two string fields. JnlpTask copies its allPermissions value
 * into the first and leaves j2eeApplicationClientPermissions null.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class Security implements Serializable {
    private String allPermissions;
    private String j2eeApplicationClientPermissions;

    public void setAllPermissions(String v) {
        this.allPermissions = v;
    }

    public String getAllPermissions() {
        return this.allPermissions;
    }

    public void setJ2eeApplicationClientPermissions(String v) {
        this.j2eeApplicationClientPermissions = v;
    }

    public String getJ2eeApplicationClientPermissions() {
        return this.j2eeApplicationClientPermissions;
    }
}
