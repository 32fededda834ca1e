/*
 * Tree of constraints in which a node is a leaf holding an EventMatch, a NOT over one sub-query,
 * or a group of AND children and OR children. The MatchFilter constructor makes each clause one OR
 * child whose AND children come from addClause, which recurses into nested clauses and maps each
 * statement subject to one EventMatch field. If the filter is negated, those OR children go under
 * a NOT node. If any clause is unsupported, an extra OR leaf of timestamp GE 0 is added. toString
 * renders the tree with brackets, AND, OR and NOT.
 */
package ncsa.notification.clients.xevents.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;

/**
 * A <CODE>Query</CODE> is a single EventMatch constraint, a NOT
 * expression, or a group of AND and OR expressions over other queries.
 */
public class Query implements Serializable {

    /**
     * Children are kept in insertion order; the array getters return new arrays, so editing a
     * returned array does not change these lists.
     */
    private List andExpressions = new ArrayList();
    private List orExpressions = new ArrayList();
    private Query notExpression = null;
    /**
     * Set only on leaf nodes built by addAndExpression, addOrExpression or setMatch; when set,
     * toString shows only the match.
     */
    private EventMatch match = null;

    public Query() {
    }

    /**
     * Example: clauses A and B both fully supported give two OR children, each an AND list of
     * leaves, e.g. [[{ type GE x }] OR [{ source GE y }]]. When the filter is negated, the same
     * children go into one NOT node, and this query gets OR children only from the unsupported
     * case below.
     */
    public Query(MatchFilter filter) {
        List clauses = filter.getClauses();
        // A single unsupported clause anywhere clears this flag; the supported clauses around it
        // are still kept.
        boolean supportedClause = true;
        Query notExpressions = null;
        ListIterator clauseIterator = clauses.listIterator();
        while (clauseIterator.hasNext()) {
            MatchClause clause = (MatchClause) clauseIterator.next();
            // A clause that addClause rejects may already have put leaves into clauseQuery, but
            // that query is then dropped.
            Query clauseQuery = new Query();
            // NOTE: we (Query) turn all clauses into OR expressions
            // at the top level (recursive calls to addClause
            // build AND expressions).
            if (addClause(clause, clauseQuery)) {
                // getNot is read for each clause, but one shared NOT node collects all of them.
                if (filter.getNot()) {
                    if (notExpressions == null) {
                        notExpressions = new Query();
                    }
                    notExpressions.addOrExpression(clauseQuery);
                } else {
                    addOrExpression(clauseQuery);
                }
            } else {
                supportedClause = false;
            }
        }
        if (notExpressions != null) {
            setNotExpression(notExpressions);
        }
        // An empty clause also lands here, because addClause returns false when it adds nothing.
        if (!supportedClause) {
            // an unsupported clause makes the query match all events
            EventMatch alwaysTrue = new EventMatch();
            // An event with timestamp 0 or greater satisfies this leaf, and it is ORed beside any
            // supported clauses. toString shows the NOT branch ahead of the OR list when both
            // exist, so this leaf is not printed for a negated filter.
            EventMatch alwaysTrue2 = new EventMatch();
            alwaysTrue2.setComparator("GE");
            alwaysTrue2.setTimestamp(0);
            addOrExpression(alwaysTrue2);
        }
    }

    /**
     * A null array leaves the list unchanged; otherwise the list's contents are replaced by the
     * array's entries in order.
     */
    public void setAndExpressions(Query expressions[]) {
        if (expressions == null) return;
        this.andExpressions.clear();
        for (int i = 0; i < expressions.length; ++i) {
            this.andExpressions.add(expressions[i]);
        }
    }

    public void setOrExpressions(Query expressions[]) {
        if (expressions == null) return;
        this.orExpressions.clear();
        for (int i = 0; i < expressions.length; ++i) {
            this.orExpressions.add(expressions[i]);
        }
    }

    public void addAndExpression(Query expression) {
        this.andExpressions.add(expression);
    }

    /**
     * Wraps the match in a new leaf Query so the AND list holds only Query objects.
     */
    public void addAndExpression(EventMatch match) {
        Query expression = new Query();
        expression.match = match;
        this.andExpressions.add(expression);
    }

    public void addOrExpression(Query expression) {
        this.orExpressions.add(expression);
    }

    public void addOrExpression(EventMatch match) {
        Query expression = new Query();
        expression.match = match;
        this.orExpressions.add(expression);
    }
    
    public void setNotExpression(Query expression) {
    	this.notExpression = expression;
    }

    public void setMatch(EventMatch match) {
        this.match = match;
    }

    public Query[] getAndExpressions() {
        return (Query[])this.andExpressions.toArray(new Query[0]);
    }

    public Query[] getOrExpressions() {
        return (Query[])this.orExpressions.toArray(new Query[0]);
    }

    /**
     * An index below zero or above the size throws IndexOutOfBoundsException.
     */
    public Query getAndExpressions(int index) {
        if (index < 0 || index > this.andExpressions.size()) {
            throw new IndexOutOfBoundsException();
        } else {
            return (Query)this.andExpressions.get(index);
        }
    }

    public Query getOrExpressions(int index) {
        if (index < 0 || index > this.orExpressions.size()) {
            throw new IndexOutOfBoundsException();
        } else {
            return (Query)this.orExpressions.get(index);
        }
    }

