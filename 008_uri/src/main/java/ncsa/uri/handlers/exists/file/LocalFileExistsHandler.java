/*
 * Records in the inherited map, for each pattern in the group, whether its base URI names an
 * existing local file or directory.
 */
package ncsa.uri.handlers.exists.file;

import java.io.File;
import java.net.URI;
import java.util.List;

import ncsa.uri.BaseExistsHandler;
import ncsa.uri.types.UriPattern;

public class LocalFileExistsHandler extends BaseExistsHandler
{
    public void checkForExistence()
    {
        // check each base uri on the local file system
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
                // File(URI) accepts only absolute, hierarchical file URIs without authority, query
                // or fragment; other base URIs make it throw IllegalArgumentException.
                map.put(baseUri, new Boolean(new File(baseUri).exists()));
            }
        }
    }
}
