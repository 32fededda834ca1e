/*
 * Callback contract through which an implementer receives graph data as a plain list, a GraphPoint
 * array, or a whole Graph.
 */
package ncsa.ogre.optional.viz.interfaces;

import java.util.List;

import ncsa.ogre.optional.viz.types.Graph;
import ncsa.ogre.optional.viz.types.GraphPoint;

public interface GraphEventListener {
    public void handleVectorizedMatrix(List matrix);
    public void handlePointSet(GraphPoint[] set);
    public void handleGraphData(Graph graph);
}
