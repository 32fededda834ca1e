package ncsa.ogre.core.handlers;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.types.NCSAMethod;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.TypeAdapter;

/**
 * hands an object value (one that Ant cannot set from text) to the
 * setter or adder of an element.
 * <p>
 * The method is named <code>set&lt;name&gt;</code> for a setter, else
 * <code>add&lt;name&gt;</code> or <code>addConfigured&lt;name&gt;</code>, the
 * name compared without case as Ant does, and takes one parameter. Of the
 * overloads, NCSAMethod chooses the one to call as it does for a method
 * call, those taking a String tried last for a value to convert (a Long from
 * an expression goes to an int before it goes to text).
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
    int notText = 0;
    Method[] methods = target.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (m.getParameterTypes().length != 1) {
        continue;
      }
      for (int j = 0; j < prefixes.length; j++) {
        if (m.getName().equalsIgnoreCase(prefixes[j] + name)) {
          if (m.getParameterTypes()[0] == String.class) {
            candidates.add(m);
          } else {
            candidates.add(notText++, m);
          }
        }
      }
    }
    if (candidates.isEmpty()) {
      throw new BuildException(target.getClass().getName() + " has no "
                               + prefixes[0] + " method for " + name);
    }

    NCSAMethod method = new NCSAMethod();
    Executable best = null;
    try {
      method.replace("value", value, -1);
      best = method.choose(candidates);
    }
    catch (NCSAException e) {
      throw new BuildException(e);
    }
    if (best == null) {
      throw new BuildException(target.getClass().getName() + "." + prefixes[0] + name
                               + " takes no value of type "
                               + ((value == null) ? "null" : value.getClass().getName()));
    }

    try {
      method.run(best, target);
    }
    catch (NCSAException e) {
      if (e.getCause() instanceof BuildException) {
        throw (BuildException) e.getCause();
      }
      throw new BuildException(e.getMessage(), e.getCause());
    }
  }
}
