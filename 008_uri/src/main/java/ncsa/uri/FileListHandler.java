/*
 * Turns file-system scan results into lists inside a ListResult. determineCases reads retention
 * and output flags from the configuration. It encodes each wanted combination of entry kind (file
 * or directory), set (included, excluded or not included) and output form as one integer code.
 * handleCase decodes a code with two switches: the first fetches the matching FileMetadata array
 * and its label from a FileSystemScanner, and the second converts that array with a helper. The
 * result is added under the pattern URI. testLists runs the helpers on a single sample entry.
 */
package ncsa.uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.data.ListResult;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

/**
 * Basic pattern collection handler which handles lists of files (single
 * files or files and directories in the file system).
 *
 */
public abstract class FileListHandler extends BaseListHandler {
	
    /** Files: 0-20. */
	
	/** Included files: 0-4. */
	protected static final int INCLUDED_FILE_RELPATH = 0;	
	protected static final int INCLUDED_FILE_NAME = 1;	
	protected static final int INCLUDED_FILE_ABSPATH = 2;
	protected static final int INCLUDED_FILE_UNIX = 3;
	protected static final int INCLUDED_FILE_MDATA = 4;
	
	/** Excluded files: 8-12. */
	protected static final int EXCLUDED_FILE_RELPATH = 8;
	protected static final int EXCLUDED_FILE_NAME = 9;
	protected static final int EXCLUDED_FILE_ABSPATH = 10;
	protected static final int EXCLUDED_FILE_UNIX = 11;	
	protected static final int EXCLUDED_FILE_MDATA = 12;
	
	/** Not Included Files: 16-20. */
	protected static final int NOT_INCLUDED_FILE_RELPATH = 16;
	protected static final int NOT_INCLUDED_FILE_NAME = 17;
	protected static final int NOT_INCLUDED_FILE_ABSPATH = 18;
	protected static final int NOT_INCLUDED_FILE_UNIX = 19;
	protected static final int NOT_INCLUDED_FILE_MDATA = 20;
	
	/** Included Directories: 100-104. */
	protected static final int INCLUDED_DIR_RELPATH = 100;	
	protected static final int INCLUDED_DIR_NAME = 101;	
	protected static final int INCLUDED_DIR_ABSPATH = 102;
	protected static final int INCLUDED_DIR_UNIX = 103;
	protected static final int INCLUDED_DIR_MDATA = 104;
	
	/** Excluded Directories: 110-114. */
	protected static final int EXCLUDED_DIR_RELPATH = 110;
	protected static final int EXCLUDED_DIR_NAME = 111;
	protected static final int EXCLUDED_DIR_ABSPATH = 112;
	protected static final int EXCLUDED_DIR_UNIX = 113;	
	protected static final int EXCLUDED_DIR_MDATA = 114;
	
	/** Not Included Directories: 120-124. */
	protected static final int NOT_INCLUDED_DIR_RELPATH = 120;
	protected static final int NOT_INCLUDED_DIR_NAME = 121;
	protected static final int NOT_INCLUDED_DIR_ABSPATH = 122;
	protected static final int NOT_INCLUDED_DIR_UNIX = 123;
	protected static final int NOT_INCLUDED_DIR_MDATA = 124;
	
	/**
	 * Each code is 100*i + step*j + k. Here i is 0 for files and 1 for directories, j is 0, 1 or 2
	 * for included, excluded and not included, and k is the form: 0 relative path, 1 name, 2
	 * absolute path, 3 Unix listing, 4 metadata. step is 8 for files and 10 for directories,
	 * matching the constants above. config must be non-null.
	 */
	protected int[] determineCases() {
		
		boolean[] bfiles = new boolean[2];
    	bfiles[0] = config.hasMatch("retainFiles", "true", true);
    	bfiles[1] = config.hasMatch("retainDirectories", "true", false);
    	
    	boolean[] bdir = new boolean[3];
    	bdir[0] = config.hasMatch("retainIncluded", "true", true);
    	bdir[1] = config.hasMatch("retainExcluded", "true", false);
    	bdir[2] = config.hasMatch("retainNotIncluded", "true", false);
    	    	
    	boolean[] bobj = new boolean[5];
    	bobj[0] = config.hasMatch("getRelativePaths", "true", false);
    	bobj[1] = config.hasMatch("getNames", "true", false);
    	bobj[2] = config.hasMatch("getAbsolutePaths", "true", false);
    	// The Unix form counts as requested only when fullMetadata and getUnixLists both match.
    	bobj[3] = config.hasMatch("fullMetadata", "true", false) && config.hasMatch("getUnixLists", "true", false);
    	bobj[4] = config.hasMatch("getMetadata", "true", true);
    	
    	List li = new ArrayList();
    	
    	for(int i = 0; i < bfiles.length; i++) {
    		for(int j = 0; j < bdir.length; j++) {
    			for(int k = 0; k < bobj.length; k++) {
    				if(bfiles[i] && bdir[j] && bobj[k]) {
    					li.add(new Integer(100*i + (i == 0 ? 8 : 10)*j + k)); // file constants step 8 a set, directory ones 10
    					// Only the first enabled form is taken for each kind and set, so with
    					// getNames and getMetadata both on, included files give code 1 rather than
    					// 4. With retainDirectories, retainExcluded and getNames, the code is 100
    					// + 10 + 1 = 111, EXCLUDED_DIR_NAME. With only retainFiles, retainIncluded
    					// and getMetadata, the result is the single code 4.
    					break;
    				}
    			}
    		}
    	}
    	 
    	// The codes keep their discovery order, with all file codes before directory codes.
    	int[] a = new int[li.size()];
    	for(int i = 0; i < li.size(); i++) {
    		a[i] = ((Integer)li.get(i)).intValue();
    	}
    	
    	return a;
	}
	
