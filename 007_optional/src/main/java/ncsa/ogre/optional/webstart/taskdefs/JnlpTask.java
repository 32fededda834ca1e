package ncsa.ogre.optional.webstart.taskdefs;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ncsa.common.NCSAException;
import ncsa.common.Replaceable;
import ncsa.common.util.XmlUtils;
import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.optional.webstart.types.ApplicationDesc;
import ncsa.ogre.optional.webstart.types.Extension;
import ncsa.ogre.optional.webstart.types.Information;
import ncsa.ogre.optional.webstart.types.J2se;
import ncsa.ogre.optional.webstart.types.Jar;
import ncsa.ogre.optional.webstart.types.Jnlp;
import ncsa.ogre.optional.webstart.types.JnlpChoice;
import ncsa.ogre.optional.webstart.types.Resources;
import ncsa.ogre.optional.webstart.types.Security;

import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.types.FileSet;

/**
 * JnlpTask builds a JNLP descriptor and writes it to a file.
 *
 */

public class JnlpTask extends ErrorHandlerTask implements Replaceable {
    private String version;
    private String spec;
    private String href;
    private String codebase;
    private String locale;
    private String title;
    private String vendor;
    private String offlineAllowed;
    private String homepageHref;
    private String allPermissions;
    private String arch;
    private String os;
    private String javaVersion;
    private String mainJar;
    private String mainClass;
    private String libDir;
    private String jnlpFileName;
    private List filesets = new ArrayList();
    private List extensions = new ArrayList();

    public int replace(String methodName, Object change, int index) throws NCSAException {
        int pos = -1;
        
        if (methodName == null) {
            throw new NCSAException("add name was null");
        }
        
        try {
            if (methodName.equalsIgnoreCase("extension")) {
                if (index < 0) {
                    pos = extensions.size();
                    extensions.add(change);
                } else {
                    pos = index;
                    extensions.set(pos, change);
                }
            } else {
                if (methodName.equalsIgnoreCase("fileset")) {
                    if (index < 0) {
                        pos = filesets.size();
                        filesets.add(change);
                    } else {
                        pos = index;
                        filesets.set(pos, change);
                    }
                } else {
                    throw new NCSAException("unrecognized add method");
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            throw new NCSAException("replace", ex);
        }
        
        return pos;
    }
  
    public void wrappedExecute() throws Throwable {
        Jnlp jnlp = new Jnlp();
        jnlp.setCodebase(codebase);
        jnlp.setHref(href);
        jnlp.setSpec(spec);
        jnlp.setVersion(version);
        
        Information info = new Information();
        info.setTitle(title);
        info.setVendor(vendor);
        info.setOfflineAllowed(offlineAllowed);
        jnlp.addInformation(info);
        
        Security security = new Security();
        security.setAllPermissions(allPermissions);
        jnlp.setSecurity(security);
        
        Resources resources = new Resources();
        J2se j2se = new J2se();
        j2se.setVersion(javaVersion);
        resources.addJ2se(j2se);
        
        ListIterator it = filesets.listIterator();
        while (it.hasNext()) {
            FileSet fs = (FileSet)it.next();
            DirectoryScanner ds = fs.getDirectoryScanner(project);
            String[] srcFiles = ds.getIncludedFiles();
            for (int i = 0; i < srcFiles.length; i++) {
                String file = srcFiles[i];
                
                Jar jar = new Jar();
                jar.setHref(new StringBuffer().append(libDir).append("/").append(file).toString());
                if (file.equals(mainJar)) jar.setMain(true);
                resources.addJar(jar);
            }
        }
        
        it = extensions.listIterator();
        while (it.hasNext()) {
            resources.addExtension((Extension)it.next());
        }
        
        jnlp.addResources(resources);
        
        JnlpChoice jnlpChoice = new JnlpChoice();
        ApplicationDesc appDesc = new ApplicationDesc();
        appDesc.setMainClass(mainClass);
        jnlpChoice.setApplicationDesc(appDesc);
        jnlp.setJnlpChoice(jnlpChoice);
        
        XmlUtils.marshalWithCastorToFile(jnlp, jnlpFileName);
    }
    
    public void addFileSet(FileSet fileSet) {
        filesets.add(fileSet);
    }
    
    public void addExtension(Extension ext) {
        extensions.add(ext);
    }

    /**
     * @param jnlpFileName The jnlpFileName to set.
     */
    public void setJnlpFileName(String jnlpFileName) {
        this.jnlpFileName = jnlpFileName;
    }

    /**
     * @return Returns the jnlpFileName.
     */
    public String getJnlpFileName() {
        return jnlpFileName;
    }

    /**
     * @param libDir The libDir to set.
     */
    public void setLibDir(String libDir) {
        this.libDir = libDir;
    }

    /**
     * @return Returns the libDir.
     */
    public String getLibDir() {
        return libDir;
    }

    /**
     * @param version The version to set.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return Returns the version.
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param spec The spec to set.
     */
    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * @return Returns the spec.
     */
    public String getSpec() {
        return spec;
    }

    /**
     * @param href The href to set.
     */
    public void setHref(String href) {
        this.href = href;
    }

    /**
     * @return Returns the href.
     */
    public String getHref() {
        return href;
    }

    /**
     * @param codebase The codebase to set.
     */
    public void setCodebase(String codebase) {
        this.codebase = codebase;
    }

    /**
     * @return Returns the codebase.
     */
    public String getCodebase() {
        return codebase;
    }

    /**
     * @param locale The locale to set.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * @return Returns the locale.
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @param title The title to set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return Returns the title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param vendor The vendor to set.
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * @return Returns the vendor.
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * @param offlineAllowed The offlineAllowed to set.
     */
    public void setOfflineAllowed(String offlineAllowed) {
        this.offlineAllowed = offlineAllowed;
    }

    /**
     * @return Returns the offlineAllowed.
     */
    public String getOfflineAllowed() {
        return offlineAllowed;
    }

    /**
     * @param homepageHref The homepageHref to set.
     */
    public void setHomepageHref(String homepageHref) {
        this.homepageHref = homepageHref;
    }

    /**
     * @return Returns the homepageHref.
     */
    public String getHomepageHref() {
        return homepageHref;
    }

    /**
     * @param allPermissions The allPermissions to set.
     */
    public void setAllPermissions(String allPermissions) {
        this.allPermissions = allPermissions;
    }

    /**
     * @return Returns the allPermissions.
     */
    public String getAllPermissions() {
        return allPermissions;
    }

    /**
     * @param arch The arch to set.
     */
    public void setArch(String arch) {
        this.arch = arch;
    }

    /**
     * @return Returns the arch.
     */
    public String getArch() {
        return arch;
    }

    /**
     * @param os The os to set.
     */
    public void setOs(String os) {
        this.os = os;
    }

    /**
     * @return Returns the os.
     */
    public String getOs() {
        return os;
    }

    /**
     * @param javaVersion The javaVersion to set.
     */
    public void setJavaVersion(String javaVersion) {
        this.javaVersion = javaVersion;
    }

    /**
     * @return Returns the javaVersion.
     */
    public String getJavaVersion() {
        return javaVersion;
    }

    /**
     * @param mainJar The mainJar to set.
     */
    public void setMainJar(String mainJar) {
        this.mainJar = mainJar;
    }

    /**
     * @return Returns the mainJar.
     */
    public String getMainJar() {
        return mainJar;
    }

    /**
     * @param mainClass The mainClass to set.
     */
    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    /**
     * @return Returns the mainClass.
     */
    public String getMainClass() {
        return mainClass;
    }
}
