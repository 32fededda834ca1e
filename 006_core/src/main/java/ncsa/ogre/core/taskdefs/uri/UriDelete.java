/*
 * Deletes URIs matching a list of patterns through UriUtils.delete, using an optional
 * configuration and the merge flag. Patterns arrive from setPath, nested pattern elements or the
 * replace hook, and all of them share one list.
 */
package ncsa.ogre.core.taskdefs.uri;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

public class UriDelete extends ErrorHandlerTask implements Replaceable
{
	private Configuration config = null;
	private List paths = new ArrayList();
	private boolean merge = true;

	public int replace(String method,Object obj,int index) throws NCSAException
	{
		int rc = -1;
		int ix = index;
		List l = null;
		if(method == null) {
			throw new NCSAException("add name was null");
		}
		
		// "configuration" ignores negative indexes and returns -1. "pattern" appends on a negative
		// index and returns the new position, or overwrites an existing slot, with an out-of-range
		// index becoming NCSAException.
		if(method.equalsIgnoreCase("configuration")) {
			if(ix >= 0) {
				try {
					config = (Configuration)obj;
				} catch (ClassCastException e) {
					throw new NCSAException("replace",e);
				}
			}
		} else if(method.equalsIgnoreCase("pattern")) {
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
		// Clearing first means the path attribute discards patterns added earlier, while patterns
		// added after this call are kept alongside it.
		paths.clear();
		UriPattern p = new UriPattern(path);
		paths.add(p);
	}

	public void addPattern(UriPattern pattern) 
	{
		paths.add(pattern);
	}

	public void addConfiguration(Configuration config)
	{
		this.config = config;
	}

	public void wrappedExecute()
		throws Throwable
	{
		UriUtils.delete(paths,config,merge,null);
	}
}
