/*
 * Captures the process environment as a list at execute time, passing the sysprops flag (default
 * true) to SystemUtils.envToProperties. The list is exposed raw, as a string, or converted to
 * Properties.
 */
package ncsa.ogre.core.taskdefs.system;

import java.util.List;
import java.util.Properties;

import ncsa.common.util.ListUtils;
import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.ErrorHandlerTask;

public class EnvToSysProps extends ErrorHandlerTask
{
	private List env = null;
	private boolean sysprops = true;

	public void setSysprops(boolean flag)
	{
		sysprops = flag;
	}

	public String getEnvList()
	{
		// Before execute, env is null, so this returns null rather than a string.
		return env == null ? null : env.toString();
	}

	public Properties getProperties()
	{
		return ListUtils.listToProperties(env);
	}

	public List getEnvironment()
	{
		return env;
	}

	public void wrappedExecute()
		throws Throwable
	{
		env = SystemUtils.envToProperties(sysprops);
	}
}
