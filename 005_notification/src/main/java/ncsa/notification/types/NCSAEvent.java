package ncsa.notification.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.types.Attribute;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.common.util.StringUtils;

public class NCSAEvent implements Replaceable, Serializable
{
	private String	idAtOrigin			= null;
	private long	idAtSink			= -1;
	private long	creationTimestamp	= -1;
	private int		priority			= 0;
	private String	message				= null; // not part of the property map;
	// not used for matching, just informational
	private byte[]	bytes				= null; // not part of the property map;
	// not used for matching, just informational
	private List	properties			= null;

	// cached property map, rebuilt from the fields above when dirty
	private boolean	dirty			= true;
	private Map		propertyMap		= null;

	/**
	 *  Constructor for the NCSAEvent object
	 */
	public NCSAEvent()
	{
		idAtOrigin = StringUtils.getRandomizedId("ogre-event");
		creationTimestamp = System.currentTimeMillis();
	}

	/**
	 *  Appends or replaces a property entry
	 *
	 *@param  name           must be "property"
	 *@param  object         the object to store
	 *@param  index          the position where to replace the object, or a negative value to append
	 *@return                The position of newly added or replaced object
	 *@exception  NCSAException  if the name is null or unrecognized, or the index is out of range
	 */
	public int replace(String name, Object object, int index)
			 throws NCSAException
	{
		int index_ = -1;
		Object object_ = null;
		if (name == null)
		{
			throw new NCSAException("add name was null");
		}
		else if (name.equalsIgnoreCase("property"))
		{
			if (properties == null)
			{
				properties = new ArrayList();
			}
			List v = properties;
			try
			{
				if (index < 0)
				{
					index_ = v.size();
					v.add(object);
				}
				else
				{
					index_ = index;
					v.set(index, object);
				}
			}
			catch (IndexOutOfBoundsException e)
			{
				throw new NCSAException("replace", e);
			}
		}
		else
		{
			throw new NCSAException("unrecognized add method");
		}
		dirty = true;
		return (index_);
	}

	/**
	 *  Sets the IdAtOrigin attribute
	 *
	 *@param  idAtOrigin_  The new IdAtOrigin value
	 */
	public void setIdAtOrigin(String idAtOrigin_)
	{
		idAtOrigin = idAtOrigin_;
		dirty = true;
	}

	/**
	 *  Sets the IdAtSink attribute
	 *
	 *@param  idAtSink_  The new IdAtSink value
	 */
	public void setIdAtSink(long idAtSink_)
	{
		idAtSink = idAtSink_;
		dirty = true;
	}

	/**
	 *  Sets the CreationTimestamp attribute
	 *
	 *@param  creationTimestamp_  The new CreationTimestamp value
	 */
	public void setCreationTimestamp(long creationTimestamp_)
	{
		creationTimestamp = creationTimestamp_;
		dirty = true;
	}

	/**
	 *  Sets the Priority attribute
	 *
	 *@param  priority_  The new Priority value
	 */
	public void setPriority(int priority_)
	{
		priority = priority_;
		dirty = true;
	}

	/**
	 *  Sets the Message attribute
	 *
	 *@param  message_  The new Message value
	 */
	public void setMessage(String message_)
	{
		message = message_;
	}

	/**
	 *  Sets the Bytes attribute
	 *
	 *@param  bytes_  The new Bytes value
	 */
	public void setBytes(byte[] bytes_)
	{
		bytes = bytes_;
	}

	/**
	 *  Sets the Bytes attribute
	 *
	 *@param  message  The new Bytes value
	 */
	public void setBytes(String message)
	{
		bytes = message.getBytes();
	}

	/**
	 *  Sets the Properties attribute
	 *
	 *@param  properties_  The new Properties value
	 */
	public void setProperties(List properties_)
	{
		properties = properties_;
		dirty = true;
	}

	/**
	 *  Drops the cached property map
	 */
	public void clearMap()
	{
		propertyMap = null;
		dirty = true;
	}

	/**
	 *  Adds a feature to the Property attribute
	 *
	 *@param  property  The feature to be added to the Property attribute
	 */
	public void addProperty(Attribute property)
	{
		if (properties == null)
		{
			properties = new ArrayList();
		}
		properties.add(property);
		dirty = true;
	}

	/**
	 *  Adds a feature to the Property attribute
	 *
	 *@param  name   The name of the property
	 *@param  value  The value of the property
	 */
	public void addProperty(String name, Object value)
	{
		if (properties == null)
		{
			properties = new ArrayList();
		}
		Attribute property = new Attribute();
		property.setName(name);
		property.setValue(value);
		properties.add(property);
		dirty = true;
	}

	/**
	 *  Gets the IdAtOrigin attribute
	 *
	 *@return    The IdAtOrigin value
	 */
	public String getIdAtOrigin()
	{
		return (idAtOrigin);
	}

	/**
	 *  Gets the IdAtSink attribute
	 *
	 *@return    The IdAtSink value
	 */
	public long getIdAtSink()
	{
		return (idAtSink);
	}

	/**
	 *  Gets the CreationTimestamp attribute
	 *
	 *@return    The CreationTimestamp value
	 */
	public long getCreationTimestamp()
	{
		return (creationTimestamp);
	}

