package ncsa.common.types;

/**
 *  one typed value of a binary record, as the nested element
 *  &lt;formattype type="int"/&gt; of the read task. The type names, case
 *  ignored, are those of java.io.DataInput: boolean, byte, short, char, int,
 *  long, float, double, utf (a modified UTF-8 string behind a two byte length),
 *  and string, which is length bytes taken one char each (the inverse of
 *  DataOutput.writeBytes); a string without a positive length takes the rest of
 *  the data read.
 */
public class FileFormatType
{
	private String type = null;

	private int length = -1;

	/**
	 *  Sets the type name
	 *
	 *@param  type  one of the names listed in the class comment
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 *  Gets the type name
	 *
	 *@return    the type name
	 */
	public String getType()
	{
		return type;
	}

	/**
	 *  Sets the number of bytes of a string type
	 *
	 *@param  length  the byte count
	 */
	public void setLength(int length)
	{
		this.length = length;
	}

	/**
	 *  Gets the number of bytes of a string type
	 *
	 *@return    the byte count, -1 if unset
	 */
	public int getLength()
	{
		return length;
	}
}
