/*
 * Tests the notification tasks with two workflows. The first runs in this JVM: it starts a queue
 * filtered on type NT_USER, publishes a matching event, waits for it and pulls events, and the
 * results are read back from globals. The second launches LocalJobLauncher in a separate JVM with
 * build-event publishing on. A Recorder registered with the broker under run-id nt-build collects
 * what comes back. Broker callbacks and the test thread share the Recorder through its monitor:
 * add notifies, and the test waits.
 */
package ncsa.ogre.core.taskdefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ncsa.notification.ChannelFixture;
import ncsa.notification.impl.NCSANotificationBroker;
import ncsa.notification.impl.SimpleNotificationPrinter;
import ncsa.notification.types.NCSAEvent;
import ncsa.ogre.core.WorkflowFixture;
import ncsa.ogre.core.launch.LocalJobLauncher;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Project;

/**
 * The notification tasks (W17) against the channel stand-in: a queue, an
 * event published and waited for, a pull; and build events published by a
 * workflow run with ogre.publish.build.events=true and handed back to a
 * BuildListener by RemoteBuildEventHandler.
 */
public class NotificationTasksTest extends TestCase
{
	/**
	 * Matches only events whose type property equals NT_USER; the remote test replaces NT_USER
	 * with NT_RUN so its queue takes only the event its own run publishes.
	 */
	private static final String FILTER = "<filter><clause><statement subject='type'>"
			 + "<predicate comparator='EQUALS' string='NT_USER'/></statement></clause></filter>";

	protected void setUp() throws Exception
	{
		ChannelFixture.url();
	}

	public void testPublishWaitAndPull() throws Exception
	{
		// Order matters: the queue must exist before publish so the event reaches q, waitforevent
		// then hands it to ereturn as 'got', and the pull (2000 ms timeout) returns its matches as
		// an array for 'pulled'.
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<eventqueuestart globalpid='q'>" + FILTER + "</eventqueuestart>"
				 + "<publish><event message='hello'><property name='type' value='NT_USER'/>"
				 + "<property name='run-id' value='nt-1'/></event></publish>"
				 + "<waitforevent globalqid='q'/>"
				 + "<ereturn globalname='got' get='event'/>"
				 + "<pullevents timeout='2000'>" + FILTER + "</pullevents>"
				 + "<ereturn globalname='pulled' get='events'/>"
				 + "</esequence>"));

		assertEquals("hello", ((NCSAEvent) WorkflowFixture.global(p, "got")).getMessage());
		NCSAEvent[] pulled = (NCSAEvent[]) WorkflowFixture.global(p, "pulled");
		// Exactly one pulled event is expected, the one published above with run-id nt-1.
		assertEquals(1, pulled.length);
		assertEquals("nt-1", pulled[0].getProperty("run-id"));
	}

	/**
	 *  keeps what the handler gives back
	 */
	public static class Recorder implements BuildListener
	{
		/**
		 * Written under the Recorder's lock by add and read by the test thread inside synchronized
		 * (r) while it waits, then read without the lock once the wait is over.
		 */
		List seen = new ArrayList();

		private synchronized void add(String s)
		{
			seen.add(s);
			// Wakes the test thread waiting in r.wait(200) so it can check for "finished" at once.
			notifyAll();
		}

		public void buildStarted(BuildEvent e) { add("build " + e.getProject().getName()); }
		public void buildFinished(BuildEvent e) { add("finished"); }
		public void targetStarted(BuildEvent e) { add("target " + e.getTarget().getName()); }
		public void targetFinished(BuildEvent e) { }
		/**
		 * The description is appended as given, so the asserts expect entries such as "task
		 * edeclare 0: null" and "task waitforevent null".
		 */
		public void taskStarted(BuildEvent e) { add("task " + e.getTask().getTaskName() + " " + e.getTask().getDescription()); }
		public void taskFinished(BuildEvent e) { }
		public void messageLogged(BuildEvent e) { }
	}

	// a run in a JVM of its own with its queue, publish and build events ends by itself;
	// the handler and the printer find its events by run-id
	public void testRemoteBuildEvents() throws Throwable
	{
		Recorder r = new Recorder();
		NCSANotificationBroker broker = NCSANotificationBroker.getInstance();
		// Registered before the launch so no event of the run is missed; nt-build is the run id
		// handed to the launcher as its third argument.
		broker.addListener(r, ChannelFixture.filter("run-id", "nt-build"), null);
		File run = WorkflowFixture.write("<run-description id='r'><rsl/></run-description>");
		File build = WorkflowFixture.write("<project name='events' default='main'><target name='main'>"
				 + "<eparallel idprefix='p'><edeclare name='x' long='1'/></eparallel><esequence>"
				 + "<eventqueuestart pid='q'>" + FILTER.replace("NT_USER", "NT_RUN") + "</eventqueuestart>"
				 + "<publish><event message='to the queue'><property name='type' value='NT_RUN'/></event></publish>"
				 + "<waitforevent qid='q'/></esequence></target></project>");
		try
		{
			WorkflowFixture.java(0, new String[]{"-Dogre.publish.build.events=true",
					"-Dogre.buildevent.debug.level=3"}, LocalJobLauncher.class,
					new String[]{run.getPath(), build.getPath(), "nt-build"});
			synchronized (r)
			{
				// Polls in 200 ms slices for at most 20 s until buildFinished has been recorded;
				// wait releases the monitor so add can run. On timeout the loop just ends and the
				// asserts below show what was seen.
				for (long end = System.currentTimeMillis() + 20000; !r.seen.contains("finished")
						 && System.currentTimeMillis() < end; )
				{
					r.wait(200);
				}
			}
		}
		finally
		{
			// Removed in finally so the listener does not stay on the broker if the launch throws.
			broker.removeListener(r);
		}

		// The first entry comes from buildStarted for the project named events, and the last comes
		// from buildFinished.
		assertEquals("build events", r.seen.get(0));
		assertTrue(r.seen.toString(), r.seen.contains("target main"));
		assertTrue(r.seen.toString(), r.seen.contains("task edeclare 0: null"));
		assertTrue(r.seen.toString(), r.seen.contains("task waitforevent null"));
		assertEquals("finished", r.seen.get(r.seen.size() - 1));

		// Prints the events of run nt-build from a separate JVM; build events show up there as
		// properties such as build-event-type and task-name.
		String printed = WorkflowFixture.java(0, new String[0], SimpleNotificationPrinter.class,
				new String[]{"-H", "-Id", "nt-build"});
		assertTrue(printed, printed.contains("build-event-type [ANT_TASK_STARTED]"));
		assertTrue(printed, printed.contains("task-name [publish]"));
	}
}
