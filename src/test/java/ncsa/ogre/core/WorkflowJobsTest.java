/*
 * Exercises the workflow language end to end. W1 starts LocalJobLauncher in a JVM of its own and
 * reads the line that a recording listener prints. W2 to W6 parse and run a workflow through
 * WorkflowFixture and check the global variables and project properties it leaves. Each workflow
 * is one sequence whose tasks build on values set by earlier tasks, so reordering tasks changes
 * the expected results.
 */
package ncsa.ogre.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import junit.framework.TestCase;

import ncsa.common.types.Attribute;
import ncsa.ogre.core.launch.LocalJobLauncher;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Project;

/**
 * One short workflow for each job of the workflow language (W1-W6), parsed
 * and run as the launcher does, checked through the variables it leaves.
 */
public class WorkflowJobsTest extends TestCase
{
	/**
	 *  A listener given to the launcher with -l; at the end it prints the
	 *  targets run, the global variables the run left and the run's error
	 */
	public static class RecordingListener implements BuildListener
	{
		/**
		 * Filled by targetStarted, in the order the targets begin.
		 */
		List targets = new ArrayList();

		public void buildStarted(BuildEvent e) { }
		public void buildFinished(BuildEvent e)
		{
			// The parent test searches this line, so its format must stay in step with the strings
			// expected in testLaunchFromRunDescription.
			System.out.println("seen=" + WorkflowFixture.global(e.getProject(), "seen")
					 + " main=" + WorkflowFixture.global(e.getProject(), "main") + " targets=" + targets
					 + " error=" + e.getException());
		}
		public void targetStarted(BuildEvent e) { targets.add(e.getTarget().getName()); }
		public void targetFinished(BuildEvent e) { }
		public void taskStarted(BuildEvent e) { }
		public void taskFinished(BuildEvent e) { }
		public void messageLogged(BuildEvent e) { }
	}

	// W1: run description, listener, named target; the launcher ends by itself, 1 when the run fails
	public void testLaunchFromRunDescription() throws Throwable
	{
		// The expected output shows this environment entry reaching the build as the property
		// test.greeting.
		File run = WorkflowFixture.write("<run-description id='r'><rsl>"
				 + "<environment>TEST_GREETING \"hi there\"</environment>"
				 + "</rsl></run-description>");
		File build = WorkflowFixture.write("<project name='w1' default='main'>"
				 + "<target name='main'><edeclare globalname='main' boolean='true'/></target>"
				 + "<target name='named'><edeclare globalname='seen' string='${test.greeting} ${run.id}'/></target>"
				 + "</project>");
		// Arguments in order: listener class, run description, build file, run id, target to run;
		// exit code 0 is expected.
		String out = WorkflowFixture.java(0, new String[0], LocalJobLauncher.class, new String[]{
				"-l", RecordingListener.class.getName(), run.getPath(), build.getPath(), "run-7", "named"});
		// main=null means the default target did not run; the target list starts with one whose
		// name is empty and then has only "named".
		assertTrue(out, out.contains("seen=hi there run-7 main=null targets=[, named]"));

		// A target that does not exist must make the launcher exit with 1, while the listener
		// still reports the error.
		out = WorkflowFixture.java(1, new String[0], LocalJobLauncher.class, new String[]{
				"-l", RecordingListener.class.getName(), run.getPath(), build.getPath(), "run-8", "nosuch"});
		assertTrue(out, out.contains("error=Target `nosuch' does not exist"));
	}

