/*
 * Serializable pair of name and value strings; each getter returns what its setter stored, or null
 * before any set.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class Property implements Serializable {
    private String name;
    private String value;

    public void setName(String v) {
        this.name = v;
    }

    public String getName() {
        return this.name;
    }

    public void setValue(String v) {
        this.value = v;
    }

    public String getValue() {
        return this.value;
    }
}
