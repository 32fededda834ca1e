/*
 * Collects file metadata for a run's inputs and outputs and writes it to an XML file. Input and
 * output URI patterns and optional configurations arrive through the add methods or through
 * replace. At execution, each side that received a pattern gets fullMetadata set on its
 * configuration and runs as a child UriList task. Its FileMetadata results are appended to an
 * InputOutputMetadata object, which is then written to xmlPath with Castor or with the bean
 * serializer, depending on useCastor.
 */
package ncsa.ogre.optional.metadata.taskdefs;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreTaskAdapter;
import ncsa.ogre.core.taskdefs.uri.UriList;
import ncsa.ogre.optional.metadata.types.InputOutputMetadata;
import ncsa.uri.types.Configuration;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.types.UriPattern;

public class RunMetadata extends ErrorHandlerTask implements Replaceable
{
    private String xmlPath = null;
    private String runid = null;
    private UriList inputProxy = new UriList();
    private UriList outputProxy = new UriList();
    private boolean useCastor = false;

    /**
     * These flags, not the UriLists, decide whether a side is scanned, so a configuration given
     * without any group leaves that side out of the output.
     */
    private boolean hasInput = false;
    private boolean hasOutput = false;

    private Configuration inputConfig = null;
    private Configuration outputConfig = null;

    /**
     * Routes by element name, ignoring case. Group patterns are forwarded to the matching UriList
     * as "pattern" entries and mark that side as present. Configurations replace the stored one
     * and return the given index unchanged. Any other name raises NCSAException.
     */
    public int replace(String name, Object element, int index)
        throws NCSAException
    {
        if ( name.equalsIgnoreCase("inputGroup") )
        {
            hasInput = true;
            return inputProxy.replace("pattern", element, index);
        }
        if ( name.equalsIgnoreCase("inputConfiguration") )
        {
            this.inputConfig = (Configuration) element;
            return index;
        }
        if ( name.equalsIgnoreCase("outputGroup") )
        {
            hasOutput = true;
            return outputProxy.replace("pattern", element, index);
        }
        if ( name.equalsIgnoreCase("outputConfiguration") )
        {
            this.outputConfig = (Configuration) element;
            return index;
        }
        throw new NCSAException("unrecognized add method");
    }

    public void setRunId(String runid)
    {
        this.runid = runid;
    }

    public void setXmlPath(String path)
    {
        this.xmlPath = path;
    }

    public void setUseCastor(boolean useCastor)
    {
        this.useCastor = useCastor;
    }

    public void setInputFullScan(boolean fullScan)
    {
        inputProxy.setFullScan(fullScan);
    }

    public void setOutputFullScan(boolean fullScan)
    {
        outputProxy.setFullScan(fullScan);
    }

    public void addInputGroup(UriPattern group)
    {
        inputProxy.addPattern(group);
        hasInput = true;
    }

    public void addOutputGroup(UriPattern group)
    {
        outputProxy.addPattern(group);
        hasOutput = true;
    }

    public void addInputConfiguration(Configuration config)
    {
        this.inputConfig = config;
    }

    public void addOutputConfiguration(Configuration config)
    {
        this.outputConfig = config;
    }

    public void wrappedExecute() throws Throwable
    {
        InputOutputMetadata metadata = new InputOutputMetadata();
        metadata.setRunId(this.runid);

        FileMetadata[] fileMetadata;

        if ( hasInput )
        {
            // A default Configuration is created when none was supplied, so the attribute below
            // always has a configuration to go on.
            if ( this.inputConfig == null )
            {
                this.inputConfig = new Configuration();
            }
            // fullMetadata is set to true on whichever configuration is used, including one
            // supplied by the caller, before it is attached to the input UriList.
            inputConfig.addAttribute("fullMetadata", "true");
            inputProxy.addConfiguration(this.inputConfig);
            // initTask ties the child UriList to this task, and it comes before execute.
            OgreTaskAdapter.initTask(inputProxy, this);
            inputProxy.execute();

            // Each element of the scan's result must be a FileMetadata, or toArray raises
            // ArrayStoreException.
            fileMetadata = (FileMetadata[]) inputProxy.getSimpleResult().toArray(new FileMetadata[0]);
            for ( int i = 0, length = fileMetadata.length; i < length; i++ )
            {
                metadata.addInput(fileMetadata[i]);
            }
        }

        if ( hasOutput )
        {
            if ( this.outputConfig == null )
            {
                this.outputConfig = new Configuration();
            }
            outputConfig.addAttribute("fullMetadata", "true");
            outputProxy.addConfiguration(this.outputConfig);
            OgreTaskAdapter.initTask(outputProxy, this);
            outputProxy.execute();

            fileMetadata = (FileMetadata[]) outputProxy.getSimpleResult().toArray(new FileMetadata[0]);
            for ( int i = 0, length = fileMetadata.length; i < length; i++ )
            {
                metadata.addOutput(fileMetadata[i]);
            }
        }

        // Both writers target the same xmlPath, which must be set before execution.
        if ( useCastor )
        {
            XmlUtils.marshalWithCastorToFile(metadata, xmlPath);
        }
        else
        {
            XmlUtils.serializeBeanToFile(metadata, xmlPath);
        }
    }

}
