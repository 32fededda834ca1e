package ncsa.ogre.core.evaluatable.conditions;

import ncsa.common.NCSAException;
import ncsa.common.util.TypeUtils;
import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

/**
 * EIsA checks if an object is an instance of a specified type.
 */
public class EIsA extends ECondition
{
    private Object object = null;
    private Object typeObject = null;
    private String fqn = null;
    
    /**
     * Sets the fully-qualified name of the class to check against.  i.e
     * "java.lang.String", if the user wanted to check if the object was 
     * type of String. 
     * @param o
     *
     */
    public void setFqn(String o)         { fqn = o;  }
    
    public void setObject(String o)      { object = o;  }
    public void setObject(Object o)      { object = o;  }
    
    public void setTypeObject(Object o)  { typeObject = o;  }

    public boolean evaluate() throws BuildException
    {
        Class oc = null;
        Class cls = null;
        boolean retval = false;
        if (object == null)
            return false;

        cls = object.getClass();
        
        if (fqn != null) {
            try {
                retval = TypeUtils.isTypeOf(cls, fqn);
            } catch (NCSAException e) {
                throw new BuildException(e);
            }
        } else if (typeObject != null) {
            retval = TypeUtils.isTypeOf(cls, typeObject.getClass());
        } else {
            throw new BuildException("no type has been set");
        }
        
        return retval;
    }

}
