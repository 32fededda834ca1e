/*
 * Prints notifications from the broker to standard out. main reads the flags -L, -H, -S and -Id,
 * and with -Id adds a clause matching "run-id" to the given value. It then installs an
 * NCSAEventPrinter as listener and asks for history or state. Finally it either starts listening
 * or stops the broker thread. handlePull is the shared pull step: it halts live listening, passes
 * the events between start and end to a handler built around the current listener, and can resume
 * listening from just after end.
 */
package ncsa.notification.impl;

import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.notification.NCSAEventListener;
import ncsa.notification.types.NCSAEvent;

/**
 * Simple application to pull notifications from the NB.
 */

public class SimpleNotificationPrinter extends NCSANotificationMonitor {

    /**
     * Only an NCSAEventListener is accepted; null also fails the instanceof test, so it is
     * rejected with the message "null is not an NCSAEventListener".
     */
    public void setListener(Object listener) throws NCSAException {

        if (!(listener instanceof NCSAEventListener)) {

            throw new NCSAException(listener + " is not an NCSAEventListener");

        }

        this.listener = listener;

    }

    /**
     * Stops listening, pulls the notifications between start and end from the
     * broker and passes them to the listener. If duplicates are not allowed,
     * only notifications carrying an id are passed on. If startListening is
     * true, listening resumes for notifications after end.
     * 
     * @param start
     * @param end
     * @param startListening
     * @param allowDuplicates
     * @throws NCSAException 
     */

    protected void handlePull(long start, long end, boolean startListening, boolean allowDuplicates) throws NCSAException {

        // Live delivery is halted for the pull and resumes below only with a filter that begins
        // after end.
        stopListening();

        // A fresh handler is built for each pull, wrapping the listener and the inherited
        // properties.
        NCSAEventHandler h = new NCSAEventHandler();
        h.setListener(listener, this.properties);

        MatchFilter f;

        f = clauses.isEmpty() ? new MatchFilter() : getFilter(); // the default filter starts now
        addTimeConstraint(start, ">=", f);
        addTimeConstraint(end, "<=", f);

        NCSAEvent[] events = broker.pullEvents(f, 50, 3000L);

        int i;

        if (!allowDuplicates) {

            Map store = new HashMap();

            for (i = 0; i < events.length; i++) {

                String name = (String) events[i].getProperty("id");

                if (name != null) {

                    store.put(name, name);

                }

            }

            for (i = 0; i < events.length; i++) {

                // Only non-null ids were stored, so an event without an id finds no key here and
                // is skipped.
                if (store.containsKey(events[i].getProperty("id"))) {

                    h.handleEvent(events[i]);

                }

            }

        } else {

            for (i = 0; i < events.length; i++) {

                h.handleEvent(events[i]);

            }

        }

        if (startListening) {

            // The pull covered start through end inclusive, and the live filter uses a strict ">".
            // With end = 1000, an event stamped 1000 is delivered by the pull and not again by
            // listening.
            f = getFilter();
            addTimeConstraint(end, ">", f);
            this.setFilter(f);
            startListening();

        }

    }

    public static void main(String args[]) throws Throwable {

        boolean startListening = false;
        boolean getHistory = false;
        boolean getState = false;
        String eventID = null;

        for (int i = 0; i < args.length; i++) {

            if (args[i].equalsIgnoreCase("-L")) {

                startListening = true;

            } else if (args[i].equalsIgnoreCase("-H")) {

                getHistory = true;

            } else if (args[i].equalsIgnoreCase("-S")) {

                getState = true;

            } else if (args[i].equalsIgnoreCase("-Id")) {

                // The value after -Id is consumed here; if -Id is the last argument, the index
                // runs past the array and an ArrayIndexOutOfBoundsException ends main.
                eventID = args[++i];

            }

        }

        // -S wins over -H when both are given, so at most one of the two requests is made.
        if (getState) {

            getHistory = false;

        }

        SimpleNotificationPrinter monitor = new SimpleNotificationPrinter();

        if (eventID != null) {

            // The clause holds one statement, requiring the "run-id" property to equal the value
            // given with -Id.
            MatchClause statements = new MatchClause();
            MatchStatement statement = new MatchStatement();
            statement.setSubject("run-id");
            NCSAPredicate p = new NCSAPredicate();
            p.setComparator("EQUALS");
            p.setObject(eventID);
            statement.addPredicate(p);
            statements.addStatement(statement);
            monitor.addClause(statements);

        }

        // the listener prints events to standard out
        monitor.setListener(new NCSAEventPrinter());

        if (getHistory) {

            monitor.getHistory(0L, System.currentTimeMillis(), startListening);

        } else if (getState) {

            monitor.getState(0L, System.currentTimeMillis(), startListening);

        }

        if (startListening) {

            monitor.startListening();

        } else if (monitor.broker != null) {
            monitor.broker.stopThread(); // let the program end
        }

    }

}
