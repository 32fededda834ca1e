/*
 * Holds a name and a value, plain strings stored as given, for one entry of a Dimension's point
 * label list.
 */
package ncsa.ogre.optional.viz.types;

import java.io.Serializable;

public class PointLabel implements Serializable {
    private String value;
    private String name;
    
    public void setValue(String v) {
        this.value = v;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setName(String v) {
        this.name = v;
    }
    
    public String getName() {
        return this.name;
    }
}
