/*
 * Serializable pair linking a dimension number, a long that defaults to 0, with a string value
 * that stays null until set.
 */
package ncsa.ogre.optional.viz.types;

import java.io.Serializable;

public class Index implements Serializable {
    private long dimension;
    private String value;
    
    public void setDimension(long v) {
        this.dimension = v;
    }
    
    public long getDimension() {
        return this.dimension;
    }
    
    public void setValue(String v) {
        this.value = v;
    }
    
    public String getValue() {
        return this.value;
    }
}
