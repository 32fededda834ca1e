package ncsa.common.data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 *  a sink for the output of a remote command. Written text collects in
 *  <code>sb</code> until the next flush, which logs it, keeps it in memory
 *  and clears it (subclasses read <code>sb</code> in flush before calling
 *  super.flush()). Bytes go to the file, if one is set, as they come.
 *  A new pipe keeps its output in memory and writes no file.
 */
public class NCSAOutputPipe extends OutputStream
{
	private static final Logger logger = Logger.getLogger(NCSAOutputPipe.class);

	/** text written since the last flush */
	protected StringBuffer sb;

	/** true for the pipe of the error stream */
	protected boolean error;

	private StringBuffer reply;
	private boolean append;
	private boolean buffer;
	private boolean log;
	private File file;
	private OutputStream fileOut;
	private final CharsetDecoder decoder = Charset.defaultCharset().newDecoder()
		.onMalformedInput(CodingErrorAction.REPLACE)
		.onUnmappableCharacter(CodingErrorAction.REPLACE);
	private ByteBuffer pending = ByteBuffer.allocate(0);

	/**
	 *  Constructor for the NCSAOutputPipe object
	 */
	public NCSAOutputPipe()
	{
		sb = new StringBuffer(0);
		reply = new StringBuffer(0);
		error = false;
		append = false;
		buffer = true;
		log = false;
		file = null;
		fileOut = null;
	}

	/**
	 *@param  append  true to add to the end of an existing file
	 */
	public void setAppend(boolean append)
	{
		this.append = append;
	}

	/**
	 *@param  buffer  true to keep the output for readReply
	 */
	public void setBuffer(boolean buffer)
	{
		this.buffer = buffer;
	}

	/**
	 *@param  error  true if this pipe receives the error stream
	 */
	public void setError(boolean error)
	{
		this.error = error;
	}

	/**
	 *@param  file  file receiving the output as well; null for none
	 */
	public void setFile(File file)
	{
		this.file = file;
	}

	/**
	 *@param  log  true to log the output (info, or warn for the error stream)
	 */
	public void setLog(boolean log)
	{
		this.log = log;
	}

	/**
	 *@return    the output kept so far, or null if the pipe does not keep it
	 */
	public String readReply()
	{
		if (!buffer)
		{
			return null;
		}
		return reply.toString() + sb.toString();
	}

	public void write(int b) throws IOException
	{
		write(new byte[]{(byte) b}, 0, 1);
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		if (file != null)
		{
			openFile();
			fileOut.write(b, off, len);
		}
		decode(b, off, len, false);
	}

	private void decode(byte[] b, int off, int len, boolean end)
	{
		ByteBuffer in = ByteBuffer.allocate(pending.remaining() + len);
		in.put(pending).put(b, off, len).flip();
		CharBuffer out = CharBuffer.allocate((int) (in.remaining() * decoder.maxCharsPerByte()) + 2);
		decoder.decode(in, out, end);
		if (end)
		{
			decoder.flush(out);
			decoder.reset();
		}
		out.flip();
		sb.append(out);
		pending = in;
	}

	/**
	 *  Logs and keeps the text written since the last flush, then clears it
	 *
	 *@exception  IOException  if the file cannot be written
	 */
	public void flush() throws IOException
	{
		if (log && sb.length() > 0)
		{
			String text = sb.toString();
			if (text.endsWith("\n"))
			{
				text = text.substring(0, text.length() - 1);
			}
			logger.log(error ? Level.WARN : Level.INFO, text);
		}
		if (buffer)
		{
			reply.append(sb);
		}
		sb.setLength(0);
		if (fileOut != null)
		{
			fileOut.flush();
		}
	}

	/**
	 *  Flushes the text left, creates the file if nothing was written to it and closes it
	 *
	 *@exception  IOException  if the file cannot be written
	 */
	public void close() throws IOException
	{
		if (pending.hasRemaining())
		{
			decode(new byte[0], 0, 0, true);
		}
		if (sb.length() > 0)
		{
			flush();
		}
		if (file != null)
		{
			openFile();
			fileOut.close();
			fileOut = null;
		}
	}

	private void openFile() throws IOException
	{
		if (fileOut == null)
		{
			fileOut = new FileOutputStream(file, append);
		}
	}
}
