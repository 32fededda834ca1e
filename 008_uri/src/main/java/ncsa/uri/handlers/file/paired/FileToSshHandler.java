/*
 * Uploads local files to a remote host over an SSH exec channel by speaking the scp sink protocol,
 * opening one channel per file. copy and move delegate to the inherited doOperation with distinct
 * operation codes. The per-file copy(URI, URI) and checkStatus both rely on the session that
 * initializeHandler opens on the target endpoint, unless one was injected with setSSHSession.
 * After a move, handleMove deletes the local sources, or only the staging directory when the group
 * carries a temporary-source tag. close releases the session.
 */
package ncsa.uri.handlers.file.paired;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.uri.MoveHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.handlers.file.simple.SimpleLocalFileOpHandler;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;

/**
 * Upload files from local filesystem to remote host via scp.
 */
public class FileToSshHandler extends PairedFileOpHandler implements MoveHandler {

    /** Uses JSch library to handle ssh comms. */
    private SSHSession session = null;

    /**
     * Set the SSH session instance.
     * @param session the session.
     */
    public void setSSHSession(SSHSession session) {
        this.session = session;
    }

    /**
     * Copy from local file system to ssh endpoint.
     * @throws NCSAException for transfer problems
     */
    public void copy() throws NCSAException {
        doOperation(10250);
    }

    /**
     * Move from local file system to ssh endpoint.
     * @throws NCSAException for transfer problems
     */
    public void move() throws NCSAException {
        doOperation(10251);
    }

    /** Close any SSH sessions. */
    public void close() {
        // close may be called when no session was ever opened; a null session is skipped.
        if (session != null) {
            session.close();
        }
    }

    /**
     * Check remote status of the given URI.
     * @param uri the URI target
     * @param check true if check should be performed
     * @return boolean[] set of {exists, dir} for URI
     * @throws NCSAException for status check problems
     */
    public boolean[] checkStatus(URI uri, boolean check) throws NCSAException {
        // With check false the parent's answer is used and the remote host is not contacted.
        if (!check) {
            return super.checkStatus(uri, check);
        }
        boolean[] status = new boolean[2];
        // Both flags come from separate remote queries on the same normalized path: status[0] is
        // existence and status[1] is directory.
        String path = PathUtils.getNormalizedPath(uri);
        status[0] = SshUtils.exists(path, session);
        status[1] = SshUtils.isDirectory(path, session);
        return status;
    }

    /**
     * Get the client handling list commands.
     * @return the list client instance
     */
    public Object getListClient() {
        return null;
    }

    /** Initialize the handler and open a session to the target if none is set. */
    protected void initializeHandler() throws NCSAException {
        super.initializeHandler();
        // An injected session is kept; only when none was set is a new one opened to the target
        // endpoint.
        if (session == null) {
            session = new SSHSession(group.getTargetEndpoint());
        }
    }

    /**
     * Copy a single file. Returns number of bytes transferred for success.
     * @param from file source
     * @param to file destination
     * @return long number of bytes transferred
     * @throws NCSAException from the transfer client
     */
    protected long copy(URI from, URI to) throws NCSAException {
        JSchException jsx = null;
        IOException iox = null;
        Channel channel = null;
        StringBuffer sb = new StringBuffer(0);
        File src = new File(from);
        long bytes = 0;
        int retries = 0;

        // scp -t runs the remote scp in sink mode, writing to the target path, while this side
        // plays the scp source over the channel's streams.
        String command = "scp -t " + SshUtils.quote(PathUtils.getNormalizedPath(to));
        OutputStream out = null;
        InputStream in = null;
        try {
            // Connection is attempted up to three times. Failures with retries at 0 and 1 sleep
            // one second and loop; the third failure is rethrown to the outer catch, which wraps
            // it in an NCSAException after the channel is disconnected.
            while(true) {
                try {
                    channel = session.getExecChannel();
                    ((ChannelExec) channel).setCommand(command);
                    // Seed target with scp -t command
                    out = channel.getOutputStream();
                    in = channel.getInputStream();
                    channel.connect();
                    break;
                } catch (JSchException ex) {
                    if (retries++ < 2) {
                        try {
                            // An interrupt during the pause is ignored and the next attempt
                            // proceeds.
                            Thread.sleep(1000);
                        } catch (InterruptedException ix) {
                        }
                    } else {
                        throw(ex);
                    }
                }
            }

            // The remote scp answers with an acknowledgement before data is accepted; only a
            // non-zero code that comes with message text in sb aborts the transfer.
            int c = SshUtils.checkAck(in, sb);
            if (c != 0 && sb.length() > 0) {
                throw new NCSAException("scpTo " + from + ", " + to + ": " + sb.toString());
            }
            // This is the scp file header with mode 0644, byte length and bare file name, e.g.
            // C0644 1024 report.txt for a 1024-byte file. The remote name comes from the local
            // file, and the directory comes from the -t argument.
            command = "C0644 " + src.length() + " " + src.getName() + NCSAConstants.LINE_SEP;
            out.write(command.getBytes());
            out.flush();
            c = SshUtils.checkAck(in, sb);
            if (c != 0 && sb.length() > 0) {
                throw new NCSAException("scpTo " + from + ", " + to + ": " + sb.toString());
            }

            FileInputStream fis = new FileInputStream(src);
            try {
                // The inherited byteStreamTransfer writes the file body into the channel, and its
                // return value becomes this method's result.
                bytes = byteStreamTransfer(from, to, fis, out, src.length());
            } finally {
                fis.close();
            }

            // A single zero byte ends the file in the scp protocol, and the final acknowledgement
            // confirms that the remote side accepted it.
            out.write(new byte[]{0}, 0, 1);
            out.flush();
            c = SshUtils.checkAck(in, sb);
            if (c != 0 && sb.length() > 0) {
                throw new NCSAException("scpTo " + from + ", " + to + ": " + sb.toString());
            }
        } catch (JSchException jschx) {
            // Exceptions are held so the finally block can disconnect the channel before they are
            // rethrown as NCSAException with the original as cause.
            jsx = jschx;
        } catch (IOException iox2) {
            iox = iox2;
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }

        if (jsx != null) {
            throw new NCSAException("copy " + from + " to " + to, jsx);
        }
        if (iox != null) {
            throw new NCSAException("copy " + from + " to " + to, iox);
        }
        return bytes;
    }

    /**
     * Invoked by move after successful upload to delete source files.
     * @throws NCSAException for deletion problems
     */
    protected void handleMove() throws NCSAException {
        // The local handler reuses this handler's configuration and listener delegate, so deletion
        // events reach the same listeners.
        URI uri = group.getSourceEndpoint();
        SimpleLocalFileOpHandler localHandler = new SimpleLocalFileOpHandler();
        localHandler.setEndpoint(uri);
        localHandler.setConfiguration(config);
        localHandler.setListenerDelegate(fld);
        // Check group's tmp source tag. If set, delete that instead.
        URI delTmp = group.getDelTempSrc();
        // A temporary-source tag, set by LocalIntermediateHandler on its second stage, narrows
        // deletion to that staging directory through a one-target group on the source endpoint.
        // Otherwise the whole group is deleted on the local side.
        if (delTmp != null) {
            FileOpGroup sourceGroup = new FileOpGroup(uri);
            sourceGroup.addTarget(new UriPattern(delTmp));
            localHandler.setGroup(sourceGroup);
        } else {
            localHandler.setGroup(group);
        }
        localHandler.delete();
    }
}
