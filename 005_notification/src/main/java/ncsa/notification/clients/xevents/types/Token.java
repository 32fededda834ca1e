package ncsa.notification.clients.xevents.types;

import java.io.Serializable;

public class Token implements Serializable {

    //////////////////////////////////////////////////////////////////////////
    ////////////////////////// M E M B E R S   ///////////////////////////////
    //////////////////////////////////////////////////////////////////////////

    private String id;
    private Query query;
    private long lastEventId;
    private long endTimestamp;

    //////////////////////////////////////////////////////////////////////////
    ///////////////////////// S E T T E R   M E T H O D S   ///////////////////
    //////////////////////////////////////////////////////////////////////////

    public void setId(String id) {
        this.id = id;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setLastEventId(long lastEventId) {
        this.lastEventId = lastEventId;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    //////////////////////////////////////////////////////////////////////////
    /////////////////////// G E T T E R   M E T H O D S   /////////////////////
    //////////////////////////////////////////////////////////////////////////

    public String getId() {
        return id;
    }

    public Query getQuery() {
        return query;
    }

    public long getLastEventId() {
        return lastEventId;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }
}
