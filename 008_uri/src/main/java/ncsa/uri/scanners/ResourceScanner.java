/*
 * Finds class-path resources for a resource URI pattern and sorts them into included and excluded
 * lists of files and directories. The constructor turns the pattern's include and exclude lists
 * into arrays, with a single "**" include and no excludes when the pattern gives none. fullScan
 * must run before any getter. In it, init creates or clears the six result lists, and scan asks
 * the class loader for resources named by each include string and wraps jar and file hits as
 * ResourceMetadata. process then files each hit by kind and exclude match, and sort optionally
 * orders the kept lists by URI path. The retain flags and sign used here are inherited from
 * BaseScanner.
 */
package ncsa.uri.scanners;

import java.io.IOException;
import java.io.Serializable;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.uri.BaseScanner;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.UriUtils;

public class ResourceScanner extends BaseScanner {

	
	public ResourceScanner(UriPattern uriPattern) throws NCSAException {
		
		super();
		
		// Rejects patterns whose URI UriUtils does not treat as a resource, so every scan starts
		// from a resource URI.
		if (!UriUtils.isResource(uriPattern.getUri())) {
			throw new NCSAException("resource scanner cannot handle " + uriPattern);
		}
		
		this.uriPattern = uriPattern;
		
		List includes = uriPattern.getIncludes();
		
		if (includes != null) {
			setIncludes((String [])includes.toArray(new String[0]));			
		}
		
		// With no includes, the scan loop would ask for nothing, so "**" becomes the lone include.
		if (this.includes == null || this.includes.length == 0) {
			this.includes = new String[1];
			this.includes[0] = "**";
		}
		
		List excludes = uriPattern.getExcludes();
		
		if (excludes != null) {
			setExcludes((String [])excludes.toArray(new String[0]));			
		}
		
		// isExcluded loops over this array, so an empty array keeps it from failing on a null.
		if (this.excludes == null) { // could be null
			this.excludes = new String[0];
		}
		
		setCaseSensitive(uriPattern.isCaseSensitive());
		
	} // ResourceScanner (...)


	/**
	 * The scan results are not returned here; the returned list is always new and empty, and
	 * callers read the results through the getters.
	 */
	public List shallowScan() throws NCSAException {
		fullScan();
		return new ArrayList();
	}
	
	/**
	 * The order matters: process adds to lists that only exist after init, and sort works on what
	 * scan collected.
	 */
	public void fullScan() throws NCSAException {
		init();
		scan();
		sort();
	}

	public void close() {
		return;
	}

	
	/**
	 * set sort
	 * @param sort
	 */
	public void setSort(boolean sort) {
		this.sort = sort;
	} // setSort (...)
	
	/**
	 * set retainFiles
	 * @param retainFiles
	 */
	public void setRetainFiles(boolean retainFiles) {
		this.retainFiles = retainFiles;
	} // setRetainFiles (...)

	/**
	 * set retainDirectories
	 * @param retainDirectories
	 */
	public void setRetainDirectories(boolean retainDirectories) {
		this.retainDirectories = retainDirectories;
	} // setRetainDirectories (...)
	
	/**
	 * get included files
	 * @return
	 */
	public ResourceMetadata [] getIncludedFiles() {
		// Like the other getters, this reads a list that stays null until fullScan has run init.
		return getMData(filesIncluded);	
	} // getIncludedFiles (...)
	
	/**
	 * get excluded files
	 * @return
	 */
	public ResourceMetadata [] getExcludedFiles() {
		return getMData(filesExcluded);		
	} // getExcludedFiles (...)

	/**
	 * get uninclude files (not part of includes list)
	 * @return
	 */
	public ResourceMetadata [] getNotIncludedFiles() {
		return getMData(filesNotIncluded);		
	} // getNotIncludedFiles (...)

	/**
	 * get included directories
	 * @return
	 */
	public ResourceMetadata [] getIncludedDirectories() {
		return getMData(dirsIncluded);		
	} // getIncludedDirectories (...)
	
	/**
	 * get excluded directories
	 * @return
	 */
	public ResourceMetadata [] getExcludedDirectories() {
		return getMData(dirsExcluded);		
	} // getExcludedDirectories (...)
	
	/**
	 * get unincluded directories
	 * @return
	 */
	public ResourceMetadata [] getNotIncludedDirectories() {
		return getMData(dirsNotIncluded);		
	} // getNotIncludedDirectories (...)


