/*
 * Downloads http, ftp or jar sources into the local file system using Ant's Get task. doOperation
 * validates the schemes, then expands the group's pattern map into a target-to-source map and a
 * group of parent directories. It creates those directories through a scheme-specific handler and
 * then fetches each pair. The two fields carry that state from doOperation to its helpers, so
 * handleMkdir and doFileOperations only work after doOperation has filled them. Failures go to
 * listeners and handleException, and listeners are deactivated at the end in every case.
 */
package ncsa.uri.handlers.file.paired;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.ogre.core.OgreTaskAdapter;
import ncsa.uri.MkDirHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.data.PairedFileOpEvent;
import ncsa.uri.data.PatternMap;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Get;

/**
 * Transfers files from http, ftp or jar sources to local file system.
 */
public class HTTPHandler extends PairedFileOpHandler {

    /** Map of source/target pairings. */
    private Map toGet = null;

    /** The group of parent directories to create. */
    private FileOpGroup toMake = null;

    /**
     * Download via http-get.
     * @throws NCSAException for get problems
     */
    public void copy() throws NCSAException {
        doOperation(10250);
    }

    /**
     * Check remote status of the given URI.
     * @param uri the URI target
     * @param check true if check should be performed
     * @return boolean[] set of {exists, dir} for URI
     * @throws NCSAException for status check problems
     */
    public boolean[] checkStatus(URI uri, boolean check) throws NCSAException {
        // Without a check, the source is reported as existing and not a directory, and nothing is
        // contacted.
        if (!check) {
            return new boolean[]{true, false};
        }
        return super.checkStatus(uri, check);
    }

    /**
     * Get the client handling list commands.
     * @return the list client instance
     */
    public Object getListClient() {
        return null;
    }

    /**
     * Ensures that the scheme for target is file and the source scheme is
     * http, ftp or jar.
     * @throws NCSAException if a scheme is not supported
     */
    protected void validateGroup() throws NCSAException {
        super.validateGroup();
        String scheme = group.getTargetEndpoint().getScheme();
        // Only file targets pass, since copy writes each download to a java.io.File built from the
        // target URI.
        if (!scheme.equals("file")) {
            throw new NCSAException("cannot http/ftp-get directly to " + scheme);
        }
        scheme = group.getSourceEndpoint().getScheme();
        if (!(scheme.equals("http") || scheme.equals("ftp") || scheme.equals("jar"))) {
            throw new NCSAException("wrong source scheme for get handler! "
                + scheme);
        }
    }

    /**
     * Does all the work for copy.
     * @param type the type of operation
     * @throws NCSAException for data handling problems
     */
    protected void doOperation(int type) throws NCSAException {
        validateGroup();
        initializeHandler();
        activateListeners();
        try {
            // State is rebuilt on every call, so the results of a previous operation are
            // discarded.
            toGet = new HashMap();
            toMake = new FileOpGroup(group.getTargetEndpoint());
            // Retrieve list of update cases.
            List l = group.getPatternMap().getCases();
            // The duplicate map is cleared both before and after the loop, so each operation
            // starts and ends with it empty.
            PathUtils.clearDuplicateMap();
            ListIterator li = l.listIterator();
            while (li.hasNext()) {
                PatternMap.UpdateCase ucase = (PatternMap.UpdateCase) li.next();
                // A case with one source writes straight to its target unless that is an existing
                // directory; two or more sources, or such a directory, make the target a directory,
                // with each source placed under its own sub path.
                ucase.targetIsDir = (ucase.sources.size() > 1) || checkStatus(ucase.target, true)[1];

                ListIterator slist = ucase.sources.listIterator();
                while (slist.hasNext()) {
                    URI source = ((UriPattern) slist.next()).getUri();
                    URI target = null;
                    if (ucase.targetIsDir) {
                        // With flatten the sub path is just the source name; otherwise it is the
                        // source host followed by its path (or, for an opaque source such as jar,
                        // its scheme-specific part), so files from different hosts or
                        // directories land apart.
                        String sub = (flatten) ? PathUtils.getURIName(source)
                                : (source.isOpaque()) ? source.getSchemeSpecificPart()
                                : source.getHost() + "/" + source.getPath();
                        target = PathUtils.concatenate(ucase.target, sub);
                    } else {
                        target = ucase.target;
                    }
                    // PathUtils.checkMapping receives the targets collected so far together with
                    // the overwrite and allowDuplicates settings, and the target it returns is the
                    // one stored. The map holds one source per target, with a later put replacing an
                    // earlier one.
                    target = PathUtils.checkMapping(toGet, target, source,
                            overwrite, allowDuplicates, this);
                    toGet.put(target, source);
                    // Each target's parent directory is queued for creation, one pattern per
                    // target even when parents repeat.
                    toMake.addTarget(new UriPattern(PathUtils.getParent(target)));
                }
            }
            PathUtils.clearDuplicateMap();

            opEvent = new PairedFileOpEvent();
            opEvent.setType(type);
            // Make directories for all targets.
            handleMkdir();
            // Do file operations for this object.
            doFileOperations();
        } catch (NCSAException ex) {
            // On failure, listeners receive the full stack trace when events are on, and
            // handleException then gets the exception with this method's name as context.
            if (events) {
                fld.fireMessage(opEvent.getId(), "operation failed: "
                    + StringUtils.getStackTrace(ex));
            }
            handleException(ex, "HTTPHandler.doOperation");
        } finally {
            deactivateListeners();
        }
    }

