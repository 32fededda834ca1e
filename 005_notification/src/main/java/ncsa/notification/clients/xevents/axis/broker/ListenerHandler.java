/*
 * Delivers queued events to one listener on its own thread. Once started, run() waits on the
 * ClientQueue for the next event, passes each non-null event to the listener and repeats until
 * stopThread() clears the shared isRunning flag or an EventsException ends the loop. The flag is
 * read and written under the object's monitor, and stopThread() blocks until run() has set it, so
 * start() must come before stopThread(). NULL is a shared do-nothing handler that marks a lease
 * whose events are pulled rather than pushed.
 */
package ncsa.notification.clients.xevents.axis.broker;

import ncsa.common.Stoppable;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.Listener;
import ncsa.notification.clients.xevents.XEventsConstants;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.util.ClientQueue;

import org.apache.log4j.Logger;

/**
 * <code>ListenerHandler</code> delivers event messages to a listener.
 */

public class ListenerHandler extends Thread implements Stoppable, XEventsConstants
{

  /**
   * The broker compares a subscription's handler against this instance to tell pull leases from
   * push leases. All three methods are empty, so starting or stopping it never creates, blocks on
   * or ends a thread.
   */
  public static final ListenerHandler NULL = new ListenerHandler()
  {
    public void start(){ /* never runs: shared by every pull lease */ }
    public void run(){ /* do nothing */ }
    public void stopThread(){ /* do nothing */ }
  };


  private static Logger logger = Logger.getLogger( ListenerHandler.listenerHandlerClass==null ?
                                    (listenerHandlerClass=loadClass( "ncsa.notification.clients.xevents.axis.broker.ListenerHandler" )) :
                                     ListenerHandler.listenerHandlerClass );
  private Listener listener = null;
  private ClientQueue queue = null;
  private boolean isRunning = false;


  public ListenerHandler()
  {
    super();
  }


  /**
   * Constructor.
   */

  public ListenerHandler( ClientQueue inQueue, Listener targetListener )
  {
    this();
    queue = inQueue;
    listener = targetListener;
  }


  public void setListener( Listener targetListener )
  {
    listener = targetListener;
  }


  public void setQueue( ClientQueue inQueue )
  {
    queue = inQueue;
  }


  public Listener getListener()
  {
    return listener;
  }


  public ClientQueue getQueue()
  {
    return queue;
  }


  public void run()
  {
    // let stopThread() know we've started.
    synchronized( this )
    {
      // Setting the flag and notifying under the lock wakes a stopThread() caller that is already
      // waiting for the thread to begin.
      isRunning = true;
      notify();
    }

    try
    {
      Event event = null;

      while( true )
      {

        logger.debug( this + ", isRunning = " + isRunning );

        synchronized( this )
        {
          if( ! isRunning )
            break;
        }

        // The 3000 passed as the wait keeps the loop rechecking the flag even when no events
        // arrive, so a stop takes effect after at most one such wait.
        event = queue.nextEvent( 3000 );
        logger.debug( this + ": got " + event );
        if( event != null )
        {
          listener.handleEvent( event );
        }
      }

    }
    catch ( EventsException e )
    {
      // Any EventsException from the loop ends the thread; it is logged and not rethrown, and no
      // further events are delivered.
      logger.error( this + ", ListenerHandler: failed to pass message to listener", e );
    }

    logger.debug( this + ", ListenerHandler: exiting ..." );
  }


  /**
   * Stop ListenerHandler.
   */

  public void stopThread()
  {
    synchronized( this )
    {
      // let run() start first
      while( ! isRunning )
      {
        try
        {
          // The 5000 ms timed wait rechecks the flag even if a notify is missed.
          this.wait( 5000 );
        }
        catch( InterruptedException e ){}
      }

      // Clearing the flag does not interrupt run(); the loop sees it at its next check.
      isRunning = false;
      logger.debug( this + ", stopped " );
    }
  }


  static Class listenerHandlerClass;
  static Class loadClass( String className )
  {
	try
	{
	  return Class.forName(className);
	}
	catch( ClassNotFoundException e )
	{
	  throw new NoClassDefFoundError( e.getMessage() );
	}
  }

} // ListenerHandler