	protected void handleCase(int c, URI uri, BaseScanner scanner, ListResult l) 
    	throws NCSAException {
    	
    	// Any other scanner type adds nothing to the result.
    	if(!(scanner instanceof FileSystemScanner)) return;
    	
    	FileSystemScanner fss = (FileSystemScanner)scanner;
    	
    	FileMetadata[] f = null;
    	String type = null;
    	List obj = null;
    	
    	switch(c) {
    	
    		case INCLUDED_FILE_RELPATH:
    		case INCLUDED_FILE_NAME:
    		case INCLUDED_FILE_ABSPATH:
    		case INCLUDED_FILE_UNIX:
    		case INCLUDED_FILE_MDATA:
    		// The default label sits with the included-file cases, so any unrecognized code is
    		// treated as included files.
    		default:
    			f = fss.getIncludedFiles();
    			type = "includedFiles";
    			break;
    			
    		case EXCLUDED_FILE_RELPATH:      	
    		case EXCLUDED_FILE_NAME:
    		case EXCLUDED_FILE_ABSPATH:
    		case EXCLUDED_FILE_UNIX:
    		case EXCLUDED_FILE_MDATA:	
    			f = fss.getExcludedFiles();
    			type = "excludedFiles";
    			break;
    			
    		case NOT_INCLUDED_FILE_RELPATH:
    		case NOT_INCLUDED_FILE_NAME:
    		case NOT_INCLUDED_FILE_ABSPATH:
    		case NOT_INCLUDED_FILE_UNIX:
    		case NOT_INCLUDED_FILE_MDATA:
    			f = fss.getNotIncludedFiles();
    			type = "notIncludedFiles";
    			break;
    			    			
    		case INCLUDED_DIR_RELPATH:
    		case INCLUDED_DIR_NAME:
    		case INCLUDED_DIR_ABSPATH:
    		case INCLUDED_DIR_UNIX:
    		case INCLUDED_DIR_MDATA:
    			f = fss.getIncludedDirectories();
    			type = "includedDirs";
    			break;
    			
    		case EXCLUDED_DIR_RELPATH:
    		case EXCLUDED_DIR_NAME:
    		case EXCLUDED_DIR_ABSPATH:
    		case EXCLUDED_DIR_UNIX:
    		case EXCLUDED_DIR_MDATA:
    			f = fss.getExcludedDirectories();
    			type = "excludedDirs";
    			break;
    			
    		case NOT_INCLUDED_DIR_RELPATH:
    		case NOT_INCLUDED_DIR_NAME:
    		case NOT_INCLUDED_DIR_ABSPATH:
    		case NOT_INCLUDED_DIR_UNIX:
    		case NOT_INCLUDED_DIR_MDATA:
    			f = fss.getNotIncludedDirectories();
    			type = "notIncludedDirs";
    			break;	
    	}
    	
    	// The second switch selects by form. The metadata codes fall to the default branch, which
    	// copies the FileMetadata array itself into a new list.
    	switch(c) {
    	
    		case INCLUDED_FILE_RELPATH:
    		case EXCLUDED_FILE_RELPATH:
    		case NOT_INCLUDED_FILE_RELPATH:
    		case INCLUDED_DIR_RELPATH:
    		case EXCLUDED_DIR_RELPATH:
    		case NOT_INCLUDED_DIR_RELPATH:
    			obj = getRelativePaths(f);
    			break;
    			
    		case INCLUDED_FILE_NAME:
    		case EXCLUDED_FILE_NAME:
    		case NOT_INCLUDED_FILE_NAME:
    		case INCLUDED_DIR_NAME:
    		case EXCLUDED_DIR_NAME:
    		case NOT_INCLUDED_DIR_NAME:
    			obj = getNames(f);
    			break;
    			
    		case INCLUDED_FILE_ABSPATH:
    		case EXCLUDED_FILE_ABSPATH:
    		case NOT_INCLUDED_FILE_ABSPATH:
    		case INCLUDED_DIR_ABSPATH:
    		case EXCLUDED_DIR_ABSPATH:
    		case NOT_INCLUDED_DIR_ABSPATH:
    			obj = getAbsolutePaths(f);
    			break;
    			
    		case INCLUDED_FILE_UNIX:
    		case EXCLUDED_FILE_UNIX:
    		case NOT_INCLUDED_FILE_UNIX:
    		case INCLUDED_DIR_UNIX:
    		case EXCLUDED_DIR_UNIX:
    		case NOT_INCLUDED_DIR_UNIX:
    			obj = getUnixList(f);
    			break;
    			
    		default:
    			obj = new ArrayList(Arrays.asList(f));
    	}
    	
    	l.add(uri, type, obj);
    }
	
