package ncsa.ogre.core.runnable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.taskdefs.notification.Progress;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;

/**
 * Class to check for changes in any file in a given list of filesets. Boiled 
 * down, the class checks the file timestamps and publishes new or updated 
 * file names to the subscribed Progress objects.
 * 
 *
 */
public class FileMonitor extends MonitorThread 
{
	
	static class FileEntry
	{
		public long timestamp = 0;
		public boolean updated = false;
		
		public FileEntry(long ts)
		{
			timestamp = ts;
		}
	}
	
	private static FileMonitor staticMonitor = null;
	private static Project project = null;
	
	/*  hash mapping absolute file names to FileEntry objects */
	private static Map fileMap = null;
	
	/*  queues for publishing file events */
	private static Map queueTimestamps = null;  // not currently used
	private static List newQueues = new ArrayList();
	private static List updatedQueues = new ArrayList();

	/*  the url to prepend to published file names */
	private static String url = null;
	
	/*  the list of filesets to scan */
	private List filesets = null;
	
	/*  milliseconds between status updates */
	private long timeout = 0;
	
	
	/*  the following are used to map the items which will be checked */
	private boolean includeFiles = true;
	private boolean includeDirs = false;

	
	private FileMonitor()
	{
	}
	
	/**
	 *  Start a global file monitor as a service.  This will proceed to track files in 
	 *  the filesets given.  Multiple threads can subscribe to the monitor queue to 
	 *  get a stream of published files.
	 *  
	 *  @param env environment
	 *  
	 *  @param p Ant project
	 *  
	 *  @param timeout - milliseconds between updates
	 *  
	 *  @param includeDirs - true to include directories
	 *  @param includeFiles - true to inlcude files
	 *  
	 *  @param filesets - the filesets to use to map file names
	 */ 
	public static synchronized void startFileMonitor(OgreEnvironment env, Project p, 
						long timeout, boolean includeDirs, boolean includeFiles, List filesets)
	{
		if (staticMonitor == null) {
			staticMonitor = new FileMonitor();
			fileMap = new HashMap();
			queueTimestamps = new HashMap();

			url = "ftp://" + SystemUtils.uname[0];
            FileMonitor.project = p;
			staticMonitor.bind(env);
			staticMonitor.setGlobalMonitorId("filemonitor");
			
			staticMonitor.timeout = (timeout <= 0 ? 2000 : timeout);
			staticMonitor.includeDirs = includeDirs;
			staticMonitor.includeFiles = includeFiles;
			staticMonitor.filesets = filesets;
			
			staticMonitor.start();
		} 
	}


	/**
	 *  Subscribe to new files identified by this monitor process.  A file is new
	 *  when its qualified name has been unknown to this monitor previously.
	 *  
	 *  @param p Progress object that will subscribe to these events
	 */ 
	public static void subscribeNew(Progress p)
	{
		/*  handle multiple threads */
		synchronized(newQueues) {
			newQueues.add(p);
		}
	}

	
	/**
	 *  Subscribe to changes in updated files identified by this monitor process.
	 *  A file is considered updated when its timestamp has increased.
	 *  
	 *  @param p Progress object that will subscribe to these events
	 */ 
	public static void subscribeUpdated(Progress p)
	{
		/*  handle multiple threads */
		synchronized(updatedQueues) {
			updatedQueues.add(p);
		}
	}

	/**
	 *  unsubscribe from new file monitor queue...
	 *  
	 *  @param p Progress object that unsubscribe from these events
	 */ 
	public static void unsubscribeNew(Progress p)
	{
		/*  handle multiple threads */
		synchronized(newQueues) {
			newQueues.remove(p);
		}
	}

	/**
	 *  unsubscribe from updated file monitor queue
	 *  
	 *  @param p Progress object that unsubscribe from these events
	 */ 
	public static void unsubscribeUpdated(Progress p)
	{
		/*  handle multiple threads */
		synchronized(updatedQueues) {
			updatedQueues.remove(p);
		}
	}

	/**
	 *  check to see if any of the files given has changed since the
	 *  time given in the long
	 *  
	 *  @param filenames a list of fully qualified file names (with path)
	 *   
	 *  @param time - the time past which we note any update
	 *  
	 *  @return a list of the files which have changed or null if no files
	 *  changed since given time
	 */
	public static List checkFiles(List filenames, long time)
	{
		ListIterator lit;
		FileEntry fe;
		List results = new ArrayList();
		File f = null;
		
		/*  lookup map to see if we have any knowledge of this file */
		lit = filenames.listIterator();
		while (lit.hasNext()) {
			String s = (String) lit.next();
			f = new File(s);
			/*  get abs path to cut down on path weirdness*/
			s = f.getAbsolutePath();
			synchronized (fileMap) {
				fe = null;
				if (fileMap.containsKey(s)) {
					fe = (FileEntry) fileMap.get(s);
					if (time < fe.timestamp) results.add(s);
				}
			}
		}
		return (results.size() == 0 ? null : results);
	}

