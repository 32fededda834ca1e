/*
 * Serializable graph model holding an ordered list of Dimension entries and an ordered list of
 * GraphPoint entries. Both lists start empty and grow through the add methods. The setters swap in
 * the caller's own list, so later adds append to that list.
 */
package ncsa.ogre.optional.viz.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Graph implements Serializable {
    private List dimensions = new ArrayList();
    private List graphPoints = new ArrayList();
    
    public void setDimensions(java.util.List v) {
        this.dimensions = v;
    }
    
    public List getDimensions() {
        return this.dimensions;
    }
    
    public void setGraphPoints(java.util.List v) {
        this.graphPoints = v;
    }
    
    public List getGraphPoints() {
        return this.graphPoints;
    }
    
    public void addDimension(Dimension v) {
        this.dimensions.add(v);
    }
    
    public void addGraphPoint(GraphPoint v) {
        this.graphPoints.add(v);
    }
}
