/*
 * Serializable holder of a name, a part and a recursive flag, each kept as a string and returned
 * as set, null until then.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class Package implements Serializable {
    private String name;
    private String part;
    /**
     * The flag stays text; nothing here turns it into a boolean.
     */
    private String recursive;

    public void setName(String v) {
        this.name = v;
    }

    public String getName() {
        return this.name;
    }

    public void setPart(String v) {
        this.part = v;
    }

    public String getPart() {
        return this.part;
    }

    public void setRecursive(String v) {
        this.recursive = v;
    }

    public String getRecursive() {
        return this.recursive;
    }
}
