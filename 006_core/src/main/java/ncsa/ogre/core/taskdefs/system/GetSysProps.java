/*
 * Snapshots the system properties on execute. getProperties returns the object from
 * System.getProperties, and getPropertyList returns the text form built by SystemUtils, sorted if
 * requested.
 */
package ncsa.ogre.core.taskdefs.system;

import java.util.Properties;

import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.ErrorHandlerTask;

public class GetSysProps extends ErrorHandlerTask
{
	private String list = null;
	private boolean sorted = false;
	private Properties properties = null;

	public void setSorted(boolean b)
	{
		sorted = b;
	}

	public String getPropertyList()
	{
		return list;
	}

	public Properties getProperties()
	{
		return properties;
	}

	public void wrappedExecute()
		throws Throwable
	{
		properties = System.getProperties();
		list = SystemUtils.propertiesToList(sorted);
	}
}
