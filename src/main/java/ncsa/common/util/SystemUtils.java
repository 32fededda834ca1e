package ncsa.common.util;

import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;

/**
 *  helpers about the local system: host, processes, dates, environment and
 *  properties
 *
 */
public class SystemUtils
{
	/**
	 *  the default date pattern
	 */
	private static final String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

	/*
	 *  the patterns a date string without a pattern is tried with: the default
	 *  one, then the one with the month's short name
	 */
	private static final String[] DATE_FORMATS = {DATE_FORMAT, "yyyy/MMM/dd HH:mm:ss"};

	/**
	 *  the local host: {host name, IP address}
	 */
	public static String[] uname = localHost();

	/*
	 *  the local host name and address; the loopback ones if the host cannot
	 *  be resolved
	 */
	private static String[] localHost()
	{
		try
		{
			InetAddress a = InetAddress.getLocalHost();
			return new String[]{a.getHostName(), a.getHostAddress()};
		}
		catch (UnknownHostException e)
		{
			return new String[]{"localhost", "127.0.0.1"};
		}
	}

	/**
	 *  Runs the uname command
	 *
	 *@param  options            the options, e.g. "-a" or "-n -r"; may be null
	 *@param  parsed             gets the blank-separated words of the output;
	 *      may be null
	 *@return                    the output, trimmed
	 *@exception  NCSAException  if the command cannot be run or fails
	 */
	public static String uname(String options, List parsed)
			 throws NCSAException
	{
		List cmd = new ArrayList();
		cmd.add("uname");
		if (options != null)
		{
			StringTokenizer st = new StringTokenizer(options);
			while (st.hasMoreTokens())
			{
				cmd.add(st.nextToken());
			}
		}
		String out = null;
		try
		{
			Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
			out = new String(p.getInputStream().readAllBytes()).trim();
			if (p.waitFor() != 0)
			{
				throw new NCSAException(cmd + " failed: " + out);
			}
		}
		catch (NCSAException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new NCSAException("uname", e);
		}
		if (parsed != null)
		{
			StringTokenizer st = new StringTokenizer(out);
			while (st.hasMoreTokens())
			{
				parsed.add(st.nextToken());
			}
		}
		return out;
	}

