/*
 * Walks a remote Unix directory tree from basedir, listing each directory through a
 * BaseUnixListParser and sorting entries into included, excluded and not-included lists of files
 * and directories by their path relative to basedir. scan() lists basedir, then drains subdirs as
 * a first-in-first-out queue, so the walk goes level by level; subdirs[0] holds directory URIs and
 * subdirs[1] the matching relative prefixes ending in "/". fullScan() runs that walk and then
 * sorts, while shallowScan() lists basedir alone and returns its queued subdirectories. Listing
 * failures that match the "ermission" check are skipped so one unreadable directory does not end
 * the walk; other failures become runtime exceptions.
 */
package ncsa.uri;

import java.net.URI;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.util.ListUtils;
import ncsa.common.util.StringUtils;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriMetadata;
import ncsa.uri.types.UriPattern;

/**
   Remote unix file scanner.
*/
public abstract class RemoteUnixScanner extends FileSystemScanner {

    protected Configuration config = null;
    
    /**
       Constructor.
       @param pp a pattern
    */
    protected RemoteUnixScanner(UriPattern pp) throws NCSAException {
        super(pp);
    }
    
    public void fullScan() throws NCSAException {
        // A failing init() is rethrown unchecked here, and scan() calls init() again; any
        // Throwable out of scan(), including those runtime wrappers, comes back as an
        // NCSAException.
        try {
            init();
        } catch(NCSAException ncsae) {
            throw new RuntimeException(ncsae);
        }

        try {
            scan();
        } catch(Throwable e) {
            throw new NCSAException("fullScan", e);
        }
        sort();
    }

    public List shallowScan() throws NCSAException {        
        init();
        
        try {
            // Only basedir is listed: its qualifying subdirectories are queued in subdirs but not
            // scanned, and subdirs[0] is what the method returns.
            scanDir(basedir, "");
        } catch(NCSAException ncsae) {
            boolean boo = StringUtils.checkException(ncsae, "ermission");
            if(!boo) {
                throw new RuntimeException(ncsae);
            }
        }

        sort();
        if(sortByName) {
            subdirs[0] = ListUtils.sort(subdirs[0], new DefaultComparator());
        }
        return subdirs[0];
    }

    public void scan() throws IllegalStateException {

        try {
            init();
        } catch(NCSAException ncsae) {
            throw new RuntimeException(ncsae);
        }

        UriMetadata[] metas = null;
        FileMetadata current = null;
        BaseUnixListParser ulp = (BaseUnixListParser)parser;

        if(includeBasedir) {
            // initialize current for basedir (don't list subdirs)
            try {
                // Listing with the current-directory entry lets basedir's own "." metadata be
                // found; hidden exclusion is turned off for this call so that entry, whose name
                // begins with a dot, is kept, and both flags are reset afterwards.
                ulp.setIncludeCurrDir(true);
                if(excludeHidden) {
                    ulp.setExcludeHidden(false);
                }
                metas = ulp.list(basedir);
                ulp.setIncludeCurrDir(false);
                ulp.setExcludeHidden(excludeHidden);
            } catch(NCSAException ncsae) {
                boolean boo = StringUtils.checkException(ncsae, "ermission");
                if(!boo) {
                    throw new RuntimeException(ncsae);
                }
            } 
            // metas stays null when the listing failed with a skipped error, so current stays null
            // and basedir is not retained below.
            for(int i=0; metas != null && i<metas.length; i++) {
                if(metas[i].getName().equals(".")) {
                    current = (FileMetadata)metas[i];
                    break;
                }
            }//-- end of for --//
        }

        // basedir is tested under the empty relative name "", the same prefix passed to scanDir
        // for its children.
        if(retainDirectories && includeBasedir && current != null) {
            // check included in idlist, excluded in idlist ...
            if(isIncluded("")) {
                if(!isExcluded("")) {
                    if(retainIncluded) dirsIncluded.add(current);
                } else {
                    if(retainExcluded) dirsExcluded.add(current);
                }
            } else {
                if(retainNotIncluded) dirsNotIncluded.add(current);
            }
        }
        
        try {
            scanDir(basedir, "");
            // Removing index 0 from both lists keeps each URI paired with its prefix; scanDir
            // appends new subdirectories at the end, so they are visited after the current level.
            while(subdirs[0].size()>0) {
                try {
                    scanDir((URI)subdirs[0].remove(0), (String)subdirs[1].remove(0));
                } catch(NCSAException ncsae2) {
                    boolean boo = true;
                    boo = StringUtils.checkException(ncsae2, "ermission");
                    if(!boo) {
                        throw new RuntimeException(ncsae2);
                    }
                }
            }   
        } catch(NCSAException ncsae) {
            boolean boo = true;
            boo = StringUtils.checkException(ncsae, "ermission");
            if(!boo) {
                throw new RuntimeException(ncsae);
            }
        }
    }
    
    /**
       Sets the configuration in the handler.
     */
    public void setConfiguration(Configuration config) {
        this.config = config;
    }
    
    private void scanDir(URI dir, String match) throws NCSAException {

        logger.debug(this + " scanning " + dir);

        FileMetadata[] metas = (FileMetadata[])parser.list(dir);
        if(!followSymlinks) {
            metas = skipSymLinks(metas);
        }

        
        for(int i=0; i<metas.length; i++) {

            URI me = metas[i].getUri();
            // qualname is the path relative to basedir: with match "a/" and entry "b" it is "a/b",
            // and a directory queues "a/b/" as its children's prefix.
            String qualname = match + metas[i].getName();

            if(metas[i].isDirectory()) {

                if(isIncluded(qualname)) {
                    if(!isExcluded(qualname)) {
                        if (retainIncluded && retainDirectories) {
                            dirsIncluded.add(metas[i]);
                        }
                        subdirs[0].add(me);
                        subdirs[1].add(qualname+"/");
                    } else {
                        if(retainExcluded && retainDirectories) {
                            dirsExcluded.add(metas[i]);
                        }
                    }
                } else {
                    // With retainNotIncluded every not-included directory is walked so its
                    // contents can be recorded; otherwise the walk is pruned to directories that
                    // couldHoldIncluded accepts and that are not excluded.
                    if (retainNotIncluded) {
                        if (retainDirectories) dirsNotIncluded.add(metas[i]);
                        // scan subdir
                        subdirs[0].add(me);
                        subdirs[1].add(qualname+"/");
                    } else {
                        // need to check that subdir could hold included files
                        if(couldHoldIncluded(qualname) && !isExcluded(qualname)) {
                            subdirs[0].add(me);
                            subdirs[1].add(qualname+"/");
                        }
                    }
                }
            } else {
                // Files are classified only when retainFiles is set.
                if (retainFiles) {
                    if(isIncluded(qualname)) {
                        if(!isExcluded(qualname)) {
                            if (retainIncluded) filesIncluded.add(metas[i]);
                        } else {
                            if(retainExcluded) filesExcluded.add(metas[i]);
                        }
                    } else {
                        if (retainNotIncluded) filesNotIncluded.add(metas[i]);
                    }
                }
            }
        }
    }
}
