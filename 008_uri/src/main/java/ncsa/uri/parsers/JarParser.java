/*
 * Expands a jar file into one metadata entry per archive entry, or wraps any other path as a
 * single file URI.
 */
package ncsa.uri.parsers;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import ncsa.common.NCSAException;
import ncsa.uri.ListParser;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.util.UriUtils;

public class JarParser implements ListParser
{

    public JarParser() {
    }

    public UriMetadata[] list(URI srcUri) throws NCSAException 
    {
        if(srcUri == null) {
            throw new NCSAException(this + ": path was null!");
        }
        List metas = new ArrayList();
        URI uri = null;
        JarFile jarfile = null;
        String path = srcUri.getPath();
        if(path.endsWith(".jar")) {
            try {
                // The JarFile stays open here, because it is attached to every entry's metadata as
                // its container.
                jarfile = new JarFile(srcUri.getPath());
            }
            catch(IOException e) {
                throw new NCSAException("list " + srcUri, e);
            }
            JarEntry jarEntry = null;
            for(Enumeration e = jarfile.entries(); e.hasMoreElements(); ) {
                jarEntry = (JarEntry)e.nextElement();
                // Entry names become absolute paths under the jarfile scheme; for example, entry
                // a/B.class gives the path /a/B.class.
                uri = UriUtils.getUri("jarfile", null, -1, 
                                            "/" + jarEntry.getName());
                ResourceMetadata meta = new ResourceMetadata(uri);
                meta.setContainer(jarfile);
                meta.setEntry(jarEntry);
                metas.add(meta);
            }
        } else { 
            // Paths without the .jar suffix are never opened; the result is one file-scheme entry
            // for the same path.
            uri = UriUtils.getUri("file", null, -1, path);
            metas.add(new ResourceMetadata(uri));
        }
        return (ResourceMetadata[])(metas.toArray(new ResourceMetadata[0]));
    }
}
