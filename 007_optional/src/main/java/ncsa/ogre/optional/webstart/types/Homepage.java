/*
 * Holds one href string as a serializable property, stored and returned exactly as set.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;

public class Homepage implements Serializable {
    private String href;

    public void setHref(String v) {
        this.href = v;
    }

    public String getHref() {
        return this.href;
    }
}
