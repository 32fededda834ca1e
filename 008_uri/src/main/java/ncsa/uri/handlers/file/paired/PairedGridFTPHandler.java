/*
 * Runs GridFTP copies and moves between a source and a target endpoint, as a get, a put or a
 * third-party transfer chosen by the configured paired operation. initializeHandler builds a
 * GridFTPDelegate from the group's endpoints once, then opens only the clients that operation
 * needs. Staged operations pull sources one at a time from a staging handler, and each is
 * transferred by copy(URI, URI) through the shared clients. When events are on, a marker listener
 * turns GridFTP performance markers into per-file byte updates. A move deletes the sources through
 * a simple handler after copying, reusing the source client when it can.
 */
package ncsa.uri.handlers.file.paired;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.DeleteHandler;
import ncsa.uri.GridFTPStagingHandler;
import ncsa.uri.MoveHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.data.PairedFileEvent;
import ncsa.uri.handlers.file.simple.SimpleGridFTPHandler;
import ncsa.uri.types.GridFTPDelegate;
import ncsa.uri.types.UriPattern;
import ncsa.uri.util.GridFTPUtils;
import ncsa.uri.util.PathUtils;

import org.globus.ftp.DataSink;
import org.globus.ftp.DataSource;
import org.globus.ftp.GridFTPClient;
import org.globus.ftp.Marker;
import org.globus.ftp.MarkerListener;
import org.globus.ftp.PerfMarker;
import org.globus.ftp.exception.ClientException;
import org.globus.ftp.exception.PerfMarkerException;
import org.globus.ftp.exception.ServerException;

public class PairedGridFTPHandler extends PairedFileOpHandler implements MoveHandler {
    /**
     * Built lazily in initializeHandler and kept, so later initializations reuse the same settings
     * and paired operation.
     */
    private GridFTPDelegate delegate = null;
    /**
     * Only the clients the paired operation needs are opened: source alone for a get, target alone
     * for a put, both for a third-party transfer.
     */
    private GridFTPClient sourceClient = null;
    private GridFTPClient targetClient = null;
    /**
     * Stays null unless events are enabled; null is then passed to every GridFTP transfer call.
     */
    private PerfMarkerListener mListener = null;

    /**
     * Both copy and move run through the superclass doOperation, differing only in the operation
     * code passed.
     */
    public void copy() throws NCSAException {
        doOperation(10250);
    }

    public void move() throws NCSAException {
        doOperation(10251);
    }


    /**
     * Expects the source client at index 0 and the target at index 1; clients set here are kept by
     * initializeHandler instead of being reopened.
     */
    public void setClients(GridFTPClient[] clients) {
        sourceClient = clients[0];
        targetClient = clients[1];
    }

    /**
     * Returns a fresh array in the same source-then-target order that setClients reads.
     */
    public GridFTPClient[] getClients() {
        return new GridFTPClient[]{sourceClient, targetClient};
    }

    public GridFTPDelegate getDelegate() {
        return delegate;
    }


    /**
     * handles logging, so need not do anything if exception occurs
     */
    public void close() {
        // Each client is closed in its own try block, so a failure closing the source still lets
        // the target be closed.
        try {
            if (sourceClient != null)
                GridFTPUtils.closeClient(sourceClient);
        }
        catch (NCSAException e) {
            logger.error("could not close GridFTP client:" + NCSAConstants.LINE_SEP +
                    StringUtils.getStackTrace(e));
        }
        try {
            if (targetClient != null)
                GridFTPUtils.closeClient(targetClient);
        }
        catch (NCSAException e) {
            logger.error("could not close GridFTP client:" + NCSAConstants.LINE_SEP +
                    StringUtils.getStackTrace(e));
        }
    }


    /**
     * Uses the client for the requested side and falls back to the superclass when that side has
     * no client, as with the target during a get; results[0] is existence and results[1] is
     * whether the path is a directory.
     */
    public boolean[] checkStatus(URI uri, boolean target) throws NCSAException {
        GridFTPClient status = target ? targetClient : sourceClient;
        if (status == null)
            return super.checkStatus(uri, target);
        boolean[] results = new boolean[2];
        String path = PathUtils.getNormalizedPath(uri);
        results[0] = GridFTPUtils.exists(path, status);
        results[1] = GridFTPUtils.isDirectory(path, status);
        return results;
    }

    public Object getListClient() {
        return sourceClient;
    }

