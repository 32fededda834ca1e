/*
 * Holds an infix expression string and evaluates it through ExpressionHandler, failing with a
 * BuildException when no expression was set.
 */
package ncsa.ogre.core.evaluatable;

import ncsa.ogre.core.handlers.ExpressionHandler;

import org.apache.tools.ant.BuildException;

public class EExpression {

  private String infix = null;


  public void setInfix(String infix) {
    this.infix = infix;
  }


  public Object evaluate()
      throws BuildException {
    if (infix == null) {
      throw new BuildException(this + ", infix expression was null");
    }

    return ExpressionHandler.evaluate(infix);
  }
}
