package ncsa.common.util;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;

/**
 *  static helpers for classes named in build files or found by reflection:
 *  lookup by name (primitive names included), conversion of values to a
 *  class and type comparisons
 */
public class TypeUtils
{
	private static final Map PRIMITIVES = new HashMap();

	private static final Map WRAPPERS = new HashMap();

	static
	{
		Class[] prims = {Boolean.TYPE, Byte.TYPE, Character.TYPE, Short.TYPE,
				Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE, Void.TYPE};
		Class[] wraps = {Boolean.class, Byte.class, Character.class, Short.class,
				Integer.class, Long.class, Float.class, Double.class, Void.class};

		for (int i = 0; i < prims.length; i++)
		{
			PRIMITIVES.put(prims[i].getName(), prims[i]);
			WRAPPERS.put(prims[i], wraps[i]);
		}
	}

	/**
	 *  the class of a name: a primitive name ("int", "boolean", ...), or a fully
	 *  qualified name
	 *
	 *@param  name               the class name
	 *@return                    the class
	 *@exception  NCSAException  if no class has that name
	 */
	public static Class getClassForName(String name)
			 throws NCSAException
	{
		if (name == null)
		{
			throw new NCSAException("class name was null");
		}

		Class prim = (Class) PRIMITIVES.get(name);

		if (prim != null)
		{
			return prim;
		}

		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NCSAException("no class named " + name, e);
		}
	}

	/**
	 *  converts a value to a class. A primitive class converts to its wrapper.
	 *  Numbers and number strings convert to any numeric type (narrowing as a
	 *  cast does, "3.7" to int gives 3); a boolean reads the value's text; a char
	 *  is its first character; String is the value's text. A value already of
	 *  the class is returned as is; any other class is built by its public
	 *  constructor taking one String.
	 *
	 *@param  cls                the target class
	 *@param  value              the value to convert (null gives null)
	 *@return                    the converted value
	 *@exception  NCSAException  if the value cannot be converted
	 */
	public static Object convertPrim(Class cls, Object value)
			 throws NCSAException
	{
		if (value == null)
		{
			return null;
		}

		if (cls.isPrimitive())
		{
			cls = (Class) WRAPPERS.get(cls);
		}

		if (cls.isInstance(value))
		{
			return value;
		}

		String text = value.toString();

		try
		{
			if (cls == String.class)
			{
				return text;
			}

			if (cls == Boolean.class)
			{
				return Boolean.valueOf(text.trim());
			}

			if (cls == Character.class)
			{
				return Character.valueOf(text.charAt(0));
			}

			if (Number.class.isAssignableFrom(cls) && cls.getName().startsWith("java.lang."))
			{
				Number n = (value instanceof Number) ? (Number) value
						 : new BigDecimal(text.trim());

				if (cls == Integer.class)
				{
					return Integer.valueOf(n.intValue());
				}
				if (cls == Long.class)
				{
					return Long.valueOf(n.longValue());
				}
				if (cls == Double.class)
				{
					return Double.valueOf(n.doubleValue());
				}
				if (cls == Float.class)
				{
					return Float.valueOf(n.floatValue());
				}
				if (cls == Short.class)
				{
					return Short.valueOf(n.shortValue());
				}
				if (cls == Byte.class)
				{
					return Byte.valueOf(n.byteValue());
				}
			}

			return cls.getConstructor(new Class[]{String.class}).newInstance(new Object[]{text});
		}
		catch (InvocationTargetException e)
		{
			throw new NCSAException("cannot convert " + text + " to " + cls.getName(), e.getCause());
		}
		catch (Exception e)
		{
			throw new NCSAException("cannot convert " + text + " to " + cls.getName(), e);
		}
	}

	/**
	 *  whether a class is, extends or implements the named type
	 *
	 *@param  cls                the class to test
	 *@param  fqn                the name of the type
	 *@return                    true if cls is assignable to the type
	 *@exception  NCSAException  if no class has that name
	 */
	public static boolean isTypeOf(Class cls, String fqn)
			 throws NCSAException
	{
		return isTypeOf(cls, getClassForName(fqn));
	}

	/**
	 *  whether a class is, extends or implements a type
	 *
	 *@param  cls   the class to test
	 *@param  type  the type
	 *@return       true if cls is assignable to type
	 */
	public static boolean isTypeOf(Class cls, Class type)
	{
		return type.isAssignableFrom(cls);
	}

	/**
	 *  whether two objects are of one type: null matches anything, otherwise
	 *  the class of one is assignable to the class of the other
	 *
	 *@param  o1  the first object
	 *@param  o2  the second object
	 *@return     true if the types match
	 */
	public static boolean typesMatch(Object o1, Object o2)
	{
		if (o1 == null || o2 == null)
		{
			return true;
		}

		Class c1 = o1.getClass();
		Class c2 = o2.getClass();

		return c1.isAssignableFrom(c2) || c2.isAssignableFrom(c1);
	}

	/**
	 *  whether two objects are instances of a pair of types, in either order
	 *
	 *@param  o1  the first object
	 *@param  o2  the second object
	 *@param  c1  one type of the pair
	 *@param  c2  the other type of the pair
	 *@return     true if (o1, o2) is of (c1, c2) or of (c2, c1)
	 */
	public static boolean typesMatch(Object o1, Object o2, Class c1, Class c2)
	{
		return (c1.isInstance(o1) && c2.isInstance(o2))
				 || (c2.isInstance(o1) && c1.isInstance(o2));
	}
}
