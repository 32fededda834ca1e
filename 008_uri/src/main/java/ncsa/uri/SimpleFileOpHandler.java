/*
 * Runs single-path file operations (create, delete, mkdir, touch) over the URIs of a file op
 * group, chosen by the codes 10252 to 10255. doOperation normalizes the configuration, optionally
 * activates listeners and dispatches to a do* method; doMkdir and doDelete gather URIs and pass
 * them to handleOperation, which visits each distinct URI once, fires start and finish events
 * around the per-URI primitive, and routes failures to handleException. Subclasses supply the
 * mkdirs and delete primitives, while create, touch, doCreate and doTouch do nothing unless
 * overridden. PairedFileOpHandler uses setEndpoint to point its mkdir handler at the target
 * endpoint.
 */
package ncsa.uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.data.FileEvent;
import ncsa.uri.data.FileOpEvent;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.UriPattern;

/**
   Handles single path file operations such as deletion.
*/
public abstract class SimpleFileOpHandler extends BaseFileOpHandler {

    /**
     * Holds the URI given to setEndpoint; the methods shown here do not read it.
     */
    protected URI  endpoint = null;

    /**
     * opEvent is created by handleOperation, and only when events is on; fileEvent is replaced for
     * each start and each finish notification.
     */
    protected FileOpEvent opEvent = null;
    protected FileEvent   fileEvent = null;
    
    public SimpleFileOpHandler() {
        super();
    }

    /**
       Sets the endpoint.
    */
    public void setEndpoint(URI endpoint) {
        this.endpoint = endpoint;
    }
    
    /**
       Initialize the handler by normalizing the configuration
       and setting config file params
    */
    protected void initializeHandler() throws NCSAException {
        normalizeConfiguration();
    }

    // -------------------------------------------------------------------
    // --------------- Protected fields, methods -------------------------
    // -------------------------------------------------------------------
   
    protected void doOperation(int type) throws NCSAException {
        if(group == null) {
            throw new NCSAException("file op group is null");
        }
        
        initializeHandler();
        if(activate) {
            activateListeners();
        }

        // doCreate, doDelete, doMkdir, doTouch
        try {
            // A code outside these cases matches nothing, and the method returns after the
            // listener step.
            switch(type) {
            case 10252:
                doCreate();
                break;
            case 10253:
                doDelete();
                break;
            case 10254:
                doMkdir();
                break;
            case 10255:
                doTouch();
                break;
            }
        } catch(NCSAException ncsae) {
            if(events) {
                fld.fireMessage(opEvent.getId(), 
                                "operation failed: " + StringUtils.getStackTrace(ncsae));
            }
            handleException(ncsae, "SimpleFileOpHandler.doOperation");
        } finally {
            if(activate) {
                deactivateListeners();
            }
        }
    }

    protected void doMkdir() throws NCSAException {

        // get target uris      
        List dirs = null;

        // A plain group's pattern URIs are themselves the directories to create; a paired group
        // supplies its target directories from the pattern map.
        if(!(group instanceof PairedFileOpGroup)) {
            dirs = new ArrayList();
            ListIterator iter = group.getPatternMap().getPatterns().listIterator();
            while(iter.hasNext()) {
                UriPattern up = (UriPattern)iter.next();
                dirs.add(up.getUri());
            }
        } else {
            dirs = group.getPatternMap().getTargetDirs();
        }
        // sort array
        URI[] array = (URI[])dirs.toArray(new URI[0]);
        // URI ordering puts a path before any path it is a prefix of, so file:/a precedes
        // file:/a/b and every directory comes ahead of its descendants in the array.
        Arrays.sort(array);

        handleOperation(10254, array);   

    }
    
    protected void doDelete() throws NCSAException {
        
        try {
            // Expansion has to run before the getters below; a failure is passed to
            // handleException instead of propagating directly.
            group.getPatternMap().initialize(this); // set listener
            group.getPatternMap().expandPatterns(); // expand
        } catch(NCSAException ncsae) {
            handleException(ncsae, "delete -- path conversion");
        }

        List paths = new ArrayList();
        // Slot 0 holds files, slots 1 and 2 included directories and top directories; the
        // directory slots stay null unless emptyDirs is set, and null slots are skipped, so files
        // always come before any directory in paths.
        URI[][] topdirs = new URI[3][];

        topdirs[0] = group.getPatternMap().getFilesToDelete();
        if(emptyDirs) {
            topdirs[1] = group.getPatternMap().getSortedIncludedDirPaths();
            topdirs[2] = group.getPatternMap().getSortedTopDirsToDeletePaths();
        }

        // add paths without null elements
        for(int i=0; i<topdirs.length; i++) {
            URI[] top = topdirs[i];
            if(top==null) continue;
            for(int j=0; j<top.length; j++) {
                paths.add(top[j]);
            }
        }
            
        handleOperation(10253, (URI[])paths.toArray(new URI[0]));
    }
    
