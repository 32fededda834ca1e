/*
 * Serializable resources block with optional os, arch and locale strings and six ordered lists:
 * runtimes, jars, native libraries, extensions, properties and packages. Each list starts empty,
 * its add method appends to it, and its setter replaces the list with the caller's own. JnlpTask
 * builds one of these with one J2se, one Jar per fileset file, and every configured Extension,
 * leaving os, arch and locale null.
 */
package ncsa.ogre.optional.webstart.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Resources implements Serializable {
    /**
     * These three stay null unless set; JnlpTask never sets them here, even though it holds its
     * own os and arch values.
     */
    private String os;
    private String arch;
    private String locale;
    /**
     * The lists are created at construction, so the add methods can append straight away. After a
     * setter passes in null, the matching add method throws NullPointerException.
     */
    private List j2ses = new ArrayList();
    private List jars = new ArrayList();
    private List nativelibs = new ArrayList();
    private List extensions = new ArrayList();
    private List properties = new ArrayList();
    private List packages = new ArrayList();

    public void addJ2se(J2se v) {
        this.j2ses.add(v);
    }

    public void addJar(Jar v) {
        this.jars.add(v);
    }

    public void addNativelib(Nativelib v) {
        this.nativelibs.add(v);
    }

    public void addExtension(Extension v) {
        this.extensions.add(v);
    }

    /**
     * Appends a single Property to the properties list.
     */
    public void addProperties(Property v) {
        this.properties.add(v);
    }

    public void addPackage(Package v) {
        this.packages.add(v);
    }

    public void setOs(String v) {
        this.os = v;
    }

    public String getOs() {
        return this.os;
    }

    public void setArch(String v) {
        this.arch = v;
    }

    public String getArch() {
        return this.arch;
    }

    public void setLocale(String v) {
        this.locale = v;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setJ2ses(java.util.List v) {
        this.j2ses = v;
    }

    public List getJ2ses() {
        return this.j2ses;
    }

    public void setJars(java.util.List v) {
        this.jars = v;
    }

    public List getJars() {
        return this.jars;
    }

    public void setNativelibs(java.util.List v) {
        this.nativelibs = v;
    }

    public List getNativelibs() {
        return this.nativelibs;
    }

    public void setExtensions(java.util.List v) {
        this.extensions = v;
    }

    public List getExtensions() {
        return this.extensions;
    }

    public void setProperties(java.util.List v) {
        this.properties = v;
    }

    public List getProperties() {
        return this.properties;
    }

    public void setPackages(java.util.List v) {
        this.packages = v;
    }

    public List getPackages() {
        return this.packages;
    }
}
