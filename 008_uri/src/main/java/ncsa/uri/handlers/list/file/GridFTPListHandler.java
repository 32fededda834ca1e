/*
 * Lists remote directories over GridFTP and lets all scanners share one GridFTPClient control
 * channel. setClient accepts only a GridFTPClient. getScanner gives a new scanner the stored
 * client when there is one, or lets it open its own. After the first results arrive, addResults
 * keeps that scanner's client, so later scanners reuse it.
 */
package ncsa.uri.handlers.list.file;

import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.uri.BaseScanner;
import ncsa.uri.FileListHandler;
import ncsa.uri.data.ListResult;
import ncsa.uri.scanners.GridFTPDirectoryScanner;
import ncsa.uri.types.UriPattern;

import org.globus.ftp.GridFTPClient;

public class GridFTPListHandler extends FileListHandler {
	public void setClient(Object cl) throws NCSAException {
		// A null argument also fails the instanceof test and is rejected.
		if (cl instanceof GridFTPClient) {
			client = cl;
		} else {
			throw new NCSAException(cl + " is not of correct type");
		}
	}
	
	public GridFTPClient getGridFTPClient() {
		return (GridFTPClient) client;
	}
	
	protected BaseScanner getScanner(UriPattern pattern) throws NCSAException {
		GridFTPDirectoryScanner scanner = null;
		
		if (client != null) {
			scanner = new GridFTPDirectoryScanner(pattern, (GridFTPClient) client);
		} else {
			scanner = new GridFTPDirectoryScanner(pattern);
		}
		
		scanner.setConfiguration(config);
		
		return scanner;
	}
	
	protected void addResults(URI uri, BaseScanner handler, ListResult result) throws NCSAException {
		super.addResults(uri, handler, result);
		
		// now, can store handler control channel as property of this handler
		// so if scanner keeps alive, this doesn't
		if ((client == null) && (handler instanceof GridFTPDirectoryScanner)) {
			// The client is captured only while none is stored, so the first scanner's connection
			// is the one kept.
			client = ((GridFTPDirectoryScanner) handler).getGridFTPClient();
		}
	}
}
