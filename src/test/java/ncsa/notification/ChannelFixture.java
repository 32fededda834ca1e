package ncsa.notification;

import java.io.IOException;
import java.nio.file.Files;

import ncsa.common.NCSAException;
import ncsa.common.types.MatchClause;
import ncsa.common.types.MatchFilter;
import ncsa.common.types.MatchStatement;
import ncsa.common.types.NCSAPredicate;
import ncsa.notification.types.NCSAEvent;
import xevents.channel.ChannelServer;

/**
 * Starts one channel stand-in per JVM on a free loopback port and points the
 * notification properties at it (the factory facade reads them once):
 * producers and consumers use the same URL, the WS-Notification factory, and
 * a temporary directory for the XEvents file store.
 */
public class ChannelFixture {

    private static String url = null;

    public static synchronized String url() throws IOException {
        if (url == null) {
            ChannelServer channel = new ChannelServer(0);
            url = "http://127.0.0.1:" + channel.getPort() + "/ogre-services/services/Channel";
            System.setProperty("ncsa.notification.source.url", url);
            System.setProperty("ncsa.notification.sink.url", url);
            System.setProperty("ncsa.notification.factory.class",
                    "ncsa.notification.clients.wsnt.factory.WsntNotificationFactory");
            System.setProperty("xevents.log.dir", Files.createTempDirectory("xevents") + "/logs");
        }
        return url;
    }

    /** a filter of one statement: subject EQUALS value */
    public static MatchFilter filter(String subject, Object value) throws NCSAException {
        NCSAPredicate p = new NCSAPredicate();
        p.setComparator("EQUALS");
        p.setObject(value);
        MatchStatement s = new MatchStatement();
        s.setSubject(subject);
        s.addPredicate(p);
        MatchClause c = new MatchClause();
        c.addStatement(s);
        MatchFilter f = new MatchFilter();
        f.addClause(c);
        return f;
    }

    /** an event with the given type, run id and message */
    public static NCSAEvent event(String type, String runId, String message) {
        NCSAEvent e = new NCSAEvent();
        e.addProperty("type", type);
        e.addProperty("run-id", runId);
        e.setMessage(message);
        return e;
    }
}
