package ncsa.common.util;

import java.io.File;

/**
 *  Ant-style pattern matching ('*', '?' and '**') of '/'-separated URI
 *  paths, handed on to Ant's selector utilities; these split paths at the
 *  local file separator, so '/' is turned into it first
 *
 */
public class SelectorUtils
{
	/**
	 *  Matches a string against a pattern of '*' and '?', case sensitively
	 *
	 *@param  pattern  the pattern
	 *@param  str      the string
	 *@return          true if the string matches
	 */
	public static boolean match(String pattern, String str)
	{
		return org.apache.tools.ant.types.selectors.SelectorUtils.match(pattern, str);
	}

	/**
	 *  Matches a string against a pattern of '*' and '?'
	 *
	 *@param  pattern        the pattern
	 *@param  str            the string
	 *@param  caseSensitive  whether case matters
	 *@return                true if the string matches
	 */
	public static boolean match(String pattern, String str, boolean caseSensitive)
	{
		return org.apache.tools.ant.types.selectors.SelectorUtils.match(pattern, str, caseSensitive);
	}

	/**
	 *  Matches a whole path against a pattern, case sensitively
	 *
	 *@param  pattern  the pattern, '**' matching any number of directories
	 *@param  path     the '/'-separated path
	 *@return          true if the path matches
	 */
	public static boolean matchPath(String pattern, String path)
	{
		return matchPath(pattern, path, true);
	}

	/**
	 *  Matches a whole path against a pattern
	 *
	 *@param  pattern        the pattern, '**' matching any number of directories
	 *@param  path           the '/'-separated path
	 *@param  caseSensitive  whether case matters
	 *@return                true if the path matches
	 */
	public static boolean matchPath(String pattern, String path, boolean caseSensitive)
	{
		return org.apache.tools.ant.types.selectors.SelectorUtils.matchPath(local(pattern), local(path), caseSensitive);
	}

	/**
	 *  Tells whether a path could be the start of a matching path (i.e. a
	 *  directory worth scanning), case sensitively
	 *
	 *@param  pattern  the pattern
	 *@param  path     the '/'-separated path
	 *@return          true if a path below this one may match
	 */
	public static boolean matchPatternStart(String pattern, String path)
	{
		return matchPatternStart(pattern, path, true);
	}

	/**
	 *  Tells whether a path could be the start of a matching path (i.e. a
	 *  directory worth scanning)
	 *
	 *@param  pattern        the pattern
	 *@param  path           the '/'-separated path
	 *@param  caseSensitive  whether case matters
	 *@return                true if a path below this one may match
	 */
	public static boolean matchPatternStart(String pattern, String path, boolean caseSensitive)
	{
		return org.apache.tools.ant.types.selectors.SelectorUtils.matchPatternStart(local(pattern), local(path), caseSensitive);
	}

	/*
	 *  '/' to the local file separator
	 */
	private static String local(String s)
	{
		return s.replace('/', File.separatorChar);
	}
}
