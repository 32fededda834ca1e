package ncsa.notification.types;

import ncsa.common.NCSAException;
import ncsa.common.data.CircularLinkedMap;
import ncsa.common.types.MatchFilter;

/**
 *  a blocking event queue based on matching criteria, shared by
 *  subscribed threads that take events in turn
 *
 */
public class SharedNCSAEventQueue extends NCSAEventQueue
{
	private CircularLinkedMap clients = null;

	/**
	 *  Constructor for the SharedNCSAEventQueue object
	 */
	public SharedNCSAEventQueue()
	{
		super();
	}

	/**
	 *  Constructor for the SharedNCSAEventQueue object
	 *
	 *@param  filter         match filter for this queue
	 *@exception  NCSAException  if the listener cannot be registered
	 */
	public SharedNCSAEventQueue(MatchFilter filter)
			 throws NCSAException
	{
		super(filter);
		clients = new CircularLinkedMap();
	}

	/**
	 *  Creates the subscriber list if needed and starts the queue, unless
	 *  already running
	 *
	 *@exception  NCSAException  if the listener cannot be registered
	 */
	public void start()
			 throws NCSAException
	{
		synchronized (this)
		{
			if (running)
			{
				return;
			}
		}
		if (clients == null)
		{
			clients = new CircularLinkedMap();
		}
		super.start();
	}

	/**
	 *  Adds a thread to the end of the turn order
	 *
	 *@param  client             the subscribing thread
	 *@exception  NCSAException  if the thread cannot be added
	 */
	public void subscribe(Thread client)
			 throws NCSAException
	{
		synchronized (clients)
		{
			clients.addLast(client);
		}
	}

	/**
	 *  Removes a thread from the turn order
	 *
	 *@param  client             the thread to remove
	 */
	public void unsubscribe(Thread client)
	{
		synchronized (clients)
		{
			clients.remove(client);
		}
	}

	/**
	 *  Waits for the calling thread's turn, takes the next event and passes
	 *  the turn on
	 *
	 *@return                    the next event, or null if stopped with an empty queue
	 *@exception  NCSAException  if the calling thread has not subscribed
	 */
	public NCSAEvent getNextEvent()
			 throws NCSAException
	{
		NCSAEvent result = null;
		Thread thread = Thread.currentThread();
		synchronized (clients)
		{
			if (!clients.containsKey(thread))
			{
				throw new NCSAException("thread " + thread +
						" has not subscribed to event queue");
			}
			while (thread != clients.getCurrent())
			{
				try
				{
					clients.wait(QUEUE_SLEEP);
				}
				catch (InterruptedException e)
				{
				}
			}
		}
		result = super.getNextEvent();
		synchronized (clients)
		{
			clients.next();
			clients.notifyAll();
		}
		return (result);
	}
}
