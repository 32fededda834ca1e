package ncsa.ogre.core.taskdefs.uri;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

public class UriTouch extends ErrorHandlerTask implements Replaceable
{
	private Configuration config = null;
	private List paths = new ArrayList();
	private boolean create = false;
	private boolean merge = true;
	
	public UriTouch()
	{
		super();
	}
	
	public int replace( String object, Object newObject, int index )
		throws NCSAException
	{
		int replaced = -1; // Return this value
		List temp = null; // Set this to paths
		
		if ( object == null )
			throw new NCSAException("add name was null");
		else if ( object.equalsIgnoreCase("configuration") ) 
		{
			if ( index >= 0 )
			{
				try {
					config = (Configuration)newObject;
				} 
				catch ( ClassCastException e ) {
					throw new NCSAException("replace",e);
				}
			}
		} // end if(config)
		else
		{
			if ( object.equalsIgnoreCase("file") ) temp = paths;
			else	
				throw new NCSAException("unrecognized add method");
			
			try 
			{
				if ( index < 0 )
				{
					// use the equivalent add method
					replaced = temp.size();
					temp.add(newObject);
				}
				else
				{
					replaced = index;
					temp.set(replaced,newObject);
				}
			}
			catch ( IndexOutOfBoundsException e ) {
				throw new NCSAException("replace",e);
			}
		} // end else
		
		return replaced;
		
	} // end replace(String,Object,int)
	
	/**
	 * To be true or false, true means file(s) creation will be
	 * attempted and upon failure will cause an error, defaults to false.
	 * @param create
	 */
	public void setCreate( boolean create ) {
		this.create = create;
	}
	
	/**
	 * @param merge the merge to set
	 */
	public void setMerge( boolean merge ) {
		this.merge = merge;
	}
	
	public void setFile( String file ) throws NCSAException
	{
		paths.clear();
		UriPattern uri = new UriPattern(file);
		paths.add(uri);
	}
	
	public void addFile( UriPattern pattern )
	{
		paths.add(pattern);
	}
	
	public void addConfiguration( Configuration config ) {
		this.config = config;
	}
	
	public void wrappedExecute() throws Throwable
	{
		UriUtils.touch(paths,config,create,merge,null);
	}

} // end class UriTouch
