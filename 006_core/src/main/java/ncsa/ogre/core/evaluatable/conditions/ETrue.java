/*
 * A condition that always evaluates to true, used as a constant leaf in condition trees.
 */
package ncsa.ogre.core.evaluatable.conditions;

import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class ETrue extends ECondition
{
    public ETrue()
    {
        super();
    }

    public boolean evaluate() throws BuildException
    {
        return true;
    }

}
