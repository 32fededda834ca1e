/*
 * Records, for each pattern with a non-root path, whether a ClasspathScanner finds at least one
 * matching file. Each original pattern is turned into a fresh classpath pattern on the same host,
 * with the original path as its single include.
 */
package ncsa.uri.handlers.exists.resource;

import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.BaseExistsHandler;
import ncsa.uri.scanners.ClasspathScanner;
import ncsa.uri.types.UriPattern;

public class ClasspathExistsHandler extends BaseExistsHandler
{
    public void checkForExistence()
    {
        List patterns = group.getPatternMap().getPatterns();
        if (patterns == null)
        {
            return;
        }
        UriPattern[] patternArray =
                (UriPattern[]) patterns.toArray(new UriPattern[0]);

        UriPattern pattern = null;
        for (int i = 0; i < patternArray.length; i++)
        {
            // A scanning failure skips that pattern and leaves it without a map entry.
            try
            {
                pattern = new UriPattern();
                // Port -1 and null are passed for the new base URI; only the host comes from the
                // original pattern.
                pattern.setBaseUri("classpath",
                        patternArray[i].getHost(), -1, null);
                String path = patternArray[i].getBaseUri().getPath();
                // A path of exactly "/" is skipped and gets no map entry.
                if (!path.equals("/"))
                {
                    if (path.startsWith("/"))
                    {
                        // The leading slash is dropped, so /conf/app.xml becomes the include
                        // conf/app.xml.
                        path = path.substring(1);
                    }
                    pattern.addInclude(path);
                    ClasspathScanner scanner =
                            new ClasspathScanner(pattern);
                    scanner.fullScan();
                    Boolean b = new Boolean(
                            scanner.getIncludedFiles().length > 0);
                    map.put(patternArray[i].getBaseUri(), b);
                }
            }
            catch (NCSAException e)
            {
                // patterns that cannot be scanned are skipped
            }
        }
    }
}
