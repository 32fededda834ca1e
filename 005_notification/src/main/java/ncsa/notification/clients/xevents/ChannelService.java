/*
 * JAX-RPC service that gives Channel stubs bound either to its own channel address or to a URL the
 * caller passes in.
 */
package ncsa.notification.clients.xevents;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ChannelService extends Service {
    public String getChannelAddress();

    public Channel getChannel() throws ServiceException;

    public Channel getChannel(URL portAddress) throws ServiceException;
}
