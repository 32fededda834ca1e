/*
 * A condition that always evaluates to false and can be used as a constant leaf in a condition
 * tree.
 */
package ncsa.ogre.core.evaluatable.conditions;

import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class EFalse extends ECondition
{
    public EFalse()
    {
        super();
    }
    
    public boolean evaluate() throws BuildException
    {
        return false;
    }

}
