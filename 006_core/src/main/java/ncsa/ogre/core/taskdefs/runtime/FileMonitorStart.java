package ncsa.ogre.core.taskdefs.runtime;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.runnable.FileMonitor;

import org.apache.tools.ant.types.FileSet;

/**
 * Starts a monitor of the local filesystem for changes to the
 * files and directories of one or more filesets.
 */
public class FileMonitorStart extends ErrorHandlerTask implements Replaceable {


// FIELDS

  private List filesets = new ArrayList();
  private long timeout = 0;
  private boolean includeFiles = true;
  private boolean includeDirs = false;


//----------------------------------------------------- Replaceable ----

    /**
     * Implementation of Replaceable interface: added to handle
     * FileSets as elements for an FileMonitorStart task.
     *
     * @param name - "fileset", no other options yet
     * @param object - FileSet
     * @param i - index to add or replace object at
     * @return index of object added or replaced
     * @throws NCSAException upon failure
     */
    public int replace(String name, Object object, int i)
        throws NCSAException {

        int retVal = -1;

        if (name == null) {
            throw new NCSAException("add name was null");
        }

        try {

            if (name.equalsIgnoreCase("fileset")) {

                if (i < 0) {
                    retVal = filesets.size();
                    filesets.add(object);

                } else {
                    retVal = i;
                    filesets.set(retVal, object);
                }

            } else {
                throw new NCSAException("unrecognized add method");
            }

        } catch (IndexOutOfBoundsException ex) {
            throw new NCSAException("replace", ex);
        }

        return retVal;
    }

// ATTRIBUTES

    public void setTimeout(long time) {
        timeout = time;
    }

    public void setIncludeFiles(boolean flag) {
        includeFiles = flag;
    }

    public void setIncludeDirs(boolean flag) {
        includeDirs = flag;
    }


// ELEMENTS

    public void addFileSet(FileSet fileset) {
        if (filesets == null) {
            filesets = new ArrayList();
        }

        filesets.add(fileset);
    }

// EXECUTION

    public void wrappedExecute() throws Throwable {
        FileMonitor.startFileMonitor(OgreEnvironment.getBinding(this), project, timeout,
            includeDirs, includeFiles, filesets);
    }


}
