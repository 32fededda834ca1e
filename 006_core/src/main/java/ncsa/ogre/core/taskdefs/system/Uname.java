/*
 * Runs SystemUtils.uname with the configured options. The returned text is kept in info, and the
 * parsed list is handed to the same call.
 */
package ncsa.ogre.core.taskdefs.system;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.ErrorHandlerTask;

/** this code gets uname information using the options, and collects the parsed
 * values into a list.
 */
public class Uname extends ErrorHandlerTask
{
	private String  options   = null;
	private String  info      = null;
	private List    parsed    = new ArrayList();

	public void setOptions(String options)
	{
		this.options = options;
	}

	public String getInfo()
	{
		return info;
	}

	public String[] getParsedInfo()
	{
		// Returns an array built from the current list contents, so changing the array does not
		// change parsed.
		return (String[])parsed.toArray(new String[0]);
	}

	public void wrappedExecute()
		throws Throwable
	{
		parsed.clear();
		info = SystemUtils.uname(options,parsed);
	}
}
