/*
 * Tests SystemUtils date conversion between strings and millisecond times, and how it chooses a
 * working directory from user settings, system properties, a file URI or the process directory.
 */
package ncsa.common.util;

import java.io.File;
import java.net.URI;
import java.util.Arrays;
import java.util.Hashtable;

import junit.framework.TestCase;

public class SystemUtilsTest extends TestCase
{
	/** FileMetadata keeps dates made with this pattern and reads them back with getTimeInMillis */
	public void testDateStrings()
	{
		long t = SystemUtils.getTimeInMillis("2004/08/19 16:02:03");
		assertEquals("2004/08/19 16:02:03", SystemUtils.getDateString(t));
		String pattern = "yyyy/MMM/dd HH:mm:ss";
		// getDateFromDateString and getDateString with the same custom pattern round-trip a month
		// abbreviation.
		String s = SystemUtils.getDateString(SystemUtils.getDateFromDateString("2004/Aug/19 16:02:03", pattern), pattern);
		assertEquals("2004/Aug/19 16:02:03", s);
		// getTimeInMillis also reads the month-name form and returns the same instant.
		assertEquals(t, SystemUtils.getTimeInMillis(s));
		// A string in an unknown format gives -1.
		assertEquals(-1, SystemUtils.getTimeInMillis("19.08.2004"));
	}

	public void testFindWorkingDir() throws Exception
	{
		Hashtable user = new Hashtable();
		user.put("work.dir", "/from/user");
		System.setProperty("work.dir", "/from/system");
		try
		{
			// The keys are tried in list order, and "no.such" is skipped. The order string decides
			// which source wins: "US" takes the user table, "SU" the system property.
			assertEquals("/from/user", SystemUtils.findWorkingDir(Arrays.asList(new String[]{"no.such", "work.dir"}), "US", user));
			assertEquals("/from/system", SystemUtils.findWorkingDir(Arrays.asList(new String[]{"work.dir"}), "SU", user));
		}
		finally
		{
			System.clearProperty("work.dir");
		}
		File dir = new File(System.getProperty("java.io.tmpdir")).getAbsoluteFile();
		// For a file URI, the working directory is the file's parent directory.
		assertEquals(dir.getPath(), SystemUtils.findWorkingDir(new File(dir, "run.xml").toURI(), "US", null));
		// With all arguments null, the result is user.dir.
		assertEquals(System.getProperty("user.dir"), SystemUtils.findWorkingDir((java.util.List) null, null, null));
	}
}