	// W2: variables and expressions
	public void testVariables() throws Exception
	{
		// Later tasks read what earlier ones set: i = 7, lst becomes ["a", 14], both becomes "x7"
		// and is then removed, eeval with ereturn sets i to 7 - 3 - 2 = 2 before the stored task
		// is defined and applied, and the list length is read with $I{L}.
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<edeclare name='i' int='7'/>"
				 + "<edeclare name='lst' list='true'/>"
				 + "<eassign indexedref='$R{lst}' string='a'/>"
				 + "<eassign indexedref='$R{lst}' indices='1' long='$E{ $R{i} * 2 }'/>"
				 + "<edeclare name='both' concatenate='true'><nested string='x' reference='$R{i}'/></edeclare>"
				 + "<eassign globalname='cat' reference='$R{both}'/>"
				 + "<eremove name='both'/>"
				 + "<eassign globalname='gone' reference='$R{both}'/>"
				 + "<eeval><expression infix='$R{i} - 3 - 2'/></eeval>"
				 + "<ereturn name='i' get='result'/>"
				 + "<estore name='task'><eassign globalname='applied' string='i=$R{i}'/></estore>"
				 + "<eapply name='task'/>"
				 + "<eassign globalname='lst' reference='$R{lst}'/>"
				 + "<eassign globalname='size' reference='$R{lst$I{L}}'/>"
				 + "<eassign globalname='lit' string='$L{$R{i}}'/>"
				 + "<edeclare globalname='ev'><constructor instancetype='ncsa.notification.types.NCSAEvent'/></edeclare>"
				 + "<eassign globalname='event'><nested ncsaevent='$G{ev}'/></eassign>"
				 + "</esequence>"));

		// "a" is appended first, and the second eassign writes index 1 with i * 2 = 14, while i is
		// still 7.
		assertEquals(Arrays.asList(new Object[]{"a", Long.valueOf(14)}), WorkflowFixture.global(p, "lst"));
		assertEquals("x7", WorkflowFixture.global(p, "cat"));
		// both was removed just before, so the reference resolves to null.
		assertNull(WorkflowFixture.global(p, "gone"));
		// ereturn wrote 2 into i before estore, so the applied task sees i = 2.
		assertEquals("i=2", WorkflowFixture.global(p, "applied"));
		assertEquals("2", WorkflowFixture.global(p, "size").toString());
		// $L{} keeps its contents as literal text, with no expansion.
		assertEquals("$R{i}", WorkflowFixture.global(p, "lit"));
		// $G{} hands over the same object, not a copy or its string form.
		assertSame(WorkflowFixture.global(p, "ev"), WorkflowFixture.global(p, "event"));
	}

	// W3: control flow and error attributes
	public void testControlFlow() throws Exception
	{
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<edeclare name='n' long='5'/>"
				 + "<econdblock type='else-if'>"
				 + "<econdtask><eeval><expression infix='$R{n} &gt; 10'/></eeval><edeclare globalname='branch' string='big'/></econdtask>"
				 + "<econdtask><eeval><expression infix='$R{n} &gt; 3'/></eeval><edeclare globalname='branch' string='medium'/></econdtask>"
				 + "<edeclare globalname='branch' string='else'/>"
				 + "</econdblock>"
				 + "<econdblock type='else-if'>"
				 + "<econdtask><eeval><expression infix='false'/></eeval><edeclare globalname='other' string='arm'/></econdtask>"
				 + "<edeclare globalname='other' string='else'/>"
				 + "</econdblock>"
				 + "<edeclare name='total' long='0'/>"
				 + "<eloop countername='i'>"
				 + "<ecounter><expression infix='$R{i} &lt; 10'/></ecounter>"
				 + "<econtinue><expression infix='$R{i} % 2 == 1'/></econtinue>"
				 + "<eassign name='total' long='$E{ $R{total} + $R{i} }'/>"
				 + "<eexit><expression infix='$R{i} &gt;= 6'/></eexit>"
				 + "</eloop>"
				 + "<eassign globalname='total' reference='$R{total}'/>"
				 + "<eloop countername='j' initialvalue='5'>"
				 + "<ecounter><expression infix='$R{j} &lt; 5'/></ecounter>"
				 + "<edeclare globalname='ran' boolean='true'/>"
				 + "</eloop>"
				 + "<etry rethrow='false' errorproperty='failed' stacktrace='false'>"
				 + "<eexception errormessage='boom'><expression infix='$R{n} == 5'/></eexception>"
				 + "</etry>"
				 + "</esequence>"));

		// With n = 5, n > 10 fails and n > 3 holds, so the second arm runs and the else task does
		// not overwrite it.
		assertEquals("medium", WorkflowFixture.global(p, "branch"));
		// No arm is true, so the trailing task acts as the else branch.
		assertEquals("else", WorkflowFixture.global(p, "other"));
		// Odd i are skipped, so total adds 0, 2, 4 and 6. eexit comes after the assignment, so 6
		// is counted before the loop stops: 12.
		assertEquals(Long.valueOf(12), WorkflowFixture.global(p, "total"));
		// j starts at 5, so the counter condition fails before the first pass and the body never
		// runs.
		assertNull(WorkflowFixture.global(p, "ran"));
		// eexception throws "boom" because n == 5; etry with rethrow false records the failure as
		// the property failed = "true".
		assertEquals("true", p.getProperty("failed"));
	}

	// W4: conditions
	public void testConditions() throws Exception
	{
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<edeclare name='n' long='4'/>"
				 + "<eeval><statement><eand><true/><enot><false/></enot><eor><false/>"
				 + "<ecompare long='$R{n}'><predicate comparator='GE' long='3'/></ecompare></eor></eand></statement></eeval>"
				 + "<ereturn globalname='and' get='result'/>"
				 + "<eeval><statement><exor><true/><true/></exor></statement></eeval>"
				 + "<ereturn globalname='xor' get='result'/>"
				 + "<eeval><statement><econtains string='workflow' substring='flow'/></statement></eeval>"
				 + "<ereturn globalname='contains' get='result'/>"
				 + "<eeval><statement><eexists object='$R{unset}'/></statement></eeval>"
				 + "<ereturn globalname='exists' get='result'/>"
				 + "<eeval><statement><eisa object='$R{n}' fqn='java.lang.Number'/></statement></eeval>"
				 + "<ereturn globalname='isa' get='result'/>"
				 + "<eeval><datetime type='millis' timeinmillis='1234'/></eeval>"
				 + "<ereturn globalname='time' get='result'/>"
				 + "<eeval><equals arg1='a' arg2='a'/></eeval>"
				 + "<ereturn globalname='equals' get='result'/>"
				 + "<eeval><isset property='no.such.property'/></eeval>"
				 + "<ereturn globalname='isset' get='result'/>"
				 + "</esequence>"));

		// true AND NOT false AND (false OR 4 >= 3) gives true.
		assertEquals(Boolean.TRUE, WorkflowFixture.global(p, "and"));
		// Exclusive or of two true values is false.
		assertEquals(Boolean.FALSE, WorkflowFixture.global(p, "xor"));
		assertEquals(Boolean.TRUE, WorkflowFixture.global(p, "contains"));
		// $R{unset} names nothing declared, so the object is absent and eexists is false.
		assertEquals(Boolean.FALSE, WorkflowFixture.global(p, "exists"));
		assertEquals(Boolean.TRUE, WorkflowFixture.global(p, "isa"));
		// A datetime of type millis returns the given time as a Long.
		assertEquals(Long.valueOf(1234), WorkflowFixture.global(p, "time"));
		assertEquals(Boolean.TRUE, WorkflowFixture.global(p, "equals"));
		// Plain Ant conditions also work inside eeval; isset is false for an undefined property.
		assertEquals(Boolean.FALSE, WorkflowFixture.global(p, "isset"));
	}

	// W5: threads, a mutex and a condition variable
	public void testConcurrency() throws Exception
	{
		// Three steps share the global lock object and the results list. Four copies append their
		// own pTaskId under the lock. A consumer then waits on the lock while ready is false, and
		// a producer sleeps 200 ms before setting ready and notifying all waiters. Last, a thread
		// whose ereturn fails inside etry sets threadfailed.
		Project p = WorkflowFixture.run(WorkflowFixture.main(
				"<edeclare globalname='lock' object='true'/>"
				 + "<edeclare globalname='results' list='true'/>"
				 + "<edeclare globalname='ready' boolean='false'/>"
				 + "<esequence>"
				 + "<eparallel idprefix='copy' singleblock='true' copies='4'>"
				 + "<esynchronized><esyncexec><nested mutex='$G{lock}'/></esyncexec>"
				 + "<eassign indexedref='$G{results}' reference='$R{pTaskId}'/></esynchronized>"
				 + "</eparallel>"
				 + "<eparallel idprefix='pc'>"
				 + "<esynchronized><ewaitfor><nested mutex='$G{lock}'/>"
				 + "<condvar><eeval><expression infix='! $G{ready}'/></eeval></condvar></ewaitfor>"
				 + "<eassign indexedref='$G{results}' string='consumer'/></esynchronized>"
				 + "<esequence><esleep timeout='200'/>"
				 + "<esynchronized><esyncexec notifyall='true'><nested mutex='$G{lock}'/></esyncexec>"
				 + "<eassign globalname='ready' boolean='true'/></esynchronized></esequence>"
				 + "</eparallel>"
				 + "<etry rethrow='false' errorproperty='threadfailed' stacktrace='false'>"
				 + "<eparallel idprefix='r'><ereturn name='x' get='result'/></eparallel>"
				 + "</etry>"
				 + "</esequence>"));

		List results = (List) WorkflowFixture.global(p, "results");
		assertEquals(5, results.size());
		// The copies run concurrently, so only the set of ids copy-0 to copy-3 is fixed, not their
		// order.
		assertEquals(new HashSet(Arrays.asList(new String[]{"copy-0", "copy-1", "copy-2", "copy-3"})),
				new HashSet(results.subList(0, 4)));
		// The consumer can append only after the producer sets ready, and that happens after the
		// first eparallel has finished, so its entry comes fifth.
		assertEquals("consumer", results.get(4));
		// The error from a task inside an eparallel thread reaches the enclosing etry, which
		// records it.
		assertEquals("true", p.getProperty("threadfailed"));
	}

	// W6: reflection and reuse
	public void testReflection() throws Exception
	{
		File dump = File.createTempFile("state", "");
		// Only the unique name is kept: edumpstate writes to that name plus ".dump", which is
		// deleted when the JVM exits.
		dump.delete();
		new File(dump.getPath() + ".dump").deleteOnExit();
		// Trace: invoking add puts "x" into lst, toUpperCase of element 0 gives up = "X", and a
		// StringBuffer is built from it. 3.7 cast to int gives 3, eclone of k * 10 gives 20, and
		// an Attribute element is built with name "key" and value "X".
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<edeclare name='lst' list='true'/>"
				 + "<einvoke><method methodname='add'><nested instancevalue='$R{lst}' value='x'/></method></einvoke>"
				 + "<edeclare name='up'><method methodname='toUpperCase'><nested instancevalue='$R{lst$I{0}}'/></method></edeclare>"
				 + "<edeclare globalname='sb'><constructor instancetype='java.lang.StringBuffer'><nested value='$R{up}'/></constructor></edeclare>"
				 + "<enumericalcast object='3.7' type='int'/>"
				 + "<ereturn globalname='cast' get='result'/>"
				 + "<edeclare name='k' long='2'/>"
				 + "<eclone><eeval><expression infix='$R{k} * 10'/></eeval></eclone>"
				 + "<ereturn globalname='cloned' get='result'/>"
				 + "<edeclare globalname='attr'><element name='a' type='ncsa.common.types.Attribute'>"
				 + "<attribute name='name' value='key'/><attribute name='value' value='$R{up}'/></element></edeclare>"
				 + "<edumpstate tofile='" + dump.getPath() + "'/>"
				 + "</esequence>"));

		assertEquals("X", WorkflowFixture.global(p, "sb").toString());
		// The cast to int drops the fraction, so 3.7 becomes the Integer 3.
		assertEquals(Integer.valueOf(3), WorkflowFixture.global(p, "cast"));
		assertEquals(Long.valueOf(20), WorkflowFixture.global(p, "cloned"));
		Attribute a = (Attribute) WorkflowFixture.global(p, "attr");
		assertEquals("key", a.getName());
		assertEquals("X", a.getValue());
		String state = new String(java.nio.file.Files.readAllBytes(new File(dump.getPath() + ".dump").toPath()));
		// The dump lists local variables as name=value, so up=X appears in it.
		assertTrue(state, state.indexOf("up=X") > 0);
	}
}
