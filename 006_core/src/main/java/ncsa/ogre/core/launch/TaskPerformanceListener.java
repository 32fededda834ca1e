/*
 * Ant listener that logs elapsed wall-clock seconds for each project, target and task. Each
 * started event stores a start time in one shared map, keyed by project name for builds and by the
 * Target or Task object itself. The matching finished event looks up that entry, stamps the end
 * time and logs the difference. Finished events therefore depend on an earlier started event with
 * the same key.
 */
package ncsa.ogre.core.launch;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;

public class TaskPerformanceListener implements BuildListener {
    
    Logger logger = 
        Logger.getLogger(TaskPerformanceListener.class);
    
    /**
     * Keys mix String project names with Target and Task objects, and a target or task that starts
     * again replaces its earlier entry.
     */
    HashMap map = new HashMap();
    static class PerfInfo {
        public PerfInfo() {
            start = 0;
            end = 0;
        }
        
        long start = 0;
        long end = 0;
    }
    
    @Override
    public void buildStarted(BuildEvent event) {
       PerfInfo info = new PerfInfo();
       info.start = System.currentTimeMillis();
       Project p = event.getProject();
       String pname = null;
       if (p!=null) {
           pname = p.getName();
       }
       // Projects without a name all share the key "AnonymousProject".
       if (pname==null) pname = "AnonymousProject";
       map.put(pname, info);
    }

    @Override
    public void buildFinished(BuildEvent event) {
        Project p = event.getProject();
        String pname = null;
        if (p!=null) {
            pname = p.getName();
        }
        if (pname==null) pname = "AnonymousProject";

        PerfInfo info = (PerfInfo)map.get(pname);
        info.end = System.currentTimeMillis();
        // The milliseconds are divided by 1000 to give seconds; for example, a start of 1000 and
        // an end of 3500 logs 2.5.
        logger.info("PROJECT " + pname + ": TOTAL TIME = " + (((1.0d * ((double)(info.end - info.start))))/1000.0d));
    }

    @Override
    public void targetStarted(BuildEvent event) {
        PerfInfo info = new PerfInfo();
        info.start = System.currentTimeMillis();
        Target t = event.getTarget();
        if (t==null) {
            logger.error("cannot track performance of null target");
        } else {
            map.put(t, info);
        }
    }

    @Override
    public void targetFinished(BuildEvent event) {
        Target t = event.getTarget();
        // A null target was never stored by targetStarted, so there is nothing to time.
        if (t==null) return;

        PerfInfo info = (PerfInfo)map.get(t);
        info.end = System.currentTimeMillis();
        logger.info("TARGET " + t + ": TOTAL TIME = " + (((1.0d * ((double)(info.end - info.start))))/1000.0d));
    }

    @Override
    public void taskStarted(BuildEvent event) {
        PerfInfo info = new PerfInfo();
        info.start = System.currentTimeMillis();
        Task task = event.getTask();
        if (task==null) {
            logger.error("cannot track performance of null task");
        } else {
            map.put(task, info);
        }
    }

    @Override
    public void taskFinished(BuildEvent event) {
        Task task = event.getTask();
        if (task==null) return;
        PerfInfo info = (PerfInfo)map.get(task);
        info.end = System.currentTimeMillis();
        // Logs both the task object's toString and its task name, because a task's toString alone
        // may not show what it runs.
        logger.info("TASK " + task + ", " + task.getTaskName() + ": TOTAL TIME = " + (((1.0d * ((double)(info.end - info.start))))/1000.0d));
    }

    @Override
    public void messageLogged(BuildEvent event) {
        // ignore
    }

}
