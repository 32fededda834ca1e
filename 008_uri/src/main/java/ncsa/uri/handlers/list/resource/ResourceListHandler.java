/*
 * Lists the files and directories a resource scanner sorts into included, excluded and
 * not-included sets. It uses the same case-code scheme as the method lister, plus a hundreds digit
 * that separates files from directories. getScanner chooses the scanner from the URI scheme, and
 * determineCases turns configuration flags into codes. handleCase turns each code into one keyed
 * entry of the ListResult, holding either paths or ResourceMetadata objects.
 */
package ncsa.uri.handlers.list.resource;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.uri.BaseListHandler;
import ncsa.uri.BaseScanner;
import ncsa.uri.data.ListResult;
import ncsa.uri.scanners.ClasspathScanner;
import ncsa.uri.scanners.JarScanner;
import ncsa.uri.scanners.ResourceScanner;
import ncsa.uri.types.ResourceMetadata;
import ncsa.uri.types.UriPattern;

public class ResourceListHandler extends BaseListHandler {

    // the file and directory case identifiers, encoded as
    // (kind * 100) + (set * 10) + option the same way determineCases() builds them
    protected static final int INCLUDED_FILE_PATH = 0;
    /**
     * Option digit 0 returns paths and option digit 1 returns the metadata objects; hundreds digit
     * 0 means files and 1 means directories.
     */
    protected static final int INCLUDED_FILE_MDATA = 1;

    protected static final int EXCLUDED_FILE_PATH = 10;
    protected static final int EXCLUDED_FILE_MDATA = 11;

    protected static final int NOT_INCLUDED_FILE_PATH = 20;
    protected static final int NOT_INCLUDED_FILE_MDATA = 21;

    protected static final int INCLUDED_DIR_PATH = 100;
    protected static final int INCLUDED_DIR_MDATA = 101;

    protected static final int EXCLUDED_DIR_PATH = 110;
    protected static final int EXCLUDED_DIR_MDATA = 111;

    protected static final int NOT_INCLUDED_DIR_PATH = 120;
    protected static final int NOT_INCLUDED_DIR_MDATA = 121;

    /**
     * Return a suitable scanner depending on the scheme.
     * The classpath scheme returns a ClasspathScanner,
     * the jar scheme returns a JarScanner.
     * All other schemes return a ResourceScanner.
     */
    protected BaseScanner getScanner(UriPattern pattern) throws NCSAException {
        // The comparisons are exact and case-sensitive, so a scheme spelled "JAR" gets a
        // ResourceScanner.
        String scheme = pattern.getScheme();
        if (scheme.equals("classpath")) return new ClasspathScanner(pattern);
        if (scheme.equals("jar")) return new JarScanner(pattern);
        return new ResourceScanner(pattern);
    }

    protected int[] determineCases() {
        // Use the order of the file and directory case identifiers
        boolean useFile[] = new boolean[] {
                config.hasMatch("retainFiles","true",true),
                config.hasMatch("retainDirectories","true",false)
            };
        boolean useSet[] = new boolean[] {
                config.hasMatch("retainIncluded","true",true),
                config.hasMatch("retainExcluded","true",false),
                config.hasMatch("retainNotIncluded","true",false)
            };
        // Options are checked in this order and only the first enabled one counts for each kind
        // and set, so getRelativePaths overrides getMetadata.
        boolean useOptions[] = new boolean[] {
                config.hasMatch("getRelativePaths","true",false),
                config.hasMatch("getMetadata","true",true)
            };

        List cases = new ArrayList();
        for (int i=0; i<useFile.length; i++) {
            for (int j=0; j<useSet.length; j++) {
                for (int k=0; k<useOptions.length; k++) {
                    // Example: with files and directories retained, only the included set on,
                    // getRelativePaths off and getMetadata on, the codes are 1 and 101; with
                    // getRelativePaths on they become 0 and 100.
                    if (useFile[i] && useSet[j] && useOptions[k]) {
                        cases.add(new Integer((i*100)+(j*10)+k));
                        // Leaves only the option loop, so each kind and set pair adds at most one
                        // code while the outer loops carry on.
                        break;
                    }
                }
            }
        }

        // Codes come out ordered by kind, then by set; if no combination is enabled the array is
        // empty.
        int[] result = new int[cases.size()];
        for (int i=0; i < cases.size(); i++) {
            result[i] = ((Integer) cases.get(i)).intValue();
        }

        return result;
    }


    protected void handleCase(int fileCase, URI uri, BaseScanner scanner, ListResult result) throws NCSAException {
        // Any scanner that is not a ResourceScanner leaves the result unchanged without an error.
        if(!(scanner instanceof ResourceScanner))
            return;

        ResourceScanner resourceScanner = (ResourceScanner)scanner;
        String key = null;
        ResourceMetadata mdata[] = null;
        List resultSet = null;

        // Picks the scanner array and the result key from the kind and set digits; an unrecognised
        // code falls back to included files.
        switch(fileCase) {
            case NOT_INCLUDED_DIR_PATH:
            case NOT_INCLUDED_DIR_MDATA:
                mdata       = resourceScanner.getNotIncludedDirectories();
                key = "notIncludedDirs";
                break;
            case EXCLUDED_DIR_PATH:
            case EXCLUDED_DIR_MDATA:
                mdata       = resourceScanner.getExcludedDirectories();
                key = "excludedDirs";
                break;
            case INCLUDED_DIR_PATH:
            case INCLUDED_DIR_MDATA:
                mdata      = resourceScanner.getIncludedDirectories();
                key = "includedDirs";
                break;
            case NOT_INCLUDED_FILE_PATH:
            case NOT_INCLUDED_FILE_MDATA:
                mdata       = resourceScanner.getNotIncludedFiles();
                key = "notIncludedFiles";
                break;
            case EXCLUDED_FILE_PATH:
            case EXCLUDED_FILE_MDATA:
                mdata       = resourceScanner.getExcludedFiles();
                key = "excludedFiles";
                break;
            case INCLUDED_FILE_PATH:
            case INCLUDED_FILE_MDATA:
            default:
                mdata      = resourceScanner.getIncludedFiles();
                key = "includedFiles";
        }

        // Codes ending in 0 are turned into path lists; all others, including unrecognised codes,
        // keep the metadata objects in a new mutable list.
        switch(fileCase) {
            case INCLUDED_FILE_PATH:
            case EXCLUDED_FILE_PATH:
            case NOT_INCLUDED_FILE_PATH:
            case INCLUDED_DIR_PATH:
            case EXCLUDED_DIR_PATH:
            case NOT_INCLUDED_DIR_PATH:
                resultSet = getPaths(mdata);
                break;
            default:
                resultSet = new ArrayList(Arrays.asList(mdata));
        }

        result.add(uri, key, resultSet);
    }

    /**
     * Paths keep the order of the metadata array; an NCSAException from getPath propagates out of
     * handleCase.
     */
    protected List getPaths(ResourceMetadata[] mdata) throws NCSAException {
        List result = new ArrayList();
        for (int i=0; i<mdata.length; i++) {
            result.add(mdata[i].getPath());
        }
        return result;
    }
}
