package ncsa.ogre.core.taskdefs.runtime;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ncsa.common.NCSAConstants;
import ncsa.common.util.StringUtils;
import ncsa.common.util.SystemUtils;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.OgreEnvironment;
import ncsa.ogre.core.runnable.StreamMonitor;

import org.apache.log4j.Logger;
import org.apache.tools.ant.BuildException;

/**
 * <p><pre>
 * Provides a means to run external programs on local processors.
 * Creates a subprocess via Java's Runtime interface and registers
 * a set of listeners to handle stdout and stderr output.
 *
 * <rtexec execdir="myrootDir"
 *                      inputFile="myinputFile"
 *                      noWait="Boolean"
 *                      args="arguments">
 *
 *                  |
 *                  |
 *            (0) - |
 *                | |
 *                | |----------------------- (O) envVar
 *                | |
 *                | |------------------ (O) envVars
 *                | |
 *                | |            0..1
 *                | |------------------ out (O) StreamMonitor
 *                | |
 *                | |            0..1
 *                | |------------------ err (O) StreamMonitor
 *                | |
 *
 *
 *  Required Attributes: args
 *  Optional Attributes: execdir, inputFile, noWait, quiet,
 *                       dumpEnv, inheritedEnv
 *
 * </pre></p>
 */

public class RTExec extends ErrorHandlerTask {


  private static Logger logger = Logger.getLogger(RTExec.class);

  // DATA

  private String localhost;
  private String ipAddress;
  private File inputF;
  private File execdir;
  private String inName;
  private String execDirName;
  private String args;
  private StreamMonitor outMonitor;
  private StreamMonitor errMonitor;
  private List envVars;

  private int exitValue;
  private boolean asynchronous;
  private boolean done;
  private boolean quiet;
  private boolean dumpEnv;
  private boolean inheritedEnv;


  /**
   * Sets up basic system information about where this job is being run
   * so that it prepends log lines
   */
  public RTExec() {

    localhost = SystemUtils.uname[0];
    ipAddress = SystemUtils.uname[1];

    inheritedEnv = true;

    inputF = null;
    inName = null;
    execdir = null;
    execDirName = null;
    outMonitor = null;
    errMonitor = null;
    exitValue = -1;
    asynchronous = false;
    done = false;
    quiet = false;
    dumpEnv = false;
  }


  // ATTRIBUTE ACCESSORS


  public void setArgs(String str) {
    args = str;
  }

  public void setNoWait(boolean flag) {
    asynchronous = flag;
  }

  public void setQuiet(boolean flag) {
    quiet = flag;
  }

  public void setDumpEnv(boolean flag) {
    dumpEnv = flag;
  }

  public void setInputFile(String fileName) {
    inName = fileName;
  }

  public void setExecDir(String dirName) {
    execDirName = dirName;
  }

  //ELEMENT ACCESSORS

  public void addEnvVar(String envVar) {

    if (envVars == null) {
      envVars = new ArrayList();
    }

    envVars.add(envVar);

  }

  public void addEnvVars(List envList) {

    if (envVars == null) {
      envVars = new ArrayList(envList);

    } else {
      for (int i = 0; i < envList.size(); i++) {
        envVars.add(envList.get(i));
      }

    }
  }

  public void setInheritedEnv(boolean flag) {
    inheritedEnv = flag;
  }

  public void addOutMonitor(StreamMonitor monitor) {
    outMonitor = monitor;
  }

  public void addErrMonitor(StreamMonitor monitor) {
    errMonitor = monitor;
  }

  // MODEL ACCESSORS


  public int getExitValue() {
    return exitValue;
  }