	/**
	 * Each helper maps entries one to one in array order, and an empty array gives an empty list.
	 */
	protected List getRelativePaths(FileMetadata[] f) 
		throws NCSAException {
		
		List l = new ArrayList();
		for(int i = 0; i < f.length; i++) {
			l.add(f[i].getRelativePath());
		}
		
		return l;
	}
	
	protected List getAbsolutePaths(FileMetadata[] f) {
		
		List l = new ArrayList();
		for(int i = 0; i < f.length; i++) {
			l.add(f[i].getAbsolutePath());
		}
		
		return l;
	}	
	
	protected List getNames(FileMetadata[] f) {
		
		List l = new ArrayList();
		for(int i = 0; i < f.length; i++) {
			l.add(f[i].getName());
		}
		
		return l;
	}
	
	/**
	 * Produces ls -lR style output. Whenever an entry's parent URI differs from the previous
	 * entry's, it emits a blank line and a "parent:" header, then the entry's toUnixLSL line. The
	 * first entry always gets a header because current starts null. Entries a/x, a/y, b/z give "",
	 * "a:", x, y, "", "b:", z. If parents alternate, headers repeat, so grouping depends on the
	 * array's order.
	 */
	protected List getUnixList(FileMetadata[] f) 
		throws NCSAException {
		
		List l = new ArrayList();
		URI current = null;
		URI sup = null;
		
		for(int i = 0; i < f.length; i++) {
			sup = PathUtils.getParent(f[i].getUri());
			if(!sup.equals(current)) {
				l.add("");
				l.add(sup + ":");
				current = sup;
			}
			l.add(f[i].toUnixLSL());
		}
		
		return l;
	}	
	
	/**
	 * Builds a local handler whose getScanner returns null and fills one sample FileMetadata of
	 * type "l". It returns four lists, in order: that entry's name, relative path, absolute path
	 * and Unix listing. Any failure is rethrown as an NCSAException.
	 */
	public static List[] testLists() throws NCSAException {
		
		List[] m = null;
		
		class TestHandler extends FileListHandler {
			protected BaseScanner getScanner(UriPattern p) {
				return null;
			}
		}
		
		FileListHandler b = new TestHandler();
		try {
			URI uri = UriUtils.getUri("gridftp", "storage.example", 
					2083, "/u/staff/bogususer/bogusdir/bogusfile -> someotherfile");
			
			URI base = UriUtils.getUri("gridftp", "storage.example", 
					2083, "/u/staff/bogususer");
			
			FileMetadata f = new FileMetadata(uri);
			f.setRelativeTo(base);
			f.setAllCanRead(true);
			f.setGroupCanRead(true);
			f.setGroupCanWrite(true);
			f.setTimestamp(Long.parseLong("1092949323457"));
			f.setNumLinks(4);
			f.setOwnerName("jdoe");
			f.setSize(28831L);
			f.setType("l");
			f.setUserCanWrite(true);
			f.setGroupName("users");
			
			FileMetadata[] shell = new FileMetadata[1];
			shell[0] = f;
			
			m = new List[4];
			m[0] = b.getNames(shell);
			m[1] = b.getRelativePaths(shell);
			m[2] = b.getAbsolutePaths(shell);
			m[3] = b.getUnixList(shell);
		} catch(Throwable t) {
			throw new NCSAException("testLists", t);
		}
		
		return m;
	}
}
