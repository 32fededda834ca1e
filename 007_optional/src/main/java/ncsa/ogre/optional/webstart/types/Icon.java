/*
 * Holds the attributes of one icon as plain strings for serialization; each setter stores its
 * argument unchanged and each getter returns it, or null before it is set.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

/**
 * Width, height, depth and size are kept as text, so nothing here parses or checks a number;
 * callers convert as they need.
 */
public class Icon implements Serializable {
    private String href;
    private String version;
    private String width;
    private String height;
    private String kind;
    private String depth;
    private String size;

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

    public void setWidth(String v) {
        this.width = v;
    }

    public String getWidth() {
        return this.width;
    }

    public void setHeight(String v) {
        this.height = v;
    }

    public String getHeight() {
        return this.height;
    }

    public void setKind(String v) {
        this.kind = v;
    }

    public String getKind() {
        return this.kind;
    }

    public void setDepth(String v) {
        this.depth = v;
    }

    public String getDepth() {
        return this.depth;
    }

    public void setSize(String v) {
        this.size = v;
    }

    public String getSize() {
        return this.size;
    }
}
