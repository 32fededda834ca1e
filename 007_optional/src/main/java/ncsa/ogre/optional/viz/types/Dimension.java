/*
 * Holds a number, description, data type, unit and size as serializable properties, plus an
 * ordered list of PointLabel entries that addPointLabel appends to or setPointLabels replaces
 * whole.
 */
package ncsa.ogre.optional.viz.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Dimension implements Serializable {
    private long number;
    private String description;
    private String dataType;
    private String unit;
    private long size;
    /**
     * Starts empty so addPointLabel works before any setter; setPointLabels stores the given list
     * itself, so after setPointLabels(null) addPointLabel throws NullPointerException.
     */
    private List pointLabels = new ArrayList();
    
    public void setNumber(long v) {
        this.number = v;
    }
    
    public long getNumber() {
        return this.number;
    }
    
    public void setDescription(String v) {
        this.description = v;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public void setDataType(String v) {
        this.dataType = v;
    }
    
    public String getDataType() {
        return this.dataType;
    }
    
    public void setUnit(String v) {
        this.unit = v;
    }
    
    public String getUnit() {
        return this.unit;
    }
    
    public void setSize(long v) {
        this.size = v;
    }
    
    public long getSize() {
        return this.size;
    }
    
    public void setPointLabels(java.util.List v) {
        this.pointLabels = v;
    }
    
    /**
     * Returns the held list itself, so changes made through it change this object.
     */
    public List getPointLabels() {
        return this.pointLabels;
    }
    
    public void addPointLabel(PointLabel v) {
        this.pointLabels.add(v);
    }
}