	/**
	 * init
	 *
	 */
	protected void init() {
		
		// On the first call the lists are null and the first clear throws, so all six lists are
		// created; later calls just empty them.
		try {
			filesIncluded.clear();
			filesNotIncluded.clear();
			filesExcluded.clear();
			
			dirsIncluded.clear();
			dirsNotIncluded.clear();
			dirsExcluded.clear();
			
		} catch (NullPointerException e) {
			filesIncluded = new ArrayList();
			filesNotIncluded = new ArrayList();
			filesExcluded = new ArrayList();
			
			dirsIncluded = new ArrayList();
			dirsNotIncluded = new ArrayList();
			dirsExcluded = new ArrayList();
		}
		
	} // init (...)
	

	/**
	 * sort
	 *
	 */
	protected void sort() {
		
		ResourceComparator comparator = new ResourceComparator();
		
		// Nothing is sorted unless setSort(true) was called, and only lists the retain flags keep
		// are sorted. ListUtils.sort's result replaces each list.
		if (sort) {
			if (retainIncluded) {
				if (retainFiles) {
					filesIncluded = ListUtils.sort(filesIncluded, comparator);
				}
				
				if (retainDirectories) {
					dirsIncluded = ListUtils.sort(dirsIncluded, comparator);
				}
			}
			
			if (retainExcluded) {
				if (retainFiles) {
					filesExcluded = ListUtils.sort(filesExcluded, comparator);
				}
				
				if (retainDirectories) {
					dirsExcluded = ListUtils.sort(dirsExcluded, comparator);
				}
			}
			
			if (retainNotIncluded) {
				if (retainFiles) {
					filesNotIncluded = ListUtils.sort(filesNotIncluded, comparator);
				}
				
				if (retainDirectories) {
					dirsNotIncluded = ListUtils.sort(dirsNotIncluded, comparator);
				}
			}
			
		} // sort
		
	} // sort (...)
	

	/**
	 * convert List of ResourceMetadata objects into a ResourceMetadata [].
	 * @param list
	 * @return
	 */
	private ResourceMetadata [] getMData(List list) {
		return 	(ResourceMetadata[])list.toArray(new ResourceMetadata[0]);	
	} // getMData (...)
	
	/**
	 * scan
	 * 
	 * @throws NCSAException
	 */
	private void scan() throws NCSAException {
		ResourceMetadata resourceMetadata = null;
		Enumeration resources = null;
		ClassLoader classLoader = getClass().getClassLoader();
		
		try {
			
			for (int j = 0; j < includes.length; j++) {

				// Each include string is passed to the class loader as a resource name, and every
				// copy found on the class path is visited.
				resources = classLoader.getResources(includes[j]);
				
				while (resources.hasMoreElements()) {
					
					URL url = (URL)resources.nextElement();
					
					String protocol = url.getProtocol();
					
					resourceMetadata = null;
					
					// Jar hits get a "jarfile" URI whose path is "/" plus the entry name, and the
					// jar file and entry are kept for later access.
					if (protocol.startsWith("jar")) {
						
						JarURLConnection conn = (JarURLConnection)url.openConnection();
						JarFile jarFile = conn.getJarFile();
						JarEntry jarEntry = conn.getJarEntry();
						
						resourceMetadata = new ResourceMetadata(
							UriUtils.getUri(
								"jarfile", 
								null, 
								-1, 
								"/" + jarEntry.getName()
							)
						);
						
						resourceMetadata.setContainer(jarFile);
						resourceMetadata.setEntry(jarEntry);
						
					} else if (protocol.startsWith("file")) {
						resourceMetadata = new ResourceMetadata(url);
						String path = resourceMetadata.getUri().getPath();
						// The container is the class-path root, found by cutting the include name
						// off the end of the path. For example, the path
						// /opt/app/classes/conf/a.xml with include conf/a.xml (10 characters)
						// gives /opt/app/classes/.
						resourceMetadata.setContainer(UriUtils.getUri("file", null, -1, path.substring(0, path.length() - includes[j].length())));
					}
					
					// Hits with any protocol other than jar or file leave the metadata null and
					// are skipped.
					if (resourceMetadata != null) {
						process(resourceMetadata);
					}
					
				} // while
			}
			
		} catch (IOException e) {
			// I/O failures on any include abort the whole scan, wrapped as NCSAException.
			throw new NCSAException("scan", e);
		}
		
	} // scan (...)

