package ncsa.notification.clients.xevents.types;

import ncsa.notification.clients.xevents.axis.broker.ListenerHandler;
import ncsa.notification.clients.xevents.axis.broker.SubscriptionHandler;
import ncsa.notification.clients.xevents.util.ClientQueue;

import org.apache.log4j.Logger;

public class Subscription {

    //////////////////////////////////////////////////////////////////////////
    ////////////// L O G G E R  C O N F I G U R A T I O N  ////////////////////
    //////////////////////////////////////////////////////////////////////////

    private static Logger logger = Logger.getLogger(Subscription.subscriptionClass ==
            null ? (Subscription.subscriptionClass = loadClass("ncsa.notification.clients.xevents.types.Subscription")) :
            Subscription.subscriptionClass);


    //////////////////////////////////////////////////////////////////////////
    //////////////// I N S T A N C E   M E M B E R S   //////////////////////
    //////////////////////////////////////////////////////////////////////////

    private ClientQueue queue = null;
    private SubscriptionHandler subscriptionHandler = null;
    private ListenerHandler listenerHandler = null;
    private SubscriptionLease lease = null;
    private long leaseStartTime = Long.MIN_VALUE;


    //////////////////////////////////////////////////////////////////////////
    /////////////////// C O N S T R U C T O R S   ///////////////////////////
    //////////////////////////////////////////////////////////////////////////

    public Subscription(ClientQueue queue,
                        SubscriptionHandler subscriptionHandler,
                        ListenerHandler listenerHandler,
                        SubscriptionLease lease,
                        long leaseStartTime) {
        this.queue = queue;
        this.subscriptionHandler = subscriptionHandler;
        this.listenerHandler = listenerHandler;
        this.lease = lease;
        this.leaseStartTime = leaseStartTime;
    }

    //////////////////////////////////////////////////////////////////////////
    /////////////////// S E T T E R / G E T T E R S   ////////////////////////
    //////////////////////////////////////////////////////////////////////////

    public void setQueue(ClientQueue queue) {
        this.queue = queue;
    }

    public ClientQueue getQueue() {
        return queue;
    }

    public void setSubscriptionHandler(SubscriptionHandler
                                       subscriptionHandler) {
        this.subscriptionHandler = subscriptionHandler;
    }

    public SubscriptionHandler getSubscriptionHandler() {
        return subscriptionHandler;
    }

    public void setListenerHandler(ListenerHandler listenerHandler) {
        this.listenerHandler = listenerHandler;
    }

    public ListenerHandler getListenerHandler() {
        return listenerHandler;
    }

    public void setLease(SubscriptionLease lease) {
        this.lease = lease;
    }

    public SubscriptionLease getLease() {
        return lease;
    }

    public void setLeaseStartTime(long leaseStartTime) {
        this.leaseStartTime = leaseStartTime;
    }

    public long getLeaseStartTime() {
        return leaseStartTime;
    }

    //////////////////////////////////////////////////////////////////////////
    /////////// P R I V A T E   M E T H O D S   ///////////////////////////////
    //////////////////////////////////////////////////////////////////////////

    // cached class reference used for the logger lookup
    static java.lang.Class subscriptionClass;

    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
