/*
 * Runs an Ant workflow build file inside this JVM. Command-line arguments are split into "-l"
 * listener class names and positional arguments. The run description XML is then unmarshalled,
 * each environment entry of its rsl is turned into a system property, and run.id is set, all
 * before the project is initialised and parsed. The project gets the listeners, and the remote
 * event producer if enabled, and runs the chosen target between build-started and build-finished
 * events. Setup failures exit with codes 1 to 5, and a completed run exits with 0, or 1 if the
 * target threw.
 */
package ncsa.ogre.core.launch;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import ncsa.common.util.StringUtils;
import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.OgreProjectHelper;
import ncsa.ogre.core.launch.types.RunDescription;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * A local command-line harness that runs a workflow build file using the
 * settings of a run description file.
 */
public class LocalJobLauncher {

    
    public static void main(String[] args) throws Throwable {

        //--------------------------------
        // first, handle the listener args
        List listeners = new ArrayList();
        List otherargs = new ArrayList();

        
        // "-l" consumes the next argument as a listener class name, and every other argument keeps
        // its order in otherargs.
        for (int i = 0; i < args.length; i++) {
            
            BuildListener bl = null;
            Object blo = null;
    
            try {
                if (args[i].equals("-l")) {
                    Class cl = Class.forName(args[++i]);
                    Constructor ctor = cl.getConstructor(new Class[0]);
                    blo = ctor.newInstance(new Object[0]);
                    // The class needs a public no-argument constructor and must implement
                    // BuildListener, otherwise the catch below exits with 2.
                    bl = (BuildListener) blo;
                    listeners.add(bl);
                } else {
                    otherargs.add(args[i]);
                }
    
            } catch (Throwable t) {
                // After ++i, i points at the class-name argument; if "-l" was the last argument, i
                // equals args.length and the guard prints an empty name.
                System.err.println("trying to construct build listener " + (i < args.length ? args[i] : ""));
                t.printStackTrace();
                System.exit(2);
            }
        }

        //--------------------------------
        // instantiate the run description
        String[] myargs = (String[])otherargs.toArray(new String[0]);
        // Positions are 0 for the run description path, 1 for the build file path, 2 for the run
        // id and an optional 3 for the target.
        if (myargs.length < 3) {
            System.err.println("USAGE: <run.xml file path> <build.xml file path> <run id> [target]");
            System.exit(1);
        }

        RunDescription rd = null;
        File rundescr = new File(myargs[0]);
        if ((!rundescr.exists())||(!rundescr.isFile())) {
            System.err.println(myargs[0] + " is not a valid local file path");
            System.exit(3);
        }

        try {
            rd = (RunDescription)XmlUtils.unmarshalWithCastorFromFile(rundescr.getAbsolutePath(), RunDescription.class.getName());
        } catch (BuildException be) {
            System.err.println("could not get run object: " + StringUtils.getStackTrace(be));
            System.exit(4);
        }
        
        //--------------------------------
        // install the ogre helper
        System.setProperty("org.apache.tools.ant.ProjectHelper", OgreProjectHelper.class.getName());
        
        //--------------------------------
        // instantiate the environment
        String[] environ = (String[])rd.getRsl().getEnvironment().toArray(new String[0]);
        StringTokenizer st = null;
        String var = null;
        String value = null;
        int count = 0;
        // Each entry is "NAME value words"; the name is lowercased with underscores turned to
        // dots, so "MY_DIR /tmp/x" becomes property my.dir = "/tmp/x", and runs of spaces inside
        // the value collapse to single spaces.
        for (int i = 0; i < environ.length; i++) {
            st = new StringTokenizer(environ[i], " ");
            count = st.countTokens();
            // An empty or all-space entry has no tokens and exits with 4.
            if (count < 1) {
                System.err.println("environment string does not parse: " + environ[i]);
                System.exit(4);
            }
            var = st.nextToken();
            var = var.toLowerCase();
            var = var.replace('_', '.');
            if (count == 1) {
                value = "";
            } else {
                StringBuffer valbuf = new StringBuffer(st.nextToken());
                while (st.hasMoreTokens()) {
                    valbuf.append(" ");
                    valbuf.append(st.nextToken());
                }
                // A value wrapped in double quotes, such as "a b" with its quotes, is stored as a
                // b; the length check keeps a lone quote character from being stripped to nothing.
                if (valbuf.length() > 1 && valbuf.charAt(0)=='\"' && valbuf.charAt(valbuf.length()-1)=='\"') {
                    value = valbuf.substring(1, valbuf.length()-1);
                } else {
                    value = valbuf.toString();
                }
            }
            System.setProperty(var, value);
        }

        // Set after the environment loop, so the command-line run id overrides an entry such as
        // RUN_ID that maps to the same name.
        System.setProperty("run.id", myargs[2]);
        System.out.println("running workflow for " + myargs[2]);

        //--------------------------------
        // launch the ant job
        File buildfile = new File(myargs[1]);
        if ((!buildfile.exists())||(!buildfile.isFile())) {
            System.err.println(myargs[1] + " is not a valid local file path");
            System.exit(5);
        }

        // init copies system properties into the project, so the environment and run.id must
        // already be set at this point.
        Project p = new Project();
        p.init();
        ProjectHelper.configureProject(p, buildfile);
        
        int i = 0;
        // Listeners are added after parsing, so they see no events from configureProject but do
        // see build-started.
        for (i = 0; i < listeners.size(); i++) {
            p.addBuildListener((BuildListener)listeners.get(i));
        }
        
        LaunchUtils.addRemoteBuildProducer(p);

        //--------------------------------
        // run the job
        String target = null;
        // Without a fourth argument, the default target declared in the build file is run.
        if (myargs.length > 3) {
            target = myargs[3];
        } else {
            target = p.getDefaultTarget();
        }
        int exitCode = 0;
        Throwable error = null;
        // buildFinished fires in the finally block with the caught error or null, so listeners get
        // a matching finish event even when the target fails.
        p.fireBuildStarted();
        try {
            p.executeTarget(target);
        } catch (Throwable t) {
            t.printStackTrace();
            exitCode = 1;
            error = t;
        } finally {
            p.fireBuildFinished(error);
        }
        
        //--------------------------------
        // should we wait for the publisher on exit?
        LaunchUtils.waitForPublisherAtExit();
        // exitCode is 0 unless executeTarget threw.
        System.exit(exitCode);
    }
}
