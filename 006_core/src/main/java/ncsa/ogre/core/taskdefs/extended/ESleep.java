/*
 * Pauses the current thread, either for the fixed timeout or, when maxRandom is positive, for a
 * random time below maxRandom that replaces the timeout.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.util.Random;

import ncsa.ogre.core.ErrorHandlerTask;

/**
 * Causes task to sleep for some amount of time.
 */
public class ESleep extends ErrorHandlerTask {

	private static Random random = new Random();

	private long timeout = 0L;
	private long maxRandom = 0L;

	public void setTimeout( long val ) {
		timeout = val;
	}

	public void setMaxRandom( long val ) {
		maxRandom = val;
	}

	public void wrappedExecute() throws Throwable {
		long sleepTime = timeout;
		if ( maxRandom > 0 ) {
			// Example: with maxRandom 1000 the sleep is between 0 and 999 milliseconds, and
			// timeout is ignored.
			sleepTime = Math.abs( random.nextLong() ) % maxRandom;
		}
		try {
			// An interruption ends the sleep early and is not reported.
			Thread.sleep( sleepTime );
		}
		catch(InterruptedException ex) {
		}
	}
}
