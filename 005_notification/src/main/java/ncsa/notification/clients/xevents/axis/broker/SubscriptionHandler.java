/*
 * Pulls events from a remote channel over SOAP and puts them on a ClientQueue for a listener or
 * for pulling. run() builds a session-keeping client, then repeatedly sends a Castor-marshalled
 * Request whose Token carries the filter and a last-event id, unmarshals the returned Batch,
 * enqueues its events with increasing ids and uses the batch's next token for the following
 * request. The loop runs while isValid() finds the running flag set and the local lease unexpired.
 * A failed or empty request sleeps 3000 ms and retries; a marshalling or unmarshalling failure
 * ends the thread.
 */
package ncsa.notification.clients.xevents.axis.broker;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Stoppable;
import ncsa.common.util.StringUtils;
import ncsa.common.util.XmlUtils;
import ncsa.notification.clients.xevents.XEventsConstants;
import ncsa.notification.clients.xevents.axis.ChannelSoapBindingStub;
import ncsa.notification.clients.xevents.types.Batch;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.Query;
import ncsa.notification.clients.xevents.types.Request;
import ncsa.notification.clients.xevents.types.SubscriptionLease;
import ncsa.notification.clients.xevents.types.Token;
import ncsa.notification.clients.xevents.util.ClientQueue;
import ncsa.notification.clients.xevents.util.EventPointer;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.log4j.Logger;

/**
 * <code>SubscriptionHandler</code> pulls events from the
 * specified channel and places them on a queue.  The filter is sent to the
 * channel with each request.
 */

public class SubscriptionHandler extends Thread implements Stoppable, XEventsConstants
{

  private static Logger logger = Logger.getLogger( SubscriptionHandler.subscriptionHandlerClass == null ?
                                      (subscriptionHandlerClass=loadClass( "ncsa.notification.clients.xevents.axis.broker.SubscriptionHandler" )) :
                                       SubscriptionHandler.subscriptionHandlerClass );
  private ClientQueue queue = null;
  private String channelUrl = null;
  private Query filter = null;
  private SubscriptionLease lease = null;
  /**
   * The constructor always replaces this default with the broker's subscription time.
   */
  private long leaseStartTime = System.currentTimeMillis();
  private boolean isRunning = false;
  private ChannelSoapBindingStub client = null;
  private long currentEventId = -1;


  public SubscriptionHandler( ClientQueue inQueue, String targetChannelUrl, SubscriptionLease inLease, long inLeaseStartTime,
  							  Query inFilter )
  {
    queue = inQueue;
    channelUrl = targetChannelUrl;
    lease = inLease;
    leaseStartTime = inLeaseStartTime;
    filter = inFilter;
  }


  public void setQueue( ClientQueue inQueue )
  {
    queue = inQueue;
  }


  public void setChannelUrl( String targetChannelUrl )
  {
    channelUrl = targetChannelUrl;
  }


  public void setFilter( Query inFilter )
  {
    filter = inFilter;
  }


  public void setLease( SubscriptionLease inLease )
  {
    lease = inLease;
  }


  public void setLeaseStartTime( long inLeaseStartTime )
  {
    leaseStartTime = inLeaseStartTime;
  }


  public ClientQueue getQueue()
  {
    return queue;
  }


  public String getChannelUrl()
  {
    return channelUrl;
  }


  public Query getFilter()
  {
    return filter;
  }


  public SubscriptionLease getLease()
  {
    return lease;
  }


  public long getLeaseStartTime()
  {
    return leaseStartTime;
  }


