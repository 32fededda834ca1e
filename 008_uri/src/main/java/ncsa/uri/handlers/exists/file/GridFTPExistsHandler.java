/*
 * Records, for every pattern in the inherited group, whether its base URI exists on the group's
 * target host, checked over a GridFTP client. checkForExistence first runs init, which builds a
 * client from the target endpoint only when none was supplied through setClient. It then stores
 * one Boolean per base URI in the inherited map. close hands the held client to GridFTPUtils for
 * closing.
 */
package ncsa.uri.handlers.exists.file;

import java.net.URI;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.BaseExistsHandler;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.apache.log4j.Logger;
import org.globus.ftp.GridFTPClient;

/**
 * Uses a gridftp client to check the existence of all base uris of the
 * group's patterns.
 */
public class GridFTPExistsHandler extends BaseExistsHandler
{
    /**
     * Either injected through setClient or created lazily by init; init leaves an existing client
     * untouched.
     */
    private GridFTPClient client = null;

    public void setClient(GridFTPClient client)
    {
        this.client = client;
    }

    public GridFTPClient getClient()
    {
        return client;
    }

    public void close()
    {
        try
        {
            GridFTPUtils.closeClient(client);
        }
        catch (NCSAException e)
        {
            Logger logger = Logger.getLogger(getClass());
            // Closing failures are only logged, so close never throws NCSAException.
            logger.error("could not close client", e);
        }
    }

    public void checkForExistence()
    {
        // first initialize the client. If we cannot do that we need to quit.
        try
        {
            init();
        }
        catch (NCSAException e)
        {
            Logger logger = Logger.getLogger(getClass());
            logger.error("could not initialize client", e);
            // Without a client no lookups are possible, so this call adds no entries to the map.
            return;
        }

        // we have the client, so check each base uri on the host
        List patterns = group.getPatternMap().getPatterns();
        // A null pattern list means nothing to check, and the map stays unchanged.
        if (patterns == null)
        {
            return;
        }
        UriPattern[] patternArray =
                (UriPattern[]) patterns.toArray(new UriPattern[0]);
        if (patternArray != null)
        {
            for (int i = 0; i < patternArray.length; i++)
            {
                URI baseUri = patternArray[i].getBaseUri();
                String normalizedPath = PathUtils.getNormalizedPath(baseUri);
                // The path is normalized before lookup; a base URI that appears twice keeps the
                // result from its last pattern.
                map.put(baseUri, new Boolean(
                        GridFTPUtils.exists(normalizedPath, client)));
            }
        }
    }

    protected void init() throws NCSAException
    {
        if (client == null)
        {
            GridFTPDelegate delegate = new GridFTPDelegate();
            // The delegate targets the group's endpoint host and port; the optional inherited
            // config may then set more of its properties before the client is created.
            delegate.setTargetScheme("gridftp");
            delegate.setTargetHost(
                    group.getTargetEndpoint().getHost());
            delegate.setTargetPort(
                    group.getTargetEndpoint().getPort());
            if (config != null) {
                config.configureObject(delegate);
            }
            client = GridFTPUtils.getInitializedClient(delegate, false);
        }
    }
}
