/*
 * Reads one system property into propValue at execute time; getValue returns null before execution
 * or when the property is unset.
 */
package ncsa.ogre.core.taskdefs.system;

import ncsa.ogre.core.ErrorHandlerTask;

public class GetSysProp extends ErrorHandlerTask
{
	private String propName = null;
	private String propValue = null;

	public GetSysProp()
	{
	}

	public void setName(String name)
	{
		propName = name;
	}

	public String getValue()
	{
		return propValue;
	}

	public void wrappedExecute()
		throws Throwable
	{

		propValue = System.getProperty(propName);
	}
}
