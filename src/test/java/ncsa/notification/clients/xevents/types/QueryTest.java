package ncsa.notification.clients.xevents.types;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.util.XmlUtils;
import ncsa.notification.ChannelFixture;
import ncsa.notification.types.NCSAEvent;
import xevents.channel.ChannelServer;

/**
 * The Query made from a filter selects at the channel the events the filter
 * matches locally (clauses OR'ed, statements AND'ed, not, run-id as source);
 * a filter on a subject a Query cannot carry lets every event through.
 */
public class QueryTest extends TestCase {

    public void testChannelSelectsWhatTheFilterMatches() throws Exception {
        NCSAEvent[] events = {
            ChannelFixture.event("A", "r1", "A/r1"),
            ChannelFixture.event("B", "r1", "B/r1"),
            ChannelFixture.event("A", "r2", "A/r2")};
        MatchClause typeAOfR2 = clause("type", "A");
        typeAOfR2.getElements().addAll(clause("run-id", "r2").getElements());
        MatchFilter[] filters = {
            filter(new MatchClause[] {clause("type", "A")}, false),
            filter(new MatchClause[] {typeAOfR2}, false),
            filter(new MatchClause[] {clause("type", "B"), clause("run-id", "r2")}, false),
            filter(new MatchClause[] {clause("type", "A")}, true),
            filter(new MatchClause[] {clause("priority", new Integer(5))}, false)};
        String[] local = {"A/r1 A/r2 ", "A/r2 ", "B/r1 A/r2 ", "B/r1 ", ""};
        String[] remote = {"A/r1 A/r2 ", "A/r2 ", "B/r1 A/r2 ", "B/r1 ", "A/r1 B/r1 A/r2 "};

        ChannelServer channel = new ChannelServer(0);
        try {
            Batch batch = new Batch();
            for (int i = 0; i < events.length; i++) {
                batch.addEvent(new Event(events[i]));
            }
            channel.handleBatch(XmlUtils.marshalWithCastor(batch));
            for (int f = 0; f < filters.length; f++) {
                String matched = "";
                for (int i = 0; i < events.length; i++) {
                    matched += events[i].matches(filters[f]) ? events[i].getMessage() + " " : "";
                }
                assertEquals(filters[f].toString(), local[f], matched);

                Token token = new Token();
                token.setQuery(new Query(filters[f]));
                token.setLastEventId(-1);
                Request request = new Request();
                request.setToken(token);
                String reply = channel.requestEvents(XmlUtils.marshalWithCastor(request));
                String selected = "";
                List got = (reply == null) ? new ArrayList()
                        : ((Batch) XmlUtils.unmarshalWithCastor(reply, Batch.class.getName())).getEvents();
                for (int i = 0; i < got.size(); i++) {
                    selected += ((Event) got.get(i)).toNCSAEvent().getMessage() + " ";
                }
                assertEquals(filters[f].toString(), remote[f], selected);
            }
        } finally {
            channel.stop();
        }
    }

    private static MatchClause clause(String subject, Object value) throws NCSAException {
        return (MatchClause) ChannelFixture.filter(subject, value).getClauses().get(0);
    }

    private static MatchFilter filter(MatchClause[] clauses, boolean not) {
        MatchFilter f = new MatchFilter();
        for (int i = 0; i < clauses.length; i++) {
            f.addClause(clauses[i]);
        }
        f.setNot(not);
        return f;
    }
}
