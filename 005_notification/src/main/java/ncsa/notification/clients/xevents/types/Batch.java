/*
 * Bean that carries a list of Event objects and a list of event ids, plus a current and a next
 * Token; it has only accessors and list appenders, with no logic of its own, and TypesTest
 * marshals it to XML with Castor.
 */
package ncsa.notification.clients.xevents.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A <CODE>Batch</CODE> represents a set of Event objects and
 * Event ids, together with the current and next Token.
 * @see Event
 * @see Token
 */
public class Batch implements Serializable {

    private Token currentToken;
    private Token nextToken;
    /**
     * Both lists start empty, so addEvent and addEventId work without calling a setter first.
     */
    private List events = new ArrayList();
    private List eventIds = new ArrayList();

    public void addEvent(Event e) {
        events.add(e);
    }

    public void addEventId(long l) {
        // Each id is boxed, so eventIds holds Long objects and not raw longs.
        eventIds.add(new Long(l));
    }

    public void setCurrentToken(Token currentToken) {
        this.currentToken = currentToken;
    }

    public Token getCurrentToken() {
        return currentToken;
    }

    public void setNextToken(Token nextToken) {
        this.nextToken = nextToken;
    }

    public Token getNextToken() {
        return nextToken;
    }

    /**
     * Stores the caller's list itself, so later addEvent calls append to that list.
     */
    public void setEvents(List events) {
        this.events = events;
    }

    public List getEvents() {
        return events;
    }

    public void setEventIds(List eventIds) {
        this.eventIds = eventIds;
    }

    public List getEventIds() {
        return eventIds;
    }
}
