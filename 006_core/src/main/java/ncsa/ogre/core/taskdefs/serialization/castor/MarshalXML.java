/*
 * Ant task that marshals an object with Castor. Without a path the XML is kept for getXml, and
 * with a path it goes to that file.
 */
package ncsa.ogre.core.taskdefs.serialization.castor;

import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.ErrorHandlerTask;

/**
 * Serialize an object to XML using the castor API, either to a string or to a file.
 ***************************************************************************************************/
public class MarshalXML extends ErrorHandlerTask{
    
    private Object toXML = null;
    private String path = null;
        
    private String xml = null;
        
    public MarshalXML() {
    }
	
	public void setToXML(String toXML){
        this.toXML = toXML;
    }
    
    public void setToXML(Object toXML){
        this.toXML = toXML;
    }
    
    public void setPath(String path){
        this.path = path;
    }    
    
    public String getXml(){
        return xml;
    }    

    public void wrappedExecute() throws Throwable {
        // Clearing xml first means getXml returns null after a run that wrote to a file, rather
        // than a string from an earlier run.
        xml = null;
        if(path != null)
            XmlUtils.marshalWithCastorToFile(toXML, path);
        else{
    		// The toXML object is passed as is, so its null handling is left to XmlUtils.
    		xml = XmlUtils.marshalWithCastor(toXML);
        }
	}
}
