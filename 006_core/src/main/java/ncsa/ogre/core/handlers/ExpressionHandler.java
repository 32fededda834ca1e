/*
 * Evaluates Java-style infix expressions in two stages: infixToRPN turns a space-separated string
 * into a postfix (RPN) list of operator strings and Long, Double or Boolean values, and evaluate
 * walks that list with a value stack. Conversion follows the shunting-yard method: popStack holds
 * back pending operators according to precedenceTable. Evaluation maps each operator string to an
 * integer id through functionTable, and applyFunction pops its operands and pushes the result.
 * Both tables are static and filled once at class load, so every method here is static and shares
 * them.
 */
package ncsa.ogre.core.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import ncsa.common.NCSAException;

import org.apache.tools.ant.BuildException;

/**
 *  parses and determines the value of an expression using the same syntax as Java
 *
 */
public class ExpressionHandler
{
	/**
	 * Binding strength per operator or function name, where a lower number binds tighter; popStack
	 * uses it to decide which pending operators move to the output. Grouping tokens share the
	 * largest value, 12.
	 */
	private static Map precedenceTable = null;
	/**
	 * Maps each operator or function name to the integer id that applyFunction switches on; the
	 * numbers carry no meaning beyond matching the case labels there.
	 */
	private static Map functionTable = null;

	static
	{
		precedenceTable = new HashMap();

		// Function names get 0, so any later operator or closing parenthesis moves the function to
		// the output after its arguments.
		precedenceTable.put( "IEEEremainder", new Integer( 0 ) );
		precedenceTable.put("abs", 			new Integer(0) );
		precedenceTable.put("acos", 		new Integer(0) );
		precedenceTable.put("asin", 		new Integer(0) );
		precedenceTable.put("atan", 		new Integer(0) );
		precedenceTable.put("atan2", 		new Integer(0) );
		precedenceTable.put("ceil", 		new Integer(0) );
		precedenceTable.put("cos", 			new Integer(0) );
		precedenceTable.put("exp", 			new Integer(0) );
		precedenceTable.put("floor", 		new Integer(0) );
		precedenceTable.put("log", 			new Integer(0) );
		precedenceTable.put("max", 			new Integer(0) );
		precedenceTable.put("min",			new Integer(0) );
		precedenceTable.put("pow", 			new Integer(0) );
		precedenceTable.put("random", 		new Integer(0) );
		precedenceTable.put("rint", 		new Integer(0) );
		precedenceTable.put("round", 		new Integer(0) );
		precedenceTable.put("sin", 			new Integer(0) );
		precedenceTable.put("sqrt", 		new Integer(0) );
		precedenceTable.put("tan", 			new Integer(0) );

		// Prefix unary operators get 1; popStack does not pop an equal level 1 operator, so "! !
		// true" nests right to left.
		precedenceTable.put("++", 		new Integer(1) );
		precedenceTable.put("--", 		new Integer(1) );
		precedenceTable.put("!", 		new Integer(1) );
		precedenceTable.put("~", 		new Integer(1) );

		precedenceTable.put("*", 		new Integer(2) );
		precedenceTable.put("/", 		new Integer(2) );
		precedenceTable.put("%", 		new Integer(2) );

		precedenceTable.put("+", 		new Integer(3) );
		precedenceTable.put("-", 		new Integer(3) );

		precedenceTable.put(">>", 		new Integer(4) );
		precedenceTable.put("<<", 		new Integer(4) );
		precedenceTable.put(">>>", 		new Integer(4) );
		precedenceTable.put("<", 		new Integer(5) );
		precedenceTable.put("<=", 		new Integer(5) );
		precedenceTable.put(">", 		new Integer(5) );
		precedenceTable.put(">=", 		new Integer(5) );
		precedenceTable.put("==", 		new Integer(6) );
		precedenceTable.put("!=", 		new Integer(6) );
		precedenceTable.put("&", 		new Integer(7) );
		precedenceTable.put("^", 		new Integer(8) );
		precedenceTable.put("|", 		new Integer(9) );
		precedenceTable.put("&&", 		new Integer(10) );
		precedenceTable.put("||", 		new Integer(11) );
		// "(", ")" and "," share 12, which stops popping at an open parenthesis; ")" and "," are
		// never pushed themselves.
		precedenceTable.put( ",", 		new Integer( 12 ) );
		precedenceTable.put( "(", 		new Integer( 12 ) );
		precedenceTable.put( ")", 		new Integer( 12 ) );

		functionTable = new HashMap();

		// Ids for each name: a token that reaches evaluate without an entry here is rejected as
		// unknown.
		functionTable.put("abs", 			new Integer( 10300 ));
		functionTable.put("acos", 			new Integer( 10301 ));
		functionTable.put("asin", 			new Integer( 10304 ));
		functionTable.put("atan", 			new Integer( 10306 ));
		functionTable.put("atan2", 			new Integer( 10307 ));
		functionTable.put("ceil", 			new Integer( 10309 ));
		functionTable.put("cos", 			new Integer( 10310 ));
		functionTable.put("exp", 			new Integer( 10313 ));
		functionTable.put("floor", 			new Integer( 10314 ));
		functionTable.put("IEEEremainder",	new Integer( 10319 ));
		functionTable.put("log", 			new Integer( 10322 ));
		functionTable.put("max", 			new Integer( 10325 ));
		functionTable.put("min", 			new Integer( 10326 ));
		functionTable.put("pow", 			new Integer( 10332 ));
		functionTable.put("random", 		new Integer( 10334 ));
		functionTable.put("rint", 			new Integer( 10336 ));
		functionTable.put("round", 			new Integer( 10337 ));
		functionTable.put("sin", 			new Integer( 10338 ));
		functionTable.put("sqrt", 			new Integer( 10340 ));
		functionTable.put("tan", 			new Integer( 10341 ));
		
		functionTable.put("++", 		new Integer(10330));
		functionTable.put("--", 		new Integer(10317));
		functionTable.put("!", 			new Integer(10312));
		functionTable.put("~", 			new Integer(10342));

		functionTable.put("*", 			new Integer(10305));
		functionTable.put("/", 			new Integer(10339));
		functionTable.put("%", 			new Integer(10333));

		functionTable.put("+", 			new Integer(10331));
		functionTable.put("-", 			new Integer(10318));

		functionTable.put(">>", 		new Integer(10335));
		functionTable.put("<<", 		new Integer(10320));
		functionTable.put(">>>", 		new Integer(10343));
		functionTable.put("<", 			new Integer(10321));
		functionTable.put("<=", 		new Integer(10324));
		functionTable.put(">", 			new Integer(10315));
		functionTable.put(">=", 		new Integer(10316));
		functionTable.put("==", 		new Integer(10311));
		functionTable.put("!=", 		new Integer(10327));
		functionTable.put("&", 			new Integer(10302));
		functionTable.put("^", 			new Integer(10308));
		functionTable.put("|", 			new Integer(10329));
		functionTable.put("&&", 		new Integer(10303));
		functionTable.put("||", 		new Integer(10328));
	};


