package ncsa.ogre.core.runnable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.containers.EParallel;
import ncsa.ogre.core.taskdefs.extended.EClone;
import ncsa.ogre.core.taskdefs.extended.EReturn;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * <p> This thread is used to run tasks in parallel under one of the
 * EParallel families of commands.  The tasks added to one thread are run 
 * in sequence, each bound to the thread's environment.
 * </p>
 * <p>
 * When joined, a failure in a task is stored and can be read with getThrown();
 * otherwise it is rethrown as a BuildException.
 * </p>
 * <p>
 * An EReturn task is given the last task run before it; an EClone task is 
 * replaced by the task it wraps when recording the last task.
 * </p>
 *
 */
public class OgreThread extends Thread 
{
	private Throwable thrown = null;
	private EParallel container = null;
	private OgreEnvironment tenv;
	/*  the list of tasks to run serially in this thread */
	private List tasks = new ArrayList();
	private String id = null;
	/*  true to capture exceptions in thrown instead of throwing them */
	private boolean joined = false;
	private Task last = null;
	
	
	/**
	 * Constructor 
	 * 
	 * @param p the parent container
	 * @param s the id of this thread
	 * @param env the environment to bind the tasks to
	 * @param join true to capture exceptions into the thrown throwable
	 */
	public OgreThread(EParallel p, String s, OgreEnvironment env, boolean join)
	{
		container = p;
		id = s;	
		joined = join;
		tenv = env;
	}

	/**
	 *  add a task to the list of tasks for this thread to run
	 *  
	 *  @param t task to add 
	 */
	public void addTask(Task t)
	{	
		tasks.add(t);
	}
	
	/**
	 *  get the current list of tasks to run
	 *  
	 *  @return List of tasks
	 */
	public List getTasks()
	{
		return tasks;
	}
	
	/**
	 *  Get the parent container from which this thread 
	 *  was launched..   
	 *  
	 *  @return parent container for this thread
	 */
	public EParallel getParent()
	{
		return container;
	}

	/**
	 *  Get the throwable thrown if this thread exits with an 
	 *  error.
	 *  
	 *  @return A throwable
	 */
	public Throwable getThrown()
	{
		return thrown;
	}

	
	/**
	 *  run the tasks
	 */
	public void run()
	{
		ListIterator lit = tasks.listIterator();
		Task task;
				
		while (lit.hasNext()) {
			task = (Task) lit.next();
						
			/*  bind each task to the environment of this thread */
			OgreEnvironment.bind(task, tenv);
			try {
				maybeInit(task);
				task.perform();
			} catch (Throwable t) {
				if (joined) {
					thrown = t;
				} else {
					throw new BuildException(task.toString(), t);
				}
			}
			setLastTask(task);
		}
	}
	
	/**
	 *  Initialize any tasks that are EReturn types by giving them the 
	 *  last task run
	 * 
	 * @param t task to check against
	 * @throws BuildException 
	 */
	private void maybeInit(Task t) throws BuildException
	{
		if (t instanceof EReturn) {
			if (last == null) throw new BuildException("maybeInit: no task to get return value from");	
			((EReturn) t).setTask(last);
		}
	}
	
	/**
	 * Set the last task that is not an EReturn type task 
	 * as the last executed
	 * 
	 * @param t
	 */
	private void setLastTask(Task t)
	{
		if (t instanceof EReturn) return;
		if (t instanceof EClone) {
			t = ((EClone) t).getTask();
		}
		last = t;
	}
}
