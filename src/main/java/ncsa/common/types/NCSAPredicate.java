package ncsa.common.types;

import ncsa.common.NCSAException;

/**
 *  a comparison against a stored object, applied to a subject:
 *  <code>subject comparator object</code>. The comparators are EQ (also
 *  EQUALS, "=", "=="), NE ("!="), LT ("&lt;"), LE ("&lt;="), GT ("&gt;") and GE
 *  ("&gt;="), names in any case; EQ is the default.
 *  <p>
 *  Two numbers compare by value (Long 3 equals Integer 3), as do a number and
 *  a string holding a number; anything else compares by its string form.
 *  A null subject or object equals only null; it is neither less nor greater
 *  than anything, so every ordering comparison with it is false.
 */
public class NCSAPredicate
{
	// the first form of each comparator is its name
	private static final String[][] FORMS = {
			{"EQ", "EQUALS", "=", "=="},
			{"NE", "!="},
			{"LT", "<"},
			{"LE", "<="},
			{"GT", ">"},
			{"GE", ">="}};

	// index into FORMS of the complement of each comparator
	private static final int[] COMPLEMENTS = {1, 0, 5, 4, 3, 2};

	private static final int EQ = 0, NE = 1, LT = 2, LE = 3, GT = 4, GE = 5;

	private int comparator = EQ;

	private Object object = null;

	/**
	 *  Sets the comparator
	 *
	 *@param  comparator         one of the names or symbols in the class comment
	 *@exception  NCSAException  if the comparator is not one of them
	 */
	public void setComparator(String comparator)
			 throws NCSAException
	{
		this.comparator = lookup(comparator);
	}

	/**
	 *  Sets the logical complement of a comparator: NE for EQ, GE for LT, GT
	 *  for LE, and the reverse
	 *
	 *@param  comparator         the comparator to negate
	 *@exception  NCSAException  if the comparator is not valid
	 */
	public void setComparatorComplement(String comparator)
			 throws NCSAException
	{
		this.comparator = COMPLEMENTS[lookup(comparator)];
	}

	/**
	 *@return    the comparator by its name: EQ, NE, LT, LE, GT or GE
	 */
	public String getComparatorString()
	{
		return (FORMS[comparator][0]);
	}

	/**
	 *@param  object  the object subjects are compared with
	 */
	public void setObject(Object object)
	{
		this.object = object;
	}

	/**
	 *@param  l  the object subjects are compared with, as a Long
	 */
	public void setLong(long l)
	{
		this.object = new Long(l);
	}

	/**
	 *@param  s  the object subjects are compared with
	 */
	public void setString(String s)
	{
		this.object = s;
	}

	/**
	 *@return    the object subjects are compared with
	 */
	public Object getObject()
	{
		return (object);
	}

	/**
	 *  Applies the comparison to a subject
	 *
	 *@param  subject            the left-hand side, may be null
	 *@return                    true if <code>subject comparator object</code> holds
	 *@exception  NCSAException  not thrown by this class
	 */
	public boolean isValid(Object subject)
			 throws NCSAException
	{
		if (subject == null || object == null)
		{
			boolean same = (subject == object);
			return ((comparator == EQ) ? same : (comparator == NE) && !same);
		}
		int c = compare(subject, object);
		switch (comparator)
		{
			case EQ:
				return (c == 0);
			case NE:
				return (c != 0);
			case LT:
				return (c < 0);
			case LE:
				return (c <= 0);
			case GT:
				return (c > 0);
			default:
				return (c >= 0);
		}
	}

	/**
	 *  A copy of this predicate with the complement comparator
	 *
	 *@return    the complement predicate
	 */
	NCSAPredicate complement()
	{
		NCSAPredicate p = new NCSAPredicate();
		p.comparator = COMPLEMENTS[comparator];
		p.object = object;
		return (p);
	}

	public String toString()
	{
		return (FORMS[comparator][0] + " " + object);
	}

	/*
	 *  PRIVATE UTIL METHODS
	 */
	private static int lookup(String comparator)
			 throws NCSAException
	{
		for (int i = 0; i < FORMS.length; i++)
		{
			for (int j = 0; j < FORMS[i].length; j++)
			{
				if (FORMS[i][j].equalsIgnoreCase(comparator))
				{
					return (i);
				}
			}
		}
		throw new NCSAException("invalid comparator: " + comparator);
	}

	private static int compare(Object a, Object b)
	{
		Number na = toNumber(a);
		Number nb = toNumber(b);
		if (na != null && nb != null && (a instanceof Number || b instanceof Number))
		{
			if (isIntegral(na) && isIntegral(nb))
			{
				return (Long.compare(na.longValue(), nb.longValue()));
			}
			return (Double.compare(na.doubleValue(), nb.doubleValue()));
		}
		return (a.toString().compareTo(b.toString()));
	}

	private static Number toNumber(Object o)
	{
		if (o instanceof Number)
		{
			return ((Number) o);
		}
		if (o instanceof String)
		{
			String s = ((String) o).trim();
			try
			{
				return (Long.valueOf(s));
			}
			catch (NumberFormatException e)
			{
			}
			try
			{
				return (Double.valueOf(s));
			}
			catch (NumberFormatException e)
			{
			}
		}
		return (null);
	}

	private static boolean isIntegral(Number n)
	{
		return (n instanceof Long || n instanceof Integer
				 || n instanceof Short || n instanceof Byte);
	}
}
