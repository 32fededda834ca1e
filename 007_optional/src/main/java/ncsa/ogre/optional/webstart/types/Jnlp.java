/*
 * Serializable root of the JNLP model that JnlpTask fills and marshals to a file with Castor. It
 * holds the spec, version, codebase and href attributes, a single Security and a single
 * JnlpChoice, and ordered lists of Information and Resources blocks. JnlpTask adds exactly one
 * entry to each list.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Jnlp implements Serializable {
    private String spec;
    private String version;
    private String codebase;
    private String href;
    /**
     * A single Security and a single JnlpChoice, each replaced on every set call and null until
     * then.
     */
    private Security security;
    private JnlpChoice jnlpChoice;
    /**
     * Both lists start empty; addInformation and addResources append to them, while setInformation
     * and setResources replace them with the caller's list, which later adds then modify.
     */
    private List information = new ArrayList();
    private List resources = new ArrayList();

    public void setSpec(String v) {
        this.spec = v;
    }

    public String getSpec() {
        return this.spec;
    }

    public void setVersion(String v) {
        this.version = v;
    }

    public String getVersion() {
        return this.version;
    }

    public void setCodebase(String v) {
        this.codebase = v;
    }

    public String getCodebase() {
        return this.codebase;
    }

    public void setHref(String v) {
        this.href = v;
    }

    public String getHref() {
        return this.href;
    }

    public void setSecurity(Security v) {
        this.security = v;
    }

    public Security getSecurity() {
        return this.security;
    }

    public void setJnlpChoice(JnlpChoice v) {
        this.jnlpChoice = v;
    }

    public JnlpChoice getJnlpChoice() {
        return this.jnlpChoice;
    }

    public void setInformation(java.util.List v) {
        this.information = v;
    }

    public List getInformation() {
        return this.information;
    }

    public void setResources(java.util.List v) {
        this.resources = v;
    }

    public List getResources() {
        return this.resources;
    }

    public void addInformation(Information v) {
        this.information.add(v);
    }

    public void addResources(Resources v) {
        this.resources.add(v);
    }
}
