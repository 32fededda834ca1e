/*
 * Monitors graph notification events and feeds them to a GraphEventListener through a
 * GraphNotificationHandler. Handling options are stored as string properties that the handler
 * reads when it is built. A pull stops listening, fetches matching events within a time window,
 * and, when asynch is set, resumes listening with a filter for later events only. The main method
 * builds a filter for graph events, optionally limited to one run id, then prints the history or
 * state, listens live, or both.
 */
package ncsa.ogre.optional.viz.events;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.notification.impl.NCSANotificationMonitor;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.optional.viz.interfaces.GraphEventListener;

public class GraphNotificationMonitor extends NCSANotificationMonitor
{
    private static final int BATCH_SIZE = 50;
    private static final long TIMEOUT = 3000;

    private boolean handlePoints = false;

    public GraphNotificationMonitor()
    {
        super();
    }

    /**
     * Overrides the inherited setter only to reject listeners that are not GraphEventListener.
     */
    public void setListener(Object listener) throws NCSAException
    {
        if ( !(listener instanceof GraphEventListener) )
        {
            throw new NCSAException(listener + " is not a GraphEventListener");
        }
        this.listener = listener;
    }

    /**
     * Stored as "true" or "false", the exact strings GraphNotificationHandler compares against;
     * the properties map is created on first use.
     */
    public void setHandleMatrix(boolean handle)
    {
        if ( properties == null )
        {
            properties = new HashMap();
        }
        properties.put("handle-matrix", Boolean.toString(handle));
    }

    public void setHandlePoints(boolean handle)
    {
        if ( properties == null )
        {
            properties = new HashMap();
        }
        properties.put("handle-points", Boolean.toString(handle));
    }

    protected void handlePull(long fromTime, long toTime, boolean asynch, boolean allEvents)
        throws NCSAException
    {
        // Listening is stopped before the pull and restarted at the end only when asynch is true.
        stopListening();

        GraphNotificationHandler handler = new GraphNotificationHandler();
        handler.setListener( this.listener, this.properties );

        // The window includes both ends, fromTime and toTime.
        MatchFilter filter = getFilter();
        addTimeConstraint(fromTime, ">=", filter);
        addTimeConstraint(toTime, "<=", filter);

        NCSAEvent[] events = broker.pullEvents(filter, BATCH_SIZE, TIMEOUT);
        // When allEvents is false, an event is handled only if it carries a non-null id, because
        // null is never put into the map; events sharing an id are still each handled.
        if ( !allEvents )
        {
            Map ids = new HashMap();
            String id = null;
            for ( int i = 0; i < events.length; i++ )
            {
                id = (String) events[i].getProperty("id");
                if ( id != null )
                {
                    ids.put(id, id);
                }
            }

            for ( int i = 0; i < events.length; i++ )
            {
                if ( ids.containsKey( events[i].getProperty("id") ) )
                {
                    handler.handleEvent( events[i] );
                }
            }
        }
        else
        {
            for ( int i = 0; i < events.length; i++ )
            {
                handler.handleEvent( events[i] );
            }
        }

        if ( asynch )
        {
            // The new filter accepts only events strictly after toTime, so events already pulled
            // here are not delivered again once listening resumes.
            MatchFilter filter2 = getFilter();
            addTimeConstraint(toTime, ">", filter2);
            setFilter(filter2);

            startListening();
        }
    }


    /**
     * Command-line flags, ignoring case: -L listens live, -M handles matrices, -P handles points,
     * -H pulls history, -S pulls state, and -Id must be followed by a run id. Unknown arguments
     * are ignored.
     */
    public static void main(String[] args) throws Throwable
    {
        boolean handleMatrix = false;
        boolean handlePoints = false;
        boolean getHistory = false;
        boolean getState = false;
        boolean getAsynch = false;
        String id = null;


        for ( int i = 0; i < args.length; i++ )
        {
            if ( args[i].equalsIgnoreCase("-L") )
            {
                getAsynch = true;
            }
            else if ( args[i].equalsIgnoreCase("-M") )
            {
                handleMatrix = true;
            }
            else if ( args[i].equalsIgnoreCase("-P") )
            {
                handlePoints = true;
            }
            else if ( args[i].equalsIgnoreCase("-H") )
            {
                getHistory = true;
            }
            else if ( args[i].equalsIgnoreCase("-S") )
            {
                getState = true;
            }
            else if ( args[i].equalsIgnoreCase("-Id") )
            {
                id = args[++i];
            }
        }

        // -S takes precedence when both -S and -H are given.
        if ( getState )
        {
            getHistory = false;
        }

        GraphNotificationMonitor monitor = new GraphNotificationMonitor();
        monitor.setListener( new GraphEventPrinter() );
        monitor.setHandleMatrix(handleMatrix);
        monitor.setHandlePoints(handlePoints);

        MatchClause clause = new MatchClause();
        MatchStatement statement = null;
        NCSAPredicate pred = null;

        // With -Id, a run-id equality statement joins the same clause as the GRAPH_EVENT type
        // statement.
        if ( id != null )
        {
            statement = new MatchStatement();
            statement.setSubject("run-id");
            pred = new NCSAPredicate();
            pred.setComparator("EQ");
            pred.setObject(id);
            statement.addPredicate(pred);
            clause.addStatement(statement);
        }

        statement = new MatchStatement();
        statement.setSubject("type");
        pred = new NCSAPredicate();
        pred.setComparator("EQ");
        pred.setObject("GRAPH_EVENT");
        statement.addPredicate(pred);
        clause.addStatement(statement);

        monitor.addClause(clause);


        // History or state is requested from time 0 to now, and -L passes asynch so listening
        // resumes after the pull; with -L alone, listening starts directly.
        if ( getHistory )
        {
            monitor.getHistory(0, System.currentTimeMillis(), getAsynch);
        }
        else if ( getState )
        {
            monitor.getState(0, System.currentTimeMillis(), getAsynch);
        }
        else if ( getAsynch )
        {
            monitor.startListening();
        }

        if ( !getAsynch && monitor.broker != null )
        {
            monitor.broker.stopThread(); // let the program end
        }

    }

}
