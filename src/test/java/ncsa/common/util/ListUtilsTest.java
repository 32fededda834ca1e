/*
 * Tests ListUtils conversion between nested Lists and delimited text, array normalization,
 * sorting, union and conversion to Properties. parseList takes the bracket and separator strings
 * and a TypePattern that chooses each leaf's type; serializeList writes the same notation back;
 * deserializeList parses the default "[", "]", ", " form.
 */
package ncsa.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import ncsa.common.NCSAException;

public class ListUtilsTest extends TestCase
{
	private static List list(Object[] a)
	{
		return new ArrayList(Arrays.asList(a));
	}

	public void testParseAndSerialize() throws Exception
	{
		ListUtils.TypePattern tp = new ListUtils.TypePattern();
		tp.addPatternType(Integer.class);
		tp.addPatternType("java.lang.String");
		String rep = "[1, [a, 2]]";
		List expected = list(new Object[]{Integer.valueOf(1), list(new Object[]{"a", Integer.valueOf(2)})});
		// The pattern types go to the leaves in turn: 1 becomes Integer, a becomes String, and 2
		// becomes Integer again.
		assertEquals(expected, ListUtils.parseList(rep, "[", "]", ", ", tp));
		// the marker goes on from the last leaf until cleared
		tp.clearMarker();
		List parsed = ListUtils.parseList(rep, "[", "]", ", ", tp);
		assertEquals(expected, parsed);
		// Serializing with the same delimiters reproduces the input text exactly.
		assertEquals(rep, ListUtils.serializeList(parsed, "[", "]", ", "));

		// With an empty TypePattern the leaves stay Strings, and "()" becomes an empty nested
		// list.
		List nested = ListUtils.parseList("(x;();(y;z))", "(", ")", ";", new ListUtils.TypePattern());
		assertEquals("[x, [], [y, z]]", nested.toString());
		assertEquals("(x;();(y;z))", ListUtils.serializeList(nested, "(", ")", ";"));
		List rows = ListUtils.deserializeList("[[1, 2], [3]]");
		((List) rows.get(0)).remove(1);
		assertEquals("[[1], [3]]", rows.toString());

		// An unclosed bracket, text after the closing bracket and missing outer brackets each
		// raise NCSAException.
		String[] bad = {"[a, b", "[a] b", "a, b"};
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				ListUtils.deserializeList(bad[i]);
				fail(bad[i]);
			}
			catch (NCSAException e)
			{
			}
		}
	}

	public void testNormalizeArrays()
	{
		List l = list(new Object[]{new int[]{1, 2}, list(new Object[]{new String[]{"x"}}), "y"});
		// normalizeArrays turns both primitive and object arrays into lists, including arrays
		// inside nested lists.
		assertEquals("[[1, 2], [[x]], y]", ListUtils.serializeList(ListUtils.normalizeArrays(l), "[", "]", ", "));
	}

	public void testSetOperations()
	{
		assertEquals(list(new Object[]{"a", "b", "c"}), ListUtils.sort(list(new Object[]{"c", "a", "b"}), null));
		Object o1 = new Object();
		Object o2 = new Object();
		// Objects that are not Comparable keep their input order when the comparator is null.
		assertEquals(list(new Object[]{o2, o1}), ListUtils.sort(list(new Object[]{o2, o1}), null));

		assertNull(ListUtils.union(null, null));
		// The union drops duplicates and keeps first-seen order. Two nulls give null; a null on
		// one side gives the other list's elements.
		assertEquals(list(new Object[]{"a", "b", "c"}),
			ListUtils.union(list(new Object[]{"a", "b", "a"}), list(new Object[]{"c", "b"})));
		assertEquals(list(new Object[]{"c"}), ListUtils.union(null, list(new Object[]{"c"})));

		// Each entry splits at its first '=' only, and an entry with no '=' gets an empty value.
		Properties p = ListUtils.listToProperties(list(new Object[]{"A=1=2", "B"}));
		assertEquals("1=2", p.getProperty("A"));
		assertEquals("", p.getProperty("B"));
	}
}
