/*
 * Exclusive OR over the child conditions: true only when exactly one child is true, and false for
 * an empty list.
 */
package ncsa.ogre.core.evaluatable.conditions;

import java.util.ListIterator;

import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class EXOr extends EStatement
{
    public EXOr()
    {
        super();
    }
    
    /**
     * Children run in order until one is true. Any later child that also evaluates true ends the
     * loop with false, so for true, false, true the third child decides the result.
     */
    public boolean evaluate() throws BuildException
    {
        ListIterator litr = conditions.listIterator();
        boolean retval = false;
        while (litr.hasNext())
        {
            ECondition c = (ECondition) litr.next();
            if (retval)
            {
                if (c.evaluate())
                    return false;
            } else {
                retval = c.evaluate();
            }
        }
        
        return retval;
    }

}
