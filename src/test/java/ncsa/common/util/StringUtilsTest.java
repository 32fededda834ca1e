/*
 * Tests StringUtils helpers for searching exception messages, rewriting a buffer after a prefix,
 * tokenizing between tags, zero padding, method-name suffixes and random ids.
 */
package ncsa.common.util;

import java.io.IOException;
import java.util.Arrays;

import junit.framework.TestCase;

import ncsa.common.NCSAException;

public class StringUtilsTest extends TestCase
{
	public void testCheckExceptionSearchesCauses()
	{
		// checkException finds a substring in the message of the exception itself or of its cause.
		Exception e = new NCSAException("scan", new IOException("Permission denied"));
		assertTrue(StringUtils.checkException(e, "ermission"));
		assertTrue(StringUtils.checkException(e, "scan"));
		assertFalse(StringUtils.checkException(e, "not empty"));
	}

	public void testAppendToPrefix() throws Exception
	{
		StringBuffer buf = new StringBuffer("job 7: old");
		// The first 7 characters, "job 7: ", are kept and everything after them is replaced. The
		// buffer is changed in place and also returned; -1 keeps the whole buffer, and a prefix
		// longer than the buffer raises.
		assertEquals("job 7: STARTED", StringUtils.appendToPrefix(buf, 7, "STARTED"));
		assertEquals("job 7: STARTED", buf.toString());
		assertEquals("job 7: STARTED!", StringUtils.appendToPrefix(buf, -1, "!"));
		try
		{
			StringUtils.appendToPrefix(buf, 99, "x");
			fail("prefix longer than the buffer");
		}
		catch (NCSAException e)
		{
		}
	}

	public void testTokenize() throws Exception
	{
		// Each start/end pair yields its inner text, even when empty; the last start tag has no
		// end tag and yields nothing.
		assertEquals(Arrays.asList(new String[]{"x", ""}),
				StringUtils.tokenize("<a>x</a> <a></a><a>open", "<a>", "</a>"));
	}

	public void testAddLeadingZeros() throws Exception
	{
		// The part before the point is padded to the width, with the sign staying in front. "-12"
		// to width 4 gives "-0012"; a longer value is left as is.
		assertEquals("003.0", StringUtils.addLeadingZeros("3.0", 3));
		assertEquals("-0012", StringUtils.addLeadingZeros("-12", 4));
		assertEquals("12345", StringUtils.addLeadingZeros("12345", 3));
	}

	public void testLCSuffixRoundTrip()
	{
		// getLCSuffix strips the prefix and lowercases the next letter, and getMethodName reverses
		// this.
		String key = StringUtils.getLCSuffix("set", "setIncludeEmptyDirs");
		assertEquals("includeEmptyDirs", key);
		assertEquals("setIncludeEmptyDirs", ReflectUtils.getMethodName("set", key));
	}

	public void testRandomizedIdIsFileNameSafe()
	{
		// An id is the prefix, an underscore and hex digits; two calls give different ids.
		String id = StringUtils.getRandomizedId("fileop");
		assertTrue(id, id.matches("fileop_[0-9a-f]+"));
		assertFalse(id.equals(StringUtils.getRandomizedId("fileop")));
	}
}
