package ncsa.common.data;

import java.util.ArrayList;
import java.util.List;

/**
 *  a ring of distinct keys with a current position: the turn order of the
 *  threads sharing an event queue. The first key added is current; next()
 *  passes the turn to the following key, the last one handing it back to the
 *  first. Not synchronized: callers lock the instance.
 */
public class CircularLinkedMap
{
	private List keys = new ArrayList();

	private int current = 0;

	/**
	 *  Adds a key at the end of the ring, i.e. just before the first one;
	 *  a key already in the ring keeps its place
	 *
	 *@param  key  the key to add
	 */
	public void addLast(Object key)
	{
		if (!keys.contains(key))
		{
			keys.add(key);
		}
	}

	/**
	 *  Removes a key. Removing the current key passes the turn to the key
	 *  that followed it.
	 *
	 *@param  key  the key to remove
	 *@return      the removed key, or null if it was not in the ring
	 */
	public Object remove(Object key)
	{
		int index = keys.indexOf(key);
		if (index < 0)
		{
			return (null);
		}
		keys.remove(index);
		if (index < current)
		{
			current--;
		}
		if (current >= keys.size())
		{
			current = 0;
		}
		return (key);
	}

	/**
	 *@param  key  the key to look for
	 *@return      true if the key is in the ring
	 */
	public boolean containsKey(Object key)
	{
		return (keys.contains(key));
	}

	/**
	 *@return    the key whose turn it is, or null if the ring is empty
	 */
	public Object getCurrent()
	{
		return (keys.isEmpty() ? null : keys.get(current));
	}

	/**
	 *  Passes the turn to the following key
	 *
	 *@return    the key whose turn it is now, or null if the ring is empty
	 */
	public Object next()
	{
		if (keys.isEmpty())
		{
			return (null);
		}
		current = (current + 1) % keys.size();
		return (keys.get(current));
	}
}
