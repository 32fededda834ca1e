package ncsa.uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.data.PairedFileEvent;
import ncsa.uri.data.PairedFileOpEvent;
import ncsa.uri.data.PairedFileOpGroup;
import ncsa.uri.types.Configuration;

/**
   Base class for handling dual pattern operations (copy, move).
*/
public abstract class PairedFileOpHandler extends BaseFileOpHandler implements CopyHandler {

    protected int bufferSize = 16 * 1024;
    protected int chunkSize  = 16 * 1024 * 1024;

    protected boolean overwrite = true;
    protected boolean allowDuplicates = false;
    protected boolean flatten = false;
    protected boolean preserveUnix = false;
    protected boolean preserveLastModified = false;
    protected boolean copyOnlyMoreRecent = true;
    protected boolean useTuning = false;

    protected PairedFileOpGroup group = null;
    
    protected PairedFileOpEvent opEvent = null;
    protected PairedFileEvent   fileEvent = null;

    public PairedFileOpHandler() {
        super();
    }
    
    /**
       Sets URI pair data for copy or move operation.

       @param group the URI pair data
    */
    public void setGroup(PairedFileOpGroup group) {
        this.group = group;
    }


    /**
       Return overwrite flag
    */
    public boolean getOverwrite()                    { return overwrite;}

    /**
       Return duplicates flag (flatten the copy, keep duplicate files)
    */
    public boolean getAllowDuplicates()              { return allowDuplicates;}

    /**
       Return flatten flag (remove all subdirectories )
    */
    public boolean getFlatten()                      { return flatten;}
    
    /**
       Return preserve unix tags flag
    */
    public boolean getPreserveUnix()                 { return preserveUnix;}

    /**
       Return preserve last modified time flag
    */
    public boolean getPreserveLastModified()         { return preserveLastModified; }

    /**
       Return copy only more recent flag
    */
    public boolean getCopyOnlyMoreRecent()         { return copyOnlyMoreRecent; }

    /**
       Return inspect buffer to tune connection flag
    */
    public boolean getUseTuning()                    { return useTuning;}
    
    /**
       Check uri is a dir that exists.  Return bools
       array with each value as follows:

       <ol>
       <li>exists</li>
       <li>isDir</li>
       </ol>

       @param uri the uri of the file to check
       @param byName not used here
       
       @return boolean array w/ value meaning
       @throws NCSAException on error
    */
    public boolean[] checkStatus(URI uri, boolean byName) throws NCSAException {
        File f =new File(uri);
        boolean[] status = new boolean[2];
        status[0] = f.exists(); 
        status[1] = f.isDirectory();
        return status;
    }
    
    // ---------------------------------------------------------------------------------------
    // --- Protected methods -------------------------------------------------------------
    // ---------------------------------------------------------------------------------------
    
    protected void doOperation(int type) throws NCSAException {

        validateGroup();
        initializeHandler();
        
        boolean deleteSource = false;
        
        // 10250: copy, 10251: move
        switch(type) {
            case 10250:
                if(group.getDelTempSrc() != null) {
                    deleteSource = true;
                }
                break;
            case 10251:
                deleteSource = true;
                break;
        }

        activateListeners();

        opEvent = new PairedFileOpEvent();
        opEvent.setType(type);

        try {
            if(events) {
                fld.fireMessage(opEvent.getId(), "scanning ...");
            }
            group.getPatternMap().initialize(this); // set listener
            group.getPatternMap().expandPatterns(); // expand

            // make target directories
            if(events) {
                fld.fireMessage(opEvent.getId(), "making target directories ...");
            }                

            handleMkdir();
            // check for staged operation on the source scheme
            if(UriMapDelegate.isStagedOperation(group.getSourceEndpoint().getScheme())) {
                doStagedFileOperations();
            } else {
                doFileOperations();
            }
            if(deleteSource) {
                handleMove();
            }
        } catch(NCSAException ncsae) {
            if(events) {
                fld.fireMessage(opEvent.getId(),
                                "operation failed: " + StringUtils.getStackTrace(ncsae));
            }
            handleException(ncsae, "PairedFileOpHandler.doOperation");
        } finally {
            deactivateListeners();
        }
    }

