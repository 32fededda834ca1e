/*
 * Remote interface passing events as XML strings: requestEvents returns an XML reply, while
 * handleBatch returns nothing.
 */
package ncsa.notification.clients.xevents;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Channel extends Remote {
    public String requestEvents(String xml)
                                throws RemoteException;

    public void handleBatch(String xml) throws RemoteException;

}
