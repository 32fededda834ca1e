/*
 * Ant task that renders a java.util.List as text between start and end tokens with a delimiter. It
 * can optionally first normalize arrays in the list through ListUtils. The string is kept for
 * getSerialized.
 */
package ncsa.ogre.core.taskdefs.serialization.list;

import java.util.List;

import ncsa.common.util.ListUtils;
import ncsa.ogre.core.ErrorHandlerTask;

public class SerializeList extends ErrorHandlerTask {
	private String serialized = null;
	private boolean normalize = false;
	
	private List list = null;
    
    private String start = null;

    private String end = null;

    private String delim = null;
    
	public void setList(List list) {
		this.list = list;
	}
	
	public void setNormalized(boolean normalize){
		this.normalize = normalize;
	}

	public void setDelim(String delim) {
		this.delim = delim;
	}

	public void setStartToken(String startToken) {
		this.start = startToken;
	}

	public void setEndToken(String endToken) {
		this.end = endToken;
	}
	
	public String getSerialized(){
		return serialized;
	}
    
    public void wrappedExecute() throws Throwable {
		if(normalize){
			// Normalization replaces the stored list, so a later run serializes the already
			// normalized list.
			list = ListUtils.normalizeArrays(list);
		}
		// Unlike DeserializeList, each token defaults on its own. A start of "(" with no end gives
		// "(" and "]". The defaults stay in the fields afterwards.
		if(start == null){
			start = "[";
		}
		if(end == null){
			end = "]";
		}
		if(delim == null){
			delim = ", ";
		}
		serialized = ListUtils.serializeList(list, start, end, delim);
	}
}
