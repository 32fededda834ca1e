/*
 * Serializable bean with two independent string fields, extPart and part; both stay null until
 * set, and neither is checked here.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class ExtDownload implements Serializable {
    private String extPart;
    private String part;

    public void setExtPart(String v) {
        this.extPart = v;
    }

    public String getExtPart() {
        return this.extPart;
    }

    public void setPart(String v) {
        this.part = v;
    }

    public String getPart() {
        return this.part;
    }
}
