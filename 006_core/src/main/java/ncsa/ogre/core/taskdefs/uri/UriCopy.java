/*
 * Copies URI-addressed files from source patterns to targets through UriUtils.copy, and serves as
 * the base of UriMove through the protected move flag. The work is described either by nested
 * target groups or by a single from/to pair, and groups win when both are present. The
 * configuration and the merge and optimize flags pass straight through to UriUtils.copy.
 */
package ncsa.ogre.core.taskdefs.uri;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;
import ncsa.uri.util.UriUtils;

import org.apache.tools.ant.BuildException;

public class UriCopy extends ErrorHandlerTask implements Replaceable
{
	/**
	 * Protected so that a subclass can run the same copy path with the flag set; UriMove sets it
	 * after this constructor has run.
	 */
	protected boolean move = false;
	private Configuration config = null;
	private List targetGroups = new ArrayList();
	private boolean merge = true;
	private boolean optimize = true;
	private String path = null;  // single source path
	private String toPath = null; // single dest path

	public UriCopy()
	{
		move = false;
	}

	public int replace(String method,Object obj,int index) throws NCSAException
	{
		int rc = -1;
		int ix = index;
		List l = null;
		if(method == null) {
			throw new NCSAException("add name was null");
		}
		
		// For a configuration, a negative index is ignored and -1 returned. Any other index
		// replaces config, and an object of the wrong type becomes NCSAException.
		if(method.equalsIgnoreCase("configuration")) {
			if(ix >= 0) {
				try {
					config = (Configuration)obj;
				} catch (ClassCastException e) {
					throw new NCSAException("replace",e);
				}
			}
		} else if(method.equalsIgnoreCase("group")) {
			l = targetGroups;
			try {
				// A negative index appends and returns the new slot: with three groups stored it
				// returns 3. Otherwise the slot is overwritten, and an out-of-range index becomes
				// NCSAException.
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

	public void setOptimize(boolean flag)
	{
		optimize = flag;
	}

	public void setFrom(String path)
	{
		this.path = path;
	}

	public void setTo(String toPath)
	{
		this.toPath = toPath;
	}

	public void addGroup(UriTargetGroup group)
	{
		targetGroups.add(group);
	}

	public void addConfiguration(Configuration config)
	{
		this.config = config;
	}

	public void wrappedExecute()
		throws Throwable
	{
		// With no groups, from and to are wrapped into a one-element group list whose source
		// pattern is from and whose target is to.
		if(targetGroups.size() == 0) {
			if(path != null && toPath != null) {
				UriTargetGroup group = new UriTargetGroup();
				group.setTarget(toPath);
				group.addSourcePattern(new UriPattern(path));
				List list = new ArrayList();
				list.add(group);
				UriUtils.copy(list,config,move,merge,optimize,null);
			} else {
				throw new BuildException("both 'from' and 'to' attributes must be non-null");
			}
		} else {
			UriUtils.copy(targetGroups,config,move,merge,optimize,null);
		}
	}
}
