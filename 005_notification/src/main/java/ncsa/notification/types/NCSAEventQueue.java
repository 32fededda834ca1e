package ncsa.notification.types;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Stoppable;
import ncsa.common.types.MatchFilter;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.impl.NCSANotificationBroker;

/**
 *  a blocking event queue based on matching criteria
 *
 */
public class NCSAEventQueue
		implements Stoppable, NCSAEventListener
{
	// in milliseconds
	protected static long QUEUE_SLEEP = 60000;

	protected NCSANotificationBroker broker = null;
	protected MatchFilter filter = null;
	protected List queue = null;
	protected boolean running = false;

	/**
	 *  Constructor for the NCSAEventQueue object
	 */
	public NCSAEventQueue()
	{
	}

	/**
	 *  Constructor for the NCSAEventQueue object; registers with the broker
	 *  and starts running
	 *
	 *@param  filter         match filter for this queue
	 *@exception  NCSAException  if the listener cannot be registered
	 */
	public NCSAEventQueue(MatchFilter filter)
			 throws NCSAException
	{
		this.filter = filter;
		queue = new ArrayList();
		broker = NCSANotificationBroker.getInstance();
		broker.addListener(this, this.filter, null);
		running = true;
	}

	/**
	 *  Sets the filter used on the next start
	 *
	 *@param  filter  match filter for this queue
	 */
	public void addFilter(MatchFilter filter)
	{
		this.filter = filter;
	}

	/**
	 *  Clears the queue and registers with the broker, unless already running
	 *
	 *@exception  NCSAException  if the listener cannot be registered
	 */
	public synchronized void start()
			 throws NCSAException
	{
		synchronized (this)
		{
			if (running)
			{
				return;
			}
		}
		if (queue != null)
		{
			queue.clear();
		}
		else
		{
			queue = new ArrayList();
		}
		broker = NCSANotificationBroker.getInstance();
		broker.addListener(this, filter, null);
		synchronized (this)
		{
			running = true;
			this.notify();
		}
	}

	/**
	 *  Waits until the queue is running, then stops it and wakes up waiting readers
	 */
	public void stopThread()
	{
		synchronized (this)
		{
			while (!running)
			{
				try
				{
					this.wait();
				}
				catch (InterruptedException e)
				{
				}
			}
			running = false;
		}
		synchronized (queue)
		{
			try
			{
				broker.removeListener(this);
			}
			catch (NCSAException e)
			{
			}
			queue.notifyAll();
		}
	}

	/**
	 *  Enqueues an event and wakes up waiting readers
	 *
	 *@param  event  the received event
	 */
	public void handleEvent(NCSAEvent event)
	{
		synchronized (queue)
		{
			queue.add(event);
			queue.notifyAll();
		}
	}

	/**
	 *  Blocks until an event is available or the queue is stopped
	 *
	 *@return                    the next event, or null if stopped with an empty queue
	 *@exception  NCSAException  not thrown here
	 */
	public NCSAEvent getNextEvent()
			 throws NCSAException
	{
		NCSAEvent event = null;
		synchronized (queue)
		{
			while (running && queue.isEmpty())
			{
				try
				{
					queue.wait(QUEUE_SLEEP);
				}
				catch (InterruptedException e)
				{
				}
			}
			if (!queue.isEmpty())
			{
				event = (NCSAEvent) queue.remove(0);
			}
		}
		return (event);
	}
}
