package ncsa.ogre.core.launch.types;

import java.io.Serializable;

/**
 * The resource manager contact of a run description. The local launcher
 * reads nothing from it.
 */
public class RmContact implements Serializable {

    public RmContact() {

    }
}
