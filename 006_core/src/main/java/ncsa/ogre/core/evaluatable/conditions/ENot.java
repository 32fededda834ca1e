/*
 * Negates exactly one child condition; any other number of children, including none, raises a
 * BuildException that reports the count.
 */
package ncsa.ogre.core.evaluatable.conditions;

import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class ENot extends EStatement
{
    public ENot()
    {
        super();
    }
    
    public boolean evaluate() throws BuildException
    {
        if (conditions.size() != 1)
            throw new BuildException("improper number of clauses for 'not': " +
                    conditions.size());
        ECondition c = (ECondition) conditions.get(0);
        
        return !c.evaluate();
    }
    

}
