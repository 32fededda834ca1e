/*
 * Runs one workflow per family of local tasks through WorkflowFixture and checks the files written
 * in a fresh temporary folder, the globals left by ereturn and, for processes and progress, the
 * events published. setUp makes the folder and tearDown removes it recursively.
 * testProcessesAndProgress swaps NCSAStaticProducer's private publisher field for a
 * RecordingProducer and restores the saved value in finally. The last tests cover error paths and
 * tasks run again in a loop.
 */
package ncsa.ogre.core.taskdefs;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import ncsa.common.types.Attribute;
import ncsa.common.util.SystemUtils;
import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.WorkflowFixture;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * One short workflow for each family of local tasks (W7-W11: files, strings,
 * system, serialization, processes and progress), and their error paths.
 */
public class LocalTasksTest extends TestCase
{
	/**
	 *  Keeps the events the tasks publish
	 */
	static class RecordingProducer implements NCSANotificationProducer
	{
		/**
		 * Read and written only through the synchronized methods, since events may come from task
		 * threads.
		 */
		List events = new ArrayList();

		public void initialize(Map properties) { }
		public void waitForExit(long maxWaitTime) { }
		public synchronized void sendEvent(NCSAEvent ev) { events.add(ev); }

		/**
		 * Collects, in publish order, the messages of events whose "type" property equals type;
		 * events without that property never match.
		 */
		synchronized List messages(String type)
		{
			List l = new ArrayList();
			for (int i = 0; i < events.size(); i++)
			{
				NCSAEvent e = (NCSAEvent) events.get(i);
				if (type.equals(e.getProperty("type")))
				{
					l.add(e.getMessage());
				}
			}
			return l;
		}
	}

	private File dir = null;

	protected void setUp() throws Exception
	{
		dir = Files.createTempDirectory("tasks").toFile();
	}

	protected void tearDown()
	{
		delete(dir);
	}

	/**
	 * Deletes children first because a non-empty folder cannot be deleted; listFiles returns null
	 * for a plain file, which ends the recursion.
	 */
	private static void delete(File f)
	{
		File[] kids = f.listFiles();
		for (int i = 0; kids != null && i < kids.length; i++)
		{
			delete(kids[i]);
		}
		f.delete();
	}

	private String path(String name)
	{
		return new File(dir, name).getPath();
	}

