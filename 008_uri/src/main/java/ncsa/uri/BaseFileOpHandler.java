/*
 * Shared base for file-operation handlers. It stores the configuration and operation group, holds
 * flags for failure handling, logging and event delivery, and wires listeners into a
 * FileOpListenerDelegate. Subclasses supply initializeHandler and doOperation. activateListeners
 * registers the listeners on the delegate and sets events, and deactivateListeners later closes
 * and unregisters that same list. handleException decides in one place whether an error aborts
 * with an NCSAException or is only logged.
 */
package ncsa.uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.handlers.file.FileOpListenerDelegate;
import ncsa.uri.handlers.file.LoggingFileOpListener;
import ncsa.uri.handlers.file.PerformanceLogger;
import ncsa.uri.notification.RemoteFileOpEventProducer;
import ncsa.uri.types.Configuration;

import org.apache.log4j.Logger;

public abstract class BaseFileOpHandler {
	
	/**
	 * The Class object is resolved by name once, cached in baseFileOpHandlerClass, and then used
	 * to name the logger.
	 */
	protected static Logger logger = Logger.getLogger(BaseFileOpHandler.baseFileOpHandlerClass == null ? BaseFileOpHandler.baseFileOpHandlerClass = loadClass("ncsa.uri.BaseFileOpHandler") : BaseFileOpHandler.baseFileOpHandlerClass);
	
	protected Configuration config = null;
	protected FileOpGroup group = null;
	
	/**
	 * Read by handleException: true closes the handler and throws, while false only logs, and only
	 * when verbose is set.
	 */
	protected boolean fail = true;
	protected boolean verbose = false;
	protected boolean remote = false;
	protected boolean events = false;
	
	protected boolean emptyDirs = true;
	protected boolean activate = true;
	
	protected String logfile = null;
	
	protected List listeners = null;
	protected FileOpListenerDelegate fld = new FileOpListenerDelegate();
	
	public void setConfiguration(Configuration config) {
		this.config = config;
	}
	
	public void setGroup(FileOpGroup group) {
		this.group = group;
	}
	
	public void setListeners(List listeners) {
		this.listeners = listeners;
	}
	
	public void close() {
		
	}
	
	public Configuration getConfiguration() {
	    return config;
	}
	
	public boolean getFail() {
	    return fail;
	}	
	
	public boolean getEmptyDirs() {
		return emptyDirs;
	}
	
	public void addListener(FileOpListener l) {
		if(listeners == null) listeners = new ArrayList();
		listeners.add(l);
	}
	
	/**
	 * Installing an external delegate clears activate and sets events to true without registering
	 * any listener on that delegate.
	 */
	public void setListenerDelegate(FileOpListenerDelegate f) {
		fld = f;
		activate = false;
		events = true;
	}
	
	/**
     * Subclasses must return the client object (if required).
     * 
     * @return Object the client object (null if not applicable).
     */
    public abstract Object getListClient();
	
	protected abstract void doOperation(int operation) 
		throws NCSAException;
	
	protected abstract void initializeHandler() 
		throws NCSAException;
	
	/**
	 * Built-in listeners are appended in a fixed order: logging when verbose, a performance logger
	 * writing to logfile, then a remote event producer when remote. Every listener in the list is
	 * then registered on fld, including any added earlier through addListener or setListeners.
	 * events becomes true whenever the list exists, even if it is empty.
	 */
	protected void activateListeners() throws NCSAException {
		if(verbose) {
	    	if(listeners == null) listeners = new ArrayList();
	    	listeners.add(new LoggingFileOpListener());
	    }

	    if(logfile != null) {
	    	if(listeners == null) listeners = new ArrayList();
	    	listeners.add(new PerformanceLogger(new File(logfile)));
	    }
	    
	    if(remote) {
	    	if(listeners == null) listeners = new ArrayList();
	    	listeners.add(new RemoteFileOpEventProducer());
	    }
	    
	    if(listeners != null) {
	    	for(int i = 0; i < listeners.size(); i++) {
	    		fld.addListener((FileOpListener)listeners.get(i));
	    	}
	    	events = true;
	    } else {
	    	events = false;
	    }
	}
	
	/**
	 * Closes each listener before removing it from the delegate. Does nothing unless events is
	 * set.
	 */
	protected void deactivateListeners() {
		if(events) {
	    	for(int i = 0; i < listeners.size(); i++) {
	    		FileOpListener l = (FileOpListener)listeners.get(i);
	    		l.close();
	    		fld.removeListener(l);
	    	}
		}
	}
    
    protected void handleException(Throwable t, String msg) 
    	throws NCSAException {
        
    	if(msg == null) msg = this + ": handleException called"; 
    	
        if(fail) {
            try {
                // Any error from close is swallowed, so the exception thrown is always the one
                // built from the original failure.
                close();
            } catch (Throwable ex) {
            }
            if(t == null) throw new NCSAException(msg);
            else throw new NCSAException(msg, t);
        } else {
            if(verbose) logger.error(msg, t);
        }   
    }
    
    static Class baseFileOpHandlerClass;
    
    static Class loadClass(String className) {
		
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