	public void stopThread() 
	{
		synchronized (this) {
			while (! running) {
				try {
					this.wait();
				} catch (InterruptedException e) {}
			}	
			running = false;
		}
		if (thread == null) return; /* safety valve */
		thread.interrupt();
		SystemUtils.join(thread);
		synchronized(this) {
			/* do not allow static clients to relaunch if we haven't shut off yet */
			if (! running) staticMonitor = null;
		}
	}

	/**
	 *  Noop.
	 */
	public void init() throws BuildException {}
	
	
	/**
	 *  Start the file monitoring process.  This method should normally not be called
	 *  directly but instead run always as a thread entity.
	 */
	protected void perform() throws BuildException
	{

		synchronized (this) {
			running = true;
			this.notify();
		}
		
		for(;;) {
			synchronized (this) {
				if (! running) break;
			}
			try {
				Thread.sleep(timeout);
				checkFiles();
			} catch (InterruptedException e) {
				/* force a new update */
			} finally {

				checkFiles();
			}
		}
	}
	
	/**
	 *  check the files from the filesets.  All other file monitors will watch 
	 *  this file monitor service.
	 */
	private void checkFiles() 
	{
		ListIterator lit;
		FileSet fs;
		
		lit = filesets.listIterator();
		while (lit.hasNext()) {
			fs = (FileSet) lit.next();
			update(getFileNames(fs, includeDirs, includeFiles));
		}
	}
	
	/**
	 *  load the current file list and update change statuses...
	 *  
	 *  @param fileList the given list of file to check for
	 */
	private void update(String[] fileList)
	{
		File f;
		long ts = 0;
		FileEntry fe = null;
		List publishQs = null;
		
		for (int i=0; i<fileList.length; i++) {
			f = new File(fileList[i]);
			ts = f.lastModified();
			publishQs = null;  // null means do not publish it to any queues right now
			/*  lookup map to see if we have any knowledge of this file */
			synchronized (fileMap) {
				fe = null;
				if (! fileMap.containsKey(fileList[i])) {
					/*  this key is not in use, add it to the new file queue */
					fe = new FileEntry(ts);
					fileMap.put(fileList[i], fe);
					publishQs = newQueues;
				} else {
					fe = (FileEntry) fileMap.get(fileList[i]);
					/*  note:  could alternatively check file size as well here... */
					if (fe.timestamp < ts) {
						fe.timestamp = ts;
						fe.updated = true;
						publishQs = updatedQueues;
					}
				}
			}
			/*  note that precedence is for 'new' files over 'updated' */
			if (publishQs != null) {
				publish(url + fileList[i], ts, publishQs);
			} 
		}
	}
	
	/**
	 *  return the fully qualified names of the files in the fileset
	 *  
	 *  @param fs the fileset
	 *  @param includeDirs a boolean saying to return the included directory names of not
	 *  
	 *  @param includeFiles a boolean saying to return the included file names of not
	 *  
	 *  @return an array containing the absolute names for this fileset
	 */
	private static String[] getFileNames(FileSet fs, boolean includeDirs, boolean includeFiles)
	{
		String[] files = new String[0];
		String[] dirs = new String[0];
		String[] list;
		File dir;
		
		DirectoryScanner ds = fs.getDirectoryScanner(project);
		if (includeFiles) files = ds.getIncludedFiles();
		if (includeDirs) dirs = ds.getIncludedDirectories();
		
		list = new String[files.length + dirs.length];
		dir = fs.getDir(project);
		int i=0,j;
		while (i<files.length) {
			list[i] = new File(dir, files[i]).getAbsolutePath();
			i++;
		}
		j=0;
		while (j<dirs.length) {
			list[i++] = new File(dir, dirs[j]).getAbsolutePath();
			j++;
		}
		return list; 
	}
	
	
	/**
	 *  add this file name to the given list
	 *  
	 *  @param fileName the fully qualified name of this file
	 *  @param ts the timestamp for this file
	 *  @param qs a list of queues to publish to
	 */
	private static void publish(String fileName, long ts, List qs)
	{
		synchronized (qs) {
			ListIterator lit = qs.listIterator();
			Progress p;
			List pList;
	
			while (lit.hasNext()) {
				p = (Progress) lit.next();
				if (p.getStartTime() > ts) continue;  // skip if cutoff date is greater than timestamp
				pList = p.getQueue();
				/*  publish the fully qualified file name (url + abs path name) */
				synchronized (pList) {
					pList.add(fileName);
					pList.notify();
				}
			}
		}
	}
	
 
}
