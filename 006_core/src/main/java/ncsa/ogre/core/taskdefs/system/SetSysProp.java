/*
 * Sets one JVM-wide system property at execute time from a name and a value, and refuses to run
 * unless both are given.
 */
package ncsa.ogre.core.taskdefs.system;

import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

public class SetSysProp extends ErrorHandlerTask
{
	private String propName = null;
	private String propValue = null;

	public SetSysProp()
	{
	}

	public void setName(String name)
	{
		propName = name;
	}

	public void setValue(String value)
	{
		propValue = value;
	}

	public void wrappedExecute()
		throws Throwable
	{
		if(propName != null && propValue != null) {
			System.setProperty(propName,propValue);
		} else {
			// String concatenation shows a missing part as "null", for example "cannot set system
			// property: foo, null".
			throw new BuildException("cannot set system property: " + propName + ", " + propValue);
		}
	}
}
