package ncsa.ogre.core.runnable;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.StringUtils;
import ncsa.common.util.SystemUtils;
import ncsa.ogre.core.taskdefs.notification.Progress;
import ncsa.ogre.core.types.RTFilterQ;
import ncsa.ogre.core.types.RTStreamFilter;

import org.apache.tools.ant.BuildException;

/**
 * <p/>
 * This is a thread class that can handle the STDOUT or STDERR of a
 * running process. This class will monitor the Process and handle the
 * output of the STDOUT or STDERR stream in a separate thread. The basic
 * function of this thread class is to read the STDOUT or STDERR
 * stream and if a filter was supplied, apply the filter to the
 * resulting strings, then write the output to file if a filename was
 * supplied and publish it to the subscribed queues.
 * <p/>
 * Values can also be set through <code>replace()</code>. Valid names
 * are as follows:
 * <p/>
 * <i>rtfilterq</i> - real time stream filter queue <ul> <li>object -
 * <code>RTFilterQ</code> instance</li> </ul>
 * <p/>
 * <i>progressref</i> - a reference to a Progress Task whose
 * publication queue will get the data read by this thread. <ul>
 * <li>object - <code>ProgressReference</code> instance</li> </ul>
 *
 * @see ncsa.ogre.core.taskdefs.notification.Progress
 * @see RTFilterQ
 */
public class StreamMonitor extends MonitorThread implements Replaceable {

    // metafields
    private String argsv = null;
    private String fileName = null;
    private RTFilterQ filterQ = null;
    private FileWriter fileWriter = null;
    private BufferedReader reader = null;
    private Process process = null;
    private boolean error = false;
    private boolean append = true;

    private List refs = null;
    private List queues = new ArrayList();

    public StreamMonitor() {
        super();
    }

    /**
     * Sets a named value of this monitor.
     *
     * @param name  either "rtfilterq" or "progressref".
     * @param obj   the value to set.
     * @param index the position to replace, or negative to append.
     * @return the position of a progress reference, -1 for the filter queue.
     * @throws NCSAException if the name is unknown or the value or position is bad.
     */
    public int replace(String name, Object obj, int index) throws NCSAException {
        if (name == null) {
            throw new NCSAException("add name was null");
        }
        if (name.equalsIgnoreCase("rtfilterq")) {
            try {
                filterQ = (RTFilterQ) obj;
            } catch (ClassCastException cause) {
                throw new NCSAException("replace", cause);
            }
            return -1;
        }
        try {
            if (!name.equalsIgnoreCase("progressref")) {
                throw new NCSAException("unrecognized add method");
            }
            if (refs == null) {
                refs = new ArrayList();
            }
            int position;
            if (index < 0) {
                position = refs.size();
                refs.add(obj);
            } else {
                position = index;
                refs.set(position, obj);
            }
            return position;
        } catch (IndexOutOfBoundsException cause) {
            throw new NCSAException("replace", cause);
        }
    }

    /**
     * Sets the error flag. If false, the stream will come from the
     * input stream of the <code>Process</code>, if true, the stream
     * will come from the error stream of the process.
     *
     * @param flag the new setting.
     */
    public void setError(boolean flag) {
        error = flag;
    }

    /**
     * Opens the outputfile with append mode if true. True is default
     * setting.
     *
     * @param flag the new setting.
     */
    public void setAppend(boolean flag) {
        append = flag;
    }

    /**
     * Sets the parameters for the process on the command line so that
     * they can be part of the message that is written out.
     *
     * @param args the args of the process.
     */
    public void setArgs(String args) {
        argsv = args;
    }

    /**
     * Sets the filter queue.
     *
     * @param q the filter queue.
     */
    public void addFilterQueue(RTFilterQ q) {
        filterQ = q;
    }

    /**
     * Sets the reference to the progress name.
     *
     * @param p a <code>ProgressReference</code> for the name of a
     *          Progress Task to initialize this object with.
     */
    public void addProgressRef(ProgressReference p) {
        if (refs == null) {
            refs = new ArrayList();
        }
        refs.add(p);
    }

    /**
     * Sets the name of the file to write the output to.
     *
     * @param name The file name.
     */
    public void setFile(String name) {
        fileName = name;
    }

    /**
     * Get a handle to the <code>Process</code> for the streams this
     * thread will monitor.
     *
     * @param p The process.
     */
    public void setProcess(Process p) {
        process = p;
    }

    /**
     * Add a new queue available to the threads of this scope.
     */
    public void subscribe(List q) {
        synchronized (queues) {
            queues.add(q);
        }
    }

    /**
     * Stop a publication queue from listening to this scope.
     */
    public void unsubscribe(List q) {
        synchronized (queues) {
            queues.remove(q);
        }
    }

