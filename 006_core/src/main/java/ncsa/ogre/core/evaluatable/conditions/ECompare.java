/*
 * A single test that hands one subject value to an NCSAPredicate and returns the predicate's
 * verdict. The subject comes from one of the typed setters, or from a system property read at
 * evaluation time, and the predicate from addPredicate. Predicate failures of type NCSAException
 * are rethrown as BuildException.
 */
package ncsa.ogre.core.evaluatable.conditions;

import ncsa.common.NCSAException;
import ncsa.common.types.NCSAPredicate;
import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

public class ECompare extends ECondition
{
    /**
     * Whichever setter runs last decides the subject; primitive setters store it boxed in its
     * wrapper type.
     */
    private Object         subject   = null;
    /**
     * When set, this replaces the subject on every evaluate call.
     */
    private String         sysProp   = null;
    private NCSAPredicate  predicate = null;
    
    public ECompare()
    {
        super();
    }
    
    
    public void setBoolean(boolean o) { subject = new Boolean(o); }
    public void setByte(byte o)       { subject = new Byte(o);    }
    public void setChar(char o)       { subject = new Character(o);}
    public void setDouble(double o)   { subject = new Double(o);  }
    public void setFloat(float o)     { subject = new Float(o);   }
    public void setInt(int o)         { subject = new Integer(o); }
    public void setLong(long o)       { subject = new Long(o);    }
    public void setShort(short o)     { subject = new Short(o);   }

    public void setString(String o)   { 
        subject = o; 
    }
    public void setSysProp(String o) {
        sysProp = o; 
    }
    
    public void setObject(Object o)   { subject = o;  }
    
    /**
     * Only one predicate is kept, so a second call replaces the first.
     */
    public void addPredicate(NCSAPredicate w)   { predicate = w; }
 
    public Object getSubject()  { return subject; };
    
    /**
     * Throws a BuildException if no predicate was added.
     */
    public boolean evaluate() throws BuildException
    {
        try {
            // The property value is written into the subject field itself, so getSubject shows it
            // afterwards; an unset property makes the subject null.
            if (sysProp != null)
                subject = System.getProperty(sysProp);
            
            if (predicate == null)
                throw new BuildException("no predicate in comparison!");
            
            return predicate.isValid(subject);
        } catch (NCSAException e) {
            throw new BuildException(e);
        }
    }

}
