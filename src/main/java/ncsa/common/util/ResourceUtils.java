package ncsa.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import ncsa.common.NCSAException;

/**
 *  static helpers to read the class path resources of the library
 */
public class ResourceUtils
{
	/** the core task definitions */
	private static final String TASKDEFS = "ncsa/common/taskdefs.properties";

	/** the optional task definitions */
	private static final String OPTIONAL_TASKDEFS = "ncsa/common/optional-taskdefs.properties";

	/**
	 *  Gets the task definitions
	 *
	 *@param  optional           true to add the optional tasks to the core tasks
	 *@return                    task name -> fully qualified task class name
	 *@exception  NCSAException  if a task definitions resource is missing or unreadable
	 */
	public static Map getTaskdefs(boolean optional)
			 throws NCSAException
	{
		Properties defs = new Properties();
		load(defs, TASKDEFS);
		if (optional)
		{
			load(defs, OPTIONAL_TASKDEFS);
		}
		return defs;
	}

	/**
	 *  Adds the entries of a properties resource
	 */
	private static void load(Properties defs, String resource)
			 throws NCSAException
	{
		InputStream in = ResourceUtils.class.getClassLoader().getResourceAsStream(resource);
		if (in == null)
		{
			throw new NCSAException("resource " + resource + " not found");
		}
		try (InputStream s = in)
		{
			defs.load(s);
		}
		catch (IOException e)
		{
			throw new NCSAException("cannot read " + resource, e);
		}
	}
}
