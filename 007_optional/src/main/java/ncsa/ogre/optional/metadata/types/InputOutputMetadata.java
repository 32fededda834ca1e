/*
 * Holds a run id and lists of input and output FileMetadata entries, in a form that is serialized
 * as a bean or through Castor, including by toString. The lists are created lazily by the add
 * methods and by replace, so getInput and getOutput return null until something is stored or a
 * list is set.
 */
package ncsa.ogre.optional.metadata.types;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.XmlUtils;
import ncsa.uri.types.FileMetadata;

public class InputOutputMetadata implements Replaceable
{

    private String runId = null;
    private List input = null;
    private List output = null;

    public InputOutputMetadata()
    {
    }

    /**
     * Picks the input or output list by name, ignoring case. A null name or any other name raises
     * NCSAException.
     */
    public int replace(String name, Object element, int index) throws NCSAException
    {
        List list = null;

        if ( name == null )
        {
            throw new NCSAException("add name was null");
        }

        if ( name.equalsIgnoreCase("input") )
        {
            if ( input == null )
            {
                input = new ArrayList();
            }
            list = input;
        }
        else if ( name.equalsIgnoreCase("output") )
        {
            if ( output == null )
            {
                output = new ArrayList();
            }
            list = output;
        }
        else
        {
            throw new NCSAException("unrecognized add method");
        }

        try
        {
            // A negative index appends and returns the new position: -1 on a list of two entries
            // stores at 2 and returns 2. A non-negative index overwrites that slot, so index 3 on
            // a list of two raises IndexOutOfBoundsException, which is rethrown as NCSAException.
            if ( index < 0 )
            {
                index = list.size();
                list.add(element);
            }
            else
            {
                list.set(index, element);
            }
            return index;
        }
        catch (IndexOutOfBoundsException e)
        {
            throw new NCSAException("replace", e);
        }
    }

    public void setRunId(String runId)
    {
        this.runId = runId;
    }

    public String getRunId()
    {
        return this.runId;
    }

    public void setInput(List input)
    {
        this.input = input;
    }

    public void setOutput(List output)
    {
        this.output = output;
    }

    public List getInput()
    {
        return this.input;
    }

    public List getOutput()
    {
        return this.output;
    }

    public void addInput(FileMetadata fmd)
    {
        if ( this.input == null )
        {
            this.input = new ArrayList();
        }
        this.input.add(fmd);
    }

    public void addOutput(FileMetadata fmd)
    {
        if ( this.output == null )
        {
            this.output = new ArrayList();
        }
        this.output.add(fmd);
    }

    public String toString()
    {
        String toReturn = null;

        try
        {
            toReturn = XmlUtils.serializeBean(this);
        }
        catch (NCSAException e)
        {
            // If serialization fails, the fallback is the class name followed directly by the hash
            // code in hex, with no separator.
            toReturn = this.getClass().getName()
                + Integer.toHexString(this.hashCode());
        }

        return toReturn;
    }

}
