/*
 * Collects the patterns of one file-operation group and turns them into concrete lists of target
 * files, source files, directories to create and directories to delete. Callers add patterns with
 * put, call initialize with the handler, then call expandPatterns, which flattens the raw map into
 * UpdateCase objects keyed by target. It then classifies each case, normalizes its patterns and,
 * where needed, scans an endpoint through a list handler. Results build up in fileMap, targetDirs,
 * includedDirs and topDirsToDelete, which the getters return. Whether the owner is a
 * PairedFileOpGroup fixes the map's shape, and the dirty flag tells whether the map is still raw
 * or already flattened.
 */
package ncsa.uri.data;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.uri.BaseFileOpHandler;
import ncsa.uri.BaseListHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.exceptions.FileMappingException;
import ncsa.uri.exceptions.UnixSemanticsException;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

import org.apache.log4j.Logger;

public final class PatternMap // Map of UriPatterns
{
    /**
     * One stateless comparator, shared by every sort that needs reverse lexical order of URIs.
     */
    private static DescendingComparator dcomp
                                     = new DescendingComparator();
    /**
     * Resolves this class by name on first use, caches it in patternMapClass, and uses it as the
     * logger category.
     */
    private static Logger logger = Logger.getLogger((PatternMap.patternMapClass == null)
                                   ? (PatternMap.patternMapClass =
                                      classForName("ncsa.uri.data.PatternMap"))
                                   : PatternMap.patternMapClass);
    /**
     * Decides the map's shape in the constructor, and later supplies the merge flag, the endpoints
     * and the temporary source directory.
     */
    private FileOpGroup owner                 = null;
    /**
     * Raw shape for a single-endpoint owner: base URI of a pattern to its list of patterns. Raw
     * shape for a paired owner: target URI to a map from base URI to pattern list. After
     * flattenMap, either shape becomes key to UpdateCase.
     */
    private Map map                           = null;
    /**
     * Filled by expandPatterns. For a paired owner it maps target URI to source URI. For a
     * single-endpoint owner it maps each scanned file URI to null.
     */
    private Map fileMap                       = null;
    /**
     * Used as a set: only the keys matter, and every value is null.
     */
    private Map targetDirs                    = null;
    private List includedDirs                 = null;
    private List topDirsToDelete              = null;
    /**
     * Set only after a case has actually been scanned. Once true, expandPatterns does nothing.
     */
    private boolean scanned                   = false;
    /**
     * True while the map holds raw patterns, false once flattenMap has replaced them with
     * UpdateCase objects.
     */
    private boolean dirty                     = true;
    private boolean preserveUnix              = false;
    /**
     * Cleared in the constructor for paired owners, and fixed from then on; each put overload is
     * allowed for one shape only.
     */
    private boolean isSimple                  = true;
    /**
     * These flags keep their defaults until initialize copies them from a handler.
     */
    private boolean overwrite                 = true;
    private boolean allowDuplicates           = false;
    private boolean fail                      = true;
    private boolean flatten                   = false;
    private boolean emptyDirs                 = true;
    private BaseListHandler listHandler       = null;
    /**
     * Required by expandPatterns, which fails while this is null. It also supplies the list client
     * and the target checks.
     */
    private BaseFileOpHandler fileOpHandler   = null;

    public PatternMap(FileOpGroup owner)
    {
        this.owner = owner;
        this.map   = new HashMap();

        // A paired group maps sources onto targets, so its map needs the nested source-to-target
        // shape.
        if (owner instanceof PairedFileOpGroup) {
            this.isSimple = false;
        }
    }

    /**
     * Must run before expandPatterns. The fail and emptyDirs flags come from any handler.
     */
    public void initialize(BaseFileOpHandler fileOpHandler)
    {
        this.fileOpHandler = fileOpHandler;
        this.fail          = fileOpHandler.getFail();
        this.emptyDirs     = fileOpHandler.getEmptyDirs();

        // The overwrite, flatten, Unix and duplicate flags exist only on paired handlers, so a
        // plain handler leaves their defaults in place.
        if (fileOpHandler instanceof PairedFileOpHandler) {
            PairedFileOpHandler pfh = (PairedFileOpHandler) fileOpHandler;
            this.overwrite        = pfh.getOverwrite();
            this.flatten          = pfh.getFlatten();
            this.preserveUnix     = pfh.getPreserveUnix();
            this.allowDuplicates  = pfh.getAllowDuplicates();
        }
    }

