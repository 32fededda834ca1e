package ncsa.notification.clients.xevents.util;

import ncsa.notification.clients.xevents.EventsException;
import ncsa.notification.clients.xevents.XEventsConstants;

public interface PersistentStore extends XEventsConstants {

    /**
     * Add a packet to a store
     * @param msg text of the packet
     * @param role role byte for the packet
     * @return the added packet
     * @throws StoreOverflowException
     * @throws EventsException
     */
    public Packet add(String msg, byte role)
        throws StoreOverflowException, EventsException;

    /**
     * Remove database entries.
     * @param pids array of ids of entries to be removed
     * @return array of removed entries
     */
    public Packet[] remove(byte[] pids) throws EventsException;

    /**
     * Get packet information by id
     */
    public Packet get(long pid) throws EventsException;


    /**
     * Mark a packet with specified status
     * @param pid packet id
     * @param status status to be assigned to
     */
    public void mark(long pid, byte status) throws EventsException;

    /**
     * Mark a packet with specified status
     * @param packet to be marked
     * @param status status to be assigned to
     */
    public void mark(Packet packet, byte status) throws EventsException;

    public class Packet {
        public String payload = null;
        public long pid = -1;
        private byte status = 0;

        public Packet(String payload, byte status, long pid) {
            this.payload = payload;
            this.status = status;
            this.pid = pid;
        }

        public String toString() {
            StringBuffer s = new StringBuffer();

            s.append("pid[" + pid + "] ");
            s.append("status [" + status + "] ");
            s.append("payload [" + payload + "]");

            return s.toString();
        }
    }

    public class StoreOverflowException extends EventsException {
        
        public StoreOverflowException(String msg) {
            super(msg);
        }

        public StoreOverflowException(String msg, 
                                      Throwable cause) {
            super(msg, cause);
        }

        public String toString() {
            return super.toString();
        }

        public Throwable getCause() {
            return super.getCause();
        }
    }
}
