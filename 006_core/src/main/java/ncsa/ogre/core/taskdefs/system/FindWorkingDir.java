/*
 * Resolves a working directory from either a file URI or a set of candidate names, passing the
 * search order and the project's user properties to SystemUtils.findWorkingDir. The setters only
 * record configuration, and all the work happens in wrappedExecute. The result is kept for
 * getWorkingDir. When property names are configured, it is also published as a project user
 * property and/or a JVM system property, so later tasks can read it.
 */
package ncsa.ogre.core.taskdefs.system;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 * this task takes either a list of possible working dir paths or a file URI and
 * determines the working directory from it.
 */
public class FindWorkingDir extends ErrorHandlerTask 
{
	/**
	 * Created lazily by addName, so it stays null when only a file URI is given.
	 */
	private List    names     = null;
	private URI     uri       = null;
	private String  order     = "US";
	private String  dir       = null;
	private String  upropname = null;
	private String  spropname = null;

	/**
	 * Add a (possible) name to the working dir list.
	 */
	public void addName(String name)
	{
		if(names == null) {
			names = new ArrayList();
		}
		names.add(name);
	}

	/**
	 * add a file URI that we can use to build the working directory.
	 */
	public void setFileUri(String fileUri) throws NCSAException
	{
		try {
			uri = new URI(fileUri);
		} catch (URISyntaxException e) {
			// A malformed URI is wrapped here, so configuration fails when the value is set rather
			// than during execution.
			throw new NCSAException("setFileUri",e);
		}
	}

	/**
	 * sets the order passed on to the working dir search.
	 */
	public void setOrder(String s)
	{
		order = s;
	}

	/**
	 * we use this to associate the working dir with a user property, which may then be
	 * accessed by any task.
	 */
	public void setUserPropName(String name)
	{
		upropname = name;
	}

	/**
	 * we use this to associate the working dir with a system property.
	 */
	public void setSysPropName(String name)
	{
		spropname = name;
	}

	/**
	 * retrieves the working directory.
	 */
	public String getWorkingDir()
	{
		return dir;
	}

	public void wrappedExecute()
		throws Throwable
	{
		Hashtable userProperties = getProject().getUserProperties();
		// When a URI is set it takes precedence, and any added names are ignored.
		if(uri != null) {
			dir = SystemUtils.findWorkingDir(uri,order,userProperties);
		} else {
			dir = SystemUtils.findWorkingDir(names,order,userProperties);
		}
		// A null or empty property name skips publishing, and both targets can be set at once.
		if(upropname != null && !upropname.equals("")) {
			getProject().setUserProperty(upropname,dir);
		}
		if(spropname != null && !spropname.equals("")) {
			 System.setProperty(spropname,dir);
		}
	}
}
