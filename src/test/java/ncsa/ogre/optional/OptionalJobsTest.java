/*
 * Tests the optional jobs, each as a workflow run through launch, which sets opt.test and run.id
 * first as the launcher would. It also runs the graph monitor in separate JVMs and checks the
 * error paths. Calc is the SOAP service hosted by SimpleAxisServer, and its static calls list
 * records what reached it. setUp gives each test a fresh temp directory, and file() writes inputs
 * into it. assertFails, parse and text are shared helpers for failing runs and XML checks.
 */
package ncsa.ogre.optional;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import ncsa.common.NCSAException;
import ncsa.common.util.XmlUtils;
import ncsa.notification.ChannelFixture;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.ogre.core.WorkflowFixture;
import ncsa.ogre.core.launch.LocalJobLauncher;
import ncsa.ogre.optional.metadata.taskdefs.RunMetadata;
import ncsa.ogre.optional.metadata.types.InputOutputMetadata;
import ncsa.ogre.optional.viz.events.GraphNotificationMonitor;
import ncsa.ogre.optional.webstart.taskdefs.JnlpTask;
import ncsa.uri.types.FileMetadata;

import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One workflow for each optional job (W18: runscript, runmetadata, jnlptask,
 * axisinvoke, graphprogress) run as LocalJobLauncher runs them, the graph
 * monitor (N4) run from its main in a JVM of its own, and the error paths
 * these tasks check.
 */
public class OptionalJobsTest extends TestCase
{
	/**
	 *  The SOAP service the axisinvoke test calls; no string concatenation
	 *  (Axis 1.4 reads the parameter names from this class file and does not
	 *  know the invokedynamic constants javac writes for it)
	 */
	public static class Calc
	{
		/**
		 * Static, so calls on whatever Calc instance the server uses are visible to the test; it
		 * is cleared before the axisinvoke run.
		 */
		static List calls = new ArrayList();

		public long add(long a, long b)
		{
			calls.add(Arrays.asList(new Object[]{"add", Long.valueOf(a), Long.valueOf(b)}));
			return a + b;
		}

		public String greet(String who)
		{
			calls.add(Arrays.asList(new Object[]{"greet", who}));
			return "hello ".concat(who);
		}
	}

	private File dir;

	protected void setUp() throws Exception
	{
		ChannelFixture.url();
		dir = Files.createTempDirectory("optional").toFile();
	}

	/**
	 *  Runs the tasks as the default target of a workflow as the launcher
	 *  does, with its run id and OPT_TEST=yes from a run description
	 */
	private static Project launch(String tasks) throws Throwable
	{
		// Set as system properties before the run so scripts can read them: the runscript test
		// reads opt.test as "yes" and run.id as "opt-run".
		System.setProperty("opt.test", "yes");
		System.setProperty("run.id", "opt-run");
		return WorkflowFixture.run(WorkflowFixture.main("<esequence>" + tasks + "</esequence>"));
	}

	private File file(String name, String text) throws Exception
	{
		File f = new File(dir, name);
		// Creates the parent folders, so names like "in/a.txt" or "lib/app.jar" work without a
		// separate mkdir.
		f.getParentFile().mkdirs();
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
		return f;
	}

	// runscript: inline and from a file, with props, env, logger and publisher bound
	public void testRunScript() throws Throwable
	{
		// The script file reads run.id, which launch sets to opt-run, and stores it as global
		// 'fromfile'.
		File py = file("s.py", "env.addEntry('fromfile', props.getProperty('run.id'), True, True)\n");
		Project p = launch("<runscript script='env.addEntry(\"inline\", props.getProperty(\"opt.test\")"
				 + " + \" \" + logger.getName(), True, True); env.addEntry(\"pub\", publisher, True, True)'/>"
				 + "<runscript filename='" + py + "'/>");

		// opt.test ("yes"), a space and the logger name make up the inline global; the logger
		// carries the RunScript class name.
		assertEquals("yes ncsa.ogre.optional.jython.taskdefs.RunScript", WorkflowFixture.global(p, "inline"));
		assertEquals("opt-run", WorkflowFixture.global(p, "fromfile"));
		assertNotNull(NCSAStaticProducer.getPublisher());
		// The publisher bound into the script must be the same object NCSAStaticProducer hands
		// out.
		assertSame(NCSAStaticProducer.getPublisher(), WorkflowFixture.global(p, "pub"));
	}

