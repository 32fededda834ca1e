/*
 * Ant task that builds a randomized identifier from an optional prefix and then passes it through
 * StringUtils.normalizeNonAlphanumeric. The result is read back with getId.
 */
package ncsa.ogre.core.taskdefs.string;

import ncsa.common.util.StringUtils;
import ncsa.ogre.core.ErrorHandlerTask;

public class UniqueId extends ErrorHandlerTask {

    private String prefix = null;
    private String id = null;
    
    public UniqueId(){
        
    }
    
    public void setPrefix(String prefix){
        this.prefix = prefix;
    }
    
    public String getId(){
        return id;
    }
    
    public void wrappedExecute() throws Throwable {
        id = StringUtils.getRandomizedId(prefix);
        // Runs on the whole id, prefix included, so characters in the prefix are handled as well.
        id =  StringUtils.normalizeNonAlphanumeric(new StringBuffer(id)).toString();
    }
}
