package ncsa.notification.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;

public abstract class NCSANotificationMonitor {

    private static int currentId = 0;

    protected Map clauses = new HashMap();
    protected boolean not = false;
    protected Map properties = null;

    protected NCSANotificationBroker broker = null;
    protected Object listener = null;

    public abstract void setListener(Object l)
        throws NCSAException;

    public void setProperties(Map props) {
        properties = props;
    }

    public void startListening() throws NCSAException {

        stopListening();
        broker.addListener(listener, getFilter(), properties);
    }

    public void stopListening()
        throws NCSAException {

        broker = NCSANotificationBroker.getInstance();
        Map p = broker.removeListener(listener); // null when not listening yet
        properties = (p == null) ? properties : p;
    }

    /**
     * pull events between <code>lo</code> and <code>hi</code> without
     * history; if <code>live</code> is true, start listening afterwards.
     *
     * @param lo
     * @param hi
     * @param live
     * @throws NCSAException
     */
    public void getState(long lo,
                         long hi,
                         boolean live)
        throws NCSAException {

        handlePull(lo, hi, live, false);

        if (live) {
            startListening();
        }
    }

    public void getHistory(long lo,
                           long hi,
                           boolean live)
        throws NCSAException {

        handlePull(lo, hi, live, true);

        if (live) {
            startListening();
        }
    }

    /**
     * set the filter to based on passed in <code>filter</code>. previous
     * settings are overwritten.
     *
     * @param filter
     * @return array of clause ids, in the order as stored in the filter's
     *         clause list.
     */
    public String[] setFilter(MatchFilter filter) {

        clearFilter();
        List cl = filter.getClauses();
        String[] ids = new String[cl.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = addClause((MatchClause) cl.get(i));
        }
        not = filter.getNot();

        return ids;
    }

    /**
     * set the not flag to <code>n</code>. past settings are lost.
     *
     * @param n
     */
    public void setNot(boolean n) {
        not = n;
    }

    /**
     * add another conjunctive clause to overall filter.
     *
     * @param mc clause to add
     * @return unique string id to be used to access this clause
     */
    public String addClause(MatchClause mc) {
        String id = nextID();
        clauses.put(id, mc);
        return id;
    }

    /**
     * remove clause with specified id from the filter.
     *
     * @param id
     */
    public void removeClause(String id) {
        clauses.remove(id);
    }

    /**
     * clear filter and return to default.
     */
    public void clearFilter() {
        clauses.clear();
        not = false;
    }

    /**
     * return current filter, created based on the clauses and not flag.
     */
    public MatchFilter getFilter() {

        MatchFilter mf = null;
        if (clauses.size() > 0) {
            mf = new MatchFilter();
            mf.setNot(not);
            Iterator i = clauses.values().iterator();
            while (i.hasNext()) {
                // a copy: callers add time bounds to the clauses they get
                MatchClause mc = (MatchClause) i.next(), copy = new MatchClause();
                copy.getElements().addAll(mc.getElements());
                copy.addOrderedConstraint(mc.getOrderedConstraint());
                mf.addClause(copy);
            }
        } else {
            /* no clauses: filter on the current timestamp */
            mf =
                MatchFilter.getCurrentTimestampFilter(System.currentTimeMillis());
        }

        return mf;
    }

    private synchronized String nextID() {

        return this + "-clause" + new Integer(currentId++).toString();
    }

    /**
     * Supply a universal time constraint on the creation timestamp of
     * messages.
     *
     * @param timestamp not negative
     * @param filter <code>null</code> allowed; new created
     * @param comparator LT, LE, GE, GT
     */
    public static void addTimeConstraint(long timestamp,
                                         String comparator,
                                         MatchFilter filter)
        throws NCSAException {

        if (filter == null) {
            filter = new MatchFilter();
        }

        if (comparator == null) {
            comparator = "GE";
        }

        if (timestamp < 0) {
            timestamp = 0;
        }

        MatchStatement ms = new MatchStatement();
        ms.setSubject("creation-timestamp");
        NCSAPredicate p = new NCSAPredicate();
        p.setObject(new Long(timestamp));
        ms.addPredicate(p);

        boolean not = filter.getNot();

        if (not) {
            /* clause is added to apply to entire filter */
            p.setComparatorComplement(comparator);
            MatchClause mc = new MatchClause();
            mc.addStatement(ms);
            filter.addClause(mc);
        } else {
            p.setComparator(comparator);
            List cl = filter.getClauses();
            if (cl.size() == 0) {
                /* shortcut: add new clause, it has only one statement */
                MatchClause mc = new MatchClause();
                mc.addStatement(ms);
                filter.addClause(mc);
            } else {
                /* statement is added to each clause */
                ListIterator li = cl.listIterator();
                while (li.hasNext()) {
                    ((MatchClause) li.next()).addStatement(ms);
                }
            }
        }
    }

    protected abstract void handlePull(long lo,
                                       long hi,
                                       boolean live,
                                       boolean history)
        throws NCSAException;
}