	/**
	 *  Gets the Priority attribute
	 *
	 *@return    The Priority value
	 */
	public int getPriority()
	{
		return (priority);
	}

	/**
	 *  Gets the Bytes attribute
	 *
	 *@return    The Bytes value
	 */
	public byte[] getBytes()
	{
		return (bytes);
	}

	/**
	 *  Gets the Message attribute
	 *
	 *@return    The Message value
	 */
	public String getMessage()
	{
		if (message == null)
		{
			return (null);
		}
		return (new String(message));
	}

	/**
	 *  Gets the Properties attribute
	 *
	 *@return    The Properties value
	 */
	public List getProperties()
	{
		return (properties);
	}

	/**
	 *  Gets the Dirty attribute
	 *
	 *@return    The Dirty value
	 */
	public boolean isDirty()
	{
		return (dirty);
	}

	/**
	 *  Gets the property map
	 *
	 *@param  rehash  True if map should be refreshed
	 *@return the property map
	 */
	public Map getPropertyMap(boolean rehash)
	{
		if (rehash)
		{
			hashProperties();
		}
		return (propertyMap);
	}

	/**
	 *  Gets the property map without refreshing it
	 *
	 *@return the property map
	 */
	public Map getPropertyMap()
	{
		return (getPropertyMap(false));
	}

	/**
	 *  Gets the Property attribute
	 *
	 *@param  name  name of property to return
	 *@return the property
	 */
	public Object getProperty(String name)
	{
		hashProperties();
		return (propertyMap.get(name));
	}

	/**
	 *  Checks this event against a filter; a clause matches when all of its
	 *  statements hold, and the filter's not flag inverts the result
	 *
	 *@param  filter         the filter to match against, or null to match everything
	 *@return                true if the event matches
	 *@exception  NCSAException  if a predicate fails
	 */
	public boolean matches(MatchFilter filter)
			 throws NCSAException
	{
		if (filter == null)
		{
			return (true);
		}
		List clauses = filter.getClauses();
		if (clauses.size() == 0)
		{
			return (!filter.getNot());
		}
		hashProperties();
		boolean result;
		boolean fanout = filter.getNot();
		ListIterator clauseIter = clauses.listIterator();
		while (clauseIter.hasNext())
		{
			result = true;
			MatchClause clause = (MatchClause) clauseIter.next();
			List statements = new ArrayList(clause.getElements());
			if (clause.getOrderedConstraint() != null)
			{
				statements.add(clause.getOrderedConstraint());
			}
			ListIterator statementIter = statements.listIterator();
			while (statementIter.hasNext())
			{
				MatchStatement matchStatement = (MatchStatement) statementIter.next();
				String subject = matchStatement.getSubject();
				NCSAPredicate predicate = matchStatement.getPredicate();
				result = propertyMap.containsKey(subject)
						&& predicate.isValid(propertyMap.get(subject));
				if (!result)
				{
					break;
				}
			}
			if (result)
			{
				return (!fanout);
			}
		}
		return (fanout);
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("NCSAEvent");
		if (idAtOrigin != null)
		{
			buffer.append(" id-at-origin [");
			buffer.append(idAtOrigin);
			buffer.append("]");
		}
		if (idAtSink != -1)
		{
			buffer.append(" id-at-sink [");
			buffer.append(idAtSink);
			buffer.append("]");
		}
		if (creationTimestamp != -1)
		{
			buffer.append(" timestamp [");
			buffer.append(creationTimestamp);
			buffer.append("]");
		}
		if (priority != -1)
		{
			buffer.append(" priority [");
			buffer.append(priority);
			buffer.append("]");
		}
		if (properties != null)
		{
			ListIterator iter = properties.listIterator();
			while (iter.hasNext())
			{
				Attribute property = (Attribute) iter.next();
				buffer.append(" ");
				buffer.append(property.getName());
				buffer.append(" [");
				buffer.append((Object) property.getValue());
				buffer.append("]");
			}
		}
		if (bytes != null)
		{
			buffer.append(" {bytes: ");
			buffer.append(new String(bytes));
			buffer.append("}");
		}
		if (message != null)
		{
			buffer.append(" message: ");
			buffer.append(new String(message));
		}
		return (buffer.toString());
	}

	/*
	 *  PRIVATE UTIL METHODS
	 */
	private void hashProperties()
	{
		if (dirty)
		{
			if (propertyMap == null)
			{
				propertyMap = new HashMap();
			}
			else
			{
				propertyMap.clear();
			}
			propertyMap.put("id-at-origin", idAtOrigin);
			propertyMap.put("id-at-sink", (idAtSink == -1) ? 
					null : new Long(idAtSink));
			propertyMap.put("creation-timestamp", new Long(creationTimestamp));
			propertyMap.put("priority", new Integer(priority));
			if (properties != null)
			{
				ListIterator iter = properties.listIterator();
				while (iter.hasNext())
				{
					Attribute property = (Attribute) iter.next();
					propertyMap.put(property.getName(), property.getValue());
				}
			}
			dirty = false;
		}
	}

}