	private String text(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(dir, name).toPath()));
	}

	private static Project run(String tasks) throws Exception
	{
		return WorkflowFixture.run(WorkflowFixture.main("<esequence>" + tasks + "</esequence>"));
	}

	// W7: write text, binary, UTF, chars, lists; read lines, formatted values, bytes
	public void testFiles() throws Exception
	{
		// Trace: three text lines, of which the last two are read back (count 2). Binary int 7,
		// double 2.5, int 8 and double 3.5 are then written, and maxcycles 1 reads just one int
		// and one double. Offset 12 skips 4 + 8 bytes to the second int. Finally a UTF string is
		// written, then chars appended, and both are read back.
		Project p = run("<write path='" + path("t.txt") + "' text='true' lines='true'>"
				 + "<segment string='alpha'/><segment int='42'/><nested patterntype='java.lang.String'/></write>"
				 + "<read path='" + path("t.txt") + "' linesfromend='2'/>"
				 + "<ereturn globalname='last' get='values'/><ereturn globalname='count' get='lineCount'/>"
				 + "<write path='" + path("b.bin") + "' binary='true'>"
				 + "<segment int='7'/><segment double='2.5'/><segment int='8'/><segment double='3.5'/></write>"
				 + "<read path='" + path("b.bin") + "' maxcycles='1'><formattype type='int'/><formattype type='double'/></read>"
				 + "<ereturn globalname='vals' get='values'/>"
				 + "<read path='" + path("b.bin") + "' startoffset='12' numbytes='4'/>"
				 + "<ereturn globalname='bytes' get='bytes'/>"
				 + "<write path='" + path("u.bin") + "' utf='true'><segment string='h\u00e9'/></write>"
				 + "<write path='" + path("u.bin") + "' chars='true' append='true'><segment string='ab'/></write>"
				 + "<read path='" + path("u.bin") + "'><formattype type='utf'/><formattype type='char'/></read>"
				 + "<ereturn globalname='utf' get='values'/>"
				 + "<edeclare name='lst' list='true'/><eassign indexedref='$R{lst}' string='x'/>"
				 + "<eassign indexedref='$R{lst}' long='5'/>"
				 + "<write path='" + path("l.txt") + "' lines='true' list='$R{lst}'/>");

		assertEquals("alpha\n42\njava.lang.String\n", text("t.txt"));
		assertEquals(Arrays.asList(new Object[]{"42", "java.lang.String"}), WorkflowFixture.global(p, "last"));
		assertEquals(Integer.valueOf(2), WorkflowFixture.global(p, "count"));
		assertEquals(Arrays.asList(new Object[]{Integer.valueOf(7), Double.valueOf(2.5)}), WorkflowFixture.global(p, "vals"));
		// The second int, 8, read as raw bytes in big-endian order.
		assertTrue(Arrays.equals(new byte[]{0, 0, 0, 8}, (byte[]) WorkflowFixture.global(p, "bytes")));
		assertEquals(Arrays.asList(new Object[]{"h\u00e9", Character.valueOf('a')}), WorkflowFixture.global(p, "utf"));
		assertEquals("x\n5\n", text("l.txt"));
	}

	// W8: string tasks
	public void testStrings() throws Exception
	{
		Project p = run("<addleadingzeros places='6' string='3.25'/><ereturn globalname='zeros' get='result'/>"
				 + "<append sequence='abcdef' prefixlength='3' toappend='XYZ'/><ereturn globalname='app' get='appended'/>"
				 + "<infixtorpn infixexpression='1 + 2 * 3'/><ereturn globalname='rpn' get='rpnExpression'/>"
				 + "<tokenize sequence='a [b] c [d e]' starttag='[' endtag=']'/><ereturn globalname='tok' get='tokens'/>"
				 + "<uniqueid prefix='run-'/><ereturn globalname='id' get='id'/>");

		// The part before the point is padded to 6 digits: 3 becomes 000003.
		assertEquals("000003.25", WorkflowFixture.global(p, "zeros"));
		assertEquals("abcXYZ", WorkflowFixture.global(p, "app"));
		assertEquals("1 2 3 * +", WorkflowFixture.global(p, "rpn"));
		assertEquals(Arrays.asList(new String[]{"b", "d e"}), WorkflowFixture.global(p, "tok"));
		// The prefix "run-" comes back with an underscore, so the pattern expects run_.
		assertTrue((String) WorkflowFixture.global(p, "id"), ((String) WorkflowFixture.global(p, "id")).matches("run_\\w+"));
	}

	// W9: system tasks
	public void testSystem() throws Exception
	{
		// envtosysprops makes PATH readable as a system property. The first findworkingdir skips
		// the undefined property and takes java.io.tmpdir; the second sets a user property to the
		// folder holding the file URI.
		Project p = run("<setsysprop name='tasks.test.color' value='blue'/>"
				 + "<checksysprops><nested name='tasks.test.color'/><nested name='user.home'/></checksysprops>"
				 + "<getsysprop name='tasks.test.color'/><ereturn globalname='color' get='value'/>"
				 + "<envtosysprops/><getsysprop name='PATH'/><ereturn globalname='path' get='value'/>"
				 + "<getsysprops sorted='true'/><ereturn globalname='list' get='propertyList'/>"
				 + "<findworkingdir syspropname='tasks.test.wd'><nested name='no.such.prop'/><nested name='java.io.tmpdir'/></findworkingdir>"
				 + "<findworkingdir fileuri='" + new File(dir, "f.txt").toURI() + "' userpropname='tasks.test.fwd'/>"
				 + "<uname options='-s'/><ereturn globalname='uname' get='info'/>"
				 + "<print/>");

		assertEquals("blue", WorkflowFixture.global(p, "color"));
		assertEquals(System.getenv("PATH"), WorkflowFixture.global(p, "path"));
		assertTrue(((String) WorkflowFixture.global(p, "list")).indexOf("tasks.test.color=blue") >= 0);
		assertEquals(System.getProperty("java.io.tmpdir"), System.getProperty("tasks.test.wd"));
		assertEquals(dir.getAbsolutePath(), p.getUserProperty("tasks.test.fwd"));
		// uname -s must report the same as os.name.
		assertEquals(System.getProperty("os.name"), WorkflowFixture.global(p, "uname"));
	}

	// W10: bean XML, Castor XML, Castor code generation, lists
	public void testSerialization() throws Exception
	{
		// person.xsd is a resource beside this test class.
		File xsd = new File(getClass().getResource("person.xsd").toURI());
		Project p = run("<edeclare name='attr'><element name='a' type='ncsa.common.types.Attribute'>"
				 + "<attribute name='name' value='color'/><attribute name='value' value='blue'/></element></edeclare>"
				 + "<serialize bean='$R{attr}' type='ncsa.common.types.Attribute'/><ereturn globalname='beanxml' get='xml'/>"
				 + "<deserialize xml='$G{beanxml}' type='ncsa.common.types.Attribute'/><ereturn globalname='bean' get='bean'/>"
				 + "<marshalxml toxml='$R{attr}' path='" + path("c.xml") + "'/>"
				 + "<unmarshalxml path='" + path("c.xml") + "' type='ncsa.common.types.Attribute'/>"
				 + "<ereturn globalname='castor' get='instance'/>"
				 + "<sourcegenerator destinationpackagename='gen' destinationsourcedirectory='" + path("gen") + "'>"
				 + "<fileset dir='" + xsd.getParent() + "' includes='person.xsd'/></sourcegenerator>"
				 + "<edeclare name='lst' list='true'/><eassign indexedref='$R{lst}' string='a'/>"
				 + "<eassign indexedref='$R{lst}' long='5'/>"
				 + "<serializelist list='$R{lst}' starttoken='(' endtoken=')' delim=';'/>"
				 + "<ereturn globalname='ser' get='serialized'/>"
				 + "<deserializelist listrep='[x, 12, 2.5]'><nested patterntype='java.lang.String'/>"
				 + "<nested patterntype='java.lang.Integer'/><nested patterntype='java.lang.Double'/></deserializelist>"
				 + "<ereturn globalname='des' get='result'/>");

		// The bean XML writes the name as a string element, and the Castor output below as a name
		// element.
		assertTrue((String) WorkflowFixture.global(p, "beanxml"), ((String) WorkflowFixture.global(p, "beanxml")).indexOf("<string>color</string>") > 0);
		Attribute bean = (Attribute) WorkflowFixture.global(p, "bean");
		assertEquals("color", bean.getName());
		assertEquals("blue", bean.getValue());
		assertTrue(text("c.xml").indexOf("<name>color</name>") > 0);
		Attribute castor = (Attribute) WorkflowFixture.global(p, "castor");
		assertEquals("color", castor.getName());
		assertEquals("blue", castor.getValue());
		// Sources land in the destination folder plus a folder for the package gen.
		assertTrue(text("gen/gen/Person.java").indexOf("public int getAge()") > 0);
		// Elements "a" and 5 are joined with ";" and wrapped in "(" and ")".
		assertEquals("(a;5)", WorkflowFixture.global(p, "ser"));
		assertEquals(Arrays.asList(new Object[]{"x", Integer.valueOf(12), Double.valueOf(2.5)}), WorkflowFixture.global(p, "des"));
	}

	// W11: rtexec with stream monitors, a filter queue and a progress; file
	// monitor, new-file and file-poll progress, parallel progress, stop
	public void testProcessesAndProgress() throws Exception
	{
		// The script prints a noise line and a step line three times with 0.2 s pauses, then
		// writes GREETING to stderr.
		FileWriter w = new FileWriter(path("steps.sh"));
		w.write("for i in 1 2 3; do echo \"noise $i\"; echo \"step $i of 3\"; sleep 0.2; done\necho \"$GREETING\" >&2\n");
		w.close();
		new File(dir, "watch").mkdir();
		// The private publisher field is replaced so every event the tasks send lands in events;
		// finally puts the saved one back.
		Field publisher = NCSAStaticProducer.class.getDeclaredField("publisher");
		publisher.setAccessible(true);
		Object saved = publisher.get(null);
		RecordingProducer events = new RecordingProducer();
		publisher.set(null, events);
		try
		{
			// p1 counts lines matching "step \d+", takes the first digit group as the iteration
			// and reports it out of 3. The output monitor writes only step lines to out and feeds
			// them to p1.
			Project p = run("<progress pid='p1' async='true' label='steps' messagetype='ranged' messagematch='step \\d+'"
					 + " iterationmatch='(\\d+)' iterationmatchgroup='1' rangemax='3'/>"
					 + "<rtexec args='sh steps.sh' execdir='" + dir + "'>"
					 + "<outmonitor file='" + path("out") + "'><filterqueue><streamfilter pattern='^step \\d+.*$'/></filterqueue>"
					 + "<progressref pid='p1'/></outmonitor>"
					 + "<errmonitor file='" + path("err") + "'/><nested envvar='GREETING=hi'/></rtexec>"
					 + "<ereturn globalname='exit' get='exitValue'/>"
					 + "<stop reference='p1' delay='300'/>"
					 + "<edeclare name='fs'><fileset dir='" + path("watch") + "'/></edeclare>"
					 + "<filemonitorstart timeout='100'><nested fileset='$R{fs}'/></filemonitorstart>"
					 + "<progress pid='p2' async='true' label='files' newfiles='true'/>"
					 + "<esleep timeout='500'/>" // the monitor's first scan sees the folder empty
					 + "<rtexec args='touch " + path("watch/a.dat") + "' quiet='true'/>"
					 + "<progress label='poll' message='seen' wait='50'><nested file='" + path("watch/a.dat") + "'/></progress>"
					 + "<stop reference='p2' delay='300'/>"
					 + "<stop reference='filemonitor'/>"
					 + "<parallelprogress label='par' messagetype='text' message='done' parallelid='A' delim='#'/>");

			assertEquals(Integer.valueOf(0), WorkflowFixture.global(p, "exit"));
		}
		finally
		{
			publisher.set(null, saved);
		}
		// The filter queue dropped the noise lines.
		assertEquals("step 1 of 3\nstep 2 of 3\nstep 3 of 3\n", text("out"));
		// GREETING=hi was given only through the nested envvar.
		assertEquals("hi\n", text("err"));
		List exec = events.messages("EXEC_EVENT");
		assertTrue(exec.toString(), ((String) exec.get(0)).endsWith("[sh steps.sh] STARTED"));
		// Exec events come in order: first STARTED, then EXITED with value 0.
		assertTrue(exec.toString(), ((String) exec.get(1)).endsWith("[sh steps.sh] EXITED with VALUE: 0"));
		List progress = events.messages("PROGRESS_EVENT");
		// One ranged event for each step line: 1/3, 2/3, 3/3.
		assertEquals(Arrays.asList(new String[]{"1/3", "2/3", "3/3"}), progress.subList(0, 3));
		// the new-file event and the file poll run on two threads: either may come first
		assertTrue(progress.toString(), progress.subList(3, 5).contains("seen"));
		// The new-file event names the file as an ftp URL built from SystemUtils.uname[0] and its
		// path.
		assertTrue(progress.toString(), progress.subList(3, 5).contains("ftp://" + SystemUtils.uname[0] + path("watch/a.dat")));
		// The parallel progress joins its message and parallel id with the delimiter: done#A.
		assertEquals("done#A", progress.get(5));
	}

	// a filter queue held in a variable, given to an output monitor
	public void testFilterQueueReference() throws Exception
	{
		Files.write(new File(dir, "in").toPath(), "noise\nstep 1\n".getBytes());
		run("<edeclare globalname='fq'><filterqueue><streamfilter pattern='^step \\d+$'/></filterqueue></edeclare>"
				 + "<rtexec args='cat in' execdir='" + dir + "' quiet='true'>"
				 + "<outmonitor file='" + path("out") + "'><nested rtfilterq='$G{fq}'/></outmonitor></rtexec>");

		// Of the two input lines, only the one matching the held filter queue's pattern reaches
		// out.
		assertEquals("step 1\n", text("out"));
	}

	// an input file larger than the process's output pipe holds
	public void testLargeInput() throws Exception
	{
		// 1 MiB of zero bytes is fed as the process's input.
		Files.write(new File(dir, "big").toPath(), new byte[1 << 20]);
		// A one-element array lets the lambda hand its error back to the test thread.
		Throwable[] error = new Throwable[1];
		Thread t = new Thread(() -> {
			try
			{
				run("<rtexec args='cat' inputfile='" + path("big") + "' quiet='true'><outmonitor file='" + path("out") + "'/></rtexec>");
			}
			catch (Throwable e)
			{
				error[0] = e;
			}
		});
		// The daemon flag and the 60 s join let a hung rtexec fail the test instead of blocking
		// the JVM.
		t.setDaemon(true);
		t.start();
		t.join(60000);
		assertFalse("rtexec did not end", t.isAlive());
		assertNull(error[0]);
		// Every input byte must come back through the output monitor.
		assertEquals(1 << 20, new File(dir, "out").length());
	}

	// a file that does not exist
	public void testMissingFile() throws Exception
	{
		try
		{
			run("<read path='" + path("none") + "'/>");
			fail("read a missing file");
		}
		catch (BuildException e)
		{
			// The message names the path that could not be opened.
			assertTrue(e.toString(), e.toString().indexOf("cannot open " + path("none")) >= 0);
		}
	}

	// a system property that is not defined
	public void testUndefinedSystemProperty() throws Exception
	{
		// user.home is defined and the second name is not; with rethrow false the failure becomes
		// the property failed.
		Project p = run("<checksysprops rethrow='false' errorproperty='failed' stacktrace='false'>"
				 + "<nested name='user.home'/><nested name='tasks.test.never.defined'/></checksysprops>");

		assertEquals("true", p.getProperty("failed"));
	}

	// a process that exits with an error, and one that cannot start
	public void testFailingProcess() throws Exception
	{
		// The command false exits with 1, and a path that does not exist cannot start at all.
		Project p = run("<rtexec args='false' quiet='true' rethrow='false' errorproperty='failed' stacktrace='false'/>"
				 + "<ereturn globalname='exit' get='exitValue'/>"
				 + "<rtexec args='" + path("none") + "' quiet='true' rethrow='false' errorproperty='nostart' stacktrace='false'/>");

		assertEquals("true", p.getProperty("failed"));
		assertEquals(Integer.valueOf(1), WorkflowFixture.global(p, "exit"));
		assertEquals("true", p.getProperty("nostart"));
	}

	// a task run again in a loop starts afresh: uname's parsed words, rtexec's
	// environment list
	public void testRerunInLoop() throws Exception
	{
		// The loop runs twice. words has one entry each pass, out holds both passes' lines, and
		// env still has its single entry, so nothing piles up across runs.
		FileWriter w = new FileWriter(path("env.sh"));
		w.write("echo \"$GREETING\"\n");
		w.close();
		Project p = run("<edeclare name='env' list='true'/><eassign indexedref='$R{env}' string='GREETING=hey'/>"
				 + "<eloop countername='i'><ecounter><expression infix='$R{i} &lt; 2'/></ecounter>"
				 + "<uname options='-s'/><ereturn globalname='words' get='parsedInfo'/>"
				 + "<rtexec args='sh " + path("env.sh") + "' quiet='true'><nested envvars='$R{env}'/>"
				 + "<outmonitor file='" + path("out") + "'/></rtexec></eloop>"
				 + "<eassign globalname='env' reference='$R{env}'/>");

		assertEquals(1, ((String[]) WorkflowFixture.global(p, "words")).length);
		assertEquals("hey\nhey\n", text("out"));
		assertEquals(Arrays.asList(new String[]{"GREETING=hey"}), WorkflowFixture.global(p, "env"));
	}
}
