/*
 * Holds two strings, a kind and a text, as serializable properties stored exactly as set, with no
 * checking of either.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class Description implements Serializable {
    private String kind;
    private String text;

    public void setKind(String v) {
        this.kind = v;
    }

    public String getKind() {
        return this.kind;
    }

    public void setText(String v) {
        this.text = v;
    }

    public String getText() {
        return this.text;
    }
}
