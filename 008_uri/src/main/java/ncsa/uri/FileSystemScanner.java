package ncsa.uri;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;

/**
 *
 * An abstract base class for file system scanners.
 * Scanning actually is done in the implementing classes.
 *
 */
public abstract class FileSystemScanner extends BaseScanner {
	/**
	 * The default exclusion patterns.
	 */
	protected static final String[] DEFAULTEXCLUDES = {
		"**/*~",
		"**/#*#",
		"**/.#*",
		"**/%*%",
		"**/._*",
		// CVS
		"**/CVS",
		"**/CVS/**",
		"**/.cvsignore",
		// SCCS
		"**/SCCS",
		"**/SCCS/**",
		// Visual SourceSafe
		"**/vssver.scc",
		// Subversion
		"**/.svn",
		"**/.svn/**",
		// Mac
		"**/.DS_Store"
	};	
	
    /**
     * The base directory to be scanned.
     */
	protected URI basedir = null;

    /**
     * The files that were found and matched at least one includes, and matched
     * no excludes.
     */
	protected List<FileMetadata> filesIncluded = null;

    /**
     * The files that were found and did not match any includes.
     */
	protected List<FileMetadata> filesNotIncluded = null;

    /**
     * The files that were found and matched at least one excludes.
     */
	protected List<FileMetadata> filesExcluded = null;

    /**
     * The directories that were found and matched at least one
     * includes, and matched no excludes.
     */
	protected List<FileMetadata> dirsIncluded = null;

    /**
     * The directories that were found and did not match any includes.
     */
	protected List<FileMetadata> dirsNotIncluded = null;

    /**
     * The directories that were found and matched at least one excludes.
     */
	protected List<FileMetadata> dirsExcluded = null;

    /**
     * Should symbolic links be followed?<p>

     *

     * Defaults to <tt>true</tt>.
     */
	protected boolean followSymlinks = true;

    /**
     * Should the default excludes be added?

     * Defaults to <tt>true</tt>.
     */
	protected boolean defaultexcludes = true;

    /**
     * Should hidden files/directories be excluded? Defaults to true.
     * This setting determines whether hidden files be excluded from
     * result set.
     */
	protected boolean excludeHidden = true;

    /**
     * Is this a file scan?
     * This would determine whether the base dir field is interpreted as the name of the actual file.
     */
	protected boolean baseIsFile = false;

    /**
     * Should the basedir be included in the scans?
     */
	protected boolean includeBasedir = false;

    /**
     * Should the scanner return files?
     */
	protected boolean retainFiles = true;

    /**
     * Should the scanner return directories?
     */
	protected boolean retainDirectories = false;

    /**
     * Should the files & directories be sorted by name?
     */
	protected boolean sortByName = false;

    /**
     * Should the files & directories be sorted by size?
     */
	protected boolean sortBySize = false;

    /**
     * Should the files & directories be sorted by timestamp?
     */
	protected boolean sortByTimestamp = false;

    /**
     * An array with 2 lists of FileMetadata in each.
     */
	protected List[] subdirs = null;

    /**
     * Construction for a Filesystem scanner.
     */
	protected FileSystemScanner(UriPattern up) throws NCSAException {
		super();
		uriPattern = up;
		basedir = up.getUri();
		subdirs = new List[2];
		setFollowSymlinks(up.getFollowSymlinks());
		setCaseSensitive(up.isCaseSensitive());
		setDefaultexcludes(up.getDefaultexcludes());
		setExcludeHidden(up.getExcludeHidden());
		setFullMetadata(false);
	}
	
    /**
     * Sets the base directory to be scanned.
     *
     * @param basedir
     *            The base directory for scanning.
     */
	public void setBasedir(URI basedir) {
		this.basedir = basedir;
	}

    /**
     * Whether or not symbolic links should be followed.
     *
     * @param followSymlinks
     *            whether or not symbolic links should be followed
     */
	public void setFollowSymlinks(boolean followSymlinks) {
		this.followSymlinks = followSymlinks;
	}

    /**
     * Whether to use the default excludes or not.
     */
	public void setDefaultexcludes(boolean defaultexcludes) {
		this.defaultexcludes = defaultexcludes;
	}

    /**
     * Whether hidden files and directories are excluded.
     *
     * @param excludeHidden
     *            if true then hidden directories (directories which start with
     *            '.' ) are excluded.
     */
	public void setExcludeHidden(boolean excludeHidden) {
		this.excludeHidden = excludeHidden;
	}