    /**
     * The operation code must be get, put or third-party; any other value throws before clients
     * are touched.
     */
    protected void initializeHandler() throws NCSAException {
        super.initializeHandler();
        // Endpoint scheme, host and port are set first so that config.configureObject can still
        // override them.
        if (delegate == null) {
            delegate = new GridFTPDelegate();
            delegate.setTargetScheme(group.getTargetEndpoint().getScheme());
            delegate.setTargetHost(group.getTargetEndpoint().getHost());
            delegate.setTargetPort(group.getTargetEndpoint().getPort());
            delegate.setSourceScheme(group.getSourceEndpoint().getScheme());
            delegate.setSourceHost(group.getSourceEndpoint().getHost());
            delegate.setSourcePort(group.getSourceEndpoint().getPort());
            config.configureObject(delegate);
        }

        switch (delegate.getPairedOperation()) {
            case 10232: // get
                if (sourceClient == null)
                    sourceClient = GridFTPUtils.getInitializedClient(delegate, true);
                break;
            case 10233: // put
                if (targetClient == null)
                    targetClient = GridFTPUtils.getInitializedClient(delegate, false);
                break;
            case 10234: // third-party transfer
                if (sourceClient == null || targetClient == null) {
                    GridFTPClient[] pair = GridFTPUtils.getInitializedClientPair(delegate);
                    sourceClient = pair[0];
                    targetClient = pair[1];
                }
                break;
            default:
                throw new NCSAException("paired operation is invalid");
        }
        delegate.setCachedDataConnection(false);
    }

    /**
     * Row 0 of the pattern map holds the targets and row 1 the sources, in matching order.
     */
    protected void doStagedFileOperations() throws NCSAException {
        HashMap<URI, URI> targetSourceMap = new HashMap<>();
        URI[][] targetSourceUris = group.getPatternMap().getTargetSourceURIs();
        if (events) {
            opEvent.setTargets(targetSourceUris[0]);
            opEvent.setSources(targetSourceUris[1]);
            opEvent.setStartTime(System.currentTimeMillis());
            fld.fireOperationStart(opEvent);
        }
        // Keyed by source so each URI the stager hands back can be matched to its target; a
        // repeated source keeps only its last target.
        for (int i = 0; i < targetSourceUris[0].length; i++) {
            targetSourceMap.put(targetSourceUris[1][i], targetSourceUris[0][i]);
        }
        GridFTPStagingHandler stager = UriMapDelegate.getStagingHandler(group.getSourceEndpoint().getScheme());
        config.configureObject(stager);
        stager.setListeners(listeners);
        // The stager gets only the sources; transfers happen here as it yields each one.
        stager.init(targetSourceUris[1], fail, delegate);
        stager.startStaging();
        int index = 0;
        int total = targetSourceUris[0].length;
        URI inMemFile;
        try {
            // index counts finished files against the total, e.g. the third yielded source is
            // reported as 2 of total.
            while ((inMemFile = stager.getNextSourceToTarget(this)) != null) {
                handleCopy(inMemFile, targetSourceMap.get(inMemFile), index++, total);
            }
        }
        finally {
            // The stager is closed even if a copy throws, but the finished event below is then
            // skipped.
            stager.close();
        }
        if (events)
            fld.fireOperationFinished(opEvent.getId(), System.currentTimeMillis());
    }

    /**
     * Only deletion is left here, through the simple handler registered for the source scheme,
     * which must implement DeleteHandler or the cast below throws.
     */
    protected void handleMove() throws NCSAException {
        // the files are copied already, so a move only needs to delete the sources
        URI source = group.getSourceEndpoint();
        SimpleFileOpHandler handler = UriMapDelegate.getSimpleFileOpHandler(source.getScheme());
        handler.setEndpoint(source);
        handler.setConfiguration(config);
        handler.setListenerDelegate(fld); // to get events pouring thru
        URI tempPath = group.getDelTempSrc();
        if (tempPath != null) {
            // only the temporary source has to be deleted
            FileOpGroup newGroup = new FileOpGroup(source);
            newGroup.addTarget(new UriPattern(tempPath));
            handler.setGroup(newGroup);
        }
        else
            handler.setGroup(group);
        // A GridFTP delete reuses this handler's source connection instead of opening its own.
        if (handler instanceof SimpleGridFTPHandler)
            ((SimpleGridFTPHandler)handler).setClient(sourceClient);
        ((DeleteHandler)handler).delete();

    }

