/*
 * Takes one OgreEnvironment through its frame rules step by step: a global frame, declarations
 * that fail when repeated or missing, lookups from the innermost frame outward, a copy that shares
 * the frames, truncation back to the global frame, and index lookups on a list. Each assertion
 * depends on the state the earlier steps leave behind.
 */
package ncsa.ogre.core;

import java.util.Arrays;

import junit.framework.TestCase;

import org.apache.tools.ant.BuildException;

/**
 * Environment frames: declare, redefine, global entries, lookups through the
 * frames, truncation, copies for threads, and removal.
 */
public class OgreEnvironmentTest extends TestCase
{
	public void testFrames()
	{
		OgreEnvironment env = new OgreEnvironment();
		env.extend("GLOBAL");
		env.addEntry("g", "global", true, false);
		env.extend("outer");
		env.addEntry("x", "outer", false, true);
		try
		{
			// With the last flag true the call declares, and a second declaration of x on the same
			// frame must throw.
			env.addEntry("x", "again", false, true);
			fail("declared twice on one frame");
		}
		catch (BuildException e)
		{
		}
		try
		{
			// With the last flag false the call assigns, so it fails when no frame declares y.
			env.addEntry("y", "y", false, false);
			fail("redefined without a declaration");
		}
		catch (BuildException e)
		{
		}

		env.extend("inner");
		env.addEntry("x", "inner", false, true);
		assertEquals("inner", env.dereference("x", null, false));
		// With the third argument true the lookup reads only the global frame, where no x was
		// declared.
		assertNull(env.dereference("x", null, true));
		assertEquals("global", env.dereference("g", null, false));
		assertTrue(env.exists("x", false, true));
		assertFalse(env.exists("g", false, true));
		assertTrue(env.exists("g", true, false));

		// a thread's copy shares the frames and adds its own
		OgreEnvironment copy = new OgreEnvironment(env);
		copy.extend("thread");
		copy.addEntry("t", "thread", false, true);
		// The last flag false assigns to the existing x, and the assertion below shows that the
		// change reaches the inner frame of env.
		copy.addEntry("x", "changed", false, false);
		assertNull(env.dereference("t", null, false));
		assertEquals("changed", env.dereference("x", null, false));

		env.truncate();
		assertEquals("outer", env.dereference("x", null, false));
		assertEquals("outer", env.removeEntry("x"));
		assertNull(env.dereference("x", null, false));
		assertEquals("global", env.removeGlobalEntry("g"));

		env.addEntry("lst", Arrays.asList(new String[]{"a", "b"}), false, true);
		// Index "1" picks the second element, "b", and "L" yields the list's length, 2.
		assertEquals("b", env.dereference("lst", Arrays.asList(new String[]{"1"}), false));
		assertEquals(Integer.valueOf(2), env.dereference("lst", Arrays.asList(new String[]{"L"}), false));
		env.truncate();
		try
		{
			// After the second truncate only GLOBAL is left, so a third truncate must throw.
			env.truncate();
			fail("the global frame stays");
		}
		catch (BuildException e)
		{
		}
	}
}
