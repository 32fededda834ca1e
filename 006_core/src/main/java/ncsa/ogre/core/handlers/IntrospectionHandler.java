package ncsa.ogre.core.handlers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.TypeUtils;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.TypeAdapter;

/**
 * hands an object value (one that Ant cannot set from text) to the
 * setter or adder of an element.
 * <p>
 * The method is named <code>set&lt;name&gt;</code> for a setter, else
 * <code>add&lt;name&gt;</code> or <code>addConfigured&lt;name&gt;</code>, the
 * name compared without case as Ant does, and takes one parameter. Of the
 * overloads, the most specific one whose parameter accepts the value as it is
 * gets it (a wrapper fits its primitive, null fits any object type); failing
 * that, the first to which the value converts (TypeUtils.convertPrim, e.g. a
 * Long from an expression to an int, a number to a String), numbers before
 * text.
 */
public class IntrospectionHandler {

  /**
   * calls the setter or adder of <code>name</code> on target with value.
   *
   * @param target the element
   * @param name the attribute or element name
   * @param setter true for set&lt;name&gt;, false for add&lt;name&gt;
   * @param value the value, may be null
   * @throws BuildException if the element has no fitting method or the
   * method fails
   */
  public static void handleValue(Object target, String name, boolean setter, Object value)
    throws BuildException
  {
    if (target == null) {
      throw new BuildException("cannot hand " + name + " to a null element");
    }
    if (target instanceof TypeAdapter) {
      target = ((TypeAdapter) target).getProxy();
    }

    String[] prefixes = setter
      ? new String[] {"set"}
      : new String[] {"add", "addconfigured"};

    List candidates = new ArrayList();
    Method[] methods = target.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (m.getParameterTypes().length != 1) {
        continue;
      }
      for (int j = 0; j < prefixes.length; j++) {
        if (m.getName().equalsIgnoreCase(prefixes[j] + name)) {
          candidates.add(m);
        }
      }
    }
    if (candidates.isEmpty()) {
      throw new BuildException(target.getClass().getName() + " has no "
                               + prefixes[0] + " method for " + name);
    }

    Method best = null;
    for (int i = 0; i < candidates.size(); i++) {
      Method m = (Method) candidates.get(i);
      Class param = m.getParameterTypes()[0];
      if (accepts(param, value)
          && (best == null || wrap(best.getParameterTypes()[0]).isAssignableFrom(wrap(param)))) {
        best = m;
      }
    }

    Object arg = value;
    if (best == null) {
      for (int pass = 0; best == null && pass < 2; pass++) {
        for (int i = 0; best == null && i < candidates.size(); i++) {
          Method m = (Method) candidates.get(i);
          Class param = m.getParameterTypes()[0];
          // numbers and the like first, then text
          if ((param == String.class) != (pass == 1)) {
            continue;
          }
          try {
            arg = TypeUtils.convertPrim(param, value);
            if (arg != null) {
              best = m;
            }
          }
          catch (NCSAException e) {
            // the value does not convert to this parameter
          }
        }
      }
    }
    if (best == null) {
      throw new BuildException(target.getClass().getName() + "." + prefixes[0] + name
                               + " takes no value of type "
                               + ((value == null) ? "null" : value.getClass().getName()));
    }

    try {
      best.invoke(target, new Object[] {arg});
    }
    catch (InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (t instanceof BuildException) {
        throw (BuildException) t;
      }
      throw new BuildException(best + " failed", t);
    }
    catch (IllegalAccessException e) {
      throw new BuildException(best + " cannot be called", e);
    }
  }

  /*
   * whether value can be passed as it is to a parameter of type param
   */
  private static boolean accepts(Class param, Object value) {
    if (value == null) {
      return !param.isPrimitive();
    }
    return wrap(param).isInstance(value);
  }

  /*
   * the wrapper of a primitive type, or the type itself
   */
  private static Class wrap(Class c) {
    if (!c.isPrimitive()) {
      return c;
    }
    if (c == Integer.TYPE) return Integer.class;
    if (c == Long.TYPE) return Long.class;
    if (c == Boolean.TYPE) return Boolean.class;
    if (c == Double.TYPE) return Double.class;
    if (c == Float.TYPE) return Float.class;
    if (c == Short.TYPE) return Short.class;
    if (c == Byte.TYPE) return Byte.class;
    if (c == Character.TYPE) return Character.class;
    return Void.class;
  }
}
