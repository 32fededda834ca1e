/*
 * One constraint in a Query. Each field may be unset, shown by -1 for the long fields and null for
 * the strings, and the single comparator applies to every field that is set. The setters and
 * getters for marshalled class name read and write the fqn field. toString lists only the fields
 * that are set, each followed by the comparator and its value.
 */
package ncsa.notification.clients.xevents.types;

import java.io.Serializable;

/**
 * An <CODE>EventMatch</CODE> represents a constraint specification.
 * @see Query
 */
public class EventMatch implements Serializable {

    /**
     * -1 means unset, so a constraint whose value is -1 cannot be expressed and is left out of
     * toString.
     */
    private long idAtSink = -1;
    /**
     * One comparator for the whole match; Query's addClause puts a single field in each
     * EventMatch, so the comparator never has to serve two fields there.
     */
    private String comparator = null;
    private long arrivetime = -1;
    private long time = -1;
    private String namespace = null;
    private String type = null;
    private String source = null;
    private String fqn = null;

    public EventMatch() {
    }

    public void setIdAtSink(long id) {
        this.idAtSink = id;
    }

    public void setArriveTimestamp(long t) {
        this.arrivetime = t;
    }

    public void setTimestamp(long t) {
        this.time = t;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMarshalledClassName(String name) {
        this.fqn = name;
    }

    public void setComparator(String comparator) {
        this.comparator = comparator;
    }

    public long getIdAtSink() {
        return this.idAtSink;
    }

    public long getArriveTimestamp() {
        return this.arrivetime;
    }

    public long getTimestamp() {
        return this.time;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getType() {
        return this.type;
    }

    public String getSource() {
        return this.source;
    }

    public String getMarshalledClassName() {
        return this.fqn;
    }

    public String getComparator() {
        return this.comparator;
    }

    /**
     * Example: comparator "GE" and timestamp 0 give "{ timestamp GE 0 }"; with no field set the
     * result is "{ }".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("{");
        if (this.idAtSink != -1) buf.append(" idAtSink " + comparator + " " + this.idAtSink);
        if (this.arrivetime != -1) buf.append(" arriveTimestamp " + comparator + " " + this.arrivetime);
        if (this.time != -1) buf.append(" timestamp " + comparator + " " + this.time);
        if (this.namespace != null) buf.append(" namespace " + comparator + " " + this.namespace);
        if (this.type != null) buf.append(" type " + comparator + " " + this.type);
        if (this.source != null) buf.append(" source " + comparator + " " + this.source);
        if (this.fqn != null) buf.append(" fqn " + comparator + " " + this.fqn);
        buf.append(" }");
        return buf.toString();
    }
}
