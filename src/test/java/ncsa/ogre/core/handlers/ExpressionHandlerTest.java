/*
 * Evaluates space-separated infix strings with ExpressionHandler.evaluate and compares each with
 * the value at the same index of the parallel array. Whole-number results are Long, and any double
 * operand makes a Double.
 */
package ncsa.ogre.core.handlers;

import junit.framework.TestCase;

import org.apache.tools.ant.BuildException;

/**
 * Infix expressions: precedence, left to right grouping, parentheses,
 * functions, unary operators and errors.
 */
public class ExpressionHandlerTest extends TestCase
{
	public void testEvaluate()
	{
		// Chains such as 10 - 3 - 2 = 5 and 100 / 10 / 5 = 2 show grouping from the left; 1 + 2 *
		// 3 = 7 shows precedence.
		String[] exprs = {"10 - 3 - 2", "100 / 10 / 5", "8 % 5 % 2", "16 >> 2 >> 1", "1 + 2 * 3",
				"( 1 + 2 ) * 3", "2 * ( 3 - 1 ) - 1", "! ! true", "~ ~ 5", "max ( 1 , 2 ) + 1",
				"abs ( max ( 3 , 7 ) - 10 )", "pow ( 2 , 3 ) - 1", "1 < 2 && 3 > 2 || false",
				"7 / 2.0", "3 == 3.0", "true ^ false", "max ( 2.5 , 1 )"};
		Object[] values = {Long.valueOf(5), Long.valueOf(2), Long.valueOf(1), Long.valueOf(2),
				Long.valueOf(7), Long.valueOf(9), Long.valueOf(3), Boolean.TRUE, Long.valueOf(5),
				Long.valueOf(3), Long.valueOf(3), Double.valueOf(7), Boolean.TRUE,
				Double.valueOf(3.5), Boolean.TRUE, Boolean.TRUE, Double.valueOf(2.5)};
		for (int i = 0; i < exprs.length; i++)
		{
			assertEquals(exprs[i], values[i], ExpressionHandler.evaluate(exprs[i]));
		}
	}

	public void testErrors()
	{
		// Unbalanced parentheses, an unknown name and mixing booleans with numbers must each throw
		// BuildException.
		String[] bad = {"( 1 + 2", "1 + 2 )", "1 + x", "true + 1", "true && 1", "1 && true"};
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				ExpressionHandler.evaluate(bad[i]);
				fail(bad[i]);
			}
			catch (BuildException e)
			{
			}
		}
	}
}
