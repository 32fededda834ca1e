/*
 * Base of tasks that compute one value and store it, either under a variable name in the task's
 * OgreEnvironment binding or into a list or array given by indexedRef. wrappedExecute asks
 * getEntry, which subclasses override, for the value. It then calls addResult when a name is set,
 * or setResult when only a reference is set, and fails if neither is. checkForEntryName tells the
 * environment, from the raw name or globalName attribute, which entry the task writes and in which
 * scope.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import ncsa.ogre.core.EMutator;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.types.EMutatorDescriptor;

import org.apache.tools.ant.BuildException;

//----------------------------------------------------------------------------|

public abstract class EAssignType extends ErrorHandlerTask implements EMutator
{
    /**
     * The name of the variable to declare. If this is not set, then this
     * task assigns into the indexed reference instead.
     */
    protected String          name    = null;

    /**
     * The indexed object (list or array) to assign into.
     */
    protected Object          ref     = null;
    /**
     * Whitespace-separated indices, trimmed; they are parsed on each setResult, not when set.
     */
    protected String          tokens  = null;

    /**
     * setName sets this false and setGlobalName sets it true, so whichever is configured last
     * decides both the name and the scope.
     */
    protected boolean         global  = false;
    protected boolean         declare = true;
    /**
     * Filled by subclasses during configuration; getEntry reads it at execution.
     */
    protected List            values  = new ArrayList();

//----------------------------------------------------------------------------|

    /**
     * Default, no-arg constructor.
     */
    public EAssignType()
    {
    }

//----------------------------------------------------------------------------|
// EMutator
//----------------------------------------------------------------------------|

    public EMutatorDescriptor[] checkForEntryName( String attrName, String attrValue)
    {
        // Returns one descriptor for name or globalName and null for any other attribute; the
        // globalName descriptor leaves declare unset.
        if ("globalName".equals( attrName))
        {
            EMutatorDescriptor ed = new EMutatorDescriptor();
            ed.key = attrValue;
            ed.global = true;
            return new EMutatorDescriptor[] { ed };
        }
        else if ("name".equals( attrName))
        {
            EMutatorDescriptor ed = new EMutatorDescriptor();
            ed.key = attrValue;
            ed.global = false;
            ed.declare = this.declare;
            return new EMutatorDescriptor[] { ed };
        }
        return null;
    }

//----------------------------------------------------------------------------|

    public void setName( String name)
    {
        this.name = name;
        this.global = false;
    }

    public void setGlobalName( String name)
    {
        this.name = name;
        this.global = true;
    }

//----------------------------------------------------------------------------|

    public void setIndexedRef( Object ref)
    {
        this.ref = ref;
    }

    public void setIndices( String indices)
    {
        this.tokens = indices.trim();
    }

//----------------------------------------------------------------------------|

    public void wrappedExecute() throws Throwable
    {
        Object entry = getEntry(); // allow for override

        // A name takes precedence, so when both name and indexedRef are set the reference is
        // ignored.
        if (this.name != null)
        {
            addResult( entry);
        }
        else if (this.ref != null)
        {
            setResult( entry);
        }
        else
        {
            throw new BuildException("EAssignType: no name or reference to assign to");
        }
    }

//----------------------------------------------------------------------------|

    protected Object getEntry()
    {
        /**
         * Select the construct to return depending on the number of elements.
         */
        if (this.values.size() == 1)
        {
            // A single value is returned by itself; zero or several values give a new ArrayList
            // copy, so later changes to values don't alter what was stored.
            return (Object) this.values.get(0);
        }
        return (Object) new ArrayList( this.values);
    }

//----------------------------------------------------------------------------|

    protected void addResult( Object o)
    {
        OgreEnvironment.getBinding(this).addEntry( this.name, o, this.global, this.declare);
    }

//----------------------------------------------------------------------------|

    /**
     * Walks the indices down to the innermost list or array and stores the
     * value at the last index.
     */
    protected void setResult( Object o) throws BuildException
    {
        // With n indices, the loop descends through the first n-1 and the last one is used for the
        // store. With no indices, the loop is skipped and the ref itself is the target.
        int[] indices = _createIndices();
        int lastButOne = 0;
        if (indices != null)
        {
            lastButOne = indices.length-1;
        }

        Object indexedObject = this.ref;
        for (int i=0; i<lastButOne; i++)
        {
            if (indexedObject == null)
            {
                throw new BuildException("object at index "+i+" out of "+indices.length+" is null");
            }

            try
            {
                if (indexedObject instanceof List)
                {
                    // Lists are read with get and anything else with reflective Array.get, so a
                    // target that is neither list nor array fails with IllegalArgumentException,
                    // wrapped in a BuildException.
                    indexedObject = ((List) indexedObject).get( indices[i]);
                }
                else
                {
                    indexedObject = Array.get( indexedObject, indices[i]);
                }
            }
            catch (IllegalArgumentException e)
            {
                throw new BuildException ( e);
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                throw new BuildException( e);
            }
        }

        try
        {
            if (indexedObject instanceof List)
            {
                List l = (List) indexedObject;
                if (indices == null)
                {
                    l.add(o);
                }
                else
                {
                    int m = indices[indices.length-1];
                    // An index equal to the size appends: a 3-element list given last index 3
                    // grows to 4 elements. A smaller index overwrites.
                    if (l.size() == m)
                    {
                        l.add(o);
                    }
                    else
                    {
                        l.set(m, o);
                    }
                }
            }
            else
            {
                // An array cannot grow, so its last index must already be in range. With no
                // indices, the null array reference is caught below and reported as a
                // BuildException.
                Array.set( indexedObject, indices[indices.length-1], o);
            }
        }
        catch (IllegalArgumentException e)
        {
            throw new BuildException( e);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new BuildException( e);
        }
        catch (NullPointerException e)
        {
            throw new BuildException("no indices set; cannot append to array", e);
        }
    }

//----------------------------------------------------------------------------|

    private int[] _createIndices() throws BuildException
    {
        if (this.tokens == null)
        {
            return null;
        }

        Object indexedObject = null;

        // Tokens are split on whitespace, so "0 2" gives {0, 2}; a non-integer token ends in a
        // BuildException.
        StringTokenizer st = new StringTokenizer( this.tokens);
        int[] indices = new int[st.countTokens()];
        int i = 0;
        try
        {
            while (st.hasMoreTokens())
            {
                indices[i++] = (new Integer( st.nextToken())).intValue();
            }
        }
        catch (NumberFormatException e)
        {
            throw new BuildException( e);
        }

        return indices;
    }

//----------------------------------------------------------------------------|

}