	/**
	 *  converts the RPN expression (as a list) to a space delimited string
	 *
	 * @param  list  a list containing the RPN expression
	 * @return        String
	 */
	public static String getRpnExpression( List list )
	{
		// Joins the RPN items with single spaces, using each item's toString; an empty list gives
		// "". For example, the list from "pi * 2" prints as "3.141592653589793 2 *".
		StringBuffer buf = new StringBuffer( list.size() );
		ListIterator iter = list.listIterator();

		// The first item is appended without a leading space so that the separator only goes
		// between items.
		if( iter.hasNext() )
		{
			buf.append( iter.next() );
		}
		while( iter.hasNext() )
		{
			buf.append( " " );
			buf.append( iter.next() );
		}
		return buf.toString();
	}

	/**
	 *  converts a space delimited infix expression to a delimited RPN expression
	 *
	 * @param  expression  the expression
	 * @return             String
	 * @throws NCSAException 
	 */
	public static String getRpnExpression( String expression ) throws NCSAException
	{
		// Parse errors from infixToRPN reach the caller as NCSAException.
		return getRpnExpression( infixToRPN( expression ) );
	}


	/**
	 *  converts an infix expression to RPN
	 *
	 * @param  expression  expression
	 * @return             List containing the RPN expression
	 * @throws NCSAException 
	 */
	public static List infixToRPN( String expression ) throws NCSAException
	{
		List result = new ArrayList();
		String token;
		LinkedList stack = new LinkedList();
		StringTokenizer tokens = null;

		// StringTokenizer splits only on whitespace, so every operator, parenthesis and comma must
		// stand alone: "1 + 2" parses, but "1+2" is a single token and fails with "cannot parse
		// 1+2".
		tokens = new StringTokenizer( expression );

		while( tokens.hasMoreTokens() )
		{
			token = tokens.nextToken();
			// An open parenthesis is pushed straight away without popping anything, because it
			// marks where a later ")" or "," stops.
			if( token.equals( "(" ) )
			{
				stack.addFirst( token );
			}
			else if( token.equals( "pi" ) )
			{
				// The names pi and e become Double constants in the output.
				result.add( new Double(Math.PI) );
			}
			else if( token.equals( "e" ) )
			{
				result.add( new Double(Math.E) );
			}
			else if( token.equals( "true" ) )
			{
				result.add( new Boolean(true) );
			}
			else if( token.equals( "false" ) )
			{
				result.add( new Boolean(false) );
			}
			else if( precedenceTable.containsKey( token ) )
			{
				// Operators and function names go through popStack, which moves higher-priority
				// pending operators to the output before this one is held.
				popStack( token, result, stack );
			}
			else if( token.equalsIgnoreCase( "true" ) || token.equalsIgnoreCase( "false" ) )
			{
				// Reached only for mixed-case forms such as "TRUE", since exact lowercase matches
				// are handled above; the Boolean constructor ignores case.
				result.add( new Boolean(token) );
			}
			else
			{
				// Literals are tried as Long first and then as Double, so "7" stays integral and
				// "7.0" becomes a Double. A negative number must be written as one token such as
				// "-5", because "-" alone is always the binary operator.
				try
				{
					result.add( new Long( token ) );
				}
				catch ( NumberFormatException nfe )
				{
					try
					{
						result.add( new Double( token ) );
					}
					catch ( NumberFormatException nfe2 )
					{
						throw new NCSAException("cannot parse " + token);
					}
				}						
			}
		} // while more tokens
		// At the end of input, every operator still pending is moved to the output, and a leftover
		// "(" is reported as unmatched.
		popStack( null, result, stack );
		return result;
	}


