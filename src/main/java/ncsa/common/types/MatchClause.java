package ncsa.common.types;

import java.util.ArrayList;
import java.util.List;

/**
 *  a conjunction: a clause holds when all of its statements hold. The
 *  ordered constraint, if set, is one more statement that must hold.
 */
public class MatchClause
{
	private List elements = new ArrayList();

	private MatchStatement orderedConstraint = null;

	/**
	 *  Adds a statement (the nested element &lt;statement&gt;)
	 *
	 *@param  statement  the statement to add
	 */
	public void addStatement(MatchStatement statement)
	{
		elements.add(statement);
	}

	/**
	 *@return    the statements, the live list
	 */
	public List getElements()
	{
		return (elements);
	}

	/**
	 *  Sets the ordered constraint (the nested element &lt;orderedconstraint&gt;)
	 *
	 *@param  statement  the statement tested after the others
	 */
	public void addOrderedConstraint(MatchStatement statement)
	{
		orderedConstraint = statement;
	}

	/**
	 *@return    the ordered constraint, or null
	 */
	public MatchStatement getOrderedConstraint()
	{
		return (orderedConstraint);
	}

	/**
	 *  Whether this clause is negated inside an enclosing clause; clauses here
	 *  hold statements only and are never nested, so none is
	 *
	 *@return    false
	 */
	public boolean isNegated()
	{
		return (false);
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer("(");
		for (int i = 0; i < elements.size(); i++)
		{
			buffer.append((i == 0) ? "" : " AND ").append(elements.get(i));
		}
		if (orderedConstraint != null)
		{
			buffer.append((elements.isEmpty()) ? "" : " AND ").append(orderedConstraint);
		}
		return (buffer.append(")").toString());
	}
}
