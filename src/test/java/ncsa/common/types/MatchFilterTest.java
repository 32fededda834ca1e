/*
 * Static helpers nest the matching pieces: a predicate holds a comparator and an object, a
 * statement holds a subject and predicates, a clause holds statements, and a filter holds clauses.
 * event builds an event with a type property and an id at sink, and bound builds the id-at-sink
 * greater-than statement that updateFilter receives. The tests cover comparator semantics, unions
 * of filters, bounds added by updateFilter, and the current timestamp filter.
 */
package ncsa.common.types;

import junit.framework.TestCase;

import ncsa.common.NCSAException;
import ncsa.notification.types.NCSAEvent;

/**
 *  the matching rules of filters, clauses and predicates, applied through
 *  NCSAEvent.matches as the notification broker and queues apply them
 */
public class MatchFilterTest extends TestCase
{
	public void testPredicateComparators() throws NCSAException
	{
		// numbers by value, across types and against numeric text
		assertTrue(predicate("==", new Long(3)).isValid(new Integer(3)));
		// A number against numeric text compares by value, so 10 is greater than 9.
		assertTrue(predicate("GT", new Long(9)).isValid("10"));
		assertTrue(predicate("<", new Double(2.5)).isValid(new Integer(2)));
		// two strings as strings
		assertFalse(predicate(">", "9").isValid("10"));
		assertTrue(predicate("le", "abc").isValid("abc"));
		// null equals only null and is not ordered
		assertFalse(predicate("EQUALS", new Long(1)).isValid(null));
		assertTrue(predicate("!=", new Long(1)).isValid(null));
		assertFalse(predicate(">=", new Long(-1)).isValid(null));
		assertTrue(predicate("EQ", null).isValid(null));
		assertEquals("LE", predicate("<=", null).getComparatorString());

		NCSAPredicate p = predicate("EQ", new Long(5));
		// setComparatorComplement stores the opposite of the given comparator: the complement of
		// LT is GE, so 5 passes and 4 fails.
		p.setComparatorComplement("LT");
		assertEquals("GE", p.getComparatorString());
		assertTrue(p.isValid(new Long(5)));
		assertFalse(p.isValid(new Long(4)));
		try
		{
			p.setComparator("LIKE");
			fail("invalid comparator accepted");
		}
		catch (NCSAException expected)
		{
		}
	}

	public void testUnionFilters() throws NCSAException
	{
		MatchFilter a = filter("type", "EQ", "a");
		MatchFilter b = filter("type", "EQ", "b");
		// The duplicate a is dropped, which leaves two clauses, and the union matches when either
		// clause does.
		MatchFilter union = MatchFilter.unionFilters(new MatchFilter[]{a, b, a});
		assertEquals(2, union.getClauses().size());
		assertTrue(event("b", -1).matches(union));
		assertFalse(event("c", -1).matches(union));

		MatchFilter nothing = new MatchFilter();
		nothing.setNot(true);
		// The negated filter without clauses contributes no clause, so the union keeps only a's.
		assertEquals(1, MatchFilter.unionFilters(new MatchFilter[]{a, nothing}).getClauses().size());

		// an empty union matches everything; so do null, clause-less and negated filters
		MatchFilter notA = filter("type", "EQ", "a");
		notA.setNot(true);
		assertTrue(MatchFilter.unionFilters(new MatchFilter[0]).isEmpty());
		assertTrue(MatchFilter.unionFilters(new MatchFilter[]{a, null}).isEmpty());
		assertTrue(MatchFilter.unionFilters(new MatchFilter[]{new MatchFilter(), b}).isEmpty());
		assertTrue(MatchFilter.unionFilters(new MatchFilter[]{a, notA}).isEmpty());
	}

	public void testUpdateFilter() throws NCSAException
	{
		MatchFilter f = filter("type", "EQ", "a");
		// The bound becomes an extra condition: the filter now needs type a and an id at sink
		// above 5, so 6 passes, 5 fails, and b fails on its type.
		f.updateFilter(bound(5));
		assertTrue(event("a", 6).matches(f));
		assertFalse(event("a", 5).matches(f));
		assertFalse(event("b", 6).matches(f));
		f.updateFilter(bound(7));
		// The clause still holds two elements after a second bound, so the new bound takes the
		// place of the old one: 6 now fails and 8 passes.
		assertEquals(2, ((MatchClause) f.getClauses().get(0)).getElements().size());
		assertFalse(event("a", 6).matches(f));
		assertTrue(event("a", 8).matches(f));
		// no id seen yet: events without an id at sink still match
		f.updateFilter(bound(-1));
		assertTrue(event("a", -1).matches(f));

		MatchFilter all = new MatchFilter();
		// On a filter with no clauses the bound is the only condition, so any type passes once its
		// id is above 5.
		all.updateFilter(bound(5));
		assertFalse(event("b", 5).matches(all));
		assertTrue(event("b", 6).matches(all));

		MatchFilter newOrB = MatchFilter.unionFilters(new MatchFilter[]{
				filter("id-at-sink", ">", new Long(5)), filter("type", "EQ", "b")});
		// Each clause of the union is bounded: a with id 8 passes the first clause, while a with
		// id 7 fails the first on its id and the second on its type.
		newOrB.updateFilter(bound(7));
		assertTrue(event("a", 8).matches(newOrB));
		assertFalse(event("a", 7).matches(newOrB));

		MatchFilter notA = filter("type", "EQ", "a");
		notA.setNot(true);
		// After bounds 5 and 7 the negated filter has two clauses, and a match needs a type other
		// than a and an id above 7: b with 8 passes, while b with 7 and a with 8 fail.
		notA.updateFilter(bound(5));
		notA.updateFilter(bound(7));
		assertEquals(2, notA.getClauses().size());
		assertTrue(event("b", 8).matches(notA));
		assertFalse(event("b", 7).matches(notA));
		assertFalse(event("a", 8).matches(notA));
	}

	public void testCurrentTimestampFilter() throws NCSAException
	{
		NCSAEvent e = event("a", -1);
		// An event matches the filter built from its own creation timestamp but not the one built
		// from the next timestamp value.
		assertTrue(e.matches(MatchFilter.getCurrentTimestampFilter(e.getCreationTimestamp())));
		assertFalse(e.matches(MatchFilter.getCurrentTimestampFilter(e.getCreationTimestamp() + 1)));
	}

	private static NCSAPredicate predicate(String comparator, Object object)
			 throws NCSAException
	{
		NCSAPredicate p = new NCSAPredicate();
		p.setComparator(comparator);
		p.setObject(object);
		return p;
	}

	private static MatchStatement statement(String subject, String comparator, Object object)
			 throws NCSAException
	{
		MatchStatement ms = new MatchStatement();
		ms.setSubject(subject);
		ms.addPredicate(predicate(comparator, object));
		return ms;
	}

	private static MatchFilter filter(String subject, String comparator, Object object)
			 throws NCSAException
	{
		MatchClause clause = new MatchClause();
		clause.addStatement(statement(subject, comparator, object));
		MatchFilter f = new MatchFilter();
		f.addClause(clause);
		return f;
	}

	/* the bound the broker sets after seeing event id l */
	private static MatchStatement bound(long l)
			 throws NCSAException
	{
		return statement("id-at-sink", ">", new Long(l));
	}

	private static NCSAEvent event(String type, long idAtSink)
	{
		NCSAEvent e = new NCSAEvent();
		e.addProperty("type", type);
		e.setIdAtSink(idAtSink);
		return e;
	}
}
