package ncsa.ogre.core.evaluatable.conditions;

import java.io.File;

import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

/**
 * Tests if an object is non-null, or if a File exists with the given path.
 */
public class EExists extends ECondition
{
    private Object object = null;
    private String sysProp = null;
    private String path = null;
    private boolean file = false;
    private boolean dir  = false;
    /**
     * Determines if the object being checked is a File or not.
     */
    public void setFile(boolean o)       { file = o; }
    /**
     * Determines if the object being checked is a Directory or not.
     */
    public void setDir(boolean o)        { dir = o;  }
    public void setPath(String o)        { path = o; }
    public void setSysProp(String o) {
        sysProp = o; 
    }
    
    /* object being tested */
    public void setObject(String o)      { object = o; }
    public void setObject(Object o)      { object = o;  }
    
    public Object getPath()             { return path; }
    
    public EExists()
    {
        super();
    }
    
    /**
     * Tests if an object is non-null, or if a File exists with the given path.
     */
    public boolean evaluate() throws BuildException
    {
        Object o = null;
        if (path != null) {
            o = new File(path);
            path = null;
        } else if (sysProp != null) {
            o = System.getProperty(sysProp);
            sysProp = null;
        } else {
            o = object;
            object = null;
        }
        
        if (file) {
            if (o instanceof File) {
                return ((File) o).exists();
            } else if (o instanceof String) {
                return (new File((String) o)).exists();
            } else {
                throw new BuildException(o + " is not a File object");
            }
        } else if (dir) {
            if (o instanceof File) {
                return ((File) o).isDirectory();
            } else if (o instanceof String) {
                return (new File((String) o)).isDirectory();
            } else {
                throw new BuildException(o + " is not a File object");
            }
        } else if (o != null) {
            return true;
        }
        
        return false;
    }

}