	/**
	 * True as soon as any include pattern matches, using the scanner's case sensitivity.
	 */
	protected boolean isIncluded(String entryName) {
		int i;
		for (i = 0; i < includes.length; i++) {
			if (match(includes[i], entryName, isCaseSensitive)) {
				return true;
			}
		}
		return false;
	} // isIncluded (...)

	/**
	 * Same rule as isIncluded, over the exclude patterns.
	 */
	protected boolean isExcluded(String entryName) {
		int i;
		for (i = 0; i < excludes.length; i++) {
			if (match(excludes[i], entryName, isCaseSensitive)) {
				return true;
			}
		}
		return false;
	} // isExcluded (...)
	
	
	/**
	 * process
	 * @param resourceMetadata
	 */
	private void process(ResourceMetadata resourceMetadata) {
		boolean isDirectory = false;
		String filename = null;
		
		// The URI path is the name matched and compared. The container's path is the fallback, and
		// an entry with neither is dropped.
		filename = resourceMetadata.getUri().getPath();
		
		if (filename == null) {
			filename = resourceMetadata.getContainer().getPath();
		}
		
		if (filename == null) {
			return;
		}
		
		JarEntry je = resourceMetadata.getJarEntry();
		
		// jar entries know whether they are directories; otherwise rely on a trailing slash
		if (je != null) {
			isDirectory = je.isDirectory();
		} else {
			isDirectory = filename.endsWith("/");
		}
		
		
		// Each kept entry lands in exactly one of the included or excluded lists, chosen only by
		// the exclude patterns. With the default retainDirectories false, directories are never
		// stored.
		if (isDirectory) {
			
			if (retainDirectories) {
				
				if (!isExcluded(filename)) {
					if (retainIncluded) {
						dirsIncluded.add(resourceMetadata);
					}
				} else {
					if (retainExcluded) {
						dirsExcluded.add(resourceMetadata);
					}
				}
			}
		} else {
			
			if (retainFiles) {
				if (!isExcluded(filename)) {
					if (retainIncluded) {
						filesIncluded.add(resourceMetadata);
					}
				} else {
					if (retainExcluded) {
						filesExcluded.add(resourceMetadata);
					}
				}
			}
		}
		
	} // process (...)	
	
	/**
	 * Orders metadata by URI path string, times the scanner's sign. For example, "/a/b" against
	 * "/a/c" is negative, so "/a/b" comes first with sign 1 and "/a/c" comes first with sign -1.
	 */
	private class ResourceComparator implements Comparator, Serializable {
		public int compare(Object o1, Object o2) {
			int result = 0;
			
			if (o1 instanceof ResourceMetadata && o2 instanceof ResourceMetadata) {
				
				result = compareNames(
					(ResourceMetadata)o1,
					(ResourceMetadata)o2
				);
			} else {
				// Any element that is not ResourceMetadata stops the sort with a RuntimeException.
				throw new RuntimeException("cannot compare names of " +
					o1 + ", " + o2 + ": unsupported types");
			}
			
			return result;
		}
		
		protected int compareNames(ResourceMetadata rm1, ResourceMetadata rm2) {
			String name1 = rm1.getUri().getPath();
			String name2 = rm2.getUri().getPath();
			
			int result = 0;
			
			if (name1 != null && name2 != null) {
				result = name1.compareTo(name2);
			} else {
				// A null path on either side also stops the sort.
				throw new RuntimeException("cannot compare " + rm1 + " to " +
					rm2 + ": one or more paths are null");
			}
			
			return result * ResourceScanner.this.sign;
		} // compareNames (...)
	} // ResourceComparator
	
	/**
	 * These six lists stay null until init runs, and scan and process fill them.
	 */
	protected List filesIncluded = null;
	protected List filesExcluded = null;
	protected List filesNotIncluded = null;
	protected List dirsIncluded = null;
	protected List dirsExcluded = null;
	protected List dirsNotIncluded = null;
	
	/**
	 * Sorting is off by default. Files are retained and directories dropped unless the setters
	 * change these defaults.
	 */
	protected boolean sort = false;
	
	protected boolean retainFiles = true;
	protected boolean retainDirectories = false;

	
	
} // ResourceScanner
