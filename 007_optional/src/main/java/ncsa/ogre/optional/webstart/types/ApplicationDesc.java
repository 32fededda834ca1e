/*
 * Serializable description of an application: a main class name plus an ordered list of argument
 * strings. JnlpTask sets only the main class, so its argument list stays empty; setArguments swaps
 * in the caller's list.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationDesc implements Serializable {
    private String mainClass;
    private List arguments = new ArrayList();

    public void setMainClass(String v) {
        this.mainClass = v;
    }

    public String getMainClass() {
        return this.mainClass;
    }

    public void setArguments(java.util.List v) {
        this.arguments = v;
    }

    public List getArguments() {
        return this.arguments;
    }

    public void addArgument(String v) {
        this.arguments.add(v);
    }
}
