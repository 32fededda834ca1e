/*
 * Lists a local directory, or a single local file, as sorted file metadata. list first picks the
 * directory that results are relative to. It then either reads entries through java.io.File or,
 * when the ls scan is enabled and the host is UNIX, runs ls and feeds each output line to the
 * inherited Unix line parser. Both paths honour the inherited excludeHidden flag. The File path
 * also checks fullMetadata to decide whether to read permissions, size and timestamp.
 */
package ncsa.uri.parsers;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.common.util.SystemUtils;
import ncsa.uri.BaseUnixListParser;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriMetadata;

/**
 * Parses the local directory listing.
 * <p>
 */
public class LocalListParser extends BaseUnixListParser
{
    /**
     * Off by default, so the java.io.File scan is used unless setUseLocalUnixScan(true) is called.
     */
    private boolean useLocalUnixScan = false;

    public LocalListParser() {
    }

    /**
     * Return metadata for the resources in the specified directory.
     */
    public UriMetadata[] list(URI uriSrc) throws NCSAException 
    {
        // currentDir is a member variable that we need to update
        // so parsers can convert .../<name> to file:.../name
        currentDir = uriSrc;

        File f = new File(currentDir);
        // For a single file, the parent becomes both the current and the base directory, so the
        // file's metadata is relative to the folder it sits in.
        if(f.isFile()) {
            currentDir = f.getParentFile().toURI();
            basedir = currentDir;
        }

        // Use the ls based scan only if it was asked for and running on UNIX
        if(useLocalUnixScan && SystemUtils.isUNIX()) {
            return getUnixMetadata(f);
        }
        return getJavaMetadata(f);
    }

    public void setUseLocalUnixScan(boolean use) {
        useLocalUnixScan = use;
    }

    private FileMetadata[] getJavaMetadata(File f) {
        List files = new ArrayList();
        File[] flist = null;
        if (f.isFile()) {
            flist = new File[] {f};
        }
        else {
            // listFiles returns null when f is not a listable directory, including a path that
            // does not exist; that case gives an empty result instead of an error.
            flist = f.listFiles();
            if (flist == null) {
                flist = new File[0];
            }
        }
        // File ordering compares pathnames, so entries come out in name order within the
        // directory.
        Arrays.sort(flist);
        for(int i = 0; i < flist.length; i++) {
            // If hidden and we exclude hidden, don't add it to list
            if(flist[i].getName().startsWith(".") && excludeHidden) {
                // A single file whose name starts with a dot is dropped here too when hidden
                // entries are excluded, which leaves an empty array.
                continue; 
            }
            FileMetadata fmeta = new FileMetadata(flist[i].toURI());
            fmeta.setRelativeTo(basedir);
            // The type is the ls file-type character: d for directories and - for everything else.
            fmeta.setType(flist[i].isDirectory() ? "d" : "-");
            // Each of these lookups is a separate file-system query, made only when full metadata
            // is requested.
            if(fullMetadata) {
                fmeta.setUserCanRead(flist[i].canRead());
                fmeta.setUserCanWrite(flist[i].canWrite());
                fmeta.setSize(flist[i].length());
                fmeta.setTimestamp(flist[i].lastModified());
            }
            files.add(fmeta);
        }
        return (FileMetadata[])(files.toArray(new FileMetadata[0]));
    }

    private FileMetadata[] getUnixMetadata(File f) throws NCSAException {

        if(!f.exists())
            throw new NCSAException("local directory does not exist");

        final ArrayList lines = new ArrayList();
        // -a is added only when hidden entries are wanted.
        String[] cmd = (excludeHidden ? new String[] {"ls", "-l"} : new String[] {"ls", "-la"});
        File xf = f;
        try {                  
            // A directory is listed by running ls inside it with no path argument; a file is
            // listed by name from inside its parent.
            if(f.isFile()) {
                // pass the file name as a single argument, never as an option
                cmd = new String[] {cmd[0], cmd[1], "--", f.getName()};
                xf = f.getParentFile();
            }
            final Process p = Runtime.getRuntime().exec(cmd, null, xf);
            
            // Output lines are collected on a separate thread; a read error just ends collection
            // and keeps whatever was read so far.
            Thread std = new Thread() {
                public void run() {
                    BufferedReader br = new BufferedReader(
                        new InputStreamReader(p.getInputStream()));
                    String buf = null;
                    while(true) {
                        try {
                            buf = br.readLine();
                            if(buf != null)
                                lines.add(buf);
                            else
                                break;
                        }
                        catch(EOFException e) {
                            break;
                        }
                        catch(IOException e) {
                            break;
                        }
                    }
                }
            };
            std.start();
            
            // drain the error stream so the process cannot block on it
            Thread err = new Thread() {
                public void run() {
                    BufferedReader br = new BufferedReader(
                        new InputStreamReader(p.getErrorStream()));
                    try {
                        while(br.readLine() != null) {
                        }
                    }
                    catch(EOFException e) {
                    }
                    catch(IOException e) {
                    }
                }
            };
            err.start();
            // Both readers are joined before the streams are closed and the process destroyed, so
            // lines is complete and no longer being written when it is sorted.
            SystemUtils.join(std);
            SystemUtils.join(err);
            p.getOutputStream().close();
            p.getInputStream().close();
            p.getErrorStream().close();
            p.destroy();
        }
        catch(IOException e) {
            throw new NCSAException("could not list local directory: " + e.getMessage(), e);
        }
        List files = new ArrayList();
        
        // Sorting replaces the ls order, and lines the parser returns null for are left out.
        List sorted = ListUtils.sort(lines, null);
        for(int i = 0; i < sorted.size(); i++) {
            FileMetadata fmeta = parseUnixLine((String)sorted.get(i));
            if(fmeta != null) {
                files.add(fmeta);
            }
        }
        return (FileMetadata[])(files.toArray(new FileMetadata[0]));
    }
}
