/*
 * Ant task that calls StringUtils.appendToPrefix on a copy of the sequence with the prefix length
 * and the text to append. The returned string is kept for getAppended.
 */
package ncsa.ogre.core.taskdefs.string;

import ncsa.common.util.StringUtils;
import ncsa.ogre.core.ErrorHandlerTask;

public class Append extends ErrorHandlerTask {

	private String sequence = null;
	private String toAppend = null;
	private String appended = null;
	/**
	 * Starts at -1 when setPrefixLength is never called, and that value is passed on unchanged.
	 */
	private int prefixLength = -1;
	
	public Append(){
        
    }
	
	public void setSequence(String sequence){
		this.sequence = sequence;
	}
	
	public void setToAppend(String toAppend){
		this.toAppend = toAppend;
	}

	public void setPrefixLength(int prefixLength){
		this.prefixLength = prefixLength;
	}

	public String getAppended(){
		return appended;
	}
	
   public  void wrappedExecute() throws Throwable {
	   // Constructing a StringBuffer from a null String throws NullPointerException, so the
	   // sequence must be set before execution.
	   appended = StringUtils.appendToPrefix(new StringBuffer(sequence), prefixLength, toAppend);
   }

}
