/*
 * Serializable native library entry with href, version, download, size and part, all strings that
 * stay null until set. It is shaped like Jar but has no main flag.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class Nativelib implements Serializable {

    private String href;
    private String version;
    private String download;
    /**
     * Size is a string, so the bean does no numeric check.
     */
    private String size;
    private String part;

    public void setHref(String v) {
        this.href = v;
    }

    public String getHref() {
        return this.href;
    }

    public void setVersion(String v) {
        this.version = v;
    }

    public String getVersion() {
        return this.version;
    }

    public void setDownload(String v) {
        this.download = v;
    }

    public String getDownload() {
        return this.download;
    }

    public void setSize(String v) {
        this.size = v;
    }

    public String getSize() {
        return this.size;
    }

    public void setPart(String v) {
        this.part = v;
    }

    public String getPart() {
        return this.part;
    }
}
