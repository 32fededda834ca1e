package ncsa.ogre.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Parses and runs a workflow the way LocalJobLauncher does, and reads the
 * global variables it leaves.
 */
public class WorkflowFixture
{
	/**
	 *  Writes a workflow to a temporary file
	 */
	public static File write(String xml) throws IOException
	{
		File f = File.createTempFile("workflow", ".xml");
		f.deleteOnExit();
		FileWriter w = new FileWriter(f);
		w.write(xml);
		w.close();
		return f;
	}

	/**
	 *  Parses a workflow with OgreProjectHelper installed as the launcher
	 *  installs it
	 */
	public static Project parse(String xml) throws IOException
	{
		System.setProperty("org.apache.tools.ant.ProjectHelper", OgreProjectHelper.class.getName());
		Project p = new Project();
		p.init();
		ProjectHelper.configureProject(p, write(xml));
		return p;
	}

	/**
	 *  Parses a workflow and runs its default target
	 */
	public static Project run(String xml) throws IOException
	{
		Project p = parse(xml);
		p.executeTarget(p.getDefaultTarget());
		return p;
	}

	/**
	 *  A workflow whose default target holds the given tasks
	 */
	public static String main(String tasks)
	{
		return "<project name='t' default='main'><target name='main'>" + tasks + "</target></project>";
	}

	/**
	 *  The value of a global variable of the project
	 */
	public static Object global(Project p, String name)
	{
		return OgreProjectHelper.getGlobalEnv(p).dereference(name, null, true);
	}
}
