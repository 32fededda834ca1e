package ncsa.ogre.core.runnable;

import java.util.List;
import java.util.ListIterator;

import ncsa.common.Stoppable;
import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;

/**
 * <p> Separates out the environment & global variable handling aspects of a monitor 
 * from its main functionality.  Subclasses provide the actual monitoring work. 
 * </p>
 * 
 * <p> Use the monitorId attribute to register the monitor in the current scope, 
 * or the globalMonitorId attribute to register it globally.
 * </p>
 * 
 *
 */
abstract public class MonitorThread implements Runnable, Stoppable, EMutator 
{
	protected OgreEnvironment env = null;
	protected Thread thread = null;
	protected boolean running = false;
	protected String monitorId = null;
	private boolean global = false;

	
	public MonitorThread()
	{
	}
	
	public EMutatorDescriptor[] checkForEntryName(String taskName, String entryName)
	{
		/**
		 *  this descriptor instructs the determiner which of two tags (global or nested)
		 *  is being declared.
		 */
		 
		EMutatorDescriptor e;
		if ("globalMonitorId".equals(taskName)) {
			e = new EMutatorDescriptor();
			e.key = entryName;
			e.global = true;
			return new EMutatorDescriptor[] {e};
		} else if ("monitorId".equals(taskName)) {
			e = new EMutatorDescriptor();
			e.key = entryName;
			e.global = false;
			e.declare = true;
			return new EMutatorDescriptor[] {e};
		}
		return null;
	}
	
	/**
	 *  Set the name of this monitor if you wish for the environment 
	 *  to be able to access this monitor by a name.  If you do not need a 
	 *  monitor id, then do not set this.  
	 */
	public void setMonitorId(String id)
	{
		monitorId = id;
		global = false;
	}
	
	/**
	 *  Set the name of this monitor if you wish for the environment 
	 *  to be able to access this monitor by a global name, accessible 
	 *  to all threads.
	 */
	public void setGlobalMonitorId(String id)
	{
		monitorId = id;
		global = true;
	}
	
	/**
	 *  bind this task with the given environment 
	 */
	public void bind(OgreEnvironment env)
	{
		this.env = env;
	}
	
	/**
	 * The core run method.  This method should normally not be called directly, instead 
	 * call start().
	 * <p>
	 * Calls init(), registers the monitor with the environment if a monitor id and an
	 * environment are set, then calls perform().
	 *
	 */
	public void run() throws BuildException
	{
		init();
		if (monitorId != null && env != null) register();
		perform();
	}
	
	/**
	 *  Start the monitor thread.
	 */
	public void start()
	{
		thread = new Thread(this);
		thread.start();
	}
	
	/**
	 *  get the thread object used in this process.  This may return null
	 *  if the start method was not called
	 *  
	 *  @return java.lang.Thread
	 */
	public Thread getThread()
	{
		return thread;
	}
	
	/**
	 *  publish a string message to every queue in this list
	 *  
	 *  @param s the message to send 
	 *  @param qs list of Lists
	 */
	static protected void publish(String s, List qs)
	{
		synchronized (qs) {
			ListIterator lit;
			List list;
			
			lit = qs.listIterator();
			while(lit.hasNext()) {
				list = (List) lit.next();
				synchronized (list) {
					list.add(s);
					list.notify();
				}
			}
		}
	}
	
	
	protected abstract void init() throws BuildException;
	protected abstract void perform() throws BuildException;

	
	/**
	 *  register this monitor with the environment...
	 *   
	 */
	private void register()
	{
		env.addEntry(monitorId, this, global, true);	
	}
	
}
