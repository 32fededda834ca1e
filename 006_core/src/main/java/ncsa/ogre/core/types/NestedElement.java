/*
 * Holds state for one nested element: a parent object, a configure flag read through
 * shouldConfigure, and a position index, each set and read through plain accessors.
 */
package ncsa.ogre.core.types;

public class NestedElement {

    private Object parent = null;

    private String dynamicAdd = null;

    /**
     * Defaults to true, so shouldConfigure reports true until setConfigure(false) is called.
     */
    private boolean configure = true;

    private Object current = null;

    /**
     * Stays -1 until setIndex is called.
     */
    private int index = -1;

    /********************************************************************
     * CLASS PUBLIC METHODS
     *******************************************************************/

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public void setConfigure(boolean configure) {
        this.configure = configure;
    }

    public boolean shouldConfigure() {
        return configure;
    }

    public Object getParent() {
        return parent;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

}
