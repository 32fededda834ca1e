package ncsa.notification.clients.xevents;

public interface XEventsConstants {
  
  public static final long WAIT_TIMEOUT = 5000L;
  public static final long DEFAULT_LEASE_TIME = 1800000L;
  public static final long DEFAULT_MAX_RESEND_TIME = 0;
  public static final long PULL_TIMEOUT = 3000L;
  public static final long DEFAULT_COMPACTION_LIMIT = 1024000L;
  public static final long MAX_STORE_LIMIT = 102400000L; // 100MB
  public static final long EVENT_QUEUE_TIMEOUT = 10000L;
  public static final int DEFAULT_MAX_ALLOWED_RTTN = 2147483647;
  public static final boolean DEFAULT_RETRYING = true;

  // indeterminate means the status of the event is unknown: unpublisedunsent
  public static final byte INDETERMINATE = 0;
  // unqueued/unqueueing event. This is a temporary status that indicates that
  // the agent may have just started and that it is in the process of
  // requeueing the events read off the store. The status is not persisted to
  // disk.
  public static final byte UNQUEUED = 1;
  // unsent event. This is the status of the event upon publication
  public static final byte UNSENT = 2;
  // sent event. This is the status of the event upon succesful delivery to
  // all the subscribers.
  public static final byte SENT = 3;
  // send failed event. This is the status of the event upon failed delivery.
  // Such event can never be resent.
  public static final byte SEND_FAILED = 4;

}
