/*
 * Writes the contents of the current binding, after a marker line, either to a file or to the log.
 */
package ncsa.ogre.core.taskdefs.extended;

import java.io.FileWriter;
import java.io.IOException;

import ncsa.common.NCSAConstants;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.log4j.Logger;

public class EDumpState extends ErrorHandlerTask
{
    private static Logger logger = org.apache.log4j.Logger.getLogger(EDumpState.class);

    /**
     * The base path; the dump goes to this path with .dump added, so "state" gives state.dump.
     */
    private String path = null;

    /**
     * Held in a field so the finally block can close it.
     */
    private FileWriter fw = null;

//----------------------------------------------------------------------------|

    public void setToFile( String path)
    {
        this.path = path;
    }

//----------------------------------------------------------------------------|

    public void wrappedExecute() throws Throwable
    {
        OgreEnvironment binding = OgreEnvironment.getBinding(this);
        if (path != null)
        {
            try
            {
                // The file is opened for appending, so each run adds its marker and contents after
                // any earlier dumps.
                this.fw = new FileWriter( path+".dump", /* append */ true);
                this.fw.write( "EDUMPSTATE");
                this.fw.write( NCSAConstants.LINE_SEP);
                this.fw.write(binding.getContents());
                this.fw.flush();
                this.fw.close();
            }
            catch (IOException e)
            {
                // Write failures are printed rather than rethrown, so the task still completes.
                e.printStackTrace();
            }
            finally
            {
                if (this.fw != null)
                {
                    try
                    {
                        this.fw.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        else
        {
            // Without a path, the same marker and contents go to the class logger at info level.
            logger.info( "EDUMPSTATE"+NCSAConstants.LINE_SEP+binding.getContents());
        }
    }
}
