/*
 * Ant task that unmarshals a Castor-generated object of the given type, from a file or from an XML
 * string. The result is kept for getInstance.
 */
package ncsa.ogre.core.taskdefs.serialization.castor;

import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 * A place for un-marshalling generated classes into memory from xml files or strings.
 *************************************************************************************************/
public class UnmarshalXML extends ErrorHandlerTask{

    private String type = null;
    private Object instance = null;
    private String path = null;    
    private String xml = null;
    
    public UnmarshalXML(){
    }
    
    public void setType(String type){
        this.type = type;
    }
    
    public void setPath(String path){
        this.path = path;
    }
    
    public void setXml(String xml){
        this.xml = xml;
    }
    
    public Object getInstance(){
        return instance;
    }
    
    /**
     * Path wins when both path and xml are set. When path is null, the xml string is used even if
     * it was never set, and null is then passed through.
     */
    public void wrappedExecute() throws Throwable{
        if(path != null)
            instance = XmlUtils.unmarshalWithCastorFromFile(path, type);
        else
            instance = XmlUtils.unmarshalWithCastor(xml, type);
    }

}
