/*
 * Base for conditions: subclasses supply evaluate, and getBooleanResult wraps its answer as a
 * Boolean.
 */
package ncsa.ogre.core.evaluatable;

import org.apache.tools.ant.BuildException;

public abstract class ECondition {
  
  public abstract boolean evaluate()
      throws BuildException;

  
  public Boolean getBooleanResult()
      throws BuildException {
    return new Boolean(evaluate());
  }
}
