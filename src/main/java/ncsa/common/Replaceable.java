package ncsa.common;

/**
 *  an object whose nested elements can be appended or replaced by name
 */
public interface Replaceable
{
	/**
	 *@param  name   the nested element name (compared case-insensitively)
	 *@param  obj    the element
	 *@param  index  negative to append, else the position to replace
	 *@return        the index of the element
	 *@exception  NCSAException  for a null or unknown name, or a bad index
	 */
	int replace(String name, Object obj, int index) throws NCSAException;
}
