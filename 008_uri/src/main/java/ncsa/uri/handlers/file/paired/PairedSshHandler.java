/*
 * Copies or moves files between two SSH endpoints. copy and move both go through selectOperation.
 * When both endpoints share a host name and no flatten=true setting is matched, it runs remote cp
 * or mv commands over a single SSHSession. Otherwise it chains an SshToFileHandler and a
 * FileToSshHandler through the local file system. doOperation validates the group, initializes the
 * handler (opening the session from the source endpoint if none was injected) and activates
 * listeners before any command runs, and its finally block deactivates them. The session is also
 * lent to the SimpleSshFileOpHandler that deletes sources after a move.
 */
package ncsa.uri.handlers.file.paired;

import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.common.util.StringUtils;
import ncsa.uri.MoveHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.data.PairedFileOp;
import ncsa.uri.data.PairedFileOpEvent;
import ncsa.uri.handlers.file.simple.SimpleSshFileOpHandler;
import ncsa.uri.util.FileOpUtils;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

public class PairedSshHandler extends PairedFileOpHandler implements MoveHandler {

	/**
	 * Used for every remote command and status check; set through setSession, otherwise created in
	 * initializeHandler from the source endpoint, and released by close.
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
		selectOperation(false);
	}

	public void move() throws NCSAException {
		selectOperation(true);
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
	 * @see FileOpHandler#checkStatus(java.net.URI, boolean) This
	 *      implementation checks if the uri exists and is a directory
	 */
	public boolean[] checkStatus(URI uri, boolean onTarget)
			throws NCSAException {
		// status[0] tells whether the path exists and status[1] whether it is a directory;
		// onTarget is not consulted, because both lookups go through the one session.
		boolean[] status = new boolean[2];
		String path = PathUtils.getNormalizedPath(uri);
		status[0] = SshUtils.exists(path, session);
		status[1] = SshUtils.isDirectory(path, session);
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
		// The session is opened against the source endpoint. selectOperation reaches doOperation
		// only when the target has the same host, so one connection serves both sides.
		if (session==null) {
			session = new SSHSession(group.getSourceEndpoint());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see ncsa.uri.PairedFileOpHandler#doOperation(int)
	 */
	protected void doOperation(int state)
											   throws NCSAException {
		validateGroup();
		initializeHandler();
		activateListeners();
		 
		try {
			// Flat source/target pairs are handled first with one remote command each. The block
			// below then runs once on whatever the pattern map still holds.
			handleRemoteUnix(state);
			
			if(!group.getPatternMap().getMap().isEmpty()) {// handle patterns once regardless of file pairs
				// Sources are deleted afterwards for state 10251 (what move passes), or for 10250
				// (copy) when the group has a delTempSrc; any other state leaves this false.
				boolean addedDelFlat = false;
				switch (state) {
					case 10250:
					{
						if(group.getDelTempSrc()!=null) {
							addedDelFlat = true;
						}
						break;
					}
					case 10251:
					{
						addedDelFlat = true;
						break;
					}
				}
	
				if(events) {
					opEvent = new PairedFileOpEvent();
					opEvent.setType(state);
					fld.fireMessage(opEvent.getId(), "scanning ...");
				}

				// The patterns must be initialized with this handler and expanded before target
				// directories are made and the file operations run on them.
				group.getPatternMap().initialize(this);
				group.getPatternMap().expandPatterns();
				if(events) {
					fld.fireMessage(opEvent.getId(), "making target directories ...");
				}
				
				handleMkdir();
				doFileOperations();		
				if(addedDelFlat) {
					handleMove();
				}
			}
		
		} catch (NCSAException e) {
			// The failure is reported with its stack trace before being passed to handleException;
			// the finally block still deactivates listeners.
			if(events) {
				fld.fireMessage(opEvent.getId(), "operation failed: "+StringUtils.getStackTrace(e));
			}
			handleException(e, "PairedFileOpHandler.doOperation");
		} finally {
			deactivateListeners();
		}
	}

	/**
	 * Runs the remote cp command on the normalized, quoted paths and returns 0, so no byte count
	 * is reported for these server-side copies.
	 */
	protected long copy(URI from, URI to) throws NCSAException {//invoke remote native cp command via exec channel
		String fromP = PathUtils.getNormalizedPath(from);
		String toP = PathUtils.getNormalizedPath(to);
		SshUtils.exec(session, "cp "+SshUtils.quote(fromP)+" "+SshUtils.quote(toP));
		return 0;
	}

	/**
	 * Deletes the group's sources with a SimpleSshFileOpHandler that reuses this session,
	 * configuration, listener delegate and group.
	 */
	protected void handleMove() throws NCSAException {//delete the sources through a simple ssh handler
		URI uri = group.getSourceEndpoint();
		SimpleSshFileOpHandler h = new SimpleSshFileOpHandler();
		h.setEndpoint(uri);
		h.setConfiguration(config);
		h.setListenerDelegate(fld);
		h.setSession(session);
		h.setGroup(group);
		h.delete();
	}

	private void selectOperation(boolean move) throws NCSAException {
		// For example, move() gives 10251 and copy() gives 10250.
		int state = move?10251:10250;
		URI from = group.getSourceEndpoint();
		URI to = group.getTargetEndpoint();
		if(from!=null && to!=null) {
			String fromHost = from.getHost();
			String toHost = to.getHost();
			if(fromHost!=null && fromHost.equals(toHost) && (config==null || !config.hasMatch("flatten", "true", false))) {
				doOperation(state);
			} else {
				offloadCopy(move);
			}
		} else {
			// A missing endpoint stops the operation before any session or command is used.
			throw new NCSAException("incomplete endpoint information");
		}
	}
	
	/*
	 * do ops using real unix commands taking advantage of file system
	 */
	private void handleRemoteUnix(int state) throws NCSAException {
		boolean addedDelFlat = false;
		switch(state) {
			case 10250:
			{
				if(group.getDelTempSrc()!=null) {
					addedDelFlat = true;
				}
				break;
			}
			case 10251:
			{
				addedDelFlat = true;
				break;
			}
		}
		URI[][] pairs = group.getPatternMap().removeFlatPatterns();
		// "mv " when the sources are to be removed, otherwise "cp -r " so that directory pairs are
		// copied recursively; each pair becomes one command followed by its two quoted paths.
		String cmd = (addedDelFlat?"mv ":"cp -r ");
		for(int i=0; i<pairs.length; i++) {
			// With events on, each pair is reported as its own operation, with a start time before
			// the command and a finish time after exec returns.
			if(events) {
				opEvent = new PairedFileOpEvent();
				opEvent.setType(state);
				URI[] targets = {pairs[i][1]};
				opEvent.setTargets(targets);
				URI[] sources = {pairs[i][0]};
				opEvent.setSources(sources);
				opEvent.setStartTime(System.currentTimeMillis());
				fld.fireOperationStart(opEvent);
			}
				String fromP = PathUtils.getNormalizedPath(pairs[i][0]);
				String toP = PathUtils.getNormalizedPath(pairs[i][1]);
				SshUtils.exec(session, cmd+SshUtils.quote(fromP)+" "+SshUtils.quote(toP));
			if(events) {
				fld.fireOperationFinished(opEvent.getId(), System.currentTimeMillis());
			}
		}
	}

	/*
	 * stages the transfer through the local file system
	 */
	private void offloadCopy(boolean move) throws NCSAException {
		// ops[0] fetches from the source scheme into "file" and ops[1] pushes from "file" to the
		// target scheme. Intermediate handlers are applied before doPairedFileOps runs the chain
		// with the move flag and listeners.
		PairedFileOp[] ops = new PairedFileOp[2];
		ops[0] = new PairedFileOp();
		ops[0].setSrcUriScheme(group.getSourceEndpoint().getScheme());
		ops[0].setTargetUriScheme("file");
		ops[0].setHandler(new SshToFileHandler());		
		ops[1] = new PairedFileOp();
		ops[1].setSrcUriScheme("file");
		ops[1].setTargetUriScheme(group.getTargetEndpoint().getScheme());
		ops[1].setHandler(new FileToSshHandler());		
		FileOpUtils.applyIntermediateHandlers(ops, group, config);
		UriUtils.doPairedFileOps(ops, config, move, listeners);
	}
}
