package ncsa.common.types;

import ncsa.common.NCSAException;
import ncsa.common.util.TypeUtils;

/**
 *  a public constructor called by reflection: the return value is the new
 *  instance of the instance type. Parameter values are given and matched as
 *  for a method (see NCSAMethod), e.g.
 *  <pre>
 *  &lt;constructor instancetype="java.lang.StringBuffer"&gt;
 *    &lt;nested value="text"/&gt;
 *  &lt;/constructor&gt;
 *  </pre>
 */
public class Constructor extends NCSAMethod
{
	private String instanceType = null;

	/**
	 *@param  instanceType  the fully qualified name of the class to instantiate
	 */
	public void setInstanceType(String instanceType)
	{
		this.instanceType = instanceType;
	}

	/**
	 *  Creates the instance
	 *
	 *@exception  NCSAException  if the class is unknown, has no fitting public
	 *      constructor, or the constructor fails
	 */
	public void call()
			 throws NCSAException
	{
		returnValue = null;
		Class type = TypeUtils.getClassForName(instanceType);
		logger.debug("creating " + type.getName());
		returnValue = run(select(type.getConstructors(), null), null);
	}
}
