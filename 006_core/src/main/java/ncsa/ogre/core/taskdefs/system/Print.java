/*
 * Console output task that buffers one or more line objects and hands them to SystemUtils.print,
 * together with the stream choice and the xml flag. setLine discards earlier lines, while addLine
 * appends. execute empties the buffer afterward, so a reused instance prints only the lines added
 * since its last run. Unlike the other tasks here, it extends Task directly.
 */
package ncsa.ogre.core.taskdefs.system;

import java.util.ArrayList;
import java.util.List;

import ncsa.common.util.SystemUtils;

import org.apache.tools.ant.Task;

/**
 * the print task prints a line to the output console. The line will either preserve
 * the XML characteristics of the line or not, depending upon the 'xml' parameter to this
 * task. It will either print to stdout or stderr, as specified in the 'stream' parameter.
 */
public class Print extends Task 
{
	private String stream     = "out";
	private List   lines      = null;
	private boolean xml       = false;

	/**
	 * default constructor
	 */
	public Print()
	{
		taskName = "print";
	}

	/**
	 * set the output stream. 'out' is default; any value containing 'err' goes to err.
	 */
	public void setStream(String s)
	{
		// Lowercased so that values such as "ERR" or "StdErr" also match the "err" test in
		// execute.
		stream = s.toLowerCase();
	}

	/**
	 * set the xml flag which means that the string set is an xml snip and should be printed
	 * as such.
	 */
	public void setXml(boolean flag)
	{
		xml = flag;
	}

	/**
	 * set the single line to be printed out by this task.  Only one line may be set.
	 */
	public void setLine(String s)
	{
		setLine((Object)s);
	}

	/**
	 * set the single line to be printed out by this task.  Only one line may be set.
	 */
	public void setLine(Object s)
	{
		// A fresh list drops the lines collected so far, which is what limits this call to a
		// single line.
		lines = new ArrayList();
		addLine(s);
	}

	/**
	 * adds a string to the output message.  May be more than one line.
	 */
	public void addLine(Object s)
	{
		if(lines == null) {
			lines = new ArrayList();
		}
		lines.add(s);
	}

	/**
	 * writes the output message to the appropriate stream.
	 */
	public void execute()
	{
		// Substring test: any value containing "err" selects stderr, and everything else,
		// including the default "out", goes to stdout.
		SystemUtils.print(lines,stream.indexOf("err") >= 0,xml);
		if(lines != null) {
			lines.clear(); // clear old lines off for subsequent edits.
		}
	}
}
