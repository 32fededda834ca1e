/*
 * Ant task that pads a number's decimal text with leading zeros to a requested number of places
 * through StringUtils.addLeadingZeros. Each typed setter stores the value as its decimal string.
 * setString checks that the text parses as a double, and setNumber stores it unchecked. The last
 * setter called wins, and the padded text is read back with getResult.
 */
package ncsa.ogre.core.taskdefs.string;

import ncsa.common.util.StringUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

public class AddLeadingZeros extends ErrorHandlerTask {
    /**
     * Declared as Object but every setter stores a String, and null is possible until one is
     * called.
     */
    private Object number = null;
    private String adjusted = null;
    /**
     * Stays 0 unless setPlaces is called.
     */
    private int places = 0;
    
    public void setPlaces(int places){
        this.places = places;
    }
    
    /**
     * Boxing and toString give Java's decimal form, so setDouble(3) stores "3.0" and the
     * fractional part reaches addLeadingZeros.
     */
    public void setDouble(double number){
        this.number = new Double(number).toString();
    }
    public void setDouble(Double number){
        this.number = number.toString();
    }
    public void setFloat(float number){
        this.number = new Float(number).toString();
    }
    public void setFloat(Float number){
        this.number = number.toString();
    }
    public void setInteger(int number){
        this.number = new Integer(number).toString();
    }
    public void setInteger(Integer number){
        this.number = number.toString();
    }
    public void setLong(long number){
        this.number = new Long(number).toString();
    }
    public void setLong(Long number){
        this.number = number.toString();
    }
    public void setShort(short number){
        this.number = new Short(number).toString();
    }
    public void setShort(Short number){
        this.number = number.toString();
    }
    /**
     * Rejects text that Double.valueOf cannot parse, so "12a" fails here rather than at execution.
     */
    public void setString(String number) throws BuildException{
        this.number = validate(number);
    }
    
    /**
     * No validation, so any text, including null, reaches addLeadingZeros.
     */
    public void setNumber(String number){
        this.number = number;
    }
    
    public String getResult(){
        return adjusted;
    }
    
    public void wrappedExecute() throws Throwable {
        adjusted = StringUtils.addLeadingZeros(this.number, this.places);
    }
    
    /**
     * Uses Double.valueOf only as a check and discards the parsed value. Null input raises
     * NullPointerException, which is reported as its own BuildException.
     */
    private String validate(String number) throws BuildException{
    	try{
    		Double.valueOf(number);
    	}catch(NumberFormatException e){
    		throw new BuildException("AddLeadingZeros: " + "setString( " + number + " )", e);
    	}catch(NullPointerException e){
    		throw new BuildException("AddLeadingZeros: number string is null");
    	}
    	return number;
    }
}
