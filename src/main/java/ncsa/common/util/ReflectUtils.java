package ncsa.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import ncsa.common.NCSAException;

import org.apache.commons.lang.ClassUtils;

/**
 *  reflection helpers: interfaces, tags, method names and invocation
 *
 */
public class ReflectUtils
{
	/**
	 *  Gets all the interfaces of a class: those it declares, those of its
	 *  superclasses and the super-interfaces of all of these, each once
	 *
	 *@param  c  the class
	 *@return    the interfaces, the class's own first
	 */
	public static Class[] getInterfaces(Class c)
	{
		return (Class[]) ClassUtils.getAllInterfaces(c).toArray(new Class[0]);
	}

	/**
	 *  Gets the tag of a class: its simple name in lower case; this is the
	 *  name a task is registered and known under
	 *
	 *@param  c  the class
	 *@return    the tag, e.g. "findworkingdir" for FindWorkingDir
	 */
	public static String getTag(Class c)
	{
		return c.getSimpleName().toLowerCase();
	}

	/**
	 *  Gets the size of a collection or an array
	 *
	 *@param  o                  the list or array
	 *@return                    its size, as an Integer
	 *@exception  NCSAException  if the object is neither
	 */
	public static Object getIndexedSize(Object o)
			 throws NCSAException
	{
		if (o instanceof Collection)
		{
			return Integer.valueOf(((Collection) o).size());
		}
		if (o != null && o.getClass().isArray())
		{
			return Integer.valueOf(Array.getLength(o));
		}
		throw new NCSAException("not a list or an array: " + o);
	}

	/**
	 *  Loads a class and calls one of its public constructors
	 *
	 *@param  className          the fully qualified class name
	 *@param  types              the parameter types; null for none
	 *@param  args               the arguments; null for none
	 *@return                    the new instance
	 *@exception  NCSAException  if the class or constructor is missing or fails
	 */
	public static Object callConstructor(String className, Class[] types, Object[] args)
			 throws NCSAException
	{
		try
		{
			return Class.forName(className).getConstructor(types).newInstance(args);
		}
		catch (InvocationTargetException e)
		{
			throw new NCSAException("callConstructor " + className, e.getCause());
		}
		catch (Exception e)
		{
			throw new NCSAException("callConstructor " + className, e);
		}
	}

	/**
	 *  Builds a method name from a prefix and a property name, the first letter
	 *  of the name in upper case: ("get", "result") gives "getResult"
	 *
	 *@param  prefix  e.g. "get", "set", "create"
	 *@param  name    the property name
	 *@return         the method name
	 */
	public static String getMethodName(String prefix, String name)
	{
		if (name == null || name.length() == 0)
		{
			return prefix;
		}
		return prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/**
	 *  Gets a public method
	 *
	 *@param  c      the class
	 *@param  name   the method name
	 *@param  types  the parameter types; null for none
	 *@return        the method, or null if the class has no such method
	 */
	public static Method getMethod(Class c, String name, Class[] types)
	{
		try
		{
			return c.getMethod(name, types);
		}
		catch (NoSuchMethodException e)
		{
			return null;
		}
	}

	/**
	 *  Invokes a public method without arguments
	 *
	 *@param  method             the method name
	 *@param  target             the object to invoke it on
	 *@return                    what the method returns
	 *@exception  NCSAException  if the method is missing or fails
	 */
	public static Object invokeOn(String method, Object target)
			 throws NCSAException
	{
		return invokeOn(method, target, null, null);
	}

	/**
	 *  Invokes a public method
	 *
	 *@param  method             the method name
	 *@param  target             the object to invoke it on
	 *@param  types              the parameter types; null for none
	 *@param  args               the arguments; null for none
	 *@return                    what the method returns
	 *@exception  NCSAException  if the method is missing or fails
	 */
	public static Object invokeOn(String method, Object target, Class[] types, Object[] args)
			 throws NCSAException
	{
		try
		{
			return target.getClass().getMethod(method, types).invoke(target, args);
		}
		catch (InvocationTargetException e)
		{
			throw new NCSAException("invokeOn " + method, e.getCause());
		}
		catch (Exception e)
		{
			throw new NCSAException("invokeOn " + method + " on " + target, e);
		}
	}
}
