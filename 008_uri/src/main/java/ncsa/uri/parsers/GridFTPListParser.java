/*
 * Lists a directory or a single file on a GridFTP server and turns the text reply into file
 * metadata. list saves the client's working directory and changes into the target directory, or
 * into the parent when the path is a file. It then runs one LIST per name pattern into an
 * in-memory sink, changes back and hands the joined text to parseReply. parseReply splits the text
 * into non-blank lines, sorts them and runs each through the inherited parseUnixLine. setClient
 * must be called before list, and the client's working directory is shared state that list changes
 * and then restores.
 */
package ncsa.uri.parsers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.uri.BaseUnixListParser;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.globus.ftp.DataSink;
import org.globus.ftp.DataSinkStream;
import org.globus.ftp.GridFTPClient;
import org.globus.ftp.exception.ClientException;
import org.globus.ftp.exception.ServerException;

public class GridFTPListParser extends BaseUnixListParser
{

    /**
     * Connection supplied by the caller; list moves its working directory and moves it back after
     * the listing loop.
     */
    protected GridFTPClient client = null;

    public GridFTPListParser() {
    }

    public void setClient(GridFTPClient client) {
        this.client = client;
    }

    /**
     * Return metadata for the resources in the specified directory.
     */
    public UriMetadata[] list(URI uri) throws NCSAException 
    {
        Exception exception = null;
        List items = new ArrayList();
        StringBuffer sb = new StringBuffer();
        // Set before any parsing so the inherited line parser can resolve listed names against
        // this directory.
        currentDir = uri;
        String path = PathUtils.getNormalizedPath(uri);
        String tmp = null;
        try {
            // Remembered so the original directory can be restored later; if it cannot be read,
            // list fails before changing directory.
            tmp = client.getCurrentDir();
        }
        catch(ServerException e) {
            exception = e;
        }
        catch(IOException e) {
            exception = e;
        }

        if(exception != null) {
            exception = new NCSAException(
                "could not get remote files on " + client
                + " in directory " + uri + ": "
                + exception.toString(), exception);
            throw new NCSAException("list", exception);
        }

        // For a plain file the only pattern is its own name, and the listing runs from its parent
        // directory.
        if(!GridFTPUtils.isDirectory(path, client)) {
            String pp = PathUtils.getNormalizedPath(PathUtils.getParent(uri));
            items.add(PathUtils.getName(uri));
            GridFTPUtils.changeDir(pp, client);
        } else {
            // make sure we put current directory in list
            if(!excludeHidden)
                items.add(".*");
            items.add("*");
            GridFTPUtils.changeDir(path, client); 
        }
        // One LIST per pattern: when hidden entries are included the directory is listed with ".*"
        // and then "*", and both replies are appended to the same buffer.
        for(int i = 0; i < items.size(); i++) { 
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataSink sink = new DataSinkStream(baos);
            try {
                // The data channel is set up again before every LIST, with this side listening and
                // the server connecting to it.
                client.setLocalPassive();
                client.setActive(); 
                client.list((String)items.get(i), "-d", sink);
            }
            catch(ClientException e) {
                exception = e;
            }
            catch(ServerException e) {
                exception = e;
            }
            catch(IOException e) {
                exception = e;
            }

            if(exception != null) {
                exception = new NCSAException(
                    "could not get remote files on " + client 
                    + " in directory " + uri + ": "
                    + exception.toString(), exception);
                // Best-effort return to the saved directory; a failure there is swallowed so the
                // caller sees the listing error instead.
                try { GridFTPUtils.changeDir(tmp, client); }
                catch(NCSAException e) {}
                throw new NCSAException("list", exception);
            }
            sb.append(baos.toString());
            try { sink.close(); }
            catch(IOException e) {}
        }
        GridFTPUtils.changeDir(tmp, client); 
        return parseReply(sb.toString());
    }

    protected FileMetadata[] parseReply(String result)
        throws NCSAException
    {
        String line = null;
        List dirs = new ArrayList();
        List files = new ArrayList();
        BufferedReader br = new BufferedReader(new StringReader(result));
        while(true) {
            try {
                line = br.readLine();
            }
            catch(EOFException e) {
                break;
            }
            catch(IOException e) {
                throw new NCSAException("readLine", e);
            }
            if(line == null) break;
            if(line.equals("")) {
                continue;
            }
            dirs.add(line);
        }
        // Raw lines are sorted before parsing, so metadata comes back in sorted line order rather
        // than server order; lines for which parseUnixLine returns null are dropped.
        List sorted = ListUtils.sort(dirs, null);
        for(ListIterator i = sorted.listIterator(); i.hasNext(); ) {
            FileMetadata meta = parseUnixLine((String)i.next());
            if(meta != null) {
                files.add(meta);
            }
        }
        return (FileMetadata[])(files.toArray(new FileMetadata[0]));
    }
}
