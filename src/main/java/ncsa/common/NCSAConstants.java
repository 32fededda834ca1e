package ncsa.common;

/**
 *  constants shared by the parts; the line separator is always a newline, since
 *  scp headers and the lines read back with RandomAccessFile.readLine need it
 */
public class NCSAConstants
{
	public static final char LINE_SEP_CHAR = '\n';
	public static final String LINE_SEP = String.valueOf(LINE_SEP_CHAR);
}
