/*
 * Downloads files from an SSH host to local paths by acting as the receiving side of the scp
 * protocol over an exec channel. copy and move hand state codes 10250 and 10251 to the inherited
 * doOperation. This class supplies the per-pair copy, the source-side status checks over SSH and
 * handleMove, which deletes remote sources through a SimpleSshFileOpHandler that shares the
 * session. Target-side status is answered by the inherited checkStatus, since the target is local.
 */
package ncsa.uri.handlers.file.paired;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.uri.MoveHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.handlers.file.simple.SimpleSshFileOpHandler;
import ncsa.uri.util.PathUtils;

public class SshToFileHandler extends PairedFileOpHandler implements MoveHandler {

	/**
	 * Supplies the exec channels and source status lookups. Created from the source endpoint in
	 * initializeHandler when none was injected, and closed by close.
	 */
	private SSHSession session = null;

	/**
	 * Sets the <code>SSHSession</code> which should be used by this 
	 * operation.
	 * 
	 * @param session
	 *            the SSH session
	 */
	public void setSession(SSHSession session) {
		this.session = session;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ncsa.uri.PairedFileOpHandler#copy()
	 */
	public void copy() throws NCSAException {
		doOperation(10250);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ncsa.uri.PairedFileOpHandler#move()
	 */
	public void move() throws NCSAException {
		doOperation(10251);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see FileOpHandler#close() This implementation closes the
	 *      client
	 */
	public void close() {
		if (session != null) {
			session.close();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see FileOpHandler#checkStatus(java.net.URI, boolean)
	 *      This implementation checks if the uri exists
	 */
	public boolean[] checkStatus(URI uri, boolean onTarget)
			throws NCSAException {
		boolean[] status = null;

		// Only the remote source is queried over SSH; the local target uses the inherited check.
		if (onTarget) {
			status = super.checkStatus(uri, onTarget);
		} else {
			status = new boolean[2];

			String path = PathUtils.getNormalizedPath(uri);
			status[0] = SshUtils.exists(path, session);
			status[1] = SshUtils.isDirectory(path, session);
		}

		return status;
	}

	public Object getListClient() {
		return session;
	}

	/*
	 * (non-Javadoc)
	 * @see ncsa.uri.PairedFileOpHandler#initializeHandler()
	 */
	protected void initializeHandler() throws NCSAException {
		super.initializeHandler();
		if (session==null) {
			session = new SSHSession(group.getSourceEndpoint());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see ncsa.uri.PairedFileOpHandler#copy(java.net.URI, java.net.URI)
	 * fetches the remote file with "scp -f" over an exec channel
	 */
	protected long copy(URI from, URI to) throws NCSAException {
		Channel channel = null;
	    // Gathers error text reported through checkAck. If it is non-empty after the receive loop,
	    // the copy fails.
	    StringBuffer outMsg = new StringBuffer(0);
		Exception ex = null;
		File targetFile = new File(to);
		byte[] buf = new byte[1024];
		// Holds the result of byteStreamTransfer for the last file received, and is returned.
		long size = 0; // transferred size
		int retries = 0;
		
		String fromP = PathUtils.getNormalizedPath(from);
		
		// "scp -f" makes the remote scp the sender, so this method must answer its headers with
		// zero-byte acknowledgements.
		String command = "scp -f "+SshUtils.quote(fromP);
		
		try {
			while(true) {
				OutputStream out;
				InputStream in;
				try {
					channel = session.getExecChannel();
					((ChannelExec)channel).setCommand(command);
					out = channel.getOutputStream();
					in = channel.getInputStream();
					channel.connect();
				} catch(JSchException e) {//catch error in exec and try again if not yet 3 times
					// retries goes 0→1 and 1→2 with one-second pauses; on the third JSchException
					// 2<2 is false, so three connect attempts are made in all.
					if(retries++<2) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) {
							// retry anyway
						}
						continue;
					}
					throw e;//now we are really dead if it failed 3 times
				}
				// A single zero byte tells the remote sender to start sending.
				buf[0] = 0;
				out.write(buf, 0, 1);
				out.flush();
				for (;;) {
					{
						// Each file header starts with 'C'; any other reply ends the loop, with
						// error text possibly left in outMsg.
						int c = SshUtils.checkAck(in, outMsg);
						if (c != 'C')
							break;
					}
					// The header reads "C", four mode digits, a space, the size, a space, the name
					// and a newline; 'C' is already consumed, so five bytes skip the mode and its
					// space.
					in.read(buf, 0, 5);//read off file mode bytes and space
					long fileSize = 0; // source file size
					// The decimal size is built digit by digit until a space: "1234 " gives 1, 12,
					// 123, 1234.
					for (;;) {
						if (in.read(buf, 0, 1) < 0)
							throw new IOException("unexpected end of stream");
						if (buf[0] == ' ')
							break;
						fileSize = fileSize * 10 + (buf[0] - '0');
					}
					String file = null;
					// The name is read byte by byte into buf up to the newline, which is excluded.
					for (int i = 0;; i++) {
						if (in.read(buf, i, 1) < 0)
							throw new IOException("unexpected end of stream");
						if (buf[i] == (byte) 0x0a) {
							file = new String(buf, 0, i);
							break;
						}
					}

					// Acknowledges the header so the sender starts the file content.
					buf[0] = 0;
					out.write(buf, 0, 1);
					out.flush();

					File output = targetFile;
					// When the target is a directory, the received name is used inside it; only a
					// plain name is accepted, so the output stays within that directory.
					if(output.isDirectory()) {
						if(!isPlainFileName(file)) {
							throw new NCSAException("scpFrom "+from+", "+to+": invalid file name received: "+file);
						}
						output = new File(output, file);
					}			
					// The stream is closed in the finally block even when the transfer throws.
					FileOutputStream fos = new FileOutputStream(output);
					try {
						size = byteStreamTransfer(from, to, in, fos, fileSize);
					} finally	{
						fos.close();
					}

					// Acknowledges the content so the sender moves on to its next header or ends.
					buf[0] = 0;
					out.write(buf, 0, 1);
					out.flush();

				}
				if (outMsg.length() > 0) {
					throw new NCSAException("scpFrom "+from+", "+to+": "+outMsg.toString());
				}
				break;//break out of 'while(true)' if exec succeeds
			}
			
		} catch (JSchException e) {
		    ex = e;
	    } catch (IOException e) {
	        ex = e;
	    } finally {
	        // The channel is disconnected on every path. JSch and IO failures are then rethrown
	        // wrapped in an NCSAException naming both URIs.
	        if (channel != null) {
	            channel.disconnect();
	        }
	    }
	    if (ex != null) {
	         throw new NCSAException("scpFrom "+from+", "+to, ex);
	    }
	
	    return size;
    }

	/**
	 * Rejects null, empty, ".", "..", absolute names and names containing '/' or the platform
	 * separator: "data.txt" passes and "../x" fails.
	 */
	private static boolean isPlainFileName(String name) {
		return name != null && name.length() > 0
				&& name.indexOf('/') < 0
				&& name.indexOf(File.separatorChar) < 0
				&& !name.equals(".") && !name.equals("..")
				&& !new File(name).isAbsolute();
	}
	
	/*
	 * (non-Javadoc)
	 * @see ncsa.uri.PairedFileOpHandler#handleMove()
	 */
	protected void handleMove() throws NCSAException {
		// Removes the remote sources after a move through a SimpleSshFileOpHandler that reuses
		// this session, configuration, listeners and group.
		URI uri = group.getSourceEndpoint();
		SimpleSshFileOpHandler h = new SimpleSshFileOpHandler();
		h.setEndpoint(uri);
		h.setConfiguration(config);
		h.setListenerDelegate(fld);
		h.setSession(session);
		h.setGroup(group);
		h.delete();
	}
}
