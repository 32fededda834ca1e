/*
 * Logical AND over the child conditions inherited from EStatement: evaluates them in order, stops
 * at the first false, and yields true for an empty list.
 */
package ncsa.ogre.core.evaluatable.conditions;

import java.util.ListIterator;

import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class EAnd extends EStatement
{
    public boolean evaluate() throws BuildException
    {
        ListIterator litr = conditions.listIterator();
        while (litr.hasNext()) {
            ECondition c = (ECondition) litr.next();
            if (!c.evaluate())
                return false;
        }
        
        return true;
    }
}
