/*
 * Deletes files and empty directories, and creates directories, on one GridFTP endpoint. delete
 * and mkdir pass state codes to the inherited doOperation. initializeHandler builds a
 * GridFTPDelegate from the endpoint's host and port plus configuration, then an initialized client
 * unless one was set through setClient. The per-URI mkdirs and delete use that client, and close
 * releases it, logging failures instead of throwing.
 */
package ncsa.uri.handlers.file.simple;

import java.io.IOException;
import java.net.URI;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.DeleteHandler;
import ncsa.uri.MkDirHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.parsers.GridFTPListParser;
import ncsa.uri.parsers.UnitreeListParser;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.apache.log4j.Logger;
import org.globus.ftp.GridFTPClient;
import org.globus.ftp.exception.ServerException;

public class SimpleGridFTPHandler extends SimpleFileOpHandler implements DeleteHandler, MkDirHandler {

	private GridFTPDelegate delegate = null;
	private GridFTPClient client = null;
	private GridFTPListParser parser = null;

	public void setClient(GridFTPClient client) {
		this.client = client;
	}

	public void initializeHandler() throws NCSAException {
		super.initializeHandler();
		if(delegate==null) {
			delegate = new GridFTPDelegate();
			String host = endpoint.getHost();
			int port = endpoint.getPort();
			delegate.setTargetHost(host);
			// A port of -1 means the URI has none, so the delegate keeps its own port setting.
			if(port!=-1) {
				delegate.setTargetPort(port);			
			}
			// Configuration is applied after host and port, so settings it carries for the
			// delegate are applied on top of them.
			config.configureObject(delegate);
		}
		if(client==null) {
			client = GridFTPUtils.getInitializedClient(delegate, false);
		}
	}

	public void close() {
		try {
			GridFTPUtils.closeClient(client);
		} catch (NCSAException e) {
			Logger.getLogger(SimpleGridFTPHandler.class).error("could not close GridFTP client:"+NCSAConstants.LINE_SEP+ StringUtils.getStackTrace(e));
		}
	}

	public void delete() throws NCSAException {
		doOperation(10253);
	}

	public void mkdir() throws NCSAException {
		doOperation(10254);
	}

	public Object getListClient() {
		return client;
	}

	protected void mkdirs(URI dir) throws NCSAException {
		try {
			GridFTPUtils.makeDir(dir, client);
		} catch(NCSAException e) {
			handleException(e, "mkdirs failed on: "+dir);
		}
	}

	protected void delete(URI uri) throws NCSAException {
		Exception ex = null;
		String path = PathUtils.getNormalizedPath(uri);
		// A missing path is passed to handleException rather than thrown directly.
		if(GridFTPUtils.exists(path, client)==false) {
			handleException(null, "cannot delete "+uri+": does not exist");
		} else {
			try {
				if(GridFTPUtils.isDirectory(path, client)==false) {
					client.deleteFile(path);
				} else {
					// The list parser is built once and reused; schemes starting with "mss" get a
					// UnitreeListParser, all others a GridFTPListParser, without full metadata.
					if(parser==null) {
						String scheme = endpoint.getScheme();
						if(scheme.startsWith("mss")) {
							parser = new UnitreeListParser();							
						} else {
							parser = new GridFTPListParser();
						}
						parser.setClient(client);
						parser.setFullMetadata(false);
					}
					// only empty directories are deleted
					if(parser.list(uri).length==0) {
						client.deleteDir(path);
					}
				}
			} catch (ServerException e) {
				ex = e;
			} catch (IOException e) {
				ex = e;
			}
			if(ex!=null) {
				handleException(ex, "cannot delete "+uri);
			}
		}
	}
}