    public Query getNotExpression() {
    	return this.notExpression;
    }

    public EventMatch getMatch() {
        return this.match;
    }

    /**
     * Precedence: a leaf prints its match, else a NOT node prints "[NOT ...]", else the AND group
     * and then the OR group are each printed in brackets.
     */
    public String toString() {
        StringBuffer queryString = new StringBuffer();
        if (getMatch() != null) {
            queryString.append(getMatch().toString());
        } else if (this.notExpression != null) {
        	queryString.append("[NOT ");
        	queryString.append(this.notExpression.toString());
        	queryString.append("]");
        } else {
			// The AND group and the OR group are written one after the other with no separator,
			// e.g. "[a AND b][c OR d]".
			if (this.andExpressions.size() > 0) {
                queryString.append("[");
                queryString.append(getAndExpressions(0).toString());
            }
            for (int i = 1; i < getAndExpressions().length; ++i) {
                queryString.append(" AND ");
                queryString.append(getAndExpressions(i).toString());
            }
            if (this.andExpressions.size() > 0) {
                queryString.append("]");
            }
            if (this.orExpressions.size() > 0) {
                queryString.append("[");
                queryString.append(getOrExpressions(0).toString());
            }
            for (int i = 1; i < getOrExpressions().length; ++i) {
                queryString.append(" OR ");
                queryString.append(getOrExpressions(i).toString());
            }
            if (this.orExpressions.size() > 0) {
                queryString.append("]");
            }
        }
        return queryString.toString();
    }
    
    /**
     * Adds each element of the clause as an "AND" expression to the passed
     * in query. Returns whether anything was added; returns false as soon
     * as a statement with an unsupported subject is found.
     */
    private boolean addClause(MatchClause clause, Query aQuery) {

        // Stays false for a clause with no elements, which the caller then treats as unsupported.
        boolean supportedClause = false;

        // put elements and ordered constraint in one list for processing
        List elements = new ArrayList(clause.getElements());
        // Added to the copy made above, so the clause's own element list is left unchanged.
        if (clause.getOrderedConstraint() != null) elements.add(clause.getOrderedConstraint());

        ListIterator elementIterator = elements.listIterator();
		while (elementIterator.hasNext()) {
			Object nextElement = elementIterator.next();

			if (nextElement instanceof MatchClause) {
                // nested clause becomes a sub query
                Query newQuery = new Query();
                if (addClause((MatchClause)nextElement, newQuery)) {
                    // A negated nested clause is wrapped in its own NOT node before being ANDed
                    // in.
                    if (((MatchClause)nextElement).isNegated()) {
                        Query notQuery = new Query();
                        notQuery.setNotExpression(newQuery);
                        aQuery.addAndExpression(notQuery);
                        supportedClause = true;
                    } else {
                        aQuery.addAndExpression(newQuery);
                        supportedClause = true;
                    }
                }
			} else {
                MatchStatement statement = (MatchStatement)nextElement;
                String subject = statement.getSubject();
                NCSAPredicate predicate = statement.getPredicate();
                // The object is cast by subject: Long for the id and timestamp subjects, String
                // for the rest; a value of any other type throws ClassCastException.
                Object object = predicate.getObject();

                //
                // rephrase the incoming match statement for xevents query syntax
                //
                EventMatch eventMatch = null;
                eventMatch = new EventMatch();
				eventMatch.setComparator(predicate.getComparatorString());

                // Synonyms share a field and mirror the fallbacks in Event's constructor, e.g.
                // both "run-id" and "source" set source, and "timestamp" and "creation-timestamp"
                // both set timestamp.
                if (subject.equals("id-at-sink")) {
                    long obj = ((Long)object).longValue();
                    // Example: id-at-sink GE -1 adds no leaf yet marks the clause as supported, so
                    // a clause holding only that statement matches without any id constraint.
                    if (obj < 0) {
                        // a negative id adds no constraint but counts as supported
                        supportedClause = true;
                        continue;
                    }
                    eventMatch.setIdAtSink(((Long)object).longValue());
                } else if (subject.equals("timestamp")) {
                    eventMatch.setTimestamp(((Long)object).longValue());
                } else if (subject.equals("creation-timestamp")) {
                    eventMatch.setTimestamp(((Long)object).longValue());
                } else if (subject.equals("arrive-timestamp")) {
                    eventMatch.setArriveTimestamp(((Long)object).longValue());
                } else if (subject.equals("namespace")) {
                    eventMatch.setNamespace((String)object);
                } else if (subject.equals("event-label")) {
                    eventMatch.setNamespace((String)object);
                } else if (subject.equals("build-event-type")) {
                    eventMatch.setType((String)object);
                } else if (subject.equals("type")) {
                    eventMatch.setType((String)object);
                } else if (subject.equals("run-id")) {
                    eventMatch.setSource((String)object);
                } else if (subject.equals("source")) {
                    eventMatch.setSource((String)object);
                } else if (subject.equals("marshalled-class-name")) {
                    eventMatch.setMarshalledClassName((String)object);
                } else {
                    // TBD log an error on unsupported clause
                    return false;
                }

                // Each statement becomes its own leaf in the AND list, so several statements on
                // one clause are ANDed as separate EventMatch objects.
                aQuery.addAndExpression(eventMatch);
                supportedClause = true;
            }
		}

        return supportedClause;
    }
}
