package ncsa.uri.handlers.file.paired;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.uri.PairedFileOpHandler;
import ncsa.uri.util.PathUtils;

/**
 * PairedResourceHandler used to deploy class resources/jarfiles to the local file system
 */
public class PairedResourceHandler extends PairedFileOpHandler {

    public void copy() throws NCSAException {
        doOperation(10250);
    }

    /**
     * checkStatus works for targets only on this handler (see below)
     * @param uri a type of URI must be some kind of local scheme.
     * @param target boolean
     * @return results array
     * @throws ncsa.common.NCSAException error if checked on sources on this handler
     */
    public boolean[] checkStatus(URI uri, boolean target) throws NCSAException {
        if (target)
            return super.checkStatus(uri, target);
        else
            throw new NCSAException("source checks on resources have not been implemented");
    }

    public Object getListClient() {
        return null;  // nothing to return to client
    }

    protected void validateGroup() throws NCSAException {
        super.validateGroup();
        String targetScheme = group.getTargetEndpoint().getScheme();
        if (!targetScheme.equals("file"))
            throw new NCSAException("cannot copy resource directly to " + targetScheme);
        String src = group.getSourceEndpoint().getScheme();
        if (!src.equals("resource") && !src.equals("classpath"))
            throw new NCSAException("wrong source scheme for resource handler! " + src);
    }


    protected long copy(URI source, URI target) throws NCSAException {
        File tgtFile = new File(target);
        long transferred = 0;
        InputStream inputStream = null;
        String scheme = source.getScheme();
        // get the input depending on whether from jar file or classes dir
        if (scheme.equals("jarfile"))
        {
            inputStream = getClass().getResourceAsStream(PathUtils.getNormalizedPath(source));
        }
        else if (scheme.equals("file")) {
            try {
                inputStream = new FileInputStream(new File(source));
            } catch (FileNotFoundException e) {
                throw new NCSAException("stream for " + source, e);
            }
        }
        if (inputStream == null) {
            if (fail)
                throw new NCSAException("resource stream for " + source + " was null");
            return -1L;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tgtFile);
        }
        catch (IOException e) {
            try {
                inputStream.close();
            }
            catch (IOException e2) { }
            throw new NCSAException("resource copy", e);
        }
        try {
            byte[] buffer = new byte[65536];
            int cnt = 0;
            while (true) {
                transferred += cnt;
                fos.write(buffer, 0, cnt);
                cnt = inputStream.read(buffer,0, buffer.length);
                if (cnt == -1) break;
            }
        }
        catch (IOException e) {
            throw new NCSAException("resource copy", e);
        }
        finally {
            try {
                fos.flush();fos.close();
                inputStream.close();
            }
            catch (IOException e) { }
        }
        return transferred;
    }
}
