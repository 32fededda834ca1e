/*
 * Writes data to a file. If setBytes was used, the bytes are written as-is. Otherwise a list of
 * values is written, taken from setList, setArray, addList or addArray, or, when none of those was
 * used, from the contents of the collected segments. The format code chosen by the setText,
 * setBinary, setUTF or setChars setters is passed to FileUtils.write along with the lines and
 * append flags. With force on, the file opens in "rwd" mode and is synced before closing. After
 * each value write, values is cleared, so a later run of the same task falls back to segments
 * unless values is set again.
 */
package ncsa.ogre.core.taskdefs.file;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.FileUtils;
import ncsa.common.util.TypeUtils;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.types.WriteSegment;

import org.apache.tools.ant.BuildException;

/**
 * This class is task which writes to a data file
 * to be called by ant.
 * 
 */
public class Write extends ErrorHandlerTask implements Replaceable
{
   private String path      = null;
   /**
    * Stays -1 until a format setter is enabled; if several are enabled, the last one called wins.
    */
   private int type         = -1;
   private List values      = null;
   /**
    * Holds the items added through addSegment, addPatternType and replace; wrappedExecute reads it
    * only when no values were supplied.
    */
   private List segments    = new ArrayList();
   private byte[] bytes     = null;
   /**
    * Defaults to true; it selects "rwd" mode and the sync in the finally block.
    */
   private boolean force    = true;
   private boolean temporary           = false;
   private boolean append              = false;
   private boolean lines               = false;

