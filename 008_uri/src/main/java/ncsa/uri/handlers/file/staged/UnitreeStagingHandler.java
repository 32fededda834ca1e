package ncsa.uri.handlers.file.staged;

import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.GridFTPStagingHandler;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.globus.ftp.GridFTPClient;
import org.globus.ftp.vanilla.Reply;

public class UnitreeStagingHandler extends GridFTPStagingHandler {
	GridFTPClient client = null;
	
	public void init(URI[] toStage, boolean fail, GridFTPDelegate endpoint) throws NCSAException {
		super.init(toStage, fail, endpoint);
		
		command = "mstage 0 ";
		
		client = GridFTPUtils.getInitializedClient(endpoint, true);
		
		opEvent = new FileOpEvent();
	}
	
	public void startStaging() {
		Thread fileThread = new Thread() {
			public void run() {
				START_TIME = System.currentTimeMillis();
				
				int remaining = toStage.length;
				int total = toStage.length;
				
				// fire op event (stage operation), if verbose
				if (verbose) {
					opEvent.setType(10256);
					opEvent.setTargets(toStage);
					opEvent.setStartTime(System.currentTimeMillis());
					fld.fireOperationStart(opEvent);
				}
				
				while (true) {
					synchronized(toStage) {
						for (int i=0; i<toStage.length; i++) {
							if (toStage[i] == null) continue;
				
							// want abs local path (actually, gridftp path) so don't swap chroot
							String stagePath = PathUtils.getNormalizedPath(toStage[i]);
							
							long now = System.currentTimeMillis();
							
							// fire file event, if verbose
							if (verbose) {
								fileEvent = new FileEvent();
								fileEvent.setOperationId(opEvent.getId());
								fileEvent.setIndex(i);
								fileEvent.setTotalFiles(toStage.length);
								fileEvent.setTarget(toStage[i]);
								fileEvent.setStartTime(now);
								fileEvent.setCurrentTime(now);
								fld.fireFileStart(fileEvent);
							}
							
							Reply reply = null;
							try {
								reply = GridFTPUtils.quote(command + stagePath, client);
							} catch (NCSAException nce) {
								if (!inTransit(nce)) {
									if (fail) {
										exception = nce;
				
										// stop!
										if (verbose) {
											fld.fireMessage(opEvent.getId(), StringUtils.getStackTrace(nce));
										}
					
										break;
									}
									// failures ignored: drop this file
									toStage[i] = null;
									remaining--;
								}
								continue;
							}
				
							if (reply != null) {
								if (succeeded(reply.getMessage())) {
									// file is now staged
									synchronized(succeeded) {
										succeeded.add(toStage[i]);
										succeeded.notifyAll();
									}
									
									// fire finished event, if verbose
									if (verbose) {
										fileEvent = new FileEvent();
										fileEvent.setOperationId(opEvent.getId());
										fileEvent.setIndex(i);
										fileEvent.setTotalFiles(toStage.length);
										fileEvent.setTarget(toStage[i]);
										fileEvent.setStartTime(now);
										fileEvent.setCurrentTime(System.currentTimeMillis());
										fld.fireFileFinish(fileEvent);
									}

									// clear
									toStage[i] = null;
									remaining--;
				
								} else if (error(reply.getMessage())) {
									// some other error
									if (fail) {
										exception = new NCSAException(reply.getMessage());
						
										// fire finished event, if verbose
										if (verbose) {
											fileEvent = new FileEvent();
											fileEvent.setOperationId(opEvent.getId());
											fileEvent.setThrowable(exception);
											fileEvent.setIndex(i);
											fileEvent.setTotalFiles(toStage.length);
											fileEvent.setTarget(toStage[i]);
											fileEvent.setStartTime(now);
											fileEvent.setCurrentTime(System.currentTimeMillis());
											fld.fireFileFinish(fileEvent);
										}

										break;
									}
									// failures ignored: drop this file
									toStage[i] = null;
									remaining--;
								}
								// if we get here, then file must be in tape process
							}
						}
					}
					
					// finished or exception?
					if (exception != null) {
						break;
					}
					
					if (remaining == 0) {
						synchronized(succeeded) {
							done = true;
						}
						
						// break as well
						break;
					}
					
					// keep polling while time is left or failures are ignored
					if ((timeLeft() > 0) || (!fail)) {
						// sleep a while (pause local thread but keep connection open)
						long sleepTime = POLL_SLEEP; 
						if (remaining == total) {
							// first sleep is 1 minute
							sleepTime = 60000;
						}

						if (verbose) {
							fld.fireMessage(opEvent.getId(), remaining + " files left to stage; sleeping " + sleepTime + " ms");
						}

						try {
							Thread.sleep(sleepTime);
						} catch (InterruptedException ie) {
							continue;
						}
					} else {
						// timeout!
						exception = new NCSAException("could not complete staging in the allotted time");
						break;
					}
				}
				
				// logout?
				try {
					GridFTPUtils.closeClient(client);
				} catch (NCSAException ie) {
					// ignore
				}
				
				if (verbose) {
					fld.fireOperationFinished(opEvent.getId(), System.currentTimeMillis());
				}

				synchronized(succeeded) {
					succeeded.notifyAll();
				}
			}
		};
		
		fileThread.start();
	}
	
	
	// this overrides the super class method to look for archive-specific
	// messages from reply
	protected boolean succeeded(String reply) {
		return (reply.indexOf("successful") >= 0) || (reply.indexOf("succeeded") >= 0);
	}
	
	protected boolean error(String reply) {
		return (reply.indexOf("505") >= 0);
	}
	
	protected boolean inTransit(Throwable t) {
		return StringUtils.checkException(t, "is being moved from the archive");
	}
}
