/*
 * Tests whether one value contains another, working in one of three ways. String pairs use
 * substring search. A File on either side is read in full and then searched as text. For other
 * objects, the fields declared on the object's class and its superclasses are searched by name,
 * declared type or value. Either side left null makes the test false.
 */
package ncsa.ogre.core.evaluatable.conditions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

import ncsa.common.NCSAException;
import ncsa.common.util.FileUtils;
import ncsa.common.util.TypeUtils;
import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class EContains extends ECondition
{
    private Object obj     = null;
    private Object subObj = null;
    // containment mode: 10024 field class, 10025 field name, 10026 field type, 10027 field value
    private int objectContains = 10027;

    public EContains()
    {
        super();
    }

    
    /**
     * The value is used as given; a code matching no case in applyObjectContains makes every field
     * fail, so the result is false.
     */
    public void setObjectContainsValue(int o) { objectContains = o; }
    
    /**
     * Matches case-insensitively against several aliases per mode, for example "FName" selects
     * field-name mode; anything else throws.
     */
    public void setObjectContains(String o) throws BuildException
    {
        if ((o.equalsIgnoreCase("name")) || (o.equalsIgnoreCase("fieldname")) || (o.equalsIgnoreCase("fname")))
            objectContains = 10025;
        else if ((o.equalsIgnoreCase("type")) || (o.equalsIgnoreCase("fqn")) 
                || (o.equalsIgnoreCase("fieldtype")) || (o.equalsIgnoreCase("ftype")))
            objectContains = 10026;
        else if ((o.equalsIgnoreCase("class")) || (o.equalsIgnoreCase("fieldclass")) || (o.equalsIgnoreCase("fclass")))
            objectContains = 10024;
        else if ((o.equalsIgnoreCase("value")) || (o.equalsIgnoreCase("instance")) || 
                (o.equalsIgnoreCase("fieldvalue")) || (o.equalsIgnoreCase("fvalue")))
            objectContains = 10027;
        else
            throw new BuildException(o + " is not a recognized containment type");
    }
    
    /**
     * The string and file setters share obj and subObj, so whichever was called last on each side
     * wins.
     */
    public void setString(String o)    { obj = o;  }
    public void setSubstring(String o) { subObj = o;  }
    
    public void setFile(File o)        { obj = o;  }
    public void setSubfile(File o)     { subObj = o;  }
   
    
    /**
     * Type checks run before the null check, so a mismatched pair throws even if one side is null.
     */
    public boolean evaluate() throws BuildException
    {
        // The File and String classes are looked up once and cached in static fields, then passed
        // to the wider TypeUtils.typesMatch overload.
        if (!TypeUtils.typesMatch(obj, subObj) && (!TypeUtils.typesMatch(obj, subObj,
                (fileClass == null ? (fileClass = classForName("java.io.File")) : fileClass),
                (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass))))
            throw new BuildException("EContains, argument types do not match");
        
        if ((obj == null) || (subObj == null))
            return false;
        
        // A File on either side sends the pair to the file path, even if the other side is a
        // String.
        if ((obj instanceof File) || (subObj instanceof File))
            return applyFileContains();
        
        if (obj instanceof String) {
            // if we got here, the sub object is also a string...
            return applyStringContains((String) obj, (String) subObj);
        } else {
            return applyObjectContains();
        }
    }
    
    /**
     * Each side is either used as a String or read as a File and decoded with the platform default
     * charset; then a substring search is done.
     */
    private boolean applyFileContains() throws BuildException
    {
        String str1 = null;
        String str2 = null;
        
        try {
            RandomAccessFile raf = null;
            if (obj instanceof String)
                str1 = (String) obj;
            else
            {
                // A length of -1 is passed to FileUtils for both opening and reading, and the
                // whole text is searched.
                raf = FileUtils.getRandomAccessFile(((File) obj).getAbsolutePath(), (long) -1);
                try {
                    str1 = new String(FileUtils.readBytes(raf, 0, -1));
                } finally {
                    // Closing in finally releases the file even when readBytes throws an
                    // NCSAException.
                    closeFile(raf);
                }
            }
            if (subObj instanceof String)
                str2 = ((String) subObj);
            else
            {
                raf = FileUtils.getRandomAccessFile(((File) subObj).getAbsolutePath(), (long) -1);
                try {
                    str2 = new String(FileUtils.readBytes(raf, 0, -1));
                } finally {
                    closeFile(raf);
                }
            }
        } catch (NCSAException e) {
            throw new BuildException(e);
        }
        return applyStringContains(str1, str2);
    }
    
    /**
     * First turns subObj into the target for the chosen mode, then scans declared fields from the
     * runtime class up through each superclass and returns true at the first match.
     */
    private boolean applyObjectContains() throws BuildException
    {
        String fieldName = null;
        Object fieldValue = null;
        Class fieldType = null;
        
        Class oc = null;
        Class cls = obj.getClass();
        // Field-type mode loads the class named by subObj; class mode uses subObj's own runtime
        // class. With subObj an Integer, only fields declared as Integer match, not int.
        switch (objectContains)
        {
            case 10026: // field type
                if (!(subObj instanceof String))
                    throw new BuildException("fieldtype argument must be a String");
                try {
                    fieldType = Class.forName((String) subObj);
                } catch (ClassNotFoundException e) {
                    throw new BuildException("could not get class for " + subObj);
                }
                break;
            case 10027: // field value
                fieldValue = subObj;
                break;
            case 10025: // field name
                if (!(subObj instanceof String))
                    throw new BuildException("fieldname argument must be a String");
                fieldName = (String) subObj;
                break;
            case 10024: // field class
                oc = subObj.getClass();
                break;
            
        }
        
        while (cls != null)
        {
            Field[] fields = cls.getDeclaredFields();
            try {
                for (int i = 0; i < fields.length; i++)
                {
                    switch (objectContains)
                    {
                        case 10025: // field name
                            if (fieldName.equals(fields[i].getName()))
                                return true;
                            break;
                        case 10026: // field type
                            if (fieldType.equals(fields[i].getType()))
                                return true;
                            break;
                        case 10027: // field value
                            // Field.get reads the value from obj, so primitive fields come back
                            // boxed and are compared with equals against subObj.
                            Object value = fields[i].get(obj);
                            if (fieldValue.equals(value))
                                return true;

                            break;
                        case 10024: // field class
                            if (oc.equals(fields[i].getType()))
                                return true;
                            break;
                    }
                }
            } catch (SecurityException e) {
                throw new BuildException("applyObjectContains", e);
            } catch (IllegalAccessException e) {
                throw new BuildException("applyObjectContains", e);
            } catch (IllegalArgumentException e) {
                throw new BuildException("applyObjectContains", e);
            } catch (NullPointerException e) {
                throw new BuildException("applyObjectContains", e);
            } catch (ExceptionInInitializerError e) {
                throw new BuildException("applyObjectContains", e);
            }
            
            // Moving to the superclass brings in inherited fields too; the loop ends after Object,
            // whose superclass is null.
            cls = cls.getSuperclass();
        }

        // Reached when no declared field in the hierarchy matched, or when the mode code is
        // unknown.
        return false;
    }
    
    /**
     * A failure to close is ignored, so a result already read is still returned.
     */
    private static void closeFile(RandomAccessFile raf)
    {
        if (raf == null)
            return;
        try {
            raf.close();
        } catch (IOException e) {
        }
    }

    /**
     * For example, "abc" and "bc" give index 1, so the result is true; an empty s2 gives index 0
     * and is always true.
     */
    private boolean applyStringContains(String s1, String s2)
    {

        int startPos = s1.indexOf(s2);
        if (startPos != -1)
            return true;
        return false;
    }


    /**
     * Lazily filled caches for classForName, shared by every instance.
     */
    static Class fileClass;
    static Class stringClass;
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers need no
     * checked-exception handling.
     */
    static Class classForName(String x0) {
        try { return Class.forName(x0);
        } catch(ClassNotFoundException x1) {
          throw new NoClassDefFoundError(x1.getMessage());
        }
    }        
}
