package ncsa.common.types;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;

/**
 *  a disjunction of match clauses: the filter matches when any clause
 *  holds, and the not flag inverts the result. A filter without clauses
 *  matches everything (nothing when not is set).
 *  <p>
 *  equals and hashCode are those of Object: filters are map keys while they
 *  change.
 */
public class MatchFilter
{
	private boolean not = false;

	private List clauses = new ArrayList();

	/**
	 *@param  not  true to invert the result of the clauses
	 */
	public void setNot(boolean not)
	{
		this.not = not;
	}

	/**
	 *@return    true if the result of the clauses is inverted
	 */
	public boolean getNot()
	{
		return (not);
	}

	/**
	 *  Adds a clause (the nested element &lt;clause&gt;)
	 *
	 *@param  clause  the clause to add
	 */
	public void addClause(MatchClause clause)
	{
		clauses.add(clause);
	}

	/**
	 *@return    the clauses, the live list
	 */
	public List getClauses()
	{
		return (clauses);
	}

	/**
	 *@return    true if the filter has no clauses
	 */
	public boolean isEmpty()
	{
		return (clauses.isEmpty());
	}

	/**
	 *  Restricts the filter by a bound, e.g. "id-at-sink GT last id" so that
	 *  only newer events match. The bound replaces any statement on the same
	 *  subject (with not, a clause left empty goes; without not it stays and
	 *  takes the bound). Without not, the bound is added to
	 *  every clause, or makes the only clause of a filter that has none; with
	 *  not, a clause holding the complement of the bound is added, since
	 *  not (A or B) and x = not (A or B or not x); a negated filter without
	 *  clauses matches nothing and stays so. A bound on a negative number only
	 *  removes the old one: ids at sink start at 0, and an event without one
	 *  (a null id) must still match.
	 *
	 *@param  statement  the bound
	 */
	public void updateFilter(MatchStatement statement)
	{
		String subject = statement.getSubject();
		ListIterator clauseIter = clauses.listIterator();
		while (clauseIter.hasNext())
		{
			MatchClause clause = (MatchClause) clauseIter.next();
			boolean removed = false;
			Iterator elementIter = clause.getElements().iterator();
			while (elementIter.hasNext())
			{
				Object element = elementIter.next();
				if (element instanceof MatchStatement
						 && subject.equals(((MatchStatement) element).getSubject()))
				{
					elementIter.remove();
					removed = true;
				}
			}
			if (not && removed && clause.getElements().isEmpty()
					 && clause.getOrderedConstraint() == null)
			{
				clauseIter.remove();
			}
		}

		Object bound = statement.getPredicate().getObject();
		if ((bound instanceof Number && ((Number) bound).doubleValue() < 0)
				 || (not && clauses.isEmpty()))
		{
			return;
		}
		if (not)
		{
			MatchStatement complement = new MatchStatement();
			complement.setSubject(subject);
			complement.addPredicate(statement.getPredicate().complement());
			MatchClause clause = new MatchClause();
			clause.addStatement(complement);
			clauses.add(clause);
		}
		else if (clauses.isEmpty())
		{
			MatchClause clause = new MatchClause();
			clause.addStatement(statement);
			clauses.add(clause);
		}
		else
		{
			ListIterator iter = clauses.listIterator();
			while (iter.hasNext())
			{
				((MatchClause) iter.next()).addStatement(statement);
			}
		}
	}

	/**
	 *  A filter matching the events created at or after a time
	 *
	 *@param  timestamp  the time in milliseconds
	 *@return            the filter "creation-timestamp GE timestamp"
	 */
	public static MatchFilter getCurrentTimestampFilter(long timestamp)
	{
		NCSAPredicate predicate = new NCSAPredicate();
		predicate.setLong(timestamp);
		try
		{
			predicate.setComparator("GE");
		}
		catch (NCSAException e)
		{
			// GE is valid
		}
		MatchStatement statement = new MatchStatement();
		statement.setSubject("creation-timestamp");
		statement.addPredicate(predicate);
		MatchClause clause = new MatchClause();
		clause.addStatement(statement);
		MatchFilter filter = new MatchFilter();
		filter.addClause(clause);
		return (filter);
	}

	/**
	 *  A filter matching every event that any of the filters matches (it may
	 *  match more): the clauses of all filters, each once. A null filter, or
	 *  one without clauses, matches everything, and so does the union then
	 *  (it has no clauses); so does it for a negated filter with clauses, which
	 *  clauses cannot express. A negated filter without clauses matches
	 *  nothing and adds nothing.
	 *
	 *@param  filters  the filters, the array may be empty
	 *@return          the union, never null
	 */
	public static MatchFilter unionFilters(MatchFilter[] filters)
	{
		MatchFilter union = new MatchFilter();
		for (int i = 0; i < filters.length; i++)
		{
			MatchFilter filter = filters[i];
			if (filter != null && filter.not && filter.isEmpty())
			{
				continue;
			}
			if (filter == null || filter.not || filter.isEmpty())
			{
				return (new MatchFilter());
			}
			ListIterator iter = filter.clauses.listIterator();
			while (iter.hasNext())
			{
				Object clause = iter.next();
				if (!union.clauses.contains(clause))
				{
					union.clauses.add(clause);
				}
			}
		}
		return (union);
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer("MatchFilter ");
		if (not)
		{
			buffer.append("NOT ");
		}
		buffer.append("[");
		for (int i = 0; i < clauses.size(); i++)
		{
			buffer.append((i == 0) ? "" : " OR ").append(clauses.get(i));
		}
		return (buffer.append("]").toString());
	}
}
