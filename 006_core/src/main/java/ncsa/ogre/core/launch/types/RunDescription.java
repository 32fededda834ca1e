/*
 * Top-level bean for a run description file, tying a run id and a redirect flag to an Rsl and an
 * RmContact. LocalJobLauncher reads only getRsl, so the file must supply an rsl element.
 */
package ncsa.ogre.core.launch.types;

import java.io.Serializable;

public class RunDescription implements Serializable {
    
    private String id;
    /**
     * Defaults to false when the file does not set it.
     */
    private boolean redirect;
    
    private Rsl rsl;
    private RmContact rmContact;
    
    public RunDescription() {
        
    }
    

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    public boolean isRedirect() {
        return redirect;
    }

    public void setRsl(Rsl rsl) {
        this.rsl = rsl;
    }

    public Rsl getRsl() {
        return rsl;
    }

    public void setRmContact(RmContact rmContact) {
        this.rmContact = rmContact;
    }

    public RmContact getRmContact() {
        return rmContact;
    }
}
