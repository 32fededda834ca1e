package ncsa.ogre.optional.wsclients.generic.taskdefs;

import ncsa.ogre.core.taskdefs.extended.EInvoke;
import ncsa.ogre.optional.wsclients.generic.types.AxisMethod;

/**
 * @see EInvoke
 */
public class AxisInvoke extends EInvoke {
    public void addMethod(final AxisMethod method) {
        this.method = method;
    }
}
