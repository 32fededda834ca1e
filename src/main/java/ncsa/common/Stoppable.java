package ncsa.common;

/**
 *  an object running a worker thread or loop that can be told to stop
 */
public interface Stoppable
{
	void stopThread();
}