	// runmetadata: groups as elements (bean XML) and as objects passed by <nested> (Castor XML)
	public void testRunMetadata() throws Throwable
	{
		// Three bytes ("abc"), which is the size asserted for the single input entry.
		file("in/a.txt", "abc");
		file("out/r.txt", "r");
		File beanXml = new File(dir, "meta.xml");
		File castorXml = new File(dir, "meta-castor.xml");
		// Two runs: m1 writes bean XML with an input and an output group. m2 writes Castor XML
		// from a UriPattern passed through $R{p} as its input group only, so it has no output
		// element.
		launch("<runmetadata runid='m1' xmlpath='" + beanXml + "'>"
				 + "<inputgroup baseuri='" + new File(dir, "in").toURI() + "'/>"
				 + "<outputgroup baseuri='" + new File(dir, "out").toURI() + "'/></runmetadata>"
				 + "<edeclare name='p'><constructor instancetype='ncsa.uri.types.UriPattern'>"
				 + "<nested value='" + new File(dir, "in").toURI() + "'/></constructor></edeclare>"
				 + "<runmetadata runid='m2' xmlpath='" + castorXml + "' usecastor='true'>"
				 + "<nested inputGroup='$R{p}'/></runmetadata>");

		InputOutputMetadata m = (InputOutputMetadata) XmlUtils.deserializeBeanFromFile(
				beanXml.getPath(), InputOutputMetadata.class.getName());
		assertEquals("m1", m.getRunId());
		assertEquals(3, ((FileMetadata) m.getInput().get(0)).getSize());
		assertEquals(1, m.getInput().size());
		assertEquals(1, m.getOutput().size());

		Element root = parse(castorXml).getDocumentElement();
		assertEquals("input-output-metadata", root.getTagName());
		assertEquals("m2", text(root, "run-id"));
		assertEquals(1, root.getElementsByTagName("input").getLength());
		assertEquals("a.txt", text(root, "name"));
		assertEquals(0, root.getElementsByTagName("output").getLength());
	}

	// jnlptask: a JNLP descriptor from attributes, a fileset of jars and an extension
	public void testJnlpTask() throws Throwable
	{
		file("lib/app.jar", "x");
		file("lib/dep.jar", "y");
		file("lib/notes.txt", "z");
		File jnlp = new File(dir, "app.jnlp");
		// The fileset takes only *.jar, so notes.txt is left out. libdir='lib' prefixes each href,
		// and only the jar named by mainjar is marked main=true.
		launch("<jnlptask jnlpfilename='" + jnlp + "' spec='1.0+' codebase='http://127.0.0.1/app' href='app.jnlp'"
				 + " title='Demo' vendor='Acme' javaversion='1.5+' mainjar='app.jar' mainclass='demo.Main' libdir='lib'>"
				 + "<fileset dir='" + new File(dir, "lib") + "' includes='*.jar'/>"
				 + "<extension name='ext' href='http://127.0.0.1/ext.jnlp'/></jnlptask>");

		Element root = parse(jnlp).getDocumentElement();
		assertEquals("jnlp", root.getTagName());
		assertEquals("1.0+", root.getAttribute("spec"));
		assertEquals("http://127.0.0.1/app", root.getAttribute("codebase"));
		assertEquals("Demo", text(root, "title"));
		assertEquals("1.5+", ((Element) root.getElementsByTagName("j2se").item(0)).getAttribute("version"));
		List jars = new ArrayList();
		// getElementsByTagName searches the whole tree on each pass, so every jar element in the
		// descriptor is collected in document order.
		for (int i = 0; i < root.getElementsByTagName("jar").getLength(); i++)
		{
			Element jar = (Element) root.getElementsByTagName("jar").item(i);
			jars.add(jar.getAttribute("href") + " " + jar.getAttribute("main"));
		}
		assertEquals(Arrays.asList(new String[]{"lib/app.jar true", "lib/dep.jar false"}), jars);
		assertEquals("ext", ((Element) root.getElementsByTagName("extension").item(0)).getAttribute("name"));
		Element app = (Element) root.getElementsByTagName("application-desc").item(0);
		// application-desc must be a direct child of jnlp, not nested deeper.
		assertSame(root, app.getParentNode());
		assertEquals("demo.Main", app.getAttribute("main-class"));
	}