    /**
     * Initialize the reader.
     *
     * @throws BuildException
     */
    public void init() throws BuildException {

        // the stream to read from
        InputStream stream = null;

        // check if any other modules need to be initialized
        if (process == null) {
            throw new BuildException("StreamMonitor init: process is null");
        }

        // check if reading from STDOUT or STDERR
        if (error) {
            stream = process.getErrorStream();
        } else {
            stream = process.getInputStream();
        }

        // add a reader
        reader = new BufferedReader(new InputStreamReader(stream));

        // if a fileName was supplied, open the file to append
        if (fileName != null) {
            try {
                fileWriter = new FileWriter(new File(fileName), append);
            } catch (IOException cause) {
                throw new BuildException(cause);
            }
        }

        // check if any Progress Tasks need to be notified
        if (refs != null) {

            // check if the environment is bound
            if (env == null) {
                throw new BuildException("cannot dereference refs, env is null");
            }

            // deref the progress names from the environment
            ListIterator iter = refs.listIterator();
            while (iter.hasNext()) {
                ProgressReference ref = (ProgressReference) iter.next();
                Progress progress =
                        (Progress) env.dereference(ref.id, null, false);
                synchronized (queues) {
                    queues.add(progress.getQueue());
                }
            }
        }
    }

    /**
     * Stop this task's thread within the context of a Task, not a Thread.
     */
    public void stopThread() {

        // check if external
        if (thread != null) {
            SystemUtils.join(thread);
        }
    }

    /**
     * Perform the task in a separate thread. This method will read
     * the STDOUT or STDERR stream and hand the filtered output, or the
     * raw output if no filter is supplied, on to be written and
     * published.
     *
     * @throws BuildException
     */
    protected void perform() throws BuildException {

        // buffers
        StringBuffer message = new StringBuffer(0);
        StringBuffer buf = new StringBuffer(0);
        int headerLength = 0;

        // header
        String log = (error ? "STDERR" : "STDOUT");
        String header = "[" + argsv + "] [" + log + "]";
        headerLength = header.length();
        char[] strArray = new char[1024];
        int size = 0;

        // set the message
        message.append(header);

        try {
        // read until the stream ends
        while (true) {

            // read the buffer
            try {
                size = reader.read(strArray, 0, 1024);
            } catch (EOFException e) {
                break;
            } catch (IOException e) {
                throw new BuildException(e);
            }

            // are we done?
            if (size == -1) {
                break;
            }
            if (size > 0) {

                // filter the array
                buf.setLength(0);
                buf.append(strArray, 0, size);

                // no filter, pass the raw output on
                if (filterQ == null) {

                    handleMessage(message, headerLength, buf.toString());

                } else {

                    // get the filter List
                    List filters = filterQ.applyFilters(buf.toString());
                    if (filters == null) {
                        continue;
                    }

                    for (int i = 0; i < filters.size(); i++) {

                        // must cast for anything to work!
                        RTStreamFilter stream =
                                (RTStreamFilter) filters.get(i);
                        if (stream == null) {
                            continue;
                        }

                        handleMessage(message, headerLength,
                                stream.getMatchedSequence());
                    }
                }
            }
        }

        } finally {
            // release the writer and reader
            cleanup();
        }
    }

    /**
     * Write the output. This method will optionally publish the
     * message and write the message to the file, if supplied.
     *
     * @param buf    the buffer prefilled with the HEADER
     * @param length the length to set the buf
     * @param msg    the message to write
     */
    private void handleMessage(StringBuffer buf, int length, String msg)
            throws BuildException {

        // check the writer first
        if (fileWriter != null) {
            try {
                fileWriter.write(msg);
                fileWriter.flush();
            } catch (IOException cause) {
                try {
                    fileWriter.close();
                } catch (IOException ignore) {
                    // just ignore
                } finally {
                    fileWriter = null;
                }
            }
        }

        // check if we need to write to a queue
        try {
            if (queues.size() > 0) {

                StringUtils.appendToPrefix(buf, length, msg);

                // publish to the qs
                publish(buf.toString(), queues);
            }
        } catch (NCSAException cause) {
            throw new BuildException(cause);
        }
    }

    /**
     * Do whatever needs to be done to cleanup resources.
     */
    private void cleanup() {

        try {
            if (fileWriter != null) {
                fileWriter.flush();
                fileWriter.close();
            }
            if (reader != null) {
                reader.close();
            }
        } catch (IOException ignore) {
            // just ignore
        } finally {
            reader = null;
            fileWriter = null;
            queues.clear();
        }
    }

    /**
     * The class encapsulates necessary data on a Progress Task by
     * which a reference can be resolved.
     */
    public static class ProgressReference {

        private String id = null;

        public ProgressReference() {
            super();
        }

        public void setPid(String id) {
            this.id = id;
        }
    }
}

// EOF