    protected void validateGroup() throws NCSAException {
        if(group == null) {
            throw new NCSAException("file op group is null");
        }

        if(!(group instanceof PairedFileOpGroup)) {
            throw new NCSAException("wrong group type for paired operation: " + group.getClass().getName());
        }
    }

    /**
       Initialize the handler by normalizing the configuration
       and setting config file params
    */
    protected void initializeHandler() throws NCSAException {
        normalizeConfiguration();
    }

    /**
       Sets the configuration parameters from the config file section.
       If user set parameters explicitly, they take precedence.
    */
    protected void normalizeConfiguration() {

        // make sure configuration exists
        if(config == null) {
            config = new Configuration();
        }

        // set defaults if not set -- set specific to override
        if(!config.hasAttribute("overwrite"))           config.addAttribute("overwrite", "true");
        if(!config.hasAttribute("allowDuplicates"))     config.addAttribute("allowDuplicates", "false");
        if(!config.hasAttribute("flatten"))             config.addAttribute("flatten", "false");
        if(!config.hasAttribute("includeEmptyDirs"))    config.addAttribute("includeEmptyDirs", "true");
        if(!config.hasAttribute("failonerror"))         config.addAttribute("failonerror", "true");
        if(!config.hasAttribute("verbose"))             config.addAttribute("verbose", "false");
        if(!config.hasAttribute("remoteNotification"))  config.addAttribute("remoteNotification", "false");
        if(!config.hasAttribute("preserveUnix"))        config.addAttribute("preserveUnix", "false");
        if(!config.hasAttribute("preserveLastModified"))config.addAttribute("preserveLastModified", "false");
        if(!config.hasAttribute("copyOnlyMoreRecent"))  config.addAttribute("copyOnlyMoreRecent", "true");
        if(!config.hasAttribute("useTuning"))           config.addAttribute("useTuning", "false");
        if(!config.hasAttribute("transferMode"))        config.addAttribute("transferMode", "eblock");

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
        allowDuplicates  = config.hasMatch("allowDuplicates", "true", false);
        verbose          = config.hasMatch("verbose", "true", false);
        remote           = config.hasMatch("remoteNotification", "true", false) ||
                           Boolean.getBoolean("remote.fileop.notification");

        overwrite        = config.hasMatch("overwrite", "true", true);
        flatten          = config.hasMatch("flatten", "true", false);
        emptyDirs        = config.hasMatch("includeEmptyDirs", "true", true);
        preserveUnix     = config.hasMatch("preserveUnix", "true", false);
        preserveLastModified = config.hasMatch("preserveLastModified", "true", false);
        copyOnlyMoreRecent = config.hasMatch("copyOnlyMoreRecent", "true", true);
        useTuning        = config.hasMatch("useTuning", "true", false);
        
        // set integers
        String bsize = config.getAttributeValue("bufferSize");
        if(bsize != null) {
            try {
                bufferSize = Integer.parseInt(bsize);
            } catch(NumberFormatException nfe) {
                logger.error("initializeHandler, buffer size", nfe);
            }
        }
        String csize = config.getAttributeValue("chunkSize");
        if(csize != null) {
            try {
                chunkSize = Integer.parseInt(csize);
            } catch(NumberFormatException nfe) {
                logger.error("initializeHandler, chunk size", nfe);
            }
        }            
    }
    
    protected void handleMkdir() throws NCSAException {

        // make target directories
        URI targetEndpoint = group.getTargetEndpoint();
        SimpleFileOpHandler mkdirHandler = UriMapDelegate.
            getSimpleFileOpHandler(targetEndpoint.getScheme());
        // set params & mkdir
        mkdirHandler.setEndpoint(targetEndpoint);
        mkdirHandler.setConfiguration(config);
        mkdirHandler.setGroup(group);
        mkdirHandler.setListenerDelegate(fld);

        try {
            ((MkDirHandler)mkdirHandler).mkdir();
        } finally {
            mkdirHandler.close();
        }
    }
    /**
       Runs the copy command using the data in group.
      
       @throws NCSAException on error 
    */
    protected void doFileOperations() throws NCSAException {

        Map checkMap = new HashMap();

        URI[][] targetSourceURIs = group.getPatternMap().getTargetSourceURIs();

        if(events) {
            opEvent.setTargets(targetSourceURIs[0]);
            opEvent.setSources(targetSourceURIs[1]);
            opEvent.setStartTime(System.currentTimeMillis());
            fld.fireOperationStart(opEvent);
        }
            
        // skip target/source pairs already handled
        for(int i=0; i<targetSourceURIs[0].length; i++) {
            StringBuffer buf = new StringBuffer();
            buf.append(targetSourceURIs[0][i]).append(targetSourceURIs[1][i]);
            String key = buf.toString();
            if(!checkMap.containsKey(key)) {
                handleCopy(targetSourceURIs[1][i], targetSourceURIs[0][i], i, targetSourceURIs[0].length);
                checkMap.put(key,null);
            }
        }

        if(events) {
            fld.fireOperationFinished(opEvent.getId(), System.currentTimeMillis());
        }
    }
    