	public void setSortByName(boolean sortByName) {
		this.sortByName = sortByName;
	}

	public void setSortBySize(boolean sortBySize) {
		this.sortBySize = sortBySize;
	}

	public void setSortByTimestamp(boolean sortByTimestamp) {
		this.sortByTimestamp = sortByTimestamp;
	}

    /**
     * Add default exclusions to the current exclusions set.
     */
	public void addDefaultExcludes() {
		int excludesLength = excludes == null ? 0 : excludes.length;
		String[] newExcludes;
		newExcludes = new String[excludesLength + DEFAULTEXCLUDES.length];
		if (excludesLength > 0) {
			System.arraycopy(excludes, 0, newExcludes, 0, excludesLength);
		}
		for (int i = 0; i < DEFAULTEXCLUDES.length; i++) {
			newExcludes[i + excludesLength] = DEFAULTEXCLUDES[i];
		}
		excludes = newExcludes;
	}

    /**
     * Should the basedir directory be included in the scanning? Defaults to false.
     *
     * @param include should the basedir directory be included?
     */
	public void setIncludeBasedir(boolean include) {
		includeBasedir = include;
	}

    /**
     * Should the scanner retain matched files? Defaults to true.
     *
     * @param isRetain should the scanner retain the matched files
     */
	public void setRetainFiles(boolean isRetain) {
		retainFiles = isRetain;
	}

    /**
     * Should the scanner retain matched directories? Defaults to false.
     *
     * @param isRetain should the scanner retain the matched directories
     */
	public void setRetainDirectories(boolean isRetain) {
		retainDirectories = isRetain;
	}

    /**
     * Returns the base directory to be scanned.
     *
     * @return the base directory to be scanned
     */
	public URI getBasedir() {
		return basedir;
	}

    /**
     * Returns the metadata of the files which matched at least one of the include
     * patterns and none of the exclude patterns.
     *
     * @return the files which matched at least one of the include
     *         patterns and none of the exclude patterns.
     */
	public FileMetadata[] getIncludedFiles() {
		return getMData(filesIncluded);
	}

    /**
     * Returns the metadata of the files which matched none of the include
     * patterns.
     *
     * @return the files which matched none of the include
     *         patterns.
     */
	public FileMetadata[] getNotIncludedFiles() {
		return getMData(filesNotIncluded);
	}

    /**
     * Returns the metadata of the files which matched at least one of the
     * exclude patterns.
     *
     * @return the files which matched at least one of the
     *         exclude patterns.
     */
	public FileMetadata[] getExcludedFiles() {
		return getMData(filesExcluded);
	}

    /**
     * Returns the metadata of the directories which matched at least one of the include
     * patterns and none of the exclude patterns.
     *
     * @return the directories which matched at least one of the include
     *         patterns and none of the exclude patterns.
     */
	public FileMetadata[] getIncludedDirectories() {
		return getMData(dirsIncluded);
	}

    /**
     * Returns the metadata of the directories which matched none of the include
     * patterns.
     *
     * @return the directories which matched none of the include
     *         patterns.
     */
	public FileMetadata[] getNotIncludedDirectories() {
		return getMData(dirsNotIncluded);
	}

    /**
     * Returns the metadata of the directories which matched at least one of the
     * exclude patterns.
     *
     * @return the directories which matched at least one of the
     *         exclude patterns.
     */
	public FileMetadata[] getExcludedDirectories() {
		return getMData(dirsExcluded);
	}

	public void close(){
		return;
	}
	
    /**
     * Tests whether a name matches against at least one include pattern.
     *
     * @param name
     *            The name to match. Must not be <code>null</code>.
     * @return <code>true</code> when the name matches against at least one
     *         include pattern, or <code>false</code> otherwise.
     */
	protected boolean isIncluded(String name) {
		for (int i = 0; i < includes.length; i++) {
			if (matchPath(includes[i], name, isCaseSensitive)) {
				return true;
			}
		}
		return false;
	}

    /**
     * Tests whether a name matches against at least one exclude pattern.
     *
     * @param name
     *            The name to match. Must not be <code>null</code>.
     * @return <code>true</code> when the name matches against at least one
     *         exclude pattern, or <code>false</code> otherwise.
     */
	protected boolean isExcluded(String name) {
		for (int i = 0; i < excludes.length; i++) {
			if (matchPath(excludes[i], name, isCaseSensitive)) {
				return true;
			}
		}
		return false;
	}

