package ncsa.ogre.core.tests;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import ncsa.ogre.core.OgreProjectHelper;

import org.apache.log4j.Logger;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.types.FileSet;

/**
 * Test all the XML files in etc/xml under the working directory.
 * <br><br>
 * Each xml file path is used for initializing an project instance.
 * Then the default target is read to find then run that target.
 * This target can then execute any number of tasks.
 */
public class DemoXMLTest extends TestCase
{
	private static Logger logger = 
		Logger.getLogger( DemoXMLTest.class );
	
	private File xml[] = null;
	private Project project = null;
	private String helper = null;

	/**
	 * Construct the test case object.
	 * @param name
	 */
	public DemoXMLTest( String name ) {
		super(name);
	}
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	public void setUp() {
		StringBuffer path = new StringBuffer(
				System.getProperty("user.dir")).append("/etc/xml");
		
		logger.debug("getting files from "+path.toString());
		
		FileSet includes = new FileSet();
		includes.setDir( new File(path.toString()) );
		
		// get all xml files
		includes.setIncludes("**/*.xml");
		DirectoryScanner scanner = 
			includes.getDirectoryScanner( new Project() );
		String temp[] = scanner.getIncludedFiles();
		
		xml = new File[temp.length];
		for ( int i = 0; i < temp.length; i++ )
			xml[i] = new File(path.toString(),temp[i]);
		
		// override the default ant project helper
		helper = System.getProperty("org.apache.tools.ant.ProjectHelper");
		System.setProperty("org.apache.tools.ant.ProjectHelper",OgreProjectHelper.class.getName());
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	public void tearDown() {
		xml = null;
		project = null;
		if ( helper != null )
			System.setProperty("org.apache.tools.ant.ProjectHelper",helper);
		else
			System.getProperties().remove("org.apache.tools.ant.ProjectHelper");
	}
	
	/**
	 * Test each file and report on the results
	 */
	public void testFromFiles()
	{
		// run each test, see which fail and which pass
		if ( xml == null )
		{
			logger.error("no xml files to run");
			return;
		}
		
		// run each xml file
		for ( int i = 0; i < xml.length; i++ )
		{
			try 
			{
				// just do this setup here
				project = new Project();
				project.init();
				
				ClassLoader cl = getClass().getClassLoader();
				project.setCoreLoader( cl );

				ProjectHelper.configureProject( project, xml[i] );
				String target = project.getDefaultTarget();
				project.executeTarget(target);
			} 
			catch ( Exception e ) {
				e.printStackTrace();
			}
		}
		
	}
    
    public static Test suite()
    {
    	return new TestSuite( DemoXMLTest.class );
    }

} // end class DemoXMLTest