    /**
     * Create all required parent directories using appropriate handler and
     * group set by doOperation.
     * @throws NCSAException from the local file handler
     */
    protected void handleMkdir() throws NCSAException {
        URI uri = toMake.getTargetEndpoint();
        // The handler is chosen by the target scheme, which validateGroup limits to file, and it
        // must implement MkDirHandler for the cast below.
        SimpleFileOpHandler localHandler =
                UriMapDelegate.getSimpleFileOpHandler(uri.getScheme());
        localHandler.setEndpoint(uri);
        localHandler.setConfiguration(config);
        localHandler.setGroup(toMake);
        // Listeners are passed on only when present, so directory-creation events reach the same
        // listeners.
        if (listeners != null) {
            localHandler.setListeners(listeners);
        }
        ((MkDirHandler) localHandler).mkdir();
    }

    /**
     * Called by doOperation to actually get the files.
     * @throws NCSAException for transfer errors.
     */
    protected void doFileOperations() throws NCSAException {
        if (toGet != null) {
            Map pairs = new HashMap();
            // tot counts the distinct targets, and files is the zero-based index passed to
            // handleCopy; for example, three targets give indices 0, 1 and 2 with tot 3.
            int tot = toGet.keySet().size();
            int files = 0;
            Iterator i = toGet.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                URI target = (URI) entry.getKey();
                URI source = (URI) entry.getValue();
                String key = "" + target + source; // Used to eliminate
                // duplicates
                if (pairs.containsKey(key)) {
                    continue;
                }
                handleCopy(source, target, files++, tot);
                pairs.put(key, null);
            }
        }
    }

    /**
     * Copy source to target and return number of bytes copied.
     * @param from the file source
     * @param to the file target
     * @return the number of bytes transferred
     * @throws NCSAException from Get
     */
    protected long copy(URI from, URI to) throws NCSAException {
        Get getter = null;
        URL url = null;
        try {
            // A URI that cannot become a URL is handed to handleException, and the method returns
            // -1 instead of a byte count.
            url = from.toURL();
        } catch (MalformedURLException ex) {
            handleException(ex, "Get: " + from);
            return -1;
        }
        File to_f = new File(to);
        getter = new Get();
        getter.setDest(to_f);
        getter.setSrc(url);
        try {
            // The task is initialized and then configured from the configuration, if any, before
            // execute runs; a BuildException is wrapped in NCSAException.
            OgreTaskAdapter.initTask(getter);
            if (config != null) {
                config.configureObject(getter);
            }
            getter.execute();
        } catch (BuildException ex) {
            throw new NCSAException("" + this + ": ", ex);
        }
        // The result is the destination file's length after the download, not a count of bytes
        // read from the network.
        return to_f.length();
    }
}
