/*
 * Checks AttributeHandler's substitution syntax against a project whose global frame holds n = 4,
 * a string s, a two-element list lst, ref pointing at n, and a and b pointing at each other; a
 * local frame shadows n with 5. value() passes one attribute text through AttributeHandler.replace
 * and returns either the String left in the returned list or the object set directly on a Holder.
 * The last test calls IntrospectionHandler.handleValue to see which setter overload receives a
 * given object.
 */
package ncsa.ogre.core.handlers;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.OgreRuntimeConfigurable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.xml.sax.AttributeList;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * The attribute syntax: ${} $R{} $G{} $I{} $E{} $C{} $L{}, cycles, malformed
 * values, and the object values handed to setters.
 */
public class AttributeHandlerTest extends TestCase
{
	/** takes the value of attribute "v" when it is not a String */
	public static class Holder
	{
		/**
		 * "unset" shows that no setter ran at all.
		 */
		Object v = "unset";
		public void setV(Object o) { v = o; }
		public void setV(String s) { v = s; }
	}

	/** overloads for the introspection rules */
	public static class Target
	{
		Object count = null;
		int size = -1;
		List added = new ArrayList();
		public void setCount(int i) { count = "int " + i; }
		public void setCount(String s) { count = "String " + s; }
		public void setCount(Object o) { count = "Object " + o; }
		public void setSize(int i) { size = i; }
		public void addItem(Object o) { added.add(o); }
	}

	private Project project;
	private OgreEnvironment env;

	protected void setUp()
	{
		project = new Project();
		project.init();
		project.setProperty("p", "prop");
		// c1 and c2 refer to each other, for the property cycle case.
		project.setProperty("c1", "${c2}");
		project.setProperty("c2", "${c1}");
		env = OgreProjectHelper.getGlobalEnv(project);
		env.addEntry("n", Long.valueOf(4), true, true);
		env.addEntry("s", "text", true, true);
		List lst = new ArrayList();
		lst.add("a");
		lst.add("b");
		env.addEntry("lst", lst, true, true);
		// ref holds reference text; the assertions expect $R{ref} to follow it to the local n, 5.
		env.addEntry("ref", "$R{n}", true, true);
		env.addEntry("a", "$R{b}", true, true);
		env.addEntry("b", "$R{a}", true, true);
		env.extend("local");
		env.addEntry("n", Long.valueOf(5), false, true);
	}

	/*
	 * the value attribute "v" gets from the text: a String left for Ant, or
	 * the object set on the holder
	 */
	private Object value(String text)
	{
		Holder h = new Holder();
		OgreRuntimeConfigurable w = wrap(h, text);
		AttributeList out = AttributeHandler.replace(project, w);
		// A null list means the handler set the value on the holder as an object; otherwise the
		// attribute is left as text for Ant.
		return (out == null) ? h.v : out.getValue(0);
	}

	private OgreRuntimeConfigurable wrap(Object o, String text)
	{
		AttributeListImpl attrs = new AttributeListImpl();
		attrs.addAttribute("v", "CDATA", text);
		OgreRuntimeConfigurable w = new OgreRuntimeConfigurable(o, "h");
		w.setAttributes(attrs);
		w.bind(env, project);
		return w;
	}

	public void testSyntax()
	{
		assertEquals("prop and text", value("${p} and $R{s}"));
		// $R{} finds the local n = 5 first, while $G{} below reads the global 4.
		assertEquals(Long.valueOf(5), value("$R{n}"));
		assertEquals(Long.valueOf(4), value("$G{n}"));
		assertEquals("n=5/4", value("n=$R{n}/$G{n}"));
		assertEquals("b", value("$R{lst$I{1}}"));
		// $E{ 5 - 4 } gives index 1, so the second element, "b".
		assertEquals("b", value("$R{lst$I{$E{ $R{n} - 4 }}}"));
		// $I{L} yields the list's length, 2, as an Integer.
		assertEquals(Integer.valueOf(2), value("$R{lst$I{L}}"));
		assertEquals(Long.valueOf(10), value("$E{ $R{n} * 2 }"));
		assertEquals("$R{n} ${p}", value("$L{$R{n} ${p}}"));
		assertEquals(Long.valueOf(5), value("$R{ref}"));
		assertEquals("5 5", value("$R{n} $R{n}"));
		// A name declared nowhere resolves to null, not an error.
		assertNull(value("$R{missing}"));
		assertEquals("$$", value("$$"));
		assertEquals("", value(""));
		assertEquals("5", value("${$R{n}}"));
	}

	public void testConstantKeepsFirstValue()
	{
		Holder h = new Holder();
		OgreRuntimeConfigurable w = wrap(h, "$C{$R{n}}");
		w.maybeConfigure(project);
		// Redefining n as 9 after the first configuration must not change the $C{} value, which
		// stays 5.
		env.addEntry("n", Long.valueOf(9), false, false);
		w.maybeConfigure(project);
		assertEquals(Long.valueOf(5), h.v);
	}

	public void testCyclesAndMalformed()
	{
		// The two arrays pair up by index: each text and the phrase its exception must contain.
		String[] bad = {"$R{a}", "${c1}", "$R{x", "$I{0}", "${p"};
		String[] message = {"cyclical reference", "cyclical reference", "does not parse",
				"badly nested reference index", "does not parse"};
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				value(bad[i]);
				fail(bad[i]);
			}
			catch (BuildException e)
			{
				assertTrue(bad[i] + ": " + e, e.toString().indexOf(message[i]) >= 0);
			}
		}
	}

	public void testObjectValuesToSetters()
	{
		Target t = new Target();
		// Integer goes to the int overload, Double to the Object one (also with a differently
		// cased name), and null to the String one. A Long is converted for the int-only setter,
		// and with the flag false the add method is used instead of a setter.
		IntrospectionHandler.handleValue(t, "count", true, Integer.valueOf(110));
		assertEquals("int 110", t.count);
		IntrospectionHandler.handleValue(t, "COUNT", true, Double.valueOf(3.14));
		assertEquals("Object 3.14", t.count);
		IntrospectionHandler.handleValue(t, "count", true, null);
		assertEquals("String null", t.count);
		IntrospectionHandler.handleValue(t, "size", true, Long.valueOf(12));
		assertEquals(12, t.size);
		IntrospectionHandler.handleValue(t, "item", false, "x");
		assertEquals("x", t.added.get(0));
		try
		{
			IntrospectionHandler.handleValue(t, "nothing", true, "x");
			fail("no such setter");
		}
		catch (BuildException e)
		{
		}
		try
		{
			// A plain Object has no conversion to int.
			IntrospectionHandler.handleValue(t, "size", true, new Object());
			fail("no conversion");
		}
		catch (BuildException e)
		{
		}
	}
}
