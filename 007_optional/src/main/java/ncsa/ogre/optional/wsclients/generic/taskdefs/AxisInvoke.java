package ncsa.ogre.optional.wsclients.generic.taskdefs;

import ncsa.common.types.NCSAMethod;
import ncsa.ogre.core.taskdefs.extended.EInvoke;
import ncsa.ogre.optional.wsclients.generic.types.AxisMethod;

/**
 * @see EInvoke
 */
public class AxisInvoke extends EInvoke {
    /**
     * declared here, before the AxisMethod adder, because Ant's introspection
     * keeps the last addMethod it meets (declared methods come before
     * inherited ones): so &lt;method&gt; is an AxisMethod.
     */
    public void addMethod(final NCSAMethod method) {
        this.method = method;
    }

    public void addMethod(final AxisMethod method) {
        this.method = method;
    }
}
