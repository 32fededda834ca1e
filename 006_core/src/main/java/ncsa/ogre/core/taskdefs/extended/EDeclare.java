package ncsa.ogre.core.taskdefs.extended;

import ncsa.ogre.core.OgreEnvironment;

//----------------------------------------------------------------------------|

/**
 * Allow internal name/value pairs store without modifying build
 * environment. Works within the context of for, foreach, and fileforeach.
 */

public class EDeclare extends EAssign
{
    private boolean firstCheck = true;
//----------------------------------------------------------------------------|

    /**
     * Declares a local entry on the first run, or whenever it does not
     * exist yet.
     */
    public void wrappedExecute() throws Throwable
    {
        if (!this.global)
        {
            if (this.name != null)
            {
                OgreEnvironment binding = OgreEnvironment.getBinding(this);
                boolean exists = binding.exists( this.name, false, true);
                this.declare = (this.firstCheck || !exists);
                this.firstCheck = false;
            }
        }

        super.wrappedExecute();
    }

//----------------------------------------------------------------------------|

}
