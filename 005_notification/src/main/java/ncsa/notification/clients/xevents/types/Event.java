/*
 * XEvents-side bean form of an NCSAEvent. The converting constructor copies a few properties into
 * typed fields, taking a fallback key when the main key is absent, and then stores the whole event
 * as Castor XML in message, tagged with the NCSAEvent class name. toNCSAEvent goes the other way:
 * when that tag is present it unmarshals message, otherwise it rebuilds an NCSAEvent from the
 * fields. Both directions carry idAtSink across.
 */
package ncsa.notification.clients.xevents.types;

import java.io.Serializable;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.XmlUtils;
import ncsa.notification.types.NCSAEvent;

/**
 * An <CODE>Event</CODE> is the XEvents form of an NCSA Notification event.
 */
public class Event implements Serializable {

    /**
     * Starts at -1 and is overwritten from the source event by both the constructor and
     * toNCSAEvent.
     */
    private long idAtSink = -1;
    private String eventNamespace;
    private String eventType;
    private long timestamp;
    private long arriveTimestamp;
    private String source;
    private String message;
    private String marshalledClassName;

    public Event() {
    }

    /**
     * Example: a map with no "event-namespace" key but with "event-label" set to "x" gives
     * eventNamespace "x"; likewise "run-id" backs up "source" and "type" backs up
     * "build-event-type". These values are cast to String and arrive-timestamp to Long, so any
     * other type throws ClassCastException.
     */
    public Event(NCSAEvent event) throws NCSAException {
        Map map = event.getPropertyMap(true);
        Object p = map.get("event-namespace");
        if (p == null) {
            p = map.get("event-label");
        }
        if (p != null) setEventNamespace((String)p);
        p = map.get("source");
        if (p == null) {
            p = map.get("run-id");
        }
        if (p != null) setSource((String)p);
        p = map.get("build-event-type");
        if (p == null) {
            p = map.get("type");
        }
        if (p != null) setEventType((String)p);
        if ((p = map.get("arrive-timestamp")) != null)
            setArriveTimestamp(((Long)p).longValue());
        // This tag makes toNCSAEvent take its unmarshal branch and rebuild the full event from
        // message.
        setMarshalledClassName(NCSAEvent.class.getName());

        // must clear property map
        event.clearMap();

        // The properties were read above before clearMap, because the event is marshalled only
        // after its property map is cleared; the caller's event is changed by this constructor.
        setMessage(XmlUtils.marshalWithCastor(event));
        setTimestamp(event.getCreationTimestamp());
        setIdAtSink(event.getIdAtSink());
    }

    public void setIdAtSink(long idAtSink) {
        this.idAtSink = idAtSink;
    }

    public long getIdAtSink() {
        return idAtSink;
    }

    public void setEventNamespace(String eventNamespace) {
        this.eventNamespace = eventNamespace;
    }

    public String getEventNamespace() {
        return eventNamespace;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setArriveTimestamp(long arriveTimestamp) {
        this.arriveTimestamp = arriveTimestamp;
    }

    public long getArriveTimestamp() {
        return arriveTimestamp;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMarshalledClassName(String name) {
        this.marshalledClassName = name;
    }

    public String getMarshalledClassName() {
        return marshalledClassName;
    }

    /**
     * Rebuilds an NCSAEvent from this object; the result depends on whether message holds a
     * marshalled NCSAEvent.
     */
    public NCSAEvent toNCSAEvent() throws NCSAException {
        NCSAEvent event = null;
        if (marshalledClassName != null &&
            marshalledClassName.equals(NCSAEvent.class.getName())) {
            event = (NCSAEvent)XmlUtils.unmarshalWithCastor(message, NCSAEvent.class.getName());
        } else {
            // Fallback path: each non-null field becomes a property under one fixed key, e.g.
            // eventType is always stored as "type" even if it came from "build-event-type".
            event = new NCSAEvent();
            event.setCreationTimestamp(timestamp);
            // Added even when arriveTimestamp was never set, in which case it is 0.
            event.addProperty("arrive-timestamp", new Long(arriveTimestamp));
            if (eventNamespace != null)
                event.addProperty("event-namespace", eventNamespace);
            if (source != null)
                event.addProperty("source", source);
            if (eventType != null)
                event.addProperty("type", eventType);
            if (marshalledClassName != null)
                event.addProperty("marshalled-class-name", marshalledClassName);
            event.setMessage(message);
        }
        // Set after either branch, so this object's idAtSink replaces whatever the unmarshalled
        // event held.
        event.setIdAtSink(this.idAtSink);
        return event;
    }

}
