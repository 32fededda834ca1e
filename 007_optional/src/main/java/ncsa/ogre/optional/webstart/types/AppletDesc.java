/*
 * Holds a document base, name, main class, width and height as serializable string properties,
 * each set and read on its own.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class AppletDesc implements Serializable {
    private String documentBase;
    private String name;
    private String mainClass;
    /**
     * Width and height are kept as text exactly as set; nothing here parses or checks them as
     * numbers.
     */
    private String width;
    private String height;

    public void setDocumentBase(String v) {
        this.documentBase = v;
    }

    public String getDocumentBase() {
        return this.documentBase;
    }

    public void setName(String v) {
        this.name = v;
    }

    public String getName() {
        return this.name;
    }

    public void setMainClass(String v) {
        this.mainClass = v;
    }

    public String getMainClass() {
        return this.mainClass;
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
}
