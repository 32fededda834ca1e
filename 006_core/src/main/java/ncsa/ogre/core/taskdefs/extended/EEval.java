/*
 * Holds one nested element to evaluate, runs that evaluation when the task executes, and keeps the
 * value in result for callers and subclasses. Every add method writes the same field, so only the
 * last nested element added is evaluated. Expressions and dateTimes keep their own return value.
 * Statements and Ant conditions are wrapped as a Boolean, which getBooleanResult reads back.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.evaluatable.EDateTime;
import ncsa.ogre.core.evaluatable.EExpression;
import ncsa.ogre.core.evaluatable.conditions.EStatement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.condition.Condition;
import org.apache.tools.ant.taskdefs.condition.Equals;
import org.apache.tools.ant.taskdefs.condition.IsSet;

/**
 * Evaluates a nested statement, expression, dateTime or condition.
 */
public class EEval extends ErrorHandlerTask {

	/**
	 * The statement to evaluate.
	 */
	protected Object element = null;

	/**
	 * The result of the last evaluation.
	 */
	protected Object result = null;

	/**
	 * Set the statement to execute.
	 */
	public void addStatement( EStatement element ) {
		this.element = element;
	}

	/**
	 * Set the statement to execute.
	 */
	public void addExpression( EExpression element ) {
		this.element = element;
	}

	/**
	 * Set the statement to execute.
	 */
	public void addDateTime( EDateTime element ) {
		this.element = element;
	}

	/**
	 * Set the statement to execute.
	 */
	public void addEquals( Equals element ) {
		this.element = element;
	}

	/**
	 * Set the statement to execute.
	 */
	public void addIsSet( IsSet element ) {
		this.element = element;
	}

	/**
	 * The result of the last evaluation.
	 */
	public Object getResult() {
		return( result );
	}

	/**
	 * Check if the result is true or false.  Treats a null
	 * evaluation as false.  Otherwise the result is expected to
	 * be a Boolean, if not, an exception is thrown.
	 */
	public boolean getBooleanResult() throws BuildException {
		// A null result counts as false, not as an error; this includes a result never set because
		// no element of a handled type was evaluated.
		if (result == null) return(false);
		if ( result instanceof Boolean ) {
			return( ((Boolean) result).booleanValue() );
		}
		throw new BuildException( "result is of type " + result.getClass().getName() + ", not boolean" );
	}

	/**
	 *  Execute the statement.
	 *
	 * @throws  org.apache.tools.ant.BuildException
	 */
	public void wrappedExecute() throws Throwable {

		//  Make sure that a statement is set.
		if ( element == null ) {
			throw new BuildException( "element to evaluate was null" );
		}

		//  Evaluate the statement.
		if (element instanceof EExpression) {
			result = ((EExpression)element).evaluate();
		}
		else if (element instanceof EStatement) {
			// result is not cleared before evaluating, so an element matching none of these
			// branches leaves the value from any earlier run.
			result = new Boolean( ((EStatement)element).getBooleanResult() );
		}
		else if (element instanceof EDateTime) {
			result = ((EDateTime)element).evaluate();
		}
		//  Conditions such as "equals" and "isset" are evaluated as booleans.
		else if (element instanceof Condition) {
			// Ant's Equals and IsSet both implement Condition, so this branch handles the elements
			// given through addEquals and addIsSet.
			Condition element1 = (Condition)element;
			result = new Boolean(element1.eval());
		}
	}
}
