/*
 * LogEntry holds one FileStore log line: a status byte, the offset where the event starts in the
 * event file, and the event's byte length. marshal writes these as "status,eventPos,eventLen" plus
 * a line separator. unmarshal reads that same comma layout back from a line returned by readLine,
 * which has no terminator.
 */
package ncsa.notification.clients.xevents.util;

import ncsa.common.NCSAConstants;
import ncsa.notification.clients.xevents.EventsException;

public class LogEntry {

    //////////////////////////////////////////////////////////////////////////
    //////////////////// P U B L I C   F I E L D S   /////////////////////////
    //////////////////////////////////////////////////////////////////////////

    public byte status = 0;
    public long eventPos = 0;
    public int eventLen = 0;


    //////////////////////////////////////////////////////////////////////////
    ///////////////////// C O N S T R U C T O R S   /////////////////////////
    //////////////////////////////////////////////////////////////////////////

    public LogEntry() {
        // Every field starts at -1 until unmarshal fills it in.
        status = -1;
        eventPos = -1;
        eventLen = -1;
    }

    public LogEntry(byte status, long eventPos, int eventLen) {
        this.status = status;
        this.eventPos = eventPos;
        this.eventLen = eventLen;
    }

    //////////////////////////////////////////////////////////////////////////
    //////////////// L O C A L   M E T H O D S   ///////////////////////////////
    //////////////////////////////////////////////////////////////////////////

    public String marshal() {
        // For example, status 0, eventPos 120 and eventLen 42 give "0,120,42" plus the separator,
        // with the status digits at the entry's own log offset.
        return (new StringBuffer().
                append("").
                append((new Byte(status)).toString()).
                append(',').
                append(eventPos).
                append(',').
                append(eventLen).
                append(NCSAConstants.LINE_SEP_CHAR)).
                toString();
    }

    /**
     * A line with fewer than two commas makes indexOf return -1, so substring throws; non-numeric
     * fields throw NumberFormatException.
     */
    public void unmarshal(String line) throws EventsException {
        // status,eventPos,eventLen
        int sB = 0;
        int e = line.indexOf(',');
        status = Byte.parseByte(line.substring(sB, e));
        sB = e + 1;
        e = line.indexOf(',', sB);
        eventPos = Long.parseLong(line.substring(sB, e));
        sB = e + 1;
        // eventLen takes the rest of the line, so a trailing separator would make parseInt fail.
        eventLen = Integer.parseInt(line.substring(sB));
    }

    public String toString() {
        return new String(
                "status = {" + status + "} " +
                        "eventPos = {" + eventPos + "} " +
                        "eventLen = {" + eventLen + "}");
    }

}
