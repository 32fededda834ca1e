package ncsa.common.types;

import java.io.Serializable;

/**
 *  a name and a value: an event property, a configuration entry, or the
 *  nested element &lt;attribute name="..." value="..."/&gt; of a dynamic
 *  element
 */
public class Attribute implements Serializable
{
	private String name = null;

	private Object value = null;

	/**
	 *@param  name  the name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 *@return    the name
	 */
	public String getName()
	{
		return (name);
	}

	/**
	 *@param  value  the value
	 */
	public void setValue(Object value)
	{
		this.value = value;
	}

	/**
	 *  Sets the value from a build file attribute (Ant sets no attribute
	 *  through a setter taking Object)
	 *
	 *@param  value  the value
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 *@return    the value
	 */
	public Object getValue()
	{
		return (value);
	}
}
