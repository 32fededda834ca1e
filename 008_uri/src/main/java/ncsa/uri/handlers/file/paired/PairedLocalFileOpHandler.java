/*
 * Copies and moves files between local paths, choosing by file size among stream I/O, an NIO
 * channel transfer and an external cp process. copy(URI, URI) decides whether an existing target
 * is skipped or replaced, picks the method and fires size updates before and after. A move deletes
 * the sources afterwards through the simple handler for the source scheme.
 */
package ncsa.uri.handlers.file.paired;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.channels.FileChannel;

import ncsa.common.NCSAException;
import ncsa.common.util.SystemUtils;
import ncsa.uri.DeleteHandler;
import ncsa.uri.MoveHandler;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.SimpleFileOpHandler;
import ncsa.uri.UriMapDelegate;
import ncsa.uri.data.FileOpGroup;
import ncsa.uri.types.UriPattern;

public class PairedLocalFileOpHandler extends PairedFileOpHandler implements MoveHandler {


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


    public Object getListClient() {
        return null;          // nothing to get
    }

    /**
     * Deletes the sources after copying; when a temporary source is recorded, only that path is
     * deleted.
     */
    protected void handleMove() throws NCSAException {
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
        ((DeleteHandler)handler).delete();
    }

    /**
     * Returns the target's length after copying, or 0 when an up-to-date target is skipped.
     */
    protected long copy(URI srcFile, URI tgtFile) throws NCSAException {
        File target = new File(tgtFile);
        File source = new File(srcFile);
        // With copyOnlyMoreRecent set, a target at least as new as its source is left alone;
        // otherwise the old target is deleted before copying.
        if (target.exists()) {
            if (copyOnlyMoreRecent)
                if (target.lastModified() >= source.lastModified()) // skip
                    return 0L;
            target.delete();
        }

        int method = 10260; // stream copy
        long size = -1;
        // if tuning selected, choose between channel transfer, a system copy and stream I/O by file size
        if (useTuning) {
            // Integer division gives whole megabytes: a 50 MB file uses a channel copy, 150 MB
            // uses streams, and 600 MB on UNIX uses cp.
            size = source.length() / (1024 * 1024); // in Mb
            if (size < 100 /*Mb*/)
                method = 10261; // channel copy
            else if (SystemUtils.isUNIX() && size > 500)
                method = 10262; // system copy
        }

        // An update with 0 bytes marks the start; the one after the copy reports the target's
        // actual length.
        if (events)
            fireUpdate(srcFile, tgtFile, source.length(), 0L);

        switch (method) {
            case 10261:
                channelCopy(srcFile, tgtFile);
                break;
            case 10262:
                unixCopy(source, target);
                break;
            default:
                streamCopy(srcFile, tgtFile);
        }
        if (preserveLastModified)
            target.setLastModified(source.lastModified());
        if (events)
            fireUpdate(srcFile, tgtFile, source.length(), target.length());
        return target.length();
    }

    /**
     * The input stream is closed if opening the output fails, so no handle is left open before the
     * exception.
     */
    private void streamCopy(URI srcFile, URI tgtFile) throws NCSAException {
        File source = new File(srcFile);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(new File(tgtFile));
        }
        catch (IOException e) {
            if (fis != null)
                try { fis.close(); } catch (IOException ex) { }
            throw new NCSAException("java.io copy", e);
        }
        try {
            byteStreamTransfer(srcFile, tgtFile, fis, fos, source.length());
        }
        finally
        {
            try {
                fos.close();
                fis.close();
            }
            catch (IOException e) {
            }
        }
    }

    private void channelCopy(URI srcFile, URI tgtFile) throws NCSAException {
        File source = new File(srcFile);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(new File(tgtFile));
            FileChannel ic = fis.getChannel();
            FileChannel oc = fos.getChannel();

            // now see whether firing off events
            long srcSize = source.length();
            // Chunked transfer happens only when events are on and the file exceeds chunkSize:
            // with 250 bytes and chunkSize 100, chunks at offsets 0 and 100 fire updates of 100
            // and 200, then the last 50 bytes follow.
            if (events && srcSize > chunkSize) { // we're only doing this on large files
                long lastSize = 0;
                for (long count = chunkSize; count < srcSize; count += chunkSize) {
                    ic.transferTo(lastSize, chunkSize, oc);
                    lastSize = count;
                    fireUpdate(srcFile, tgtFile, srcSize, lastSize);
                }
                // remaining bytes after the last full chunk
                ic.transferTo(lastSize, srcSize - lastSize, oc);
            }
            else
                ic.transferTo(0, srcSize, oc);
        }
        catch (IOException e) {
            throw new NCSAException("java.nio copy", e);
        }
        finally
        {
            try {
                if (fos != null) { fos.flush();fos.close(); }
                if (fis != null) fis.close();
            }
            catch (IOException e) {
            }
        }

    }

    /**
     * Runs cp with an argument array, so paths are not parsed by a shell; it waits for the
     * process, and any nonzero exit status throws.
     */
    private void unixCopy(File source, File target) throws NCSAException {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(new String[]{"cp", source.getAbsolutePath(), target.getAbsolutePath()});
            p.waitFor();
        }
        catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into NCSAException.
            Thread.currentThread().interrupt();
            throw new NCSAException("unix copy", e);
        }
        catch (IOException e) {
            throw new NCSAException("unix copy", e);
        }
        int exitValue = p.exitValue();
        if (exitValue != 0)
            throw new NCSAException("cp " + source + " " + target + " failed, exit value = " + exitValue);
    }

}
