/*
 * Ant task that loads a GSS proxy credential. The caller sets the buffer, the proxy location and
 * the tryAlternate flag before execution. wrappedExecute passes them to SecurityUtils.getProxy,
 * together with the project's x509.user.proxy property as an alternate location, and stores the
 * credential for getResult.
 */
package ncsa.ogre.core.taskdefs.security;

import ncsa.common.util.SecurityUtils;
import ncsa.ogre.core.ErrorHandlerTask;

import org.ietf.jgss.GSSCredential;

public class ProxyFetch extends ErrorHandlerTask {
    
    private GSSCredential proxy = null;
    private byte[] buffer = null;
    private String proxyLoc = null;    
    private boolean tryAlternate = false;    
    
    public void setBuffer(byte[] buffer){
        this.buffer = buffer;
    }
    
    public void setProxyLoc(String proxyLoc){
        this.proxyLoc = proxyLoc;
    }
    
    public void setTryAlternate(boolean tryAlternate){
        this.tryAlternate = tryAlternate;
    }
    
    public GSSCredential getResult(){
        return proxy;
    }
    
    @Override
    public void wrappedExecute() throws Throwable {
        // The property is read on every run, so a change to x509.user.proxy between executions is
        // picked up.
        String altProxyLoc = getProject().getProperty("x509.user.proxy");
        // an undefined or unresolved property means no alternate location
        if(altProxyLoc == null || altProxyLoc.equals("${x509.user.proxy}"))
            altProxyLoc = null;
        // Whatever getProxy returns replaces the credential from any earlier run.
        proxy = SecurityUtils.getProxy(buffer, proxyLoc, tryAlternate, altProxyLoc );
    }

}
