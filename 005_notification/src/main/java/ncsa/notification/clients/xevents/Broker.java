/*
 * Declares the subscription contract of an event broker: callers obtain a Lease through one of six
 * subscribeLease overloads, which differ in whether a listener, a duration and a Query filter are
 * supplied, then renew or cancel that lease, or pull events for it in bulk. Every operation
 * reports failure as EventsException.
 */
package ncsa.notification.clients.xevents;

import ncsa.notification.clients.xevents.types.Event;
import ncsa.notification.clients.xevents.types.Query;

public interface Broker {

    public Lease subscribeLease(Listener listener, long duration, Query filter)
        throws EventsException;

    public Lease subscribeLease(Listener listener, long duration)
        throws EventsException;

    public Lease subscribeLease(Listener listener) 
        throws EventsException;

    public Lease subscribeLease(long duration, Query filter)
        throws EventsException;

    public Lease subscribeLease(long duration)
        throws EventsException;

    public Lease subscribeLease() 
        throws EventsException;

    public Lease renewSubscription(Listener listener, Lease lease, long duration)
        throws EventsException;

    public Lease renewSubscription(Lease lease, long duration)
        throws EventsException;

    public void cancelSubscription(Lease lease, boolean guaranteedDelivery)
        throws EventsException;

    public Event[] pullEvents(Lease lease, int timeout, long maxTimePerCall)
        throws EventsException;
}