    /**
     * Adds a pattern to a single-endpoint map under its base URI. Throws FileMappingException for
     * a paired owner.
     */
    public void put(UriPattern pattern) throws NCSAException
    {
        if ( !isSimple ) {
            throw new FileMappingException("calling put( " + pattern + " ) " +
                    "is inconsistent " +
                    " with underlying map, which is source-to-target");
        }

        // Once flattened, the map holds UpdateCase objects, so a new put discards them and starts
        // a fresh raw map.
        if (!dirty) {   // if the map was flattened then clear it
            map.clear();
        }

        URI baseUri = pattern.getBaseUri();
        List pList  = (List) map.get(baseUri);

        if (pList == null)
        {
            pList = new ArrayList();
            map.put(baseUri, pList);
        }

        // With merging on, the first pattern in the list that matches absorbs the new one, and
        // nothing is added. Without merging, every pattern is appended, even an equal one.
        if (owner.getMerge()) {
            ListIterator li = pList.listIterator();

            while (li.hasNext()) {
                UriPattern p = (UriPattern) li.next();

                if (p.matches(pattern)) {
                    p.mergeWith(pattern);

                    // The matching pattern was changed in place, so the map keeps its current
                    // dirty state.
                    return;
                }
            }
        }

        pList.add(pattern);
        dirty = true;
    }

    /**
     * Adds a pattern for a paired map, filed under the target base first and then under the
     * pattern's own base URI. Throws FileMappingException for a single-endpoint owner.
     */
    public void put(URI base, UriPattern pattern) throws NCSAException
    {
        if (isSimple) {
            throw new FileMappingException("calling put( " + pattern + " ) " +
                "is inconsistent " +
                " with underlying map, which is source-to-target");
        }

        if (!dirty) {   // if the map was flattened then clear it
            map.clear();
        }

        // The outer key becomes the UpdateCase target when the map is flattened.
        Map pMap   = (Map) map.get(base);

        if (pMap == null) {
            pMap = new HashMap();
            map.put(base, pMap);
        }

        URI baseUri = pattern.getBaseUri();
        List pList  = (List) pMap.get(baseUri);

        if (pList == null)
        {
            pList = new ArrayList();
            pMap.put(baseUri, pList);
        }

        if (owner.getMerge()) {
            ListIterator li = pList.listIterator();

            while (li.hasNext()) {
                UriPattern p = (UriPattern) li.next();

                if (p.matches(pattern)) {
                    p.mergeWith(pattern);

                    return;
                }
            }
        }

        pList.add(pattern);
        dirty = true;
    }

    /**
     * Returns an array of the keys in descending order.
     */
    public URI[] getSortedKeys()
    {
        // Works on either shape. Descending order puts a path before any prefix of it, for example
        // /a/b before /a.
        ArrayList tmp = new ArrayList(map.keySet());
        URI[] sorted  = (URI[]) tmp.toArray(new URI[0]);
        Arrays.sort(sorted, dcomp);

        return sorted;
    }

    /**
     * @return the underlying map, as is (flattened or not)
     */
    public Map getMap() { return map; }

    /**
     * flattens the map for the given source-to-target pairs
     * @return a List of the UpdateCase objects in the map
     */
    public List getCases()
    {
        // Flattens only when dirty. Later calls reuse the existing UpdateCase objects.
        flattenMap();

        // The list is new, but it holds the same UpdateCase objects as the map, so changes to them
        // reach the map.
        return new ArrayList(map.values());
    }

    /**
     * flattens the map for the given source-to-target pairs and gets
     * the List of UriPattern objects
     * @return a List of UriPatterns
     */
    public List getPatterns()
    {
        // Gathers the sources of every case into one list; after flattening, the nested paired
        // shape no longer matters.
        List uCases = getCases();
        List pList  = new ArrayList();
        ListIterator li = uCases.listIterator();

        while (li.hasNext()) {
            UpdateCase u = (UpdateCase) li.next();

            if (u.sources != null) {
                pList.addAll(u.sources);
            }
        }

        return pList;
    }

