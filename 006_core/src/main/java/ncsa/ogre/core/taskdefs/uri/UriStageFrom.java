package ncsa.ogre.core.taskdefs.uri;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreTaskAdapter;
import ncsa.uri.scanners.LocalDirectoryScanner;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.types.UriTargetGroup;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Chmod;
import org.apache.tools.ant.taskdefs.ExecuteOn;
import org.apache.tools.ant.taskdefs.Untar;
import org.apache.tools.ant.types.FileSet;

public class UriStageFrom extends ErrorHandlerTask implements Replaceable
{
	private Configuration config = null;
	private String targetDir = null;
	private List sources = new ArrayList();
	private List pathList = null;
	
	private int untar = 10224; // 10224 is none
	private int chmod = 10223; // 10223 is none
	
	private Untar.UntarCompressionMethod dcMethod = null;
	private boolean delTars = true;
	private boolean merge = true;
	private boolean optimize = true;
	
	//Options for file permissions; which could be either
	// a numeric value ie. 744 or a symbolic string i.e. u+x
	private String permissions = null;
	
	/**
	 * Replaceable Interface Override.
	 * <br><br>
	 * Substitute the given object for the object at the given index.
	 * 
	 * @param object String
	 * @param newObject Object
	 * @param index int Note: if index is less than 0 we use the 
	 * equivalent add method.
	 * @return int -1 for configuration and sourcePathList, otherwise
	 * the index of the added or replaced source
	 * @throws NCSAException if object is null or not recognized
	 */
	public int replace( String object, Object newObject, int index )
		throws NCSAException
	{
		int replaced = -1; // Return this value
		List temp = null; // Set this to sources
		
		// This will use the same logic implemented by "add", since we 
		// don't yet	want some ClassCastException thrown here
		if ( object == null )
			throw new NCSAException("add name was null");
		else if ( object.equalsIgnoreCase("configuration") ) 
		{
			// Once we know we have the right Object type check the index 
			// which will foster the logic
			if ( index >= 0 )
			{
				try 
				{
					config = (Configuration)newObject;
				} 
				catch ( ClassCastException e ) {
					throw new NCSAException("replace",e);
				}
			}
		} // end if(config)
		else if ( object.equalsIgnoreCase("sourcePathList") ) 
		{
			// Once we know we have the right Object type check the index, 
			// which will foster the logic
			if ( index >= 0 )
			{
				try 
				{
					pathList = (List)newObject;
				} 
				catch ( ClassCastException e ) {
					throw new NCSAException("replace",e);
				}
			}
		} // end if(pathList)
		else // otherwise the object is one of the next else-if statements
		{
			if ( object.equalsIgnoreCase("sourceFile") ) temp = sources;
			else if ( object.equalsIgnoreCase("sourceDir") ) temp = sources;
			else if ( object.equalsIgnoreCase("sourcePattern") ) temp = sources;
			else	// just catch all errors
				throw new NCSAException("unrecognized add method");
			
			// This is the actual replace portion of the method, only executed
			// if no previous error was thrown.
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
	 * @param dir
	 */
	public void setTargetDir( String dir )
	{
		targetDir = dir;
	}
	
	/**
	 * 
	 * @param pattern
	 */
	public void addSource( UriPattern pattern )
	{
		sources.add(pattern);
	}
	
	public void addSourcePathList( List list )
	{
		pathList = list;
	}

	/**
	 * @param config the config to set
	 */
	public void addConfiguration( Configuration config )
	{
		this.config = config;
	}

	/**
	 * 
	 * @param untarTo
	 */
	public void setUntarToValue( int untarTo )
	{
		untar = untarTo;
	}

	/**
	 * @param untarTo the type to set
	 */
	public void setUntarTo( String untarTo ) throws BuildException
	{
		// choices are [ none | parent | dirname==filename ]
		if ( untarTo.equalsIgnoreCase("none") ) untar = 10224;
		else if ( untarTo.equalsIgnoreCase("parent") ) untar = 10226;
		else if ( untarTo.equalsIgnoreCase("filename") ) untar = 10225;
		else
			{
			throw new BuildException(
				"setUntarTo: unrecognized option: "+untarTo+"[ none | " +
					"parent | filename ]");
			}
	}
	
	/**
	 * @param type
	 */
	public void setDecompression( String type ) throws BuildException
	{
		// choices are [ none | gzip | bzip2 ]
		if ( 
			!type.equals("none") &&
			!type.equals("gzip") &&
			!type.equals("bzip2") )
		{
			throw new BuildException(
				"setDecompression: unrecognized type: "+type);
		}
		
		// decompression is included, parameterize it so
		// it can be used just like an Ant object
		dcMethod = new Untar.UntarCompressionMethod();
		dcMethod.setValue( type );
	}
	
	/**
	 * @param merge the merge to set
	 */
	public void setMerge( boolean merge ) {
		this.merge = merge;
	}
	
	/**
	 * @param optimize
	 */
	public void setOptimize( boolean optimize ) {
		this.optimize = optimize;
	}
	
	/**
	 * @param delTars
	 */
	public void setDeleteTars( boolean delTars ) {
		this.delTars = delTars;
	}
	
	/**
	 * @param permissions
	 */
	public void setPermissions( String permissions ) {
		this.permissions = permissions;
	}
	
	/**
	 * @param chmodType The chmod to set
	 */
	public void setChmodTypeValue( int chmodType )
	{
		chmod = chmodType;
	}
	
	/**
	 * @param chmodType the chmodType to set
	 */
	public void setChmodType( String chmodType ) throws BuildException
	{
		// choices are [ none | files | dirs | both ]
		if ( chmodType.equalsIgnoreCase("none") ) chmod = 10223;
		else if ( chmodType.equalsIgnoreCase("files") ) chmod = 10222;
		else if ( chmodType.equalsIgnoreCase("dirs") ) chmod = 10221;
		else if ( chmodType.equalsIgnoreCase("both") ) chmod = 10220;
		else
		{
			throw new BuildException(
				"setChmodType: unrecognized option: "+chmodType+"[ none | "+
					"files | dirs | both ]");
		}
		
	}

	public void wrappedExecute() throws Throwable
	{
		List t_sources = new ArrayList();
		if ( pathList != null )
		{
			for ( int i = 0; i < pathList.size(); i++ )
			{
				t_sources.add( new UriPattern((String)pathList.get(i)));
			}
		
		}
		if ( sources.size() > 0 ) t_sources.addAll( sources );
		
		// -----------------------------------------------------------
		// set up UriCopy info
		UriCopy copy = new UriCopy();
		copy.setMerge(merge);
		copy.setOptimize(optimize);
		
		if ( config != null ) copy.addConfiguration(config);
		
		UriTargetGroup targetGroup = new UriTargetGroup();
		targetGroup.setTarget(targetDir);
		
		// now from the sources
		ListIterator l = t_sources.listIterator();
		while ( l.hasNext() )
		{
			targetGroup.addSourcePattern( (UriPattern)l.next() );
		}
		
		copy.addGroup(targetGroup);
		
		// -----------------------------------------------------------
		// now execute it
		OgreTaskAdapter.initTask(copy,this);
		
		copy.execute();
		
		if ( untar != 10224 ) executeUntar();
		if ( chmod != 10223 ) executeChmod();
		
	}
	
	/**
	 * Find the tar files under the target directory and
	 * untar them.
	 * @throws BuildException
	 * @throws NCSAException
	 */
	private void executeUntar() throws BuildException, NCSAException
	{
		File[] dest = null;
		Untar subTask = null;
		
		UriPattern uri = new UriPattern(targetDir);
		
		uri.addInclude(dcMethod == null ? "**/*.tar" : "**/*.tar*");
		
		LocalDirectoryScanner scanner = new LocalDirectoryScanner(uri);
		scanner.setDefaultexcludes(true);
		scanner.setFollowSymlinks(false);
		scanner.setExcludeHidden(true);
		scanner.fullScan();
		
		FileMetadata[] files = scanner.getIncludedFiles();
		URI[] tFiles = new URI[files.length];
		
		// just get the 'files' part of the metadata
		for ( int i = 0; i < files.length; i++ )
			tFiles[i] = files[i].getUri();

		dest = new File[tFiles.length];
		
		// for each File, check UntarTo, get destinations
		for ( int i = 0; i < tFiles.length; i++ )
		{
			File tar = new File(tFiles[i]);
			
			switch (untar)
			{
			case 10225: // 10225 is filename
				String tmp = tar.getAbsolutePath();
				String parent = tmp.substring(0,tmp.lastIndexOf(".tar"));
				dest[i] = new File(parent);
				break;
			case 10226: // 10226 is parent
				dest[i] = tar.getParentFile();
				break;
			}
		}
		
		boolean overwrite = (config == null) ?  // <-- logical evaluation (if/then/else)
			false : config.hasMatch("overwrite", "true", false);
		
		for ( int i = 0; i < tFiles.length; i++ )
		{
			subTask = new Untar();
			OgreTaskAdapter.initTask(subTask,this);
			
			File tarFile = new File(tFiles[i]);
			subTask.setSrc(tarFile);
			subTask.setDest(dest[i]);
			subTask.setOverwrite(overwrite);
			
			if ( dcMethod != null )
				subTask.setCompression(dcMethod);
			
			subTask.execute();
			
			if ( delTars )
			{
				tarFile.delete();
			}
		}
	
	} // end method untar
	
	/**
	 * Apply the permissions to the target directory contents.
	 */
	private void executeChmod() throws BuildException
	{
		Chmod sub = new Chmod();
		OgreTaskAdapter.initTask(sub,this);
		ExecuteOn.FileDirBoth t_chmod = new ExecuteOn.FileDirBoth();
		
		switch(chmod)
		{
		case 10223: // none
			break;
		case 10222: // files
			t_chmod.setValue("file");
			break;
		case 10221: // dirs
			t_chmod.setValue("dir");
			break;
		case 10220: // both
			t_chmod.setValue("both");
			break;
		}
		
		sub.setType(t_chmod);
		sub.setPerm(permissions);
		
		FileSet inc = new FileSet();
		File tmp = new File(targetDir);
		inc.setDir( tmp.getAbsoluteFile().getParentFile() );
		inc.setIncludes(tmp.getName()+"/**");
		
		sub.addFileset(inc);
		
		sub.execute();
		
	} // end method chmod
	
} // end class UriStageFrom
