package ncsa.common.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.types.FileFormatType;

/**
 *  static helpers to open files and to read or write them as bytes, typed
 *  values or lines
 */
public class FileUtils
{
	/**
	 *  write format code: each value's text in the platform charset (also used
	 *  when no format is set, -1)
	 */
	private static final int TEXT = 10212;

	/**
	 *  write format code: each value's text as two byte chars
	 *  (DataOutput.writeChars)
	 */
	private static final int CHARS = 10241;

	/**
	 *  write format code: each value by its type as DataOutput writes it
	 */
	private static final int BINARY = 10240;

	/**
	 *  write format code: each value's text as DataOutput.writeUTF
	 */
	private static final int UTF = 10243;

	private static final long POLL_MILLIS = 100;

	/**
	 *  opens a file for reading, first waiting for it to appear if it does not
	 *  exist yet
	 *
	 *@param  path               the file path
	 *@param  wait               milliseconds to wait for the file; 0 or less
	 *      does not wait
	 *@return                    the file opened with mode "r"
	 *@exception  NCSAException  if the file does not exist after the wait, or
	 *      cannot be opened
	 */
	public static RandomAccessFile getRandomAccessFile(String path, long wait)
			 throws NCSAException
	{
		File file = new File(path);
		long until = System.currentTimeMillis() + wait;

		try
		{
			while (!file.exists() && System.currentTimeMillis() < until)
			{
				Thread.sleep(POLL_MILLIS);
			}

			return new RandomAccessFile(file, "r");
		}
		catch (InterruptedException e)
		{
			throw new NCSAException("interrupted waiting for " + path, e);
		}
		catch (IOException e)
		{
			throw new NCSAException("cannot open " + path, e);
		}
	}

	/**
	 *  opens a file for writing
	 *
	 *@param  path               the file path
	 *@param  mode               the RandomAccessFile mode ("rw", "rwd", ...)
	 *@param  append             true to place the pointer at the end, false to
	 *      empty the file
	 *@param  temporary          true to delete the file when the JVM exits
	 *@return                    the opened file
	 *@exception  NCSAException  if the file cannot be opened
	 */
	public static RandomAccessFile getRandomAccessFile(String path, String mode,
			boolean append, boolean temporary)
			 throws NCSAException
	{
		File file = new File(path);

		try
		{
			RandomAccessFile raf = new RandomAccessFile(file, mode);

			if (append)
			{
				raf.seek(raf.length());
			}
			else
			{
				raf.setLength(0);
			}

			if (temporary)
			{
				file.deleteOnExit();
			}

			return raf;
		}
		catch (IOException e)
		{
			throw new NCSAException("cannot open " + path, e);
		}
	}

	/**
	 *  reads a range of bytes; a range past the end of the file is cut there
	 *
	 *@param  raf                the file
	 *@param  offset             the position of the first byte
	 *@param  len                the number of bytes, -1 for all to the end
	 *@return                    the bytes read
	 *@exception  NCSAException  on a read error
	 */
	public static byte[] readBytes(RandomAccessFile raf, long offset, long len)
			 throws NCSAException
	{
		try
		{
			long avail = Math.max(0, raf.length() - offset);
			byte[] b = new byte[(int) ((len < 0 || len > avail) ? avail : len)];

			raf.seek(offset);
			raf.readFully(b);
			return b;
		}
		catch (IOException e)
		{
			throw new NCSAException("readBytes", e);
		}
	}

	/**
	 *  reads typed values from a range of bytes, in cycles of the format
	 *  types, until the range ends, a value does not fit in it (the values of
	 *  that cycle are dropped), or maxCycles cycles are read
	 *
	 *@param  raf                the file
	 *@param  types              the value types of one cycle
	 *@param  offset             the position of the first byte
	 *@param  len                the number of bytes, -1 for all to the end
	 *@param  maxCycles          the maximum number of cycles, -1 for no limit
	 *@return                    the values (Boolean, Byte, Short, Character,
	 *      Integer, Long, Float, Double or String)
	 *@exception  NCSAException  on a read error or an unknown type name
	 */
	public static List readFormatted(RandomAccessFile raf, FileFormatType[] types,
			long offset, long len, int maxCycles)
			 throws NCSAException
	{
		List values = new ArrayList();
		DataInputStream in = new DataInputStream(
				new ByteArrayInputStream(readBytes(raf, offset, len)));

		try
		{
			for (int cycle = 0; (maxCycles < 0 || cycle < maxCycles) && in.available() > 0; cycle++)
			{
				List cycleValues = new ArrayList();

				for (int i = 0; i < types.length; i++)
				{
					cycleValues.add(readValue(in, types[i]));
				}

				values.addAll(cycleValues);
			}
		}
		catch (EOFException e)
		{
			// a value did not fit: the values of the whole cycles are the result
		}
		catch (IOException e)
		{
			throw new NCSAException("readFormatted", e);
		}

		return values;
	}