  /**
   * stopThread() only takes effect at the next isValid() check, so a pending request or a 3000 ms
   * delay may finish first; it blocks until run() has set the flag.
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
          this.wait( 5000 );
        }
        catch( InterruptedException e ){}
      }
  
      isRunning = false;
      logger.debug( this + ", SubscriptionHandler, stopped" );
    }
  }
  

  public void run()
  {
    Request request = null;
    String requestXml = null;
    Batch batch = null;
    String batchXml = null;
    Token token = null;
    // Ids restart at 0 each time run() begins.
    currentEventId = 0;

    synchronized( this )
    {
      isRunning = true;
      notify();
    }

    logger.debug( this + "SusbscriptionHandler, starting ..." );

    // instantiate client
    try
    {
      // The client is built on this thread; if building it fails, run() returns before sending any
      // request.
      client = new ChannelSoapBindingStub( new URL( channelUrl ), new Service() );
    }
    catch ( MalformedURLException e )
    {
      logger.fatal( "cannot instantiate channel client: " + StringUtils.getStackTrace( e ) );
      return;
    }
    catch ( AxisFault e )
    {
      logger.fatal( "cannot instantiate channel client: " + StringUtils.getStackTrace( e ) );
      return;
    }

    // keep the session across requests
    client.setMaintainSession( true );

    // establish request

    logger.debug( this + "SusbscriptionHandler, creating Request for " + channelUrl );

    request = new Request();
    request.setTimeToWaitForMatchInMs( 3000 );
    // The channel is asked for an unlimited lease; expiry is enforced locally by isValid() using
    // the broker's lease.
    request.setRequestedLeaseDuration( Long.MAX_VALUE );
    token = new Token();
    token.setQuery( filter );
    // A last-event id of -1 marks the first request.
    token.setLastEventId( -1 );


    // set up loop

    while( isValid( lease ) )
    {
      // the filter may have updated in the last Token
      if( token != null )
        filter = token.getQuery();

      if( filter != null )
	    logger.debug( this + "SusbscriptionHandler, using filter: " + filter );

      // The token only advances after a successfully processed batch, so after a processing error
      // the same token is sent again.
      request.setToken( token );

      try
      {
        requestXml = XmlUtils.marshalWithCastor( request );
      }
      catch( NCSAException e )
      {
        logger.fatal( "could not marshal request", e );
      	break;
      }

      try
      {
        logger.debug( this + " requesting events: " + requestXml );
        batchXml = client.requestEvents( requestXml );
      }
      catch ( RemoteException e )
      {
        logger.error( "failed to pull events: " + StringUtils.getStackTrace( e ) );
        delay( 3000 );
        continue;
      }

      if( batchXml == null )
      {
        logger.debug( "no events yet available" );
        delay( 3000 );
        continue;
      }

      try
      {
        // The Batch class name is looked up once and cached in batchClass.
        batch = (Batch) XmlUtils.unmarshalWithCastor( batchXml,
                              ( batchClass == null ?
                              (batchClass=loadClass( "ncsa.notification.clients.xevents.types.Batch" )) :
                               batchClass ).getName() );

      }
      catch ( NCSAException e )
      {
        logger.fatal( "could not unmarshal return value!", e );
        break;
      }

      try
      {
        List events = batch.getEvents();
        if( events != null )
        {
          process( (Event[]) events.toArray( new Event[0] ) );
        }
        // If the batch has no next token, the filter is left as it was and the next request
        // carries a null token.
        token = batch.getNextToken();
      }
      catch( Throwable t )
      {
        // Errors while enqueueing or reading the token do not end the thread; after logging, it
        // sleeps and retries.
        logger.error( batch, t );
        delay( 3000 );
      }

    } // while

    logger.debug( this + "SubsciptionHandler, exiting, isRunning = " + isRunning + ", lease = " + lease );
  }


  /**
   * A lease is valid while the thread runs and the lease has not expired.  A
   * duration of 0 or Long.MAX_VALUE never expires.
   */

  private boolean isValid( SubscriptionLease lease )
  {
    // Checking the flag first lets stopThread() end the loop regardless of the lease.
    synchronized( this )
    {
      // stopThread() may have cleared the flag
      if( !isRunning )
        return false;
    }

    boolean isValid = false;

    // A null lease is treated as expired.
    if( lease == null )
      return isValid;

    long duration = lease.getLeaseDuration();

    // For example, a duration of 60000 with leaseStartTime 1000 stays valid while the current time
    // is below 61000.
    if( duration == 0 || duration == Long.MAX_VALUE )
      isValid = true;
    else
      isValid |= ( ( leaseStartTime + duration ) > System.currentTimeMillis() );

    return isValid;
  }


  private void process( Event[] events )
  {
    if( events == null )
      return;

    for( int i = 0; i < events.length; i++ )
    {
      logger.debug( this + "SubscriptionHanlder, enqueueing: " + events[i].toString() );
      // Each event gets the next id, so a batch of three starting at 0 gets ids 0, 1 and 2,
      // leaving currentEventId at 3.
      queue.add( new EventPointer( events[i], currentEventId++ ) );
    }
  }


  /**
   * Instead of always catching InterruptedException, use here
   */

  private void delay( long sleepTime )
  {
    try
    {
      logger.debug( this + "SubscriptionHandler, sleeping for: " + sleepTime + " milliseconds" );
      // An interrupt is swallowed, so the delay may end early and the loop simply resumes.
      Thread.sleep( sleepTime );
    }
    catch ( InterruptedException e )
    {
    }
  }


  static Class subscriptionHandlerClass;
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


  /**
   * Filled lazily by run() the first time a batch is unmarshalled.
   */
  static Class batchClass;


} // SubscriptionHandler
