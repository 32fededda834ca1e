/*
 * Tests FileUtils writing and reading against a temporary file that setUp creates and tearDown
 * deletes for each test. The write helper opens the file through FileUtils with the given append
 * flag, writes one list with a numeric type code, and closes it, so every write is on disk before
 * the next write or read. The readers then open the file again and check formatted records, raw
 * bytes and lines.
 */
package ncsa.common.util;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import ncsa.common.NCSAException;
import ncsa.common.types.FileFormatType;

public class FileUtilsTest extends TestCase
{
	private File file;

	public void setUp() throws Exception
	{
		file = File.createTempFile("fileutils", ".dat");
	}

	public void tearDown()
	{
		file.delete();
	}

	private void write(List values, int type, boolean lines, boolean append) throws Exception
	{
		RandomAccessFile raf = FileUtils.getRandomAccessFile(file.getPath(), "rw", append, false);
		FileUtils.write(raf, values, type, lines, append);
		raf.close();
	}

	private static FileFormatType fft(String type, int length)
	{
		FileFormatType t = new FileFormatType();
		t.setType(type);
		t.setLength(length);
		return t;
	}

	public void testFormattedRoundTrip() throws Exception
	{
		List rec = Arrays.asList(new Object[]{Integer.valueOf(7), Long.valueOf(-2), Double.valueOf(1.5),
				Boolean.TRUE, Character.valueOf('x'), Short.valueOf((short) 3), "ab"});
		write(rec, 10240, false, false);
		write(rec, 10240, false, true);
		write(Arrays.asList(new Object[]{Integer.valueOf(9), "h\u00e9llo"}), 10243, false, true);

		// The types follow rec in order, and "LONG" in upper case is accepted. With the usual Java
		// sizes the record is 4+8+8+1+2+2 bytes, plus 2 for the string of length 2, which gives
		// 27.
		FileFormatType[] types = {fft("int", -1), fft("LONG", -1), fft("double", -1),
				fft("boolean", -1), fft("char", -1), fft("short", -1), fft("string", 2)};
		RandomAccessFile raf = FileUtils.getRandomAccessFile(file.getPath(), -1);
		// records of 27 bytes; maxCycles limits; the UTF data after them is no whole record
		assertEquals(rec, FileUtils.readFormatted(raf, types, 27, -1, 1));
		// Offset 0 with no cycle limit reads both 27-byte records, giving 14 values; index 7 is
		// the first value of the second record, the Integer 7.
		List all = FileUtils.readFormatted(raf, types, 0, -1, -1);
		assertEquals(14, all.size());
		assertEquals(Integer.valueOf(7), all.get(7));
		FileFormatType[] utf = {fft("utf", -1)};
		// Offset 54 skips both 27-byte records (2×27). The utf type reads each remaining value
		// back as a String, so the written Integer 9 returns as "9".
		assertEquals(Arrays.asList(new Object[]{"9", "h\u00e9llo"}), FileUtils.readFormatted(raf, utf, 54, -1, -1));
		try
		{
			// An unknown type name makes readFormatted raise NCSAException.
			FileUtils.readFormatted(raf, new FileFormatType[]{fft("quad", -1)}, 0, -1, -1);
			fail("unknown type");
		}
		catch (NCSAException e)
		{
		}
		raf.close();
	}

	public void testLinesAndBytes() throws Exception
	{
		// This first content is longer than what follows, so the non-append write below must
		// truncate it. Otherwise the byte check would find stale tail bytes.
		write(Arrays.asList(new Object[]{"old content that is longer"}), -1, false, false);
		write(Arrays.asList(new Object[]{"a", "b"}), 10212, true, false);
		write(Arrays.asList(new Object[]{"c", "d"}), 10212, true, true);

		RandomAccessFile raf = FileUtils.getRandomAccessFile(file.getPath(), -1);
		assertEquals("a\nb\nc\nd\n", new String(FileUtils.readBytes(raf, 0, -1)));
		// Offset 4 with a length of 100, past the end, returns only the 4 bytes that remain.
		assertEquals("c\nd\n", new String(FileUtils.readBytes(raf, 4, 100)));
		// The start line is zero-based, so start 1 with count 2 gives b and c; a count of -1 reads
		// to the end.
		assertEquals(Arrays.asList(new Object[]{"b", "c"}), FileUtils.readLines(raf, 1, 2));
		assertEquals(Arrays.asList(new Object[]{"c", "d"}), FileUtils.readLines(raf, 2, -1));
		assertEquals(Arrays.asList(new Object[]{"c", "d"}), FileUtils.readLinesFromEnd(raf, 2));
		// Asking for more lines from the end than exist returns all 4.
		assertEquals(4, FileUtils.readLinesFromEnd(raf, 9).size());
		raf.close();

		write(Arrays.asList(new Object[]{"x"}), 10241, true, false);
		// The file shrinks from the 8 bytes read above to 4, which shows that a non-append write
		// replaces the old content.
		assertEquals(4, file.length());
		try
		{
			// A path that does not exist raises NCSAException.
			FileUtils.getRandomAccessFile(file.getPath() + ".missing", 150);
			fail("missing file");
		}
		catch (NCSAException e)
		{
		}
	}
}
