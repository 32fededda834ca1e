/*
 * Ant task that splits a sequence into tokens delimited by start and end tags through
 * StringUtils.tokenize. The tokens are exposed as a List or a String array after wrappedExecute.
 */
package ncsa.ogre.core.taskdefs.string;

import java.util.List;

import ncsa.common.util.StringUtils;
import ncsa.ogre.core.ErrorHandlerTask;

public class Tokenize extends ErrorHandlerTask {
    private String startTag = null;
    private String endTag = null;
    private String sequence = null;
    
    private List tokens = null;
    
    public Tokenize(){
        
    }
    
    public void setStartTag(String startTag){
        this.startTag = startTag;
    }
    
    public void setEndTag(String endTag){
        this.endTag = endTag; 
    }

    public void setSequence(String sequence){
        this.sequence = sequence; 
    }

    /**
     * Before wrappedExecute has run, tokens is null and this call throws NullPointerException. The
     * cast requires every token to be a String.
     */
    public String[] getTokenArray(){
        return (String[])tokens.toArray(new String[0]);
    }
    
    public List getTokens(){
        return tokens;
    }
    
    /**
     * Each run replaces the previous token list.
     */
    public void wrappedExecute() throws Throwable {
        tokens = StringUtils.tokenize(sequence, startTag, endTag);
    }
}
