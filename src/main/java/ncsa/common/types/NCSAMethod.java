package ncsa.common.types;

import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.TypeUtils;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.reflect.MethodUtils;
import org.apache.log4j.Logger;

/**
 *  a public method called by reflection on an object, e.g. in a build file
 *  <pre>
 *  &lt;method methodname="substring"&gt;
 *    &lt;nested instancevalue="$R{text}" value="$R{start}"/&gt;
 *  &lt;/method&gt;
 *  </pre>
 *  The nested values arrive through replace: "instancevalue" is the object
 *  called, each "value" the next parameter. The method taken is the most
 *  specific public one whose parameter types accept the values as they are
 *  (a null value fits any object type); failing that, the first of the name
 *  and number of parameters to which all values convert (TypeUtils.convertPrim,
 *  e.g. the text "3" to an int).
 */
public class NCSAMethod implements Replaceable
{
	protected static Logger logger = Logger.getLogger(NCSAMethod.class);

	/** the name of the method */
	protected String methodName = null;

	/** the parameter values of the last call */
	protected Object[] pvalues = null;

	/** the classes of the parameter values of the last call */
	protected Class[] ptypes = null;

	/** the result of the last call */
	protected Object returnValue = null;

	private Object instance = null;

	private List values = new ArrayList();

	/**
	 *  Sets the object called ("instancevalue"), or appends or replaces a
	 *  parameter value ("value"); names in any case
	 *
	 *@param  name               "instancevalue" or "value"
	 *@param  object             the object or value
	 *@param  index              the parameter to replace, or a negative value to append
	 *@return                    the position of the value (0 for the object)
	 *@exception  NCSAException  if the name is null or unrecognized, or the index is out of range
	 */
	public int replace(String name, Object object, int index)
			 throws NCSAException
	{
		if (name == null)
		{
			throw new NCSAException("add name was null");
		}
		else if (name.equalsIgnoreCase("instancevalue"))
		{
			instance = object;
			return (0);
		}
		else if (!name.equalsIgnoreCase("value"))
		{
			throw new NCSAException("unrecognized add method");
		}
		try
		{
			if (index < 0)
			{
				values.add(object);
				return (values.size() - 1);
			}
			values.set(index, object);
			return (index);
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new NCSAException("replace", e);
		}
	}

	/**
	 *@param  instance  the object the method is called on
	 */
	public void addInstanceValue(Object instance)
	{
		this.instance = instance;
	}

	/**
	 *@param  methodName  the name of the method
	 */
	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	/**
	 *  Calls the method on the object; the result is kept as the return value
	 *
	 *@exception  NCSAException  if there is no object or no fitting public
	 *      method, or the method fails
	 */
	public void call()
			 throws NCSAException
	{
		returnValue = null;
		if (instance == null)
		{
			throw new NCSAException("no object to call " + methodName + " on");
		}
		logger.debug("calling " + methodName + " on " + instance.getClass().getName());
		Method method = (Method) select(instance.getClass().getMethods(), methodName);
		returnValue = run(method, instance);
	}

	/**
	 *@return    the result of the last call (null for a void method)
	 */
	public Object getReturnValue()
	{
		return (returnValue);
	}

	/**
	 *  Sets pvalues to the parameter values
	 *
	 *@return                    the parameter values
	 *@exception  NCSAException  not thrown here; declared for subclasses
	 */
	protected Object[] getMethodPValues()
			 throws NCSAException
	{
		pvalues = values.toArray();
		return (pvalues);
	}

	/**
	 *  Sets ptypes to the classes of the parameter values (null for a null
	 *  value)
	 *
	 *@return                    the parameter classes
	 *@exception  NCSAException  not thrown here; declared for subclasses
	 */
	protected Class[] getMethodPTypes()
			 throws NCSAException
	{
		ptypes = new Class[values.size()];
		for (int i = 0; i < ptypes.length; i++)
		{
			Object value = values.get(i);
			ptypes[i] = (value == null) ? null : value.getClass();
		}
		return (ptypes);
	}

	/**
	 *  Chooses among public methods (those of the given name) or constructors
	 *  the one to call with the parameter values, as the class comment says;
	 *  pvalues then holds the values to pass
	 *
	 *@param  candidates         the methods or constructors of the class
	 *@param  name               the method name, or null for constructors
	 *@return                    the method or constructor
	 *@exception  NCSAException  if none fits the values
	 */
	Executable select(Executable[] candidates, String name)
			 throws NCSAException
	{
		List fitting = new ArrayList();
		for (int i = 0; i < candidates.length; i++)
		{
			Executable candidate = candidates[i];
			if (candidate instanceof Method)
			{
				// a public method of a class that is not public is called
				// through its public interface or superclass
				candidate = candidate.getName().equals(name)
						 ? MethodUtils.getAccessibleMethod((Method) candidate) : null;
			}
			if (candidate != null && candidate.getParameterCount() == values.size())
			{
				fitting.add(candidate);
			}
		}
		Executable best = choose(fitting);
		if (best == null)
		{
			throw new NCSAException("no public " + ((name == null) ? "constructor" : "method " + name)
					 + " for the values " + Arrays.asList(pvalues));
		}
		return (best);
	}

	/**
	 *  Chooses among methods or constructors that take as many parameters as
	 *  there are values the one to call with them, as the class comment says;
	 *  pvalues then holds the values to pass
	 *
	 *@param  fitting            the methods or constructors, in the order to
	 *      try converting the values
	 *@return                    the method or constructor, or null if none fits
	 *      the values
	 *@exception  NCSAException  not thrown here; declared for subclasses
	 */
	public Executable choose(List fitting)
			 throws NCSAException
	{
		getMethodPValues();
		getMethodPTypes();
		Executable best = null;
		for (int i = 0; i < fitting.size(); i++)
		{
			Class[] params = ((Executable) fitting.get(i)).getParameterTypes();
			if (ClassUtils.isAssignable(ptypes, params, true)
					 && (best == null || ClassUtils.isAssignable(params, best.getParameterTypes(), true)))
			{
				best = (Executable) fitting.get(i);
			}
		}
		for (int i = 0; best == null && i < fitting.size(); i++)
		{
			Class[] params = ((Executable) fitting.get(i)).getParameterTypes();
			Object[] converted = new Object[params.length];
			try
			{
				for (int j = 0; j < params.length; j++)
				{
					converted[j] = TypeUtils.convertPrim(params[j], pvalues[j]);
					if (converted[j] == null && params[j].isPrimitive())
					{
						throw new NCSAException("null for " + params[j]);
					}
				}
				best = (Executable) fitting.get(i);
				pvalues = converted;
			}
			catch (NCSAException e)
			{
				// the values do not convert to this one
			}
		}
		return (best);
	}

	/**
	 *  Calls a method on a target, or a constructor, with pvalues
	 *
	 *@param  executable         the method or constructor
	 *@param  target             the object called (ignored for a constructor)
	 *@return                    the result or the new instance
	 *@exception  NCSAException  if the call fails; the cause is what it threw
	 */
	public Object run(Executable executable, Object target)
			 throws NCSAException
	{
		try
		{
			if (executable instanceof Method)
			{
				return (((Method) executable).invoke(target, pvalues));
			}
			return (((java.lang.reflect.Constructor) executable).newInstance(pvalues));
		}
		catch (InvocationTargetException e)
		{
			throw new NCSAException(executable + " failed", e.getCause());
		}
		catch (Exception e)
		{
			throw new NCSAException("cannot call " + executable, e);
		}
	}
}
