package ncsa.notification.clients.xevents.axis.broker;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.util.SystemUtils;
import ncsa.notification.clients.xevents.Broker;
import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.Lease;
import ncsa.notification.clients.xevents.Listener;
import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.Query;
import ncsa.notification.clients.xevents.types.Subscription;
import ncsa.notification.clients.xevents.types.SubscriptionLease;
import ncsa.notification.clients.xevents.util.ClientQueue;

import org.apache.log4j.Logger;

public class GCEEventBroker implements Broker
{
  private static Logger logger = Logger.getLogger( GCEEventBroker.gceEventBrokerClass==null ?
                                   (gceEventBrokerClass=loadClass( "ncsa.notification.clients.xevents.axis.broker.GCEEventBroker" )) :
                                    GCEEventBroker.gceEventBrokerClass );

  private Map leaseToSubscriptionMap = null;
  private String channelUrl = null;

  
  public GCEEventBroker( String app_endpoint )
  {
    channelUrl = app_endpoint;
    leaseToSubscriptionMap = new HashMap();
  }
  

  /**
   * Subscribes a listener for the duration specified, applying the specified
   * filter.  If filter is null, all events will be delivered.
   */

  public Lease subscribeLease( Listener listener, long duration, Query filter )
  {
    ClientQueue queue = new ClientQueue();
    return subscribeLease( duration, filter, queue, new ListenerHandler( queue, listener ) );
  }


  /**
   * Subscribes a listener for the duration specified.  All events will be
   * delivered.
   */

  public Lease subscribeLease( Listener listener, long duration )
  {
    return subscribeLease( listener, duration, null );
  }


  /**
   * Subscribes a listener with an unlimited lease.  All events will be
   * delivered.
   */

  public Lease subscribeLease( Listener listener )
  {
    return subscribeLease( listener, Long.MAX_VALUE, null );
  }


  /**
   * Creates a lease for the duration specified, applying the specified filter.
   * A duration of 0 or Long.MAX_VALUE means infinite.  Note that events can
   * only be pulled from a lease created in this manner via pullEvents().
   */

  public Lease subscribeLease( long duration, Query filter )
  {
    return subscribeLease( duration, filter, new ClientQueue(), ListenerHandler.NULL );
  }


  /**
   * Creates a lease for the duration specified.  A duration of 0 or
   * Long.MAX_VALUE means infinite.  Note that events can only be pulled from a
   * lease created in this manner via pullEvents().
   */

  public Lease subscribeLease( long duration )
  {
    return subscribeLease( duration, null );
  }


  /**
   * Creates a lease with an unlimited duration.  Note that events can only be
   * pulled from a lease created in this manner via pullEvents().
   */

  public Lease subscribeLease()
  {
    return subscribeLease( Long.MAX_VALUE, null );
  }


  /**
   * Cancels the subscription of a known lease and subscribes again for the
   * duration specified, keeping its queue and filter.  If listener is null,
   * the new lease is set up for pulling.
   */

  public Lease renewSubscription( Listener listener, Lease subscribedLease, long duration )
    throws EventsException
  {
    Subscription subscription = null;
    ClientQueue queue = null;
    ListenerHandler handler = null;
    Query filter = null;
    boolean isUnsubscribe = false;

    // find the queue, prepare to cancel subscription
    synchronized( leaseToSubscriptionMap )
    {
      if( leaseToSubscriptionMap.containsKey( subscribedLease ) )
      {
        subscription = (Subscription) leaseToSubscriptionMap.get( subscribedLease );
        queue = subscription.getQueue();
        filter = subscription.getSubscriptionHandler().getFilter();
        isUnsubscribe = true;
      }
    }

    if( isUnsubscribe )
      cancelSubscription( subscribedLease, true );
    else
      throw( new EventsException( "Unknown lease: " + subscribedLease ) );

    // re-subscribe
    handler = listener != null ? new ListenerHandler( queue, listener ) : ListenerHandler.NULL;
    return subscribeLease( duration, filter, queue, handler );
  }