	protected void init() throws NCSAException {
		try {
			filesIncluded.clear();
			filesNotIncluded.clear();
			filesExcluded.clear();
			dirsIncluded.clear();
			dirsNotIncluded.clear();
			dirsExcluded.clear();
		} catch (NullPointerException npe){
			filesIncluded = 
				new ArrayList<FileMetadata>();
			filesNotIncluded = 
				new ArrayList<FileMetadata>();
			filesExcluded = 
				new ArrayList<FileMetadata>();
			dirsIncluded = 
				new ArrayList<FileMetadata>();
			dirsNotIncluded = 
				new ArrayList<FileMetadata>();
			dirsExcluded = 
				new ArrayList<FileMetadata>();
		}
		try {
			subdirs[0].clear();
			subdirs[1].clear();
		} catch (NullPointerException npe){
			subdirs[0] = new ArrayList<FileMetadata>();
			subdirs[1] = new ArrayList<FileMetadata>();
		}
		setPatterns();
		if (defaultexcludes){
			addDefaultExcludes();
		}
	}
	
    /**
     * Takes the include and exclude patterns from the pattern; no include
     * pattern means "**".
     */
	protected void setPatterns() {
		List in = uriPattern.getIncludes();
		List ex = uriPattern.getExcludes();
		setIncludes((in == null || in.isEmpty()) ? new String[] {"**"} : (String[]) in.toArray(new String[0]));
		setExcludes((ex == null) ? new String[0] : (String[]) ex.toArray(new String[0]));
	}

    /**
     * Sets the set of include patterns to use.
     *
     * <p>
     *
     * When a pattern ends with a '/', "**" is appended.
     *
     * @param includes
     *            A list of include patterns. May be <code>null</code>.
     */
	protected void setIncludes(String[] includes) {
		super.setIncludes(includes);
			if (includes != null) {
				for (int i = 0; i < includes.length; i++) {
					if (includes[i].endsWith("/")) {
						includes[i] = new StringBuffer().append(includes[i]).append("**").toString();
					}
				}
			}
	}

    /**
     * Sets the set of exclude patterns to use.
     *
     * <p>
     *
     * When a pattern ends with a '/', "**" is appended.
     *
     * @param excludes
     *            A list of exclude patterns. May be <code>null</code>.
     */
	protected void setExcludes(String[] excludes) {
		super.setExcludes(excludes);
			if (excludes != null) {
				for (int i = 0; i < excludes.length; i++) {
					if (excludes[i].endsWith("/")) {
						excludes[i] = new StringBuffer().append(excludes[i]).append("**").toString();
					}
				}
			}
	}
	
	protected FileMetadata[] getMData(List list){
		return (FileMetadata[]) list.toArray(new FileMetadata[]{});
	}
	
	// group files by directory
	protected String[] getUnixList(List list) throws NCSAException {
		List ll = new ArrayList();
		URI parent = null;
		URI lastParent = null;
		ListIterator iter = list.listIterator();
		while(iter.hasNext()){
			FileMetadata f = (FileMetadata) iter.next();
			parent = PathUtils.getParent(f.getUri());
			if(!parent.equals(lastParent)){
				ll.add("");
				ll.add(new StringBuffer().append(parent).append(":").toString());
				lastParent = parent;
			}
			ll.add(f.toUnixLSL());
		}
		return (String[]) ll.toArray(new String[]{});
	}
	
	protected void sort(){
		if(!(sortByName || sortBySize || sortByTimestamp)){
			return;
		}
		
		if(retainDirectories){
			if(retainNotIncluded){
				dirsNotIncluded = sort(dirsNotIncluded);
			}
			if(retainExcluded){
				dirsExcluded = sort(dirsExcluded);
			}
			if(retainIncluded){
				dirsIncluded = sort(dirsIncluded);
			}
		}
		if(retainFiles){
			if(retainNotIncluded){
				filesNotIncluded = sort(filesNotIncluded);
			}
			if(retainExcluded){
				filesExcluded = sort(filesExcluded);
			}
			if(retainIncluded){
				filesIncluded = sort(filesIncluded);
			}
		}
	}
	