    /**
     * Removes flat patterns from the update cases; cases left without
     * sources are removed from the map.
     *
     * @return an array of pairs, one per removed pattern, where [0] is
     *         the base URI of the removed pattern and [1] is the target
     *         URI of its update case; empty if nothing was removed.
     */
    public URI[][] removeFlatPatterns()
    {
        // Works on the live UpdateCase source lists, so removals also change the map.
        List uCases = getCases();
        List targets = new ArrayList();
        List sources = new ArrayList();
        ListIterator li = uCases.listIterator();

        while (li.hasNext()) {
            UpdateCase u = (UpdateCase) li.next();

            if (u.sources != null) {
                ListIterator li2 = u.sources.listIterator();

                while (li2.hasNext()) {
                    UriPattern p = (UriPattern) li2.next();

                    if (p.isFlat()) {
                        // Removing through the iterator avoids a concurrent modification while the
                        // same list is being walked.
                        li2.remove();
                        targets.add(u.target);
                        sources.add(p.getBaseUri());
                    }
                }

                // A case left without sources is dropped from the map by its target key.
                if (u.sources.size() == 0) {
                    map.remove(u.target);
                }
            }
        }

        URI[][] removed = new URI[sources.size()][];

        for (int i = 0; i < sources.size(); ++i) {
            removed[i]    = new URI[2];
            removed[i][0] = (URI) sources.get(i);
            removed[i][1] = (URI) targets.get(i);
        }

        return removed;
    }

    /**
     * True if the map is not dirty.
     *
     * @return The flattened-status of the involved map.
     */
    public boolean isFlat() { return !dirty; }

    /**
     * Returns null until expandPatterns has run. Row 0 holds the fileMap keys sorted ascending;
     * row 1 holds the value for each key at the same index.
     */
    public URI[][] getTargetSourceURIs()
    {
        if (fileMap == null) {
            return (URI[][]) null;
        }

        URI[][] uris = new URI[2][];
        uris[0] = (URI[]) fileMap.keySet().toArray(new URI[0]);
        Arrays.sort(uris[0]);
        uris[1] = new URI[uris[0].length];

        for (int i = 0; i < uris[0].length; ++i) {
            uris[1][i] = (URI) fileMap.get(uris[0][i]);
        }

        return uris;
    }

    /**
     * Returns the live list built during expansion, or null before it.
     */
    public List getTopDirsToDelete()
    {
        return topDirsToDelete;
    }

    public List getTargetDirs()
    {
        if (targetDirs == null) {
            return null;
        }

        // Returns a copy of the directory set, in no defined order.
        return new ArrayList(targetDirs.keySet());
    }

    /**
     * Keys of fileMap, unsorted; null before expansion.
     */
    public URI[] getTargetFiles()
    {
        if (fileMap == null) {
            return (URI[]) null;
        }

        return (URI[]) fileMap.keySet().toArray(new URI[0]);
    }

    /**
     * For a single-endpoint owner the scanned files themselves are the keys. For a paired owner
     * the sources are the values.
     */
    public URI[] getFilesToDelete()
    {
        if (fileMap == null) {
            return (URI[]) null;
        }

        if (isSimple) {
            return (URI[]) fileMap.keySet().toArray(new URI[0]);
        }

        return (URI[]) fileMap.values().toArray(new URI[0]);
    }

    /**
     * Descending order puts nested directories before their parents.
     */
    public URI[] getSortedTargetDirPaths()
    {
        if (targetDirs == null) {
            return (URI[]) null;
        }

        ArrayList tmp     = new ArrayList(targetDirs.keySet());
        URI[] sortedDirs  = (URI[]) tmp.toArray(new URI[0]);
        Arrays.sort(sortedDirs, dcomp);

        return sortedDirs;
    }

    /**
     * Directories found by scans, in descending order; null before expansion.
     */
    public URI[] getSortedIncludedDirPaths()
    {
        if (includedDirs == null) {
            return (URI[]) null;
        }

        URI[] sortedDirs  = (URI[]) includedDirs.toArray(new URI[0]);
        Arrays.sort(sortedDirs, dcomp);

        return sortedDirs;
    }

    public URI[] getSortedTopDirsToDeletePaths()
    {
        if (includedDirs == null) {
            return (URI[]) null;
        }

        URI[] sortedDirs  = (URI[]) topDirsToDelete.toArray(new URI[0]);
        Arrays.sort(sortedDirs, dcomp);

        return sortedDirs;
    }

