package ncsa.common.tests;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;

/**
 *  sample match filters for the tests of the notification clients, over the
 *  subjects a query can carry
 */
public class FilterTest
{
	/**
	 *  Gets the sample filters: (type EQ TEST_EVENT and creation-timestamp GE
	 *  0) or source EQ test; not (run-id EQ test or id-at-sink LE 10); and
	 *  the current timestamp filter
	 *
	 *@return    the filters
	 */
	public static MatchFilter[] getFilters()
	{
		MatchFilter first = new MatchFilter();
		first.addClause(clause(new MatchStatement[]{
				statement("type", "EQUALS", "TEST_EVENT"),
				statement("creation-timestamp", ">=", new Long(0))}));
		first.addClause(clause(new MatchStatement[]{statement("source", "EQ", "test")}));

		MatchFilter second = new MatchFilter();
		second.setNot(true);
		second.addClause(clause(new MatchStatement[]{statement("run-id", "EQ", "test")}));
		second.addClause(clause(new MatchStatement[]{statement("id-at-sink", "LE", new Long(10))}));

		return new MatchFilter[]{first, second,
				MatchFilter.getCurrentTimestampFilter(System.currentTimeMillis())};
	}

	private static MatchClause clause(MatchStatement[] statements)
	{
		MatchClause clause = new MatchClause();
		for (int i = 0; i < statements.length; i++)
		{
			clause.addStatement(statements[i]);
		}
		return clause;
	}

	private static MatchStatement statement(String subject, String comparator, Object object)
	{
		NCSAPredicate predicate = new NCSAPredicate();
		try
		{
			predicate.setComparator(comparator);
		}
		catch (NCSAException ignore)
		{
		}
		predicate.setObject(object);
		MatchStatement statement = new MatchStatement();
		statement.setSubject(subject);
		statement.addPredicate(predicate);
		return statement;
	}
}
