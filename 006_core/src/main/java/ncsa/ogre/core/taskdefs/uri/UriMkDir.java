/*
 * Creates directories through UriUtils.mkdir from two pattern lists, parents and dirs, which share
 * one optional configuration. Each list can be filled by an attribute setter, by nested elements
 * or by the replace hook. At execute time parents are processed first, with the third mkdir
 * argument true, and then dirs, with it false.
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

public class UriMkDir extends ErrorHandlerTask implements Replaceable
{
	private Configuration config = null;
	private List dirs = new ArrayList();
	private List parents = new ArrayList();

	public int replace(String method,Object obj,int index) throws NCSAException
	{
		int rc = -1;
		int ix = index;
		List l = null;
		if(method == null) {
			throw new NCSAException("add name was null");
		}
		
		// "configuration" ignores negative indexes and returns -1. Otherwise "dir" or "parent"
		// selects the list: a negative index appends and returns its position, and a non-negative
		// one overwrites that slot, with an out-of-range index becoming NCSAException.
		if(method.equalsIgnoreCase("configuration")) {
			if(ix >= 0) {
				try {
					config = (Configuration)obj;
				} catch (ClassCastException e) {
					throw new NCSAException("replace",e);
				}
			}
		} else {
			if(method.equalsIgnoreCase("dir")) {
				l = dirs;
			} else if(method.equalsIgnoreCase("parent")) {
				l = parents;
			} else {
				throw new NCSAException("unrecognized add method");
			}
			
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
		}

		return rc;
	}

	public void setParent(String path) throws NCSAException
	{
		// Each attribute setter clears only its own list, so setParent leaves dirs intact and
		// setDir leaves parents intact.
		parents.clear();
		UriPattern p = new UriPattern(path);
		parents.add(p);
	}

	public void setDir(String path) throws NCSAException
	{
		dirs.clear();
		UriPattern p = new UriPattern(path);
		dirs.add(p);
	}

	public void addParent(UriPattern path)
	{
		parents.add(path);
	}

	public void addDir(UriPattern path)
	{
		dirs.add(path);
	}

	public void addConfiguration(Configuration config)
	{
		this.config = config;
	}

	public void wrappedExecute()
		throws Throwable
	{
		// Both calls are made on every run, and either list may be empty when it is passed on.
		UriUtils.mkdir(parents,config,true,null);
		UriUtils.mkdir(dirs,config,false,null);
	}
}
