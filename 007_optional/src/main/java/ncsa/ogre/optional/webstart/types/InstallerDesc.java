/*
 * Serializable holder for one main class name, stored and returned exactly as given.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class InstallerDesc implements Serializable {
    private String mainClass;

    public void setMainClass(String v) {
        this.mainClass = v;
    }

    public String getMainClass() {
        return this.mainClass;
    }
}
