/*
 * Lists files matching URI patterns through UriUtils.list and stores the ListResult for later
 * reading. Plain patterns and method patterns share one list and are passed together with the
 * configuration and the full-scan and merge flags. getSimpleResult and getSimpleNext delegate to
 * the stored result, so they read from it only after execution.
 */
package ncsa.ogre.core.taskdefs.uri;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.uri.data.ListResult;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriMethodPattern;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

import org.apache.tools.ant.BuildException;

/**
 * list files corresponding to a given pattern.  
 * <p>The config data may be specified inside this task.
 * <p>The patterns are added with the <i>pattern</i> dtd element and the configuration
 * is specified with the <i>configuration</i> element.
 * <p>For example :
 * <pre><xmp>
<uri:list full="true">
	<configuration type="scp">
		<param name="ssh.login.shell" value="/bin/bash"/>
		<param name="ssh.keyfile.path" value="/home/someuser/.ssh/id_dsa"/>
	</configuration>
	<pattern path="${user.home}/*"/>
</uri:list>
 * </xmp></pre>
 */
public class UriList extends ErrorHandlerTask implements Replaceable
{
	private Configuration config = null;
	private ListResult result = null;
	private List patterns = new ArrayList();
	private boolean full = false;
	private boolean merge = true;

	public int replace(String method,Object obj,int index) throws NCSAException
	{
		int rc = -1;
		int ix = index;
		List l = null;
		if(method == null) {
			throw new NCSAException("add name was null");
		}
		
		// A negative index leaves config untouched and returns -1. Any other index replaces it,
		// and an object of the wrong type is reported as NCSAException.
		if(method.equalsIgnoreCase("configuration")) {
			if(ix >= 0) {
				try {
					config = (Configuration)obj;
				} catch (ClassCastException e) {
					throw new NCSAException("replace",e);
				}
			}
		} else if(method.equalsIgnoreCase("pattern")) {
			l = patterns;
			try {
				// Appending returns the new position: with two patterns stored, the result is 2. A
				// non-negative index overwrites that slot, and an out-of-range one becomes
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

	public void setDir(String path) throws NCSAException
	{
		// The dir attribute replaces every pattern collected so far with this single one.
		patterns.clear();
		UriPattern p = new UriPattern(path);
		patterns.add(p);
	}

	public void setFullScan(boolean full)
	{
		this.full = full;
	}

	public void setMerge(boolean flag)
	{
		merge = flag;
	}

	public void addConfiguration(Configuration config)
	{
		this.config = config;
	}

	public void addPattern(UriPattern pattern) 
	{
		patterns.add(pattern);
	}

	public void addMethodPattern(UriMethodPattern pattern)
	{
		// Method patterns go into the same list as plain ones, so both kinds reach UriUtils.list
		// in the order they were added.
		patterns.add(pattern);
	}

	public ListResult getResult()
	{
		return result;
	}

	public List getSimpleResult() throws BuildException
	{
		try {
			// Wrapping turns the checked NCSAException into Ant's unchecked BuildException, so
			// callers need no throws clause for it.
			return result.getSimpleResult();
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public List getSimpleNext() throws BuildException
	{
		try {
			return result.getSimpleNext();
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
	}

	public void wrappedExecute()
		throws Throwable
	{
		// Overwrites any earlier result, so running again replaces the previous listing.
		result = UriUtils.list(patterns,config,full,merge);
	}
}
