/*
 * Lists a directory on a Unitree archive server through the inherited GridFTP client and parses
 * that server's own long-listing format. list changes into the target directory, runs a single
 * LIST with no pattern or options into memory, and passes the text to the inherited parseReply.
 * parseReply calls the parseUnixLine override here for each line. That override finds the date
 * columns by scanning for the first non-numeric token, then fills in owner, group, disk state,
 * family, size and date on a UnitreeMetadata.
 */
package ncsa.uri.parsers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.StringTokenizer;

import ncsa.common.NCSAException;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UnitreeMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.globus.ftp.DataSink;
import org.globus.ftp.DataSinkStream;
import org.globus.ftp.exception.ClientException;
import org.globus.ftp.exception.ServerException;

public class UnitreeListParser extends GridFTPListParser
{

    public UnitreeListParser() {
    }

    /**
     * Return metadata for the resources in the specified directory.
     */
    public UriMetadata[] list(URI uri) throws NCSAException 
    {
        Exception exception = null;
        currentDir = uri;

        // The client is left in the target directory after the listing.
        GridFTPUtils.changeDir(PathUtils.getNormalizedPath(uri), client);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataSink sink = new DataSinkStream(baos);
        try {
            client.setLocalPassive();
            client.setActive(); 
            client.list("", "", sink);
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
            throw new NCSAException("list", exception);
        }
        try { sink.close(); }
        catch(IOException e) {}
        return parseReply(baos.toString());
    }

    protected FileMetadata parseUnixLine(String line)
        throws NCSAException
    {
        l.debug("UNIX LINE: " + line);
        if(line == null) return null;
        // Header lines and missing-path lines are skipped, but a line with fewer than ten tokens
        // is an error rather than a skip.
        if(line.startsWith("total")) return null;
        if(line.indexOf("o such file or directory") >= 0) return null;
        StringTokenizer st = new StringTokenizer(line);
        int ntok = st.countTokens();
        if(ntok < 10) {
            throw new NCSAException("invalid list line: " + line);
        }
        String[] tok = new String[ntok];
        for(int i = 0; i < ntok; i++) {
            tok[i] = (String)st.nextToken();
        }
        int idx = 0;
        int shift = 0;
        boolean noOwner = false;
        // Tokens 6 to 8 are tried as numbers, and the first one that fails to parse sets idx.
        for(int i = 6; i < 9; i++) {
            try {
                new Long(tok[i]);
            }
            catch(NumberFormatException e) {
                idx = i;
                break;
            }
        }
        // idx is the first non-numeric token from index 6 on.  If the token
        // after it is short, it is taken as the day; otherwise the fields
        // are laid out without the owner column.
        if(tok[idx+1].length() <= 2) {
            // Example: with tok[6] numeric, tok[7] not numeric and tok[8] two characters long, idx
            // is 7, shift is 7 % 6 = 1 and the name starts at tok[10]; if tok[6] is already
            // non-numeric, idx is 6, shift is 0 and the name starts at tok[9].
            shift = idx % 6; // two digit day
            idx += 3;
        }
        else {
            // Here a long token follows idx; with idx 7, shift is 0, the name starts at tok[9],
            // and the first two date tokens are passed to parseDate in swapped order.
            shift = idx % 7;
            idx += 2;
            noOwner = true;
        }
        // The name is every token from idx to the end, joined by single spaces, so runs of spaces
        // or tabs inside a name collapse to one space.
        StringBuffer sb = new StringBuffer(tok[idx]);
        for(int i = idx + 1; i < ntok; i++) {
            sb.append(" ");
            sb.append(tok[i]);
        }
        // ".." is always dropped, and "." only when includeCurrdir is false.
        if((!includeCurrdir && sb.toString().equals("."))
            || (sb.toString().equals("..")))
        {
            return null;
        }
        UnitreeMetadata meta = new UnitreeMetadata(
            PathUtils.concatenate(currentDir, sb.toString()));
        meta.setRelativeTo(basedir);

        meta.parseACL(tok[0], fullMetadata);
        if(fullMetadata) {
            meta.setNumLinks(Integer.parseInt(tok[1]));
            // A shift of 0 means there is no owner column, so the owner name stays unset and the
            // group is read from tok[2].
            if(shift > 0)
                meta.setOwnerName(tok[2]);
            meta.setGroupName(tok[2+shift]);
            // DK in this column, in any letter case, marks the entry as on disk.
            meta.setOnDisk(tok[3+shift].equalsIgnoreCase("DK"));
            meta.setFamily(tok[4+shift]);
            meta.setSize(Long.parseLong(tok[5+shift]));
            if(noOwner)
                meta.parseDate(tok[7+shift], tok[6+shift], tok[8+shift]);
            else
                meta.parseDate(tok[6+shift], tok[7+shift], tok[8+shift]);
        }
        return meta;
    }
}
