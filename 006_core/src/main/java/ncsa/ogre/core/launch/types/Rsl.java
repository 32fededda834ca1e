/*
 * Bean holding a job resource description: the executable and its directory, arguments, stdio
 * paths, environment entries, time, memory and scheduling fields, and substitutions. Every scalar
 * is kept as a String with no parsing or checking. The three lists start empty, so the add methods
 * can append without a setter being called first. Among the launchers shown, only the environment
 * list is read, each entry being a space-separated name and value. The no-argument constructor and
 * get/set pairs suit bean-style unmarshalling such as the Castor call that builds it.
 */
package ncsa.ogre.core.launch.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Rsl implements Serializable {

    
    private String executable;
    private String directory;
    /**
     * Raw List whose elements arrive as Strings through addArgument.
     */
    private List arguments = new ArrayList();
    private String stdin;
    private String stdout;
    /**
     * Kept as text; any numeric meaning is left to whoever reads it.
     */
    private String count;
    private String stderr;
    /**
     * Entries are read by LocalJobLauncher as "NAME value", and NAME becomes a lowercase dotted
     * system property.
     */
    private List environment = new ArrayList();
    private String maxTime;
    private String maxWallTime;
    private String maxCpuTime;
    private String jobType;
    private String gramMyJob;
    private String queue;
    private String project;
    private String hostCount;
    private String dryRun;
    private String minMemory;
    private String maxMemory;
    private List rslSubstitutions = new ArrayList();

    
    public void setExecutable(String executable) {
        this.executable = executable;
    }
    public String getExecutable() {
        return executable;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return directory;
    }

    /**
     * Replaces the list reference itself, so later addArgument calls append to the caller's list,
     * and the list must be non-null for them to work.
     */
    public void setArguments(List arguments) {
        this.arguments = arguments;
    }

    public List getArguments() {
        return arguments;
    }

    public void setStdin(String stdin) {
        this.stdin = stdin;
    }

    public String getStdin() {
        return stdin;
    }

    public void setStdout(String stdout) {
        this.stdout = stdout;
    }

    public String getStdout() {
        return stdout;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setStderr(String stderr) {
        this.stderr = stderr;
    }

    public String getStderr() {
        return stderr;
    }

    /**
     * LocalJobLauncher calls toArray on this list, so a replacement must be non-null.
     */
    public void setEnvironment(List environment) {
        this.environment = environment;
    }

    public List getEnvironment() {
        return environment;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxWallTime(String maxWallTime) {
        this.maxWallTime = maxWallTime;
    }

    public String getMaxWallTime() {
        return maxWallTime;
    }

    public void setMaxCpuTime(String maxCpuTime) {
        this.maxCpuTime = maxCpuTime;
    }

    public String getMaxCpuTime() {
        return maxCpuTime;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJobType() {
        return jobType;
    }

    public void setGramMyJob(String gramMyJob) {
        this.gramMyJob = gramMyJob;
    }

    public String getGramMyJob() {
        return gramMyJob;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getQueue() {
        return queue;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProject() {
        return project;
    }

    public void setHostCount(String hostCount) {
        this.hostCount = hostCount;
    }

    public String getHostCount() {
        return hostCount;
    }

    public void setDryRun(String dryRun) {
        this.dryRun = dryRun;
    }

    public String getDryRun() {
        return dryRun;
    }

    public void setMinMemory(String minMemory) {
        this.minMemory = minMemory;
    }

    public String getMinMemory() {
        return minMemory;
    }

    public void setMaxMemory(String maxMemory) {
        this.maxMemory = maxMemory;
    }

    public String getMaxMemory() {
        return maxMemory;
    }

    public void setRslSubstitutions(List rslSubstitutions) {
        this.rslSubstitutions = rslSubstitutions;
    }

    public List getRslSubstitutions() {
        return rslSubstitutions;
    }

    /**
     * Appends to whichever list is current, which is the initial empty one unless a setter has
     * replaced it.
     */
    public void addArgument(String argument) {
        this.arguments.add(argument);
    }

    public void addEnvironment(String env) {
        this.environment.add(env);
    }

    public void addRslSubstitution(String rslSubs) {
        this.rslSubstitutions.add(rslSubs);
    }
}