	protected List sort(List list){
		Comparator sorter = null;
		if(fullMetadata){
			// full metadata requested?
			if(sortByTimestamp){
				if(sortBySize){
					// time, size & name
					sorter = new FullComparator();
				} else {
					// just time & name
					sorter = new TimeComparator();
				}
			} else {
				if(sortBySize){
					sorter = new SizeComparator();
				} else if(sortByName){
					sorter = new NameComparator();
				}
			}
		} else {
			// no full metadata
			if(sortByName){
				// can only do name
				sorter = new NameComparator();
			}
		}
		return ListUtils.sort(list, sorter);
	}


	protected FileMetadata[] skipSymLinks(FileMetadata[] files){
		List l = new ArrayList();
		for(int j=0; j<files.length; j++){
			if(files[j].isSymlink()){
			    if(files[j].isDirectory()){
			    	dirsExcluded.add(files[j]);
			    } else {
			    	filesExcluded.add(files[j]);
			    }
			} else {
				l.add(files[j]);
			}
		}
		return (FileMetadata[]) l.toArray(new FileMetadata[]{});
	}


	protected class NameComparator implements Comparator, Serializable {
		public int compare(Object o1, Object o2){
			if(!(o1 instanceof FileMetadata) || !(o2 instanceof FileMetadata)){
				throw new RuntimeException("cannot compare names of " + o1 + ", " + o2 + ": unsupported types");
			}
			FileMetadata meta1 = (FileMetadata) o1;
			FileMetadata meta2 = (FileMetadata) o2;
			return compareNames(meta1, meta2);
		}
		
		protected int compareNames(FileMetadata meta1, FileMetadata meta2){
			return (meta1.getUri().getPath().compareTo(meta2.getUri().getPath()) * sign);
		}
	}
	protected class TimeComparator extends NameComparator {
		public int compare(Object o1, Object o2){
			if(!(o1 instanceof FileMetadata) && !(o2 instanceof FileMetadata)){
				throw new RuntimeException("cannot compare times of " + o1 + ", " + o2 + ": unsupported types");
			}
			int i = 0;
			FileMetadata meta1 = (FileMetadata) o1;
			FileMetadata meta2 = (FileMetadata) o2;
			i = compareTimes(meta1, meta2);
			if(i != 0){
				return i;
			}		
			return compareNames(meta1, meta2);
		}
		
		protected int compareTimes(FileMetadata meta1, FileMetadata meta2){
			if(meta1.getTimestamp() < meta2.getTimestamp()){
				return (-1 * sign);
			} else if(meta1.getTimestamp() > meta2.getTimestamp()){
				return (sign);
			} else {
				return 0;
			}		
		}
	}
	
	protected class SizeComparator extends NameComparator {
		public int compare(Object o1, Object o2){
			if(!(o1 instanceof FileMetadata) && !(o2 instanceof FileMetadata)){
				throw new RuntimeException("cannot compare sizes of " + o1 + ", " + o2 + ": unsupported types");
			}
			int i = 0;
			FileMetadata meta1 = (FileMetadata) o1;
			FileMetadata meta2 = (FileMetadata) o2;
			i = compareSizes(meta1, meta2);
			if(i != 0){
				return i;
			}		
			return compareNames(meta1, meta2);
		}
			protected int compareSizes(FileMetadata meta1, FileMetadata meta2){
				if(meta1.getSize() < meta2.getSize()){
					return (-1 * sign);
				} else if(meta1.getSize() > meta2.getSize()){
					return (sign);
				} else {
					return 0;
				}		
			}
	}

	protected class FullComparator extends TimeComparator {
		public int compare(Object o1, Object o2){
			if(!(o1 instanceof FileMetadata) && !(o2 instanceof FileMetadata)){
				throw new RuntimeException("cannot compare sizes of " + o1 + ", " + o2 + ": unsupported types");
			}
			int i = 0;
			FileMetadata meta1 = (FileMetadata) o1;
			FileMetadata meta2 = (FileMetadata) o2;
			i = compareTimes(meta1, meta2);
			if(i != 0){
				return i;
			}		
			i = compareSizes(meta1, meta2);
			if(i != 0){
				return i;
			}		
			return compareNames(meta1, meta2);
		}

		protected int compareSizes(FileMetadata meta1, FileMetadata meta2){
			if(meta1.getSize() < meta2.getSize()){
				return (-1 * sign);
			} else if(meta1.getSize() > meta2.getSize()){
				return (sign);
			} else {
				return 0;
			}		
		}
	}
}