    /**
     * Returns the size read from the source before the transfer, or -1 when that lookup fails,
     * even if the transfer itself succeeds.
     */
    protected long copy(URI source, URI target) throws NCSAException {
        long fsize = -1L;
        int operation = delegate.getPairedOperation();
        int transferMode = delegate.getTransferMode();
        String targetPath = PathUtils.getNormalizedPath(target);
        String sourcePath = PathUtils.getNormalizedPath(source);
        // The lookup uses sourceClient, which is null during a put, so there the failure is
        // swallowed and fsize stays -1.
        try {
            // striped transfers need to know the file size
            fsize = GridFTPUtils.getSize(sourcePath, sourceClient);
        }
        catch (NCSAException ignore) {
        }

        // get notified when bytes transferred
        if (mListener != null) {
            // Initialized before the transfer starts so markers for this file carry its URIs and
            // size.
            mListener.init(source, target, opEvent.getId(), fsize);
        }

        try {
            switch (operation) {
                case 10232: // get
                    // Get: the remote source is read into a local sink at targetPath, which is
                    // closed even when the transfer fails.
                    GridFTPUtils.setServerMode(sourceClient, null, delegate);
                    DataSink sink = GridFTPUtils.getSink(targetPath, transferMode);
                    try {
                        if (transferMode == 3) // striped
                            sourceClient.extendedGet(sourcePath, fsize, sink, mListener);
                        else
                            sourceClient.get(sourcePath, sink, mListener);
                    }
                    finally {
                        sink.close();
                    }
                    break;
                case 10233: // put
                    // Put: a local source file is sent to the remote target and then closed.
                    GridFTPUtils.setServerMode(null, targetClient, delegate);
                    DataSource source1 = GridFTPUtils.getSource(sourcePath, transferMode);
                    try {
                        if (transferMode == 3) // striped
                            targetClient.extendedPut(targetPath, source1, mListener);
                        else
                            targetClient.put(targetPath, source1, mListener);
                    }
                    finally {
                        source1.close();
                    }
                    break;
                case 10234: // third-party transfer
                    // Third-party: data flows directly between the two servers, with both clients
                    // put into matching server modes first.
                    GridFTPUtils.setServerMode(sourceClient, targetClient, delegate);
                    if (transferMode == 3) // striped
                        sourceClient.extendedTransfer(sourcePath, targetClient, targetPath, mListener);
                    else
                        sourceClient.transfer(sourcePath, targetClient, targetPath, false, mListener);
            }
        }
        catch (ClientException e) {
            // Client, I/O and server failures are all rewrapped the same way, so callers only ever
            // see NCSAException.
            throw new NCSAException("doOperation", e);
        }
        catch (IOException e) {
            throw new NCSAException("doOperation", e);
        }
        catch (ServerException e) {
            throw new NCSAException("doOperation", e);
        }
        return fsize;
    }

    /**
     * The marker listener is created only when events are on; without it no per-file byte updates
     * are produced.
     */
    protected void activateListeners() throws NCSAException {
        super.activateListeners();
        if (events) {
            // calculates bytes transferred
            mListener = new PerfMarkerListener();

        }
    }

    /**
     * Keeps the current file's identity and size, plus lastStart, the summed sizes of the files
     * set up before it.
     */
    class PerfMarkerListener implements MarkerListener {
        URI source = null;
        URI target = null;
        String id = null;
        long size = 0L;
        long lastStart = 0L;

        /**
         * Each call adds the previous file's size to lastStart, e.g. after a 100-byte file the
         * next init leaves lastStart at 100.
         */
        void init(URI sr, URI tr, String lid, long sz) {
            source = sr;
            target = tr;
            id = lid;
            lastStart += size;
            size = sz;
        }

        public void markerArrived(Marker marker) {
            if (marker instanceof PerfMarker) {
                PerfMarker perf = (PerfMarker) marker;
                // The marker timestamp is multiplied by 1e9 to give nanoseconds for the event.
                long nanos = (long) (perf.getTimeStamp() * 1000000000L);
                long bytes = 0;
                try {
                    if (perf.hasStripeBytesTransferred())
                        bytes = perf.getStripeBytesTransferred();
                }
                catch (PerfMarkerException e) {
                    e.printStackTrace();
                    return;
                }
                PairedFileEvent update = new PairedFileEvent();
                update.setOperationId(id);
                update.setSource(source);
                update.setTarget(target);
                update.setSize(size);
                update.setCurrentTime(nanos);
                // Subtracting lastStart reports bytes for this file only, e.g. a stripe count of
                // 150 with lastStart 100 gives 50.
                update.setCurrBytes(bytes - lastStart);
                fld.fireFileUpdate(update);
            }
        }
    }
}
