/*
 * Serializable point holding an ordered list of Index entries; addIndex appends, and setIndices
 * replaces the list with the caller's own list.
 */
package ncsa.ogre.optional.viz.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GraphPoint implements Serializable {
    private List indices = new ArrayList();
    
    public void setIndices(List v) {
        indices = v;
    }
    
    public List getIndices() {
        return this.indices;
    }
    
    public void addIndex(Index v) {
        this.indices.add(v);
    }
}
