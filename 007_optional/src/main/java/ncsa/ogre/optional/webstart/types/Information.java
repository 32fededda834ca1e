/*
 * Serializable information block of the JNLP model: locale, title, vendor, an offline-allowed
 * value, an optional homepage, and lists of descriptions and icons. JnlpTask fills only title,
 * vendor and offlineAllowed, so locale and homepage stay null and both lists stay empty.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Information implements Serializable {
    private String locale;
    private String title;
    private String vendor;
    /**
     * Held as a string rather than a boolean; the bean does no parsing or checking of it.
     */
    private String offlineAllowed;
    /**
     * Stays null unless setHomepage is called; there is no default value.
     */
    private Homepage homepage;
    /**
     * Both lists start empty, so the add methods need no null check. Passing null to
     * setDescriptions or setIcons would make a later add throw NullPointerException.
     */
    private List descriptions = new ArrayList();
    private List icons = new ArrayList();

    public void addDescription(Description v) {
        this.descriptions.add(v);
    }

    public void addIcon(Icon v) {
        this.icons.add(v);
    }

    public void setLocale(String v) {
        this.locale = v;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setTitle(String v) {
        this.title = v;
    }

    public String getTitle() {
        return this.title;
    }

    public void setVendor(String v) {
        this.vendor = v;
    }

    public String getVendor() {
        return this.vendor;
    }

    public void setOfflineAllowed(String v) {
        this.offlineAllowed = v;
    }

    public String getOfflineAllowed() {
        return this.offlineAllowed;
    }

    public void setHomepage(Homepage v) {
        this.homepage = v;
    }

    public Homepage getHomepage() {
        return this.homepage;
    }

    public void setDescriptions(java.util.List v) {
        this.descriptions = v;
    }

    public List getDescriptions() {
        return this.descriptions;
    }

    public void setIcons(java.util.List v) {
        this.icons = v;
    }

    public List getIcons() {
        return this.icons;
    }
}
