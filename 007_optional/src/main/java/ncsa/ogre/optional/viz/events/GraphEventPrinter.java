/*
 * Prints graph events to standard output, serving as the console listener for
 * GraphNotificationMonitor's command-line run. A graph description prints one block per dimension
 * with that dimension's point labels. A matrix prints through the list's toString. A point set
 * prints one parenthesized index tuple per line, followed by a separator line.
 */
package ncsa.ogre.optional.viz.events;

import java.util.List;

import ncsa.common.NCSAConstants;
import ncsa.ogre.optional.viz.interfaces.GraphEventListener;
import ncsa.ogre.optional.viz.types.Dimension;
import ncsa.ogre.optional.viz.types.Graph;
import ncsa.ogre.optional.viz.types.GraphPoint;
import ncsa.ogre.optional.viz.types.Index;
import ncsa.ogre.optional.viz.types.PointLabel;

class GraphEventPrinter implements GraphEventListener
{
    GraphEventPrinter()
    {
    }


    public void handleGraphData(Graph data)
    {
        StringBuffer buf = new StringBuffer(0);

        Dimension[] dims = (Dimension[]) data.getDimensions().toArray(new Dimension[0]);

        System.out.println("////////////////// GRAPH INFO ///////////////////");
        for ( int i = 0; i < dims.length; i++ )
        {
            // The buffer is reused across dimensions and cleared here, so each printed block holds
            // exactly one dimension and its labels.
            buf.setLength(0);
            buf.append("DIMENSION[").append( dims[i].getNumber() ).append("]");
            buf.append(" description[").append(dims[i].getDescription()).append("]");
            buf.append(" data-type[").append(dims[i].getDataType()).append("]");
            buf.append(" unit[").append(dims[i].getUnit()).append("]");
            buf.append(" size[").append(dims[i].getSize()).append("]");
            buf.append(NCSAConstants.LINE_SEP);
            // Labels are appended to the same block, one tab-indented line each, with the label's
            // position value before its name.
            PointLabel[] labels = (PointLabel[]) dims[i].getPointLabels().toArray(new PointLabel[0]);
            for ( int k = 0; k < labels.length; k++ )
            {
                buf.append("\tLABEL");
                buf.append(" at[").append( labels[k].getValue() ).append("]:");
                buf.append(" ").append( labels[k].getName() );
                buf.append(NCSAConstants.LINE_SEP);
            }
            System.out.println(buf.toString());
        }
        System.out.println("/////////////////////////////////////////////////");
    }

    public void handleVectorizedMatrix(List data)
    {
        System.out.println("RECEIVED MATRIX DATA:");
        System.out.println(data);
    }

    public void handlePointSet(GraphPoint[] pointSet)
    {
        StringBuffer buf = new StringBuffer(0);
        for ( int i = 0; i < pointSet.length; i++ )
        {
            buf.setLength(0);
            buf.append("POINT: ( ");

            Index[] indices = (Index[]) pointSet[i].getIndices().toArray(new Index[0]);
            // The first index is written without a leading comma and the rest with one, so a point
            // needs at least one index; points built by GraphNotificationHandler always have at
            // least two.
            buf.append( indices[0].getValue() );
            for ( int j = 1; j < indices.length; j++ )
            {
                buf.append(", ").append( indices[j].getValue() );
            }
            buf.append(" )");

            System.out.println( buf.toString() );
        }
        System.out.println("-------------------------------------------------");
    }

}