	/**
	 *  evaluates an infix expression string
	 *
	 * @param  expression  expression
	 * @return             proper primitive value
	 * @throws BuildException 
	 */
	public static Object evaluate( String expression ) throws BuildException
	{
		// Evaluates the postfix form with a stack whose head is the most recent value. For
		// example, "10 - 3" becomes 10 3 -, which pushes 10 and then 3; "-" then pops 3 and 10 and
		// pushes 7. Parse errors are rethrown as Ant BuildException.
		List rpnExp = null;
		
		try {
			rpnExp = infixToRPN( expression );
		} catch (NCSAException e) {
			throw new BuildException(e);
		}
				
		LinkedList stack = new LinkedList();
		Object val = null;
		int fun = 0;
		ListIterator iter = rpnExp.listIterator();
		while( iter.hasNext() )
		{
			val = iter.next();
			// Only operator and function names are Strings in the RPN list; every value is a Long,
			// Double or Boolean.
			if( val instanceof String )
			{
				if( ! functionTable.containsKey( val ) ) {
					throw new BuildException("unknown function/operation: " + val );
				}
				fun = ((Integer)functionTable.get( val )).intValue();
				applyFunction( fun, stack );
			}
			else
			{
				// Values are normalized so that applyFunction only ever sees Long, Double or
				// Boolean.
				stack.addFirst( normalize( val ) );
			}
		}

		// The head of the stack is the result. Any values under it are ignored, and an empty
		// expression leaves the stack empty, so getFirst throws NoSuchElementException.
		return stack.getFirst();
	}


