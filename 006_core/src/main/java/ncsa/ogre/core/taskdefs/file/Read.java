/*
 * Reads a file into memory in one of three ways: as raw bytes, as values parsed by a list of
 * format types, or as a list of lines. Any line-related setter switches to line mode, and format
 * types are collected through addFormatType or replace. wrappedExecute opens the file through
 * FileUtils, waiting for it to appear if a wait is set, and picks exactly one read path. It stores
 * the result in either bytes or values, then always closes the file. The getters read whichever
 * field was filled, so they are meant for use after wrappedExecute; until then both fields are
 * null.
 */
package ncsa.ogre.core.taskdefs.file;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAConstants;
import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.types.FileFormatType;
import ncsa.common.util.FileUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.apache.tools.ant.BuildException;

/**
 *  This class is a task which reads data files.
 */
public class Read extends ErrorHandlerTask implements Replaceable
{
   private String path               = null;
   /**
    * Filled only by the raw byte read; when non-null, getBytes and getString return it in
    * preference to values.
    */
   private byte[] bytes              = null;
   /**
    * Holds either the parsed formatted values or the lines read, depending on the mode
    * wrappedExecute took.
    */
   private List values               = null;
   /**
    * Kept in insertion order, because that order becomes the order of the array handed to
    * FileUtils.readFormatted.
    */
   private List types                = new ArrayList();
   /**
    * -1 means unset; it is checked after linesFromEnd and before firstLine.
    */
   private int linesFromStart        = -1;
   /**
    * -1 means unset; when set, it takes priority over every other line option.
    */
   private int linesFromEnd          = -1;
   /**
    * Defaults to 0, so line mode with only numLines set reads from the first line.
    */
   private int firstLine             = 0;
   private int numLines              = -1;
   private int lineCount             = 0;
   private int maxCycles             = -1;
   private long startOffset          = 0;
   private long numBytes             = -1;
   /**
    * Set true by every line setter, but setLines can turn it back off, so the last of these calls
    * decides the mode.
    */
   private boolean lines             = false;
   /**
    * Passed to FileUtils.getRandomAccessFile as the time to wait for a file that does not yet
    * exist.
    */
   private long wait                 = -1;

   /**
    *  replace a format type element.
    *
    *@param  name  the name to group the element under (e.g. formattype)
    *@param  item  the element object
    *@param  pos   the position to place the element or -1 if appended
    *@return       the position the element was placed
    *@throws NCSAException 
    */
  public int replace(String name, Object item, int pos) throws NCSAException
   {
      int ret = -1;

      if(name == null)
      {
         throw new NCSAException("add name was null");
      }

      // Only "formattype" is accepted, compared case-insensitively; any other name is rejected.
      if(name.equalsIgnoreCase("formattype"))
      {
         try
         {
            // A negative pos appends and returns the new index, so with two types already present
            // the result is 2.
            if(pos < 0)
            {
               ret = types.size();
               types.add(item);
            }
            else
            {
               ret = pos;
               // List.set only overwrites, so pos must be below the current size; a larger pos
               // raises IndexOutOfBoundsException, which is wrapped below.
               types.set(ret, item);
            }
         }
         catch(IndexOutOfBoundsException e)
         {
            throw new NCSAException("replace", e);
         }
      }
      else
      {
         throw new NCSAException("unrecognized add method");
      }

      return ret;
   }

   /**
    *  Set the path attribute.
    *
    *@param  path  The path of the file to read.
    */
   public void setPath(String path)
   {
      this.path = path;
   }


   /**
    *  the offest to start the read from.
    *
    *@param  startOffset  offset position.
    */
   public void setStartOffset(long startOffset)
   {
      this.startOffset = startOffset;
   }


   /**
    *  the amount of bytes to read.
    *
    *@param  numBytes  truncate length.
    */
   public void setNumBytes(long numBytes)
   {
      this.numBytes = numBytes;
   }

   /**
    *  set the int maxCycles.
    *
    *@param  maxCycles  the maximum number of read cycles for a formatted read.
    */
   public void setMaxCycles(int maxCycles)
   {
      this.maxCycles = maxCycles;
   }

   /**
    * set the number of lines from the begining of the file which will be read.
    *
    *@param  linesFromStart  : the number of lines to read.
    */
   public void setLinesFromStart(int linesFromStart)
   {
      this.linesFromStart = linesFromStart;
      lines = true;
   }

   /**
    *  set the number of lines from the end of the file which will be read.
    *
    *@param  linesFromEnd  The number of lines from the end of the file.
    */
   public void setLinesFromEnd(int linesFromEnd)
   {
      this.linesFromEnd = linesFromEnd;
      lines = true;
   }

   /**
    *  set the line to start from in the lines data set.
    *
    *@param  firstLine:  the line # to start from.
    */
   public void setFirstLine(int firstLine)
   {
      this.firstLine = firstLine;
      lines = true;
   }

   /**
    *  set the number of lines to be read.
    *
    *@param  numLines  the number of lines to read.
    */
   public void setNumLines(int numLines)
   {
      this.numLines = numLines;
      lines = true;
   }

