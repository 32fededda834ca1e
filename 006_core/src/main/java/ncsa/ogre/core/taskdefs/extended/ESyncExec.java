/*
 * Runs one proxied task after up to two kinds of waiting. It first joins every thread added
 * through waitFor. If a mutex was given, it then holds that mutex's monitor and waits on it for as
 * long as the condition variable is true. The task then runs inside the same monitor, which can
 * afterwards wake one waiter or all of them. Without a mutex the task runs right after the joins,
 * with no locking. The environment taken at the start of each run is bound onto the proxied task.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.evaluatable.ECondVariable;
import ncsa.ogre.core.runnable.OgreThread;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/** 
 * Invoke a wrapped task only when associated threads have completed and 
 * associated mutex is free and conditions are met.  After execution of the 
 * wrapped task succeeds, the mutex is notified.
 * 
 */
public class ESyncExec extends ErrorHandlerTask {

	protected OgreEnvironment env = null;
	protected List threads = null;
	protected Object mutex = null;
	protected boolean notify = false;
	protected boolean notifyAll = false;
	/**
	 * Passed to mutex.wait: zero waits until notified, while a positive value limits each single
	 * wait to that many milliseconds before the condition is checked again.
	 */
	protected long timeout = 0l;

	private Task proxied = null;
	private ECondVariable condVar = null;

	public ESyncExec() {
		threads = new ArrayList();
	}

    public void setNotify( boolean val ) {
        notify = val;
    }

    public void setNotifyAll( boolean val ) {
        notifyAll = val;
    }

	public void setTimeout( long timeout ) {
		this.timeout = timeout;
	}

	public void addMutex( Object obj ) {
		mutex = obj;
	}

    public void addWaitFor( OgreThread thread ) {
        threads.add( thread );
    }

    public void addWaitFor( Thread thread ) {
        threads.add( thread );
    }

	public void addCondVar( ECondVariable var ) {
		condVar = var;
	}

	public void setTask( Task task ) {
		proxied = task;
	}

	public void wrappedExecute() throws Throwable {
		//  Reset the bindings
		this.env = OgreEnvironment.getBinding( this );

		//  First, join any associated threads.
		if ( 0 < threads.size() ) {
			for ( int i = 0; i < threads.size(); i++ ) {
				Thread thread = (Thread)threads.get(i);
				// Null entries in the list are skipped rather than joined.
				if ( thread != null ) {
					SystemUtils.join( thread );
				}
			}
		}

		//  Now, wait for the mutex, if any.
		if ( mutex != null ) {
			synchronized( mutex ) {
				if ( condVar != null ) {
					// The loop ends when the condition becomes false or the thread's interrupt
					// flag is seen; Thread.interrupted clears that flag when it checks it.
					while( ! Thread.interrupted() ) {
						try {
							if ( condVar.evaluate( env ) ) {
								// Waiting releases the monitor so another holder can change the
								// state and notify; the condition is evaluated again after each
								// wakeup or timeout.
								mutex.wait(timeout);
							}
							else {
								break;
							}
						}
						catch ( InterruptedException e ) {
							// An InterruptedException from wait has already cleared the interrupt
							// flag, so continuing checks the condition again instead of leaving
							// the loop.
							continue;
						}
						catch ( NullPointerException e ) {
							continue;
						}
						catch ( ClassCastException e ) {
							throw new BuildException( this + ": condition doesn't evaluate to a boolean!" );
						}
						catch ( IllegalArgumentException e ) {
							throw new BuildException( e );
						}
						catch ( IllegalMonitorStateException e ) {
							throw new BuildException( e );
						}
					}
				}

				// The proxied task runs while the monitor is still held, so it finishes before any
				// waiter woken below can take the monitor again.
				criticalSection();
				// When both flags are set, notifyAll takes priority.
				if ( notifyAll ) {
					mutex.notifyAll();
				}
				else if ( notify ) {
					mutex.notify();
				}
			}
		}
		else {
			criticalSection();
		}

		// The join list is emptied after each run, so threads added for one run are not joined
		// again on a later run.
		threads.clear();
	}
	
	protected void criticalSection() throws BuildException {
		// A missing proxied task is not an error: the joins, waits and notification still happen,
		// and only the task itself is skipped.
		if ( proxied == null ) return;
    	
    	OgreEnvironment.bind( proxied, env );
    	proxied.perform();
 	}
}