    /**
     * Builds every result collection from the current patterns. Calling it again has no effect
     * once a scan has run.
     */
    public void expandPatterns() throws NCSAException
    {
        // nothing to do if already scanned or empty

        if (scanned) {
            // Both an earlier scan and an empty map leave the result collections as they are,
            // which may be null.
            return;
        } else if (map.isEmpty()) {
            return;
        }

        // ---------------------------------
        // prepare to list and copy all files
        // ---------------------------------

        if (fileOpHandler == null) {
            // initialize must have supplied the handler before anything can be listed.
            throw new NCSAException("map has not been initialized with " +
                                    "handler");
        } else if (isSimple) {
            // A single-endpoint group lists its target endpoint. A paired group lists its source
            // endpoint.
            listHandler = getInitializedListHandler(owner.getTargetEndpoint());
        } else {
            listHandler = getInitializedListHandler(
                ((PairedFileOpGroup) owner).getSourceEndpoint());
        }

        // Reuses existing collections but clears them, so results never carry over from an earlier
        // run.
        if (fileMap == null) {
            fileMap = new HashMap();
        } else {
            fileMap.clear();
        }

        if (targetDirs == null) {
            targetDirs = new HashMap();
        } else {
            targetDirs.clear();
        }

        if (includedDirs == null) {
            includedDirs = new ArrayList();
        } else {
            includedDirs.clear();
        }

        if (topDirsToDelete == null) {
            topDirsToDelete = new ArrayList();
        } else {
            topDirsToDelete.clear();
        }

        // getCases flattens first, so every element here is an UpdateCase.
        ListIterator li = getCases().listIterator();

        while (li.hasNext()) {
            UpdateCase u = (UpdateCase) li.next();
            // handleUpdateCase switches on the type, so classification must come first.
            determineUpdateCase(u);
            logger.debug("handling: " + u);
            handleUpdateCase(u);
        }
    }

    public String toString()
    {
        // Dumps the map in whichever shape it currently has, headed by the flattened flag.
        StringBuffer out = new StringBuffer(getClass().getName());
        out.append(": flattened[");
        out.append( !dirty );
        out.append( "]" );
        out.append(NCSAConstants.LINE_SEP);

        Iterator mapIt = map.entrySet().iterator();

        while (mapIt.hasNext()) {
            Map.Entry entry = (Map.Entry) mapIt.next();
            out.append("   target: ");
            out.append(entry.getKey());
            out.append(NCSAConstants.LINE_SEP);
            out.append("      ");

            Object obj = entry.getValue();

            // A nested map means a raw paired map. A list means a raw single-endpoint map.
            // Anything else is an UpdateCase after flattening.
            if (obj instanceof Map) {
                out.append("map:");
                out.append(NCSAConstants.LINE_SEP);

                Iterator mapIt2 = ((Map) obj).entrySet().iterator();

                while (mapIt2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) mapIt2.next();
                    Object obj2 = entry2.getValue();
                    out.append("      source: ");
                    out.append(entry2.getKey());
                    out.append(NCSAConstants.LINE_SEP);
                    out.append("         list (");
                    out.append( ((List) obj2).size() );
                    out.append(")");
                    out.append(obj2);
                    out.append(NCSAConstants.LINE_SEP);
                }
            } else if (obj instanceof List) {
                out.append("list (");
                out.append(((List) obj).size());
                out.append(")");
                out.append(obj);
                out.append(NCSAConstants.LINE_SEP);
            } else {
                out.append(obj);
                out.append(NCSAConstants.LINE_SEP);
            }
        }

        out.append(NCSAConstants.LINE_SEP);
        out.append("___________________________________________________");
        out.append(NCSAConstants.LINE_SEP);

