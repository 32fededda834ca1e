/*
 * Converts a value to a class chosen by name. setType resolves the class once, while the task is
 * being configured. The run then passes the stored object and that class to TypeUtils.convertPrim
 * and keeps the converted value for getResult.
 */
package ncsa.ogre.core.taskdefs.extended;

import ncsa.common.NCSAException;
import ncsa.common.util.TypeUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

/**
 * Cast an Object representation of a number (or the number itself) to
 * a specified class type.
 */
public class ENumericalCast  extends ErrorHandlerTask {
	    
    private Object object = null;
    private Object result = null;
    private Class clzz = null;
    
    public ENumericalCast() {
    }
    
    public void setObject( String s ) {
        object = s; 
    }
    
    public void setObject( Object obj ) {
        object = obj; 
    }
    
    /**
     * A name TypeUtils cannot resolve fails at configuration time, wrapped as a BuildException,
     * rather than when the task runs.
     */
    public void setType( String s ) {
        try {
            clzz = TypeUtils.getClassForName( s );
        }
        catch (NCSAException ex) {
            throw new BuildException(ex);
        }
    }

    /**
     * Get the result of the cast.
     */
    public Object getResult() {
        return( result );
    }
        
	/**
	 *  Execute the cast.
	 *
	 * @throws  org.apache.tools.ant.BuildException
	 */
	public void wrappedExecute() throws Throwable {
        //  Assign the new value (if the object to cast is null, don't attempt
        //  to cast it -- e.g. leave it to be null).
        if (object==null) {
        	// A null input is passed through as a null result, with no attempt to convert it.
        	result = null;
        }
        else {
        	// Both setObject overloads feed this call, so a string and an object that is already a
        	// number take the same conversion path.
        	result = TypeUtils.convertPrim( clzz, object );
        }
	}  
}