    protected void doTouch() throws NCSAException {
    }
   
    protected void doCreate() throws NCSAException {
    }
    
    protected void handleOperation(int type, URI[] paths) throws NCSAException {

        // Keyed by URI so a repeated path is handled once: for [a, b, a] two operations run,
        // reported with indexes 0 and 1 and total 3, and the second a is skipped with no events.
        Map checkMap = new HashMap();
        Throwable t = null;
        
        if(events) {
            opEvent = new FileOpEvent();
            opEvent.setType(type);
            opEvent.setTargets(paths);
            opEvent.setStartTime(System.currentTimeMillis());
            
            fld.fireOperationStart(opEvent);
        }
        
        for(int i=0; i<paths.length; i++) {
            if(!checkMap.containsKey(paths[i])) {
                // Reset for each path so a finish event carries only that path's failure, or null
                // on success.
                t = null;
                long time = System.currentTimeMillis();
                
                if(events) {
                    fileEvent = new FileEvent();
                    fileEvent.setOperationId(opEvent.getId());
                    fileEvent.setIndex(i);
                    fileEvent.setTotalFiles(paths.length);
                    fileEvent.setTarget(paths[i]);
                    fileEvent.setStartTime(time);
                    fileEvent.setCurrentTime(time);
                    
                    fld.fireFileStart(fileEvent);
                }
                
                try {
                    // handle operation: 10252 create, 10253 delete, 10254 mkdir, 10255 touch
                    switch(type) {
                    case 10252:
                        create(paths[i]);
                        break;
                    case 10253:
                        delete(paths[i]);
                        break;
                    case 10254:
                        mkdirs(paths[i]);
                        break;
                    case 10255:
                        touch(paths[i]);
                        break;
                    }
                } catch(NCSAException ncsae) {
                    t = ncsae;
                    handleException(ncsae, "FileOpHandler.handleOperation: " + paths[i]);
                } finally {
                    // Fired in finally so listeners get the finish event even if handleException
                    // throws.
                    if(events) {
                        fileEvent = new FileEvent();
                        fileEvent.setOperationId(opEvent.getId());
                        fileEvent.setThrowable(t);
                        fileEvent.setIndex(i);
                        fileEvent.setTotalFiles(paths.length);
                        fileEvent.setTarget(paths[i]);
                        fileEvent.setStartTime(time);
                        fileEvent.setCurrentTime(System.currentTimeMillis());
                        
                        fld.fireFileFinish(fileEvent);
                    }
                }
                checkMap.put(paths[i],null);
            }
        }
        if(events) {
            fld.fireOperationFinished(opEvent.getId(), System.currentTimeMillis());
        }
    }

    /**
       Sets the configuration parameters from the config file section.
       If user set parameters explicitly, they take precedence.
    */
    protected void normalizeConfiguration() {

        // make sure configuration exists
        if(config == null) {
            // Defaults are written into config itself, so a handler later given this configuration
            // sees the same values.
            config = new Configuration();
        }

        // set defaults if not set -- set specific to override
        if(!config.hasAttribute("includeEmptyDirs"))    config.addAttribute("includeEmptyDirs", "true");
        if(!config.hasAttribute("failonerror"))         config.addAttribute("failonerror", "true");
        if(!config.hasAttribute("verbose"))             config.addAttribute("verbose", "false");
        if(!config.hasAttribute("remoteNotification"))  config.addAttribute("remoteNotification", "false");

        // fileOpLog takes precedence over the ncsa.fileop.log system property; logfile is null
        // when neither is set.
        if(config.hasAttribute("fileOpLog")) {
            // override default with config file setting
            logfile = config.getAttributeValue("fileOpLog");
        } else {
            // set to system default (null if none)
            logfile = System.getProperty("ncsa.fileop.log");
        }
        
        // set booleans from config. Use the appropriate value as
        // the default if value not set in config file
        fail             = config.hasMatch("failonerror", "true", true);
        verbose          = config.hasMatch("verbose", "true", false);
        // remote is also on when the system property remote.fileop.notification is "true", even if
        // the configuration says false.
        remote           = config.hasMatch("remoteNotification", "true", false) ||
                           Boolean.getBoolean("remote.fileop.notification");

        emptyDirs        = config.hasMatch("includeEmptyDirs", "true", true);

    }
    
    /**
     * Per-URI primitives called by handleOperation; subclasses must implement mkdirs and delete,
     * while create and touch do nothing by default.
     */
    protected abstract void mkdirs(URI uri) throws NCSAException;
    
    protected abstract void delete(URI uri) throws NCSAException;
    
    protected void create(URI uri) throws NCSAException {
    }
   
    protected void touch(URI uri) throws NCSAException {
    }
    
}