        return out.toString();
    }

    /**
     * Picks a list handler by the endpoint's URI scheme and sets it to list recursively.
     */
    private BaseListHandler getInitializedListHandler(URI endpoint)
            throws NCSAException
    {
        // ---------------------------------
        // prepare to list file(s)
        // ---------------------------------

        BaseListHandler lh = UriMapDelegate.getListHandler(endpoint.getScheme());
        // Keeps files, directories, included entries and metadata, and keeps hidden entries as
        // well. Later steps read includedFiles and includedDirs from the result.
        Configuration config = new Configuration();
        config.addAttribute("retainFiles",       "true");
        config.addAttribute("retainDirectories", "true");
        config.addAttribute("retainIncluded",    "true");
        config.addAttribute("getMetadata",       "true");
        config.addAttribute("excludeHidden",     "false");
        lh.setConfiguration(config);
        lh.setRecursive(true);

        // The handler is known to be set here, because expandPatterns checks it before calling
        // this method.
        if (fileOpHandler != null) {
            lh.setClient(fileOpHandler.getListClient());
        }

        return lh;
    }

    /**
     * Chooses the case type from the number of sources, the state of the target and the kind of
     * the first source.
     */
    private void determineUpdateCase(UpdateCase u) throws NCSAException
    {
        // A type that is already set is kept, so classification runs once per case.
        if (u.type != UpdateCase.UNDEFINED) {
            // already set
            return;
        }

        // No target checks are needed here, since the case only has to be listed.
        if (isSimple) {
            // simple map only requires a scan
            u.type = UpdateCase.SIMPLE_SCAN;
            return;
        }

        int srcSize = u.sources.size();

        // A paired case needs at least one source.
        if (srcSize == 0) {
            throw new FileMappingException(
                "paired operation with no sources: " + u);
        }

        // Only the first source is checked when there is exactly one. With several sources only
        // their count matters.
        UriPattern sourcePattern = (UriPattern) u.sources.get(0);
        u.sourceIsResource = UriUtils.isResource(sourcePattern.getUri());

        boolean[] tdStatus = null;
        boolean[] tfStatus = null;
        // A paired map needs a PairedFileOpHandler here, or the cast fails.
        PairedFileOpHandler pfh = (PairedFileOpHandler) fileOpHandler;
        // The second argument differs between the target check and the source check. The type
        // chosen from the target flags falls into three groups: a false first flag gives the
        // *_TO_NAME types, a true second flag gives TO_DIR, and otherwise the *_TO_FILE types.
        tdStatus = pfh.checkStatus(u.target, true);

        // Once the target's first flag is false, the type depends on the source's second flag and
        // on whether the pattern is flat, for example FILE_TO_NAME against DIR_TO_NAME.
        if ( !tdStatus[0] ) {

            if (srcSize == 1) {
                if ( !u.sourceIsResource) {
                    tfStatus = pfh.checkStatus(sourcePattern.getUri(), false);

                    if ( !tfStatus[1] ) {
                        u.type = UpdateCase.FILE_TO_NAME;
                    } else {
                        if (sourcePattern.isFlat()) {
                            u.type = UpdateCase.DIR_TO_NAME;
                        } else {
                            u.type = UpdateCase.PATTERN_TO_NAME;
                        }
                    }
                } else {    // TODO: handle HTTP et al.
                    u.type = UpdateCase.PATTERN_TO_NAME;
                }
            } else if (srcSize > 0) {
                // Zero sources were rejected above, so this branch covers every count above one.
                u.type = UpdateCase.MANY_TO_NAME;
            }
        } else if ( tdStatus[1] ) { // implicit: tdStatus[0] == true
            // TO_DIR does not depend on the sources at all.
            u.type = UpdateCase.TO_DIR;
        } else {

            if (srcSize == 1) {

                if ( !u.sourceIsResource) {
                    tfStatus = pfh.checkStatus(sourcePattern.getUri(), false);

                    if ( !tfStatus[1] ) {
                        u.type = UpdateCase.FILE_TO_FILE;
                    } else {
                        if (sourcePattern.isFlat()) {
                            u.type = UpdateCase.DIR_TO_FILE;
                        } else {
                            u.type = UpdateCase.PATTERN_TO_FILE;
                        }
                    }
                }
                else {  // TODO: handle HTTP et al.
                    // source is a resource
                    u.type = UpdateCase.PATTERN_TO_FILE;
                }
            }
            else if (srcSize > 0) {
                u.type = UpdateCase.MANY_TO_FILE;
            }
        }
    }

    /**
     * Normalizes the source patterns by type, then records the target directly or scans for it.
     */
    private void handleUpdateCase(UpdateCase u) throws NCSAException
    {
        UriPattern sourcePattern = (UriPattern) u.sources.get(0);

        switch (u.type) {
            // normalize source pattern(s) only

            case UpdateCase.TO_DIR:
            case UpdateCase.MANY_TO_FILE:
            case UpdateCase.MANY_TO_NAME:
            // These types list every source, so each pattern is normalized as expandable.
            case UpdateCase.SIMPLE_SCAN: {
                ListIterator li = u.sources.listIterator();

                while (li.hasNext()) {
                    ((UriPattern) li.next()).normalize(true);
                }

                break;
            }

            // normalize simple pattern; keep track of flat directories

            case UpdateCase.DIR_TO_FILE:
                // A directory cannot be written onto an existing file, so the whole expansion
                // stops here.
                throw new UnixSemanticsException(
                          "cannot map directory " + sourcePattern.getUri()
                              + " to file " + u.target);

            // The source directory is scheduled for deletion, and its pattern is then normalized
            // like a single file.
            case UpdateCase.DIR_TO_NAME:
                topDirsToDelete.add(sourcePattern.getUri());
                // then fall through to:

            case UpdateCase.FILE_TO_FILE:
            case UpdateCase.FILE_TO_NAME:
                sourcePattern.normalize(false);
                break;

            case UpdateCase.PATTERN_TO_FILE:
            case UpdateCase.PATTERN_TO_NAME:
                // A true argument marks the pattern as expandable for the scan.
                sourcePattern.normalize(true); // expandable pattern

                break;

            default: throw new FileMappingException("unhandled case number: "
                                  + u.type);
        }

        // map target

        switch (u.type) {
            case UpdateCase.FILE_TO_NAME:
                // A new name needs its parent directory created, for example /out for
                // /out/new.txt.
                targetDirs.put(PathUtils.getParent(u.target), null);

                // then fall through to:
            case UpdateCase.FILE_TO_FILE: {
                // A single file needs no scan, and the base URI of the pattern is the source.
                // Because neither file case scans, scanned stays false after them.
                fileMap.put(u.target, sourcePattern.getBaseUri());
                break;
            }

            case UpdateCase.PATTERN_TO_FILE:
            case UpdateCase.MANY_TO_FILE:
            case UpdateCase.TO_DIR:
            case UpdateCase.DIR_TO_NAME:
            case UpdateCase.PATTERN_TO_NAME:
            case UpdateCase.MANY_TO_NAME:
            case UpdateCase.SIMPLE_SCAN: {
                // Every other type lists the endpoint to find its files.
                scanAndUpdate(u);
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Lists the sources of one case and passes the found files and directories to the update
     * steps.
     */
    private void scanAndUpdate(UpdateCase u) throws NCSAException
    {
        if (listHandler == null) {
            throw new NCSAException(
                "list handler was null; cannot scan");
        }

        // Every pattern of the case goes to the shared handler, replacing whatever the previous
        // case set.
        listHandler.setPatterns(u.sources);
        ListResult result = listHandler.list();

        Iterator iFiles   = null;
        Iterator iDirs    = null;
        UriMetadata[] includedFiles = null;
        UriMetadata[] includedDirs  = null;

        try {
            // The second argument is the negation of sourceIsResource. A ClassCastException from
            // toArray means the entries were not UriMetadata.
            includedFiles = (UriMetadata[]) result.getAll("includedFiles",
                               !u.sourceIsResource).toArray(new UriMetadata[0]);
            includedDirs = (UriMetadata[]) result.getAll("includedDirs",
                               !u.sourceIsResource).toArray(new UriMetadata[0]);
        } catch (ClassCastException cce) {
            throw new NCSAException(
                "returned list from scan was not of UriMetadata objects!", cce);
        }

        // The duplicate state in PathUtils is cleared before and after each case, so checks never
        // span two cases.
        PathUtils.clearDuplicateMap();
        int numFiles = includedFiles.length;

        // Scanned files become fileMap keys with null values; they have no target.
        if (u.type == UpdateCase.SIMPLE_SCAN) {
            for (int i = 0; i < numFiles; ++i) {
                fileMap.put(includedFiles[i].getUri(), null);
            }
        } else if (numFiles == 1) {
            updateSingleFile(u, includedFiles[0]);
        } else {
            updateFiles(u, includedFiles);
        }

        // Directories are handled after the files, because the file steps set targetIsDir, which
        // updateDirs reads.
        updateDirs(u, includedDirs);
        scanned = true;
        PathUtils.clearDuplicateMap();
    }

    /**
     * Maps the one scanned file of a case to its target and records the target's parent directory.
     */
    private void updateSingleFile(UpdateCase u, UriMetadata f)
            throws NCSAException
    {
        URI targetUri           = null;
        List resourceList       = null;
        String unmappedPath     = null;

        // With flatten, the file keeps only its name: /src/a/b.txt under target /dst gives
        // /dst/b.txt. Without it, the path relative to the source is kept, giving /dst/a/b.txt.
        if (flatten) {
            unmappedPath = f.getName();
        } else {
            unmappedPath = f.getRelativePath();
        }

        URI sourceUri = f.getUri();

        switch (u.type) {
            case UpdateCase.PATTERN_TO_FILE:
            case UpdateCase.MANY_TO_FILE:
            case UpdateCase.PATTERN_TO_NAME:
            case UpdateCase.MANY_TO_NAME: {
                // Here the single file becomes the target itself, so the file or name targets take
                // it whole.
                targetUri    = u.target;
                u.targetIsDir = false;

                break;
            }

            case UpdateCase.TO_DIR:
            case UpdateCase.DIR_TO_NAME: {
                // For a directory target, the file goes underneath it along its path.
                targetUri = PathUtils.concatenate(u.target, unmappedPath);
                u.targetIsDir = true;

                break;
            }
        }

        // map target(s) in fileMap
        URI realSource = PathUtils.checkMapping(fileMap, targetUri, sourceUri, overwrite,
                             allowDuplicates, (PairedFileOpHandler) fileOpHandler);
        // The URI that checkMapping returns is the key actually stored, and its parent is added to
        // the directories to create.
        fileMap.put(realSource, sourceUri);
        targetDirs.put(PathUtils.getParent(realSource), null);
    }

    /**
     * Maps each scanned file of a case beneath the case target. When there are no files the loop
     * does nothing and targetIsDir stays false.
     */
    private void updateFiles(UpdateCase u, UriMetadata[] includedFiles)
            throws NCSAException
    {
        URI targetUri       = null;
        URI sourceUri       = null;
        String path         = null;

        for (int i = 0; i < includedFiles.length; ++i) {

            if (flatten) {
                path = includedFiles[i].getName();
            } else {
                path = includedFiles[i].getRelativePath();
            }

            sourceUri = includedFiles[i].getUri();

            switch (u.type) {
                case UpdateCase.PATTERN_TO_FILE:
                case UpdateCase.MANY_TO_FILE: {
                    // Several files cannot land on one file target, so the first file already
                    // stops the expansion.
                    throw new FileMappingException(
                        "cannot copy multiple files to a file");
                }

                case UpdateCase.PATTERN_TO_NAME:
                case UpdateCase.MANY_TO_NAME: {
                    // When preserveUnix is off, the name types fall through and the new name is
                    // treated as a directory.
                    if (preserveUnix) {
                        throw new UnixSemanticsException(
                            "preserved Unix semantics disallows multiple " +
                            "files mapped to a new directory name");
                    }
                }

                // explicitly fall through to:
                case UpdateCase.TO_DIR:
                case UpdateCase.DIR_TO_NAME: {
                    // The file path goes under the target, then checkMapping resolves it against
                    // the existing entries before it is stored.
                    targetUri = PathUtils.concatenate(u.target, path);
                    targetUri = PathUtils.checkMapping(fileMap, targetUri, sourceUri,
                        overwrite, allowDuplicates,
                        (PairedFileOpHandler) fileOpHandler);
                    // Each file's parent directory is recorded, so nested paths get their
                    // directories created.
                    targetDirs.put(PathUtils.getParent(targetUri), null);
                    u.targetIsDir = true;

                    break;
                }

                default: {
                    u.targetIsDir = false;
                    break;
                }
            }

            // map target(s) to source(s)
            fileMap.put(targetUri, sourceUri);
        }
    }

    /**
     * Records every scanned directory, and for paired directory targets the matching target
     * directory.
     */
    private void updateDirs(UpdateCase u, UriMetadata[] includedDirs)
            throws NCSAException
    {
        URI dirUri    = null;
        URI targetUri = null;

        for (int i = 0; i < includedDirs.length; ++i) {
            dirUri = includedDirs[i].getUri();
            // The parameter shadows the field, so the field is reached through this.
            this.includedDirs.add(dirUri);

            if (u.type != UpdateCase.SIMPLE_SCAN) {
                // Directories are recreated only when the layout is kept, empty directories are
                // wanted and a file step has marked the target as a directory. Example: /dst plus
                // sub/empty gives /dst/sub/empty.
                if ( !flatten && emptyDirs && u.targetIsDir) {
                    targetUri = PathUtils.concatenate(u.target,
                                    includedDirs[i].getRelativePath());
                    targetDirs.put(targetUri, null);
                }
            }
        }


        // This runs once for every scanned case, so the group's temporary source can appear in the
        // list more than once.
        if (owner instanceof PairedFileOpGroup)
        {
            // the group's temporary source directory, if set, is
            // scheduled for deletion

            URI delTempSrc = ((PairedFileOpGroup) owner).getDelTempSrc();

            if (delTempSrc != null) {
                this.topDirsToDelete.add(delTempSrc);
            }
        }
    }

    /**
     * Turns the raw map into one UpdateCase per key and clears dirty. Nothing happens if the map
     * is already flat.
     */
    private void flattenMap()
    {
        if ( !dirty ) {
            return;
        }

        List uList = new ArrayList();
        UpdateCase u = null;
        Map.Entry entry = null;
        Iterator it = map.entrySet().iterator();

        while (it.hasNext()) {
            entry = (Map.Entry) it.next();
            u            = new UpdateCase();
            u.target     = (URI) entry.getKey();
            u.sources    = new ArrayList();

            // A single-endpoint entry already holds a list. A paired entry's inner lists are
            // joined in the iteration order of its map.
            if (isSimple) {
                u.sources.addAll( (List) entry.getValue());
            } else {
                Iterator it2 = (((Map) entry.getValue()).values()).iterator();

                while (it2.hasNext()) {
                    u.sources.addAll( (List) it2.next());
                }
            }

            uList.add(u);
        }

        // The map is rebuilt so that each key now leads to its UpdateCase instead of raw patterns.
        map.clear();
        ListIterator li = uList.listIterator();

        while (li.hasNext()) {
            u = (UpdateCase) li.next();
            map.put(u.target, u);
            // A single-endpoint case has no target: its key is a pattern base, and later steps
            // never read the target for SIMPLE_SCAN.
            if (isSimple) u.target = null;
        }
        dirty = false;
    }

    /**
     * Describes one target and the sources it receives. The type is filled in by
     * determineUpdateCase, and targetIsDir by the file steps.
     */
    public static class UpdateCase
    {
        /**
         * Codes in the 100s are file targets, 200 is a directory target, the 300s are new names
         * and 400 is a plain scan. UNDEFINED marks a case that has not been classified yet.
         */
        public static final int UNDEFINED         = -1;
        public static final int FILE_TO_FILE      = 100;
        public static final int DIR_TO_FILE       = 101;
        public static final int PATTERN_TO_FILE   = 102;
        public static final int MANY_TO_FILE      = 103;
        public static final int TO_DIR            = 200;
        public static final int FILE_TO_NAME      = 300;
        public static final int DIR_TO_NAME       = 301;
        public static final int PATTERN_TO_NAME   = 302;
        public static final int MANY_TO_NAME      = 303;
        public static final int SIMPLE_SCAN       = 400;

        public int type                   = UNDEFINED;
        public URI target                 = null;
        public List sources               = null;
        public boolean targetIsDir        = false;
        public boolean sourceIsResource   = false;

        public UpdateCase() {}

        /**
         * Returns null for UNDEFINED or any unknown code, which toString then prints as null.
         */
        private String getCaseString()
        {
            String caseName = null;

            switch (type)
            {
                case FILE_TO_FILE:    caseName = "FILE_TO_FILE"; break;
                case DIR_TO_FILE:     caseName = "DIR_TO_FILE"; break;
                case PATTERN_TO_FILE: caseName = "PATTERN_TO_FILE"; break;
                case MANY_TO_FILE:    caseName = "MANY_TO_FILE"; break;
                case TO_DIR:          caseName = "TO_DIR"; break;
                case FILE_TO_NAME:    caseName = "FILE_TO_NAME"; break;
                case DIR_TO_NAME:     caseName = "DIR_TO_NAME"; break;
                case PATTERN_TO_NAME: caseName = "PATTERN_TO_NAME"; break;
                case MANY_TO_NAME:    caseName = "MANY_TO_NAME"; break;
                case SIMPLE_SCAN:     caseName = "SIMPLE_SCAN";  break;
            }

            return caseName;
        }

        public String toString()
        {
            StringBuffer out = new StringBuffer(getClass().getName());
            out.append("{type[");
            out.append(getCaseString());
            out.append("] target[");
            out.append(target);
            out.append("] sources: ");
            out.append(sources);
            out.append("}");

            return out.toString();
        }
    } // end static UpdateCase

    // ================================================================
    // ~ STANDALONE/INNER CLASSES DEFINITIONS
    // ================================================================

    // ------------------
    private static class DescendingComparator implements Comparator, Serializable
    // ------------------
    {
        /**
         * Strings compare directly and URIs by their string form, both in reverse. For example,
         * /a/b sorts before /a, because the longer string comes second in ascending order. Mixed
         * or other types throw.
         */
        public int compare(Object obj1, Object obj2)
        {
            if ((obj1 instanceof String) && (obj2 instanceof String)) {
                return -( ((String) obj1).compareTo( (String) obj2));
            } else if ((obj1 instanceof URI) && (obj2 instanceof URI)) {
                return -( ((URI) obj1).toString().compareTo(
                              ((URI) obj2).toString()));
            }

            throw new RuntimeException(
                "cannot compare names of " + obj1 + ", "
                + obj2 + ": unsupported types");
        }
    } // end class DescendingComparator


    /**
     * Left null until the logger initializer fills it with the result of classForName.
     */
    static Class patternMapClass;

    /**
     * Turns a missing class into NoClassDefFoundError, so the static initializer needs no checked
     * exception.
     */
    static Class classForName(String that)
    {
        try {
            return Class.forName(that);
        } catch (ClassNotFoundException fnfe) {
            throw new NoClassDefFoundError(fnfe.getMessage());
        }
    }
}
