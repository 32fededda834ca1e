/*
 * Records, for each pattern with a non-root base path, whether this class's class loader finds at
 * least one resource with that name, for example in a jar or a classpath directory.
 */
package ncsa.uri.handlers.exists.resource;

import java.io.IOException;
import java.util.Enumeration;
import java.util.List;

import ncsa.uri.BaseExistsHandler;
import ncsa.uri.types.UriPattern;

/**
 * Checks to see if a file exists in a jar file or on the classpath
 */
public class ResourceExistsHandler extends BaseExistsHandler
{
    public void checkForExistence()
    {
        List uriList = group.getPatternMap().getPatterns();
        if (uriList == null)
        {
            return;
        }
        UriPattern[] uris =
                (UriPattern[]) uriList.toArray(new UriPattern[0]);
        ClassLoader loader = this.getClass().getClassLoader();

        for (int i = 0; i < uris.length; i++)
        {
            String path = uris[i].getBaseUri().getPath();
            Enumeration e = null;
            if (!path.equals("/"))
            {
                if (path.startsWith("/"))
                {
                    // ClassLoader resource names take no leading slash, so /conf/app.xml is looked
                    // up as conf/app.xml.
                    path = path.substring(1);
                }
                try
                {
                    e = loader.getResources(path);
                }
                catch (IOException e1)
                {
                    // An I/O failure during the search leaves the pattern without a map entry
                    // rather than recording false.
                    continue;
                }

                Boolean b = new Boolean(e != null && e.hasMoreElements());
                map.put(uris[i].getBaseUri(), b);
            }
        }
    }
}