  /**
   * Renews a lease for pulling for the duration specified.
   */

  public Lease renewSubscription( Lease subscribedLease, long duration )
    throws EventsException
  {
    return renewSubscription( null, subscribedLease, duration );
  }


  /**
   * Cancel a lease granted earlier.
   */

  public void cancelSubscription( Lease lease, boolean shouldWaitToStop )
    throws EventsException
  {
    SubscriptionHandler subscriptionHandler = null;
    ListenerHandler listenerHandler = null;


    synchronized( leaseToSubscriptionMap )
    {

      logger.debug( "cancelSubscription: got map lock" );

      if( ! leaseToSubscriptionMap.containsKey( lease ) )
        throw( new EventsException( "Unknown lease: " + lease ) );
      else
      {
        Subscription subscription = (Subscription) leaseToSubscriptionMap.get( lease );

        subscriptionHandler = subscription.getSubscriptionHandler();
        logger.debug( "cancelSubscription: stopping " + subscriptionHandler );
        subscriptionHandler.stopThread();
        if( shouldWaitToStop )
          SystemUtils.join( subscriptionHandler );

        listenerHandler = subscription.getListenerHandler();
        logger.debug( "cancelSubscription: stopping " + listenerHandler );
        listenerHandler.stopThread();
        if( shouldWaitToStop )
          SystemUtils.join( listenerHandler );

        logger.debug( "cancelSubscription, removing lease " + lease );
        leaseToSubscriptionMap.remove( lease );
      }

    } // synchronized

  }


  /**
   * Pulls events from the queue of a lease that is set up for pulling.
   */
  
  public Event[] pullEvents( Lease lease, int numberToRead, long timeToWaitForUpdate  )
    throws EventsException
  {
    ClientQueue queue = null;
    synchronized( leaseToSubscriptionMap )
    {
      if( !leaseToSubscriptionMap.containsKey( lease ) )
        throw( new EventsException( "Unknown lease: " + lease ) );
      else
      {
        Subscription subscription = (Subscription) leaseToSubscriptionMap.get( lease );

        // a duration of 0 or Long.MAX_VALUE never expires
        long duration = subscription.getLease().getLeaseDuration();
        if( duration != 0 && duration != Long.MAX_VALUE &&
            System.currentTimeMillis() > ( subscription.getLeaseStartTime() + duration ) )
        {
          cancelSubscription( lease, false );
          throw( new EventsException( "Attempt to use expired lease: " + lease ) );
        }

        // be sure the lease is actually set up for pulling
        if( ! subscription.getListenerHandler().equals( ListenerHandler.NULL ) )
          throw( new EventsException( "Cannot pull events; lease is set for pushing" ) );

        queue = subscription.getQueue();
      }

    } // synchronized

    return queue.getEvents( numberToRead, timeToWaitForUpdate );

  }
 

  /**
   * Create the thread that connects to the channel periodically and gets events
   */

  private SubscriptionLease subscribeLease( long duration, Query filter, ClientQueue queue, ListenerHandler listener_handler )
  {
    SubscriptionLease lease = new SubscriptionLease( duration );
    long now = System.currentTimeMillis();
    SubscriptionHandler subscriptionHandler = new SubscriptionHandler( queue, channelUrl, lease, now, filter );

    // store everything
    Subscription subscription = new Subscription( queue, subscriptionHandler, listener_handler, lease, now );


    synchronized( leaseToSubscriptionMap )
    {
      logger.debug( "subscribe: putting " + lease + ", subscription " + subscription );
      leaseToSubscriptionMap.put( lease, subscription );

      logger.debug( "subscribe: starting " + subscriptionHandler );
      subscriptionHandler.start();

      logger.debug( "subscribe: starting " + listener_handler );
      listener_handler.start();
    }

    return lease;
  }


  static Class gceEventBrokerClass;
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


} // GCEEventBroker
