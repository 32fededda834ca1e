/*
 * Runs delete, mkdir, create and touch on remote paths over one SSH session, handing each path to
 * SshUtils as a normalized path string. The public operation methods pass an operation code to the
 * inherited doOperation. doTouch and doCreate collect target URIs from the group's pattern map and
 * pass them to handleOperation with the matching code. The per-URI methods touch, create, delete
 * and mkdirs each act on a single path. The session is shared by all of these calls and is
 * released by close; setSession only takes effect if it is called before initializeHandler.
 */
package ncsa.uri.handlers.file.simple;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.common.util.StringUtils;
import ncsa.uri.DeleteHandler;
import ncsa.uri.MkDirHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.TouchHandler;
import ncsa.uri.parsers.SshListParser;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

public class SimpleSshFileOpHandler extends SimpleFileOpHandler implements DeleteHandler, MkDirHandler, TouchHandler {
	/**
	 * Stays null until setSession or initializeHandler assigns it, so every per-URI method depends
	 * on one of those running first.
	 */
	private SSHSession session = null;
	private SshListParser parser = null;
	/**
	 * A value of -1 means no timestamp is set; doTouch fills it from the config, and touch falls
	 * back to the current time while it is negative.
	 */
	private long timestamp = -1;
	
	public void setSession(SSHSession session) {
		this.session = session;
	}
	
	public void initializeHandler() throws NCSAException {
		super.initializeHandler();
		
		// A session is built from the endpoint only when none was injected, so an injected session
		// is reused rather than replaced.
		if (session == null) {
			session = new SSHSession(endpoint);
		}
	}
	
	public void close() {
		if (session != null) {
			session.close();
		}
	}
	
	//////////////// DeleteHandler implementation //////////
	public void delete() throws NCSAException {
		// delete operation
		doOperation(10253);
	}

	/////////////// MkDirHandler implementation //////////
	public void mkdir() throws NCSAException {
		// mkdir operation
		doOperation(10254);
	}
	
	/////////////// CreateHandler////////////////////////
	public void create() throws NCSAException {
       // create operation
       doOperation(10252);
	}
	
	/////////////// TouchHandler implementation //////
	public void touch() throws NCSAException {
		// touch operation
		doOperation(10255);
	}
	
	/**
	 * Exposes the session as the list client, so a list handler that accepts an SSHSession can
	 * reuse this connection instead of opening another.
	 */
	public Object getListClient() {
		return session;
	}
	
	protected void mkdirs(URI dir) throws NCSAException {
		SshUtils.mkdirs(PathUtils.getNormalizedPath(dir), session);
	}
	
	protected void delete(URI uri) throws NCSAException {		
		// check if file or dir
		if (uri == null) return;
		
		String path = PathUtils.getNormalizedPath(uri);
		
		try {
			// Plain files are deleted directly and the method returns; only directories reach
			// removeDir below.
			if (!SshUtils.isDirectory(path, session)) {
				SshUtils.deleteFile(path, false, session);
				return;
			}
		
			// remove dir
			try {
				SshUtils.removeDir(path, session);
			} catch (NCSAException nce) {
				// A "not empty" failure is swallowed, so a non-empty directory stays in place
				// without an error; any other failure is rethrown to the outer catch and passed to
				// handleException.
				if (!StringUtils.checkException(nce, "not empty")) {
					throw nce;
				}
				
			}
			
		} catch (NCSAException nce) {
			handleException(nce, "cannot delete " + uri);
		}
	}
	
	protected void doTouch() throws NCSAException {	
		// Slot 0 holds target files, slot 1 included directories and slot 2 flat-pattern base
		// URIs; the three are concatenated in that order below.
		URI[][] typedURIs = new URI[][] {new URI[0], new URI[0], new URI[0]};
		
		// need to get flat files and convert to dirs
		List<URI> newDirs = new ArrayList<URI>();

		// Flat base URIs are read before the pattern map is initialized and expanded, so they come
		// from the patterns as configured.
		ListIterator<UriPattern> i = group.getPatternMap().getPatterns().listIterator();
		while (i.hasNext()) {
			UriPattern next = i.next();
			if (next.isFlat()) {
				newDirs.add(next.getBaseUri());
			}
		}
		
		typedURIs[2] = newDirs.toArray(new URI[0]);
		
		// now parse uri's
		try {
	        // If handleException returns rather than throwing, the code still reads the map's
	        // target files and directories afterwards.
	        group.getPatternMap().initialize(this);
	        group.getPatternMap().expandPatterns();
        } catch (NCSAException nce) {
        	handleException(nce, "touch -- path conversion");
        }
        
        // regular patterns
        typedURIs[0] = group.getPatternMap().getTargetFiles();
        typedURIs[1] = group.getPatternMap().getSortedIncludedDirPaths();
        
        // Example: 2 target files, 1 directory and 1 flat base give a 4-element array ordered
        // files, directory, base.
        URI[] allPaths = new URI[typedURIs[0].length + typedURIs[1].length + typedURIs[2].length];
        int index = 0;
        for (int t=0; t < typedURIs.length; t++) {
        	for (int v=0; v < typedURIs[t].length; v++) {
        		allPaths[index++] = typedURIs[t][v];
        	}
        }
        
        // The timestamp is read once here, so every path touched in this operation gets the same
        // time.
        timestamp = UriUtils.getTimestamp(config);
        
        handleOperation(10255, allPaths);
	}
	
	protected void doCreate() throws NCSAException {
		// fail is refreshed from the failonerror entry on each create run.
		fail = config.hasMatch("failonerror", "true", true);
        
		List<URI> newFiles = new ArrayList<URI>();
		
		ListIterator<UriPattern> i = group.getPatternMap().getPatterns().listIterator();
		while (i.hasNext()) {
			UriPattern next = i.next();
			// Only flat patterns produce files to create, using the full URI including the file
			// name; other patterns are skipped.
			if (next.isFlat()) {
				newFiles.add(next.getUri());	// includes actual file name
			}
			// drop otherwise
		}
		
        handleOperation(10252, newFiles.toArray(new URI[0]));
	}
	
	protected  void touch(URI path) throws NCSAException {
		String uriPath = PathUtils.getNormalizedPath(path);
		// Parent directories are made only when the target is missing, so touch has a directory to
		// write into.
		if (!SshUtils.exists(uriPath, session)) {
			URI parent = PathUtils.getParent(path);
			String parentPath = PathUtils.getNormalizedPath(parent);
			// make parent dirs
			SshUtils.mkdirs(parentPath, session);
		}
		long ts = timestamp;
		
		if (ts < 0) {
			ts = System.currentTimeMillis();
		}
		SshUtils.touch(uriPath, session, ts);
	}
	
	protected void create(URI uri) throws NCSAException {
		String uriPath = PathUtils.getNormalizedPath(uri);
		URI parent = PathUtils.getParent(uri);
		String parentPath = PathUtils.getNormalizedPath(parent);
		
		// do checks
		if (!SshUtils.exists(parentPath, session)) {
			// make parent dirs
			SshUtils.mkdirs(parentPath, session);
		} else {
			// The existence check is skipped when the parent had to be made, because the file
			// cannot exist under a missing parent; an existing file raises an NCSAException.
			if (SshUtils.exists(uriPath, session)) {
				throw new NCSAException("cannot create " + uri +"; already exists");
			}
		}
		
		// now create the file
		SshUtils.touch(uriPath,session, System.currentTimeMillis());
		
	}
	
}