  public String getLocalhost() {
    return localhost;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public File getInputFile() {
    return inputF;
  }

  public File getExecDir() {
    return execdir;
  }

  public String getArgs() {
    return args;
  }

  public List getEnvVars() {
    return envVars;
  }

  public StreamMonitor getOutMonitor() {
    return outMonitor;
  }

  public StreamMonitor getErrMonitor() {
    return errMonitor;
  }

  /**
   * Executes the shell command given by the args attribute.
   *
   * @throws BuildException if there is no command, the process cannot be
   *         started, or it exits with a non-zero value
   */
  public void wrappedExecute() throws Throwable {

    // check for present command: no command is error

    if (args == null || args.length() < 1) {
      exitValue = -999;
      throw new BuildException("RuntimeMonitor.execute: no command");
    }

    // create command in tokens array

    String[] tokens = StringUtils.getTokenArray(args, " ");

    // set up directory

    if (execDirName != null) {
      this.execdir = new File(execDirName);
    }

    //setup Prepared text

    StringBuffer probe = new StringBuffer(0); //preallocated
    StringBuffer preppedBuff = probe;
    String preposition = null;

    preposition = "[" + localhost + "]";
    preposition += " [" + args + "] ";
    probe.append(preposition);

    //slurp the file and place as a byte array

    byte[] inputBuff = null;

    if (inName != null) {

      inputF = new File(inName);
      inputBuff = new byte[(int)inputF.length()];
      setInputBuffer(inputF, inputBuff);
    }

    //run the process

    ProcessDescriptor rts = new ProcessDescriptor();

    Runtime r = Runtime.getRuntime();
    String[] envArray = getEnvironment();
    try {

      rts.process = r.exec(tokens, envArray, execdir);

      // start process listeners

      startListeners(rts.process);

      if (inputF != null) {

        BufferedOutputStream buffStream =
            new BufferedOutputStream(rts.process.getOutputStream());

        buffStream.write(inputBuff, 0, inputBuff.length);
        buffStream.close();
      }

      if (!quiet) {
        StringUtils.appendToPrefix(probe, preposition.length(), "STARTED");
        NCSAStaticProducer.publish("EXEC_EVENT", probe.toString(), false);
      }

    } catch (IOException ioex) {

      logger.error(StringUtils.appendToPrefix(preppedBuff, preposition.length(), ioex.toString()));

      // if partially run then make sure we tell manager that we have failed

      if (rts.process != null) {
        rts.process.destroy();
      }

      exitValue = rts.exitval;

      //bundle up exception and fire off
      throw new BuildException("RuntimeMonitor.execute[" + args + "]", ioex);

    } catch (SecurityException sex) {
      logger.error(StringUtils.appendToPrefix(preppedBuff, preposition.length(), sex.toString()));

      // if partially run then make sure we tell manager that we have failed

      if (rts.process != null) {
        rts.process.destroy();
      }

      exitValue = rts.exitval;

      //bundle up exception and fire off
      throw new BuildException("RuntimeMonitor.execute[" + args + "]", sex);

    }

    if (asynchronous) {
      return;
    }

    // wait for the process to complete, and store return value

    try {
      rts.exitval = rts.process.waitFor();

    } catch (InterruptedException iex) {
      rts.process.destroy();
      waitForListeners();
      exitValue = rts.exitval;
      Thread.currentThread().interrupt();
      throw new BuildException("RuntimeMonitor.execute[" + args + "] interrupted", iex);
    }

    // stop process listeners and cleanup

    waitForListeners();

    if (!quiet) {
      StringUtils.appendToPrefix(preppedBuff, preposition.length(), "EXITED with VALUE: " + rts.exitval);
      NCSAStaticProducer.publish("EXEC_EVENT", probe.toString(), false);
    }
    if (envVars != null) {
      envVars.clear();
    }

    exitValue = rts.exitval;

    if (rts.exitval != 0) {

      //add buffer to exception
      throw new BuildException(probe.toString());
    }

  }

  private void setInputBuffer(File file, byte[] buff) {

    //get the file ready for reading
    BufferedInputStream fileStream = null;

    try {
      fileStream = new BufferedInputStream(new FileInputStream(file));
    } catch (FileNotFoundException fnfex) {
      logger.error("setInputBuffer", fnfex);
      throw new BuildException("setInputBuffer: cannot open " + file, fnfex);
    }

    try {
      fileStream.read(buff, 0, buff.length);
    } catch (IOException ioex) {
      logger.error("setInputBuffer, could not read file", ioex);
    }

    try {
      fileStream.close();
    } catch (IOException ioex) {
      logger.error("setInputBuffer, could not close input stream", ioex);
    }
  }

  // SUPPORT methods

  private void startListeners(Process process) {

    // use user specified listeners if available, else create default.

    if (outMonitor == null) {
      outMonitor = new StreamMonitor();
    }

    outMonitor.setProcess(process);
    outMonitor.setArgs(args);
    outMonitor.setError(false);

    outMonitor.bind(OgreEnvironment.getBinding(this));

    outMonitor.start();

    // repeat for error monitor: listeners must be used!

    if (errMonitor == null) {
      errMonitor = new StreamMonitor();
    }

    errMonitor.setProcess(process);
    errMonitor.setArgs(args);
    errMonitor.setError(true);

    errMonitor.bind(OgreEnvironment.getBinding(this));

    errMonitor.start();
  }

  private void waitForListeners() {

    // fire stop signal to start cleanup

    outMonitor.stopThread();
    errMonitor.stopThread();

  }


  private String[] getEnvironment() {

    List sysEnv = null;
    String[] envArray = null;

    if (inheritedEnv == true) {
      sysEnv = SystemUtils.envToProperties();
    }

    if (envVars != null) {

      if (sysEnv != null) {
        for (int i = 0; i < envVars.size(); i++) {
          sysEnv.add(envVars.get(i));
        }
      } else {
        sysEnv = envVars;
      }
    }

    if (sysEnv == null) {
      return null;
    }

    envArray = (String[])sysEnv.toArray(new String[0]);

    //write out this environment

    if (dumpEnv == true) {

      File out = new File(execdir, "envDump");
      FileWriter fOut = null;

      try {
        fOut = new FileWriter(out);

        for (int i = 0; i < envArray.length; i++) {
          fOut.write(envArray[i] + NCSAConstants.LINE_SEP);
        }

        fOut.flush();
        fOut.close();
      } catch (IOException ioex) {
        throw new BuildException(ioex);
      }
    }
    return envArray;
  }


  //----------------------------------- internal classes ----


  /**
   * Simple struct for associating process with return value
   */
  public static class ProcessDescriptor {

    /** Runtime process object from exec call */
    public Process process;
    /** Exit status */
    public int exitval;

    //---------------------------------------------- constructor

    /**
     * Contructs a process-terminated state
     */

    public ProcessDescriptor() {
      process = null;
      exitval = -999;
    }
  }


}
