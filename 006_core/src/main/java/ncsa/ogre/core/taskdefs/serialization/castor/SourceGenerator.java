/*
 * Ant task that runs Castor's source generator over every file matched by the configured filesets.
 * Filesets arrive either through addFileSet or through the Replaceable interface's replace. Each
 * matched file is handed to the generator in turn with the configured destination package.
 * Generated sources go to the destination directory, and non-fatal warnings are suppressed while
 * output stays verbose.
 */
package ncsa.ogre.core.taskdefs.serialization.castor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.types.FileSet;

/**
 * A place for generating source.
 *************************************************************************************************/
public class SourceGenerator extends ErrorHandlerTask implements Replaceable {

    private String destinationPackageName;
    private String destinationSourceDirectory;

    /**
     * Holds the filesets in insertion order, and files are generated in that order. wrappedExecute
     * casts every entry to FileSet, so anything stored through replace must be a FileSet.
     */
    private List filesets = new ArrayList();

    private boolean fork = true;

    public SourceGenerator() {
        super();
    }

    /**
     * Appends when index is negative and overwrites the slot at index otherwise, returning the
     * slot used. With two filesets, index -1 appends and returns 2, index 0 replaces the first and
     * returns 0, and index 5 fails. Only the name "fileset" is accepted, in any case.
     */
    public int replace(String name, Object obj, int index) throws NCSAException {
        int counter = -1;
        if (name == null)
            throw new NCSAException("add name was null");
        try {
            if (name.equalsIgnoreCase("fileset")) {
                if (index < 0) {
                    counter = filesets.size();
                    filesets.add(obj);
                } else {
                    counter = index;
                    filesets.set(counter, obj);
                }
            } else
                throw new NCSAException("unrecognized add method");
        } catch (IndexOutOfBoundsException e) {
            // List.set throws IndexOutOfBoundsException for an index at or past the size, and it
            // is rethrown wrapped as NCSAException.
            throw new NCSAException("replace", e);
        }
        return counter;
    }

    public void addFileSet(FileSet fileSet) {
        this.filesets.add(fileSet);
    }

    public void setDestinationPackageName(String destinationPackageName) {
        this.destinationPackageName = destinationPackageName;
    }

    public void setDestinationSourceDirectory(String destinationSourceDirectory) {
        this.destinationSourceDirectory = destinationSourceDirectory;
    }
    
    public String getDestinationSourceDirectory(){
        return destinationSourceDirectory;
    }
    public String getDestinationPackageName(){
        return destinationPackageName;
    }
    
    public void wrappedExecute() throws Throwable {
        // A new Castor generator is built on every execution, so its settings never carry over
        // between runs.
        org.exolab.castor.builder.SourceGenerator sg = new org.exolab.castor.builder.SourceGenerator();
        sg.setDestDir(destinationSourceDirectory);
        sg.setVerbose(true);
        sg.setSuppressNonFatalWarnings(true);
        
        for (ListIterator li = filesets.listIterator(); li.hasNext();) {
            FileSet fs = (FileSet) li.next();
            // The scanner resolves the fileset against the inherited Ant project field. Included
            // paths are relative to the scanner's base directory, so they are joined with it
            // below.
            DirectoryScanner ds = fs.getDirectoryScanner(project);
            String[] srcFiles = ds.getIncludedFiles();
            for (int i = 0; i < srcFiles.length; i++) {
                String element = srcFiles[i];
                File file = new File(ds.getBasedir(), element);
                try {
                    sg.generateSource(file.getAbsolutePath(), destinationPackageName);
                } catch (FileNotFoundException e) {
                    // A missing schema file stops the whole build at that file. Files already
                    // processed keep their generated output.
                    throw new BuildException(e);
                }
            }
        }
    }


}
