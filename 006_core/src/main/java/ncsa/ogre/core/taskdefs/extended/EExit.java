/*
 * Adds nothing to EEval; it only evaluates its nested element.
 */
package ncsa.ogre.core.taskdefs.extended;

public class EExit extends EEval {

}
