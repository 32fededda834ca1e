/*
 * Turns notification events into calls on a GraphEventListener. An event marked with the Graph
 * class name is unmarshalled with Castor and passed on as graph data. An event without a class
 * name is read as a serialized list of rows and handed over as a matrix, as a point set, or both,
 * according to the handle-matrix and handle-points properties supplied with the listener.
 * setListener must be called before handleEvent, which uses the listener directly.
 */
package ncsa.ogre.optional.viz.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.common.util.XmlUtils;
import ncsa.notification.BaseNotificationHandler;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.optional.viz.interfaces.GraphEventListener;
import ncsa.ogre.optional.viz.types.Graph;
import ncsa.ogre.optional.viz.types.GraphPoint;
import ncsa.ogre.optional.viz.types.Index;

public class GraphNotificationHandler extends BaseNotificationHandler
{
    private GraphEventListener listener = null;
    private boolean handleMatrix = false;
    private boolean handlePoints = false;

    public GraphNotificationHandler()
    {
    }

    /**
     * Rejects any listener that is not a GraphEventListener before passing it to the base class.
     * Each flag becomes true only when its property holds exactly the string "true", and stays
     * false when the key is absent.
     */
    public void setListener(Object listener, Map properties)
        throws NCSAException
    {
        if ( listener instanceof GraphEventListener )
        {
            this.listener = (GraphEventListener) listener;
        }
        else
        {
            throw new NCSAException( listener + " is of incorrect type" );
        }

        super.setListener(listener, properties);

        if ( properties.containsKey("handle-matrix") )
        {
            handleMatrix = ((String)properties.get("handle-matrix")).equals("true") ;
        }
        if ( properties.containsKey("handle-points") )
        {
            handlePoints = ((String)properties.get("handle-points")).equals("true") ;
        }
    }

    public void handleEvent(NCSAEvent event) throws NCSAException
    {
        String className = (String) event.getProperty("marshalled-class-name");
        String msg = new String( event.getMessage() );
        if ( className != null )
        {
            if ( className.equals(Graph.class.getName()) )
            {
                try
                {
                    Graph data = (Graph) XmlUtils.unmarshalWithCastor(msg, className);
                    listener.handleGraphData(data);
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
            }
            else
            {
                logger.error( "cannot handle object of type: " + className );
            }
        }
        else
        {
            List dataList = ListUtils.deserializeList(msg);
            // The matrix is delivered before getPointSet runs, because getPointSet removes the
            // last entry from every row of this same list.
            if ( handleMatrix )
            {
                listener.handleVectorizedMatrix( dataList );
            }
            if ( handlePoints )
            {
                GraphPoint[] pointSet = getPointSet(dataList);
                listener.handlePointSet(pointSet);
            }
        }
    }

    /**
     * Each row holds index values followed by a list of data values, and the last entry is removed
     * from the row, which changes the caller's list. One point is built per data value: the row's
     * indices fill dimensions 0 to n-1, the value's position goes in dimension n, and the value
     * itself in dimension n+1. For the row ["a", "b", ["x", "y"]] this yields (a, b, 0, x) and (a,
     * b, 1, y).
     */
    private static GraphPoint[] getPointSet(List dataList)
    {
        GraphPoint point = null;
        List pointList = new ArrayList();
        Object index = null;
        int dim = -1;

        for ( int i = 0; i < dataList.size(); i++ )
        {
            List indexEntries = (List) dataList.get(i);
            // the last entry of each row holds the data values, the rest are indices
            List dataEntries = (List) indexEntries.remove( indexEntries.size()-1 );

            for ( int r = 0; r < dataEntries.size(); r++ )
            {
                point = new GraphPoint();
                for ( dim = 0; dim < indexEntries.size(); dim++ )
                {
                    Index pi = new Index();
                    index = indexEntries.get(dim);
                    pi.setDimension(dim);
                    pi.setValue( (String) index );
                    point.addIndex(pi);
                }

                Index pi = new Index();
                // After the inner loop dim equals the number of row indices, so the position takes
                // that dimension and the value takes the next one.
                pi.setDimension(dim++);
                pi.setValue( Integer.toString(r) );
                point.addIndex(pi);

                pi = new Index();
                pi.setDimension(dim);
                pi.setValue( (String) dataEntries.get(r) );
                point.addIndex(pi);

                pointList.add(point);
            }
        }

        return (GraphPoint[]) pointList.toArray( new GraphPoint[0] );
    }

}
