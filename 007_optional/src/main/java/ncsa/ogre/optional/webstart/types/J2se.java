/*
 * Serializable Java runtime requirement with version, href, initial and maximum heap sizes, and a
 * nested list of Resources. JnlpTask sets only the version.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class J2se implements Serializable {
    private String version;
    private String href;
    /**
     * Heap sizes are plain strings; no unit or range is checked here.
     */
    private String initialHeapSize;
    private String maxHeapSize;
    /**
     * Resources nested under this runtime; addResources appends to the current list, and
     * setResources replaces the list with the caller's own.
     */
    private List resources = new ArrayList();

    public void setVersion(String v) {
        this.version = v;
    }

    public String getVersion() {
        return this.version;
    }

    public void setHref(String v) {
        this.href = v;
    }

    public String getHref() {
        return this.href;
    }

    public void setInitialHeapSize(String v) {
        this.initialHeapSize = v;
    }

    public String getInitialHeapSize() {
        return this.initialHeapSize;
    }

    public void setMaxHeapSize(String v) {
        this.maxHeapSize = v;
    }

    public String getMaxHeapSize() {
        return this.maxHeapSize;
    }

    public void setResources(java.util.List v) {
        this.resources = v;
    }

    public List getResources() {
        return this.resources;
    }

    public void addResources(Resources v) {
        this.resources.add(v);
    }
}
