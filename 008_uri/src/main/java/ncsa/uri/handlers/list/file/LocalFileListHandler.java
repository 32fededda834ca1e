/*
 * Lists local directories through LocalDirectoryScanner and adds extra "deselected" list cases to
 * the inherited ones. determineCases adds case numbers built from config flags. handleCase first
 * runs the inherited handling and then, for those added numbers, collects the scanner's included
 * files or directories, converts them to the requested form and stores them under the
 * includedFiles or includedDirs key.
 */
package ncsa.uri.handlers.list.file;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.BaseScanner;
import ncsa.uri.FileListHandler;
import ncsa.uri.FileSystemScanner;
import ncsa.uri.data.ListResult;
import ncsa.uri.scanners.LocalDirectoryScanner;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;

public class LocalFileListHandler extends FileListHandler {
	// changing selected to deselected
    protected static final int DESELECTED_FILE_RELPATH = 30;
    /**
     * File codes run from 30 to 34 in the same order as actualTypes in determineCases: relative
     * path, name, absolute path, unix list, metadata.
     */
    protected static final int DESELECTED_FILE_NAME     = 31;
    protected static final int DESELECTED_FILE_ABSPATH    = 32;
	protected static final int DESELECTED_FILE_UNIX    = 33;
	protected static final int DESELECTED_FILE_MDATA    = 34;
	
	/**
	 * Directory codes are the file codes plus 100, which matches retainType * 100 with retainType
	 * 1 for directories.
	 */
	protected static final int DESELECTED_DIR_RELPATH = 130;
    protected static final int DESELECTED_DIR_NAME     = 131;
    protected static final int DESELECTED_DIR_ABSPATH    = 132;
	protected static final int DESELECTED_DIR_UNIX    = 133;
	protected static final int DESELECTED_DIR_MDATA    = 134;
	

    protected BaseScanner getScanner(UriPattern pattern) throws NCSAException {
	return new LocalDirectoryScanner(pattern);
    }

	// override to add options
	protected int[] determineCases() {
		// get standard cases
		int[] superCases = super.determineCases();
		
		// what are we returning?
		boolean[] returnTypes = {config.hasMatch("retainFiles", "true", true),
			   	config.hasMatch("retainDirectories", "true", false)};
		
		// do they want deselected results?
		boolean deselected = config.hasMatch("retainDeselected", "true", false);
		
		// what sorts of results?
		boolean[] actualTypes = {config.hasMatch("getRelativePaths", "true", false),
								config.hasMatch("getNames", "true", false),
								config.hasMatch("getAbsolutePaths", "true", false),
								config.hasMatch("fullMetadata", "true", false) && config.hasMatch("getUnixLists", "true", false),
								config.hasMatch("getMetadata", "true", true)};
		
		// Each added case is retainType * 100 + 30 + the index of the first true actual type.
		// Example: with retainFiles, retainDirectories and retainDeselected set, getRelativePaths
		// off and getNames on, this yields 31 and 131.
		List<Integer> newCases = new ArrayList<Integer>();
		
		// cases: Retrieve sel/des files/dirs; first, see what we're dealing with
		for (int retainType=0; retainType<returnTypes.length; retainType++) {
			// The break keeps only the first true type in order, so each retain type adds at most
			// one case.
			for (int selected=0; selected<actualTypes.length; selected++) {
				// With retainDeselected false, no cases are added and only the inherited cases
				// remain.
				if (returnTypes[retainType] && deselected) {
					// return deselected
					if (actualTypes[selected]) {
						newCases.add(new Integer(retainType * 100 + 30 + selected));
						// quit this one; only one selected type at most
						break;
					}
				}
			}
		}
		
		// The inherited cases come first in their original order, followed by the added ones.
		int[] retval = new int[superCases.length + newCases.size()];
		for (int i=0; i<superCases.length; i++) {
			retval[i] = superCases[i];
		}
		
		// now add new cases: case numbers begin where super cases leave off
		for (int i=superCases.length; i<retval.length; i++) {
			retval[i] = newCases.get(i - superCases.length).intValue();
		}
		
		return retval;
	}
	
	protected void handleCase(int listCase, URI uri, BaseScanner handler, ListResult result) throws NCSAException {
		// first, handle existing results
		super.handleCase(listCase, uri, handler, result);
		
		// second, handle new results
		FileSystemScanner fileScanner = (FileSystemScanner) handler;
		// For any case outside the deselected codes, items stays null and nothing is added beyond
		// the inherited handling.
		FileMetadata[] items = null;
		
		String key = null;
		switch(listCase) {
		case DESELECTED_FILE_RELPATH:
		case DESELECTED_FILE_NAME:
		case DESELECTED_FILE_ABSPATH:
		case DESELECTED_FILE_UNIX:
		case DESELECTED_FILE_MDATA:
			items = fileScanner.getIncludedFiles();
			key = "includedFiles";
			break;
		case DESELECTED_DIR_RELPATH:
		case DESELECTED_DIR_NAME:
		case DESELECTED_DIR_ABSPATH:
		case DESELECTED_DIR_UNIX:
		case DESELECTED_DIR_MDATA:
			items = fileScanner.getIncludedDirectories();
			key = "includedDirs";
			break;
		}
		
		
		if (items != null) {
			// The metadata cases fall to the default branch and store the FileMetadata objects
			// themselves in a new mutable list.
			List aList;
		    switch (listCase) {
		    // partial file metadata
		    case DESELECTED_FILE_RELPATH:
		    case DESELECTED_DIR_RELPATH:
			aList = getRelativePaths(items);
			break;
		    case DESELECTED_FILE_NAME:
		    case DESELECTED_DIR_NAME:
			aList = getNames(items);
			break;
		    case DESELECTED_FILE_ABSPATH:
		    case DESELECTED_DIR_ABSPATH:
			aList = getAbsolutePaths(items);
			break;
		    case DESELECTED_FILE_UNIX:
		    case DESELECTED_DIR_UNIX:
			aList = getUnixList(items);
			break;
		    default:
			aList = new ArrayList<FileMetadata>(Arrays.asList(items));
		    }
		
		    // Results are stored per URI under the key chosen above, so file and directory outputs
		    // do not overwrite each other.
		    result.add(uri, key, aList);
		}
	}
}