    protected void doStagedFileOperations() throws NCSAException {
    }

    protected void handleCopy(URI src, URI tgt, int index, int total) throws NCSAException {

        Throwable t = null;
        long time = System.currentTimeMillis();
        long size = -1;
        
        try {
            if(events) {
                fileEvent = new PairedFileEvent();
                fileEvent.setOperationId(opEvent.getId());
                fileEvent.setIndex(index);
                fileEvent.setTotalFiles(total);
                fileEvent.setSource(src);
                fileEvent.setTarget(tgt);
                fileEvent.setStartTime(time);
                fileEvent.setCurrentTime(time);
            
                fld.fireFileStart(fileEvent);
            }
            
            // handle copy; don't do a move until all copies are done
            size = copy(src, tgt);
        } catch(NCSAException ncsae) {
            t = ncsae;
            handleException(ncsae, "PairedlFileOpHandler.handleCopy: " + src + ", " + tgt);
        } finally {
            if(events) {
                fileEvent = new PairedFileEvent();
                fileEvent.setOperationId(opEvent.getId());
                fileEvent.setThrowable(t);
                fileEvent.setIndex(index);
                fileEvent.setTotalFiles(total);
                fileEvent.setSource(src);
                fileEvent.setTarget(tgt);
                fileEvent.setStartTime(time);
                fileEvent.setCurrentTime(System.currentTimeMillis());
                fileEvent.setSize(size);
                fld.fireFileFinish(fileEvent);
            }
        }

    }

    /**
       Do the move operation on a paired op group.

       In fact, this method is a no-op when not overridden.
    */
    protected void handleMove() throws NCSAException {
    }

    protected abstract long copy(URI source, URI target) throws NCSAException;
    
    /** 
        Transfers binary data from an instream to an outstream.

        @param source source uri
        @param target target uri
        @param in instream
        @param out outstream
        @param size size of file in bytes

        @throws NCSAException on error
    */
    protected long byteStreamTransfer(URI source, URI target, InputStream in, OutputStream out, long size) throws NCSAException {
        long totalTransfer = 0;
        long bytesThisInterval = 0;
        byte[] buff = new byte[bufferSize];
        int i=0, read = 0;
        
        try {
            while(totalTransfer<size) {
                read = in.read(buff, 0, bufferSize);
                if(read==-1) {
                    // leave -- in case of error
                    return totalTransfer;
                }
                i = (int)Math.min(size-totalTransfer, Integer.MAX_VALUE);
                if(read>i) read = i;
                out.write(buff, 0, read);
                totalTransfer+=read;
                if(chunkSize<=size && events) {
                    bytesThisInterval += read;
                    if(bytesThisInterval>=chunkSize) {
                        bytesThisInterval = 0;
                        fireUpdate(source, target, size, totalTransfer);
                    }
                }
            }
        } catch(IOException ioe) {
            throw new NCSAException("streamTransfer", ioe);
        } finally {
            try {
                out.flush();
            } catch(IOException ignored) {
                //ignore exceptions
            }
        }
        return totalTransfer;
    }
    
    protected void fireUpdate(URI src, URI tgt, long size, long currbytes) {
        PairedFileEvent fe = new PairedFileEvent();
        fe.setOperationId(opEvent.getId());
        fe.setSource(src);
        fe.setTarget(tgt);
        fe.setSize(size);
        fe.setCurrBytes(currbytes);
        fld.fireFileUpdate(fe);
    }
    
}
