/*
 * Checks which URI patterns exist through UriUtils.exists and keeps the returned map for
 * getResults, which is null until execution. Paths arrive from setPath, nested path elements or
 * the replace hook under the name "path".
 */
package ncsa.ogre.core.taskdefs.uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

public class UriExists extends ErrorHandlerTask implements Replaceable
{
	private Map results = null;
	private List paths = new ArrayList();
	private boolean merge = true;
	private Configuration config = null;

	public int replace(String method,Object obj,int index) throws NCSAException
	{
		int rc = -1;
		int ix = index;
		List l = null;
		if(method == null) {
			throw new NCSAException("add name was null");
		}
		
		// Only "path" is recognized, and there is no configuration branch, so the configuration
		// can be set only through addConfiguration. A negative index appends and returns its
		// position. Otherwise that slot is overwritten, and an out-of-range index becomes
		// NCSAException.
		if(method.equalsIgnoreCase("path")) {
			l = paths;
			try {
				if(ix < 0) {
					rc = l.size();
					l.add(obj);
				} else {
					rc = ix;
					l.set(ix,obj);
				}
			} catch (IndexOutOfBoundsException e) {
				throw new NCSAException("replace",e);
			}
		} else {
			throw new NCSAException("unrecognized add method");
		}
		
		return rc;
	}

	public void setMerge(boolean flag)
	{
		merge = flag;
	}

	public void setPath(String path) throws NCSAException
	{
		// Replaces any earlier paths with this single pattern.
		paths.clear();
		paths.add(new UriPattern(path));
	}

	public void addPath(UriPattern path)
	{
		paths.add(path);
	}

	public void addConfiguration(Configuration config)
	{
		this.config = config;
	}

	public void wrappedExecute()
		throws Throwable
	{
		results = UriUtils.exists(paths,config,merge);
	}

	public Map getResults()
	{
		return results;
	}
}
