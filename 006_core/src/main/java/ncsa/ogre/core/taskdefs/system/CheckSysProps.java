/*
 * Fails the build when any named system property is undefined. Names come in through addName or
 * the replace hook and collect in one list. At execute time the whole list goes to
 * SystemUtils.missingDefs, and a non-null result names the missing ones.
 */
package ncsa.ogre.core.taskdefs.system;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

/**
 * this task verifies that the requested system properties are defined and throws an exception if they aren't.
 */
public class CheckSysProps extends ErrorHandlerTask implements Replaceable
{
	private List varnames = new ArrayList();

	public void addName(String name)
	{
		varnames.add(name);
	}

	/**
	 * Only the method name "name" is accepted, in any case. A negative index appends and returns
	 * the new position: with two names stored, index -1 gives 2. A non-negative index overwrites
	 * that slot, and an index past the end becomes NCSAException.
	 */
	public int replace(String method,Object obj,int index) throws NCSAException
	{
		int rc = -1;
		int ix = index;
		List l = null;
		if(method == null) {
			throw new NCSAException("add name was null");
		}
		try {
			if(method.equalsIgnoreCase("name")) {
				l = varnames;
			} else {
				throw new NCSAException("unrecognized add method");
			}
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
		
		return rc;
	}

	public void wrappedExecute()
		throws Throwable
	{
		String missing = SystemUtils.missingDefs((String[])(varnames.toArray(new String[0])));
		if(missing != null) {
			throw new BuildException("undefined properties: " + missing);
		}
	}
}
