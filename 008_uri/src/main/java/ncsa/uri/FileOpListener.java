package ncsa.uri;

import ncsa.common.NCSAException;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;

/**
 *
 * Listeners for file ops.
 *
 */
public interface FileOpListener {
	public static final int MESSAGE = 0;
	public static final int OPERATION_START = 1;
	public static final int OPERATION_FINISHED = 2;
	public static final int FILE_START = 3;
	public static final int FILE_UPDATE = 4;
	public static final int FILE_FINISH = 5;
	
	/**
	 * Relevant information
	 * @param id
	 * @param message
	 */
	public void message(String id, String message) throws NCSAException;
	
	/**
	 * A file operation is started. This would fire for each source-target pair.
	 * @param fe
	 */
	public void operationStart(FileOpEvent fe) throws NCSAException;

	/**
	 * File operation is finished
	 * @param id
	 * @param bytes
	 */
	public void operationFinished(String id, long bytes) throws NCSAException;
	
	/**
	 * A single file start event. Called several times per file operation.
	 * @param event
	 */
	public void fileStart(FileEvent event) throws NCSAException;
	
	/**
	 * A single file is making progress. Called for each block during file transfers.
	 * @param fileEvent
	 */
	public void fileUpdate(FileEvent fileEvent) throws NCSAException;
	
	/**
	 * A single file finished. Called once per file.
	 * @param fileEvent
	 */
	public void fileFinish(FileEvent fileEvent) throws NCSAException;
	
	public void close();
}
