/*
 * Lists a path on a remote host over an SSH session by running ls and parsing its output. list
 * checks whether the path is a directory and builds one shell command with quoted paths. It runs
 * that command with separate output and error pipes and rejects any error text before parseReply
 * turns the output into metadata. setSession must be called first, and the inherited currentDir
 * and basedir fields are set here for the line parser.
 */
package ncsa.uri.parsers;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.data.NCSAOutputPipe;
import ncsa.common.data.SSHSession;
import ncsa.common.util.ListUtils;
import ncsa.common.util.SshUtils;
import ncsa.uri.BaseUnixListParser;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.util.PathUtils;

public class SshListParser extends BaseUnixListParser
{

    protected SSHSession session = null;

    public SshListParser() {
    }

    public void setSession(SSHSession session) {
        this.session = session;
    }

    /**
     * Return metadata for the resources in the specified directory.
     */
    public UriMetadata[] list(URI uri) throws NCSAException
    {
        currentDir = uri;
        String cmd = excludeHidden ? "ls -l " : "ls -la ";
        String path = PathUtils.getNormalizedPath(uri);
        // For a file, the command changes into the parent and lists the name there, and currentDir
        // and basedir both become the parent; with parent path P and name N the command is cd
        // 'P';ls -l -- 'N'.
        if(!SshUtils.isDirectory(path, session)) {
            currentDir = PathUtils.getParent(uri);
            basedir = currentDir;
            String parent = PathUtils.getNormalizedPath(currentDir);
            cmd = "cd " + shellQuote(parent) + ";" + cmd + "-- "
                + shellQuote(PathUtils.getName(uri));
        } else {
            currentDir = uri;
            // The -- ends ls option parsing, so a path that starts with a dash is still read as a
            // name.
            cmd += "-- " + shellQuote(path);
        }
        NCSAOutputPipe output = new NCSAOutputPipe();
        NCSAOutputPipe error = new NCSAOutputPipe();
        SshUtils.exec(session, cmd, output, error);
        String errReply = error.readReply();
        // Any text at all on the error stream fails the whole listing, even if output was also
        // produced.
        if(errReply != null && errReply.length() > 0) {
            throw new NCSAException("list " + uri + "; " + errReply);
        }
        return parseReply(output.readReply());
    }

    /**
     * Quote a value so the remote shell passes it as a single word.
     */
    private static String shellQuote(String s) {
        // Example: ab'c becomes 'ab'\''c', where the quote closes, an escaped quote is emitted and
        // quoting resumes.
        StringBuffer sb = new StringBuffer("'");
        for(int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if(c == '\'') {
                sb.append("'\\''");
            } else {
                sb.append(c);
            }
        }
        sb.append("'");
        return sb.toString();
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
        // Non-blank lines are sorted before parsing, and entries for which the line parser returns
        // null are skipped.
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
