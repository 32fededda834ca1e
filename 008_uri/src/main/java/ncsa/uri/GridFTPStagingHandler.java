/*
 * Stages a set of URIs while a consumer pulls finished ones one at a time from the shared
 * succeeded list. init stores the URIs and fail flag and hands any listeners already registered to
 * the delegate. getNextSourceToTarget waits on succeeded until it holds a URI, done is set or
 * exception is set, so a producer should synchronize on and notify that list to wake it sooner
 * than the 60-second timeout.
 */
package ncsa.uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;
import ncsa.uri.handlers.file.FileOpListenerDelegate;
import ncsa.uri.handlers.file.paired.PairedGridFTPHandler;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.util.GridFTPUtils;

import org.globus.ftp.GridFTPClient;

public abstract class GridFTPStagingHandler {

	public List succeeded = null;
	public URI[] toStage = null;
	public String command = null;
	public boolean done = false;
	public boolean fail = false;
	public boolean verbose = false;
	public long POLL_SLEEP = 5000;
	protected long MAX_WAIT = -1;
	public long START_TIME = 0;
	
	public NCSAException exception = null;
	
	protected List listeners = null;
	
	public FileOpEvent opEvent = null;
	public FileEvent fileEvent = null;
	public FileOpListenerDelegate fld = new FileOpListenerDelegate();
	
	/**
	 * Listeners must be added before init, since only those present now are registered with the
	 * delegate.
	 */
	public void init(URI[] uris, boolean f, GridFTPDelegate gftpd) throws NCSAException {
		succeeded = new ArrayList();
		toStage = uris;
		fail = f;
		if(listeners != null){
			for(int i=0; i<listeners.size(); i++){
				fld.addListener((FileOpListener) listeners.get(i));
			}
			verbose = true;
		}
	}
	
	public void setSleep(long sleep){
		POLL_SLEEP = sleep;
	}
	
	public void setMaxWait(long time){
		MAX_WAIT = time;
	}
	
	public void setListeners(List list){
		listeners = list;
	}
	
	public void addListener(FileOpListener l){
		if(listeners == null){
			listeners = new ArrayList();
		}
		listeners.add(l);
	}

	public abstract void startStaging();
	
	public URI getNextSourceToTarget() throws NCSAException {
		return getNextSourceToTarget(null);
	}
	
	public URI getNextSourceToTarget(PairedGridFTPHandler pgh) throws NCSAException {
		URI uri = null;
		GridFTPClient[] gftpcs = null;
		GridFTPDelegate gftpd = null;
		if(pgh != null){
			gftpcs = pgh.getClients();
			gftpd = pgh.getDelegate();
		}
		// opEvent must be set before calling, since its id is read here.
		fld.fireMessage(opEvent.getId(), "waiting for next staged file");
		synchronized(succeeded){
			// The loop re-checks after every wake or timeout, so a spurious wake just waits again.
			while(succeeded.isEmpty() && !done && (exception == null)){
				// need to reset src as passive after wait
				if(pgh != null){
					GridFTPUtils.setServerMode(gftpcs[0], gftpcs[1], gftpd);
				}
				try {
					succeeded.wait(60000);
				} catch (InterruptedException e) {
					// ignore
				}
			}
			// A stored exception wins over any URIs still queued.
			if(exception != null){
				throw exception;
			}
			// Returns null when staging is done and nothing is left.
			if(!(succeeded.isEmpty())){
				uri = (URI) succeeded.remove(0);
			}
		}
		if (uri != null) {
			fld.fireMessage(opEvent.getId(), "got file: " + uri);
		}
		return uri;
	}
	
	public void close(){
		if(listeners == null){
			return;
		}
		for(int i=0; i<listeners.size(); i++){
			fld.removeListener((FileOpListener) listeners.get(i));
		}
	}
	
	protected abstract boolean succeeded(String s);
	
	public long timeLeft(){
		// how much time left until this op must finish?
		long now = System.currentTimeMillis();
		long start = START_TIME;
		// A negative MAX_WAIT, the default -1, means no limit; otherwise MAX_WAIT 10000 started
		// 4000 ms ago leaves 6000.
		if(MAX_WAIT < 0){
			return Long.MAX_VALUE;
		}
		return (MAX_WAIT - (now - start));
	}
}