	/**
	 * Handles one operator token during conversion, or when element is null, drains the whole
	 * stack into result. The stack holds only Strings, the pending operators and open parentheses,
	 * with the head as the most recent.
	 */
	private static void popStack( String element, List result, LinkedList stack ) throws NCSAException
	{
		String token = null;
		int precedence = 12;
		int stackPrecedence = 12;

		// The drain loop stops when removeFirst throws NoSuchElementException on the empty stack;
		// finding a "(" means no ")" closed it.
		if( element == null )
		{
			try
			{
				while( true )
				{
					token = (String)stack.removeFirst();
					if( token.equals( "(" ) )
					{
						throw new NCSAException( "unmatched parentheses" );
					}
					result.add( token );
				}
			}
			catch( NoSuchElementException nsee )
			{}
		}
		else
		{
			// Pops while the pending operator binds tighter, or equally for the left-associative
			// binary levels 2 to 11. For example, in "8 - 3 - 1" the second "-" pops the first,
			// which gives 8 3 - 1 - = 4. Function levels 0 and 1 and the grouping level 12 never
			// pop an equal operator, and "(" at 12 halts every element.
			precedence = ((Integer)precedenceTable.get( element )).intValue();

			try
			{
				while( true )
				{
					token = (String)stack.getFirst();
					stackPrecedence = ((Integer)precedenceTable.get( token )).intValue();
					// When the stack runs out, getFirst throws and the catch below decides whether
					// that is an error.
					if( stackPrecedence < precedence || ( stackPrecedence == precedence && precedence > 1 && precedence < 12 ) )
					{
						stack.removeFirst();
						result.add( token );
					}
					else
						break;
				}
				// The loop stopped on the matching "(", which is discarded; a function name
				// beneath it stays, so it is output when a later operator or the final drain pops
				// it. For example, "max ( 3 , 4 ) + 1" gives 3 4 max 1 +.
				if( element.equals( ")" ) )
				{
					stack.removeFirst();
				}
			}
			catch( NoSuchElementException nsee )
			{
				// An empty stack is only an error for ")" and ","; any other operator is simply
				// pushed onto the empty stack.
				if( element.equals( ")" ) )
				{
					throw new NCSAException( "unmatched parentheses" );
				}
				else if( element.equals( "," ) )
				{
					throw new NCSAException( "bad parameter syntax" );
				}
			}
			// Commas only move argument operators to the output, and ")" has already consumed its
			// "(", so neither is kept on the stack.
			if( ! element.equals( ")" ) && ! element.equals( "," ) )
			{
				stack.addFirst( element );
			}
		}
	}


	/**
	 *  ensures that the object is a recognized value type, and converts to a long
	 *  or double understood by the ExpressionHandler applyFunction
	 *
	 * @param  obj     Object
	 * @return         normalized Object
	 * @throws BuildException 
	 */
	private static Object normalize(Object obj) throws BuildException
	{
		// Long, Double and Boolean pass unchanged; smaller integral boxes widen to Long through
		// their decimal text, and Float becomes Double the same way.
		if( obj instanceof Long || obj instanceof Double || obj instanceof Boolean )
		{
			return obj;
		}
		if( obj instanceof Integer || obj instanceof Short || obj instanceof Byte )
		{
			return new Long( obj.toString() );
		}
		else if( obj instanceof Float )
		{
			return new Double( obj.toString() );
		}
		else if( obj instanceof Character )
		{
			// A Character becomes its base-36 digit value, for example '7' gives 7 and 'a' gives
			// 10; Character.digit returns -1 for a character that is not such a digit.
			int converted = Character.digit( ((Character)obj).charValue(), 36 );
			return new Long(converted);
		}
		// Any other type, including a non-numeric object, ends evaluation with a BuildException.
		throw new BuildException( obj.getClass().getName() +
			" is not a proper type for an EExpression value" );
	}


