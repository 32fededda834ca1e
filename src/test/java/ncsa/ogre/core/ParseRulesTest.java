/*
 * Runs small workflows through WorkflowFixture and checks that each malformed one fails with a
 * BuildException whose text holds a given phrase. It also runs two valid workflows: one where
 * tasks outside any target set globals that later tasks read, and one where nested values are
 * rebuilt on every pass of a loop.
 */
package ncsa.ogre.core;

import junit.framework.TestCase;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * The rules the parse and the containers enforce: task names, where loop
 * tasks may stand, tasks and data types of a target bound to the global
 * environment, nested values in a loop, unbounded loops and statements of
 * one condition.
 */
public class ParseRulesTest extends TestCase
{
	private void assertFails(String xml, String message) throws Exception
	{
		try
		{
			WorkflowFixture.run(xml);
			fail(message);
		}
		catch (BuildException e)
		{
			// Matches a substring of the exception text, so any wording around the phrase is
			// allowed.
			assertTrue(e.toString(), e.toString().indexOf(message) >= 0);
		}
	}

	public void testParseErrors() throws Exception
	{
		assertFails(WorkflowFixture.main("<nosuchtask/>"), "Unknown task nosuchtask");
		assertFails(WorkflowFixture.main("<esequence><ecounter><expression infix='true'/></ecounter></esequence>"),
				"can only be added to an ELoop");
		assertFails(WorkflowFixture.main("<eeval><nosuchelement/></eeval>"), "nosuchelement");
		assertFails("<other/>", "\"other\" is not a project");
		assertFails("<project name='p'><target name='t'/></project>", "no default target");
	}

	public void testTopLevelTasksSeeVariables() throws Exception
	{
		Project p = WorkflowFixture.run("<project name='p' default='main'>"
				 + "<edeclare globalname='a' long='1'/>"
				 + "<target name='main'><edeclare globalname='b' long='$E{ $R{a} + 1 }'/>"
				 + "<edeclare globalname='dir' string='/tmp'/>"
				 + "<path id='path'><pathelement location='$R{dir}'/></path></target></project>");
		// a is 1 from the task at project level, so b evaluates 1 + 1 = 2.
		assertEquals(Long.valueOf(2), WorkflowFixture.global(p, "b"));
		// The plain Ant path type still receives dir through $R{}.
		assertEquals("/tmp", p.getReference("path").toString());
	}

	public void testNestedValuesReplacedInLoop() throws Exception
	{
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<edeclare globalname='last' null='true'/>"
				 + "<eloop countername='i'>"
				 + "<ecounter><expression infix='$R{i} &lt; 3'/></ecounter>"
				 + "<eassign globalname='last'><nested long='$R{i}' string='s'/></eassign>"
				 + "</eloop></esequence>"));
		// The loop runs with i = 0, 1 and 2 and stops at 3. last holds the pair from the final
		// pass, so the nested value was rebuilt on each pass rather than kept from i = 0.
		assertEquals("[2, s]", WorkflowFixture.global(p, "last").toString());
	}

	public void testLoopAndStatementRules() throws Exception
	{
		// A loop without an ecounter has no bound and must be rejected.
		assertFails(WorkflowFixture.main("<eloop><esleep timeout='0'/></eloop>"), "unbounded loop");
		assertFails(WorkflowFixture.main("<eeval><statement><true/><false/></statement></eeval>"),
				"only one condition");
		// "sideways" is not an accepted econdblock type.
		assertFails(WorkflowFixture.main("<econdblock type='sideways'/>"), "unknown type");
	}
}
