package ncsa.common.types;

/**
 *  one condition of a match clause: the property named by the subject
 *  (e.g. "type", "creation-timestamp", "id-at-sink") must satisfy the
 *  predicate
 */
public class MatchStatement
{
	private String subject = null;

	private NCSAPredicate predicate = null;

	/**
	 *@param  subject  the name of the property tested
	 */
	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	/**
	 *@return    the name of the property tested
	 */
	public String getSubject()
	{
		return (subject);
	}

	/**
	 *  Sets the predicate (the nested element &lt;predicate&gt;); a later one
	 *  replaces an earlier one
	 *
	 *@param  predicate  the test applied to the property value
	 */
	public void addPredicate(NCSAPredicate predicate)
	{
		this.predicate = predicate;
	}

	/**
	 *@return    the test applied to the property value
	 */
	public NCSAPredicate getPredicate()
	{
		return (predicate);
	}

	public String toString()
	{
		return (subject + " " + predicate);
	}
}
