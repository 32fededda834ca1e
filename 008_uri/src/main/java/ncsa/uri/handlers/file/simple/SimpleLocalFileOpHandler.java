/*
 * Performs delete, mkdir, create and touch on local paths named by a group's URI patterns. Each
 * public method passes a state code to the inherited doOperation. doCreate and doTouch turn the
 * patterns into URI arrays for handleOperation with codes 10252 and 10255. The per-URI create,
 * touch, delete and mkdirs do the file work. doTouch stores the configured timestamp in a field
 * that touch(URI) reads, using the current time when that value is negative.
 */
package ncsa.uri.handlers.file.simple;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.uri.DeleteHandler;
import ncsa.uri.MkDirHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.TouchHandler;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;

public class SimpleLocalFileOpHandler extends SimpleFileOpHandler implements DeleteHandler, MkDirHandler, TouchHandler {

	/**
	 * Stays -1 until doTouch sets it; any negative value makes touch use the current time.
	 */
	private long timestamp = -1;
	
	public void delete() throws NCSAException {
		doOperation(10253);
	}

	public void mkdir() throws NCSAException {
		doOperation(10254);
	}
	
	public void create() throws NCSAException {
		doOperation(10252);
	}

	public void touch() throws NCSAException {
		doOperation(10255);
	}

	public Object getListClient() {
		return null;
	}

	protected void mkdirs(URI dir) throws NCSAException {
		if(dir==null) {
			return;
		}
		File file = new File(dir);
		if(file.exists()==false) {
			boolean created = file.mkdirs(); 
			if (!created && fail) {//only enforce creating dirs if failonerror is set
				throw new NCSAException("mkdirs failed on: "+dir);
			}
		}
	}

	protected void delete(URI uri) throws NCSAException {
		if(uri==null) {
			return;
		}
		
		File file = new File(uri);
		
		if(file.exists()==false) {
			handleException(null, "cannot delete "+uri+": does not exist");
		} else if(file.isDirectory()==false || file.list().length==0) {//non-empty directories are skipped
				boolean deleted = file.delete();
				if(!deleted) {
					handleException(null, "cannot delete "+uri);
				}
		}
	}

	protected void doTouch() throws NCSAException {
		List<File> files = new ArrayList<File>();
		Project project = new Project();
		
		// Flat patterns name single paths, while other patterns are expanded with Ant FileSets; an
		// existing directory is also expanded, so its contents are touched.
		ListIterator it = group.getPatternMap().getPatterns().listIterator();
		while(it.hasNext()) {
			UriPattern p = (UriPattern)it.next();
			if(p.isFlat()) {
				File file = new File(p.getUri());
				//put in files if not existing or a plain file
				if(!file.exists() || file.isFile()) {
					files.add(file);
				} else {// must separate files and directories
					FileSet s = p.toFileSet();
					addFileSet(s, files, project);
				}
			} else {
				FileSet s = p.toFileSet();
				addFileSet(s, files, project);
			}
		}
		
		URI[] uris = new URI[files.size()];
		for(int i=0; i<files.size(); i++) {
			uris[i] = ((File)files.get(i)).toURI();
		}
		
		// The timestamp is read before handleOperation so that touching each URI sees it.
		timestamp = UriUtils.getTimestamp(config);
		handleOperation(10255, uris);
	}

	protected void doCreate() throws NCSAException {
		fail = config.hasMatch("failonerror", "true", true);
		
		List<File> files = new ArrayList<File>();
		ListIterator it = group.getPatternMap().getPatterns().listIterator();
		while(it.hasNext()) {
			UriPattern p = (UriPattern)it.next();
			if(p.isFlat()) {
				File file = new File(p.getUri());
				files.add(file);
			}//non-flat patterns are ignored for create
		}
		URI[] uris = new URI[files.size()];
		for(int i=0; i<files.size(); i++) {
			uris[i] = ((File)files.get(i)).toURI();
		}
		handleOperation(10252, uris);
	}

	protected void touch(URI uri) throws NCSAException {
		File file = new File(uri);

		try {
			// A missing file is created, along with any missing parent directories, before its
			// date is set.
			if(file!=null && !file.exists()) {
				File parent = file.getParentFile();
				if(!parent.exists()) {
					boolean created = parent.mkdirs(); 
					if (!created) {
						throw new NCSAException("mkdirs failed on: "+parent);
					}	
				}
				boolean createdFile = file.createNewFile();
				if(!createdFile) {
					throw new NCSAException("touch: could not create new file");
				}
			}

			long time = timestamp;
			if(time<0) {
				time = System.currentTimeMillis();
			}
			
			if(file.canWrite()) {
				file.setLastModified(time);
			} else {
				throw new NCSAException("cannot change modification date of read-only: "+uri);
			}
			} catch(Throwable t){
				throw new NCSAException("touch: "+file, t);
			} 
	}

	/**
	 * Unlike touch, an existing file is an error here, while missing parent directories are still
	 * created.
	 */
	protected void create(URI uri) throws NCSAException {
		File file = new File(uri);
		File parent = file.getParentFile();
		if(!parent.exists()) {
			boolean created = parent.mkdirs(); 
			if (!created) {
				throw new NCSAException("mkdirs failed on: "+parent);
			}
		} 
		try {
			boolean created = file.createNewFile();
			if(!created) {
				throw new NCSAException("create: "+file+" already exists");
			}
		} catch (IOException e) {
			throw new NCSAException("create: "+file, e);
		}
	}

	/**
	 * Included files, then included directories, are resolved against the FileSet base directory:
	 * base /tmp with a/b.txt gives /tmp/a/b.txt.
	 */
	private void addFileSet(FileSet s, List<File> files, Project project) {
		DirectoryScanner scanner = s.getDirectoryScanner(project);
		String[][] paths = {scanner.getIncludedFiles(), scanner.getIncludedDirectories()};
		for(int k=0; k<paths.length; k++){
			for(int i=0; i<paths[k].length; i++){
				File file = new File(s.getDir(project), paths[k][i]);
				files.add(file);
			}
		}
	}
}
