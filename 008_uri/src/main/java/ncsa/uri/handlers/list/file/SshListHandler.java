/*
 * Lists remote directories over SSH and lets all scanners share one SSHSession. setClient accepts
 * only an SSHSession. getScanner gives a new scanner the stored session when there is one, or lets
 * it open its own. After the first results arrive, addResults keeps that scanner's session for
 * later scanners.
 */
package ncsa.uri.handlers.list.file;

import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.uri.BaseScanner;
import ncsa.uri.FileListHandler;
import ncsa.uri.data.ListResult;
import ncsa.uri.scanners.SshDirectoryScanner;
import ncsa.uri.types.UriPattern;

public class SshListHandler extends FileListHandler {
	public void setClient(Object cl) throws NCSAException {
		// A null argument also fails the instanceof test and is rejected.
		if (cl instanceof SSHSession) {
			client = cl;
		} else {
			throw new NCSAException(cl + " is not of correct type");
		}
	}
	
	public SSHSession getSession() {
		return (SSHSession) client;
	}
	
	protected BaseScanner getScanner(UriPattern pattern) throws NCSAException {
		SshDirectoryScanner scanner = null;
		
		if (client != null) {
			scanner = new SshDirectoryScanner(pattern, (SSHSession) client);
		} else {
			scanner = new SshDirectoryScanner(pattern);
		}
		
		scanner.setConfiguration(config);
		
		return scanner;
	}
	
	protected void addResults(URI uri, BaseScanner handler, ListResult result) throws NCSAException {
		super.addResults(uri, handler, result);
		
		// now, can store session as property of this handler
		// so if scanner keeps alive, this doesn't
		if ((client == null) && (handler instanceof SshDirectoryScanner)) {
			// The session is captured only while none is stored, so later scanners reuse the first
			// scanner's connection.
			client = ((SshDirectoryScanner) handler).getSession();
		}
	}
}
