package ncsa.ogre.core.taskdefs.remote;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.data.NCSAOutputPipe;
import ncsa.common.data.SSHSession;
import ncsa.common.util.SshUtils;
import ncsa.common.util.StringUtils;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

/**
 * Provides a means to execute shell commands on remote machines
 * via the Secure SHell facility.
 *
 * <pre>
 *
 * <sshexec
 *  endpoint="uri"
 *  command="command line here"
 *  execDir="enclosingDirectory"
 *  bufferOut="Boolean"
 *  bufferErr="Boolean"
 *  outputFile="myOut"
 *  errorFile="myError"
 *  appendOut="Boolean"
 *  appendErr="Boolean"
 *  publishOut="Boolean"/>
 *
 *  Required Attributes:    command (or command elements)
 *  Optional Attributes:    endpoint, execDir,
 *                          bufferOut, bufferErr,
 *                          outputFile, errorFile
 *                          appendOut, appendErr
 *                          publishOut, publishErr
 *                          logOut, logErr
 *
 * </pre>
 */
public class NCSASSHExec extends ErrorHandlerTask implements Replaceable {

    //----------------------------------------------------- data ----
    private URI endpoint;
    private String command;
    private List commandList;
    private String execDir;

    private boolean bufferOut;
    private boolean bufferErr;
    private boolean publishOut;
    private boolean publishErr;
    private boolean logOut;
    private boolean logErr;
    private boolean appendOut;
    private boolean appendErr;

    private boolean output; // task will output somehow
    private boolean error; // task will error somehow

    private File fout;
    private File ferr;
    private NotificationOutputPipe outPipe;
    private NotificationOutputPipe errPipe;

    //------------------------------------------------ constructor

    public NCSASSHExec() {
        endpoint = null;
        command = null;
        commandList = null;
        execDir = null;

        bufferOut = false;
        bufferErr = false;
        publishOut = false;
        publishErr = false;
        logOut = false;
        logErr = false;
        appendOut = false;
        appendErr = false;

        output = false;
        error = false;

        fout = null;
        ferr = null;
        outPipe = null;

        errPipe = null;
    }

    //--------------------------------------------- setter/adders ---

    /**
     * Replaceable interface implementation to allow usage of
     * commands in the form of the following
     * <pre>
     *  <command>args</command>
     * </pre>
     * @param name - "command", no other options yet
     * @param object - String
     * @param i - index to add or replace object at
     * @return index of object added or replaced
     * @throws BuildException upon failure
     */
    public int replace(String name, Object object, int i)
        throws BuildException {

        int retVal = -1;

        if (name == null) {
            throw new BuildException("add name was null");
        }

        if (name.equalsIgnoreCase("command")) {

            if (commandList == null) {
                commandList = new ArrayList();
            }

            List lcl = commandList;

            try {

                if (i < 0) {
                    retVal = lcl.size();
                    lcl.add(object);

                } else {
                    retVal = i;
                    lcl.set(retVal, object);
                }

            } catch (IndexOutOfBoundsException ex) {
                throw new BuildException(ex);
            }

        } else {
            throw new BuildException("unrecognized add method");
        }

        return retVal;
    }

    public void setEndpoint(URI endpoint) {
        this.endpoint = endpoint;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Alternative to command: sequence of commands that will be
     * concatenated into a single line
     *
     * @param command - command to add to command list
     */
    public void addCommand(String command) {

        if (commandList == null) {
            commandList = new ArrayList();
        }

        commandList.add(command);
    }

    public void setExecDir(String dir) {
        execDir = dir;
    }


    public void setBufferOut(boolean flag) {
        bufferOut = flag;
        output = true;
    }

    public void setBufferErr(boolean flag) {
        bufferErr = flag;
        error = true;
    }

    public void setLogOut(boolean flag) {
        logOut = flag;
        output = true;
    }

    public void setLogErr(boolean flag) {
        logErr = flag;
        error = true;
    }

    public void setPublishOut(boolean flag) {
        publishOut = flag;
        output = true;
    }

    public void setPublishErr(boolean flag) {
        publishErr = flag;
        error = true;
    }

    public void setOutputFile(File file) {
        fout = file;
        output = true;
    }

    public void setErrorFile(File file) {
        ferr = file;
        error = true;
    }

    public void setAppendOut(boolean append) {
        appendOut = append;
    }

    public void setAppendErr(boolean append) {
        appendErr = append;
    }

    public String getOutput() {
        if (outPipe == null) {
            return null;
        }

        return outPipe.readReply();
    }

    public String getError() {
        if (errPipe == null) {
            return null;
        }

        return errPipe.readReply();
    }

    //--------------------------------------- remote processing ---

    public void wrappedExecute() throws Throwable {

        // start preparing pipe endpoints

        SSHSession sshSession = new SSHSession(endpoint);

        if (output) {

            outPipe = new NotificationOutputPipe();
            outPipe.publish = publishOut;
            outPipe.setAppend(appendOut);
            outPipe.setBuffer(bufferOut);
            outPipe.setError(false);
            outPipe.setFile(fout);
            outPipe.setLog(logOut);
        }

        if (error) {

            errPipe = new NotificationOutputPipe();
            errPipe.publish = publishErr;
            errPipe.setAppend(appendErr);
            errPipe.setBuffer(bufferErr);
            errPipe.setError(true);
            errPipe.setFile(ferr);
            errPipe.setLog(logErr);
        }

        // prepare command line

        StringBuffer buf = new StringBuffer(0);

        if (execDir != null && !execDir.equals("")) {
            buf.append("cd "); //$NON-NLS-1$
            buf.append(execDir);
            buf.append("; ");
        }

        if (command != null) {
            buf.append(command);

        } else if (commandList != null) {

            ListIterator li = commandList.listIterator();
            while (li.hasNext()) {
                buf.append(li.next());
                buf.append("; ");
            }
        }

        // make call to exec

        try {
            SshUtils.exec(sshSession, buf.toString().trim(), outPipe, errPipe);

        } catch (NCSAException ex) {
            throw ex;

        } finally { // make sure we close down the session

            sshSession.close();
        }
    }


    //-------------------------------------------------- utility ----
    // Local class for publishing notifications

    private static class NotificationOutputPipe extends NCSAOutputPipe {

        private boolean publish;

        private NotificationOutputPipe() {
            publish = false;
        }

        /**
         * Publishes the buffered text if requested, then flushes the stream
         */
        public void flush() throws IOException {
            try {
                if (publish) {
                    NCSAStaticProducer.publish("SSH_EXEC", sb.toString(), error); //$NON-NLS-1$
                }

            } catch (NCSAException ex) {
                throw new IOException(StringUtils.getStackTrace(ex));
            }

            super.flush();
        }
    }

}
