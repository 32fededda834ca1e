package ncsa.uri.parsers;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import ncsa.common.NCSAException;
import ncsa.uri.ListParser;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.PatternSet;

public class ClasspathParser implements ListParser 
{
    private String[] includes = null;
    private String[] excludes = null;

    public ClasspathParser(String[] includes, String[] excludes)
    {
        this.includes = includes;
        this.excludes = excludes;
    }

    public UriMetadata[] list(URI srcUri) throws NCSAException 
    {
        // If host is not specified, get the ENTIRE classpath, including jvm 
        // classpath.
        // Else, we look up the property with a name that matches host
        String host = srcUri.getHost();
        String classpath = null;
        if(host == null || host.equals("") || host.startsWith("localhost")) {
            classpath = System.getProperty("java.class.path");
        }
        else {
            classpath = System.getProperty(host);
        }
        return list(classpath);
    }

    public UriMetadata[] list(String classpath) throws NCSAException
    {
        if(classpath == null) {
            throw new NCSAException(this + ": classpath was null!");
        }
        List metas = new ArrayList();
        URI uri = null;

        StringTokenizer st = new StringTokenizer(classpath, 
            System.getProperty("path.separator"), false);
        File f = null;
        String token = null;
        while(st.hasMoreTokens()) {
            token = st.nextToken();
            f = new File(token);
            if(!token.endsWith(".jar")) {
                // If directory, we must use the include and exclude list
                // to make sure this uri really should match.
                if(f.isDirectory()) {
                    UriPattern pattern = new UriPattern(f.toURI());
                    pattern.normalize(false);
                    FileSet fs = pattern.toFileSet();
                    // we turn the includes and excludes into a form that
                    // Ant's DirectoryScanner can understand.
                    if(includes == null) {
                        fs.setIncludes("**");
                    } else {
                        for(int i = 0; i < includes.length; i++) {
                            PatternSet.NameEntry ne = fs.createInclude();
                            ne.setName(includes[i]);
                        }
                    }
                    if(excludes != null) {
                        for(int i = 0; i < excludes.length; i++) {
                            PatternSet.NameEntry ne = fs.createExclude();
                            ne.setName(excludes[i]);
                        }
                    }
                    // use the DirectoryScanner to turn the includes and 
                    // excludes into lists of files that actually match,
                    // relative to this directory.  Create UriMetadata objects
                    // for each item.
                    DirectoryScanner scan = fs.getDirectoryScanner(new Project());
                    String[] files = scan.getIncludedFiles();
                    URI child = null;
                    for(int i = 0; i < files.length; i++) {
                        child = new File(f, files[i]).toURI();;
                        ResourceMetadata meta = new ResourceMetadata(child);
                        meta.setRelativeTo(f.toURI());
                        metas.add(meta);
                    }
                    String[] dirs = scan.getIncludedDirectories();
                    for(int i = 0; i < dirs.length; i++) {
                        child = new File(f, dirs[i]).toURI();
                        ResourceMetadata meta = new ResourceMetadata(child);
                        meta.setRelativeTo(f.toURI());
                        metas.add(meta);
                    }
                }
                // If not a directory, the entry is added as it is.
                else {
                    uri = f.toURI();
                    ResourceMetadata meta = new ResourceMetadata(uri);
                    meta.setRelativeTo(uri);
                    metas.add(meta);
                }
            } else {
                uri = UriUtils.getUri("jar", null, -1, f.toURI().getPath());
                metas.add(new ResourceMetadata(uri));
            }
        }
        return (ResourceMetadata[])(metas.toArray(new ResourceMetadata[0]));
    }

}
