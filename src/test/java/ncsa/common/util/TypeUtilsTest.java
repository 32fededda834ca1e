/*
 * Tests how TypeUtils resolves class names, converts values to primitive and simple types, and
 * checks types for assignability and matching.
 */
package ncsa.common.util;

import java.io.File;

import junit.framework.TestCase;

import ncsa.common.NCSAException;

public class TypeUtilsTest extends TestCase
{
	public void testClassForName() throws Exception
	{
		// Primitive names map to the primitive TYPE classes rather than to the wrapper classes.
		assertSame(Integer.TYPE, TypeUtils.getClassForName("int"));
		assertSame(Boolean.TYPE, TypeUtils.getClassForName("boolean"));
		assertSame(File.class, TypeUtils.getClassForName("java.io.File"));
		try
		{
			TypeUtils.getClassForName("no.such.Type");
			fail("unknown class");
		}
		catch (NCSAException e)
		{
		}
	}

	public void testConvertPrim() throws Exception
	{
		// A decimal string is cut to an int ("3.7" gives 3), and a Double to a Long (42.9 gives
		// 42). Whitespace is trimmed for double, char takes the first character, String uses
		// toString and File uses the path. Null in gives null out, and non-numeric text raises
		// NCSAException.
		assertEquals(Integer.valueOf(3), TypeUtils.convertPrim(Integer.TYPE, "3.7"));
		assertEquals(Long.valueOf(42), TypeUtils.convertPrim(Long.class, Double.valueOf(42.9)));
		assertEquals(Double.valueOf(2.5), TypeUtils.convertPrim(Double.TYPE, " 2.5 "));
		assertEquals(Boolean.TRUE, TypeUtils.convertPrim(Boolean.TYPE, "true"));
		assertEquals(Character.valueOf('q'), TypeUtils.convertPrim(Character.TYPE, "qr"));
		assertEquals("12", TypeUtils.convertPrim(String.class, Integer.valueOf(12)));
		assertEquals(new File("a/b"), TypeUtils.convertPrim(File.class, "a/b"));
		assertNull(TypeUtils.convertPrim(Integer.TYPE, null));
		try
		{
			TypeUtils.convertPrim(Integer.TYPE, "x");
			fail("not a number");
		}
		catch (NCSAException e)
		{
		}
	}

	public void testTypeChecks() throws Exception
	{
		// The target type may be a class name; String passes as a CharSequence, and an unknown
		// name raises.
		assertTrue(TypeUtils.isTypeOf(String.class, "java.lang.CharSequence"));
		assertFalse(TypeUtils.isTypeOf(String.class, Integer.class));
		try
		{
			TypeUtils.isTypeOf(String.class, "no.such.Type");
			fail("unknown type");
		}
		catch (NCSAException e)
		{
		}

		// A null second value always matches, and so does an instance of the first value's class,
		// such as a String against an Object. A File against a String does not match.
		assertTrue(TypeUtils.typesMatch("a", null));
		assertTrue(TypeUtils.typesMatch(new Object(), "a"));
		assertFalse(TypeUtils.typesMatch(new File("a"), "a"));
		// With two types given, the values must be one of each; here they come in the opposite
		// order to the types, and two Strings fail.
		assertTrue(TypeUtils.typesMatch("a", new File("a"), File.class, String.class));
		assertFalse(TypeUtils.typesMatch("a", "b", File.class, String.class));
	}
}
