package ncsa.notification.clients.xevents.types;

import java.io.Serializable;

/**
 * A <CODE>Request</CODE> holds a <CODE>Token</CODE>, the time to wait
 * for a match, the maximum number of events to return and the
 * requested lease duration.
 * @see Token
 */
public class Request implements Serializable {

    private Token token;
    private long timeToWaitForMatchInMs;
    private int maxNumberOfEventsToReturn;
    private long requestedLeaseDuration;

    public void setToken(Token token) {
        this.token = token;
    }

    public Token getToken() {
        return token;
    }

    public void setTimeToWaitForMatchInMs(long timeToWaitForMatchInMs) {
        this.timeToWaitForMatchInMs = timeToWaitForMatchInMs;
    }

    public long getTimeToWaitForMatchInMs() {
        return timeToWaitForMatchInMs;
    }

    public void setMaxNumberOfEventsToReturn(int max) {
        this.maxNumberOfEventsToReturn = max;
    }

    public int getMaxNumberOfEventsToReturn() {
        return maxNumberOfEventsToReturn;
    }

    public void setRequestedLeaseDuration(long requestedLeaseDuration) {
        this.requestedLeaseDuration = requestedLeaseDuration;
    }

    public long getRequestedLeaseDuration() {
        return this.requestedLeaseDuration;
    }
}