	/**
	 *  pops the proper number of arguments from the stack and applies a function
	 *  based on the identifier provided
	 *
	 * @param  funID               function identifier from the function table
	 * @param  stack               the evaluation stack
	 * @throws BuildException 
	 */
	private static void applyFunction( int funID, LinkedList stack) throws BuildException
	{
		// Runs in three passes over funID: the first pops the top operand, checks its type and
		// sets the flags; the second pops the left argument of two-argument functions; the third
		// computes and pushes the result. Because postfix pushes the left operand first, val1 and
		// the "1" variables hold the right operand and the "2" variables hold the left one, so
		// results read as x2 op x1.
		Object val1 = null, val2 = null;
		boolean bool1 = false, bool2 = false;
		long long1 = 0, long2 = 0;
		double double1 = 0, double2 = 0;
		boolean needsNumeric = false;
		boolean needsBoolean = false;
		boolean doubleResult = false;

		// Booleans are rejected for abs, max and min; the type of the top argument sets
		// doubleResult, which the second pass uses for max and min.
		switch ( funID )
		{
			case ( 10300 ):
			// abs(x)
			case ( 10325 ):
			// max(x, y)
			case ( 10326 ):
				// min(x, y)
				val1 = stack.removeFirst();
				if( val1 instanceof Boolean )
				{
					throw new BuildException( "function does not take a boolean argument" );
				}
				if( val1 instanceof Long )
				{
					long1 = ((Long)val1).longValue();
				}
				else
				{
					double1 = ((Double)val1).doubleValue();
					doubleResult = true;
				}
				break;
			// For binary arithmetic and ordering, a Double on either side promotes both sides to
			// double. For example, 7 / 2 gives Long 3, while 7 / 2.0 gives Double 3.5.
			case ( 10305 ):
			// * (x * y)
			case ( 10318 ):
			// - (x - y)
			case ( 10331 ):
			// + (x + y)
			case ( 10321 ):
			// < (x < y)
			case ( 10324 ):
			// <= (x <= y)
			case ( 10339 ):
			// / (x / y);
			case ( 10315 ):
			// > (x > y)
			case ( 10316 ):
				// and >= (x >= y)
				val1 = stack.removeFirst();
				val2 = stack.removeFirst();
				if( val1 instanceof Boolean || val2 instanceof Boolean )
				{
					throw new BuildException( "function requires numeric values" );
				}
				if( val1 instanceof Double)
				{
					double1 = ((Double)val1).doubleValue();
					doubleResult = true;
					if( val2 instanceof Double )
					{
						double2 = ((Double)val2).doubleValue();
					}
					else
					{
						double2 = ((Long)val2).doubleValue();
					}
				}
				else // val1 is integral
				{
					if (val2 instanceof Double )
					{
						doubleResult = true;
						double2 = ((Double)val2).doubleValue();
						double1 = ((Long)val1).doubleValue();
					}
					else
					{	// both are integral types
						long1 = ((Long)val1).longValue();
						long2 = ((Long)val2).longValue();
					}
				}
				break;
			// "^" is a logical xor for two Booleans and a bitwise xor for two Longs; mixing the
			// two kinds, or using any Double, is an error.
			case ( 10308 ):
				// ^ (x ^ y)
				val1 = stack.removeFirst();
				val2 = stack.removeFirst();
				if( val1 instanceof Double || val2 instanceof Double )
				{
					throw new BuildException( "function does not take real values" );
				}
				if( val1 instanceof Boolean && val2 instanceof Boolean )
				{
					needsBoolean = true;
					bool1 = ((Boolean)val1).booleanValue();
					bool2 = ((Boolean)val2).booleanValue();
				}
				else if( val1 instanceof Long && val2 instanceof Long )
				{
					long1 = ((Long)val1).longValue();
					long2 = ((Long)val2).longValue();
				}
				else
				{
					throw new BuildException( "inappropriate paired values for function" );
				}
				break;
			// Single-argument math functions and the right argument of atan2, IEEEremainder and
			// pow are all read into double1, widening a Long.
			case ( 10314 ):

			// floor((double)x)
			case ( 10338 ):

			// sin((double)x)
			case ( 10301 ):

			// acos((double)x)
			case ( 10304 ):
			// asin((double)x)
			case ( 10306 ):
			// atan((double)x)
			case ( 10309 ):
			// ceil((double)x)
			case ( 10310 ):
			// cos((double)x)
			case ( 10313 ):
			// exp((double)x)
			case ( 10322 ):
			// log((double)x)
			case ( 10336 ):
			// rint((double)x)
			case ( 10337 ):
			// round((double)x)
			case ( 10340 ):
			// sqrt((double)x)
			case ( 10341 ):
				// tan((double)x)
			case ( 10307 ):

			// atan2(x, y)
			case ( 10319 ):
			// IEEEremainder(x, y)
			case ( 10332 ):
				// pow(x, y)
				val1 = stack.removeFirst();
				if( val1 instanceof Boolean )
				{
					throw new BuildException( "function does not take a boolean argument" );
				}
				if( val1 instanceof Long )
				{
					double1 = ((Long)val1).doubleValue();
				}
				else if ( val1 instanceof Double )
				{
					double1 = ((Double)val1).doubleValue();
				}
				break;
			// "++", "--" and "~" accept only a Long; doubles and booleans throw.
			case ( 10317 ):

			// -- (x--)
			case ( 10330 ):
			// ++ (x++)
			case ( 10342 ):
				// ~ (~x)
				val1 = stack.removeFirst();
				if( !( val1 instanceof Long ) )
				{
					throw new BuildException( "function requires integral/byte value" );
				}
				long1 = ((Long)val1).longValue();
				break;
			// Shifts, "|", "%" and "&" need two Longs; a Double operand throws instead of being
			// truncated.
			case ( 10320 ):
			// << (x << y)
			case ( 10329 ):
			// | (x | y)
			case ( 10333 ):
			// % (x % y)
			case ( 10335 ):
			// >> (x >> y)
			case ( 10302 ):
			case ( 10343 ):
				// >>> (x >>> y)
				// & (x & y)
				val1 = stack.removeFirst();
				val2 = stack.removeFirst();
				if( val1 instanceof Long && val2 instanceof Long)
				{
					long1 = ((Long)val1).longValue();
					long2 = ((Long)val2).longValue();
				}
				else
				{
					throw new BuildException( "function requires integral/byte values" );
				}
				break;
			// Both operands have already been evaluated when they get here, because postfix
			// evaluation computes each side before the operator, so "&&" and "||" do not
			// short-circuit.
			case (10328):
			// || (x || y)
			case (10303):
				// && (x && y)
				val1 = stack.removeFirst();
				val2 = stack.removeFirst();
				if( val1 instanceof Boolean && val2 instanceof Boolean )
				{
					bool1 = ((Boolean)val1).booleanValue();
					bool2 = ((Boolean)val2).booleanValue();
				}
				else
				{
					throw new BuildException( "function requires boolean values" );
				}
				break;
			case ( 10312 ):
				// ! (x !)
				val1 = stack.removeFirst();
				if( ! (val1 instanceof Boolean ))
				{
					throw new BuildException( "function requires boolean value" );
				}
				bool1 = ((Boolean)val1).booleanValue();
				break;
			// Equality sets needsBoolean for two Booleans and needsNumeric when either side is a
			// Double, comparing both as doubles; with neither flag set it compares two longs. For
			// example, "3 == 3.0" is true. A Boolean paired with a number throws.
			case ( 10311 ):
			// == (x == y)
			case ( 10327 ):
				// != (x != y)
				val1 = stack.removeFirst();
				val2 = stack.removeFirst();
				if( val1 instanceof Boolean )
				{
					needsBoolean = true;
					if( val2 instanceof Boolean )
					{
						bool1 = ((Boolean)val1).booleanValue();
						bool2 = ((Boolean)val2).booleanValue();
						break;
					}
					throw new BuildException( "equality requires matching value types" );
				}
				if( val1 instanceof Double)
				{
					double1 = ((Double)val1).doubleValue();
					needsNumeric = true;
					if( val2 instanceof Double )
					{
						double2 = ((Double)val2).doubleValue();
					}
					else if ( val2 instanceof Long )
					{
						double2 = ((Long)val2).doubleValue();
					}
					else
					{
						throw new BuildException( "equality requires matching value types" );
					}
					break;
				}
				else if ( val2 instanceof Double )
				{
					needsNumeric = true;
					double2 = ((Double)val2).doubleValue();
					double1 = ((Long)val1).doubleValue();
					break;
				}
				else if ( val2 instanceof Long )
				{
					long1 = ((Long)val1).longValue();
					long2 = ((Long)val2).longValue();
					break;
				}
				throw new BuildException( "equality requires matching value types" );
			default:
				break;
		}
		// The second pass pops the left argument only for the two-argument functions; every other
		// id falls to default and pops nothing more.
		switch ( funID )
		{
			// For atan2, IEEEremainder and pow the left argument goes into double2, so atan2 ( y ,
			// x ) computes Math.atan2(y, x).
			case ( 10307 ):

			// atan2(x, y)
			case ( 10319 ):
			// IEEEremainder(x, y)
			case ( 10332 ):
				// pow(x, y)
				val1 = stack.removeFirst();
				if( val1 instanceof Boolean )
				{
					throw new BuildException( "function does not take a boolean argument" );
				}
				if( val1 instanceof Long )
				{
					double2 = ((Long)val1).doubleValue();
				}
				else
				{
					double2 = ((Double)val1).doubleValue();
				}
				break;
			// The second argument of max or min follows the type chosen by the first pass; if the
			// first was a Long and this one is a Double, long1 is widened into double1 so that
			// both compare as doubles.
			case ( 10325 ):
			// max(x, y)
			case ( 10326 ):
				// min(x, y)
				val1 = stack.removeFirst();
				if( val1 instanceof Boolean )
				{
					throw new BuildException( "function does not take a boolean argument" );
				}
				if( val1 instanceof Long )
				{
					if( doubleResult )
					{
						double2 = ((Long)val1).doubleValue();
					}
					else
					{
						long2 = ((Long)val1).longValue();
					}
				}
				else
				{
					if( doubleResult)
					{
						double2 = ((Double)val1).doubleValue();
					}
					else
					{
						// For example, "max ( 2.5 , 3 )" reads 3 as long1 first, then sees 2.5 and
						// promotes it, which yields Double 3.0.
						double1 = long1;
						doubleResult = true;
						double2 = ((Double)val1).doubleValue();
					}
				}
				break;
			default:
				break;
		}

		// Long division or remainder by zero throws ArithmeticException, which is rethrown as
		// BuildException below; double division by zero gives infinity or NaN instead.
		try {
			switch ( funID )
			{
				case ( 10300 ):
					// abs(x)
					if( doubleResult )
					{
						stack.addFirst( new Double( Math.abs( double1 ) ) );
					}
					else
					{
						stack.addFirst( new Long( Math.abs( long1 ) ) );
					}
					break;
				case ( 10301 ):
					// acos((double)x)
					stack.addFirst( new Double( Math.acos( double1 ) ) );
					break;
				case ( 10302 ):
					// & (x & y)
					stack.addFirst( new Long( long2 & long1 ) );
					break;
				case ( 10303 ):
					// && (x && y)
					stack.addFirst( new Boolean( bool2 && bool1 ) );
					break;
				case ( 10304 ):
					// asin((double)x)
					stack.addFirst( new Double( Math.asin( double1 ) ) );
					break;
				case ( 10305 ):
					// * (x * y)
					if( doubleResult )
					{
						stack.addFirst( new Double( double2 * double1 ) );
					}
					else
					{
						// Long arithmetic wraps silently on overflow, following Java's rules.
						stack.addFirst( new Long( long2 * long1 ) );
					}
					break;
				case ( 10306 ):
					// atan((double)x)
					stack.addFirst( new Double( Math.atan( double1 ) ) );
					break;
				case ( 10307 ):
					// atan2(x, y)
					stack.addFirst( new Double( Math.atan2( double2, double1 )));
					break;
				case ( 10308 ):
					// ^ (x ^ y )
					if( needsBoolean )
					{
						stack.addFirst( new Boolean( bool2 ^ bool1));
					}
					else
					{
						stack.addFirst( new Long( long2 ^ long1 ) );
					}
					break;
				case ( 10309 ):
					// ceil((double)x)
					stack.addFirst( new Double( Math.ceil( double1 ) ) );
					break;
				case ( 10310 ):
					// cos((double)x)
					stack.addFirst( new Double( Math.cos( double1)) );
					break;
				case ( 10311 ):
					// == (x == y)
					if( needsBoolean )
					{
						stack.addFirst( new Boolean( bool2 == bool1) );
					}
					else if( needsNumeric)
					{
						stack.addFirst( new Boolean( double2 == double1));
					}
					else
					{
						stack.addFirst( new Boolean( long2 == long1 ));
					}
					break;
				case ( 10312 ):
					// ! (x !)
					stack.addFirst( new Boolean( ! bool1 ));
					break;
				case ( 10313 ):
					// exp((double)x)
					stack.addFirst( new Double( Math.exp(double1 )));
					break;
				case ( 10314 ):
					// floor((double)x)
					stack.addFirst( new Double( Math.floor( double1)));
					break;
				case ( 10315 ):
					// > (x > y)
					if( doubleResult )
					{
						stack.addFirst( new Boolean( double2 > double1));
					}
					else
					{
						stack.addFirst( new Boolean( long2 > long1 ));
					}
					break;
				case ( 10316 ):
					// >= (x >= y)
					if( doubleResult )
					{
						stack.addFirst( new Boolean( double2 >= double1));
					}
					else
					{
						stack.addFirst( new Boolean( long2 >= long1 ));
					}
					break;
				case ( 10317 ):
					// -- (x--)
					stack.addFirst( new Long(--long1) );
					break;
				case ( 10318 ):
					// - (x - y)
					if( doubleResult )
					{
						stack.addFirst( new Double( double2 - double1 ) );
					}
					else
					{
						// Left minus right: the list 10 3 - gives long2 = 10 and long1 = 3, so the
						// result is 7.
						stack.addFirst( new Long( long2 - long1 ) );
					}
					break;
				case ( 10319 ):
					// IEEEremainder(x, y)
					stack.addFirst( new Double( Math.IEEEremainder( double2, double1)));
					break;
				case ( 10320 ):
					// << (x << y)
					stack.addFirst( new Long( long2 << (int)long1 ));
					break;
				case ( 10321 ):
					// < (x < y)
					if( doubleResult )
					{
						stack.addFirst( new Boolean( double2 < double1));
					}
					else
					{
						stack.addFirst( new Boolean( long2 < long1 ));
					}
					break;
				case ( 10322 ):
					// log((double)x)
					stack.addFirst( new Double( Math.log( double1)));
					break;
				case ( 10324 ):
					// <= (x <= y)
					if( doubleResult )
					{
						stack.addFirst( new Boolean( double2 <= double1));
					}
					else
					{
						stack.addFirst( new Boolean( long2 <= long1 ));
					}
					break;
				case ( 10325 ):
					// max(x, y)
					if( doubleResult )
					{
						stack.addFirst( new Double( Math.max( double2, double1 )));
					}
					else
					{
						stack.addFirst( new Long( Math.max( long2, long1 )));
					}
					break;
				case ( 10326 ):
					// min(x, y)
					if( doubleResult )
					{
						stack.addFirst( new Double( Math.min( double2, double1 )));
					}
					else
					{
						stack.addFirst( new Long( Math.min( long2, long1 )));
					}
					break;
				case ( 10327 ):
					// != (x != y)
					if( needsBoolean )
					{
						stack.addFirst( new Boolean( bool2 != bool1) );
					}
					else if( needsNumeric)
					{
						stack.addFirst( new Boolean( double2 != double1));
					}
					else
					{
						stack.addFirst( new Boolean( long2 != long1 ));
					}
					break;
				case ( 10328 ):
					// || (x || y)
					stack.addFirst( new Boolean( bool2 || bool1));
					break;
				case ( 10329 ):
					// | (x | y)
					stack.addFirst( new Long( long2 | long1 ) );
					break;
				case ( 10330 ):
					// ++ (x++)
					stack.addFirst( new Long(++long1) );
					break;
				case ( 10331 ):
					// + (x + y)
					if( doubleResult )
					{
						stack.addFirst( new Double( double2 + double1 ) );
					}
					else
					{
						stack.addFirst( new Long( long2 + long1 ) );
					}
					break;
				case ( 10332 ):
					// pow(x, y)
					stack.addFirst( new Double( Math.pow( double2, double1 )));
					break;
				case ( 10333 ):
					// % (x % y)
					stack.addFirst( new Long( long2 % long1 ) );
					break;
				case ( 10334 ):
					// random()
					stack.addFirst( new Double( Math.random() ) );
					break;
				case ( 10335 ):
					// >> (x >> y)
					stack.addFirst( new Long( long2 >> (int)long1 ));
					break;
				case ( 10336 ):
					// rint((double)x)
					stack.addFirst( new Double( Math.rint( double1 ) ) );
					break;
				case ( 10337 ):
					// round((double)x)
					stack.addFirst( new Double( Math.round( double1 ) ) );
					break;
				case ( 10338 ):
					// sin((double)x)
					stack.addFirst( new Double( Math.sin( double1 ) ) );
					break;
				case ( 10339 ):
					// / (x / y);
					if( doubleResult )
					{
						stack.addFirst( new Double( double2 / double1 ) );
					}
					else
					{
						// Integer division truncates toward zero, for example 7 / 2 gives 3.
						stack.addFirst( new Long( long2 / long1 ) );
					}
					break;
				case ( 10340 ):
					// sqrt((double)x)
					stack.addFirst( new Double( Math.sqrt( double1 ) ) );
					break;
				case ( 10341 ):
					// tan((double)x)
					stack.addFirst( new Double( Math.tan( double1 ) ) );
					break;
				case ( 10342 ):
					// ~ (~x)
					stack.addFirst( new Long( ~long1 ) );
					break;
				case ( 10343 ):
					// >>> (x >>> y)
					stack.addFirst( new Long( long2 >>> (int)long1 ));
				default:
					break;
 			} // end switch
		}
		catch (ArithmeticException ae) {
			// Wraps the arithmetic failure so that callers see only BuildException from
			// evaluation.
			throw new BuildException(ae);
		}
	}
}
