/*
 * Adds setters for the parallel id and delimiter that Progress.processMessage appends to each
 * message.
 */
package ncsa.ogre.core.taskdefs.notification;

/**
 *  a progress task whose messages are tagged with a parallel id.
 *
 */
public class ParallelProgress extends Progress
{
   public void setParallelId(String value)
   {
      parallelId = value;
   }

   public void setDelim(String value)
   {
      delim = value;
   }
}
