package ncsa.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ncsa.common.NCSAException;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 *  string helpers: stack traces, ids, tokens and names
 *
 */
public class StringUtils
{
	/**
	 *  Gets the printed stack trace of a throwable
	 *
	 *@param  t  the throwable; may be null
	 *@return    the stack trace text, or null for a null throwable
	 */
	public static String getStackTrace(Throwable t)
	{
		return t == null ? null : ExceptionUtils.getStackTrace(t);
	}

	/**
	 *  Tells whether a throwable, or any of its causes, has the given text in
	 *  its description (class name and message)
	 *
	 *@param  t     the throwable
	 *@param  text  the substring looked for, e.g. "ermission"
	 *@return       true if found
	 */
	public static boolean checkException(Throwable t, String text)
	{
		for (Throwable c = t; c != null; c = c.getCause())
		{
			if (c.toString().indexOf(text) >= 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 *  Gets a unique id that is also safe as a file name
	 *
	 *@param  prefix  the start of the id; may be null
	 *@return         prefix, '_' and 32 random hex digits
	 */
	public static String getRandomizedId(String prefix)
	{
		String r = UUID.randomUUID().toString().replace("-", "");
		return prefix == null ? r : prefix + "_" + r;
	}

	/**
	 *  Gets the id of a member of a sequence
	 *
	 *@param  prefix  the id of the sequence
	 *@param  n       the number in the sequence
	 *@return         prefix, '_' and the number
	 */
	public static String getSequenceId(String prefix, long n)
	{
		return prefix + "_" + n;
	}

	/**
	 *  Cuts a buffer back to its prefix and appends text to it; the buffer is
	 *  changed in place
	 *
	 *@param  buf                the buffer
	 *@param  prefixLength       length of the prefix to keep; negative keeps all
	 *@param  text               the text to append
	 *@return                    the buffer's new content
	 *@exception  NCSAException  if the prefix is longer than the buffer
	 */
	public static String appendToPrefix(StringBuffer buf, int prefixLength, String text)
			 throws NCSAException
	{
		if (prefixLength > buf.length())
		{
			throw new NCSAException("prefix length " + prefixLength
					 + " exceeds buffer length " + buf.length());
		}
		if (prefixLength >= 0)
		{
			buf.setLength(prefixLength);
		}
		buf.append(text);
		return buf.toString();
	}

	/**
	 *  Splits a string into its tokens; runs of delimiters count as one
	 *
	 *@param  s      the string
	 *@param  delim  the delimiter characters
	 *@return        the tokens
	 */
	public static String[] getTokenArray(String s, String delim)
	{
		return org.apache.commons.lang.StringUtils.split(s, delim);
	}

	/**
	 *  Gets the substrings enclosed by a start and an end tag, in order; an
	 *  unclosed start tag ends the search
	 *
	 *@param  seq                the sequence
	 *@param  startTag           the start tag, e.g. "&lt;a&gt;"
	 *@param  endTag             the end tag, e.g. "&lt;/a&gt;"
	 *@return                    the list of enclosed Strings
	 *@exception  NCSAException  if the sequence or a tag is null or empty
	 */
	public static List tokenize(String seq, String startTag, String endTag)
			 throws NCSAException
	{
		if (seq == null || startTag == null || endTag == null
				 || startTag.length() == 0 || endTag.length() == 0)
		{
			throw new NCSAException("tokenize: sequence " + seq + ", start tag "
					 + startTag + ", end tag " + endTag);
		}
		List tokens = new ArrayList();
		int from = 0;
		while (true)
		{
			int start = seq.indexOf(startTag, from);
			if (start < 0)
			{
				break;
			}
			start += startTag.length();
			int end = seq.indexOf(endTag, start);
			if (end < 0)
			{
				break;
			}
			tokens.add(seq.substring(start, end));
			from = end + endTag.length();
		}
		return tokens;
	}

	/**
	 *  Replaces, in place, every character other than an ASCII letter or digit
	 *  with '_'
	 *
	 *@param  buf  the buffer
	 *@return      the same buffer
	 */
	public static StringBuffer normalizeNonAlphanumeric(StringBuffer buf)
	{
		for (int i = 0; i < buf.length(); i++)
		{
			char c = buf.charAt(i);
			if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')))
			{
				buf.setCharAt(i, '_');
			}
		}
		return buf;
	}

	/**
	 *  Pads the integer part of a number's decimal text with leading zeros;
	 *  the sign and the fraction are kept: ("3.0", 3) gives "003.0", ("-12", 4)
	 *  gives "-0012"
	 *
	 *@param  number             the number or its decimal text
	 *@param  places             the number of digits the integer part must have
	 *@return                    the padded text
	 *@exception  NCSAException  if the number is null
	 */
	public static String addLeadingZeros(Object number, int places)
			 throws NCSAException
	{
		if (number == null)
		{
			throw new NCSAException("addLeadingZeros: number is null");
		}
		String s = number.toString().trim();
		int start = (s.startsWith("-") || s.startsWith("+")) ? 1 : 0;
		int end = start;
		while (end < s.length() && Character.isDigit(s.charAt(end)))
		{
			end++;
		}
		StringBuffer buf = new StringBuffer(s.substring(0, start));
		for (int i = end - start; i < places; i++)
		{
			buf.append('0');
		}
		buf.append(s.substring(start));
		return buf.toString();
	}

	/**
	 *  Gets the property name of a method: the name without the prefix, its
	 *  first letter in lower case ("set", "setBaseUri" gives "baseUri");
	 *  ReflectUtils.getMethodName(prefix, suffix) gives the method name back
	 *
	 *@param  prefix  e.g. "set", "add", "create", "get", "is"
	 *@param  name    the method name, starting with the prefix
	 *@return         the property name
	 */
	public static String getLCSuffix(String prefix, String name)
	{
		return org.apache.commons.lang.StringUtils.uncapitalize(name.substring(prefix.length()));
	}
}