	// axisinvoke: operations of a SOAP service hosted here by Axis's own server
	public void testAxisInvoke() throws Throwable
	{
		SimpleAxisServer server = new SimpleAxisServer();
		// Deploys Calc as an RPC service with every method allowed; URLMapper routes
		// /axis/services/Calc to it by path.
		server.setMyConfig(new XMLStringProvider("<deployment xmlns='http://xml.apache.org/axis/wsdd/'"
				 + " xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
				 + "<service name='Calc' provider='java:RPC'><parameter name='className' value='" + Calc.class.getName() + "'/>"
				 + "<parameter name='allowedMethods' value='*'/></service>"
				 + "<transport name='http'><requestFlow><handler type='java:org.apache.axis.handlers.http.URLMapper'/>"
				 + "</requestFlow></transport></deployment>"));
		// Port 0 on loopback picks a free port, which is read back into the method prefix below.
		server.setServerSocket(new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")));
		server.start(true);
		// Left open after methodname= so each use appends a quoted name and then its nested values
		// or a closing tag.
		String method = "<axisinvoke stacktrace='false'><method serviceurl='http://127.0.0.1:"
				 + server.getServerSocket().getLocalPort() + "/axis/services/Calc' servicenmspc='urn:Calc' methodname=";
		try
		{
			Calc.calls.clear();
			// a=40 and b=2 are passed through $R{}; Calc then records add(40, 2) followed by
			// greet("world"), in that order.
			launch("<edeclare name='a' long='40'/><edeclare name='b' long='2'/>"
					 + method + "'add'><nested value='$R{a}'/><nested value='$R{b}'/></method></axisinvoke>"
					 + method + "'greet'><nested value='world'/></method></axisinvoke>");
			assertEquals(Arrays.asList(new Object[]{
					Arrays.asList(new Object[]{"add", Long.valueOf(40), Long.valueOf(2)}),
					Arrays.asList(new Object[]{"greet", "world"})}), Calc.calls);

			assertFails(method + "'nosuch'/></axisinvoke>", "could not execute request");
			// This method has no servicenmspc; the task is expected to fail with "incomplete
			// service info".
			assertFails("<axisinvoke stacktrace='false'><method serviceurl='http://127.0.0.1:1/' methodname='add'/>"
					 + "</axisinvoke>", "incomplete service info");
		}
		finally
		{
			server.stop();
		}
	}

	// graphprogress publishes a graph and a matrix; GraphNotificationMonitor -H -M -P prints them
	// and ends, -Id prints only the graphs of that run
	public void testGraphProgressAndMonitor() throws Throwable
	{
		// Each row of the matrix gives two indices and a list of values; each value is printed
		// with its position in the list. Row [0, 1, [5, 6]] yields the point ( 0, 1, 1, 6 ), and
		// row [1, 1, [7]] yields ( 1, 1, 0, 7 ).
		launch("<graphprogress label='temps' messagetypevalue='10212' message='[[0, 1, [5, 6]], [1, 1, [7]]]'>"
				 + "<graph><dimension number='0' description='hour' datatype='int' unit='h' size='24'>"
				 + "<pointlabel value='0' name='midnight'/></dimension>"
				 + "<dimension number='1' description='temperature' datatype='float' unit='C' size='2'/>"
				 + "<graphpoint><index dimension='0' value='3'/><index dimension='1' value='12.5'/></graphpoint>"
				 + "</graph></graphprogress>");
		// A second run in a separate JVM under run id opt-wind publishes the speed graph, so the
		// -Id filter below can tell it apart from this run's hour graph.
		WorkflowFixture.java(0, new String[0], LocalJobLauncher.class, new String[]{
				WorkflowFixture.write("<run-description id='r'><rsl/></run-description>").getPath(),
				WorkflowFixture.write(WorkflowFixture.main("<graphprogress label='wind' message='[[0, 1, [3]]]'><graph>"
						 + "<dimension number='0' description='speed' datatype='int' unit='m/s' size='1'/>"
						 + "</graph></graphprogress>")).getPath(), "opt-wind"});

		// -H -M -P prints the graphs and the matrix data it receives, from both runs, and then
		// exits.
		String printed = WorkflowFixture.java(0, new String[0], GraphNotificationMonitor.class,
				new String[]{"-H", "-M", "-P"});
		assertTrue(printed, printed.contains("DIMENSION[0] description[hour] data-type[int] unit[h] size[24]"));
		assertTrue(printed, printed.contains("\tLABEL at[0]: midnight"));
		assertTrue(printed, printed.contains("DIMENSION[1] description[temperature]"));
		assertTrue(printed, printed.contains("RECEIVED MATRIX DATA:"));
		assertTrue(printed, printed.contains("POINT: ( 0, 1, 1, 6 )"));
		assertTrue(printed, printed.contains("POINT: ( 1, 1, 0, 7 )"));
		assertTrue(printed, printed.contains("description[speed]"));

		// With -Id opt-wind only that run's graph is printed, so description[hour] must not
		// appear.
		printed = WorkflowFixture.java(0, new String[0], GraphNotificationMonitor.class,
				new String[]{"-H", "-M", "-Id", "opt-wind"});
		assertTrue(printed, printed.contains("description[speed]"));
		assertFalse(printed, printed.contains("description[hour]"));
	}

	// the checks of the tasks: missing script file, pattern on a graph, unknown nested names, listener type
	public void testErrorPaths() throws Exception
	{
		assertFails("<runscript stacktrace='false' filename='" + new File(dir, "none.py") + "'/>",
				"could not create stream for file");
		assertFails("<graphprogress stacktrace='false' message='m' messagematch='m'><graph/></graphprogress>",
				"cannot use pattern set with GRAPH message type");
		try
		{
			// An unknown nested name makes replace throw NCSAException instead of ignoring it;
			// JnlpTask rejects "jar" the same way below.
			new RunMetadata().replace("group", null, -1);
			fail();
		}
		catch (NCSAException e)
		{
			assertEquals("unrecognized add method", e.getMessage());
		}
		try
		{
			new JnlpTask().replace("jar", null, -1);
			fail();
		}
		catch (NCSAException e)
		{
			assertEquals("unrecognized add method", e.getMessage());
		}
		try
		{
			new GraphNotificationMonitor().setListener("printer");
			fail();
		}
		catch (NCSAException e)
		{
			assertEquals("printer is not a GraphEventListener", e.getMessage());
		}
	}

	private static void assertFails(String tasks, String message) throws Exception
	{
		try
		{
			WorkflowFixture.run(WorkflowFixture.main(tasks));
			// fail raises an AssertionFailedError, which is not a BuildException, so it passes the
			// catch and fails the test.
			fail(tasks);
		}
		catch (BuildException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	private static Document parse(File f) throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
	}

	private static String text(Element e, String tag)
	{
		// Returns the text of the first element with that tag anywhere below e; a missing tag
		// gives a null item and so a NullPointerException.
		return e.getElementsByTagName(tag).item(0).getTextContent();
	}
}
