/*
 * An ordered list of child conditions that forms a node of a boolean condition tree. Children are
 * added either through the typed add methods or by name through replace. As a top-level statement,
 * evaluate requires exactly one child and returns its result. The AND, OR, XOR and NOT subclasses
 * reuse the list and the add methods and override evaluate.
 */
package ncsa.ogre.core.evaluatable.conditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.ogre.core.evaluatable.ECondition;

import org.apache.tools.ant.BuildException;

/**
 * EStatements represent logical groups of childstatements and conditions.
 */
public class EStatement extends ECondition implements Replaceable
{
    /**
     * Set of lowercase condition names that replace accepts; keys and values are the same string.
     */
    private static Map addNames = null;
    protected List conditions = new ArrayList();
    
    static {
        addNames   = new HashMap();
        String[] names = {"eand", "ecompare", "econtains", "eexists", "eisa",
                "enot", "eor", "exor", "false", "true",};
        for (int i = 0; i < names.length; i++)
        {
            addNames.put(names[i], names[i]);
        }
    }
    
    public EStatement()
    {
        super();
    }

    /**
     * The name is lowercased before lookup, so "EAnd" is accepted; only the name is checked, and o
     * is stored as given. A negative pos appends and returns the new index, for example 2 when two
     * children already exist. Otherwise the child at pos is overwritten, and an out-of-range pos
     * becomes an NCSAException.
     */
    public int replace(String name, Object o, int pos) throws NCSAException
    {
        int retval = -1;
        if (name == null)
            throw new NCSAException("add name was null");
        
        if (!addNames.containsKey(name.toLowerCase()))
            throw new NCSAException("unrecognized add method");
        
        if (pos < 0) {
            retval = conditions.size();
            conditions.add(o);
        } else {
            retval = pos;
            try {
                conditions.set(pos, o);
            } catch (IndexOutOfBoundsException e) {
                throw new NCSAException("replace", e);
            }
        }
        
        return retval;
    }

    public void addEAnd(EAnd o)             { conditions.add(o);  }
    public void addECompare(ECompare o)     { conditions.add(o);  }
    public void addEContains(EContains o)    { conditions.add(o);  }
    public void addEExists(EExists o)        { conditions.add(o);  }
    public void addEIsA(EIsA o)              { conditions.add(o);  }
    public void addENot(ENot o)              { conditions.add(o);  }
    public void addEOr(EOr o)                { conditions.add(o);  }
    public void addEXOr(EXOr o)              { conditions.add(o);  }
    public void addTrue(ETrue o)            { conditions.add(o);  }
    public void addFalse(EFalse o)          { conditions.add(o);  }

    
    
    /**
     * Both zero children and more than one child throw, so wrap several conditions in an EAnd or
     * EOr below the top level.
     */
    public boolean evaluate() throws BuildException
    {
        if (conditions.size() > 1)
            throw new BuildException("top-level statement must contain only one condition");
        
        if (conditions.size() < 1)
            throw new BuildException("no condition to evaluate");
        
        ECondition c = (ECondition) conditions.get(0);
        
        return c.evaluate();
    }

}
