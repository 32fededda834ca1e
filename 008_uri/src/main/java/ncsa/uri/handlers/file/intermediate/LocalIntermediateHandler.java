/*
 * Splits one paired transfer into two stages that pass through a local temporary directory: the
 * first group copies from the original source endpoint into that directory, and the second copies
 * from there to the original target. modifyGroup walks the nested pattern map of the incoming
 * group. For each source pattern it adds one pairing to the first group, plus a rewritten pattern
 * rooted at the temporary directory to the second group. The temporary directory is fixed per
 * instance and shared by every call. setConfiguration must come before modifyGroup for the flatten
 * option to take effect.
 */
package ncsa.uri.handlers.file.intermediate;

import java.io.File;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.IntermediateHandler;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.PathUtils;
import ncsa.uri.util.UriUtils;

/**
 * The staging directory name joins java.io.tmpdir with a randomized id, so separate instances
 * stage into separate directories. It is only created on disk when modifyGroup runs.
 */
public class LocalIntermediateHandler implements IntermediateHandler {

    /** Configuration object. */
    private Configuration config = null;

    /** Directory used for temporary operations. */
    private File tmpDir =
        new File(System.getProperty("java.io.tmpdir"), StringUtils.getRandomizedId("fileop"));

    /**
     * Set the configuration object.
     * @param config the configuration instance
     */
    public void setConfiguration(Configuration config) {
        this.config = config;
    }
    
    /**
     * Attempt to modify the given PairedFileOpGroup by inserting an intermediate group.
     * Throws NCSAException if the original PairedFileOpGroup pattern map is
     * flattened already.
     * @param group the paired local group to modify
     * @return the array of PairedFileOpGroup modified.
     * @throws NCSAException for modification failure
     */
    public PairedFileOpGroup[] modifyGroup(PairedFileOpGroup group) throws NCSAException {
        // Precondition: the pattern map must not be flat, because the loop below reads getMap() as
        // target URI keys, each mapping to a map of UriPattern lists.
        if (group.getPatternMap().isFlat()) {
            throw new NCSAException("cannot run modification on "
                    + group + "; flattened pattern map");
        }
        
        // mkdirs runs on every call and leaves an existing directory alone, so repeated calls on
        // one instance reuse the same staging directory.
        tmpDir.mkdirs();
        URI tmpUri = tmpDir.toURI();
        // The endpoint URIs keep only scheme, user info, host and port and drop the path, and each
        // pairing added below carries its own full location. The temporary endpoint is a bare file
        // scheme with no host and port -1.
        URI tmp = UriUtils.getUri("file", null, -1, null);
        URI src = UriUtils.getUri(group.getSourceEndpoint().getScheme(),
                group.getSourceEndpoint().getUserInfo(),
                group.getSourceEndpoint().getHost(),
                group.getSourceEndpoint().getPort(), null);
        URI targ = UriUtils.getUri(group.getTargetEndpoint().getScheme(),
                group.getTargetEndpoint().getUserInfo(),
                group.getTargetEndpoint().getHost(),
                group.getTargetEndpoint().getPort(), null);

        // Two groups --- first source to local tmp directory.
        PairedFileOpGroup[] groups = new PairedFileOpGroup[2];
        groups[0] = new PairedFileOpGroup(src, tmp);
        // Then local tmp directory to destination.
        groups[1] = new PairedFileOpGroup(tmp, targ);
        
        // Copy merge flag.
        groups[0].setMerge(group.getMerge());
        // Both stages take the original merge flag. The deletion tag set next is what
        // FileToSshHandler.handleMove checks, so that a move in the second stage deletes only the
        // staging directory rather than the group's own targets.
        groups[1].setMerge(group.getMerge());
        
        // Set deletion tag on temp source in groups[1].
        groups[1].setDelTempSrc(tmpUri);

        // flatten is false when there is no configuration; otherwise it is true only when the
        // configuration matches key flatten to value true.
        boolean flatten = (config == null) ? false : config.hasMatch("flatten", "true", false);
        // Iterate over the pattern map.
        Iterator pairs = group.getPatternMap().getMap().entrySet().iterator();
        while (pairs.hasNext()) {
            // Outer keys are target URIs, and each becomes the destination of the second-stage
            // pairing for every pattern listed under it.
            Map.Entry pair = (Map.Entry) pairs.next();
            URI uri = (URI) pair.getKey();
            Map uriMap = (Map) pair.getValue();
            Iterator uriPs = uriMap.entrySet().iterator();
            while (uriPs.hasNext()) {
                Map.Entry uriP = (Map.Entry) uriPs.next();
                List l = (List) uriP.getValue();
                for (ListIterator li = l.listIterator(); li.hasNext(); ) {
                    UriPattern pattern = (UriPattern) li.next();
                    UriPattern tmpPattern = null;
                    // Whichever branch builds tmpPattern, every pattern yields exactly one pairing
                    // in each group.
                    if (pattern.isFlat()) {
                        // The pattern is flat --- a single pattern.
                        String name = PathUtils.getName(pattern.getBaseUri());
                        if (pattern.getBaseUri().getScheme().equals("http")) {
                            // If http scheme, then need to convert to **/dir/** for
                            // temporary local location.
                            tmpPattern = new UriPattern(tmpUri);
                            String include = "**/" + name + "/**";
                            tmpPattern.addInclude(include);
                        } else {
                            // Not http, can flatten to temporary or preserve.
                            if (flatten) {
                                tmpPattern = new UriPattern(tmpUri);
                                // When flattened, the second stage takes every entry directly
                                // under the staging directory via include *.
                                tmpPattern.addInclude("*");
                            } else {
                                // When the layout is preserved, the second stage points at the
                                // single entry tmpUri/name; for example, data.txt is read back
                                // from the staging directory under that same name.
                                tmpPattern = new UriPattern(PathUtils.concatenate(tmpUri, name));
                            }
                        }
                    } else {
                        // Not flattened, so pattern is a base URI.
                        // Create a pattern with a base URI at tmp, but copy
                        // include and exclude patterns.
                        tmpPattern = new UriPattern(tmpUri);
                        // Includes and excludes carry over unchanged, so the same selection
                        // applies relative to the staging directory; null lists are skipped.
                        List in = pattern.getIncludes();
                        if (in != null) {
                            for (int i = 0; i < in.size(); i++) {
                                tmpPattern.addInclude((String) in.get(i));
                            }
                        }
                        List ex = pattern.getExcludes();
                        if (ex != null) {
                            for (int i = 0; i < ex.size(); i++) {
                                tmpPattern.addExclude((String) ex.get(i));
                            }
                        }
                    }
                    // Now add these pairings in to the groups.
                    groups[0].addSourceTargetPair(pattern, tmpUri);
                    // The first stage copies the original pattern into the staging directory, and
                    // the second copies the staged pattern to the original target key uri.
                    groups[1].addSourceTargetPair(tmpPattern, uri);
                }
            }
        }

        // Order matters: groups[1] reads from the staging directory that groups[0] fills.
        return groups;
    }
}