	/**
	 *  Waits for a thread to end; an interrupt ends the wait and is kept as
	 *  the current thread's interrupt status
	 *
	 *@param  t  the thread
	 */
	public static void join(Thread t)
	{
		try
		{
			t.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/**
	 *  Tells whether this is a Unix-like system (where ls, cp etc. exist)
	 *
	 *@return    true if the file separator is '/'
	 */
	public static boolean isUNIX()
	{
		return File.separatorChar == '/';
	}

	/**
	 *  Formats a time in the default pattern, yyyy/MM/dd HH:mm:ss
	 *
	 *@param  millis  the time
	 *@return         the date string
	 */
	public static String getDateString(long millis)
	{
		return getDateString(new Date(millis), DATE_FORMAT);
	}

	/**
	 *  Formats a date
	 *
	 *@param  date     the date
	 *@param  pattern  the SimpleDateFormat pattern (month names in English)
	 *@return          the date string
	 */
	public static String getDateString(Date date, String pattern)
	{
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	/**
	 *  Parses a date string in the default pattern, yyyy/MM/dd HH:mm:ss, or
	 *  else in yyyy/MMM/dd HH:mm:ss
	 *
	 *@param  s  the date string
	 *@return    the date
	 *@exception  IllegalArgumentException  if neither pattern parses it
	 */
	public static Date getDateFromDateString(String s)
	{
		Date d = parseDate(s);
		if (d == null)
		{
			throw new IllegalArgumentException("unparseable date: " + s);
		}
		return d;
	}

	/**
	 *  Parses a date string
	 *
	 *@param  s        the date string
	 *@param  pattern  the SimpleDateFormat pattern (month names in English)
	 *@return          the date
	 *@exception  IllegalArgumentException  if the pattern does not parse it
	 */
	public static Date getDateFromDateString(String s, String pattern)
	{
		try
		{
			return new SimpleDateFormat(pattern, Locale.US).parse(s);
		}
		catch (ParseException e)
		{
			throw new IllegalArgumentException("unparseable date: " + s + " (" + pattern + ")", e);
		}
	}

	/**
	 *  Gets the time of a date string as getDateFromDateString(String) parses
	 *  it
	 *
	 *@param  s  the date string
	 *@return    the time in milliseconds, or -1 if it cannot be parsed
	 */
	public static long getTimeInMillis(String s)
	{
		Date d = parseDate(s);
		return d == null ? -1 : d.getTime();
	}

	/*
	 *  the date, in the first of DATE_FORMATS that parses it; else null
	 */
	private static Date parseDate(String s)
	{
		for (int i = 0; i < DATE_FORMATS.length; i++)
		{
			try
			{
				return new SimpleDateFormat(DATE_FORMATS[i], Locale.US).parse(s);
			}
			catch (ParseException e)
			{
				// try the next one
			}
		}
		return null;
	}

	/**
	 *  Gets the process environment
	 *
	 *@return    a new list of NAME=value strings
	 */
	public static List envToProperties()
	{
		return envToProperties(false);
	}

	/**
	 *  Gets the process environment, and may also set each variable as a
	 *  system property of the same name
	 *
	 *@param  sysprops  if true, set the system properties
	 *@return           a new list of NAME=value strings
	 */
	public static List envToProperties(boolean sysprops)
	{
		List env = new ArrayList();
		Iterator it = System.getenv().entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry e = (Map.Entry) it.next();
			env.add(e.getKey() + "=" + e.getValue());
			if (sysprops)
			{
				System.setProperty((String) e.getKey(), (String) e.getValue());
			}
		}
		return env;
	}

	/**
	 *  Gets the working directory a file URI implies: the path itself if it
	 *  is a directory, else its parent; a relative path is taken relative to
	 *  user.dir as found by findWorkingDir(null, order, userProps)
	 *
	 *@param  uri                a file URI
	 *@param  order              see findWorkingDir(List, String, Hashtable)
	 *@param  userProps          the user properties
	 *@return                    the absolute directory path
	 *@exception  NCSAException  if user.dir is needed and not found
	 */
	public static String findWorkingDir(URI uri, String order, Hashtable userProps)
			 throws NCSAException
	{
		String path = uri.getPath();
		if (path == null)
		{
			path = uri.getSchemeSpecificPart();
		}
		File f = new File(path);
		if (!f.isAbsolute())
		{
			f = new File(findWorkingDir((List) null, order, userProps), path);
		}
		if (!f.isDirectory())
		{
			f = f.getParentFile();
		}
		return f.getAbsolutePath();
	}

	/**
	 *  Gets the working directory from the first of the named properties that
	 *  is defined
	 *
	 *@param  names              property names, in order of preference; null
	 *      or empty for "user.dir"
	 *@param  order              where each name is looked up, in order: 'U'
	 *      the user properties, 'S' the system properties; null for "US"
	 *@param  userProps          the user properties; may be null
	 *@return                    the value of the first property found
	 *@exception  NCSAException  if none is defined
	 */
	public static String findWorkingDir(List names, String order, Hashtable userProps)
			 throws NCSAException
	{
		if (names == null || names.isEmpty())
		{
			names = Collections.singletonList("user.dir");
		}
		if (order == null)
		{
			order = "US";
		}
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String) names.get(i);
			for (int j = 0; j < order.length(); j++)
			{
				Object value = null;
				char c = Character.toUpperCase(order.charAt(j));
				if (c == 'U' && userProps != null)
				{
					value = userProps.get(name);
				}
				else if (c == 'S')
				{
					value = System.getProperty(name);
				}
				if (value != null)
				{
					return value.toString();
				}
			}
		}
		throw new NCSAException("no working dir: none of " + names + " is defined (order " + order + ")");
	}

	/**
	 *  Gets the names that are not defined system properties
	 *
	 *@param  names  the property names
	 *@return        null if all are defined, else the missing names separated
	 *      by ", "
	 */
	public static String missingDefs(String[] names)
	{
		StringBuffer missing = new StringBuffer();
		for (int i = 0; i < names.length; i++)
		{
			if (System.getProperty(names[i]) == null)
			{
				if (missing.length() > 0)
				{
					missing.append(", ");
				}
				missing.append(names[i]);
			}
		}
		return missing.length() == 0 ? null : missing.toString();
	}

	/**
	 *  Lists the system properties, one name=value a line
	 *
	 *@param  sorted  if true, sort the lines by name
	 *@return         the list
	 */
	public static String propertiesToList(boolean sorted)
	{
		Properties props = System.getProperties();
		List names = new ArrayList();
		for (Enumeration e = props.propertyNames(); e.hasMoreElements(); )
		{
			names.add(e.nextElement());
		}
		if (sorted)
		{
			Collections.sort(names);
		}
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String) names.get(i);
			buf.append(name).append('=').append(props.getProperty(name)).append(NCSAConstants.LINE_SEP);
		}
		return buf.toString();
	}

	/**
	 *  Prints lines
	 *
	 *@param  lines     the objects to print, one a line; may be null
	 *@param  toStderr  if true print to stderr, else to stdout
	 *@param  xml       if true each line is XML text, printed indented
	 *@exception  IllegalArgumentException  if xml is set and a line is not
	 *      well-formed XML
	 */
	public static void print(List lines, boolean toStderr, boolean xml)
	{
		if (lines == null)
		{
			return;
		}
		PrintStream out = toStderr ? System.err : System.out;
		for (int i = 0; i < lines.size(); i++)
		{
			String line = String.valueOf(lines.get(i));
			if (xml)
			{
				try
				{
					line = XmlUtils.prettyPrint(line).trim();
				}
				catch (NCSAException e)
				{
					throw new IllegalArgumentException("not XML: " + line, e);
				}
			}
			out.println(line);
		}
		out.flush();
	}
}
