/*
 * Records, for every pattern in the inherited group, whether its base URI exists on the group's
 * target host, checked through an SSH session. checkForExistence calls init first, which creates a
 * session on the target endpoint only when none was supplied through setSession. It then stores
 * one Boolean per base URI in the inherited map. close closes the held session if there is one.
 */
package ncsa.uri.handlers.exists.file;

import java.net.URI;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.uri.BaseExistsHandler;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;

import org.apache.log4j.Logger;

/**
 * Uses an ssh session to check the existence of all base uris of the
 * group's patterns.
 */
public class SshFileExistsHandler extends BaseExistsHandler
{
    /**
     * Shared by every lookup in one checkForExistence call; null until it is set or created by
     * init.
     */
    private SSHSession session = null;

    public void setSession(SSHSession session)
    {
        this.session = session;
    }

    public SSHSession getSession()
    {
        return session;
    }

    public void close()
    {
        if (session != null)
        {
            // The field keeps its reference after closing, so a later init will not create a new
            // session.
            session.close();
        }
    }

    public void checkForExistence()
    {
        // first initialize the session. If we cannot do that we need to quit.
        try
        {
            init();
        }
        catch (NCSAException e)
        {
            Logger logger = Logger.getLogger(getClass());
            logger.error("could not initialize session", e);
            // If the session cannot be created, this call adds no entry for any base URI.
            return;
        }

        // we have the session, so check each base uri on the host
        List patterns = group.getPatternMap().getPatterns();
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
                // The lookup uses the normalized form of the base URI's path, but the map is keyed
                // by the original URI.
                String normalizedPath = PathUtils.getNormalizedPath(baseUri);
                try
                {
                    map.put(baseUri,
                            new Boolean(SshUtils.exists(normalizedPath, session)));
                }
                catch (NCSAException e)
                {
                    // A failed lookup is logged and recorded as false, so one bad path does not
                    // stop the remaining patterns.
                    Logger logger = Logger.getLogger(getClass());
                    logger.error("could not check existence of " + baseUri, e);
                    map.put(baseUri, new Boolean(false));
                }
            }
        }
    }

    protected void init() throws NCSAException
    {
        if (session == null)
        {
            session = new SSHSession(group.getTargetEndpoint());
        }
    }
}
