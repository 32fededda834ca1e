/*
 * Runs a Jython script as a task, taken either from a file path or from an inline string,
 * whichever setter was called last. On the first execution the Jython runtime is initialized once
 * for the class. Each execution then builds a fresh interpreter with props, env, logger and
 * publisher bound as script globals before running the script. If neither a file nor a script was
 * set, execution does nothing.
 */
package ncsa.ogre.optional.jython.taskdefs;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import ncsa.common.NCSAException;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;

import org.apache.log4j.Logger;
import org.python.util.PythonInterpreter;

public class RunScript extends ErrorHandlerTask
{
    private static Logger logger = Logger.getLogger(RunScript.class);

    /**
     * Static, so the runtime setup in initialize runs on the first execution of any RunScript
     * instance and is skipped on every later one.
     */
    private static boolean initialized = false;

    private String fileName = null;
    private String script = null;

    public RunScript()
    {
        super();
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
        // Clearing the other source keeps at most one of fileName and script non-null, so
        // whichever setter ran last decides what wrappedExecute runs.
        this.script = null;
    }

    public void setScript(String script)
    {
        this.script = script;
        this.fileName = null;
    }

    public void wrappedExecute() throws Throwable
    {
        if ( !initialized )
        {
            initialize();
        }

        if ( fileName != null )
        {
            runScriptFromFilePath(getInterpreter(), fileName);
        }
        else if ( script != null )
        {
            runScriptAsString(getInterpreter(), script);
        }
    }

    private void initialize()
    {
        Properties sysProps = System.getProperties();

        Properties postProps = new Properties();
        // System properties go in as the pre-properties, and python.home and python.path are
        // defaulted only when unset: python.home to the user's home directory and python.path to
        // the current working directory.
        if ( sysProps.getProperty("python.home") == null )
        {
            postProps.setProperty("python.home", System.getProperty("user.home"));
        }
        if ( sysProps.getProperty("python.path") == null )
        {
            postProps.setProperty("python.path", System.getProperty("user.dir"));
        }

        PythonInterpreter.initialize(sysProps, postProps, new String[0]);

        initialized = true;
    }

    private PythonInterpreter getInterpreter()
    {
        // Scripts get a copy of the system properties in a new Properties object, so setProperty
        // calls on props inside a script leave System properties unchanged.
        Properties props = getCurrentProperties();
        OgreEnvironment env = OgreEnvironment.getBinding(this);

        // A new interpreter per execution means names defined by one script are not seen by the
        // next.
        PythonInterpreter pythonInt = new PythonInterpreter();
        pythonInt.setOut(System.out);
        pythonInt.setErr(System.err);
        
        pythonInt.set("props", props);
        pythonInt.set("env", env);
        pythonInt.set("logger", logger);
        pythonInt.set("publisher", NCSAStaticProducer.getPublisher());

        return pythonInt;
    }

    private Properties getCurrentProperties()
    {
        Properties newProps = new Properties();

        Properties sysProps = System.getProperties();
        String key = null;
        for (Enumeration e = sysProps.propertyNames(); e.hasMoreElements();)
        {
            key = (String) e.nextElement();
            newProps.setProperty(key, new String(sysProps.getProperty(key)));
        }

        return newProps;
    }

    private void runScriptAsString(PythonInterpreter interp, String script)
        throws Throwable
    {
        interp.exec(script);
    }

    private void runScriptFromFilePath(PythonInterpreter interp, String fileName)
        throws Throwable
    {
        FileInputStream stream = null;
        try
        {
            stream = new FileInputStream(fileName);
        }
        catch (IOException ioe)
        {
            // A missing or unreadable file is reported as an NCSAException carrying the path and
            // the cause's text.
            String errMsg = "could not create stream for file " + fileName + ": "
                + ioe.toString();
            throw new NCSAException(errMsg);
        }

        // The finally block closes the stream whether the script completes or raises.
        try
        {
            interp.execfile(stream);
        }
        finally
        {
            stream.close();
        }
    }

}
