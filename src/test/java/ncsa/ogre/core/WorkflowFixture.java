package ncsa.ogre.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import junit.framework.Assert;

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

	/**
	 *  Runs a program in a JVM of its own, on this classpath, with the
	 *  notification settings of this JVM and the given system properties
	 *  ("-Dname=value"); waits for its end, a minute at most, checks its exit
	 *  code and returns what it printed
	 */
	public static String java(int exitCode, String[] props, Class main, String[] args) throws Exception
	{
		List command = new ArrayList();
		command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		for (Iterator i = System.getProperties().keySet().iterator(); i.hasNext(); )
		{
			String name = (String) i.next();
			if (name.startsWith("ncsa.notification.") || name.startsWith("xevents."))
			{
				command.add("-D" + name + "=" + System.getProperty(name));
			}
		}
		command.addAll(Arrays.asList(props));
		command.add(main.getName());
		command.addAll(Arrays.asList(args));
		File out = File.createTempFile("java", ".out");
		out.deleteOnExit();
		Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
		if (!p.waitFor(60, TimeUnit.SECONDS))
		{
			p.destroyForcibly();
			Assert.fail(main.getName() + " did not end");
		}
		String printed = new String(Files.readAllBytes(out.toPath()));
		Assert.assertEquals(printed, exitCode, p.exitValue());
		return printed;
	}
}
