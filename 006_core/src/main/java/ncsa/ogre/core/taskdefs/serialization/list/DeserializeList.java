/*
 * Ant task that parses a textual list representation into a java.util.List. It uses start, end and
 * delimiter tokens plus a TypePattern that directs element types. Pattern types are added through
 * the addPatternType overloads or through replace. wrappedExecute fills in default tokens and
 * parses. getResult, getToString and getReserialized then expose the parsed list, each returning
 * null before a successful run.
 */
package ncsa.ogre.core.taskdefs.serialization.list;

import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.ListUtils;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 * For parsing string representations of lists into lists. 
 **************************************************************************************************/
public class DeserializeList extends ErrorHandlerTask implements Replaceable {
	
	private String listRep = null;
	
	private List result = null;
    /**
     * Created in the constructor so replace and addPatternType can be called before any execution.
     */
    private ListUtils.TypePattern tp = null;
    
    private String delim = null;

    private String start = null;

    private String end = null;
    

    public DeserializeList(){
        tp = new ListUtils.TypePattern();
    }
    
    /**
     * A negative index appends a pattern type and returns its new position, taken from tp.length()
     * before the add. A non-negative index overwrites that position. Only the name "patterntype"
     * is accepted, in any case.
     */
    public int replace(String name, Object obj, int index) throws NCSAException {
        int counter = -1;
        if (name == null)
            throw new NCSAException("add name was null");
        try {
            if (name.equalsIgnoreCase("patterntype")) {
                if (index < 0) {
                    counter = tp.length();
                    tp.addPatternType(obj);
                } else {
                    counter = index;
                    tp.setPatternType(obj, counter);
                }
            } else
                throw new NCSAException("unrecognized add method");
        } catch (IndexOutOfBoundsException e) {
            // An index outside the pattern's range surfaces as NCSAException wrapping the original
            // exception.
            throw new NCSAException("replace", e);
        }
        return counter;
    }

    public void setDelim(String delim) {
        this.delim = delim;
    }

    public void setStartToken(String start) {
        this.start = start;
    }

    public void setEndToken(String end) {
        this.end = end;
    }

	public void setListRep(String listRep){
		this.listRep = listRep;
	}

    /**
     * Convenience method for patterns in this list.
     * 
     * @param pat
     *            of type java.lang.String
     * @throws NCSAException
     * @see ncsa.common.util.ListUtils.TypePattern
     */
    public void addPatternType(String pat) throws NCSAException {
        tp.addPatternType(pat);
    }

    /**
     * Convenience method for patterns in this list.
     * 
     * @param pat
     *            of type java.lang.Class
     * @throws NCSAException
     * @see ncsa.common.util.ListUtils.TypePattern
     */
    public void addPatternType(Class pat) throws NCSAException {
        tp.addPatternType(pat);
    }

    public void addPatternType(Object pat) throws NCSAException {
        tp.addPatternType(pat);
    }

    public List getResult() {
        return result;
    }

    public String getToString() {
        if (result == null) {
            return null;
        } else {
            return result.toString();
        }
    }

    /**
     * Uses the tokens held in the fields. After a run these are the defaults when none were set,
     * so the output matches the parsed syntax.
     */
    public String getReserialized() {
        if (result == null) {
            return null;
        } else {
            return ListUtils.serializeList(result, start, end, delim);
        }
    }
	
	public void wrappedExecute() throws Throwable {
        // Called on every run before parsing, so the same pattern object can be reused across
        // executions.
        tp.clearMarker();
		
		//defaults.
		if((start == null) || (end == null)){
			start = "[";
			end = "]";
		}
		if(delim == null){
			delim = ", ";
		}
		
		// A failed parse leaves result at its previous value.
		result = ListUtils.parseList(listRep, start, end, delim, tp);
	}
}
