package ncsa.ogre.core.taskdefs.extended;

/**
 * Wait for 0 or 1 mutex objects with or without conditions.
 * 
 */
public class EWaitFor extends ESyncExec {}