	/**
	 *  reads one value of a format type
	 *
	 *@param  in                 the data
	 *@param  fft                the format type
	 *@return                    the value
	 *@exception  IOException    on a read error, EOFException if the value
	 *      does not fit
	 *@exception  NCSAException  on an unknown type name
	 */
	private static Object readValue(DataInputStream in, FileFormatType fft)
			 throws IOException, NCSAException
	{
		String type = String.valueOf(fft.getType()).toLowerCase();

		if (type.equals("boolean"))
		{
			return Boolean.valueOf(in.readBoolean());
		}
		if (type.equals("byte"))
		{
			return Byte.valueOf(in.readByte());
		}
		if (type.equals("short"))
		{
			return Short.valueOf(in.readShort());
		}
		if (type.equals("char"))
		{
			return Character.valueOf(in.readChar());
		}
		if (type.equals("int"))
		{
			return Integer.valueOf(in.readInt());
		}
		if (type.equals("long"))
		{
			return Long.valueOf(in.readLong());
		}
		if (type.equals("float"))
		{
			return Float.valueOf(in.readFloat());
		}
		if (type.equals("double"))
		{
			return Double.valueOf(in.readDouble());
		}
		if (type.equals("utf"))
		{
			return in.readUTF();
		}
		if (type.equals("string"))
		{
			byte[] b = new byte[(fft.getLength() > 0) ? fft.getLength() : in.available()];

			in.readFully(b);
			return new String(b, "ISO-8859-1");
		}

		throw new NCSAException("unknown format type " + fft.getType());
	}

	/**
	 *  reads the last lines of a file
	 *
	 *@param  raf                the file
	 *@param  num                the number of lines
	 *@return                    the lines (Strings), all of them if the file
	 *      has fewer
	 *@exception  NCSAException  on a read error
	 */
	public static List readLinesFromEnd(RandomAccessFile raf, int num)
			 throws NCSAException
	{
		List all = readAllLines(raf);

		return new ArrayList(all.subList(Math.max(0, all.size() - num), all.size()));
	}

	/**
	 *  reads lines of a file
	 *
	 *@param  raf                the file
	 *@param  first              the index of the first line, from 0
	 *@param  num                the number of lines, -1 for all to the end
	 *@return                    the lines (Strings), fewer if the file ends
	 *      first
	 *@exception  NCSAException  on a read error
	 */
	public static List readLines(RandomAccessFile raf, int first, int num)
			 throws NCSAException
	{
		List all = readAllLines(raf);
		int from = Math.min(first, all.size());
		int to = (num < 0) ? all.size() : Math.min(from + num, all.size());

		return new ArrayList(all.subList(from, to));
	}

	/**
	 *  reads all lines of a file, decoded with the platform charset
	 *
	 *@param  raf                the file
	 *@return                    the lines without their separators
	 *@exception  NCSAException  on a read error
	 */
	private static List readAllLines(RandomAccessFile raf)
			 throws NCSAException
	{
		List lines = new ArrayList();
		BufferedReader br = new BufferedReader(new StringReader(
				new String(readBytes(raf, 0, -1))));

		try
		{
			for (String line = br.readLine(); line != null; line = br.readLine())
			{
				lines.add(line);
			}
		}
		catch (IOException e)
		{
			throw new NCSAException("readLines", e);
		}

		return lines;
	}

	/**
	 *  writes values at the file pointer. BINARY writes Boolean, Byte, Short,
	 *  Character, Integer, Long, Float and Double as DataOutput does, byte[]
	 *  as is, and the text of anything else one byte per char
	 *  (DataOutput.writeBytes), so FileUtils.readFormatted reads them back.
	 *  TEXT (or -1), CHARS and UTF write the text of each value.
	 *
	 *@param  raf                the file
	 *@param  values             the values
	 *@param  type               TEXT, BINARY, UTF, CHARS or -1 (TEXT)
	 *@param  lines              true to follow each value by a line separator
	 *      in the same format
	 *@param  append             true to write at the end of the file
	 *@exception  NCSAException  on a write error or an unknown type code
	 */
	public static void write(RandomAccessFile raf, List values, int type,
			boolean lines, boolean append)
			 throws NCSAException
	{
		if (type != -1 && type != TEXT && type != BINARY && type != UTF && type != CHARS)
		{
			throw new NCSAException("unknown write format " + type);
		}

		try
		{
			if (append)
			{
				raf.seek(raf.length());
			}

			for (int i = 0; i < values.size(); i++)
			{
				Object v = values.get(i);

				if (type == BINARY)
				{
					writeBinary(raf, v);

					if (lines)
					{
						raf.writeBytes(NCSAConstants.LINE_SEP);
					}
					continue;
				}

				String s = String.valueOf(v) + (lines ? NCSAConstants.LINE_SEP : "");

				if (type == UTF)
				{
					raf.writeUTF(s);
				}
				else if (type == CHARS)
				{
					raf.writeChars(s);
				}
				else
				{
					raf.write(s.getBytes());
				}
			}
		}
		catch (IOException e)
		{
			throw new NCSAException("write", e);
		}
	}

	/**
	 *  writes one value by its type
	 *
	 *@param  raf              the file
	 *@param  v                the value
	 *@exception  IOException  on a write error
	 */
	private static void writeBinary(RandomAccessFile raf, Object v)
			 throws IOException
	{
		if (v instanceof Boolean)
		{
			raf.writeBoolean(((Boolean) v).booleanValue());
		}
		else if (v instanceof Byte)
		{
			raf.writeByte(((Byte) v).byteValue());
		}
		else if (v instanceof Short)
		{
			raf.writeShort(((Short) v).shortValue());
		}
		else if (v instanceof Character)
		{
			raf.writeChar(((Character) v).charValue());
		}
		else if (v instanceof Integer)
		{
			raf.writeInt(((Integer) v).intValue());
		}
		else if (v instanceof Long)
		{
			raf.writeLong(((Long) v).longValue());
		}
		else if (v instanceof Float)
		{
			raf.writeFloat(((Float) v).floatValue());
		}
		else if (v instanceof Double)
		{
			raf.writeDouble(((Double) v).doubleValue());
		}
		else if (v instanceof byte[])
		{
			raf.write((byte[]) v);
		}
		else
		{
			raf.writeBytes(String.valueOf(v));
		}
	}
}
