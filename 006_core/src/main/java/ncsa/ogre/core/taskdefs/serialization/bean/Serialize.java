/*
 * Ant task that writes a bean as XML. The bean is checked against an optional expected class name.
 * It is then either kept as a string for getXml or written to a file when a path is given.
 */
package ncsa.ogre.core.taskdefs.serialization.bean;

import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

public class Serialize extends ErrorHandlerTask {

    private String xml = null;
    private String type = null;
    private String path = null;
    private Object bean = null;
    
    public Serialize(){        
    }
    /**
     * The String overload lets a plain attribute value be used as the bean, and it is then
     * serialized as a String object.
     */
    public void setBean(String toXML){
        this.bean = toXML;
    }
    public void setBean(Object toXML){
        this.bean = toXML;
    }
    
    public void setPath(String path){
        this.path = path;
    }
    
    public void setType(String type){
        this.type=type;
    }
    
    public String getXml(){
        return xml;
    }
    
    public void wrappedExecute() throws Throwable {
        if(bean == null)
            throw new BuildException("object to serialize was null");
        // The check compares fully qualified class names exactly, so a subclass of the expected
        // type is rejected. For example, a java.lang.Integer fails against "java.lang.Number".
        if(type != null && !bean.getClass().getName().equals(type) ) 
            throw new BuildException(" object class: " + bean.getClass() + " should have been " + type);
        if(path == null)
            xml = XmlUtils.serializeBean(bean);
        else{
            // In file mode the xml field is not assigned.
            XmlUtils.serializeBeanToFile(bean, path);
        }
    }

}
