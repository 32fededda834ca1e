/*
 * Ant task that turns XML back into a bean, read either from an inline string or from a file. The
 * type string is passed through to XmlUtils unchanged. The resulting object stays on the task for
 * getBean after wrappedExecute.
 */
package ncsa.ogre.core.taskdefs.serialization.bean;

import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

public class Deserialize extends ErrorHandlerTask {

    private String xml = null;
    private String path = null;
    private String type = null;
    private Object bean = null;
    
    public Deserialize(){        
    }
    
    public void setXml(String xml){
        this.xml = xml;
    }
    
    public void setPath(String path){
        this.path = path;
    }
    
    public void setType(String type){
        this.type=type;
    }
    
    public Object getBean(){
        return bean;
    }
    
    public void wrappedExecute() throws Throwable {
        Object obj = null;    
        // The inline xml string takes precedence over path when both are set. With neither set,
        // the task fails with a BuildException instead of leaving a null bean.
        if(xml != null)
            bean = XmlUtils.deserializeBean(xml, type);
        else if(path != null)
            bean = XmlUtils.deserializeBeanFromFile(path, type);
        else
            throw new BuildException("neither string nor path has been defined");
    }

}