   /**
    *  boolean lines, for readLines(params).
    *
    *@param  readLines  if true, use readLines(params) for read, otherwise
    *      readFormatted(params).
    */
   public void setLines(boolean readLines)
   {
      lines = readLines;
   }

   /**
    *  time to wait until the file is created before opening it.
    *
    *@param  wait  time to wait when trying to open a non-existent file.
    */
   public void setBlockingWait(long wait)
   {
      this.wait = wait;
   }

   /**
    *  add a formatType to the formatType list for type parsing.
    *
    *@param  type  an element added from the path element group.
    */
   public void addFormatType(FileFormatType type)
   {
      types.add(type);
   }

   /**
    *  get the byte representation of the input.
    *
    *@return    byte[] the data read.
    */
   public byte[] getBytes()
   {
      // Precedence is: raw bytes first, then the line text, then the values concatenated with no
      // separator; for example, values [1, "a"] give the bytes of "1a" in the platform default
      // charset.
      if(bytes != null)
      {
         return bytes;
      }

      if(lines)
      {
         return getString().getBytes();
      }

      StringBuffer buf = new StringBuffer(0);

      for(ListIterator iter = values.listIterator(); iter.hasNext();)
      {
         Object o = iter.next();

         buf.append(o);
      }

      return buf.toString().getBytes();
   }


   /**
    *  get a string representation of the input.
    *
    *@return    String the retrieved data.
    */
   public String getString()
   {
      if(bytes != null)
      {
         return new String(bytes);
      }

      if(lines)
      {
         StringBuffer buf = new StringBuffer(0);

         for(ListIterator iter = values.listIterator(); iter.hasNext(); )
         {
            Object o = iter.next();

            // separator goes before every line but the first
            if(iter.previousIndex() > 0)
            {
               buf.append(NCSAConstants.LINE_SEP);
            }

            buf.append(o);
         }

         return buf.toString();
      }

      // In formatted mode this is List.toString, for example "[1, 2]", not the concatenation that
      // getBytes produces.
      return values.toString();
   }

   /**
    *  get the lines from the file.
    *
    *@return    String[] each line from the read.
    *@throws  BuildException  if lines was not read as an attribute.
    */
   public String[] getLines() throws BuildException
   {
      // Only line mode guarantees values holds the lines read.
      if(!lines)
      {
         throw new BuildException("file " + path + " was not scanned in lines");
      }

      try
      {
         // Copies the line list into a new String array.
         return (String[]) values.toArray(new String[0]);
      }
      catch(ClassCastException e)
      {
         //if this is not a string[] thrown
         throw new BuildException(e);
      }
   }

   /**
    *  get an array representation of the input.
    *
    *@return       the retrieved data.
    */
   public Object[] getValueArray()
   {
      // values is filled only by formatted or line reads; the raw byte path leaves it untouched.
      return values.toArray();
   }

   /**
    *  Gets the String representation of the read data.
    *
    *@return    The value string.
    */
   public String getValueString()
   {
      return values.toString();
   }

   /**
    *  get all the associated values, no matter how many lines or types.
    *
    *@return    the values changed to appropriate types and functions.
    */
   public List getValues()
   {
      return values;
   }

   /**
    *  get the lineCount of lines read from the file.
    *
    *@return    the number of lines in the read.
    */
   public int getLineCount()
   {
      return lineCount;
   }


   /**
    *  method to perform the read from the file.
    */
   public void wrappedExecute() throws Throwable
   {
      // The file is opened before the try, so the finally block below only runs once a handle
      // exists.
      RandomAccessFile raf = FileUtils.getRandomAccessFile(path, wait);

      try
      {
         if(!lines)
         {
            // Without format types, the read falls back to a plain byte range from startOffset of
            // numBytes length.
            if(types.size() > 0)
            {
               // FileUtils.readFormatted takes a typed array, so the list is converted here in its
               // insertion order.
               FileFormatType[] ffts =
                  (FileFormatType[]) types.toArray(new FileFormatType[0]);
               values =
                  FileUtils.readFormatted(raf, ffts, startOffset, numBytes, maxCycles);
            }
            else
            {
               bytes = FileUtils.readBytes(raf, startOffset, numBytes);
            }
         }
         else
         {
            if(linesFromEnd != -1)
            {
               values = FileUtils.readLinesFromEnd(raf, linesFromEnd);

               // Returning inside the try still runs the finally block, so the file is closed on
               // every path.
               return;
            }

            if(linesFromStart != -1)
            {
               values = FileUtils.readLines(raf, 0, linesFromStart);

               return;
            }

            // A negative firstLine skips every branch, leaving values as it was.
            if(firstLine >= 0)
            {
               values = FileUtils.readLines(raf, firstLine, numLines);

               return;
            }
         }
      }
      catch(NCSAException e)
      {
         // Only NCSAException is wrapped as BuildException; other throwables propagate unchanged.
         throw new BuildException(e);
      }
      finally
      {
         lineCount = (lines && values != null) ? values.size() : 0;

         try
         {
            // Close errors are swallowed so they cannot replace an exception already propagating
            // from the read.
            raf.close();
         }
         catch(IOException e)
         {
            // do nothing.  what can we do?
         }
      }
   }

}
