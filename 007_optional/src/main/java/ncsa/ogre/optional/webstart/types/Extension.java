/*
 * Holds a name, version and href as strings, plus an ordered list of ExtDownload entries that
 * addExtDownload appends to or setExtDownloads replaces whole.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Extension implements Serializable {
    private String name;
    private String version;
    private String href;
    /**
     * Starts empty; setExtDownloads stores the given list itself, so later adds go to that list,
     * and after setExtDownloads(null) addExtDownload throws NullPointerException.
     */
    private List extDownloads = new ArrayList();

    public void setName(String v) {
        this.name = v;
    }

    public String getName() {
        return this.name;
    }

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

    public void setExtDownloads(java.util.List v) {
        this.extDownloads = v;
    }

    public List getExtDownloads() {
        return this.extDownloads;
    }

    public void addExtDownload(ExtDownload v) {
        this.extDownloads.add(v);
    }
}