   /**
    * replace an element.
    *
    * @param name the name to group the element under (e.g. list, array, segment)
    * @param item the element object
    * @param pos the position to place the element or -1 if appended
    * @return the position the element was placed
    * @throws NCSAException
    */
  public int replace(String name, Object item, int pos) throws NCSAException
   {
      int ret = -1;

      if(name == null)
      {
         throw new NCSAException("add name was null");
      }

      // "list" and "array" delegate to addList and addArray, ignore pos, and return -1.
      if(name.equalsIgnoreCase("list"))
      {
         addList(item);
      }
      else if(name.equalsIgnoreCase("array"))
      {
         addArray(item);
      }
      else if(name.equalsIgnoreCase("segment") ||
              name.equalsIgnoreCase("patterntype"))
      {
         // Segment items use the same rule as Read.replace: a negative pos appends, and any other
         // pos must be an existing index.
         try
         {
            if(pos < 0)
            {
               ret = segments.size();
               segments.add(item);
            }
            else
            {
               ret = pos;
               segments.set(ret, item);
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
    * sets the data output as the string representation of each
    * value.
    *
    * @param enable boolean
    */
   public void setText(boolean enable)
   {
      // Passing false leaves any previously chosen type in place rather than resetting it.
      if(enable)
      {
         // This is the same code Progress.setMessageType assigns for "text".
         type = 10212; // text
      }
   }

   /**
    * sets the data output in binary format.
    *
    * @param enable boolean
    */
   public void setBinary(boolean enable)
   {
      if(enable)
      {
         type = 10240; // binary
      }
   }

   /**
    * sets the output in UTF format.
    *
    * @param enable boolean
    */
   public void setUTF(boolean enable)
   {
      if(enable)
      {
         type = 10243; // UTF
      }
   }

   /**
    * sets the output in character format.
    *
    * @param enable boolean
    */
   public void setChars(boolean enable)
   {
      if(enable)
      {
         type = 10241; // chars
      }
   }

   /**
    * set boolean force.  If true, it performs a getFD().sync()
    * after paths are written.
    *
    * @param force boolean true to use getFD().sync() after write.
    */
   public void setForce(boolean force)
   {
      this.force = force;
   }

   /**
    * marks the file as temporary.
    *
    * @param temporary: boolean value.
    */
   public void setTemporary(boolean temporary)
   {
      this.temporary = temporary;
   }

   /**
    * set the append attribute, whether data is appended to the file.
    *
    * @param append if append is true data is appended to the file.
    */
   public void setAppend(boolean append)
   {
      this.append = append;
   }

   /**
    * whether the file data being output is in lines with separators.
    *
    * @param lines  true is a file is line oriented, seperated by lines.
    */
   public void setLines(boolean lines)
   {
      this.lines = lines;
   }

   /**
    * Set the path of the file to be written.
    *
    * @param path The path of the file to be written.
    */
   public void setPath(String path)
   {
      this.path = path;
   }

   /**
    * Set the data bytes to be written.
    *
    * @param b The data bytes to be written.
    */
   public void setBytes(byte[] b)
   {
      bytes = b;
   }

   /**
    * set the data directly from a properly loaded List reference.
    *
    * @param list a List that contains all data values to be
    * written to the file.
    * @throws BuildException when list is not an instance of List.class.
    */
   public void setList(Object list) throws BuildException
   {
      if(!(list instanceof List))
      {
         throw new BuildException("cannot set " + list + " as type List");
      }

      // Stores the caller's list itself, replacing earlier values; any later addList or addArray
      // appends into that same caller-owned list.
      values = (List) list;
   }

   /**
    * set the data directly from a properly loaded array.
    *
    * @param arr Object that is an array and contains all data values
    * to be written to the file.
    * @throws BuildException if this is not an array.
    */
   public void setArray(Object arr) throws BuildException
   {
      if(arr == null || !arr.getClass().isArray())
      {
         throw new BuildException("cannot set " + arr + " as type array");
      }

      // Replaces any earlier values with a fresh list; Array.get boxes primitive elements, so
      // int[]{1,2} becomes two Integer objects.
      values = new ArrayList();

      int len = Array.getLength(arr);

      for(int i = 0; i < len; i++)
      {
         values.add(Array.get(arr, i));
      }
   }

   /**
    * set a segment of data to be written in series.
    *
    * @param segment a data object.
    */
   public void addSegment(WriteSegment segment)
   {
      segments.add(segment);
   }

   /**
    * set a segment of a pattern type
   * @param pattern
    */
   public void addPatternType(String pattern)  throws BuildException
   {
      try
      {
      // Stores whatever TypeUtils.getClassForName returns for the pattern; a lookup failure
      // surfaces as BuildException.
      segments.add(TypeUtils.getClassForName(pattern));
      }
      catch(NCSAException e)
      {
         throw new BuildException(e);
      }
   }
   /**
    * add the data directly from a properly loaded List reference.
    *
    * @param list a List that contains all data values to be
    * written to the file.
    * @throws BuildException when list is not an instance of List.class.
    */
   public void addList(Object list) throws BuildException
   {
      if(!(list instanceof List))
      {
         throw new BuildException("cannot set " + list + " as type List");
      }

      if(values == null)
      {
         values = (List) list;
         return;
      }

      values.addAll((List) list);
   }

   /**
    * add the data directly from a properly loaded array.
    *
    * @param arr Object that is an array and contains all data values
    * to be added to the overall data to write.
    * @throws BuildException if this is not an array.
    */
   public void addArray(Object arr) throws BuildException
   {
      if(arr == null || !arr.getClass().isArray())
      {
         throw new BuildException("cannot set " + arr + " as type array");
      }

      if(values == null)
      {
         // The list is created lazily, so arrays and lists added in any order accumulate into one
         // sequence.
         values = new ArrayList();
      }

      int len = Array.getLength(arr);

      for(int i = 0; i < len; i++)
      {
         values.add(Array.get(arr, i));
      }
   }

   /**
    * Performs the actual write activity.
    *
    * @throws Throwable to be handled by the Ant system.
    */
   public void wrappedExecute() throws Throwable
   {
      // "rwd" makes RandomAccessFile write file content synchronously to the device on each
      // update.
      String optionString = (force) ? "rwd" : "rw";

      RandomAccessFile raf = FileUtils.getRandomAccessFile(path, optionString, append,
         temporary);

      try
      {
         // Raw bytes take priority, and type, lines and the value sources are then ignored.
         if(bytes != null)
         {
            raf.write(bytes);
         }
         else
         {
            // This local shadows the field, so the segment-built list never becomes the task's
            // stored values.
            List values = null;

            if(this.values != null)
            {
               values = this.values;
            }
            else
            {
               values = new ArrayList();

               for(int i = 0; i < segments.size(); i++)
               {
                  Object item = segments.get(i);
                  // A pattern type (a Class or a name) is not a WriteSegment and is written as
                  // itself.
                  Object content = (item instanceof WriteSegment) ? ((WriteSegment) item).getContent() : item;
                  // A StringBuffer is turned into a String snapshot of its current content; any
                  // other content object is written as-is.
                  if(content instanceof StringBuffer)
                  {
                     values.add(content.toString());
                  }
                  else
                  {
                     values.add(content);
                  }
               }
            }
            FileUtils.write(raf, values, type, lines, append);

            // Clearing values means a repeated execution writes from segments unless a list or
            // array is set again.
            this.values = null;
         }
      }
      catch(Throwable e)
      {
         // The throwable is rethrown unchanged, after the finally block closes the file.
         throw e;
      }
      finally
      {
         try
         {
            // The sync runs only with force on and before the close.
            try
            {
               if(force)
               {
                  raf.getFD().sync();
               }
            }
            finally
            {
               raf.close();
            }
         }
         catch(IOException e)
         {
            // null by design
         }
      }
   }

}
